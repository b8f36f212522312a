/*
 * Shows a box that breaks when it is clicked with "scrap" selected. Breaking it uses up the scrap,
 * plays a break sound, reveals the crushed box and the scissors, and marks the box as crushed in
 * the door scene. A later click then gives the scissors and marks the main scene. The x position
 * of the single hit area doubles as the step marker, so the two clicks can only happen in that
 * order.
 */
package com.brivarix.zombie_cruise.game.rooms.room1.Scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room1.Room1;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {

    private Image crushedBox, scissors;
    private Sound sound;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/7-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/7-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/breakBox.mp3", Sound.class);
        super.loadResources();
    }

    public Box2Scene() {
        backGround= new Image(GameMain.getGame().getManager().get("data/rooms/room1/7.jpg", Texture.class));
        crushedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room1/7-1.png", Texture.class));
        scissors = new Image(GameMain.getGame().getManager().get("data/rooms/room1/7-2.png", Texture.class));
        crushedBox.addAction(vis0());
        scissors.addAction(vis0());
        // Fetched once here; the break step plays it through the game's sound manager.
        sound = GameMain.getGame().getManager().get("data/sounds/breakBox.mp3", Sound.class);
        addActor(backGround);
        addActor(crushedBox);
        addActor(scissors);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        private Actor boxArea;

        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            // Starts at x 263; moving it to 264 on the break is how a later click knows the box is
            // already crushed.
            boxArea.setBounds(263, 71, 264, 229);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Tested before the x position, so the break step takes priority whenever
                    // scrap is selected.
                    if (Inventory.getSelectedItemName().equals("scrap")) {
                        Inventory.clearInventorySlot("scrap");
                        GameMain.getGame().getSoundManager().play(sound);
                        crushedBox.addAction(visible());
                        scissors.addAction(visible());
                        // Shifting by one unit changes no visible layout and only flags the next
                        // step.
                        boxArea.setX(264);
                        Room1.getDoorScene().setCrushedBox();
                    } else if (boxArea.getX() == 264) {
                        Inventory.addItemToInventory("scissors", getGroup());
                        scissors.addAction(unVisible());
                        // Hiding the area ends all interaction in this scene.
                        boxArea.setVisible(false);
                        Room1.getMainScene().setCrushedBox();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }
    }
}
