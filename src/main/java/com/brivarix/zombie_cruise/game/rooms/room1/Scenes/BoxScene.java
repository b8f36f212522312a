/*
 * Shows a box whose hit area works in two clicks. The first reveals the opened box and the
 * matches. The second adds "matches" to the inventory and hides the matches and the hit area.
 * Neither step checks the selected item.
 */
package com.brivarix.zombie_cruise.game.rooms.room1.Scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

    private Image openedBox, matches;
    /**
     * Declared on the outer class but created and wired inside FinLayer.
     */
    private Actor boxArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/5-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/5-2.png", Texture.class);
        super.loadResources();
    }

    public BoxScene() {
        backGround= new Image(GameMain.getGame().getManager().get("data/rooms/room1/5.jpg", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room1/5-1.png", Texture.class));
        // Both overlays start through vis0() and are shown by the first click.
        openedBox.addAction(vis0());
        matches = new Image(GameMain.getGame().getManager().get("data/rooms/room1/5-2.png", Texture.class));
        matches.addAction(vis0());
        addActor(backGround);
        addActor(openedBox);
        addActor(matches);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        /**
         * False until the first click; it decides whether a click reveals or takes.
         */
        private boolean boxIsOpened;

        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            boxArea.setBounds(234, 121, 367, 172);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!boxIsOpened) {
                        openedBox.addAction(visible());
                        matches.addAction(visible());
                        boxIsOpened = true;
                    } else {
                        Inventory.addItemToInventory("matches", getGroup());
                        matches.addAction(unVisible());
                        // Hiding the area stops further clicks, so the matches are added only
                        // once.
                        boxArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }
    }
}
