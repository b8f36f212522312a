/*
 * Builds the lock close-up, opened by two clicks on one area: the first with the fork selected,
 * the second with any selection. The constructor fetches the assets queued by loadResources,
 * stacks the background and three fork overlays, and adds a FinLayer whose single boxArea listener
 * drives the sequence. Progress is stored in boxArea's x position rather than in a flag. On
 * completion, Room3's box3 and main scenes are updated.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LockScene extends Scene {

    private Actor boxArea;

    private Image fork1;
    private Image fork2;
    private Image fork3;

    public LockScene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/16.jpg", Texture.class));
        fork1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/16-1.png", Texture.class));
        fork1.addAction(vis0());
        fork2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/16-2.png", Texture.class));
        fork2.addAction(vis0());
        fork3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/16-3.png", Texture.class));
        fork3.addAction(vis0());

        addActor(backGround);
        addActor(fork1);
        addActor(fork2);
        addActor(fork3);

        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            // Spans x 346 to 492 and y 85 to 222; its x also holds the state, 346 before the fork
            // is used and 347 after.
            boxArea = new Actor();
            boxArea.setBounds(346, 85, 146, 137);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("fork")) {
                        Inventory.clearInventorySlot("fork");
                        fork1.addAction(visible());
                        // Moving one pixel marks the fork as inserted; 347 is exact in float, so
                        // the == test below compares reliably.
                        boxArea.setX(347);
                    } else if (boxArea.getX() == 347){
                        fork1.addAction(unVisible());
                        fork2.addAction(visible());
                        fork2.addAction(Actions.delay(0.5f, unVisible()));
                        fork3.addAction(Actions.delay(0.5f, visible()));
                        boxArea.setVisible(false);
                        Room3.getBox3Scene().setOpenedBox();
                        Room3.getMainScene().setBox3();
                    }
                    else {
                        // Before the fork is inserted, a click with any other selection only plays
                        // the closed door sound.
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
        }
    }

    @Override
    protected void loadResources() {
        // Each path must match a get() in the constructor, which throws in libGDX's AssetManager
        // if the asset is not loaded yet.
        GameMain.getGame().getManager().load("data/rooms/room3/16.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/16-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/16-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/16-3.png", Texture.class);
        super.loadResources();
    }
}
