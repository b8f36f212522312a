/*
 * Plays level 4 (Room7) with a single Play.script and expects the centre slide unlocked and the
 * current level advanced to 5.
 */
package com.brivarix.zombie_cruise.game.rooms;

import com.brivarix.zombie_cruise.basic.Play;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Level 4 (Room7) played from its first scene to its end. */
public class Level4Test {
    @Test
    public void playThrough() {
        Play.menu();
        Play.startLevel(4);
        // The script opens with a take before any plain tap, and the taps 690,220 then 400,380
        // then 460,230 recur three times; since every step acts on the scene the step before it
        // left open, dropping or moving one misplaces all the coordinates that follow.
        Play.script("take 560,180; 315,40; 400,230; code 2-0-9-2; take 228,245; back;"
                + "387,215; 175,100; take 395,200; back;"
                + "650,40; anchor@356,207; take 300,140; take 460,300; back;"
                + "690,220; 400,380; 460,230;"
                + "frod@600,150; 516,109; knife4@430,300; take 480,135; back;"
                + "hook2@383,80; take 383,80; back; back;"
                + "615,220; 416,200; scotch2@430,100; 435,305; 441,160; 373,160; 322,160; back; back;"
                + "175,100; 300,350; planks@400,100; 300,130; stickhook@400,230; 400,140; take 465,120; back; back; back; back;"
                + "420,220; 350,350; thread@400,200; 435,150; take 317,177; take 538,40; back; back;"
                + "364,184; some@497,216; 497,216; back; wait 3;"
                + "gun2@373,186; 334,70; take 250,287; back; back;"
                + "690,220; 300,200; matches2@384,225; take 384,225; back; back;"
                + "420,220; 332,231; lamp@400,250; take 411,164; back; back;"
                + "690,220; 400,380; 460,230; 397,247; key10@448,220; 448,220");
        assertTrue(Play.centreSlideUnlocked());
        assertEquals(5, Play.currentLevel());
    }
}
