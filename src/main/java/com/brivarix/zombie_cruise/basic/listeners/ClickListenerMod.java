/*
 * Click listener that runs the inventory visibility check on every completed click before the base
 * handling; subclasses keep it by calling super.
 */
package com.brivarix.zombie_cruise.basic.listeners;

import com.brivarix.zombie_cruise.basic.Inventory;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ClickListenerMod extends ClickListener {

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Inventory.checkInventoryVisible();
        super.clicked(event, x, y);
    }
}
