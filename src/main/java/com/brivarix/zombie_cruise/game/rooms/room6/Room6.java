/*
 * Drives one room of the game as a set of full-screen scenes, with the main scene as a hub that
 * every other scene is entered from and returned to, except the second zombie scene, which is
 * entered from the wardrobe scene. The constructor builds every scene, one back listener per
 * return path, and stacks the scenes on this group. Each static transition method cross-fades two
 * scenes over 0.5 s, plays the walk sound, wires or hides the shared back button, and may start or
 * stop the zombie sound. All of them share the inherited `go` flag, so only one transition can
 * start while it is set.
 */
package com.brivarix.zombie_cruise.game.rooms.room6;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Room;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.BackListener;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.Box2Scene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.Box3Scene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.BoxScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.ButtonsScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.CapScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.ElectricScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.GlobeScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.LastScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.MainScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.PictureScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.WardrobeScene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.Zombie2Scene;
import com.brivarix.zombie_cruise.game.rooms.room6.scenes.ZombieScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Scenes and listeners are held in static fields so that scene code can call the static transition
 * methods without a reference to the room; each constructor call replaces them, and the static
 * methods always act on the scenes of the latest instance.
 */
public class Room6 extends Room {
    /**
     * Every scene is created once in the constructor and then only shown, hidden and faded, never
     * rebuilt, so state kept inside a scene lasts while it is off screen.
     */
    private static MainScene mainScene;
    private static BoxScene boxScene;
    private static ZombieScene zombieScene;
    private static GlobeScene globeScene;
    private static PictureScene pictureScene;
    private static WardrobeScene wardrobeScene;
    private static CapScene capScene;
    private static Zombie2Scene zombie2Scene;
    private static Box2Scene box2Scene;
    private static ElectricScene electricScene;
    private static Box3Scene box3Scene;
    private static ButtonsScene buttonsScene;
    private static LastScene lastScene;

    /**
     * Each listener is named after the path it reverses; it runs the matching back method when the
     * shared back area is clicked.
     */
    private static BackListener boxMain;
    private static BackListener zombieMain;
    private static BackListener globeMain;
    private static BackListener pictureMain;
    private static BackListener capMain;
    private static BackListener wardrobeMain;
    private static BackListener zombie2Wardrobe;
    private static BackListener box2Main;
    private static BackListener electricMain;
    private static BackListener box3Main;
    private static BackListener buttonsMain;
    private static BackListener lastMain;


    /**
     * Returns the hub scene from the latest constructor call; it is null until a Room6 has been
     * built.
     */
    public static MainScene getMainScene() { return mainScene; }

