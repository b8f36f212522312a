/*
 * Builds a close-up of a locker in which one click hotspot runs three steps in order: nailing it
 * with the selected "hummer" item, opening the locker, then taking the drill part. The hotspot's x
 * position serves as the step marker, so each step ends by moving the hotspot to the bounds for
 * the next step. Opening the locker also uncovers a second hotspot for a cent and tells Room3's
 * table and main scenes to show the opened state. Overlays stack above the background in add
 * order, and the hotspot layer goes last so it sits on top.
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

public class Locker2Scene extends Scene {
    private Actor boxArea;
    private Actor centArea;
    private Image nails;
    private Image openedLocker;
    private Image drillPart1;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/8-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/8-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/8-3.png", Texture.class);
        super.loadResources();
    }

    public Locker2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8.jpg", Texture.class));
        nails = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8-1.png", Texture.class));
        // Each overlay starts with vis0() and changes only when a click step adds visible() or
        // unVisible() to it.
        nails.addAction(vis0());
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8-2.png", Texture.class));
        openedLocker.addAction(vis0());
        drillPart1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8-3.png", Texture.class));
        drillPart1.addAction(vis0());
        addActor(backGround);
        addActor(nails);
        addActor(openedLocker);
        addActor(drillPart1);
        // The hotspot layer is added last, so the stage tests its actors before any image when it
        // looks for the clicked actor.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            boxArea.setBounds(268, 22, 189, 349);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact float compares hold here because x is only ever set to the whole
                    // numbers 268, 259 and 375. For example, a click at x 268 with "hummer"
                    // selected uses up the item and moves the box to x 259; with any other item
                    // selected, nothing changes.
                    if (boxArea.getX() == 268) {
                        if (Inventory.getSelectedItemName().equals("hummer")) {
                            Inventory.clearInventorySlot("hummer");
                            nails.addAction(visible());
                            boxArea.setBounds(259, 21, 406, 357);
                        }
                    } else if (boxArea.getX() == 259) {
                        openedLocker.addAction(visible());
                        drillPart1.addAction(visible());
                        // The cent hotspot stays hidden until this step, so it cannot be clicked
                        // before the locker is open.
                        centArea.setVisible(true);
                        Room3.getTableScene().setOpenedLocker();
                        Room3.getMainScene().setOpenedLocker2();
                        boxArea.setBounds(375, 186, 143, 135);
                    } else if (boxArea.getX() == 375) {
                        Inventory.addItemToInventory("drillPart1", getGroup());
                        drillPart1.addAction(unVisible());
                        // Hiding the hotspot ends the chain: the x 375 branch cannot fire again,
                        // so the drill part is handed out only once.
                        boxArea.setVisible(false);
                    }
                    // This runs on every click, including clicks where no branch matched.
                    super.clicked(event, x, y);
                }
            });

            centArea = new Actor();
            centArea.setBounds(314, 24, 121, 111);
            centArea.setVisible(false);
            centArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("cent", getGroup());
                    // Hiding itself after the item is added keeps the cent from being collected
                    // twice.
                    centArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
            addActor(centArea);
        }
    }
}
