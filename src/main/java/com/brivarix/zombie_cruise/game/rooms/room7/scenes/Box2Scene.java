/*
 * Shows a second box close-up in room 7 where the "anchor" item breaks the box open. Breaking it
 * plays the break sound and reveals the broken-box, frod and planks overlays. It also shrinks the
 * box hit area onto the frod, turns on a separate planks hit area, and calls setBrokenBox on the
 * container scene. Each area then hands over its item once and hides itself. The "planks" item
 * picked up here is the one BoatScene accepts.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {
    private Image bg2, frod, planks;
    private Actor boxArea, planksArea;
    /**
     * Break sound, taken from the asset manager once in the constructor and played through the
     * game's sound manager.
     */
    private Sound sound;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/3-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/3-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/3-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/breakBox.mp3", Sound.class);
        super.loadResources();
    }


    public Box2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/3.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/3-1.png", Texture.class));
        bg2.addAction(vis0());
        frod = new Image(GameMain.getGame().getManager().get("data/rooms/room7/3-2.png", Texture.class));
        frod.addAction(vis0());
        planks = new Image(GameMain.getGame().getManager().get("data/rooms/room7/3-3.png", Texture.class));
        planks.addAction(vis0());
        sound = GameMain.getGame().getManager().get("data/sounds/breakBox.mp3", Sound.class);
        // Images are added before the FinLayer so that its hit areas sit above them and receive
        // the clicks.
        addActor(backGround);
        addActor(bg2);
        addActor(frod);
        addActor(planks);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            boxArea.setBounds(178, 47, 357, 320);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("anchor")) {
                        Inventory.clearInventorySlot("anchor");
                        GameMain.getGame().getSoundManager().play(sound);
                        bg2.addAction(visible());
                        planks.addAction(visible());
                        frod.addAction(visible());
                        // Shrinking the area to x 216 centres it on the frod, and the else branch
                        // treats that x value as "box broken".
                        boxArea.setBounds(216, 49, 190, 179);
                        // planksArea is added after boxArea, so where the two overlap (x 391 to
                        // 406) scene2d hit-tests planksArea first.
                        planksArea.setVisible(true);
                        Room7.getContainerScene().setBrokenBox();
                    } else {
                        // Without the anchor, clicks on the whole box do nothing until it is
                        // broken; after that, one click collects the frod.
                        if (boxArea.getX() == 216) {
                            frod.addAction(unVisible());
                            Inventory.addItemToInventory("frod", getGroup());
                            // Hiding the area stops the frod from being added to the inventory a
                            // second time.
                            boxArea.setVisible(false);
                        }
                    }
                    super.clicked(event, x, y);
                }
            });

            planksArea = new Actor();
            // Starts hidden so the planks can't be taken before the box is broken, because hidden
            // actors receive no hits.
            planksArea.setVisible(false);
            planksArea.setBounds(391, 36, 142, 341);
            planksArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    planks.addAction(unVisible());
                    Inventory.addItemToInventory("planks", getGroup());
                    // Hidden after one pickup, so the "planks" item is given only once.
                    planksArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
            addActor(planksArea);
        }

    }
}
