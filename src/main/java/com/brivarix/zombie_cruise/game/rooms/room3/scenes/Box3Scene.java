/*
 * Close-up of a box that a setOpenedBox call opens, after which it yields an item and a knife.
 * Until then, clicking the box calls Room3.goFromBox3ToLock. The x of boxArea stands for the
 * state: 269 closed, 229 opened with the item present, and 230 with only the knife left. After the
 * knife is taken the area is hidden.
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

public class Box3Scene extends Scene {

    private Actor boxArea;
    private Image openedBox;
    private Image knife;
    private Image item;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/15.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/15-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/15-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/15-3.png", Texture.class);
        super.loadResources();
    }

    public Box3Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/15.jpg", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room3/15-1.png", Texture.class));
        // These start hidden through setVisible rather than an action, so setOpenedBox can show
        // them directly.
        openedBox.setVisible(false);
        knife = new Image(GameMain.getGame().getManager().get("data/rooms/room3/15-2.png", Texture.class));
        knife.setVisible(false);
        item = new Image(GameMain.getGame().getManager().get("data/rooms/room3/15-3.png", Texture.class));
        item.setVisible(false);
        addActor(backGround);
        addActor(openedBox);
        addActor(knife);
        addActor(item);
        addActor(new FinLayer(false));
    }

    /**
     * Needs boxArea, which FinLayer's constructor creates, so it may only be called after this
     * scene is constructed. It moves the area to x 229 with size 297 by 167, which sends the next
     * click to the item branch.
     */
    void setOpenedBox(){
        openedBox.setVisible(true);
        knife.setVisible(true);
        item.setVisible(true);
        boxArea.setBounds(229, 101, 297, 167);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            boxArea = new Actor();
            boxArea.setBounds(269,55, 170,170);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    if(boxArea.getX()==269)   Room3.goFromBox3ToLock();
                    else if (boxArea.getX()==229){
                        Inventory.addItemToInventory("item", getGroup());
                        item.addAction(unVisible());
                        // A one-pixel shift marks the next stage without really moving the area,
                        // so the next click in the same place takes the knife.
                        boxArea.setX(230);
                    }
                    else if (boxArea.getX()==230){
                        Inventory.addItemToInventory("knife", getGroup());
                        knife.addAction(unVisible());
                        // Hidden so the knife cannot be added twice.
                        boxArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
        }


    }

}
