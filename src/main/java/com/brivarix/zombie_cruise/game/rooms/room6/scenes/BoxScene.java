/*
 * Presents a box that opens on the first click and then gives up a map and a pistol, one per
 * click. The x of boxArea stores the step. At 277 a click opens the box, shows both items, shrinks
 * the area onto the contents and tells Room6's main scene. At 289 a click takes the map, and at
 * 290 it takes the pistol as gun3 and hides the area.
 */
package com.brivarix.zombie_cruise.game.rooms.room6.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

    private Actor boxArea;
    private Image openedBox, map, pistol;

    /**
     * Queues the four textures that the constructor fetches with get(), so they must be loaded
     * before it runs.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/2-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/2-3.png", Texture.class);
        super.loadResources();
    }

    public BoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/2.jpg",
                Texture.class));

        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room6/2-1.png",
                Texture.class));
        openedBox.addAction(vis0());

        map = new Image(GameMain.getGame().getManager().get("data/rooms/room6/2-2.png",
                Texture.class));
        map.addAction(vis0());

        pistol = new Image(GameMain.getGame().getManager().get("data/rooms/room6/2-3.png",
                Texture.class));
        pistol.addAction(vis0());

        addActor(backGround);
        addActor(openedBox);
        // The pistol is added before the map, so the map is drawn on top of it, matching the order
        // in which the two are taken.
        addActor(pistol);
        addActor(map);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            boxArea.setBounds(277, 36, 287, 258);

            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("dasd");
                    if (boxArea.getX() == 277) {
                        openedBox.addAction(visible());
                        map.addAction(visible());
                        pistol.addAction(visible());
                        // New bounds at 289,125 with size 264x153 fit the opened contents, and the
                        // new x 289 selects the map branch on the next click.
                        boxArea.setBounds(289, 125, 264, 153);
                        Room6.getMainScene().setOpenedBox();
                    } else if (boxArea.getX() == 289) {
                        map.addAction(unVisible());
                        Inventory.addItemToInventory("map", getGroup());
                        // A one-pixel shift to 290 keeps the area in place while moving on to the
                        // pistol step.
                        boxArea.setX(290);
                    } else if (boxArea.getX() == 290) {
                        pistol.addAction(unVisible());
                        Inventory.addItemToInventory("gun3", getGroup());
                        // Hiding the area after both items are taken ends all interaction with the
                        // box.
                        boxArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }
    }
}
