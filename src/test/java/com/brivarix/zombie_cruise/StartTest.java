/*
 * Checks the game's opening sequence. The first actor on the stage shows data/amp.jpg, and the
 * menu is off the stage 2 s in but on it at 3.5 s. The point 600,330 first hits part of MenuItems
 * and, 7.5 s later, part of Buttons.
 */
package com.brivarix.zombie_cruise;

import com.brivarix.zombie_cruise.basic.Play;
import com.brivarix.zombie_cruise.game.menu.Buttons;
import com.brivarix.zombie_cruise.game.menu.MenuItems;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash shows for 3 s, then the menu intro brings in the title and the buttons. */
public class StartTest {
    @Test
    public void splashThenMenuIntro() {
        // The timings count from this call, so they hold only when this call is the one that
        // starts the game in the test JVM.
        Play.start();
        Image splash = (Image) Play.firstActor;
        FileTextureData data = (FileTextureData) ((TextureRegionDrawable) splash.getDrawable()).getRegion().getTexture().getTextureData();
        assertEquals("data/amp.jpg", data.getFileHandle().path());
        Play.sleep(2);
        assertFalse(Play.run(Play.MENU_SHOWN));
        Play.sleep(1.5f);
        assertTrue(Play.run(Play.MENU_SHOWN));
        assertTrue(Play.hit(600, 330).getParent() instanceof MenuItems);
        Play.sleep(7.5f);
        assertTrue(Play.hit(600, 330).getParent() instanceof Buttons);
    }
}
