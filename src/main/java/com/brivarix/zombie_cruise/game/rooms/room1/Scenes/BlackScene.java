/*
 * Shows a scene whose only starting interaction is a full-width hit area that reacts when the
 * selected inventory item is "lamp". That click fades in the second background, slides the lamp
 * image into place and reveals the rope and key images along with their hit areas. Each of those
 * areas adds its item to the inventory and then hides itself. Images stack in addActor order, and
 * the FinLayer added last keeps every hit area above the pictures.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BlackScene extends Scene {

    private Image lamp, rope, bg2, key;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9-4.png", Texture.class);
        super.loadResources();
    }

    public BlackScene() {
        backGround= new Image(GameMain.getGame().getManager().get("data/rooms/room1/9.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-2.jpg", Texture.class));
        bg2.addAction(vis0());
        lamp = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-1.png", Texture.class));
        // Starts the lamp 480 units below its final spot; the lamp click moves it to (0, 0) over
        // one second.
        lamp.setY(-480);
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-3.png", Texture.class));
        rope.addAction(vis0());
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9-4.png", Texture.class));
        key.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(lamp);
        addActor(rope);
        addActor(key);
        addActor(new FinLayer(false));
    }

    /**
     * Holds the three click areas; only lampArea starts visible, so the rope and key cannot be
     * taken before the lamp is used.
     */
    private class FinLayer extends FinalLayer {
        private Actor lampArea, ropeArea, keyArea;

        public FinLayer(boolean main) {
            super(main);
            lampArea = new Actor();
            // Covers 800 by 425 from the origin; a click here with any other item selected does
            // nothing beyond the base handler.
            lampArea.setBounds(0, 0, 800, 425);
            lampArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("lamp")) {
                        // Fades bg2 to full opacity over one second while the lamp slides in over
                        // the same second.
                        bg2.addAction(Actions.alpha(1, 1));
                        lamp.addAction(Actions.moveTo(0, 0, 1));
                        // Hiding lampArea makes the lamp step run only once.
                        lampArea.setVisible(false);
                        rope.addAction(visible());
                        key.addAction(visible());
                        ropeArea.setVisible(true);
                        keyArea.setVisible(true);
                    }
                    super.clicked(event, x, y);
                }
            });

            ropeArea = new Actor();
            ropeArea.setVisible(false);
            ropeArea.setBounds(211, 56, 290, 169);
            ropeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("rope", getGroup());
                    rope.addAction(unVisible());
                    ropeArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            keyArea = new Actor();
            keyArea.setVisible(false);
            // This rectangle, 299–383 by 129–204, lies wholly inside ropeArea (211–501 by 56–225);
            // it is added after ropeArea, so it is hit first, and once it is hidden, clicks on
            // that spot reach ropeArea instead.
            keyArea.setBounds(299, 129, 84, 75);
            keyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("key", getGroup());
                    key.addAction(unVisible());
                    keyArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(lampArea);
            addActor(ropeArea);
            addActor(keyArea);
        }
    }
}
