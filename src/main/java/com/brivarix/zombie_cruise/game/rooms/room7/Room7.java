/*
 * Builds one room of the game as a stack of twenty-two full-screen scene actors and moves the
 * player between them with half-second cross-fades. The constructor creates every scene, adds each
 * as a child, and builds one back listener for each scene other than the main one. The static
 * goFrom and backFrom methods are called by those listeners and by code outside this class; each
 * fades one scene in and the current one out. Each move also hangs on the back area of
 * GameScreen's move buttons the listener for the next step back. While the inherited go flag is
 * true, every move method does nothing.
 */
package com.brivarix.zombie_cruise.game.rooms.room7;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Room;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.BackListener;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.AfterLadderScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.AnchorScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.BlackScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.Boat2Scene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.Boat3Scene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.BoatScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.BottleScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.Box2Scene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.BoxScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.Container2Scene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.Container3Scene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.Container4Scene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.Container5Scene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.ContainerScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.ElectricBoxScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.Ladder2Scene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.LadderScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.LampScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.LastScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.MainScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.NetScene;
import com.brivarix.zombie_cruise.game.rooms.room7.scenes.ZombieScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * The scenes form a tree rooted at the main scene. Main leads to box and container. Container
 * leads to box2, container2, anchor and ladder. Ladder leads to lamp, electric box and ladder2,
 * and ladder2 leads to after-ladder. After-ladder leads to net and last, and net leads to bottle.
 * Anchor leads to boat, then boat2, then boat3. Container2 leads to container3, container5, zombie
 * and black, and container3 leads to container4.
 */
public class Room7 extends Room{

    /**
     * Every scene is held in a static field so the static move methods and getters can reach it
     * without an instance; those methods dereference these fields, so a Room7 must be constructed
     * before any of them is called, and constructing another Room7 replaces all of them.
     */
    private static MainScene mainScene;
    private static BoxScene boxScene;
    private static ContainerScene containerScene;
    private static Box2Scene box2Scene;
    private static LadderScene ladderScene;
    private static LampScene lampScene;
    private static ElectricBoxScene electricBoxScene;
    private static Ladder2Scene ladder2Scene;
    private static AfterLadderScene afterLadderScene;
    private static NetScene netScene;
    private static BottleScene bottleScene;
    private static LastScene lastScene;
    private static AnchorScene anchorScene;
    private static BoatScene boatScene;
    private static Boat2Scene boat2Scene;
    private static Boat3Scene boat3Scene;
    private static Container2Scene container2Scene;
    private static Container3Scene container3Scene;
    private static Container4Scene container4Scene;
    private static Container5Scene container5Scene;
    private static ZombieScene zombieScene;
    private static BlackScene blackScene;
    /**
     * One listener per scene other than main, each named after the route it takes back (box to
     * main, and so on); a move into a scene hangs that scene's listener on the back area, so the
     * next back click undoes that move.
     */
    private static BackListener boxMain, containerMain, box2Container, anchorContainer, ladderContainer, lampLadder, electricBoxLadder,
        ladder2Ladder, afterLadder2, netAfter, lastAfter, bottleNet, boatAnchor, boat2Boat, container2Container, container3Container2,
        container4Container3, container5Container2, zombieContainer2, blackContainer2, boat3Boat2;

