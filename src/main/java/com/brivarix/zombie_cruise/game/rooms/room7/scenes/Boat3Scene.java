/*
 * Shows a boat with a rope that a click on its area takes as the "thread" item, whatever item is
 * selected, through a FinLayer placed above the background and rope images.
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

public class Boat3Scene extends Scene{

    private Image rope;
    private Actor ropeArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/10-1.png", Texture.class);
        super.loadResources();
    }

    public Boat3Scene(){
        backGround=new Image(GameMain.getGame().getManager().get("data/rooms/room7/10.jpg", Texture.class));
        rope=new Image(GameMain.getGame().getManager().get("data/rooms/room7/10-1.png", Texture.class));
        addActor(backGround);
        addActor(rope);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer{
        public FinLayer(boolean main){
            super(main);
            ropeArea=new Actor();
            // Covers x 323 to 607 and y 0 to 241 over the rope.
            ropeArea.setBounds(323, 0, 284, 241);
            ropeArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    rope.addAction(unVisible());
                    Inventory.addItemToInventory("thread", getGroup());
                    // Hiding the area is what keeps the item from being added again on later
                    // clicks.
                    ropeArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(ropeArea);
        }
    }
}
