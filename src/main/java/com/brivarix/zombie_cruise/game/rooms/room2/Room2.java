/*
 * Holds the five scenes of the second room and switches between the main scene and four detail
 * scenes with cross-fades. The scenes and back listeners are static and are assigned in the
 * constructor, so a Room2 must be built before any go or back method runs, and building another
 * one replaces them. Each go method fades the main scene out and a detail scene in, shows the back
 * button and attaches the matching back listener to the backArea actor. That listener calls the
 * matching back method, which reverses the fade and hides the back button.
 */
package com.brivarix.zombie_cruise.game.rooms.room2;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Room;
import com.brivarix.zombie_cruise.basic.listeners.BackListener;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room2.scenes.MainScene;
import com.brivarix.zombie_cruise.game.rooms.room2.scenes.NetScene;
import com.brivarix.zombie_cruise.game.rooms.room2.scenes.SafeScene;
import com.brivarix.zombie_cruise.game.rooms.room2.scenes.ScrapScene;
import com.brivarix.zombie_cruise.game.rooms.room2.scenes.ShelfScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room2 extends Room {


    /**
     * This field is public and is also returned by getMainScene, which is how other rooms reach
     * it; for example, TapScene calls setWater on it.
     */
    public static MainScene mainScene;
    private static ShelfScene shelfScene;
    private static ScrapScene scrapScene;
    private static NetScene netScene;
    private static SafeScene safeScene;


    /**
     * There is one listener per detail scene, and each one sends the player from that scene back
     * to the main scene.
     */
    private static BackListener shelfMain, scrapMain, netMain, safeMain;

    public static MainScene getMainScene() {
        return mainScene;
    }

    public Room2() {
        // The room starts hidden and at alpha 0, and it stays off screen until something else
        // makes it visible and raises its alpha.
        setVisible(false);
        addAction(Actions.alpha(0));
        mainScene = new MainScene();
        shelfScene = new ShelfScene();
        scrapScene = new ScrapScene();
        netScene = new NetScene();
        safeScene = new SafeScene();

        addActor(mainScene);
        addActor(shelfScene);
        addActor(scrapScene);
        addActor(netScene);
        addActor(safeScene);

        shelfMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromShelfToMain();
                // The base listener's clicked method still runs after the transition has been
                // started.
                super.clicked(event, x, y);
            }
        };

        scrapMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromScrapToMain();
                super.clicked(event, x, y);
            }
        };

        netMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromNetToMain();
                super.clicked(event, x, y);
            }
        };

        safeMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromSafeToMain();
                super.clicked(event, x, y);
            }
        };
    }

    public static void goFromMainToShelf() {
        // The go flag works as a lock across every transition method in this room: while it is
        // true, any further call returns at once. The task named going is scheduled for 0.5 s,
        // which matches the length of the fades.
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The target is made visible first and then fades to alpha 1 over 0.5 s. The main
            // scene fades to 0 over the same time and is hidden only after that, so both scenes
            // are drawn during the cross-fade.
            shelfScene.setVisible(true);
            shelfScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            // Attaching shelfMain makes the back button return from the shelf to the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(shelfMain);
        }
    }

    public static void backFromShelfToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // This mirrors the go method: the main scene is shown and faded in while the shelf
            // scene fades out and is then hidden. Only the back button's visibility changes, and
            // the listener on backArea is left in place.
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            shelfScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    public static void goFromMainToScrap() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            scrapScene.setVisible(true);
            scrapScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            // This follows the same pattern as the shelf, with scrapMain attached so that back
            // leads from the scrap scene to the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(scrapMain);

        }
    }

    public static void backFromScrapToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            scrapScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    public static void goFromMainToNet() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            netScene.setVisible(true);
            netScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // Here the listener is attached before the back button is shown; both happen within
            // the same call, so the order has no visible effect.
            GameScreen.getMoveButtons().findActor("backArea").addListener(netMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    public static void backFromNetToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            netScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    public static void goFromMainToSafe() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            safeScene.setVisible(true);
            safeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // As with the net scene, safeMain is attached before the back button is shown.
            GameScreen.getMoveButtons().findActor("backArea").addListener(safeMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    public static void backFromSafeToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            // The safe scene is hidden only when its fade-out sequence ends.
            safeScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }
}
