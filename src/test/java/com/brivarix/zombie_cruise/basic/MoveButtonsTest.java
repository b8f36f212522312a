/*
 * Walks level 1's scenes with taps and back presses, checking which scene is visible after each
 * step. After each move, the actor named backArea must carry exactly one listener, so rebinding
 * replaces its handler rather than stacking another.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room1.Room1;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The back button is bound anew on every move, and keeps only its latest listener. */
public class MoveButtonsTest {
    /**
     * Counts the listeners at the moment of the call; a count above 1 would mean older bindings
     * had stayed.
     */
    private static int backListeners() {
        return Play.run(new Callable<Integer>() {
            public Integer call() { return GameScreen.getMoveButtons().findActor("backArea").getListeners().size; }
        });
    }

    @Test
    public void backFollowsHatchBoxHatchMain() {
        Play.menu();
        Play.startLevel(1);
        Play.script("280,60");
        assertTrue(Room1.getHatchScene().isVisible());
        assertFalse(Room1.getMainScene().isVisible());
        // Leaving the hatch scene binds back to return there, which the next press checks.
        Play.script("340,260");
        assertFalse(Room1.getHatchScene().isVisible());
        assertEquals(1, backListeners());
        Play.script("back");
        assertTrue(Room1.getHatchScene().isVisible());
        assertEquals(1, backListeners());
        Play.script("back");
        assertTrue(Room1.getMainScene().isVisible());
        assertFalse(Room1.getHatchScene().isVisible());
    }
}
