/*
 * Walks the game from the splash to the menu through Play and checks the exit dialog: a key on the
 * splash does nothing, SPACE on the menu shows the dialog, one tap hides it, and BACK followed by
 * a touch sets Play.exited.
 */
package com.brivarix.zombie_cruise.basic.dialogBox;

import com.brivarix.zombie_cruise.basic.Play;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** BACK or SPACE shows the exit dialog; "no" hides it and "yes" exits. */
public class ExitDialogTest {
    /**
     * Looks only at the stage's top-level actors and counts an ExitAfterRate only while it is
     * visible, so a hidden one left on the stage reads as not shown.
     */
    private static boolean dialogShown() {
        return Play.run(new Callable<Boolean>() {
            public Boolean call() {
                for (Actor actor : GameScreen.stage.getActors())
                    if (actor instanceof ExitAfterRate && actor.isVisible()) return true;
                return false;
            }
        });
    }

    @Test
    public void keyShowsDialogNoHidesYesExits() {
        Play.start();
        // During the splash there is no dialog yet: the key does nothing.
        Play.key(Input.Keys.SPACE);
        assertFalse(dialogShown());
        assertSame(Play.firstActor, Play.hit(400, 240));
        Play.menu();
        Play.key(Input.Keys.SPACE);
        assertTrue(dialogShown());
        Play.tap(478, 180);
        assertFalse(dialogShown());
        assertFalse(Play.exited);
        Play.key(Input.Keys.BACK);
        Play.sleep(0.6f);
        Play.touch(321, 180);
        assertTrue(Play.exited);
    }
}
