/*
 * Displays a close-up where a drill part lies out of reach. Clicking its hit area while magnetRope
 * is selected consumes that item, adds drillPart2 to the inventory and hides both the part image
 * and the hit area, so the pickup can happen once. The magnetRope comes from DrillScene, and
 * drillPart2 is later fitted there.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DrillPartScene extends Scene {
    private Actor touchArea;

    private Image drillPart;

    @Override
    protected void loadResources() {
        // Textures are queued here and fetched in the constructor, whose get calls need them
        // already loaded.
        GameMain.getGame().getManager().load("data/rooms/room3/13.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/13-1.png", Texture.class);
        super.loadResources();
    }

    public DrillPartScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/13.jpg", Texture.class));
        drillPart = new Image(GameMain.getGame().getManager().get("data/rooms/room3/13-1.png", Texture.class));

        addActor(backGround);
        addActor(drillPart);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(342f, 104f, 182f, 175f);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Any other selected item skips the pickup and falls through to the base click
                    // handling only.
                    if (Inventory.getSelectedItemName().equals("magnetRope")) {
                        Inventory.clearInventorySlot("magnetRope");
                        Inventory.addItemToInventory("drillPart2", getGroup());
                        drillPart.addAction(unVisible());
                        // Hiding the area stops further clicks, so drillPart2 is not handed out a
                        // second time from this scene.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
