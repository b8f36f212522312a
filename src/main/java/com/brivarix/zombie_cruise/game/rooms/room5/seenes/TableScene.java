/*
 * Lets the player break a vase with the fish and then take the lamp revealed under it. One hit
 * area, keyArea, first covers the table. Clicking it while "fish" is the selected item consumes
 * the fish, plays the break sound, shows the broken vase and lamp, informs Room5's main scene and
 * shrinks the area to X 252. A later click on that smaller area takes "lamp2" and removes the
 * area.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room5.Room5;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene{

    private Actor keyArea;
    private Image brokenVase, lamp;

    private Sound sound;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/5-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6-1.png", Texture.class);

        GameMain.getGame().getManager().load("data/sounds/breakVase.mp3", Sound.class);
        super.loadResources();
    }

    public TableScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/5.jpg", Texture.class));
        brokenVase = new Image(GameMain.getGame().getManager().get("data/rooms/room5/5-1.png", Texture.class));
        lamp = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6-1.png", Texture.class));

        brokenVase.addAction(vis0());
        lamp.addAction(vis0());

        addActor(backGround);
        addActor(brokenVase);
        addActor(lamp);
        addActor(new FinLayer(false));

        // Fetched once here after loading; the click listener plays this instance.
        sound = GameMain.getGame().getManager().get("data/sounds/breakVase.mp3", Sound.class);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            keyArea = new Actor();
            // The first bounds span x 144 to 459 and y 22 to 351; after the break they become x
            // 252 to 387 and y 93 to 210.
            keyArea.setBounds(144, 22, 315, 329);
            keyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The fish check comes first, so a click with the fish selected breaks the
                    // vase. Without the fish the large area does nothing, because its X is 144 and
                    // not 252.
                    if(Inventory.getSelectedItemName().equals("fish")) {
                        Inventory.clearInventorySlot("fish");
                        // The sound plays only when the sound manager's volumeOff flag is false;
                        // the images change either way.
                        if(!GameMain.getGame().getSoundManager().volumeOff) sound.play();
                        brokenVase.addAction(visible());
                        lamp.addAction(visible());
                        Room5.getMainScene().setBrokenVase();
                        keyArea.setBounds(252, 93, 135, 117);
                    } else  if(keyArea.getX() == 252) {
                        lamp.addAction(unVisible());
                        // Hiding the area lets the lamp be taken only once.
                        keyArea.setVisible(false);
                        Inventory.addItemToInventory("lamp2", getGroup());
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(keyArea);
        }
    }
}
