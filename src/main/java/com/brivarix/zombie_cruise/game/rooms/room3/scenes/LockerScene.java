/*
 * Builds a locker close-up driven by one hotspot whose x position records progress. The first
 * click opens the locker, later clicks show a code panel, and a correct code reveals a box holding
 * the "hummer" item, which Locker2Scene later uses up. The panel's combination check is the only
 * place that moves the hotspot to its pick-up step, so the hammer can be reached only through the
 * code. Opening the locker and solving the code both notify Room3's other scenes. The panel is
 * added after the hotspot layer, so while it is shown it sits above the hotspots.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Panel;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LockerScene extends Scene {
    private Actor lockerArea;
    private Image openedLocker;
    private Image openedBox;
    private Image hummer;
    private Panel panel;


    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/9-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/9-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/9-3.png", Texture.class);
        super.loadResources();
    }

    public LockerScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9.jpg", Texture.class));
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9-1.png", Texture.class));
        openedLocker.addAction(vis0());
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9-2.png", Texture.class));
        openedBox.addAction(vis0());
        hummer = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9-3.png", Texture.class));
        hummer.addAction(vis0());
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // The code counts as right when the four symbol actors firstLineSymbol7,
                // secondLineSymbol7, thirdLineSymbol3 and fourthLineSymbol0 are all visible. The
                // panel and lockerArea fields are read here only when a check runs, and by then
                // the constructor has assigned both.
                if (panel.firstLineSymbol7.isVisible() && panel.secondLineSymbol7.isVisible() &&
                        panel.thirdLineSymbol3.isVisible() && panel.fourthLineSymbol0.isVisible()) {
                    panel.setVisible(false);
                    // No click branch sets x to 375, so this line is the only way into the pick-up
                    // branch.
                    lockerArea.setBounds(375, 183, 157, 135);
                    openedBox.addAction(visible());
                    hummer.addAction(visible());
                    Room3.getMainScene().setOpenedLocker();

                }
                // This runs whether or not the combination matched.
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(openedLocker);
        addActor(openedBox);
        addActor(hummer);
        addActor(new FinLayer(false));
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            lockerArea = new Actor();
            lockerArea.setBounds(253, 69, 314, 270);
            lockerArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // Worked path: the first click moves x from 253 to 339. At 339, clicks show
                    // the panel until the code moves x to 375. At 375 the hammer is taken and the
                    // hotspot is hidden.
                    if (lockerArea.getX() == 253) {
                        openedLocker.addAction(visible());
                        lockerArea.setBounds(339, 99, 203, 200);
                        Room3.getTableScene().setOpenedBox();
                    } else if (lockerArea.getX() == 339) {
                        // This branch leaves x at 339, so every click at this step shows the panel
                        // again until the code is solved.
                        panel.setVisible(true);
                    } else if (lockerArea.getX() == 375) {
                        Inventory.addItemToInventory("hummer", getGroup());
                        hummer.addAction(unVisible());
                        lockerArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(lockerArea);
        }
    }
}
