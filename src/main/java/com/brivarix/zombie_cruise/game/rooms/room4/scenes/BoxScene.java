/*
 * Shows a locked box that opens through a symbol panel and then gives up the pliers. The click
 * area panelArea holds the puzzle state in its x position. At 222 a click shows the panel. Once
 * the panel's check finds the right symbols, it moves the area to x 253, reveals the opened box
 * and the pliers, and calls setBox on the main Room4 scene. A click at 253 then moves the pliers
 * into the inventory and hides the area.
 */
package com.brivarix.zombie_cruise.game.rooms.room4.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Panel;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {
    private Image openedBox;
    private Panel panel;
    private Actor panelArea;
    private Image pliers;

    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/5-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/5-2.png", Texture.class);
        super.loadResources();
    }

    public BoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/5.jpg", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room4/5-1.png", Texture.class));
        openedBox.addAction(vis0());
        pliers = new Image(GameMain.getGame().getManager().get("data/rooms/room4/5-2.png", Texture.class));
        pliers.addAction(vis0());

        panel = new Panel(){
            // The box opens only when all four named symbols are visible at once: symbol 7 on the
            // first and second lines, 4 on the third and 1 on the fourth. The superclass check
            // runs afterwards in every case.
            protected void checkRightCombination() {
                if (panel.firstLineSymbol7.isVisible() &&
                        panel.secondLineSymbol7.isVisible() &&
                        panel.thirdLineSymbol4.isVisible() &&
                        panel.fourthLineSymbol1.isVisible()) {
                    // The new bounds change the area's x from 222 to 253, which switches what its
                    // click listener does.
                    panelArea.setBounds(253, 146, 313, 186);
                    panel.setVisible(false);
                    openedBox.addAction(visible());
                    pliers.addAction(visible());
                    Room4.getMainScene().setBox();
                }
                super.checkRightCombination();
            }
        };

        addActor(backGround);
        addActor(openedBox);
        addActor(pliers);
        addActor(new FinLayer(false));
        // The panel is added after FinLayer so that, while shown, it draws above the click area
        // and takes input first.
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);

            panelArea = new Actor();
            panelArea.setBounds(222, 31, 416, 343);
            panelArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact float comparison works because this file only sets x from the integer
                    // bounds 222 or 253. Any other x leaves only the superclass step.
                    if (panelArea.getX() == 222)
                        panel.setVisible(true);
                    else if (panelArea.getX() == 253) {
                        Inventory.addItemToInventory("pliers", getGroup());
                        panelArea.setVisible(false);
                        pliers.addAction(unVisible());
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(panelArea);
        }
    }
}
