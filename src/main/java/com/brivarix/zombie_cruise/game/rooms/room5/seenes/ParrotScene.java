/*
 * Runs a three-step parrot puzzle in a single view. One cage area records the step in its x
 * position: 466 for the closed cage, 249 once the cage is opened, and 480 once the parrot has the
 * cookie. Each tap runs the branch for the current x, and every branch moves the area to the next
 * step's bounds, so the steps can only happen in order. loadResources queues the six textures that
 * the constructor then fetches with get.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ParrotScene extends Scene {

    private Image parrot1, parrot2, openedCage, cookie, key;
    private Actor cageArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/12-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/12-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/12-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/12-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/12-5.png", Texture.class);
        super.loadResources();
    }

    public ParrotScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/12.jpg", Texture.class));
        parrot1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/12-1.png", Texture.class));
        parrot2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/12-2.png", Texture.class));
        openedCage = new Image(GameMain.getGame().getManager().get("data/rooms/room5/12-3.png", Texture.class));
        cookie = new Image(GameMain.getGame().getManager().get("data/rooms/room5/12-4.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room5/12-5.png", Texture.class));

        // parrot2 gets no vis0() call, unlike the other overlays; the cookie step later queues
        // unVisible() on it and visible() on parrot1.
        parrot1.addAction(vis0());
        openedCage.addAction(vis0());
        cookie.addAction(vis0());
        key.addAction(vis0());

        addActor(backGround);
        addActor(parrot1);
        addActor(parrot2);
        addActor(openedCage);
        addActor(cookie);
        addActor(key);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            cageArea = new Actor();
            // Exact float comparison on x works here because x is only ever set from these integer
            // literals.
            cageArea.setBounds(466, 9, 172, 214);
            cageArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The first tap needs no item: the cage opens and the area widens to 249,0
                    // 350x370 for the feeding step.
                    if (cageArea.getX() == 466) {
                        openedCage.addAction(visible());
                        cageArea.setBounds(249, 0, 350, 370);
                    } else if (cageArea.getX() == 249) {
                        // Without "cookie" selected, the tap is ignored and the area stays at x =
                        // 249, so the player can try again with the right item.
                        if (Inventory.getSelectedItemName().equals("cookie")) {
                            Inventory.clearInventorySlot("cookie");
                            cookie.addAction(visible());
                            parrot1.addAction(visible());
                            parrot2.addAction(unVisible());
                            key.addAction(visible());
                            cageArea.setBounds(480, 0, 124, 102);
                        }
                    } else if (cageArea.getX() == 480) {
                        // Last step: adds "key5" to the inventory and hides the area, which stops
                        // any further taps on this view.
                        Inventory.addItemToInventory("key5", getGroup());
                        cageArea.setVisible(false);
                        key.addAction(unVisible());
                    }
                    super.clicked(event, x, y);
                }
            });
            
            addActor(cageArea);
        }
    }

}
