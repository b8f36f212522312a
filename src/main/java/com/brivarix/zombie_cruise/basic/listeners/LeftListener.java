/*
 * Shows the pressed left arrow image while the button is held and the normal one after release,
 * leaving click handling to the parent listener.
 */
package com.brivarix.zombie_cruise.basic.listeners;

import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class LeftListener extends ClickListenerMod {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getLeftImage().setVisible(false);
        GameScreen.getMoveButtons().getLeftPressed().setVisible(true);
        // As with the other arrow listeners, touchUp arrives only if this returns true.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getLeftPressed().setVisible(false);
        GameScreen.getMoveButtons().getLeftImage().setVisible(true);
        super.touchUp(event, x, y, pointer, button);
    }
}