    /**
     * Scenes are created first, then added, then the listeners are built, so every field the
     * static move methods touch is set once construction returns.
     */
    public Room7(){
        mainScene = new MainScene();
        boxScene = new BoxScene();
        containerScene = new ContainerScene();
        box2Scene = new Box2Scene();
        ladderScene = new LadderScene();
        lampScene = new LampScene();
        electricBoxScene = new ElectricBoxScene();
        ladder2Scene = new Ladder2Scene();
        afterLadderScene = new AfterLadderScene();
        netScene = new NetScene();
        bottleScene = new BottleScene();
        lastScene = new LastScene();
        anchorScene = new AnchorScene();
        boatScene = new BoatScene();
        boat2Scene = new Boat2Scene();
        boat3Scene = new Boat3Scene();
        container2Scene = new Container2Scene();
        container3Scene = new Container3Scene();
        container4Scene = new Container4Scene();
        container5Scene = new Container5Scene();
        zombieScene = new ZombieScene();
        blackScene = new BlackScene();
        // Children are added in this order, and scene2d draws children in the order they were
        // added, so a later scene such as blackScene draws over earlier ones while both are
        // visible during a fade.
        addActor(mainScene);
        addActor(boxScene);
        addActor(containerScene);
        addActor(box2Scene);
        addActor(ladderScene);
        addActor(lampScene);
        addActor(electricBoxScene);
        addActor(ladder2Scene);
        addActor(afterLadderScene);
        addActor(netScene);
        addActor(bottleScene);
        addActor(lastScene);
        addActor(anchorScene);
        addActor(boatScene);
        addActor(boat2Scene);
        addActor(boat3Scene);
        addActor(container2Scene);
        addActor(container3Scene);
        addActor(container4Scene);
        addActor(container5Scene);
        addActor(zombieScene);
        addActor(blackScene);
        // Every back listener has the same shape: it runs its backFrom move first and then the
        // inherited BackListener click handling, so the move's scene changes and listener
        // registration happen before the base class sees the event.
        boxMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };

