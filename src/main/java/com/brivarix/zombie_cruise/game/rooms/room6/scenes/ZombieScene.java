/*
 * Shows a close-up with a key over the background. The first click on the key area hides the key,
 * gives the player key7 and hides the area, so the key cannot be collected twice.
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

public class ZombieScene extends Scene {

    private Image key;
    private Actor keyArea;

    /**
     * Queues the background and key textures, which the constructor then takes with get, so
     * loading must finish before the scene is constructed.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/3-1.png", Texture.class);
        super.loadResources();
    }

    public ZombieScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/3.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room6/3-1.png", Texture.class));

        addActor(backGround);
        addActor(key);
        // The layer goes on top so its click target is hit before the images beneath it.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            keyArea = new Actor();
            // Covers the key's region; Zombie2Scene uses the same bounds.
            keyArea.setBounds(277, 36, 287, 258);
            keyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    key.addAction(unVisible());
                    Inventory.addItemToInventory("key7", getGroup());
                    // Hiding the area makes this a one-time pickup, since invisible actors get no
                    // clicks.
                    keyArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(keyArea);
        }
    }
}
