/*
 * A fuse-box puzzle driven by one touch area whose x position records the step. At 290 it waits
 * for the screwdriver, at 291 a plain click opens the box, at 292 it waits for the gloves, and at
 * 405 it hands out "key8". Opening the box and using the gloves each call setElectric on the
 * room's main scene, which is how this scene passes its progress on. The gloves step also shrinks
 * the area onto the key, so only that small spot reacts afterwards.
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

public class ElectricScene extends Scene {
    private Actor boxArea;
    private Image openedBox;
    private Image nails;
    private Image bg2;
    private Image key;

    @Override
    protected void loadResources() {
        // All five textures are fetched with get in the constructor, so they must be loaded under
        // these exact paths first.
        GameMain.getGame().getManager().load("data/rooms/room6/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/10-4.png", Texture.class);
        super.loadResources();
    }

    public ElectricScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/10.jpg", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room6/10-1.jpg", Texture.class));
        openedBox.addAction(vis0());
        nails = new Image(GameMain.getGame().getManager().get("data/rooms/room6/10-2.png", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/10-3.jpg", Texture.class));
        bg2.addAction(vis0());
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room6/10-4.png", Texture.class));
        key.addAction(vis0());
        // The adding order sets the drawing order: bg2 lies over the opened box, while the nails
        // and the key stay above it.
        addActor(backGround);
        addActor(openedBox);
        addActor(bg2);
        addActor(nails);
        addActor(key);
        // Added last so its touch area is on top and takes the clicks.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            boxArea.setBounds(290, 26, 278, 349);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the area's x position encodes the puzzle step
                    if (boxArea.getX() == 290) {
                        // At step 290 only the screwdriver advances; other items are ignored and
                        // the step stays at 290.
                        if (Inventory.getSelectedItemName().equals("screwdriver")) {
                            Inventory.clearInventorySlot("screwdriver");
                            nails.addAction(unVisible());
                            // Moving one pixel to 291 records that the nails are gone.
                            boxArea.setX(291);
                        }
                    } else if (boxArea.getX() == 291) {
                        // Step 291 takes any click, so the box opens without an item.
                        openedBox.addAction(visible());
                        Room6.getMainScene().setElectric();
                        boxArea.setX(292);
                    } else if (boxArea.getX() == 292) {
                        // Step 292 needs the gloves; without them nothing changes and the step
                        // stays at 292.
                        if (Inventory.getSelectedItemName().equals("gloves")) {
                            Inventory.clearInventorySlot("gloves");
                            bg2.addAction(visible());
                            key.addAction(visible());
                            // The new bounds cover just the key, and x 405 selects the last step.
                            boxArea.setBounds(405, 87, 69, 65);
                            Room6.getMainScene().setElectric();
                            removeActor(openedBox);
                        }
                    } else if (boxArea.getX() == 405) {
                        // Step 405 runs once, because the area is hidden right after the key is
                        // given.
                        Inventory.addItemToInventory("key8", getGroup());
                        boxArea.setVisible(false);
                        key.addAction(unVisible());
                    }
                    // Runs for every click, matched or not.
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }

    }

}
