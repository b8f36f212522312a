/*
 * Close-up where using the mop on a marked area reveals the blood image and tells the room's main
 * scene through setBlood. The blood image starts with the vis0() action. The FinLayer on top holds
 * the single click area, which checks the selected inventory item.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BloodScene extends Scene {

    private Actor boxArea;
    private Image blood;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/14.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/14-1.png", Texture.class);
        super.loadResources();
    }

    public BloodScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/14.jpg", Texture.class));
        blood = new Image(GameMain.getGame().getManager().get("data/rooms/room3/14-1.png", Texture.class));
        blood.addAction(vis0());
        addActor(backGround);
        addActor(blood);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            boxArea = new Actor();
            // Covers x 214 to 662 and y 76 to 377.
            boxArea.setBounds(214,76, 448,301);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Any other selection changes nothing here, and only the base click handling
                    // at the end runs.
                    if (Inventory.getSelectedItemName().equals("mop")){
                        Inventory.clearInventorySlot("mop");
                        blood.addAction(visible());
                        // Hiding the area ends the interaction, so the mop is consumed and
                        // setBlood is called only once.
                        boxArea.setVisible(false);
                        Room3.getMainScene().setBlood();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
        }


    }

}
