/*
 * Builds a machine close-up in which one hotspot runs a three-step sequence keyed on its x
 * position: fitting the selected "lever2" item, pulling it, and taking the fork that drops out.
 * Pulling plays a sound and tells Room3's table scene, then swaps the lever overlay for an
 * empty-machine image plus the fork. Each step moves the hotspot to new bounds, so the next click
 * lands in the next branch.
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

public class MachineScene extends Scene {
    private Actor machineArea;
    private Image lever;
    private Image fork;
    private Image emptyMachine;


    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/6-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/6-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/6-3.png", Texture.class);
        super.loadResources();
    }

    public MachineScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6.jpg", Texture.class));
        lever = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6-1.png", Texture.class));
        // All three overlays start with vis0() and are changed only by the click steps below.
        lever.addAction(vis0());
        fork = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6-2.png", Texture.class));
        fork.addAction(vis0());
        emptyMachine = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6-3.png", Texture.class));
        emptyMachine.addAction(vis0());
        addActor(backGround);
        addActor(lever);
        // emptyMachine is added before fork, so the fork image draws on top of it once both are
        // shown.
        addActor(emptyMachine);
        addActor(fork);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            machineArea = new Actor();
            machineArea.setBounds(336, 64, 270, 268);
            machineArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Example: with "lever2" selected, a click at x 336 uses it up and moves the
                    // hotspot to x 450. With any other item selected, x stays at 336 and nothing
                    // happens.
                    if (machineArea.getX() == 336) {
                        if (Inventory.getSelectedItemName().equals("lever2")) {
                            Inventory.clearInventorySlot("lever2");
                            lever.addAction(visible());
                            machineArea.setBounds(450, 80, 190, 242);
                        }
                    } else if (machineArea.getX() == 450) {
                        GameMain.getGame().getSoundManager().playTurn2();
                        Room3.getTableScene().setMachine();
                        lever.addAction(unVisible());
                        emptyMachine.addAction(visible());
                        fork.addAction(visible());
                        // Setting x to 391 lines the hotspot up with the fork and selects the
                        // final branch.
                        machineArea.setBounds(391, 52, 134, 325);
                    } else if (machineArea.getX() == 391) {
                        Inventory.addItemToInventory("fork", getGroup());
                        fork.addAction(unVisible());
                        // Hiding the hotspot after the fork is taken stops the item from being
                        // added again.
                        machineArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(machineArea);
        }
    }
}
