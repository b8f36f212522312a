/*
 * Builds the fourth room as a stack of full-screen scenes and moves the player between them with
 * half-second crossfades. The constructor creates every scene, adds them to this group and builds
 * one back-button listener per route. Scenes and listeners live in static fields, so the static go
 * and back methods act on the most recently built room. Each move checks and sets the inherited go
 * flag, schedules the inherited going task, plays a footstep, fades the target in and the source
 * out, then attaches a listener to the shared backArea actor and shows or hides the back button.
 */
package com.brivarix.zombie_cruise.game.rooms.room4;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Room;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.BackListener;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.BloodScene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.BoxScene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.CorpseScene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.Door1Scene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.Door2Scene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.Door3Scene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.Door4Scene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.LockerScene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.MainScene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.ShirtScene;
import com.brivarix.zombie_cruise.game.rooms.room4.scenes.StoolScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Relies on the Room base for the static go flag, timer and going task that every transition below
 * shares.
 */
public class Room4 extends Room {

    /**
     * Static, so getMainScene and the transition methods reach it without a Room4 reference; a new
     * Room4 replaces it.
     */
    private static MainScene mainScene;
    /**
     * Each listener is named source then destination; it is attached to backArea on entering its
     * source scene and sends the player to the destination.
     */
    private static BackListener shirtMain, lockerMain, stoolMain, corpseMain, boxMain, bloodMain;
    /**
     * Public, unlike the other listeners; Door1 has three entry routes (from main, Door2 and
     * Door3) and each attaches this same listener.
     */
    public static BackListener door1Main;
    /**
     * Door2 and Door3 are reached only from Door1, so their back routes return to Door1 rather
     * than to the main scene.
     */
    private static BackListener door2Door1, door3Door1, door4Main;
    private static ShirtScene shirtScene;
    private static BloodScene bloodScene;
    private static BoxScene boxScene;
    private static CorpseScene corpseScene;
    private static LockerScene lockerScene;
    private static StoolScene stoolScene;
    private static Door1Scene door1Scene;
    private static Door2Scene door2Scene;
    private static Door3Scene door3Scene;
    private static Door4Scene door4Scene;

    /**
     * Shared counters set to 0 whenever a Room4 is built; nothing in this class changes them
     * afterwards.
     */
    public static int knifeUsed, pliersUsed;

    /**
     * Returns null until the first Room4 has been constructed, as do the other two getters.
     */
    public static Door3Scene getDoor3Scene() {
        return door3Scene;
    }

