/*
 * Swaps the right arrow to its pressed image on touch down and back on touch up; the inherited
 * clicked still runs the inventory check.
 */
package com.brivarix.zombie_cruise.basic.listeners;

import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class RightListener extends ClickListenerMod {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getRightImage().setVisible(false);
        GameScreen.getMoveButtons().getRightPressed().setVisible(true);
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getRightPressed().setVisible(false);
        GameScreen.getMoveButtons().getRightImage().setVisible(true);

        // Calling the base here lets it detect a completed click over the button and dispatch
        // clicked.
        super.touchUp(event, x, y, pointer, button);
    }
}
