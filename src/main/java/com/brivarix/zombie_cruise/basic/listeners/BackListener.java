/*
 * Swaps the back button to its pressed image while it is held. On release it restores the image
 * and closes any open pick-up item window before rechecking the inventory.
 */
package com.brivarix.zombie_cruise.basic.listeners;

import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class BackListener extends ClickListenerMod {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getBack().setVisible(false);
        GameScreen.getMoveButtons().getBackPressed().setVisible(true);
        // touchUp reaches this listener only if the base returns true here.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getBack().setVisible(true);
        GameScreen.getMoveButtons().getBackPressed().setVisible(false);
        if (Inventory.pickUpItemWindow != null) {
            Inventory.pickUpItemWindow.setVisible(false);
            Inventory.checkInventoryVisible();
        }
        // The base may then fire clicked, which checks the inventory visibility a second time.
        super.touchUp(event, x, y, pointer, button);
    }
}
