/*
 * Shows a single background with one invisible hit rectangle that sends the player onward through
 * Room7; the scene keeps no state. The texture queued in loadResources is read back with get in
 * the constructor, so it must be loaded first.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Ladder2Scene extends Scene {

    private Actor afterladder;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/17.jpg", Texture.class);
        super.loadResources();
    }

    public Ladder2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/17.jpg", Texture.class));

        addActor(backGround);

        addActor(new FinLayer(false));
    }


    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            afterladder = new Actor();
            // The rectangle spans x 255–665 and y 122–344 in scene coordinates. The hit layer is
            // added after the background, so it receives the click.
            afterladder.setBounds(255, 122, 410, 222);
            afterladder.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromLadder2ToAfterLadder();
                    super.clicked(event, x, y);
                }
            });


            addActor(afterladder);
        }
    }
}
