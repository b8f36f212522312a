/*
 * Builds a close-up with a hidden safe. A click on its area first swaps in a second background,
 * and the next click opens a code panel. When the panel's combination matches, the safe shows its
 * contents and the same click area shrinks onto them to hand out the compass and then the knife. A
 * separate area gives the star, and the main scene is told the safe is open.
 */
package com.brivarix.zombie_cruise.game.rooms.room6.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Panel;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PictureScene extends Scene {
    private Image bg2;
    private Image openedSafe;
    private Image compass;
    private Image star;
    private Image knife;
    private Actor touchArea;
    private Actor starArea;
    private Panel panel;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/5-5.png", Texture.class);
        super.loadResources();
    }

    public PictureScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-1.jpg", Texture.class));
        bg2.addAction(vis0());
        openedSafe = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-2.png", Texture.class));
        openedSafe.addAction(vis0());
        compass = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-3.png", Texture.class));
        compass.addAction(vis0());
        star = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-4.png", Texture.class));
        star.addAction(vis0());
        knife = new Image(GameMain.getGame().getManager().get("data/rooms/room6/5-5.png", Texture.class));
        knife.addAction(vis0());
        // checkRightCombination uses touchArea and starArea, which are assigned only when FinLayer
        // is built below, so it must not run before the constructor reaches that point.
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // Success needs these four symbol images visible; in any other state only
                // super.checkRightCombination runs.
                if (panel.firstLineSymbol4.isVisible()&&
                        panel.secondLineSymbol4.isVisible()&&
                        panel.thirdLineSymbol0.isVisible()&&
                        panel.fourthLineSymbol5.isVisible()) {
                    panel.setVisible(false);
                    // Moving touchArea to x 192 fits it over the safe contents and also moves its
                    // click handler to the compass step.
                    touchArea.setBounds(192, 27, 109, 93);
                    openedSafe.addAction(visible());
                    knife.addAction(visible());
                    star.addAction(visible());
                    compass.addAction(visible());
                    starArea.setVisible(true);
                    Inventory.clearInventorySlot("paper2");
                    Room6.getMainScene().setOpenedSafe();
                }
                super.checkRightCombination();
            }
        };

        // The panel is added after FinLayer, so when shown it lies above touchArea and takes the
        // clicks.
        addActor(backGround);
        addActor(bg2);
        addActor(compass);
        addActor(openedSafe);
        addActor(star);
        addActor(knife);
        addActor(compass);
        addActor(new FinLayer(false));

        addActor(panel);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            // touchArea's x position doubles as its step counter: 217 shows bg2, 218 opens the
            // panel, 192 takes the compass and 193 takes the knife and hides the area. Each shift
            // is one unit, so the clickable region barely moves, and the float comparisons hold
            // because these whole numbers are exact.
            touchArea = new Actor();
            touchArea.setBounds(217, 51, 207, 328);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (touchArea.getX() == 217) {
                        bg2.addAction(visible());
                        touchArea.setX(218);
                    } else if (touchArea.getX() == 218) {
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 192) {
                        compass.addAction(unVisible());
                        Inventory.addItemToInventory("compass", getGroup());
                        touchArea.setX(193);
                    } else if (touchArea.getX() == 193) {
                        knife.addAction(unVisible());
                        Inventory.addItemToInventory("knife3", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            // Hidden until the combination succeeds; taking the star hides it again, so the item
            // is added once.
            starArea = new Actor();
            starArea.setVisible(false);
            starArea.setBounds(311, 45, 94, 93);
            starArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    star.addAction(unVisible());
                    Inventory.addItemToInventory("star", getGroup());
                    starArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
            addActor(starArea);
        }
    }

}
