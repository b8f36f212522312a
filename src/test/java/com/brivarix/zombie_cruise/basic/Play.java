/*
 * start brings up one HeadlessApplication with a mocked GL, and it is never restarted between
 * tests. Every other helper reads or changes game state through run, which posts code to the
 * application's thread and waits for the result. Taps are converted from stage points to window
 * points through the current camera and followed by settle, so a step finishes only after any
 * scene change it started. menu and startLevel give each test a known state inside the running
 * game.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.menu.Buttons;
import com.brivarix.zombie_cruise.game.menu.MenuItems;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Runs the real game in one headless application for the whole test JVM and plays it the way a
 * player does: taps are stage touch events sent on the application's thread. Gdx.gl is a mock
 * whose shader and program status queries answer success; images decode for real.
 */
public class Play {
    /**
     * Guards start so that later calls from any test return at once; synchronized keeps two
     * threads from both starting the game.
     */
    private static boolean started;
    /** What the stage showed right after the game was created, and whether the game exited. */
    public static Actor firstActor;
    /**
     * volatile because exit sets it on the application's thread while tests read it on theirs.
     */
    public static volatile boolean exited;

    /** Starts the game once, as the launcher does, and waits for its screen. */
    public static synchronized void start() {
        if (started) return;
        started = true;
        // GL calls go to this proxy. Shader and program status queries write 1 into the result
        // buffer, so compile and link checks pass. glCreate and glGen calls return handle 1, so
        // nothing looks unallocated. Every other call returns 0, false, "" or null according to
        // its return type.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                        && ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS))
                    ((IntBuffer) args[2]).put(0, 1);
                Class<?> type = method.getReturnType();
                if (type == int.class) return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
                if (type == boolean.class) return false;
                if (type == float.class) return 0f;
                if (type == String.class) return "";
                return null;
            }
        });
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = ".prefs-zombie-cruise-test/";
        // Deletes the saved preferences file so a run starts with no progress; a missing file
        // raises no error.
        new File(System.getProperty("user.home"), config.preferencesDirectory + "zombie cruise").delete();
        new HeadlessApplication(GameMain.getGame(), config) {
            @Override
            public void exit() {
                // Recorded before the normal shutdown, so a test can still see it after the
                // application stops.
                exited = true;
                super.exit();
            }
        };
        // The application starts on its own thread, so the screen is polled for up to 10 s.
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return GameMain.getGame().getGameScreen() != null; }
        }, 10);
        // Read once, before any test taps; StartTest relies on this for the splash.
        firstActor = run(new Callable<Actor>() {
            public Actor call() { return GameScreen.stage.getActors().first(); }
        });
        // The headless graphics report a 0x0 window; this one reports the desktop window's
        // 800x480, so the stage's viewport maps taps the way it does on the desktop.
        run(new Callable<Object>() {
            public Object call() {
                final MockGraphics real = (MockGraphics) Gdx.graphics;
                Gdx.graphics = new MockGraphics() {
                    public int getWidth() { return 800; }
                    public int getHeight() { return 480; }
                    public int getBackBufferWidth() { return 800; }
                    public int getBackBufferHeight() { return 480; }
                    // Delta time and frame id still come from the headless graphics, so actions
                    // and animations advance as before.
                    public float getDeltaTime() { return real.getDeltaTime(); }
                    public long getFrameId() { return real.getFrameId(); }
                };
                GameScreen.stage.getViewport().update(800, 480);
                return null;
            }
        });
    }

    /** Runs the code on the application's thread and returns its result. */
    public static <T> T run(Callable<T> code) {
        // Any failure in the code, an interruption, or 30 s without a result becomes an
        // AssertionError carrying the cause. Calling this from the application's thread would
        // block that thread until the timeout, since the task only runs there.
        FutureTask<T> task = new FutureTask<T>(code);
        Gdx.app.postRunnable(task);
        try {
            return task.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(final Callable<Boolean> condition, float seconds) {
        // The condition is checked before the deadline, so an already true condition passes even
        // with seconds 0. Each check is its own run, repeated about every 50 ms.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!run(condition)) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            sleep(0.05f);
        }
    }

    public static void sleep(float seconds) {
        try {
            Thread.sleep((long) (seconds * 1000));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap at stage point (x, y), then the wait for the scene change it may start. */
    public static void tap(float x, float y) {
        touch(x, y);
        settle();
    }

    /** Touch down and up where the camera shows stage point (x, y). */
    public static void touch(final float x, final float y) {
        run(new Callable<Object>() {
            public Object call() {
                GridPoint2 screen = screen(x, y);
                // Pointer 0 and button 0; the touch down and up happen in one runnable, with no
                // frame between them.
                GameScreen.stage.touchDown(screen.x, screen.y, 0, 0);
                GameScreen.stage.touchUp(screen.x, screen.y, 0, 0);
                return null;
            }
        });
    }

    /** The window point where the camera shows stage point (x, y); on the application's thread. */
    private static GridPoint2 screen(float x, float y) {
        Camera camera = GameScreen.stage.getCamera();
        // The camera centre maps to the window centre 400,240, with one stage unit per pixel. y is
        // flipped because window y grows downwards. With the camera at 400,185, stage point 400,0
        // gives window point 400, 480 - (0 - 185 + 240) = 425.
        return new GridPoint2(Math.round(x - camera.position.x + 400), Math.round(480 - (y - camera.position.y + 240)));
    }

    /** Waits until a scene change that a tap started has ended and its fades are done. */
    public static void settle() {
        // The first 50 ms give the application frames to act on the tap before Room.go is read. If
        // Room.go is set, settle waits up to 5 s for it to clear, then 150 ms more for the fades.
        sleep(0.05f);
        if (run(new Callable<Boolean>() {
            public Boolean call() { return Room.go; }
        })) {
            waitFor(new Callable<Boolean>() {
                public Boolean call() { return !Room.go; }
            }, 5);
            sleep(0.15f);
        }
    }

    public static void key(final int keyCode) {
        run(new Callable<Object>() {
            public Object call() {
                GameScreen.stage.keyDown(keyCode);
                GameScreen.stage.keyUp(keyCode);
                return null;
            }
        });
    }

    /** What the stage hits at a point, as a tap there would. */
    public static Actor hit(final float x, final float y) {
        return run(new Callable<Actor>() {
            // true means only touchable actors count, as for a real tap; hidden actors are skipped
            // too.
            public Actor call() { return GameScreen.stage.hit(x, y, true); }
        });
    }

    /**
     * A fresh menu with no saved progress and the buttons in: the first time once the intro has
     * brought them in, later through GameScreen.startMenu, as the pause menu's save goes back.
     */
    public static void menu() {
        start();
        final MenuItems old = run(new Callable<MenuItems>() {
            public MenuItems call() {
                // Cleared on every call, so each test starts without saved progress, whatever an
                // earlier test saved.
                GameMain.getGame().getPreferences().clear();
                GameMain.getGame().getPreferences().flush();
                // On the first call there is no menu yet, so the intro that has been running since
                // start brings it in.
                if (GameScreen.getMenuItems() == null) return null;
                GameMain.getGame().getGameScreen().startMenu();
                GameScreen.stage.getRoot().getColor().a = 1;
                return GameScreen.getMenuItems();
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Actor hit = GameScreen.stage.hit(600, 330, true);
                // A new MenuItems instance is required, so a menu left over from before the call
                // does not count; the Buttons hit means the buttons have come in. 20 s covers the
                // first intro, whose buttons StartTest finds about 11 s after start.
                return GameScreen.getMenuItems() != old && hit != null && hit.getParent() instanceof Buttons;
            }
        }, 20);
    }

    public static int currentLevel() {
        return run(new Callable<Integer>() {
            // getInteger returns 0 when the key is missing, for example right after menu clears
            // the preferences.
            public Integer call() { return GameMain.getGame().getPreferences().getInteger("current level"); }
        });
    }

    /** Whether a level's rooms are on the stage; MENU_SHOWN: whether the menu is. */
    public static final Callable<Boolean> LEVEL_SHOWN = new Callable<Boolean>() {
        // A level counts as shown only once allRooms is attached to a stage, not merely built.
        public Boolean call() { return GameScreen.allRooms != null && GameScreen.allRooms.getStage() != null; }
    };
    public static final Callable<Boolean> MENU_SHOWN = new Callable<Boolean>() {
        public Boolean call() { return GameScreen.getMenuItems() != null && GameScreen.getMenuItems().getStage() != null; }
    };

    public static void waitForLevel() {
        waitFor(LEVEL_SHOWN, 15);
    }

    /** From the menu, Play starts the saved level, here set to this one. */
    public static void startLevel(final int level) {
        run(new Callable<Object>() {
            public Object call() {
                // Flushed before the tap, so the saved level is in place when the menu reads it.
                GameMain.getGame().getPreferences().putInteger("current level", level).flush();
                return null;
            }
        });
        tap(600, 330);
        waitForLevel();
    }

    public static boolean holds(final String item) {
        return run(new Callable<Boolean>() {
            // findActor searches the inventory's children at any depth by name, and each slot is
            // named after its item.
            public Boolean call() { return GameScreen.getInventory().findActor(item) != null; }
        });
    }

    public static boolean pickUpWindowShown() {
        return run(new Callable<Boolean>() {
            public Boolean call() {
                // All three checks are needed, because the window can exist yet be hidden or
                // detached from its scene.
                return Inventory.pickUpItemWindow != null && Inventory.pickUpItemWindow.isVisible()
                        && Inventory.pickUpItemWindow.getStage() != null;
            }
        });
    }

    /** Taps the item's slot in the inventory, which selects it. */
    public static void select(final String item) {
        assertTrue("holds " + item, holds(item));
        Vector2 centre = run(new Callable<Vector2>() {
            public Vector2 call() {
                Actor slot = GameScreen.getInventory().findActor(item);
                // The tap needs the slot's centre in stage coordinates. If several slots share the
                // name, the first one is used.
                return slot.localToStageCoordinates(new Vector2(slot.getWidth() / 2, slot.getHeight() / 2));
            }
        });
        tap(centre.x, centre.y);
        // Confirms that the tap really selected the item, so a slot covered by something else
        // fails here.
        assertEquals(item, run(new Callable<String>() {
            public String call() { return Inventory.getSelectedItemName(); }
        }));
    }

    /**
     * Plays steps separated by ";": "x,y" taps there; "take x,y" taps there, sees the pick-up
     * window and closes it ("close" only closes it); "item@x,y" selects the item, then taps; "back" taps the back button; "none x,y" taps and sees no pick-up window;
     * "code a-b-c-d" sets the four lines of the shown code panel; "wait s" waits s seconds.
     */
    public static void script(String steps) {
        // Steps are split on ";" and trimmed, then split on single spaces, and "back" must be the
        // whole step. The checks run in order, so "take" and "close" are tested before "@", and a
        // bare point is the fallback.
        for (String step : steps.split(";")) {
            step = step.trim();
            String[] words = step.split(" ");
            if (step.equals("back")) {
                tap(760, 40);
            } else if (words[0].equals("wait")) {
                sleep(Float.parseFloat(words[1]));
            } else if (words[0].equals("code")) {
                String[] digits = words[1].split("-");
                // Line i gets its count of taps at x 225 + 120 * i, y 215, the middle of Panel's
                // columns. "code 2-0-0-1" taps the first line twice and the fourth once, adding to
                // what the lines already show.
                for (int line = 0; line < 4; line++)
                    for (int i = 0; i < Integer.parseInt(digits[line]); i++)
                        tap(225 + 120 * line, 215);
            } else if (words[0].equals("take") || words[0].equals("close")) {
                // Without a point only the closing runs, for a window that is already showing.
                if (words.length > 1) tapAt(words[1]);
                assertTrue("pick-up window at " + step, pickUpWindowShown());
                tap(400, 200);
                assertFalse(pickUpWindowShown());
            } else if (words[0].equals("none")) {
                tapAt(words[1]);
                assertFalse("no pick-up window at " + step, pickUpWindowShown());
            } else if (step.contains("@")) {
                // The text before "@" is the item name and the rest is the point.
                select(step.substring(0, step.indexOf('@')));
                tapAt(step.substring(step.indexOf('@') + 1));
            } else {
                tapAt(step);
            }
        }
    }

    private static void tapAt(String point) {
        String[] xy = point.split(",");
        // A step that is not "x,y" throws NumberFormatException here.
        tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
    }

    /**
     * After a finished level: waits for the menu with the level select open, and tells whether the
     * slide at the carousel's centre is unlocked (its lock image hidden).
     */
    public static boolean centreSlideUnlocked() {
        // Allows 15 s for the menu, then waits 1 s more before the hit.
        waitFor(MENU_SHOWN, 15);
        sleep(1);
        return run(new Callable<Boolean>() {
            public Boolean call() {
                Actor hit = GameScreen.stage.hit(400, 241, true);
                // The hit actor's parent is taken as the slide, and its child at index 1 as the
                // lock image.
                return hit != null && !hit.getParent().getChildren().get(1).isVisible();
            }
        });
    }

    /** A drag on the stage from (x0, y) to (x1, y) in moves of 10 units, then the release. */
    public static void drag(final float x0, final float y, final float x1) {
        run(new Callable<Object>() {
            public Object call() {
                GridPoint2 start = screen(x0, y);
                // Moves are 10 stage units apart, each converted to a window point, and y stays on
                // the start's window row. The loop ends only when x equals round(x1), so the two
                // ends must be a whole multiple of 10 apart. For example, drag(100, 200, 130)
                // drags to 110, 120 and 130, then releases at 130.
                int step = x1 > x0 ? 10 : -10;
                GameScreen.stage.touchDown(start.x, start.y, 0, 0);
                for (int x = Math.round(x0); x != Math.round(x1); x += step)
                    GameScreen.stage.touchDragged(screen(x + step, y).x, start.y, 0);
                GameScreen.stage.touchUp(screen(x1, y).x, start.y, 0, 0);
                return null;
            }
        });
        settle();
    }

    /**
     * Gives the game music tracks that keep their playing state (the headless ones always answer
     * "not playing"): the sound manager is built again on them, as GameMain.create builds it.
     */
    public static void recordMusic() {
        start();
        run(new Callable<Object>() {
            public Object call() {
                final Audio real = Gdx.audio;
                // Every Audio call except newMusic passes to the headless audio unchanged.
                Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class[]{Audio.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                        if (!method.getName().equals("newMusic")) return method.invoke(real, args);
                        return Proxy.newProxyInstance(Music.class.getClassLoader(), new Class[]{Music.class}, new InvocationHandler() {
                            // Tracked per track: play sets it, stop or pause clears it, and
                            // isPlaying reports it. Every other call returns false, 0 or null
                            // according to its type.
                            boolean playing;
                            public Object invoke(Object proxy, Method method, Object[] args) {
                                String name = method.getName();
                                if (name.equals("play")) playing = true;
                                if (name.equals("stop") || name.equals("pause")) playing = false;
                                if (name.equals("isPlaying")) return playing;
                                Class<?> type = method.getReturnType();
                                return type == boolean.class ? false : type == float.class ? 0f : null;
                            }
                        });
                    }
                });
                // Only music made after this proxy is installed is tracked, so the sound manager
                // has to be built again here.
                new SoundManager();
                return null;
            }
        });
    }

    /** An actor that a scene keeps in a private field, read on the application's thread. */
    public static Actor field(final Object owner, final String name) {
        return run(new Callable<Actor>() {
            public Actor call() throws Exception {
                // getDeclaredField looks only at the owner's own class, not its superclasses. A
                // missing name or a value that is not an Actor fails through run as an
                // AssertionError.
                java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
                field.setAccessible(true);
                return (Actor) field.get(owner);
            }
        });
    }
}
