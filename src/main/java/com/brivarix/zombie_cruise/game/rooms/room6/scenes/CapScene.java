/*
 * A three-step click puzzle on one picture. A single invisible touch area first accepts the
 * selected "star" item. A plain click then shows the moved cap and a key, and a last click hands
 * out "key9" and disables the area. The current step is kept in the touch area's x position, which
 * each step changes, so the listener branches on that value instead of a separate counter. The
 * inner layer is built in the constructor and uses the scene's images directly.
 */
package com.brivarix.zombie_cruise.game.rooms.room6.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CapScene extends Scene {
    private Actor touchArea;
    private Image star;
    private Image movedCap;
    private Image key;

    @Override
    protected void loadResources() {
        // The constructor fetches these four paths with get, so they must already be loaded under
        // exactly the same names.
        GameMain.getGame().getManager().load("data/rooms/room6/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/6-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/6-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/6-3.png", Texture.class);
        super.loadResources();
    }

    public CapScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/6.jpg", Texture.class));
        star = new Image(GameMain.getGame().getManager().get("data/rooms/room6/6-1.png", Texture.class));
        star.addAction(vis0());
        movedCap = new Image(GameMain.getGame().getManager().get("data/rooms/room6/6-2.png", Texture.class));
        movedCap.addAction(vis0());
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room6/6-3.png", Texture.class));
        key.addAction(vis0());
        addActor(backGround);
        addActor(star);
        addActor(movedCap);
        addActor(key);
        // Added last so the layer and its touch area sit above every image and receive clicks
        // first.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(277, 36, 287, 258);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the area's x position encodes the puzzle step
                    if (touchArea.getX() == 277) {
                        // At step 277 only the star works; any other selection leaves the step
                        // unchanged.
                        if (Inventory.getSelectedItemName().equals("star")) {
                            star.addAction(visible());
                            Inventory.clearInventorySlot("star");
                            // A one-pixel shift to 278 records that the star is placed without
                            // visibly moving the area.
                            touchArea.setX(278);
                        }
                    } else if (touchArea.getX() == 278) {
                        // Step 278 needs no item: any click shows the moved cap and the key and
                        // hides the star.
                        movedCap.addAction(visible());
                        star.addAction(unVisible());
                        key.addAction(visible());
                        // Shrinks the area onto the key, and x 352 becomes the final step.
                        touchArea.setBounds(352, 104, 175, 160);
                    } else if (touchArea.getX() == 352) {
                        // Step 352 gives the key, and hiding the area right after stops further
                        // clicks, so this runs once.
                        Inventory.addItemToInventory("key9", getGroup());
                        key.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    // Called on every click, whatever the step and whether or not an item matched.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }

    }

}
