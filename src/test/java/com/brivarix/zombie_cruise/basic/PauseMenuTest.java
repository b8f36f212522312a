/*
 * Opens and closes the pause panel in level 1 while the level fades in, then saves from it. The
 * stage root must end fully opaque on the menu.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.game.GameScreen;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The pause tab opens and closes the pause panel; its save returns to the menu. */
public class PauseMenuTest {
    @Test
    public void saveDuringTheLevelsFadeInReturnsToAnOpaqueMenu() {
        Play.menu();
        Play.startLevel(1);
        Play.tap(412, 407);
        Play.sleep(0.5f);
        // The pause tab moves with the panel: it is at y 88 while the panel is open and at y 407
        // while it is closed.
        assertEquals("pauseArea", Play.hit(412, 88).getName());
        Play.tap(412, 88);
        Play.sleep(0.5f);
        assertEquals("pauseArea", Play.hit(412, 407).getName());
        Play.tap(412, 407);
        Play.sleep(0.5f);
        Play.tap(400, 298);
        Play.waitFor(Play.MENU_SHOWN, 5);
        Play.sleep(3);
        assertEquals(1, GameScreen.stage.getRoot().getColor().a, 0);
    }
}
