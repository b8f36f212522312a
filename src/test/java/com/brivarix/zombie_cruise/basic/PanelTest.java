/*
 * Opens the level 3 code panel and enters two codes through the script's code step. Only the
 * second code must close the panel, after which the pliers can be taken.
 */
package com.brivarix.zombie_cruise.basic;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A code lock opens when its four digits are set, and not before. */
public class PanelTest {
    private static boolean panelShown() {
        // 225,215 is the middle of the first column's tap area, whose parent is the tap layer and
        // grandparent the panel. Hits skip hidden actors, so this is true only while the panel
        // shows.
        return Play.hit(225, 215).getParent().getParent() instanceof Panel;
    }

    @Test
    public void level3BoxOpensOnlyOnItsCode() {
        Play.menu();
        Play.startLevel(3);
        Play.script("200,145; 430,200");
        assertTrue(panelShown());
        // 17 taps wrap the first line past 9 back round to 7; the fourth line still shows 0.
        Play.script("code 17-7-4-0");
        assertTrue(panelShown());
        assertFalse(Play.holds("pliers"));
        // These taps add to the digits already set: one more tap on the fourth line makes 7-7-4-1.
        Play.script("code 0-0-0-1");
        assertFalse(panelShown());
        Play.script("take 409,239");
        assertTrue(Play.holds("pliers"));
    }
}
