/*
 * Shows a shirt with a key that appears only after the knife is used in Door2Scene. Once setKey
 * has run, clicking the shirt area with the wire selected spends the wire, applies the unVisible()
 * action to the key image and adds key2 to the inventory. Door1Scene needs key2 to open its door.
 */
package com.brivarix.zombie_cruise.game.rooms.room4.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Door3Scene extends Scene {
    private Image key;
    private Actor shirtArea;

    /**
     * Called from Door2Scene when the knife is used. Until then the key stays hidden, as the
     * constructor sets.
     */
    void setKey() {
        key.setVisible(true);
    }

    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/8-1.png", Texture.class);
        super.loadResources();
    }

    public Door3Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/8.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room4/8-1.png", Texture.class));
        key.setVisible(false);

        addActor(backGround);
        addActor(key);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);

            shirtArea = new Actor();
            shirtArea.setBounds(356, 145, 180, 174);
            shirtArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Testing the key's visibility first means the wire does nothing until setKey
                    // has run.
                    if (key.isVisible() && Inventory.getSelectedItemName().equals("wire")) {
                        Inventory.clearInventorySlot("wire");
                        key.addAction(unVisible());
                        Inventory.addItemToInventory("key2", getGroup());
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(shirtArea);
        }
    }
}
