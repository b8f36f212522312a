/*
 * Shows a close-up with two objects that can be picked up, an oil image and a key image, each
 * under an invisible click area. loadResources queues the three textures, and the constructor
 * fetches them by the same paths and stacks them under a FinLayer. FinLayer builds the two areas;
 * clicking one adds the item to the inventory, starts the image's unVisible() action and hides
 * that area.
 */
package com.brivarix.zombie_cruise.game.rooms.room2.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShelfScene extends Scene {

    private Actor keyArea;
    private Actor oilArea;
    private Image oil;
    private Image key;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/2-2.png", Texture.class);
        super.loadResources();
    }

    public ShelfScene() {
        // The manager's get only returns assets that have finished loading, so each path here must
        // match one queued in loadResources and be loaded before this constructor runs.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/2.jpg", Texture.class));
        oil = new Image(GameMain.getGame().getManager().get("data/rooms/room2/2-1.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room2/2-2.png", Texture.class));
        addActor(backGround);
        addActor(oil);
        addActor(key);
        // Added last so it draws on top, and because scene2d hit-tests children from the topmost
        // down, its click areas get touches before the images beneath.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            oilArea = new Actor();
            // Bounds are x, y, width and height in layer coordinates, so this area spans x 279 to
            // 526 and y 188 to 324.
            oilArea.setBounds(279,188, 247,136);
            oilArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("oil", getGroup());
                    oil.addAction(unVisible());
                    // Once hidden, the area no longer takes hits, so the oil can be added only
                    // once.
                    oilArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            keyArea = new Actor();
            // Spans x 528 to 652 and y 1 to 76, along the bottom edge.
            keyArea.setBounds(528,1,124,75);
            keyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("key", getGroup());
                    key.addAction(unVisible());
                    keyArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(oilArea);
            addActor(keyArea);
        }


    }

}
