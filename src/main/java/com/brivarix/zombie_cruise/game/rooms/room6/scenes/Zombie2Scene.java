/*
 * Shows a close-up with a key drawn over the background. Clicking the key area hides the key
 * image, adds key6 to the inventory and hides the area, so the pickup happens once.
 */
package com.brivarix.zombie_cruise.game.rooms.room6.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Zombie2Scene extends Scene {

    private Image key;
    private Actor keyArea;

    /**
     * Queues both textures that the constructor fetches with get, so they must be loaded before
     * the scene is built.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/8-1.png", Texture.class);
        super.loadResources();
    }

    public Zombie2Scene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/8.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room6/8-1.png", Texture.class));

        addActor(backGround);
        addActor(key);
        // Added last so its click area lies above both images and receives the clicks.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            keyArea = new Actor();
            // Covers the key's region; ZombieScene uses the same bounds.
            keyArea.setBounds(277, 36, 287, 258);
            keyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    key.addAction(unVisible());
                    Inventory.addItemToInventory("key6", getGroup());
                    // Hidden so later clicks fall through and key6 is not added a second time.
                    keyArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(keyArea);
        }
    }
}
