/*
 * Plays level 1 end to end by feeding Play.script a fixed sequence of steps separated by
 * semicolons, then replays the part up to Room2 from the level select to check that a second run
 * rebuilds the level. TO_ROOM2 is shared by both runs, so any change to it must still leave the
 * game in Room2 both times.
 */
package com.brivarix.zombie_cruise.game.rooms;

import com.brivarix.zombie_cruise.basic.Play;
import com.brivarix.zombie_cruise.game.rooms.room2.Room2;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Level 1 (Room1 and Room2) played from its first scene to its end, and again. */
public class Level1Test {
    /** From Room1's main scene through the hatch to Room2. */
    private static final String TO_ROOM2 = "280,60; 340,260; 420,200; take 420,200; back; back;"
            + "550,90; matches@390,200; take 390,200; back;"
            + "690,120; lamp@600,350; take 340,165; take 450,100; back;"
            + "445,240; 620,330; key@210,180; take 310,300; back; back;"
            + "280,60; hook@350,80; 350,100; take 570,345; rope@350,110; 350,110";

    @Test
    public void playThrough() {
        Play.menu();
        Play.startLevel(1);
        // TO_ROOM2 does not end in a semicolon, so one is added before the rest; every step acts
        // on the scene the previous one leaves, so removing or reordering a step moves all later
        // coordinates off their targets.
        Play.script(TO_ROOM2 + ";"
                + "lamp@650,350; wait 3; hook@650,350;"
                + "540,250; take 400,255; take 590,40; back;"
                + "180,340; 70,310; oil@405,300; 405,300; back;"
                + "350,110; 380,145; take 545,230; back; 180,340; back;"
                + "445,240; 600,120; scrap@395,185; take 395,185; back; back;"
                + "280,60; 350,110; 635,70; scissors@500,145; take 300,180; key@400,320; take 400,320; back;"
                + "497,133; 620,250; code 5-5-8-3; take 620,250; back; 180,340; back;"
                + "445,240; wheel@380,220; 380,220; 380,220; wait 3; gun@380,220; 380,220");
        assertTrue(Play.centreSlideUnlocked());
        assertEquals(2, Play.currentLevel());
        // Slide 1, now at the carousel's left, plays level 1 again from a fresh start.
        Play.tap(60, 141);
        Play.waitForLevel();
        Play.script(TO_ROOM2);
        // The new Room2 is on the stage, shown.
        assertTrue(Room2.getMainScene().getStage() != null && Room2.getMainScene().getParent().isVisible());
    }
}
