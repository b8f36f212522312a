/*
 * The closing scene of the room has three slots, and the level ends once all three touch areas are
 * hidden. The first slot takes "headphones", and the second takes "key6" and then needs one more
 * click. The third slot opens a code panel, whose overridden symbol check consumes "paper3" when
 * the right four symbols show. Every completion path hides its area and then calls
 * checkFinishLevel, so whichever slot finishes last ends the level. The panel, images and areas
 * are fields shared by the inner layer and the panel subclass.
 */
package com.brivarix.zombie_cruise.game.rooms.room6.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Panel;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LastScene extends Scene {
    private Actor oneArea;
    private Actor threeArea;
    private Actor twoArea;
    private Image one;
    private Image two;
    private Image three;
    private Image four;
    private Panel panel;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/15.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/15-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/15-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/15-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/15-4.png", Texture.class);
        super.loadResources();
        // Called after the parent's loading step, so the progress bar is told to finish only once
        // this scene's textures are queued.
        GameScreen.progressBar.finishImitationOfLoading();
    }

    public LastScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/15.jpg", Texture.class));
        one = new Image(GameMain.getGame().getManager().get("data/rooms/room6/15-1.png", Texture.class));
        one.addAction(vis0());
        two = new Image(GameMain.getGame().getManager().get("data/rooms/room6/15-2.png", Texture.class));
        two.addAction(vis0());
        three = new Image(GameMain.getGame().getManager().get("data/rooms/room6/15-3.png", Texture.class));
        three.addAction(vis0());
        four = new Image(GameMain.getGame().getManager().get("data/rooms/room6/15-4.png", Texture.class));
        four.addAction(vis0());

        // Subclassed so the panel's symbol check can act on this scene. It uses threeArea, which
        // exists only after the layer below is built, so the check relies on clicks arriving after
        // construction.
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // The combination is the third symbol in line one, the second in line two, and the
                // fourth in lines three and four; any other mix goes only to the parent check.
                if (panel.firstLineSymbol3.isVisible() && panel.secondLineSymbol2.isVisible() &&
                        panel.thirdLineSymbol4.isVisible() && panel.fourthLineSymbol4.isVisible()) {
                    panel.setVisible(false);
                    four.addAction(visible());
                    // Hiding threeArea before the finish check counts this slot as done.
                    threeArea.setVisible(false);
                    Inventory.clearInventorySlot("paper3");
                    checkFinishLevel();
                }
                // Runs whether or not the combination matched.
                super.checkRightCombination();
            }
        };

        addActor(backGround);
        addActor(one);
        // "three" is added before "two", so the image shown on the second click of the two-step
        // slot is drawn beneath the first.
        addActor(three);
        addActor(two);
        addActor(four);
        addActor(new FinLayer(false));
        // The panel is added after the layer, so when shown it lies above the touch areas.
        addActor(panel);
    }

    private void checkFinishLevel() {
        // Visibility works as the completion flag. For example, after the headphones and key6
        // slots are done, only threeArea is still visible and the level waits for the code.
        if (!oneArea.isVisible() && !twoArea.isVisible() && !threeArea.isVisible()) {
            GameScreen.finishLevel();
        }
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            oneArea = new Actor();
            oneArea.setBounds(287, 205, 86, 77);
            oneArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only the headphones complete this slot; the area is hidden before the finish
                    // check so that it counts.
                    if (Inventory.getSelectedItemName().equals("headphones")) {
                        Inventory.clearInventorySlot("headphones");
                        one.addAction(visible());
                        oneArea.setVisible(false);
                        checkFinishLevel();
                    }
                    super.clicked(event, x, y);
                }
            });
            twoArea = new Actor();
            twoArea.setBounds(367, 205, 76, 77);
            twoArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The key check comes first. The correct key shows the second image and marks
                    // the step by moving the area one pixel to 368.
                    if (Inventory.getSelectedItemName().equals("key6")) {
                        Inventory.clearInventorySlot("key6");
                        two.addAction(visible());
                        twoArea.setX(368);
                    } else if (twoArea.getX() == 368) {
                        three.addAction(visible());
                        twoArea.setVisible(false);
                        checkFinishLevel();
                    }
                    super.clicked(event, x, y);
                }
            });
            threeArea = new Actor();
            threeArea.setBounds(441, 205, 88, 77);
            threeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Shows the panel on every click until the right code hides this area.
                    panel.setVisible(true);
                    super.clicked(event, x, y);
                }
            });
            addActor(oneArea);
            addActor(twoArea);
            addActor(threeArea);
        }
    }
}
