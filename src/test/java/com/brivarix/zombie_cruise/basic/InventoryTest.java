/*
 * Drives level 1 through Play scripts and checks the inventory between steps: window and inventory
 * visibility, which items are held and the selected name.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.game.GameScreen;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A picked-up item shows in its window and lands in the inventory; the player selects it,
 * uses it on the scene, and it leaves the inventory.
 */
public class InventoryTest {
    /**
     * Read on the application's thread, like every check of game state, because the game runs
     * there.
     */
    private static boolean inventoryShown() {
        return Play.run(new Callable<Boolean>() {
            public Boolean call() { return GameScreen.getInventory().isVisible(); }
        });
    }

    @Test
    public void pickUpSelectUseAndLoseTheMatches() {
        Play.menu();
        Play.startLevel(1);
        // These four taps end with the matches' pick-up window on screen and the inventory hidden,
        // as the next checks confirm.
        Play.script("280,60; 340,260; 420,200; 420,200");
        assertTrue(Play.pickUpWindowShown());
        assertFalse(inventoryShown());
        assertTrue(Play.holds("matches"));
        // The window's item image is what a tap at 300,150 hits, so the window sits above the
        // scene there.
        assertSame(Inventory.pickUpItemWindow.item, Play.hit(300, 150));
        // Back closes the window, and the inventory shows again.
        Play.script("back");
        assertFalse(Play.pickUpWindowShown());
        assertTrue(inventoryShown());
        // Going back and tapping elsewhere keeps the matches; only using them removes them.
        Play.script("back; 550,90; 390,200");
        assertTrue(Play.holds("matches"));
        Play.script("matches@390,200");
        // Using the selected matches removes their slot and leaves nothing selected.
        assertFalse(Play.holds("matches"));
        assertEquals("", Inventory.getSelectedItemName());
        // The lit lamp can be taken; a tap on its window closes it.
        Play.script("take 390,200");
        assertTrue(inventoryShown());
        assertTrue(Play.holds("lamp"));
    }
}
