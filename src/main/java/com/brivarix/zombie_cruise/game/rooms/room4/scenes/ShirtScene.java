/*
 * Shows a close-up of the shirt with one click area. The click puts the shirt in the inventory,
 * hides its image here and in the room's main view, then hides the area itself so the pickup
 * happens once.
 */
package com.brivarix.zombie_cruise.game.rooms.room4.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShirtScene extends Scene {

    /**
     * Covers the shirt image and is hidden after the first click.
     */
    private Actor shirtArea;
    private Image shirt;


    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/2-1.png", Texture.class);
        super.loadResources();
    }

    public ShirtScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/2.jpg", Texture.class));
        shirt = new Image(GameMain.getGame().getManager().get("data/rooms/room4/2-1.png", Texture.class));
        addActor(backGround);
        addActor(shirt);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            shirtArea = new Actor();
            shirtArea.setBounds(288, 93, 228, 213);
            shirtArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // No item needs to be selected; any click on the area picks the shirt up.
                    Inventory.addItemToInventory("shirt", getGroup());
                    shirt.addAction(unVisible());
                    // A hidden actor is not hit-tested, so later clicks on this spot do nothing.
                    shirtArea.setVisible(false);
                    // Keeps the main view in step, where the shirt overlay starts out visible.
                    Room4.getMainScene().setShirt();
                    super.clicked(event, x, y);
                }
            });
            addActor(shirtArea);
        }
    }
}
