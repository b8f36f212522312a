/*
 * Models a lock with three outcomes, all on one click area. With "some" selected, a click uses up
 * the item, shows item1 and nudges the area's x from 342 to 343 to mark the step. The next click
 * at x 343 plays a turn sound, swaps item1 for item2, sets Container2Scene's doorIsOpened, hides
 * the area and tells the container scene the container is open. Any other click plays the
 * closed-door sound. Container2Scene's moveZombie reads the flag set here.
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

public class Container5Scene extends Scene {

    private Actor item;
    private Image item1, item2;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/12-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/12-2.png", Texture.class);

        super.loadResources();

    }

    public Container5Scene() {
        backGround = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/12.jpg", Texture.class));

        item1 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/12-1.png", Texture.class));
        // Both overlays start with vis0 applied; item1 is shown when "some" is used, and item2
        // when the lock opens.
        item1.addAction(vis0());
        item2 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/12-2.png", Texture.class));
        item2.addAction(vis0());

        addActor(backGround);
        addActor(item1);
        addActor(item2);

        addActor(new FinLayer(false));

    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            item = new Actor();
            item.setBounds(342,119,311,194);
            item.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("some")) {
                        Inventory.clearInventorySlot("some");
                        item1.addAction(visible());
                        // A one-unit shift marks the step without visibly moving the area; the
                        // branch below checks for exactly 343.
                        item.setX(343);
                    } else if (item.getX() == 343) {
                        GameMain.getGame().getSoundManager().playTurn2();
                        item1.addAction(unVisible());
                        item2.addAction(visible());
                        // Container2Scene's moveZombie does nothing until this flag is set.
                        Room7.getContainer2Scene().doorIsOpened = true;
                        // Hiding the area ends all interaction with the lock, so the opening
                        // cannot run twice.
                        item.setVisible(false);
                        Room7.getContainerScene().setOpenedContainer();
                    } else {
                        // Covers clicks before "some" has been used, and clicks with any other
                        // item selected.
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(item);
        }
    }
}
