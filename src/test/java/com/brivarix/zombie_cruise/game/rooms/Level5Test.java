/*
 * Plays level 5 (Room6) through one Play.script; after the last step it expects the centre slide
 * unlocked and the current level still 5, the number of the level just finished.
 */
package com.brivarix.zombie_cruise.game.rooms;

import com.brivarix.zombie_cruise.basic.Play;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Level 5 (Room6) played from its first scene to its end. */
public class Level5Test {
    @Test
    public void playThrough() {
        Play.menu();
        Play.startLevel(5);
        // Besides plain taps and the take, back, close, wait and code steps, this script uses a
        // none step at (70,327) right after a take at the same point, and its final step is a code
        // entry rather than a tap.
        Play.script("40,160; 420,160; take 420,200; take 420,200; back;"
                + "wait 3; gun3@400,260; 400,80; take 420,160; back;"
                + "263,187; key7@580,300; take 575,280; map@300,150; back;"
                + "660,258; 320,215; 320,215; code 4-4-0-5; take 245,70; take 245,70; take 358,90; back;"
                + "240,44; star@420,160; 420,160; take 440,184; back;"
                + "750,200; key9@309,228; wait 3; knife3@385,210; take 165,366; take 70,327; none 70,327; 353,68; take 420,160; back; back;"
                + "700,60; 405,237; code 8-7-1-1; take 423,204; back;"
                + "490,140; screwdriver@429,200; 429,200; gloves@429,200; take 440,120; back;"
                + "565,50; 487,145; key8@487,145; take 487,145; back;"
                + "127,110; lamp3@400,150; 268,251; 397,288; 516,318; 573,332; take 380,100; 268,251; 268,251; take 380,100; back;"
                + "263,187; ruler@300,150; compass@300,150; close; back;"
                + "540,210; headphones@320,243; key6@405,243; 405,243; 485,243; code 3-2-4-4");
        assertTrue(Play.centreSlideUnlocked());
        assertEquals(5, Play.currentLevel());
    }
}
