/*
 * Builds a mop close-up with a two-step sequence tracked by the hotspot's x position: wrapping the
 * mop with the selected "shirt" item, then taking the mop. Taking the mop hides it here and,
 * through MainScene.setMop, in the main view too. A second hotspot keeps no state and sends the
 * player on to the drill part view on every click.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MopScene extends Scene {
    private Actor mopArea;
    private Image mop;
    private Image shirt;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/12-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/12-2.png", Texture.class);
        super.loadResources();
    }

    public MopScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/12.jpg", Texture.class));
        mop = new Image(GameMain.getGame().getManager().get("data/rooms/room3/12-1.png", Texture.class));
        shirt = new Image(GameMain.getGame().getManager().get("data/rooms/room3/12-2.png", Texture.class));
        // Only the shirt overlay starts with vis0(); the mop image is shown from the start.
        shirt.addAction(vis0());
        addActor(backGround);
        addActor(mop);
        addActor(shirt);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        private Actor drillPartArea;

        public FinLayer(boolean main) {
            super(main);
            mopArea = new Actor();
            mopArea.setBounds(267, 30, 240, 211);
            mopArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (mopArea.getX() == 267) {
                        if (Inventory.getSelectedItemName().equals("shirt")) {
                            Inventory.clearInventorySlot("shirt");
                            shirt.addAction(visible());
                            // Shifting x by one pixel to 268 only marks the shirt as fitted, since
                            // the hotspot still covers almost the same area. Example: with "shirt"
                            // selected, the first click uses it up and moves x to 268, and the
                            // next click takes the mop.
                            mopArea.setX(268);
                        }
                    } else if (mopArea.getX() == 268) {
                        Inventory.addItemToInventory("mop", getGroup());
                        shirt.addAction(unVisible());
                        mop.addAction(unVisible());
                        mopArea.setVisible(false);
                        // This keeps the main view in step; without it, the main scene's mop
                        // overlay would stay shown.
                        Room3.getMainScene().setMop();
                    }
                    super.clicked(event, x, y);
                }
            });
            drillPartArea = new Actor();
            // drillPartArea (x 477 to 596, y 57 to 157) overlaps mopArea (x 267 to 507, or 268 to
            // 508 after the shift) in the strip near x 477 to 507. Because it is added later,
            // drillPartArea gets the clicks there.
            drillPartArea.setBounds(477, 57, 119, 100);
            drillPartArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMopToDrillPart();
                    super.clicked(event, x, y);
                }
            });
            addActor(mopArea);
            addActor(drillPartArea);
        }
    }
}
