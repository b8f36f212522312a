/*
 * Shows the zombie view with a key collected in one click: the hit area hides the key image, adds
 * "key4" to the inventory and hides itself, so the pickup can happen only once.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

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

    private Actor keyArea;
    private Image key;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-1.png", Texture.class);
        super.loadResources();
    }

    public ZombieScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-1.png", Texture.class));

        addActor(backGround);
        addActor(key);
        // FinLayer goes last so its hit area lies above the key image; the false argument is
        // handed straight to FinalLayer.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            keyArea = new Actor();
            // The area spans x 514 to 683 and y 41 to 208 in the layer's coordinates.
            keyArea.setBounds(514, 41, 169, 167);
            keyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    key.addAction(unVisible());
                    Inventory.addItemToInventory("key4", getGroup());
                    // Hiding the area blocks further clicks, so "key4" is not added twice.
                    keyArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(keyArea);
        }
    }
}