    /**
     * Scene fields must be assigned before the listeners and before `addActor`, because both the
     * listener bodies and the static methods read the static fields directly.
     */
    public Room6() {
        mainScene = new MainScene();
        boxScene = new BoxScene();
        zombieScene = new ZombieScene();
        globeScene = new GlobeScene();
        pictureScene = new PictureScene();
        capScene = new CapScene();
        wardrobeScene = new WardrobeScene();
        zombie2Scene = new Zombie2Scene();
        box2Scene = new Box2Scene();
        electricScene = new ElectricScene();
        box3Scene = new Box3Scene();
        buttonsScene = new ButtonsScene();
        lastScene = new LastScene();

        // The transition runs before `super.clicked`, so whatever the base listener does on a
        // click happens after the fade and the `go` flag have been set up. If `go` is already set,
        // the back method does nothing, but `super.clicked` still runs.
        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };
        zombieMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromZombieToMain();
                super.clicked(event, x, y);
            }
        };
        globeMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromGlobeToMain();
                super.clicked(event, x, y);
            }
        };
        pictureMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPictureToMain();
                super.clicked(event, x, y);
            }
        };
        capMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromCapToMain();
                super.clicked(event, x, y);
            }
        };
        wardrobeMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWardrobeToMain();
                super.clicked(event, x, y);
            }
        };
        // Unlike the other listeners, this one returns to the wardrobe scene rather than to the
        // hub, because the second zombie scene is reached only from the wardrobe.
        zombie2Wardrobe = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromZombie2ToWardrobe();
                super.clicked(event, x, y);
            }
        };
        box2Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox2ToMain();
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
        box3Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox3ToMain();
                super.clicked(event, x, y);
            }
        };
        buttonsMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromButtonsToMain();
                super.clicked(event, x, y);
            }
        };
        lastMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLastToMain();
                super.clicked(event, x, y);
            }
        };

        // Scene2d draws children in the order they were added, so the hub is at the bottom and
        // each later scene is drawn over the earlier ones while two scenes overlap during a fade.
        addActor(mainScene);
        addActor(boxScene);
        addActor(zombieScene);
        addActor(globeScene);
        addActor(pictureScene);
        addActor(capScene);
        addActor(wardrobeScene);
        addActor(zombie2Scene);
        addActor(box2Scene);
        addActor(electricScene);
        addActor(box3Scene);
        addActor(buttonsScene);
        addActor(lastScene);
    }

    /**
     * Moves from the hub to the box scene, and also silences the zombie sound, which
     * `backFromBoxToMain` may restart.
     */
    public static void goFromMainToBox(){
        // `go` works as a lock: while it is true every transition method returns at once, so a
        // double tap cannot start two fades. For example, a back click 0.2 s after entering the
        // box scene is ignored because `go` is still true.
        if(!go) {
            go = true;
            // The `going` task is scheduled for the same 0.5 s that the fades take, and `go` stays
            // true until something clears it.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The scene being shown is made visible before it fades in, because scene2d does not
            // draw invisible actors. `Actions.alpha` starts from the scene's current alpha, so a
            // scene that an earlier exit left at 0 fades from 0 to 1.
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1, 0.5f));
            // The scene being left first fades to 0 and only then becomes invisible, so it stays
            // on screen for the whole 0.5 s. Once hidden, it no longer receives touches, so the
            // scene beneath it cannot be clicked through it.
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            // The shared back area is looked up by actor name, and the listener for this path is
            // attached before the back button is shown, so its first click returns to the hub.
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
            GameScreen.getMoveButtons().setBackVisible(true);
            // The zombie sound is stopped without checking whether it is playing, so this is
            // harmless when it is already silent.
            SoundManager.zombie.stop();
        }
    }

    /**
     * Shows the hub again and hides the back button, because the hub has no place to go back to.
     */
    public static void backFromBoxToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boxScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
            // The zombie sound resumes on return only while the hub's `soundMustPlay` flag is set.
            // If the flag is cleared before this call, the room stays quiet.
            if(mainScene.soundMustPlay){
                SoundManager.zombie.play();
            }
        }
    }

    /**
     * Same cross-fade and back wiring as the other hub exits, with no change to the zombie sound,
     * so whatever was playing on the hub keeps playing.
     */
    public static void goFromMainToLast(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            lastScene.setVisible(true);
            lastScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lastMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Hides the back button but does not touch the `lastMain` listener, so the listener attached
     * on entry stays on the back area.
     */
    public static void backFromLastToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            lastScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the buttons scene. The body differs from `goFromMainToLast` only in the scene and
     * listener used.
     */
    public static void goFromMainToButtons(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            buttonsScene.setVisible(true);
            buttonsScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(buttonsMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the buttons scene to the hub with the same fade order: hub in, buttons scene
     * out, then the back button hidden.
     */
    public static void backFromButtonsToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            buttonsScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the third box scene and wires `box3Main` so the back button returns to the hub.
     */
    public static void goFromMainToBox3(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box3Scene.setVisible(true);
            box3Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box3Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the third box scene; like most back methods it leaves the zombie sound as it
     * is.
     */
    public static void backFromBox3ToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            box3Scene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the electric scene; the sound and visibility steps match the other plain hub exits.
     */
    public static void goFromMainToElectric(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            electricScene.setVisible(true);
            electricScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(electricMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the electric scene to the hub and hides the back button.
     */
    public static void backFromElectricToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            electricScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the second box scene. Unlike `goFromMainToBox`, it does not stop the zombie sound.
     */
    public static void goFromMainToBox2(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the second box scene. It does not check `soundMustPlay`, which only
     * `backFromBoxToMain` does.
     */
    public static void backFromBox2ToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            box2Scene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * A nested step inside the wardrobe: the wardrobe fades out and the second zombie scene fades
     * in. The back button is already visible from entering the wardrobe, so its visibility is not
     * changed here.
     */
    public static void goFromWardrobeToZombie2(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            zombie2Scene.setVisible(true);
            zombie2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            wardrobeScene.addAction(actionSeq);
            // After this, the back area also carries `zombie2Wardrobe`, so a back click here leads
            // to the wardrobe rather than the hub.
            GameScreen.getMoveButtons().findActor("backArea").addListener(zombie2Wardrobe);
        }
    }

    /**
     * Goes back one level to the wardrobe instead of the hub, and keeps the back button visible
     * because the wardrobe can still return to the hub.
     */
    public static void backFromZombie2ToWardrobe(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            wardrobeScene.setVisible(true);
            wardrobeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            zombie2Scene.addAction(actionSeq);
            // Attaches `wardrobeMain` again so the next back click from the wardrobe reaches the
            // hub.
            GameScreen.getMoveButtons().findActor("backArea").addListener(wardrobeMain);
        }
    }

    /**
     * Enters the wardrobe and, unlike the other hub exits, may start the zombie sound rather than
     * leave it as it is.
     */
    public static void goFromMainToWardrobe(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            wardrobeScene.setVisible(true);
            wardrobeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(wardrobeMain);
            GameScreen.getMoveButtons().setBackVisible(true);
            // The sound starts only while the wardrobe's own `soundMustPlay` flag is true. Moving
            // on to the second zombie scene does not stop it, so it keeps playing there.
            if(wardrobeScene.soundMustPlay){
                SoundManager.zombie.play();
            }
        }
    }

    /**
     * Leaving the wardrobe for the hub always stops the zombie sound, whatever either scene's
     * `soundMustPlay` flag says.
     */
    public static void backFromWardrobeToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            wardrobeScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
            // The sound is stopped after the fade starts. Both steps happen in the same call, so
            // the order is not visible to the player.
            SoundManager.zombie.stop();
        }
    }

    /**
     * Enters the cap scene and wires `capMain` as its way back.
     */
    public static void goFromMainToCap(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            capScene.setVisible(true);
            capScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(capMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the cap scene to the hub and hides the back button.
     */
    public static void backFromCapToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            capScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the first zombie scene. Despite the scene's name, the zombie sound is left as it is
     * here.
     */
    public static void goFromMainToZombie(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            zombieScene.setVisible(true);
            zombieScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(zombieMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the first zombie scene with the usual hub fade-in and back-button hide.
     */
    public static void backFromZombieToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            zombieScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the globe scene using the same steps as the other plain hub exits.
     */
    public static void goFromMainToGlobe(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            globeScene.setVisible(true);
            globeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(globeMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the globe scene to the hub.
     */
    public static void backFromGlobeToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            globeScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Enters the picture scene and attaches `pictureMain` to the back area.
     */
    public static void goFromMainToPicture(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            pictureScene.setVisible(true);
            pictureScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(actionSeq);
            GameScreen.getMoveButtons().findActor("backArea").addListener(pictureMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Returns from the picture scene. Like every move back to the hub, it ends with the back
     * button hidden.
     */
    public static void backFromPictureToMain(){
        if(!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction actionSeq = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            pictureScene.addAction(actionSeq);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

}
