/*
 * Plays level 2 by script, stopping once in the middle to check the door scene's two zombie
 * frames, then finishes the level and expects the centre slide unlocked and the current level to
 * be 3.
 */
package com.brivarix.zombie_cruise.game.rooms;

import com.brivarix.zombie_cruise.basic.Play;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Level 2 (Room3) played from its first scene to its end. */
public class Level2Test {
    @Test
    public void playThrough() {
        Play.menu();
        Play.startLevel(2);
        Play.script("300,180; 260,45; 410,200; 440,200; code 7-7-3-0; take 450,250; back;"
                + "615,75; hummer@360,250; 460,250; take 445,250; take 370,80; back;"
                + "400,250; cent@450,170; 450,170; take 390,70; back;"
                + "240,140; magnet@550,70; take 550,70; drillPart1@520,240; back; back;"
                + "740,130; 550,100; magnetRope@430,190; close; back; back;"
                + "300,180; 240,140; drillPart2@520,240; take 520,240; back;"
                + "610,370; drill@445,200; take 430,90; back;"
                + "400,120; lever2@470,200; 540,200; take 455,200; back; back;"
                + "455,175; 350,140; fork@420,150; 420,150; back; take 380,180; take 380,180; back;"
                + "60,240; item@380,160; 380,160");
        // Both zombie frames show from 0.5 s to 1 s after the door opens.
        Play.sleep(0.65f);
        // The 0.65 s wait puts this check 0.15 s into that window and 0.35 s before it closes, so
        // both frames are looked up by name at a moment both should show.
        assertTrue(Play.field(Room3.getDoorScene(), "zombie1").isVisible());
        assertTrue(Play.field(Room3.getDoorScene(), "zombie2").isVisible());
        // The script picks up from the scene the first part left open, with a 2.5 s wait before
        // the last tap.
        Play.script("480,200; knife@400,200; wait 2.5; 400,200");
        assertTrue(Play.centreSlideUnlocked());
        assertEquals(3, Play.currentLevel());
    }
}
