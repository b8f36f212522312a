/*
 * Builds one game room as a stack of full-screen scenes and moves the player between them with
 * half-second cross-fades. The constructor creates every scene, adds each one as a child, and
 * builds one back-button listener per reverse move. The static go and back methods then show the
 * target scene, fade the current one out and hide it, play the walk sound, and attach the matching
 * listener to the shared "backArea" actor so the next back click undoes the move. Scenes and
 * listeners live in static fields, so the static methods need a constructed Room3, and a later
 * instance replaces an earlier one's references. The inherited go flag gates each move: while it
 * is set, further calls do nothing.
 */
package com.brivarix.zombie_cruise.game.rooms.room3;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Room;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.BackListener;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.BloodScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.Box2Scene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.Box3Scene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.BoxScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.DoorScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.DrillPartScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.DrillScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.ElectricBoxScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.LockScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.Locker2Scene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.LockerScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.MachineScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.MainScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.MopScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.PosterScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.RadioScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.TableScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.TubeScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.WindowScene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.Zombie1Scene;
import com.brivarix.zombie_cruise.game.rooms.room3.scenes.Zombie2Scene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class Room3 extends Room {

    /**
     * Scene references are static so scenes and buttons elsewhere can trigger moves without
     * holding a Room3; each is null until the constructor runs and is overwritten by every new
     * Room3.
     */
    private static MainScene mainScene;
    private static TableScene tableScene;
    private static BoxScene boxScene;
    private static TubeScene tubeScene;
    private static RadioScene radioScene;
    private static MachineScene machineScene;
    private static DrillScene drillScene;
    private static Box2Scene box2Scene;
    private static LockerScene lockerScene;
    private static Locker2Scene locker2Scene;
    private static PosterScene posterScene;
    private static ElectricBoxScene electricBoxScene;
    private static Zombie1Scene zombie1Scene;
    private static MopScene mopScene;
    private static BloodScene bloodScene;
    private static DrillPartScene drillPartScene;
    private static Box3Scene box3Scene;
    private static LockScene lockScene;
    private static DoorScene doorScene;
    private static WindowScene windowScene;
    private static Zombie2Scene zombie2Scene;

    /**
     * Static accessor used from outside the room; returns null if no Room3 has been constructed
     * yet.
     */
    public static DoorScene getDoorScene() {
        return doorScene;
    }

    public static Box3Scene getBox3Scene() {
        return box3Scene;
    }

    /**
     * The main scene is the hub: each back-to-main method fades it in and hides the back button.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Gives other code access to the first zombie scene, whose soundMustPlay flag decides whether
     * goFromMainToZombie1 starts the zombie sound.
     */
    public static Zombie1Scene getZombie1Scene() {
        return zombie1Scene;
    }

    public static TableScene getTableScene() {
        return tableScene;
    }

    /**
     * Must run before any static navigation method, because those methods dereference the scene
     * and listener fields it assigns.
     */
    public Room3() {
        // Makes the room group itself drawable; which child scene the player actually sees depends
        // on each scene's own visibility, which the navigation methods toggle.
        setVisible(true);

        // Each scene is created fresh, so building a second Room3 replaces the scenes the static
        // methods and getters point to.
        mainScene = new MainScene();
        tableScene = new TableScene();
        boxScene = new BoxScene();
        tubeScene = new TubeScene();
        radioScene = new RadioScene();
        machineScene = new MachineScene();
        drillScene = new DrillScene();
        box2Scene = new Box2Scene();
        lockerScene = new LockerScene();
        locker2Scene = new Locker2Scene();
        posterScene = new PosterScene();
        electricBoxScene = new ElectricBoxScene();
        zombie1Scene = new Zombie1Scene();
        mopScene = new MopScene();
        bloodScene = new BloodScene();
        drillPartScene = new DrillPartScene();
        box3Scene = new Box3Scene();
        lockScene = new LockScene();
        doorScene = new DoorScene();
        windowScene = new WindowScene();
        zombie2Scene = new Zombie2Scene();

        // Children are drawn in the order added, so later scenes paint over earlier ones while two
        // are visible during a fade; for example, in goFromMainToDoor the door scene fades in on
        // top of the main scene because it was added after it.
        addActor(mainScene);
        addActor(tableScene);
        addActor(boxScene);
        addActor(tubeScene);
        addActor(radioScene);
        addActor(machineScene);
        addActor(drillScene);
        addActor(box2Scene);
        addActor(lockerScene);
        addActor(locker2Scene);
        addActor(posterScene);
        addActor(electricBoxScene);
        addActor(zombie1Scene);
        addActor(mopScene);
        addActor(bloodScene);
        addActor(drillPartScene);
        addActor(box3Scene);
        addActor(lockScene);
        addActor(doorScene);
        addActor(windowScene);
        addActor(zombie2Scene);

        // Each back listener first calls its back method and then the BackListener behaviour; if a
        // fade is still running the back method returns at once because go is set, but
        // super.clicked still runs.
        tableMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTableToMain();
                super.clicked(event, x, y);
            }
        };
        // The eight table sub-view listeners (box, tube, radio, machine, drill, box2, locker,
        // locker2) all lead back to the table, whose back method then attaches tableMain for the
        // step after.
        boxTable = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToTable();
                super.clicked(event, x, y);
            }
        };
        tubeTable = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTubeToTable();
                super.clicked(event, x, y);
            }
        };
        radioTable = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromRadioToTable();
                super.clicked(event, x, y);
            }
        };
        machineTable = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromMachineToTable();
                super.clicked(event, x, y);
            }
        };
        drillTable = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDrillToTable();
                super.clicked(event, x, y);
            }
        };
        box2Table = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox2ToTable();
                super.clicked(event, x, y);
            }
        };
        lockerTable = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLockerToTable();
                super.clicked(event, x, y);
            }
        };
        locker2Table = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLocker2ToTable();
                super.clicked(event, x, y);
            }
        };
        // Listeners for views reached directly from the main scene; their back methods end on the
        // main scene and hide the back button.
        posterMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPosterToMain();
                super.clicked(event, x, y);
            }
        };
        electricMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromElectricToMain();
                super.clicked(event, x, y);
            }
        };
        zombie1Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromZombie1ToMain();
                super.clicked(event, x, y);
            }
        };
        mopMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromMopToMain();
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
        // Second-level listener: drill part returns to mop, and backFromDrillPartToMop re-attaches
        // mopMain so a further click goes on to the main scene.
        drillPartMop = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDrillPartToMop();
                super.clicked(event, x, y);
            }
        };
        box3Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox3ToMain();
                super.clicked(event, x, y);
            }
        };
        // Second-level listener: lock returns to box3, whose back method then attaches box3Main.
        lockBox3 = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLockToBox3();
                super.clicked(event, x, y);
            }
        };
        doorMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDoorToMain();
                super.clicked(event, x, y);
            }
        };
        // Window and zombie2 both hang off the door scene; their back methods attach doorMain so
        // the following click reaches the main scene.
        windowDoor = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWindowToDoor();
                super.clicked(event, x, y);
            }
        };
        zombie2Door = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromZombie2ToDoor();
                super.clicked(event, x, y);
            }
        };
    }

    /**
     * Every navigation method follows this pattern: set go, queue going, play the walk sound, make
     * the target visible and fade it to full alpha over 0.5 s, fade the old scene to zero over 0.5
     * s and then hide it. Traced for a click at time 0: both scenes draw until 0.5 s, when the
     * table is at alpha 1 and the main scene is hidden.
     */
    public static void goFromMainToTable() {
        // Guard against overlapping moves: a second click while go is set, for example during the
        // 0.5 s fade, is ignored instead of starting another cross-fade.
        if (!go) {
            go = true;
            // The task is queued with the same 0.5 delay as the fades, so it fires when both alpha
            // actions finish.
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            // Visibility is switched on before the fade because an invisible actor is neither
            // drawn nor hit-tested, so the fade-in would not be seen.
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            // Hiding only after the fade-out keeps the old scene drawn while it fades, and
            // afterwards stops it from being drawn or catching clicks underneath the new scene.
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            // The back button appears on leaving the main scene; deeper moves from the table keep
            // it showing without calling this again.
            GameScreen.getMoveButtons().setBackVisible(true);
            // The listener is attached to the shared back area by its actor name; tableMain
            // returns to the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Reverse of goFromMainToTable: the same cross-fade with the roles of the two scenes swapped.
     */
    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            // On the main scene there is nowhere to go back to, so the button is hidden and no
            // listener is attached.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Moves one level deeper from the door scene; the back button is already visible from
     * goFromMainToDoor, and windowDoor is attached for the return.
     */
    public static void goFromDoorToWindow() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            windowScene.setVisible(true);
            windowScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(windowDoor);
        }
    }

    /**
     * Returns to the door view rather than the main scene, so the back button stays visible.
     */
    public static void backFromWindowToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            windowScene.addAction(action);
            // Re-attaches doorMain so the next back click continues from the door to the main
            // scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
        }
    }

    /**
     * Same cross-fade as the other moves, plus the zombie sound when entering this view.
     */
    public static void goFromDoorToZombie2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            zombie2Scene.setVisible(true);
            zombie2Scene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(zombie2Door);
            // The sound starts only when the scene reports the zombie alive and its soundMustPlay
            // flag set; a dead zombie, or a cleared flag, enters silently.
            if (!zombie2Scene.zombieIsDead && zombie2Scene.soundMustPlay) SoundManager.zombie.play();
        }
    }

    /**
     * Leaving the zombie view always stops the zombie sound, whether or not it was started on
     * entry.
     */
    public static void backFromZombie2ToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            zombie2Scene.addAction(action);
            // doorMain is attached again so the next back press leads from the door to the main
            // scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
            // Called unconditionally; the same static zombie sound is shared with the first zombie
            // scene.
            SoundManager.zombie.stop();
        }
    }

    /**
     * Entry point to the door branch (door, window, zombie2); doorMain is attached for the way
     * back.
     */
    public static void goFromMainToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
        }
    }

    /**
     * Hides the back button on arrival at the main scene; the door branch's listeners are not
     * touched here.
     */
    public static void backFromDoorToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Second level under box3; the back button is already shown, and lockBox3 is attached for the
     * return.
     */
    public static void goFromBox3ToLock() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            lockScene.setVisible(true);
            lockScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            box3Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lockBox3);
        }
    }

    /**
     * Lands on box3, not the main scene, so the back button is left visible.
     */
    public static void backFromLockToBox3() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            box3Scene.setVisible(true);
            box3Scene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            lockScene.addAction(action);
            // box3Main is re-attached so the click after this one returns to the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(box3Main);
        }
    }

    /**
     * Opens the box3 branch, from which goFromBox3ToLock goes one level deeper.
     */
    public static void goFromMainToBox3() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            box3Scene.setVisible(true);
            box3Scene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box3Main);
        }
    }

    /**
     * Final step out of the box3 branch; the main scene needs no back button.
     */
    public static void backFromBox3ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            box3Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * The drill part is reached from the mop view, not from the main scene, which is why its
     * listener leads back to mop.
     */
    public static void goFromMopToDrillPart() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            drillPartScene.setVisible(true);
            drillPartScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mopScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(drillPartMop);
        }
    }

    /**
     * Returns to the mop view and keeps the back button, since mop itself sits one level below the
     * main scene.
     */
    public static void backFromDrillPartToMop() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mopScene.setVisible(true);
            mopScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            drillPartScene.addAction(action);
            // mopMain completes the chain drill part, mop, main across two back clicks.
            GameScreen.getMoveButtons().findActor("backArea").addListener(mopMain);
        }
    }

    /**
     * Plain one-level view from the main scene; bloodMain brings the player back.
     */
    public static void goFromMainToBlood() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            bloodScene.setVisible(true);
            bloodScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bloodMain);
        }
    }

    /**
     * Mirror of goFromMainToBlood, ending with the back button hidden.
     */
    public static void backFromBloodToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            bloodScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the mop branch; from here goFromMopToDrillPart can go one level deeper.
     */
    public static void goFromMainToMop() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mopScene.setVisible(true);
            mopScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(mopMain);
        }
    }

    /**
     * Returns from mop to main; reaching here from the drill part takes two back clicks, the first
     * via drillPartMop.
     */
    public static void backFromMopToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mopScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Unlike the door zombie, only soundMustPlay is checked here; the scene's alive state is not
     * consulted.
     */
    public static void goFromMainToZombie1() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            zombie1Scene.setVisible(true);
            zombie1Scene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(zombie1Main);
            // Starts the shared zombie sound that backFromZombie1ToMain stops.
            if (zombie1Scene.soundMustPlay) SoundManager.zombie.play();
        }
    }

    /**
     * Same cross-fade back to main, plus stopping the zombie sound.
     */
    public static void backFromZombie1ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            zombie1Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
            // Stops the sound on leaving even if soundMustPlay was false on entry and nothing was
            // started.
            SoundManager.zombie.stop();
        }
    }

    /**
     * Plain one-level view from the main scene, with electricMain attached for the way back.
     */
    public static void goFromMainToElectric() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            electricBoxScene.setVisible(true);
            electricBoxScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(electricMain);
        }
    }

    /**
     * Mirror of goFromMainToElectric; the back button is hidden on arrival at the main scene.
     */
    public static void backFromElectricToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            electricBoxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Plain one-level view from the main scene; posterMain leads back.
     */
    public static void goFromMainToPoster() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            posterScene.setVisible(true);
            posterScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(posterMain);
        }
    }

    /**
     * Returns from the poster and hides the back button, as each arrival at the main scene does.
     */
    public static void backFromPosterToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            posterScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Table sub-views skip setBackVisible, relying on goFromMainToTable having already shown the
     * back button.
     */
    public static void goFromTableToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            // boxTable leads back to the table rather than to the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxTable);
        }
    }

    /**
     * Returning to the table leaves the back button visible, since the table is itself one level
     * below main.
     */
    public static void backFromBoxToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            boxScene.addAction(action);
            // tableMain is attached so the following back click finishes at the main scene.
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Same table-level pattern as goFromTableToBox, with tubeTable as the return listener.
     */
    public static void goFromTableToTube() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tubeScene.setVisible(true);
            tubeScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tubeTable);
        }
    }

    /**
     * Back to the table, then tableMain for the next step.
     */
    public static void backFromTubeToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tubeScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Table-level view; radioTable handles the return.
     */
    public static void goFromTableToRadio() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            radioScene.setVisible(true);
            radioScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(radioTable);
        }
    }

    /**
     * Returns from the radio to the table and re-arms tableMain.
     */
    public static void backFromRadioToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            radioScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Table-level view; machineTable handles the return.
     */
    public static void goFromTableToMachine() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            machineScene.setVisible(true);
            machineScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(machineTable);
        }
    }

    /**
     * Returns from the machine to the table; the back button stays shown.
     */
    public static void backFromMachineToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            machineScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Table-level view; drillTable handles the return.
     */
    public static void goFromTableToDrill() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            drillScene.setVisible(true);
            drillScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(drillTable);
        }
    }

    /**
     * Returns from the drill to the table and re-arms tableMain.
     */
    public static void backFromDrillToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            drillScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Table-level view; box2Table handles the return.
     */
    public static void goFromTableToBox2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Table);
        }
    }

    /**
     * Returns from box2 to the table; the back button stays shown.
     */
    public static void backFromBox2ToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            box2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Table-level view; lockerTable handles the return.
     */
    public static void goFromTableToLocker() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            lockerScene.setVisible(true);
            lockerScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lockerTable);
        }
    }

    /**
     * Returns from the locker to the table and re-arms tableMain.
     */
    public static void backFromLockerToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            lockerScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Table-level view; locker2Table handles the return.
     */
    public static void goFromTableToLocker2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            locker2Scene.setVisible(true);
            locker2Scene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(locker2Table);
        }
    }

    /**
     * Returns from locker2 to the table, leaving tableMain attached for the final step to main.
     */
    public static void backFromLocker2ToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, (float) 0.5);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            locker2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Back-button listeners, named target-first after their move (tableMain goes from table to
     * main); all twenty are null until a Room3 constructor assigns them, and they are static so
     * the navigation methods can attach them.
     */
    public static BackListener tableMain;
    public static BackListener boxTable;
    public static BackListener tubeTable;
    public static BackListener radioTable;
    public static BackListener machineTable;
    public static BackListener drillTable;
    public static BackListener box2Table;
    public static BackListener lockerTable;
    public static BackListener locker2Table;
    public static BackListener posterMain;
    public static BackListener electricMain;
    public static BackListener zombie1Main;
    public static BackListener mopMain;
    public static BackListener bloodMain;
    public static BackListener drillPartMop;
    public static BackListener box3Main;
    public static BackListener lockBox3;
    public static BackListener doorMain;
    public static BackListener windowDoor;
    public static BackListener zombie2Door;
}
