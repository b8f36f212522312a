package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/**
 * Runs the real game in one headless application for the whole test JVM and plays it the way a
 * player does: taps are stage touch events sent on the application's thread. Gdx.gl is a mock
 * whose shader and program status queries answer success; images decode for real.
 */
public class Play {
    private static boolean started;
    /** What the stage showed right after the game was created, and whether the game exited. */
    public static Actor firstActor;
    public static volatile boolean exited;

    /** Starts the game once, as the launcher does, and waits for its screen. */
    public static synchronized void start() {
        if (started) return;
        started = true;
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
        new File(System.getProperty("user.home"), config.preferencesDirectory + "zombie cruise").delete();
        new HeadlessApplication(GameMain.getGame(), config) {
            @Override
            public void exit() {
                exited = true;
                super.exit();
            }
        };
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return GameMain.getGame().getGameScreen() != null; }
        }, 10);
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
        FutureTask<T> task = new FutureTask<T>(code);
        Gdx.app.postRunnable(task);
        try {
            return task.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(final Callable<Boolean> condition, float seconds) {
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

    /** A tap at stage point (x, y): touch down and up where the camera shows that point. */
    public static void tap(final float x, final float y) {
        run(new Callable<Object>() {
            public Object call() {
                Camera camera = GameScreen.stage.getCamera();
                int screenX = Math.round(x - camera.position.x + 400);
                int screenY = Math.round(480 - (y - camera.position.y + 240));
                GameScreen.stage.touchDown(screenX, screenY, 0, 0);
                GameScreen.stage.touchUp(screenX, screenY, 0, 0);
                return null;
            }
        });
        settle();
    }

    /** Waits until a scene change that a tap started has ended and its fades are done. */
    public static void settle() {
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
            public Actor call() { return GameScreen.stage.hit(x, y, true); }
        });
    }
}
