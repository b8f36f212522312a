/*
 * Shows a pair of doors and routes clicks to other Room4 views or on to room 5. door2Area acts as
 * a three-way switch. At its starting x it leads to the Door2 view until Door2Scene records that
 * its knife was used. After that it needs key2 to open. Opening moves the area to x 271, where a
 * click leaves for room 5. door3Area leads to the Door3 view until the door opens, and then it is
 * hidden.
 */
package com.brivarix.zombie_cruise.game.rooms.room4.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.AllRooms;
import com.brivarix.zombie_cruise.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Door1Scene extends Scene {
    private Image openedDoor;
    private Actor door2Area;
    private Actor door3Area;

    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/9-1.png", Texture.class);
        super.loadResources();
    }

    public Door1Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/9.jpg", Texture.class));
        openedDoor = new Image(GameMain.getGame().getManager().get("data/rooms/room4/9-1.png", Texture.class));
        openedDoor.addAction(vis0());

        addActor(backGround);
        addActor(openedDoor);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);

            door2Area = new Actor();
            door2Area.setBounds(367, 266, 128, 122);
            door2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The order of checks matters. The moved bounds are tested first, so an opened
                    // door always exits. The knifeUsed test comes before the key test, so key2
                    // does nothing here until the knife has been used in Door2Scene.
                    if(door2Area.getX() == 271) {
                        AllRooms.goFromRoom4ToRoom5();
                    } else if (!Room4.getDoor2Scene().knifeUsed) {
                        Room4.goFromDoor1ToDoor2();
                    } else if (Inventory.getSelectedItemName().equals("key2")) {
                        Inventory.clearInventorySlot("key2");
                        GameMain.getGame().getSoundManager().playTurn2();
                        openedDoor.addAction(visible());
                        // The new bounds move x from 367 to 271, which the first branch above
                        // detects on the next click.
                        door2Area.setBounds(271, 68, 213, 316);
                        door3Area.setVisible(false);
                        // Tells the main Room4 scene that this door is now open.
                        Room4.getMainScene().setDoor();
                    }
                    super.clicked(event, x, y);
                }
            });

            door3Area = new Actor();
            door3Area.setBounds(244, 36, 196, 139);
            door3Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromDoor1ToDoor3();
                    super.clicked(event, x, y);
                }
            });

            addActor(door2Area);
            addActor(door3Area);
        }
    }
}
