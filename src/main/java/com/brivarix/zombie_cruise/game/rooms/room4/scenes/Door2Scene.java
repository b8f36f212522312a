/*
 * Shows a lock where the knife2 item is used. This applies the visible() action to a knife image
 * on the lock and makes the key in Door3Scene appear. Door1Scene reads the package-private
 * knifeUsed flag to decide whether its door still leads here or now needs a key. The static
 * Room4.knifeUsed counter decides when the knife leaves the inventory.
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

public class Door2Scene extends Scene {
    private Actor lockArea;
    private Image knife;
    private Image key;
    /**
     * Set to true only by the lock click below. Door1Scene reads it through Room4.getDoor2Scene().
     */
    boolean knifeUsed;

    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/7-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/7-2.png", Texture.class);
        super.loadResources();
    }

    public Door2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7.jpg", Texture.class));
        knife = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-1.png", Texture.class));
        knife.addAction(vis0());
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-2.png", Texture.class));

        addActor(backGround);
        addActor(key);
        addActor(knife);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);

            lockArea = new Actor();
            lockArea.setBounds(326, 136, 159, 158);
            lockArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(Inventory.getSelectedItemName().equals("knife2")) {
                        // The knife2 item is removed only when the shared count is already 1. At 0
                        // the knife stays in the inventory and the count becomes 1; at 1 it is
                        // cleared and the count becomes 2.
                        if(Room4.knifeUsed == 1) {
                            Inventory.clearInventorySlot("knife2");
                        }
                        Room4.knifeUsed++;
                        knife.addAction(visible());
                        // Hiding the lock area means this scene applies the knife only once.
                        lockArea.setVisible(false);
                        knifeUsed = true;
                        // Shows the key image in Door3Scene, which is what enables the wire action
                        // there.
                        Room4.getDoor3Scene().setKey();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(lockArea);
        }
    }
}
