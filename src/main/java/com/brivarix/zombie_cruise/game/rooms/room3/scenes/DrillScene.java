/*
 * Shows the drill assembly scene with two separate puzzles driven by invisible click areas. The
 * rope area first accepts the magnet item, showing the magnet on the rope, and a second click puts
 * the combined magnetRope into the inventory. The drill area accepts drillPart1 and drillPart2 in
 * either order; once both are fitted, the next click takes the whole drill and calls setDrill on
 * Room3's table scene. Each area stores its progress in its own X coordinate rather than in a
 * separate field.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DrillScene extends Scene {
    private Actor drillArea, ropeArea;

    private Image drill, drillPart1, drillPart2, rope, magnet;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7-5.png", Texture.class);
        super.loadResources();
    }

    public DrillScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7.jpg", Texture.class));
        drill = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-1.png", Texture.class));
        drillPart1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-2.png", Texture.class));
        // The two drill parts and the magnet start hidden via vis0 and are revealed when the
        // matching item is used.
        drillPart1.addAction(vis0());
        drillPart2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-3.png", Texture.class));
        drillPart2.addAction(vis0());
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-4.png", Texture.class));
        magnet = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7-5.png", Texture.class));
        magnet.addAction(vis0());

        addActor(backGround);
        addActor(drill);
        addActor(drillPart1);
        addActor(drillPart2);
        addActor(rope);
        addActor(magnet);
        // Added last so its click areas sit above all the images and receive the clicks.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            ropeArea = new Actor();
            ropeArea.setBounds(381f, 2f, 342f, 153f);
            ropeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // X acts as a state flag: 381 means no magnet yet and 382 means the magnet is
                    // attached. The 1-pixel shift barely moves the hit area.
                    if (ropeArea.getX() == 381f) {
                        if (Inventory.getSelectedItemName().equals("magnet")) {
                            Inventory.clearInventorySlot("magnet");
                            magnet.addAction(visible());
                            ropeArea.setX(382f);
                        }
                    } else if (ropeArea.getX() == 382f) {
                        // No selected item is checked in this step, so any click in state 382
                        // hands over the rope.
                        Inventory.addItemToInventory("magnetRope", getGroup());
                        rope.addAction(unVisible());
                        magnet.addAction(unVisible());
                        // Moving X off both marks and hiding the area ends the rope puzzle for
                        // good.
                        ropeArea.setX(344f);
                        ropeArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            drillArea = new Actor();
            drillArea.setBounds(335f, 136f, 381f, 197f);
            drillArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // X starts at 335 and gains 1 per fitted part, going 335 to 336 to 337. At 337
                    // this test fails, so the next click collects the drill.
                    if (drillArea.getX() < 337f) {
                        if (Inventory.getSelectedItemName().equals("drillPart1")) {
                            Inventory.clearInventorySlot("drillPart1");
                            drillPart1.addAction(visible());
                            drillArea.setX(drillArea.getX() + 1f);
                        } else if (Inventory.getSelectedItemName().equals("drillPart2")) {
                            Inventory.clearInventorySlot("drillPart2");
                            drillPart2.addAction(visible());
                            drillArea.setX(drillArea.getX() + 1f);
                        }
                    } else {
                        // Reached only after two parts are fitted. With no selected-item check,
                        // any click here completes the drill.
                        Inventory.addItemToInventory("drill", getGroup());
                        drill.addAction(unVisible());
                        drillPart1.addAction(unVisible());
                        drillPart2.addAction(unVisible());
                        Room3.getTableScene().setDrill();
                        drillArea.setVisible(false);
                    }
                    // Base click handling runs on every click, whether or not a branch fired.
                    super.clicked(event, x, y);
                }
            });

            addActor(ropeArea);
            addActor(drillArea);
        }
    }

}
