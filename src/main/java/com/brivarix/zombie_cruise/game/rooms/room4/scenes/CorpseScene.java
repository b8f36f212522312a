/*
 * Shows a corpse scene with a knife image that can be picked up once. Clicking the knife's area
 * adds the knife2 item to the inventory, applies the unVisible() action to the image and hides the
 * area. No selected item is needed.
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

public class CorpseScene extends Scene {
    private Actor knifeArea;
    private Image knife;

    /**
     * Both textures must be queued here before the constructor fetches them from the asset
     * manager.
     */
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/3-1.png", Texture.class);
        super.loadResources();
    }

    public CorpseScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3.jpg", Texture.class));
        knife = new Image(GameMain.getGame().getManager().get("data/rooms/room4/3-1.png", Texture.class));

        addActor(backGround);
        addActor(knife);
        // FinLayer goes on top so the knife area catches the click before the images beneath it.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);

            knifeArea = new Actor();
            knifeArea.setBounds(450, 172, 133, 94);
            knifeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("knife2", getGroup());
                    knife.addAction(unVisible());
                    // Hiding the area stops a second click from adding another knife2.
                    knifeArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(knifeArea);
        }
    }
}
