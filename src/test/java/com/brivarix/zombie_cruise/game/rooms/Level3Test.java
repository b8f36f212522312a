/*
 * Plays level 3, which spans Room4 and Room5, through one long Play.script, then checks that the
 * centre slide is unlocked and the current level has moved to 4.
 */
package com.brivarix.zombie_cruise.game.rooms;

import com.brivarix.zombie_cruise.basic.Play;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Level 3 (Room4 and Room5) played from its first scene to its end. */
public class Level3Test {
    @Test
    public void playThrough() {
        Play.menu();
        Play.startLevel(3);
        // Steps repeated at one point, such as six taps at (660,367) and four at (658,277), are
        // separate inputs whose counts are part of the sequence, and each code step carries four
        // digits. Every step acts on whatever scene the step before it left open, so changing one
        // shifts every later one.
        Play.script("660,64; take 402,200; back;"
                + "545,280; shirt@397,204; back;"
                + "490,60; take 516,219; back;"
                + "200,145; 430,200; code 7-7-4-1; take 409,239; back;"
                + "412,150; knife2@411,194; pliers@423,230; close; back;"
                + "724,300; pliers@208,244; 447,195; take 430,207; back;"
                + "485,240; 431,327; knife2@405,215; back;"
                + "342,105; wire@446,232; close; back;"
                + "key2@431,327; 377,226;"
                + "fireOff@420,190;"
                + "240,30; take 598,124; back;"
                + "718,186; key4@408,189; back;"
                + "757,323; take 293,308; back;"
                + "464,229; fish@301,186; take 319,151; back;"
                + "111,222; lamp2@505,288; 516,266; take 574,83; back;"
                + "775,150; 395,201; cent@440,162; 440,162; back; take 398,51; back;"
                + "351,251; 552,116; cookie@424,185; take 542,51; back;"
                + "81,105; 500,384; 500,384; 660,367; 660,367; 660,367; 660,367; 660,367; 660,367;"
                + "452,299; 452,299; 452,299; 658,277; 658,277; 658,277; 658,277; take 457,148; back;"
                + "415,67; key5@450,125; 311,225; corkscrew@590,218; 590,218; take 590,218; back; back;"
                + "27,335; 408,207; 416,211; code 7-8-6-6; take 416,211; take 416,211; back;"
                + "81,105; 183,145; cheese@432,186; wait 3; take 342,89; back; back; back; back;"
                + "335,245; key3@372,190; wait 3; revolver@386,138; 375,192; 375,192");
        assertTrue(Play.centreSlideUnlocked());
        assertEquals(4, Play.currentLevel());
    }
}
