/*
 * Shows a dark view where using the "lamp" item lights it and exposes a key, which is then taken
 * as "key10". A single click area in a FinLayer above the images first covers the whole 800 by 420
 * view, and its position afterwards marks whether the lamp has been used. The lit background and
 * the key get the vis0 action at construction and a visible action when the lamp is applied.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BlackScene extends Scene{

    private Actor touchArea;
    private Image bg2;
    private Image lamp;
    private Image key;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/16.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/16-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/16-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/16-3.png", Texture.class);
        super.loadResources();
    }

    public BlackScene(){
        backGround=new Image(GameMain.getGame().getManager().get("data/rooms/room7/16.jpg", Texture.class));
        bg2=new Image(GameMain.getGame().getManager().get("data/rooms/room7/16-1.jpg", Texture.class));
        bg2.addAction(vis0());
        key=new Image(GameMain.getGame().getManager().get("data/rooms/room7/16-2.png", Texture.class));
        key.addAction(vis0());
        lamp=new Image(GameMain.getGame().getManager().get("data/rooms/room7/16-3.png", Texture.class));
        // the lamp starts below the screen and slides in when used
        lamp.setY(-420);
        addActor(backGround);
        addActor(bg2);
        addActor(key);
        addActor(lamp);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer{
        public FinLayer(boolean main){
            super(main);
            touchArea=new Actor();
            // Starts as the full view so the lamp can be used anywhere on it.
            touchArea.setBounds(0, 0, 800, 420);
            touchArea.addListener(new ClickListenerMod(){

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // after the lamp is used the area shrinks to the key at x 344
                    if (Inventory.getSelectedItemName().equals("lamp")){
                        Inventory.clearInventorySlot("lamp");
                        bg2.addAction(visible());
                        key.addAction(visible());
                        // The lamp slides from y -420 up to 0 over half a second.
                        lamp.addAction(Actions.moveTo(0, 0, 0.5f));
                        touchArea.setBounds(344, 110, 134, 109);
                    } else if (touchArea.getX()==344){
                        key.addAction(unVisible());
                        Inventory.addItemToInventory("key10", getGroup());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
