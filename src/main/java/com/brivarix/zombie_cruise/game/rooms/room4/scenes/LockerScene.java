/*
 * Runs the locker close-up as a three-step puzzle, tracked by the x coordinate of one click area.
 * Pliers cut the wire, a second click opens the locker, and a third picks up the item inside.
 * Opening the locker also updates the room's main scene, and the last step hides the area so the
 * puzzle ends.
 */
package com.brivarix.zombie_cruise.game.rooms.room4.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LockerScene extends Scene {

    /**
     * Its x selects the step: 129 means the wire is in place, 202 means the wire is cut, and 342
     * means the locker is open.
     */
    private Actor lockerArea;
    private Image wire,
            openedLocker,
            fireOff;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/10-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/10-2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/10-3.png", Texture.class);
        super.loadResources();
    }

    public LockerScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/10.jpg", Texture.class));
        wire = new Image(GameMain.getGame().getManager().get("data/rooms/room4/10-1.png", Texture.class));
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room4/10-2.jpg", Texture.class));
        openedLocker.addAction(vis0());
        fireOff = new Image(GameMain.getGame().getManager().get("data/rooms/room4/10-3.png", Texture.class));
        fireOff.addAction(vis0());
        addActor(backGround);
        addActor(wire);
        addActor(openedLocker);
        addActor(fireOff);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            lockerArea = new Actor();
            lockerArea.setBounds(129, 170, 158, 149);
            lockerArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (lockerArea.getX() == 129) {
                        if (Inventory.getSelectedItemName().equals("pliers")) {
                            // Room4.pliersUsed is a shared counter, and the pliers leave the
                            // inventory only when it is 1 before this use. With 0 the pliers stay
                            // and the count becomes 1; with 1 they are removed and the count
                            // becomes 2.
                            if (Room4.pliersUsed == 1)
                                Inventory.clearInventorySlot("pliers");
                            Room4.pliersUsed++;
                            wire.addAction(unVisible());
                            // Enlarges the area to cover the whole locker door for the next click.
                            lockerArea.setBounds(202, 7, 491, 376);
                        }
                    } else if (lockerArea.getX() == 202) {
                       // No item is needed at this step; any click opens the locker.
                       openedLocker.addAction(visible());
                       fireOff.addAction(visible());
                       lockerArea.setBounds(342, 44, 176, 327);
                        // Mirrors the open locker in the room's main view.
                        Room4.getMainScene().setLocker();
                    } else if (lockerArea.getX() == 342) {
                        fireOff.addAction(unVisible());
                        Inventory.addItemToInventory("fireOff", getGroup());
                        // A hidden actor takes no more clicks, so the item is added only once.
                        lockerArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(lockerArea);
        }
    }
}
