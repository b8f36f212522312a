/*
 * Shows a closed box that opens with a code entered on a Panel and then gives up a screwdriver.
 * The x coordinate of boxArea doubles as the scene's state. At 198 a click shows the panel. The
 * panel's combination check moves the area to 307. At 307 a click adds the item to the inventory,
 * hides the area and reports the opened box to Room6's main scene.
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

public class Box2Scene extends Scene {

    /**
     * Single click target whose x position records progress; FinLayer sets its first bounds and
     * the panel's check changes them.
     */
    private Actor boxArea;
    private Image openedBox, item;
    private Panel panel;

    /**
     * Queues the three textures before the base loading; the constructor fetches them with get(),
     * which in libGDX's AssetManager needs them already loaded.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/9-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/9-2.png", Texture.class);
        super.loadResources();
    }

    public Box2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/9.jpg",
                Texture.class));

        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room6/9-1.jpg",
                Texture.class));
        openedBox.addAction(vis0());

        item = new Image(GameMain.getGame().getManager().get("data/rooms/room6/9-2.png",
                Texture.class));
        item.addAction(vis0());

        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // The box opens only when these four symbols are showing, one per line; any other
                // mix leaves it shut and still falls through to the base check.
                if (panel.firstLineSymbol8.isVisible() && panel.secondLineSymbol7.isVisible()
                        && panel.thirdLineSymbol1.isVisible() && panel.fourthLineSymbol1.isVisible()) {
                    // Hiding the panel and moving boxArea to x 307 switch the next click from
                    // showing the panel to taking the item; paper4 leaves the inventory here.
                    panel.setVisible(false);

                    openedBox.addAction(visible());
                    item.addAction(visible());
                    Inventory.clearInventorySlot("paper4");
                    boxArea.setBounds(307, 127, 232, 154);
                }
                super.checkRightCombination();
            }
        };

        addActor(backGround);
        addActor(openedBox);
        addActor(item);
        // The panel is added after the layer, so it is drawn above boxArea and receives touches
        // over it while shown.
        addActor(new FinLayer(false));
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            boxArea.setBounds(198, 104, 415, 266);

            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact float comparison works because this class sets x only to the literals
                    // 198 and 307.
                    if (boxArea.getX() == 198) {
                        panel.setVisible(true);
                    } else if (boxArea.getX() == 307) {
                        Inventory.addItemToInventory("screwdriver", getGroup());
                        item.addAction(unVisible());
                        // Hiding the area after the screwdriver is taken stops further clicks from
                        // reaching this listener.
                        boxArea.setVisible(false);
                        Room6.getMainScene().setOpenedBox2();
                    } else {
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }
    }
}
