/*
 * Runs a cheese-for-key puzzle in a single view. loadResources queues four textures, and the
 * constructor stacks them under a FinLayer whose single touch area drives the steps, using its x
 * position as the state. Using the cheese shows it, later shows the mouse and key, and moves the
 * area onto the key. A tap there adds "key3" to the inventory and retires the area.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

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

public class MouseScene extends Scene {

    private Image cheese, mouse, key;
    private Actor touchArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/11-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/11-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/11-3.png", Texture.class);
        super.loadResources();
    }

    public MouseScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/11.jpg", Texture.class));
        cheese = new Image(GameMain.getGame().getManager().get("data/rooms/room5/11-1.png", Texture.class));
        mouse = new Image(GameMain.getGame().getManager().get("data/rooms/room5/11-2.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room5/11-3.png", Texture.class));

        // Only the three overlays get vis0(); the background is added as it is.
        cheese.addAction(vis0());
        mouse.addAction(vis0());
        key.addAction(vis0());

        addActor(backGround);
        addActor(cheese);
        addActor(mouse);
        addActor(key);
        addActor(new FinLayer(false));

    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // x = 167 marks the first step, waiting for the cheese; in that step any other
            // selected item does nothing.
            touchArea.setBounds(167, 0, 531, 373);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("cheese")) {
                        Inventory.clearInventorySlot("cheese");
                        cheese.addAction(visible());
                        // The mouse and key appear 3 s after the cheese. The touch area shrinks
                        // to the key's spot at once, but takes taps only once the key shows.
                        mouse.addAction(Actions.delay(3, visible()));
                        key.addAction(Actions.delay(3, visible()));
                        touchArea.setBounds(278, 38, 129, 102);
                        touchArea.setVisible(false);
                        touchArea.addAction(Actions.delay(3, Actions.visible(true)));
                    } else if (touchArea.getX() == 278) {
                        Inventory.addItemToInventory("key3", getGroup());
                        touchArea.setVisible(false);
                        key.addAction(unVisible());
                    }
                    super.clicked(event, x, y);
                }
            });
            
            addActor(touchArea);
        }
    }
    
    
}