        containerMain = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromContainerToMain();
                super.clicked(event, x, y);
            }
        };

        box2Container = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox2ToContainer();
                super.clicked(event, x, y);
            }
        };

        anchorContainer = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromAnchorToContainer();
                super.clicked(event, x, y);
            }
        };

        ladderContainer = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLadderToContainer();
                super.clicked(event, x, y);
            }
        };

        lampLadder = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLampToLadder();
                super.clicked(event, x, y);
            }
        };

        electricBoxLadder = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromElectricBoxToLadder();
                super.clicked(event, x, y);
            }
        };

        ladder2Ladder = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLadder2ToLadder();
                super.clicked(event, x, y);
            }
        };

        afterLadder2 = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromAfterLadderToLadder2();
                super.clicked(event, x, y);
            }
        };

        netAfter = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromNetToAfter();
                super.clicked(event, x, y);
            }
        };

        lastAfter = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLastToAfter();
                super.clicked(event, x, y);
            }
        };

        bottleNet = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBottleToNet();
                super.clicked(event, x, y);
            }
        };

        boatAnchor = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoatToAnchor();
                super.clicked(event, x, y);
            }
        };

        boat2Boat = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoat2ToBoat();
                super.clicked(event, x, y);
            }
        };

        boat3Boat2 = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoat3ToBoat2();
                super.clicked(event, x, y);
            }
        };

        container2Container = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromContainer2ToContainer();
                super.clicked(event, x, y);
            }
        };

        container3Container2 = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromContainer3ToContainer2();
                super.clicked(event, x, y);
            }
        };

        container4Container3 = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromContainer4ToContainer3();
                super.clicked(event, x, y);
            }
        };

        container5Container2 = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromContainer5ToContainer2();
                super.clicked(event, x, y);
            }
        };

        zombieContainer2 = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromZombieToContainer2();
                super.clicked(event, x, y);
            }
        };

        blackContainer2 = new BackListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBlackToContainer2();
                super.clicked(event, x, y);
            }
        };
    }

    /**
     * Shows the box scene over the main scene and turns on the back button, which main does not
     * show.
     */
    public static void goFromMainToBox(){
        // Entry guard shared by every move method: when go is already true the call is ignored, so
        // a second click during a fade starts nothing.
        if (!go) {
            go = true;
            // The going task is scheduled 0.5 seconds out, the same length as the fades below.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The incoming scene must be made visible before fading, since scene2d skips drawing
            // invisible actors; the fade starts from its current alpha, which is 0 after an
            // earlier fade-out.
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1, 0.5f));
            // The outgoing scene fades to alpha 0 over 0.5 seconds and only then is hidden, so it
            // stops taking input only after the cross-fade has finished.
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // The back area now carries boxMain, so the next back click runs backFromBoxToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
            // Main is the root, so only the two moves that leave it turn the back button on.
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Fades back to the main scene; no back listener is registered because main has no parent.
     */
    public static void backFromBoxToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boxScene.addAction(action);
            // Hides the back button instead of giving it a listener, since there is nowhere
            // further back to go.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the after-ladder scene from ladder2; the registered afterLadder2 listener brings the
     * player back to ladder2.
     */
    public static void goFromLadder2ToAfterLadder(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            afterLadderScene.setVisible(true);
            afterLadderScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            ladder2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(afterLadder2);
        }
    }

    /**
     * Returns to ladder2 and hangs ladder2Ladder on the back area, so the following back click
     * continues to the ladder scene.
     */
    public static void backFromAfterLadderToLadder2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ladder2Scene.setVisible(true);
            ladder2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            afterLadderScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ladder2Ladder);
        }
    }

    /**
     * Enters boat2 from boat; besides the cross-fade it starts the scene's zombie movement each
     * time and plays the zombie sound when boat2Scene.soundMustPlay is set.
     */
    public static void goFromBoatToBoat2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boat2Scene.setVisible(true);
            boat2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boatScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boat2Boat);
            // moveZombie is called on every entry to boat2, before the sound check, whatever the
            // value of soundMustPlay.
            boat2Scene.moveZombie();
            // The sound plays only while the scene's soundMustPlay flag is true, so clearing that
            // flag silences later entries.
            if (boat2Scene.soundMustPlay) SoundManager.zombie.play();
        }
    }

    /**
     * Returns to boat and stops the zombie sound; the next back step from boat is to anchor, hence
     * boatAnchor.
     */
    public static void backFromBoat2ToBoat(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boatScene.setVisible(true);
            boatScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boat2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boatAnchor);
            // Stopped on the way back to boat, which ends a sound started by goFromBoatToBoat2
            // even if the player went on to boat3 in between.
            SoundManager.zombie.stop();
        }
    }

    /**
     * Enters boat3 from boat2; the zombie sound is left as it is, so a sound started on entry to
     * boat2 keeps playing here.
     */
    public static void goFromBoat2ToBoat3(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boat3Scene.setVisible(true);
            boat3Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boat2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boat3Boat2);
        }
    }

    /**
     * Returns to boat2 from boat3 and re-registers boat2Boat for the next back step; unlike
     * goFromBoatToBoat2 it does not call moveZombie or play the sound.
     */
    public static void backFromBoat3ToBoat2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boat2Scene.setVisible(true);
            boat2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boat3Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boat2Boat);
        }
    }

    /**
     * Enters the boat scene from anchor; its back listener leads back to anchor.
     */
    public static void goFromAnchorToBoat(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boatScene.setVisible(true);
            boatScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            anchorScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boatAnchor);
        }
    }

    /**
     * Returns to anchor and registers anchorContainer, so the following back click goes on to the
     * container scene.
     */
    public static void backFromBoatToAnchor(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            anchorScene.setVisible(true);
            anchorScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boatScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(anchorContainer);
        }
    }

    /**
     * Enters the bottle scene from net; back from bottle returns to net.
     */
    public static void goFromNetToBottle(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            bottleScene.setVisible(true);
            bottleScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            netScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bottleNet);
        }
    }

    /**
     * Returns to net and registers netAfter, so the following back step reaches the after-ladder
     * scene.
     */
    public static void backFromBottleToNet(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            netScene.setVisible(true);
            netScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            bottleScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(netAfter);
        }
    }

    /**
     * Enters net from after-ladder and registers netAfter for the way back.
     */
    public static void goFromAfterToNet(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            netScene.setVisible(true);
            netScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            afterLadderScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(netAfter);
        }
    }

    /**
     * Returns to after-ladder from net and registers afterLadder2, whose next back step is to
     * ladder2.
     */
    public static void backFromNetToAfter(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            afterLadderScene.setVisible(true);
            afterLadderScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            netScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(afterLadder2);
        }
    }

    /**
     * Enters the last scene from after-ladder; lastAfter leads back to after-ladder.
     */
    public static void goFromAfterToLast(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            lastScene.setVisible(true);
            lastScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            afterLadderScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lastAfter);
        }
    }

    /**
     * Returns to after-ladder from last and registers afterLadder2 for the step back to ladder2.
     */
    public static void backFromLastToAfter(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            afterLadderScene.setVisible(true);
            afterLadderScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            lastScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(afterLadder2);
        }
    }

    /**
     * Enters the lamp scene from ladder; back from lamp returns to ladder.
     */
    public static void goFromLadderToLamp(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            lampScene.setVisible(true);
            lampScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            ladderScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lampLadder);
        }
    }

    /**
     * Returns to ladder from lamp and registers ladderContainer, since ladder's parent is the
     * container scene.
     */
    public static void backFromLampToLadder(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ladderScene.setVisible(true);
            ladderScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            lampScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ladderContainer);
        }
    }

    /**
     * Enters ladder2 from ladder and registers ladder2Ladder for the way back.
     */
    public static void goFromLadderToLadder2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ladder2Scene.setVisible(true);
            ladder2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            ladderScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ladder2Ladder);
        }
    }

    /**
     * Returns to ladder from ladder2; as with every return to ladder, the next back step is to the
     * container scene.
     */
    public static void backFromLadder2ToLadder(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ladderScene.setVisible(true);
            ladderScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            ladder2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ladderContainer);
        }
    }

    /**
     * Enters the electric box scene from ladder; electricBoxLadder leads back to ladder.
     */
    public static void goFromLadderToElectricBox(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            electricBoxScene.setVisible(true);
            electricBoxScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            ladderScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(electricBoxLadder);
        }
    }

    /**
     * Returns to ladder from the electric box and registers ladderContainer.
     */
    public static void backFromElectricBoxToLadder(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ladderScene.setVisible(true);
            ladderScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            electricBoxScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ladderContainer);
        }
    }

    /**
     * Enters box2 from the container scene; box2Container leads back to container.
     */
    public static void goFromContainerToBox2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            containerScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Container);
        }
    }

    /**
     * Returns to container from box2 and registers containerMain, whose back step reaches the main
     * scene and hides the back button.
     */
    public static void backFromBox2ToContainer(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            containerScene.setVisible(true);
            containerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            box2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(containerMain);
        }
    }

    /**
     * Enters container2 from container and plays the zombie sound when
     * container2Scene.soundMustPlay is set; unlike boat2, moveZombie is not called on this route.
     */
    public static void goFromContainerToContainer2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container2Scene.setVisible(true);
            container2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            containerScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container2Container);
            // Plays on this entry only; the returns to container2 from container3, container5,
            // zombie or black leave the sound as it is.
            if (container2Scene.soundMustPlay) SoundManager.zombie.play();
        }
    }

    /**
     * Returns to container and stops the zombie sound, which can be one started when entering
     * container2.
     */
    public static void backFromContainer2ToContainer(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            containerScene.setVisible(true);
            containerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(containerMain);
            // Stopped on every return to container from container2, including when soundMustPlay
            // was false and nothing was playing.
            SoundManager.zombie.stop();
        }
    }

    /**
     * Enters container4 from container3; container4Container3 leads back to container3.
     */
    public static void goFromContainer3ToContainer4(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container4Scene.setVisible(true);
            container4Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container3Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container4Container3);
        }
    }

    /**
     * Returns to container3 from container4 and registers container3Container2, so the following
     * back step reaches container2.
     */
    public static void backFromContainer4ToContainer3(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container3Scene.setVisible(true);
            container3Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container4Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container3Container2);
        }
    }

    /**
     * Enters container5 from container2; container5Container2 leads back.
     */
    public static void goFromContainer2ToContainer5(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container5Scene.setVisible(true);
            container5Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container5Container2);
        }
    }

    /**
     * Returns to container2 from container5 and, of the four returns to container2, is the only
     * one that calls moveZombie on that scene.
     */
    public static void backFromContainer5ToContainer2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container2Scene.setVisible(true);
            container2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container5Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container2Container);
            // Runs after the fade and listener setup have been queued, so it starts while
            // container2 is still fading in.
            container2Scene.moveZombie();
        }
    }

    /**
     * Enters the zombie scene from container2; zombieContainer2 leads back.
     */
    public static void goFromContainer2ToZombie(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            zombieScene.setVisible(true);
            zombieScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(zombieContainer2);
        }
    }

    /**
     * Returns to container2 from the zombie scene and registers container2Container, whose back
     * step reaches the container scene.
     */
    public static void backFromZombieToContainer2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container2Scene.setVisible(true);
            container2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            zombieScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container2Container);
        }
    }

    /**
     * Enters the black scene from container2; black was added last, so it draws over container2
     * until container2 has finished fading out and is hidden.
     */
    public static void goFromContainer2ToBlack(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            blackScene.setVisible(true);
            blackScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(blackContainer2);
        }
    }

    /**
     * Returns to container2 from the black scene and registers container2Container for the next
     * back step.
     */
    public static void backFromBlackToContainer2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container2Scene.setVisible(true);
            container2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            blackScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container2Container);
        }
    }

    /**
     * Enters container3 from container2; container3Container2 leads back.
     */
    public static void goFromContainer2ToContainer3(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container3Scene.setVisible(true);
            container3Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container3Container2);
        }
    }

    /**
     * Returns to container2 from container3 and registers container2Container.
     */
    public static void backFromContainer3ToContainer2(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            container2Scene.setVisible(true);
            container2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            container3Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(container2Container);
        }
    }

    /**
     * Enters the anchor scene from container; anchorContainer leads back to container.
     */
    public static void goFromContainerToAnchor(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            anchorScene.setVisible(true);
            anchorScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            containerScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(anchorContainer);
        }
    }

    /**
     * Returns to container from anchor and registers containerMain for the step back to main.
     */
    public static void backFromAnchorToContainer(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            containerScene.setVisible(true);
            containerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            anchorScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(containerMain);
        }
    }

    /**
     * Enters the ladder scene from container; ladderContainer leads back.
     */
    public static void goFromContainerToLadder(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ladderScene.setVisible(true);
            ladderScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            containerScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ladderContainer);
        }
    }

    /**
     * Returns to container from ladder and registers containerMain.
     */
    public static void backFromLadderToContainer(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            containerScene.setVisible(true);
            containerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            ladderScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(containerMain);
        }
    }

    /**
     * Shows the container scene over main, registers containerMain and turns the back button on,
     * as goFromMainToBox does for the box scene.
     */
    public static void goFromMainToContainer(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            containerScene.setVisible(true);
            containerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(containerMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns to main from container and hides the back button; like backFromBoxToMain it
     * registers no listener.
     */
    public static void backFromContainerToMain(){
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            containerScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Getters exist for six of the twenty-two scenes; each returns the scene made by the latest
     * constructor call, or null before any Room7 has been built.
     */
    public static Container2Scene getContainer2Scene() {
        return container2Scene;
    }

    public static BoatScene getBoatScene() {
        return boatScene;
    }

    public static NetScene getNetScene() {
        return netScene;
    }

    /**
     * Returns the root scene that both main-level moves fade in and out.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    public static LadderScene getLadderScene() {
        return ladderScene;
    }

    public static ContainerScene getContainerScene() {
        return containerScene;
    }


}
