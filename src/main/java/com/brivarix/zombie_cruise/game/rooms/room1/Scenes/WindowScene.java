/*
 * Shows a window close-up made of a background with a second image layered on top of it. The
 * second image stays hidden until setBg2 reveals it, and both sit beneath a FinLayer that adds no
 * actors of its own.
 */
package com.brivarix.zombie_cruise.game.rooms.room1.Scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Scene;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WindowScene extends Scene {

    private Image bg2;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/2-1.png", Texture.class);
        super.loadResources();
    }

    /**
     * This method is package-private, so only classes in this package can reveal the overlay, and
     * calling it again changes nothing.
     */
    void setBg2() {
        bg2.setVisible(true);
    }

    public WindowScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2-1.png", Texture.class));
        bg2.setVisible(false);

        addActor(backGround);
        addActor(bg2);
        addActor(new FinLayer(false));

    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
        }
    }
}
