/*
 * Holds the ten scenes of the first room and the moves between them, each a half-second
 * cross-fade. The main scene leads to the hatch, lamp, black, window and door scenes. The hatch
 * leads on to the box and tap scenes, and the door leads to the hook and box2 scenes. The scenes
 * and the back listeners live in static fields that the constructor fills, so a Room1 must be
 * built before any move method is called. Each move sets the shared go flag from Room, so another
 * move is ignored until the scheduled going task runs. It also attaches the listener that makes
 * the back area undo that move.
 */
package com.brivarix.zombie_cruise.game.rooms.room1;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Room;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.BackListener;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.BlackScene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.Box2Scene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.BoxScene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.DoorScene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.HatchScene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.HookScene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.LampScene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.MainScene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.TapScene;
import com.brivarix.zombie_cruise.game.rooms.room1.Scenes.WindowScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room1 extends Room {
    /**
     * Each new Room1 overwrites these references, so the static moves always act on the latest
     * instance's scenes.
     */
    private static MainScene mainScene;
    private static HatchScene hatchScene;
    private static BoxScene boxScene;
    private static LampScene lampScene;
    private static BlackScene blackScene;
    private static HookScene hookScene;
    private static TapScene tapScene;
    private static Box2Scene box2Scene;
    private static WindowScene windowScene;
    private static DoorScene doorScene;

    /**
     * Public so AllRooms.goFromRoom2ToRoom1 can reattach it when the player comes back from Room2.
     */
    public static BackListener hatchMain;
    private static BackListener boxHatch;
    private static BackListener lampMain;
    private static BackListener blackMain;
    private static BackListener hookDoor;
    private static BackListener tapHatch;
    private static BackListener box2Door;
    private static BackListener windowMain;
    private static BackListener doorMain;

    /**
     * These getters hand other code the scenes built by the most recent constructor call; they
     * return null before the first one.
     */
    public static DoorScene getDoorScene() {
        return doorScene;
    }

    public static MainScene getMainScene() {
        return mainScene;
    }

    public static HatchScene getHatchScene() {
        return hatchScene;
    }

    public static WindowScene getWindowScene() {
        return windowScene;
    }

    public Room1() {

        mainScene = new MainScene();
        hatchScene = new HatchScene();
        boxScene = new BoxScene();
        lampScene = new LampScene();
        blackScene = new BlackScene();
        hookScene = new HookScene();
        tapScene = new TapScene();
        box2Scene = new Box2Scene();
        windowScene = new WindowScene();
        doorScene = new DoorScene();

        // Children are drawn in the order they are added, so later scenes lie above the main scene
        // while both are visible during a fade.
        addActor(mainScene);
        addActor(hatchScene);
        addActor(boxScene);
        addActor(lampScene);
        addActor(blackScene);
        addActor(hookScene);
        addActor(tapScene);
        addActor(box2Scene);
        addActor(windowScene);
        addActor(doorScene);

        // Each back listener runs its move method first and then BackListener's own clicked
        // handling.
        hatchMain = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromHatchToMain();
                super.clicked(event, x, y);
            }
        };

        boxHatch = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromBoxToHatch();
                super.clicked(event, x, y);
            }
        };

        lampMain = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromLampToMain();
                super.clicked(event, x, y);
            }
        };
        blackMain = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromBlackToMain();
                super.clicked(event, x, y);
            }
        };

        hookDoor = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromHookToDoor();
                super.clicked(event, x, y);
            }
        };
        // Leads back to hatchScene, which is the scene goFromHatchToTap fades out.
        tapHatch = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromTapToHatch();
                super.clicked(event, x, y);
            }
        };
        box2Door = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromBox2ToDoor();
                super.clicked(event, x, y);
            }
        };
        windowMain = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromWindowToMain();
                super.clicked(event, x, y);
            }
        };
        doorMain = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                backFromDoorToMain();
                super.clicked(event, x, y);
            }
        };
    }


    /**
     * The go check comes first, so a click during any running fade, in this room or another, is
     * ignored. Otherwise go is set and the going task is scheduled 0.5 s later, the length of both
     * fades.
     */
    public static void goFromMainToHatch () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            // The target is made visible before it fades in, because an invisible actor is not
            // drawn. The source fades to alpha 0 over 0.5 s and only then is hidden, so both are
            // drawn while the fade runs.
            hatchScene.setVisible(true);
            hatchScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);

            // The back button is shown only when leaving the main scene; moves between the deeper
            // scenes leave it as it is.
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(hatchMain);
        }
    }
    /**
     * No listener is attached here. Returning to the main scene hides the back button, so nothing
     * leads further back.
     */
    public static void backFromHatchToMain () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            hatchScene.addAction(action);

            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Goes one level deeper from the hatch; the back area is pointed at boxHatch so it returns
     * here.
     */
    public static void goFromHatchToBox () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            hatchScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxHatch);
        }
    }
    /**
     * Reattaching hatchMain means the next back click from the hatch scene leads on to the main
     * scene.
     */
    public static void backFromBoxToHatch () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            hatchScene.setVisible(true);
            hatchScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            boxScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(hatchMain);
        }
    }

    /**
     * Same cross-fade as the hatch move; the back area is given lampMain.
     */
    public static void goFromMainToLamp () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            lampScene.setVisible(true);
            lampScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lampMain);
        }
    }
    /**
     * Mirrors backFromHatchToMain: the lamp scene fades out and the back button is hidden.
     */
    public static void backFromLampToMain () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            lampScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }
    /**
     * The black scene hangs directly off the main scene, so the back button is shown and blackMain
     * attached.
     */
    public static void goFromMainToBlack () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            blackScene.setVisible(true);
            blackScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(blackMain);
        }
    }
    /**
     * Hides the back button because the main scene is the top of the scene tree.
     */
    public static void backFromBlackToMain () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            blackScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the hook scene from the door scene. The back area gets hookDoor, and the back button,
     * already shown by goFromMainToDoor, is left visible.
     */
    public static void goFromDoorToHook () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            hookScene.setVisible(true);
            hookScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(hookDoor);
        }
    }
    /**
     * Returning to the door scene attaches doorMain, so the next back click continues to the main
     * scene. The zombie sound is not started again here.
     */
    public static void backFromHookToDoor () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            doorScene.setVisible(true);
            doorScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            hookScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
        }
    }

    /**
     * The tap scene sits below the hatch scene; its back action is tapHatch.
     */
    public static void goFromHatchToTap () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            tapScene.setVisible(true);
            tapScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            hatchScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tapHatch);
        }
    }
    /**
     * Like backFromBoxToHatch, this makes hatchMain the next back action.
     */
    public static void backFromTapToHatch () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            hatchScene.setVisible(true);
            hatchScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            tapScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(hatchMain);
        }
    }

    /**
     * The second box scene hangs off the door scene, with box2Door as its back action.
     */
    public static void goFromDoorToBox2 () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Door);
        }
    }
    /**
     * doorMain is attached again so the back chain continues from the door to the main scene.
     */
    public static void backFromBox2ToDoor () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            doorScene.setVisible(true);
            doorScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            box2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
        }
    }

    /**
     * The window scene is reached from the main scene; the back button is shown and windowMain
     * attached.
     */
    public static void goFromMainToWindow () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            windowScene.setVisible(true);
            windowScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(windowMain);
        }
    }
    /**
     * The window scene fades out while the main scene fades in, and the back button is hidden.
     */
    public static void backFromWindowToMain () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            windowScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Beside the usual fade and back setup, the zombie sound starts here when the door scene asks
     * for it.
     */
    public static void goFromMainToDoor () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            doorScene.setVisible(true);
            doorScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);

            if (doorScene.soundMustPlay) {
                SoundManager.zombie.play();
            }
        }
    }
    /**
     * Stops the zombie sound that goFromMainToDoor may have started, along with the usual fade
     * back to the main scene.
     */
    public static void backFromDoorToMain () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
            SoundManager.zombie.stop();
        }
    }

}
