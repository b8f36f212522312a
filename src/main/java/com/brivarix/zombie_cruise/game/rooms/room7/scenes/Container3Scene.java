/*
 * Shows a container view where using the "thread" item hangs a rope and then turns the click area
 * into a way onward. The first click with "thread" selected uses up the item, shows the rope here,
 * and tells Container2Scene and the container scene to show their ropes. It also shrinks the area
 * to x 371. After that, clicks on the area lead to Container4. Before that, a click without the
 * thread only reaches the listener's base behaviour.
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

public class Container3Scene extends Scene {

    private Actor ropeArea;
    private Image rope;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/13.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/13-1.png", Texture.class);

        super.loadResources();

    }

    public Container3Scene() {
        backGround = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/13.jpg", Texture.class));

        rope = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/13-1.png", Texture.class));
        // The rope starts with vis0 applied, and the thread branch later applies visible to it.
        rope.addAction(vis0());

        addActor(backGround);
        addActor(rope);

        addActor(new FinLayer(false));

    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            ropeArea = new Actor();
            ropeArea.setBounds(131,4,565,363);
            ropeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The thread check comes first, but the slot is cleared at once, so this
                    // branch runs only as long as the item is in the inventory.
                    if (Inventory.getSelectedItemName().equals("thread")) {
                        Inventory.clearInventorySlot("thread");
                        rope.addAction(visible());
                        Room7.getContainer2Scene().setRope();
                        // The new x of 371 is what enables the branch below; it also marks the
                        // step as done.
                        ropeArea.setBounds(371,1,129,300);
                        Room7.getContainerScene().setRope();
                    } else if (ropeArea.getX() == 371) {
                        Room7.goFromContainer3ToContainer4();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(ropeArea);

        }
    }
}
