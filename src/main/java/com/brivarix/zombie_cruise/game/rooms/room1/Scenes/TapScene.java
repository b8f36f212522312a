/*
 * Shows a close-up of a tap that opens in two steps: first the selected oil item is used on the
 * tap area, then the area is clicked again. The constructor stacks a background and four tap
 * images, each started with the vis0() action, under a FinLayer whose invisible hit area takes the
 * clicks. The first step removes the oil from the inventory, tells the hatch scene in Room1, and
 * reveals tap1. The second step plays a sound, reveals the other images on a timer and sets water
 * in Room2's main scene.
 */
package com.brivarix.zombie_cruise.game.rooms.room1.Scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room1.Room1;
import com.brivarix.zombie_cruise.game.rooms.room2.Room2;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TapScene extends Scene {
    /**
     * These overlay images are revealed in order as the tap is worked: tap1 when the oil is
     * applied, and tap2 to tap4 on the turning click.
     */
    private Image tap1, tap2, tap3, tap4;
    private Sound sound;


    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/3-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/3-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/3-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/3-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/turn.mp3", Sound.class);
        super.loadResources();
    }

    public TapScene() {
        // AssetManager.get throws if the asset has not been loaded yet, so the paths queued in
        // loadResources must finish loading before a TapScene is built.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3.jpg", Texture.class));
        tap1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3-1.png", Texture.class));
        tap2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3-2.png", Texture.class));
        tap3 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3-3.png", Texture.class));
        tap4 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3-4.png", Texture.class));
        tap1.addAction(vis0());
        tap2.addAction(vis0());
        tap3.addAction(vis0());
        tap4.addAction(vis0());
        sound = GameMain.getGame().getManager().get("data/sounds/turn.mp3", Sound.class);

        addActor(backGround);
        addActor(tap1);
        addActor(tap2);
        addActor(tap3);
        addActor(tap4);
        // The layer is added last so its hit area lies above the images, because scene2d hit-tests
        // the topmost child first.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        private Actor tapArea = new Actor();
        /**
         * This flag is set once the oil has been applied and gates the second click branch;
         * nothing here resets it.
         */
        private boolean oilUsed;

        public FinLayer(boolean main) {
            super(main);
            // The hit box is in layer coordinates and spans x from 337 to 475 and y from 231 to
            // 385.
            tapArea.setBounds(337, 231, 138, 154);
            tapArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("oil")) {
                        Inventory.clearInventorySlot("oil");
                        oilUsed = true;
                        Room1.getHatchScene().setTap();
                        tap1.addAction(visible());
                    }

                    else
                    if (oilUsed) {
                        GameMain.getGame().getSoundManager().play(sound);
                        tap2.addAction(visible());
                        // The delays stagger the reveal: tap2 appears at once, tap3 after 0.5 s
                        // and tap4 after 1 s.
                        tap3.addAction(Actions.delay(0.5f, visible()));
                        tap4.addAction(Actions.delay(1f, visible()));
                        Room2.getMainScene().setWater();
                        // An invisible actor is skipped by hit testing, so hiding the area ends
                        // all further clicks and the turn runs only once.
                        tapArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(tapArea);
        }
    }
}
