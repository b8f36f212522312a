/*
 * Game entry point, kept as one instance. The private constructor and static field hold the only
 * GameMain, and other classes reach it through getGame(). create() builds the shared preferences,
 * timer, asset manager, sound manager and screen, so every getter returns null until the libGDX
 * backend has called create().
 */
package com.brivarix.zombie_cruise;

import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.AllRooms;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Timer;

public class GameMain extends Game {
    private GameScreen gameScreen;
    /**
     * The instance is an anonymous subclass so that dispose can tear down what create built: the
     * screen first, then assets, the static room references, then sound, and last Game.dispose,
     * which hides the current screen.
     */
    private static GameMain game = new GameMain() {
        @Override
        public void dispose () {
            getGameScreen().dispose();
            getManager().dispose();
            getManager2().dispose();
            GameScreen.allRooms = null;
            AllRooms.resetRooms();
            getSoundManager().dispose();
            super.dispose();
        }
    };

    private SoundManager soundManager;

    public boolean firstLaunch;

    private Timer timer;

    private AssetManager manager;

    public  GameScreen getGameScreen() {
        return gameScreen;
    }

    private Preferences preferences;


    private GameMain(){}

    public Timer getTimer() {
        return timer;
    }


    public SoundManager getSoundManager() {
        return soundManager;
    }

    public AssetManager getManager() {
        return manager;
    }
    /**
     * Returns the same AssetManager as getManager, so assets loaded under either name share one
     * cache.
     */
    public AssetManager getManager2() {
        return manager;
    }

    public static GameMain getGame(){
        return game;
    }

    public Preferences getPreferences() {
        return preferences;
    }


    public void create() {
        firstLaunch = true;
        // Saved values live under this preferences name, so renaming it starts from empty
        // preferences.
        preferences = Gdx.app.getPreferences("zombie cruise");
        timer = new Timer();
        // The timer, asset manager and sound manager are created before GameScreen, so they
        // already exist when the screen is constructed.
        manager = new AssetManager();
        soundManager = new SoundManager();
        gameScreen = new GameScreen();
        setScreen(gameScreen);
        // Stops the Android back key from being handled by the system, so pressing it does not
        // leave the app by default.
        Gdx.input.setCatchBackKey(true);
    }
}
