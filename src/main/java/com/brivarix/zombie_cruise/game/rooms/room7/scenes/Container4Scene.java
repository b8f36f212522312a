/*
 * Holds two pickups and no navigation. Clicking the gun adds "gun2" to the inventory, and clicking
 * the smaller area adds "some". In each case the image is hidden with unVisible and the click area
 * is set invisible. Container2Scene uses up "gun2" to shoot the zombie, and Container5Scene uses
 * up "some" to open its lock.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Container4Scene extends Scene {

    private Actor gunArea, itemArea;
    /**
     * Both images are visible at the start and are hidden only by their own area's click.
     */
    private Image gun, item;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/14.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/14-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/14-2.png", Texture.class);

        super.loadResources();

    }

    public Container4Scene() {
        backGround = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/14.jpg", Texture.class));

        gun = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/14-1.png", Texture.class));
        item = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/14-2.png", Texture.class));

        addActor(backGround);
        addActor(gun);
        addActor(item);

        addActor(new FinLayer(false));

    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            gunArea = new Actor();
            // Covers the gun image, which is added above the background.
            gunArea.setBounds(176,97,283,160);
            gunArea.addListener( new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    gun.addAction(unVisible());
                    // scene2d skips invisible actors when it hit-tests, so hiding the area stops a
                    // second click from adding "gun2" again.
                    gunArea.setVisible(false);
                    Inventory.addItemToInventory("gun2", getGroup());
                    super.clicked(event, x, y);
                }
            });

            itemArea = new Actor();
            // A smaller area near the bottom edge, matching the second item image.
            itemArea.setBounds(464,1,149,79);
            itemArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Hidden before the item is added, for the same reason as the gun area: so it
                    // gives its item only once.
                    itemArea.setVisible(false);
                    item.addAction(unVisible());
                    Inventory.addItemToInventory("some", getGroup());
                    super.clicked(event, x, y);
                }
            });

            addActor(gunArea);
            addActor(itemArea);
        }
    }
}
