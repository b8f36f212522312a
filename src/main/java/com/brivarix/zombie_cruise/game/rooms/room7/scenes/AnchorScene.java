/*
 * Shows a boat with an anchor that can be taken once as the "anchor" item, and a larger area that
 * calls Room7.goFromAnchorToBoat. Both click areas sit in a FinLayer added above the background
 * and anchor image, and neither checks the selected item.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class AnchorScene extends Scene{

    private Image anchor;
    private Actor anchorArea;
    private Actor boatArea;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/7-1.png", Texture.class);
        super.loadResources();
    }

    public AnchorScene(){
        backGround=new Image(GameMain.getGame().getManager().get("data/rooms/room7/7.jpg", Texture.class));
        anchor=new Image(GameMain.getGame().getManager().get("data/rooms/room7/7-1.png", Texture.class));
        addActor(backGround);
        addActor(anchor);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer{
        public FinLayer(boolean main){
            super(main);
            anchorArea=new Actor();
            // Spans x 352 to 438 and y 150 to 251, wholly inside boatArea.
            anchorArea.setBounds(352, 150, 86, 101);
            anchorArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                        // Any click takes the anchor, whatever is selected; the area is then
                        // hidden so later clicks there pass to boatArea.
                        anchor.addAction(unVisible());
                        Inventory.addItemToInventory("anchor", getGroup());
                        anchorArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            boatArea=new Actor();
            boatArea.setBounds(197, 136, 244, 281);
            boatArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromAnchorToBoat();
                    super.clicked(event, x, y);
                }
            });
            addActor(boatArea);
            // Added after boatArea so it is on top and wins clicks inside the anchor's rectangle.
            addActor(anchorArea);
        }
    }
}
