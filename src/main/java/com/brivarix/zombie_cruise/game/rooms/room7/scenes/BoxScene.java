/*
 * Shows a locked box in room 7 guarded by a symbol Panel. Clicking the closed box brings up the
 * panel. When the panel's combination check passes, it hides the panel, reveals the opened-box,
 * corkscrew and scotch overlays, and enables a corkscrew hit area. It also moves the box area onto
 * the scotch and calls setOpenedBox on the main scene. The scotch and the corkscrew can then each
 * be collected once; the "corkscrew" item given here is the one BottleScene uses.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Panel;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {
    private Image bg2, scotch, corkscrew;
    /**
     * boxArea's x tracks the stage of the box: 163 while locked and 181 once it is opened.
     */
    private Actor boxArea, corkscrewArea;
    private Panel panel;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/1-3.png", Texture.class);
        super.loadResources();
    }


    public BoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-1.jpg", Texture.class));
        bg2.addAction(vis0());
        scotch = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-2.png", Texture.class));
        scotch.addAction(vis0());
        corkscrew = new Image(GameMain.getGame().getManager().get("data/rooms/room7/1-3.png", Texture.class));
        corkscrew.addAction(vis0());
        // The override reads boxArea and corkscrewArea, which exist only after the FinLayer below
        // is built, so the check must not run before this constructor finishes.
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // Success needs all four named symbol images visible at the same time; any other
                // pattern runs only the base check.
                if (panel.firstLineSymbol2.isVisible() && panel.secondLineSymbol0.isVisible() &&
                        panel.thirdLineSymbol9.isVisible() && panel.fourthLineSymbol2.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    corkscrew.addAction(visible());
                    corkscrewArea.setVisible(true);
                    scotch.addAction(visible());
                    // Moving the area to x 181 shrinks it onto the scotch and switches the click
                    // handler to its pickup branch.
                    boxArea.setBounds(181, 200, 95, 90);
                    Room7.getMainScene().setOpenedBox();
                }
                super.checkRightCombination();
            }

        };
        addActor(backGround);
        addActor(bg2);
        addActor(scotch);
        addActor(corkscrew);
        addActor(new FinLayer(false));
        // Added after the FinLayer so that while it is visible the panel draws over the box hit
        // areas and is hit-tested before them.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            boxArea.setBounds(163, 77, 531, 307);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // x 163 means the box is still locked, so the click only brings up the panel.
                    if (boxArea.getX() == 163) {
                        panel.setVisible(true);
                    } else {
                        if (boxArea.getX() == 181) {
                            Inventory.addItemToInventory("scotch2", getGroup());
                            scotch.addAction(unVisible());
                            // Hiding the area after the scotch is taken stops it from being given
                            // twice.
                            boxArea.setVisible(false);
                        }
                    }
                    super.clicked(event, x, y);
                }
            });

            corkscrewArea = new Actor();
            // Stays hidden, and so can't be clicked, until the combination is solved.
            corkscrewArea.setVisible(false);
            corkscrewArea.setBounds(284, 192, 146, 108);
            corkscrewArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    corkscrew.addAction(unVisible());
                    Inventory.addItemToInventory("corkscrew", getGroup());
                    corkscrewArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
            addActor(corkscrewArea);
        }

    }
}
