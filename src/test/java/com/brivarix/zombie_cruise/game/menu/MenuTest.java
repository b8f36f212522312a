/*
 * Exercises the main menu through Play's simulated taps, drags and waits: the play button, the
 * level-select carousel and its locked slide, a LevelSelect built against saved progress, the
 * volume toggle, the two outbound links and which music plays on each screen. The music tests call
 * Play.recordMusic() before Play.menu(), and the link test swaps Gdx.net only around its two taps.
 */
package com.brivarix.zombie_cruise.game.menu;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Play;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The menu's buttons, the level select and the music. */
public class MenuTest {
    @Test
    public void playStartsLevelOneWithoutSavedProgress() {
        Play.menu();
        // With no saved progress, the tap on the button at (600,330) must lead to level 1 once
        // Play.waitForLevel() returns.
        Play.tap(600, 330);
        Play.waitForLevel();
        assertEquals(1, GameScreen.level);
    }

    @Test
    public void levelSelectCarousel() {
        Play.menu();
        Play.tap(630, 200);
        Play.sleep(0.6f);
        // Slide 2 hangs at the right edge, locked: a tap on it starts nothing.
        Play.tap(700, 100);
        Play.sleep(1);
        // LEVEL_SHOWN is still false a full second after the tap, so the locked slide started
        // nothing.
        assertFalse(Play.run(Play.LEVEL_SHOWN));
        // A drag to the left brings slide 2 to the centre; it is still locked.
        Play.drag(400, 241, 340);
        Play.sleep(0.6f);
        assertFalse(Play.centreSlideUnlocked());
        Play.tap(400, 241);
        Play.sleep(1);
        assertFalse(Play.run(Play.LEVEL_SHOWN));
        // A drag back to the right brings slide 1 back.
        Play.drag(400, 241, 460);
        Play.sleep(0.6f);
        assertTrue(Play.centreSlideUnlocked());
        // The back area closes the level select, and the menu's buttons take taps again.
        Play.tap(684, 427);
        Play.sleep(0.6f);
        // The point where the play button was tapped must hit a child of Buttons again, not
        // something the level select left on top.
        assertTrue(Play.hit(600, 330).getParent() instanceof Buttons);
        Play.tap(630, 200);
        Play.sleep(0.6f);
        Play.tap(400, 241);
        Play.waitForLevel();
        assertEquals(1, GameScreen.level);
    }

    @Test
    public void levelSelectAfterLevelOneHangsSlideTwoAtTheRight() {
        Play.menu();
        final LevelSelect select = Play.run(new Callable<LevelSelect>() {
            public LevelSelect call() {
                // Written and flushed inside the Callable before the constructor runs, so the
                // LevelSelect is built with "current level" already set to 1.
                GameMain.getGame().getPreferences().putInteger("current level", 1).flush();
                return new LevelSelect();
            }
        });
        // The points are in the LevelSelect's own coordinates, since it is never added to a stage;
        // passing true skips untouchable actors.
        Actor centre = select.hit(400, 241, true), right = select.hit(700, 100, true);
        // Both points fall on slides, and on two different ones.
        assertSame(centre.getParent().getParent(), right.getParent().getParent());
        assertNotSame(centre.getParent(), right.getParent());
    }

    @Test
    public void volumeTogglesMusicAndSounds() {
        Play.recordMusic();
        Play.menu();
        assertTrue(SoundManager.musicMenu.isPlaying());
        Play.tap(750, 60);
        assertFalse(SoundManager.musicMenu.isPlaying());
        assertTrue(SoundManager.volumeOff);
        Play.tap(750, 60);
        assertTrue(SoundManager.musicMenu.isPlaying());
        assertFalse(SoundManager.volumeOff);
    }

    @Test
    public void socialAndMoreGamesOpenTheirAddresses() {
        final List<Object> opened = new ArrayList<Object>();
        Play.menu();
        final Net real = Gdx.net;
        // Every Net call except openURI goes through to the real object; openURI only records its
        // first argument and returns true, so nothing is opened during the test.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class[]{Net.class}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                if (!method.getName().equals("openURI")) return method.invoke(real, args);
                opened.add(args[0]);
                return true;
            }
        });
        Play.tap(590, 60);
        Play.tap(670, 60);
        // Restored before the assertion, so a failed comparison does not leave the proxy in
        // Gdx.net for later tests; the expected list follows the tap order, 590 then 670.
        Gdx.net = real;
        assertEquals(Arrays.<Object>asList("https://social.example/pages/Example-Studio",
                "market://search?q=pub:\"Example Studio\""), opened);
    }

    @Test
    public void musicFollowsTheScreensAndTheZombieGrowls() {
        Play.recordMusic();
        Play.menu();
        Play.startLevel(4);
        assertTrue(SoundManager.deck.isPlaying());
        assertFalse(SoundManager.musicMenu.isPlaying() || SoundManager.music.isPlaying());
        Play.menu();
        assertTrue(SoundManager.musicMenu.isPlaying());
        assertFalse(SoundManager.deck.isPlaying());
        // Level 5's first zombie attacks at once, and its growl starts with the first attack.
        Play.startLevel(5);
        assertTrue(SoundManager.music.isPlaying());
        assertFalse(SoundManager.musicMenu.isPlaying());
        Play.sleep(0.5f);
        assertTrue(SoundManager.zombie.isPlaying());
    }
}