    public static Door2Scene getDoor2Scene() {
        return door2Scene;
    }

    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Resets the counters, builds all eleven scenes and ten listeners; the static methods below
     * depend on these fields being set first.
     */
    public Room4() {
        setVisible(true);
        knifeUsed = 0;
        pliersUsed = 0;
        mainScene = new MainScene();
        shirtScene = new ShirtScene();
        bloodScene = new BloodScene();
        boxScene = new BoxScene();
        corpseScene = new CorpseScene();
        stoolScene = new StoolScene();
        lockerScene = new LockerScene();
        door1Scene = new Door1Scene();
        door2Scene = new Door2Scene();
        door3Scene = new Door3Scene();
        door4Scene = new Door4Scene();
        // Scene2d draws children in insertion order, so mainScene is at the bottom and door4Scene
        // on top; this decides which scene overlaps during a crossfade.
        addActor(mainScene);
        addActor(shirtScene);
        addActor(bloodScene);
        addActor(boxScene);
        addActor(corpseScene);
        addActor(stoolScene);
        addActor(lockerScene);
        addActor(door1Scene);
        addActor(door2Scene);
        addActor(door3Scene);
        addActor(door4Scene);
        // Each listener runs its back method before super.clicked; the back method ignores the
        // click if a move is still in progress.
        shirtMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromShirtToMain();
                super.clicked(event, x, y);
            }
        };
        bloodMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBloodToMain();
                super.clicked(event, x, y);
            }
        };
        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };
        corpseMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromCorpseToMain();
                super.clicked(event, x, y);
            }
        };
        stoolMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromStoolToMain();
                super.clicked(event, x, y);
            }
        };
        lockerMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLockerToMain();
                super.clicked(event, x, y);
            }
        };
        // Shared by the routes from main, Door2 and Door3, so every way into Door1 leads back to
        // main.
        door1Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDoor1ToMain();
                super.clicked(event, x, y);
            }
        };
        // Brings the player from Door2 back to Door1, which then re-attaches door1Main.
        door2Door1 = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDoor2ToDoor1();
                super.clicked(event, x, y);
            }
        };
        door3Door1 = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDoor3ToDoor1();
                super.clicked(event, x, y);
            }
        };
        door4Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDoor4ToMain();
                super.clicked(event, x, y);
            }
        };
    }

    /**
     * Fades from the main scene to the shirt close-up; the same sequence of steps is repeated by
     * every go method below.
     */
    public static void goFromMainToShirt() {
        // Rejects a second move while one is running, so two fades never fight over the same
        // scene's alpha.
        if (!go) {
            go = true;
            // The delay equals the 0.5 second fade length, so the going task runs as the crossfade
            // ends.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // Must be made visible before fading in; the fade starts from whatever alpha the scene
            // was left at, which is 0 after it was last faded out.
            shirtScene.setVisible(true);
            shirtScene.addAction(Actions.alpha(1, 0.5f));
            // Visibility is switched off only after alpha reaches 0, so the old scene stays drawn
            // during the fade and then stops drawing and taking touches.
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            // Looks up the back area by the name "backArea" and attaches a listener on every
            // entry; the listener is not removed here.
            GameScreen.getMoveButtons().findActor("backArea").addListener(shirtMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Reverse of goFromMainToShirt, run by shirtMain. For example, main left at alpha 0 rises to 1
     * over 0.5 seconds while the shirt scene falls from 1 to 0 and is hidden.
     */
    public static void backFromShirtToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            shirtScene.addAction(action);
            // The main scene has no back route, so the button is hidden instead of getting a new
            // listener.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same fade as the shirt route, but also may start the zombie sound on arrival.
     */
    public static void goFromMainToDoor4() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            door4Scene.setVisible(true);
            door4Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(door4Main);
            GameScreen.getMoveButtons().setBackVisible(true);
            // The Door4 scene's soundMustPlay flag is read only on entry; changing it while the
            // player is already there has no effect until the next visit.
            if (door4Scene.soundMustPlay)
                SoundManager.zombie.play();
        }
    }

    /**
     * Run by door4Main; also silences the zombie sound.
     */
    public static void backFromDoor4ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            door4Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
            // Stops the sound whether or not it was started on entry.
            SoundManager.zombie.stop();
        }
    }

    /**
     * Moves one level deeper, from Door1 to Door2, with Door2's back listener leading back to
     * Door1.
     */
    public static void goFromDoor1ToDoor2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            door2Scene.setVisible(true);
            door2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            door1Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(door2Door1);
            // Already visible while on Door1; set again so this route does not depend on that.
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Unlike the routes to main, this keeps the back button shown because Door1 still has a back
     * route.
     */
    public static void backFromDoor2ToDoor1() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            door1Scene.setVisible(true);
            door1Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            door2Scene.addAction(action);
            // Re-attaches door1Main so the next back click from Door1 returns to the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(door1Main);
        }
    }

    /**
     * Mirrors goFromDoor1ToDoor2 for Door3, attaching door3Door1 as the back action.
     */
    public static void goFromDoor1ToDoor3() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            door3Scene.setVisible(true);
            door3Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            door1Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(door3Door1);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Mirrors backFromDoor2ToDoor1: Door1 fades in, Door3 fades out and door1Main is attached
     * again.
     */
    public static void backFromDoor3ToDoor1() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            door1Scene.setVisible(true);
            door1Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            door3Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(door1Main);
        }
    }

    /**
     * Entry into the Door1 branch; from there the player can go on to Door2 or Door3.
     */
    public static void goFromMainToDoor1() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            door1Scene.setVisible(true);
            door1Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(door1Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Leaves the Door1 branch; run by door1Main from Door1, including after a return from Door2 or
     * Door3.
     */
    public static void backFromDoor1ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            door1Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main to locker close-up, with lockerMain as the back action.
     */
    public static void goFromMainToLocker() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            lockerScene.setVisible(true);
            lockerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lockerMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Run by lockerMain; fades the locker out and hides the back button.
     */
    public static void backFromLockerToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            lockerScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main to blood close-up, with bloodMain as the back action.
     */
    public static void goFromMainToBlood() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            bloodScene.setVisible(true);
            bloodScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bloodMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Run by bloodMain; the main scene fades back in over the same 0.5 seconds.
     */
    public static void backFromBloodToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            bloodScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main to box close-up, with boxMain as the back action.
     */
    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Run by boxMain; hides the back button since the main scene has no back route.
     */
    public static void backFromBoxToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            boxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main to corpse close-up, with corpseMain as the back action.
     */
    public static void goFromMainToCorpse() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            corpseScene.setVisible(true);
            corpseScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(corpseMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Run by corpseMain; reverses goFromMainToCorpse.
     */
    public static void backFromCorpseToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            corpseScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main to stool close-up, with stoolMain as the back action.
     */
    public static void goFromMainToStool() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            stoolScene.setVisible(true);
            stoolScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(stoolMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Run by stoolMain; like every return to main, it is ignored while go is still set from an
     * earlier move.
     */
    public static void backFromStoolToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            stoolScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }
}
