/*
 * Shows the room 7 bottle close-up and runs a two-click puzzle on one hit area over the bottle. A
 * click with the "corkscrew" item selected uses up that item and shows the corkscrew in the
 * bottle. A later click without it calls setCork on the net scene, hides the corkscrew, paper and
 * cork overlays, and gives the player "paper5". That click also disables the area. The area's x
 * position is the only record of progress.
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

public class BottleScene extends Scene {
    private Image corkscrew, paper, cork;
    /**
     * Hit area at x 292 before the corkscrew is used and at 293 after; the one-pixel shift is the
     * state flag, not a visual change.
     */
    private Actor bottleArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/20.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/20-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/20-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/20-3.png", Texture.class);
        super.loadResources();
    }


    public BottleScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/20.jpg", Texture.class));
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room7/20-1.png", Texture.class));
        cork = new Image(GameMain.getGame().getManager().get("data/rooms/room7/20-2.png", Texture.class));
        corkscrew = new Image(GameMain.getGame().getManager().get("data/rooms/room7/20-3.png", Texture.class));
        // Unlike paper and cork, the corkscrew overlay gets vis0 here and is only given visible()
        // once the corkscrew is used.
        corkscrew.addAction(vis0());
        addActor(backGround);
        addActor(paper);
        addActor(cork);
        addActor(corkscrew);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            bottleArea = new Actor();
            bottleArea.setBounds(292, 47, 223, 316);
            bottleArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("corkscrew")) {
                        corkscrew.addAction(visible());
                        Inventory.clearInventorySlot("corkscrew");
                        // Setting x to 293 marks the corkscrew as inserted, while the size of the
                        // area stays the same.
                        bottleArea.setX(293);
                    } else {
                        // Without the corkscrew, a click on the untouched bottle (x 292) does
                        // nothing.
                        if (bottleArea.getX() == 293) {
                            Room7.getNetScene().setCork();
                            corkscrew.addAction(unVisible());
                            paper.addAction(unVisible());
                            cork.addAction(unVisible());
                            Inventory.addItemToInventory("paper5", getGroup());
                            // Hiding the area ends the puzzle, so paper5 can be collected only
                            // once.
                            bottleArea.setVisible(false);
                        }
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(bottleArea);
        }

    }
}
