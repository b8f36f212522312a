/*
 * Shows the poster close-up with a piece of scotch tape that the player can take once.
 * loadResources queues the background and tape textures with the game's asset manager. The
 * constructor fetches them and stacks the background, the tape and the click layer. The layer's
 * single click area moves the tape into the inventory.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PosterScene extends Scene {

    private Image scotchTape;
    private Actor scotchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/18.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/18-1.png", Texture.class);
        super.loadResources();
    }

    public PosterScene() {
        // The asset manager's get only succeeds for paths it has finished loading, so these two
        // must match the paths queued in loadResources.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/18.jpg", Texture.class));
        scotchTape = new Image(GameMain.getGame().getManager().get("data/rooms/room3/18-1.png", Texture.class));
        addActor(backGround);
        addActor(scotchTape);
        // The click layer is added after both images so its area lies above them.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            scotchArea = new Actor();
            scotchArea.setBounds(302, 64, 260, 312);
            scotchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    scotchTape.addAction(unVisible());
                    Inventory.addItemToInventory("scotchTape", getGroup());
                    // Hiding the area after the first click keeps the tape from being added to the
                    // inventory a second time.
                    scotchArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(scotchArea);
        }
    }

}
