/*
 * Holds the player's items as a scene2d group whose state sits in static fields. The constructor
 * resets those fields and builds the main slot and the slot strip, so every later call works on
 * the newest Inventory. addItemToInventory adds a tappable slot and opens a pick-up window. A tap
 * on a slot stores the item's name and shows its picture in the main slot, and clearInventorySlot
 * undoes both for that name. checkInventoryVisible ties the inventory's visibility to that window.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The items the player holds, in the strip under the scenes (y -55 to 0, on screen while the
 * camera sits at y 185). The main slot on the left shows the selected item and the slots to its
 * right show every item held. One Inventory is built for each level, so each level starts empty;
 * the static members reach the current one.
 */
public class Inventory extends Group {
    public static PickUpItemWindow pickUpItemWindow;
    private static Image mainSlot;
    private static Slots slots;
    private static String selectedItemName;

    public Inventory() {
        PickUpItemWindow.loadTexture();
        // These are reset here because the static fields outlive the previous level's Inventory,
        // which would otherwise leave its window and selection in place.
        pickUpItemWindow = null;
        selectedItemName = "";
        mainSlot = new Image();
        mainSlot.setBounds(5, -53, 96, 51);
        slots = new Slots();
        addActor(mainSlot);
        addActor(slots);
    }

    /**
     * Puts the item in a slot and shows its pick-up window on the scene. The picture must already
     * be loaded on manager2 as data/rooms/items/<name>.png.
     */
    public static void addItemToInventory(String name, Group scene) {
        Texture texture = GameMain.getGame().getManager2().get("data/rooms/items/" + name + ".png", Texture.class);
        // The slot comes first, and adding an item never changes which item is selected.
        Slots.addSlot(name, texture);
        pickUpItemWindow = new PickUpItemWindow(texture);
        // Runs after the window's own listener has hidden it, so the inventory shows again.
        pickUpItemWindow.addListener(new ClickListenerMod());
        scene.addActor(pickUpItemWindow);
    }

    /**
     * The selected item's name, or "" when none is selected.
     */
    public static String getSelectedItemName() {
        return selectedItemName;
    }

    /**
     * One item of that name leaves the inventory, and the main slot too if it was selected. Nothing
     * happens if no such item is held.
     */
    public static void clearInventorySlot(String name) {
        // findActor gives the first child of that name, so when two items share a name, each call
        // removes only one slot.
        Actor slot = slots.findActor(name);
        if (slot == null) return;
        slots.removeActor(slot);
        slots.arrange();
        if (selectedItemName.equals(name)) {
            selectedItemName = "";
            mainSlot.setDrawable(null);
        }
    }

    /**
     * Hidden while a pick-up window is showing, shown otherwise.
     */
    public static void checkInventoryVisible() {
        GameScreen.getInventory().setVisible(pickUpItemWindow == null || !pickUpItemWindow.isVisible());
    }

    public static class Slots extends Group {

        /**
         * A tap on the new slot selects its item: the item goes to the main slot.
         */
        public static void addSlot(final String name, final Texture texture) {
            TextureActor slot = new TextureActor(texture);
            slot.setName(name);
            slot.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    selectedItemName = name;
                    mainSlot.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
                    GameMain.getGame().getSoundManager().playPutItemToMainSlot();
                    super.clicked(event, x, y);
                }
            });
            // The slot goes into the current level's strip through the static field, so an
            // Inventory must have been built first.
            slots.addActor(slot);
            slots.arrange();
        }

        // Lays the slots out left to right after the main slot, narrowing them once more than eight
        // are held so that all of them fit.
        private void arrange() {
            // With 8 slots, 685 / 8 = 85.6, so the step stays 85. With 9 slots it is 76.1, and the
            // last slot runs from 115 + 76.1 * 8 = 724 to about 795. Heights keep the 213:400
            // ratio, so a width of 80 gives 42.6. An empty strip gives 685 / 0 = infinity, min
            // picks 85, and nothing is laid out.
            float step = Math.min(85, 685f / getChildren().size);
            for (int i = 0; i < getChildren().size; i++)
                getChildren().get(i).setBounds(115 + step * i, -49, step - 5, (step - 5) * 213 / 400);
        }
    }
}
