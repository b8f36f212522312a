/*
 * Shows a scene with a plan image over the background and one click area. Using the selected shirt
 * item on that area applies the visible() action to the plan and consumes the shirt. Textures are
 * queued in loadResources and fetched in the constructor, and the inner FinLayer builds the click
 * area, which works on the outer plan field.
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

public class BloodScene extends Scene {
    private Actor planArea;
    private Image plan;

    /**
     * Queues both textures on the game's asset manager before the superclass step, because the
     * constructor's get calls need them loaded by then.
     */
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/4-1.png", Texture.class);
        super.loadResources();
    }

    public BloodScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/4.jpg", Texture.class));
        plan = new Image(GameMain.getGame().getManager().get("data/rooms/room4/4-1.png", Texture.class));
        plan.addAction(vis0());

        addActor(backGround);
        addActor(plan);
        // FinLayer is added last so its click area sits above the images and gets touches first.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);

            planArea = new Actor();
            planArea.setBounds(143, 57, 509, 295);
            planArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(Inventory.getSelectedItemName().equals("shirt")) {
                        plan.addAction(visible());
                        Inventory.clearInventorySlot("shirt");
                        // Hiding the area makes the reveal a one-time action, so the shirt cannot
                        // be used here again.
                        planArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(planArea);
        }
    }
}
