/*
 * Shows a shelf with a fish that can be picked up once. Clicking the fish area adds "fish" to the
 * inventory, hides both the fish image and the area, and reports the pickup to Room5's main scene
 * through setFish(). TableScene later checks for "fish" as the selected item.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShelfScene extends Scene {

    private Actor fishArea;
    private Image fish;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/4-1.png", Texture.class);
        super.loadResources();
    }

    public ShelfScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/4.jpg", Texture.class));
        fish = new Image(GameMain.getGame().getManager().get("data/rooms/room5/4-1.png", Texture.class));

        addActor(backGround);
        addActor(fish);
        addActor(new FinLayer(false));
    }

    /**
     * Layer holding the click area; it is added after the fish image, so the area receives clicks
     * above it.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            fishArea = new Actor();
            // The area spans x 225 to 361 and y 253 to 363 in the layer's coordinates.
            fishArea.setBounds(225, 253, 136, 110);
            fishArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("fish", getGroup());
                    fish.addAction(unVisible());
                    // Hiding the area stops a second click from adding another fish.
                    fishArea.setVisible(false);
                    Room5.getMainScene().setFish();
                    super.clicked(event, x, y);
                }
            });

            addActor(fishArea);
        }
    }

}
