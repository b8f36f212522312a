/*
 * Shows the room 7 boat close-up: a background with boat, planks and zombie overlays, and one
 * click area on top. setBoat and setZombieOff reveal the overlays from outside. Until the boat is
 * visible the click area does nothing. With the boat shown, using the "planks" item lays the
 * planks, and a later click on the moved area calls Room7.goFromBoatToBoat2.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoatScene extends Scene {
    private Image boat, planks, zombieOff;
    /**
     * Hit area whose x coordinate also works as state: 233 before the planks are laid and 99
     * after.
     */
    private Actor boxArea;

    void setZombieOff() {
        zombieOff.setVisible(true);
    }

    public void setBoat() {
        boat.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/7-2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/7-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/7-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/7-5.png", Texture.class);
        super.loadResources();
    }


    public BoatScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/7-2.jpg", Texture.class));
        boat = new Image(GameMain.getGame().getManager().get("data/rooms/room7/7-3.png", Texture.class));
        boat.setVisible(false);
        planks = new Image(GameMain.getGame().getManager().get("data/rooms/room7/7-4.png", Texture.class));
        planks.addAction(vis0());
        zombieOff = new Image(GameMain.getGame().getManager().get("data/rooms/room7/7-5.png", Texture.class));
        zombieOff.setVisible(false);
        // Add order sets draw order, so later actors paint over earlier ones, and the FinLayer
        // added last keeps the click area above every image.
        addActor(backGround);
        addActor(boat);
        addActor(planks);
        addActor(zombieOff);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            boxArea.setBounds(233, 8, 339, 192);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Clicks are ignored until setBoat has made the boat visible.
                    if (boat.isVisible()) {
                        if (Inventory.getSelectedItemName().equals("planks")) {
                            Inventory.clearInventorySlot("planks");
                            planks.addAction(visible());
                            // Moving the area to x 99 widens it over the laid planks and also
                            // records this step for the x check below.
                            boxArea.setBounds(99, 21, 428, 234);
                        } else {
                            // Exact float comparison holds because this code only ever sets x to
                            // 233 or 99.
                            if (boxArea.getX() == 99) {
                                Room7.goFromBoatToBoat2();
                            }

                        }
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }

    }
}
