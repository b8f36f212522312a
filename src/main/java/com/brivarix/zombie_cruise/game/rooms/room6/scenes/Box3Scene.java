/*
 * Plays out a three-step box: the first click reveals a hand, a click with key8 selected opens the
 * box and shows a lamp, and a third click takes the lamp as lamp3. The step is kept in boxArea's x
 * coordinate, nudged from 402 to 403 to 404. The click target therefore moves one pixel per step
 * while its listener picks a different branch.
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

public class Box3Scene extends Scene {

    private Actor boxArea;
    private Image openedBox, lamp, hand;

    /**
     * Queues the four textures that the constructor later fetches with get(), so they must finish
     * loading before it runs.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/11-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/11-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/11-3.png", Texture.class);
        super.loadResources();
    }

    public Box3Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/11.jpg",
                Texture.class));

        hand = new Image(GameMain.getGame().getManager().get("data/rooms/room6/11-1.png",
                Texture.class));
        hand.addAction(vis0());

        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room6/11-2.png",
                Texture.class));
        openedBox.addAction(vis0());

        lamp = new Image(GameMain.getGame().getManager().get("data/rooms/room6/11-3.png",
                Texture.class));
        lamp.addAction(vis0());
        addActor(backGround);
        addActor(hand);
        addActor(openedBox);
        addActor(lamp);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            // Covers the box region from 402 to 572 across and 81 to 210 up; only x changes in
            // later steps, so width and height stay fixed.
            boxArea.setBounds(402, 81, 170, 129);

            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // First click: show the hand and advance the state; no item is needed.
                    if (boxArea.getX() == 402) {
                        hand.addAction(visible());
                        boxArea.setX(403);
                    } else if (boxArea.getX() == 403) {
                        // The key must be the selected inventory item. With anything else the
                        // closed-door sound plays and the state stays at 403, so the player can
                        // try again.
                        if (Inventory.getSelectedItemName().equals("key8")) {
                            Inventory.clearInventorySlot("key8");
                            openedBox.addAction(visible());
                            lamp.addAction(visible());
                            boxArea.setX(404);
                        } else {
                            GameMain.getGame().getSoundManager().playClosedDoor();
                        }
                    } else if (boxArea.getX() == 404) {
                        // Last step: hide the lamp image, hand it over as lamp3 and hide the area
                        // so no more clicks reach this listener.
                        lamp.addAction(unVisible());
                        Inventory.addItemToInventory("lamp3", getGroup());
                        boxArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }
    }
}
