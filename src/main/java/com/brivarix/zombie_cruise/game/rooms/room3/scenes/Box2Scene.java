/*
 * Close-up of a locked box that the drill opens, after which a lever can be taken. The x position
 * of boxArea records the state: 288 while closed, 363 once opened, and the area is hidden after
 * the lever is taken. Opening plays the drill sound, shows the opened box and lever images and
 * tells the table scene through setOpenedBox2.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {

    private Actor boxArea;
    private Image openedBox;
    private Image lever;
    private Sound sound;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/17.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/17-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/17-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/drill.mp3", Sound.class);
        super.loadResources();
    }

    public Box2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/17.jpg", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room3/17-1.png", Texture.class));
        openedBox.addAction(vis0());
        lever = new Image(GameMain.getGame().getManager().get("data/rooms/room3/17-2.png", Texture.class));
        lever.addAction(vis0());
        // Fetched once here, so the click handler can play it without another lookup.
        sound = GameMain.getGame().getManager().get("data/sounds/drill.mp3", Sound.class);
        addActor(backGround);
        addActor(openedBox);
        addActor(lever);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            boxArea = new Actor();
            boxArea.setBounds(288,27, 316,344);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // The float compares are exact because x is only ever set from the integer
                    // literals 288 and 363.
                    if (boxArea.getX()==288){
                        if (Inventory.getSelectedItemName().equals("drill")){
                            Inventory.clearInventorySlot("drill");
                            // The sound is skipped while the sound manager's volumeOff flag is
                            // set, but the visual change happens either way.
                            if (!GameMain.getGame().getSoundManager().volumeOff) sound.play();
                            openedBox.addAction(visible());
                            lever.addAction(visible());
                            Room3.getTableScene().setOpenedBox2();
                            // Shrinks the area from 316 by 344 to 143 by 126 at x 363. This puts
                            // the next click on the lever and switches it to the second branch.
                            boxArea.setBounds(363, 28, 143, 126);
                        }
                    }
                    else if (boxArea.getX()==363)   {
                        Inventory.addItemToInventory("lever2", getGroup());
                        lever.addAction(unVisible());
                        // Hidden so that later clicks pass through and lever2 is added only once.
                        boxArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
        }


    }

}
