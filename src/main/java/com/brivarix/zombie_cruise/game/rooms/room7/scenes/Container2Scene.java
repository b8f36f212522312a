/*
 * Runs the zombie encounter at one container. Once Container5Scene sets doorIsOpened, moveZombie
 * plays a three-frame reveal and starts a repeating attack task. Using the "gun2" inventory item
 * on the lower click area then plays a shot, a gun animation and a death animation, and cancels
 * the attack. The two click areas in FinLayer also hold the scene's stage: each step moves their
 * bounds, and the click handlers branch on the x value to decide between navigating and shooting.
 * The attack task and killZombie share zombieSoundLaunched, so the blood effect and the zombie
 * sound are started at most once per instance.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Container2Scene extends Scene {

    /**
     * Created in FinLayer's constructor, so they are null until that constructor runs;
     * container5Area's x is 208 at first, 188 after moveZombie and 199 after the kill, while
     * container3Area moves from 162 to 206 at the kill.
     */
    private Actor container3Area, container5Area;
    /**
     * zombie1 to zombie3 are the reveal frames, zombie4 and zombie5 the repeating attack frames,
     * and zombie6 to zombie11 the death frames; gun1 slides in, and gun2 to gun4 are its firing
     * frames.
     */
    private Image rope, bg2, zombie1, zombie2, zombie3, zombie4, zombie5,
                  zombie6, zombie7, zombie8, zombie9, zombie10, zombie11,
                  gun1, gun2, gun3, gun4;
    private Sound sound;
    /**
     * Set to true when the attack task starts the zombie sound, and back to false 0.3 s after the
     * shot.
     */
    public boolean soundMustPlay;
    private Blood blood;
    /**
     * Becomes true at the first attack tick that starts the blood and sound, or at the shot;
     * nothing here resets it.
     */
    private boolean zombieSoundLaunched;
    /**
     * Package-private so Container5Scene can set it when the lock opens; moveZombie clears it, so
     * the reveal runs only once for each opening.
     */
    boolean doorIsOpened;
    /**
     * Built in the constructor, scheduled to repeat by moveZombie, and cancelled inside
     * killZombie's second timer task.
     */
    private Timer.Task zombieAttack;

    /**
     * Called by Container3Scene when the thread is used there; moveZombie hides the rope again
     * when the zombie appears.
     */
    void setRope() {
        rope.setVisible(true);
    }

    /**
     * The constructor fetches every one of these paths with get, so any image added there must
     * also be queued here.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/11-12.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/shoot/1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/shoot/2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/shoot/3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/shoot/4.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/shoot3.mp3", Sound.class);

        super.loadResources();

    }

    /**
     * Does nothing unless doorIsOpened is set.
     */
    public void moveZombie() {

        if (doorIsOpened) {
            rope.setVisible(false);
            doorIsOpened = false;
            bg2.setVisible(true);

            // Each frame is shown for 0.5 s, and each starts 0.5 s after the one before: zombie1
            // at 0 s, zombie2 at 0.5 s and zombie3 at 1.0 s, with the last frame hidden at 1.5 s.
            zombie1.addAction(new SequenceAction(
                    Actions.visible(true),
                    Actions.delay(0.5f, Actions.visible(false))));
            zombie2.addAction(new SequenceAction(
                    Actions.delay(0.5f),
                    Actions.visible(true),
                    Actions.delay(0.5f, Actions.visible(false))));
            zombie3.addAction(new SequenceAction(
                    Actions.delay(1f),
                    Actions.visible(true),
                    Actions.delay(0.5f, Actions.visible(false))));

            // Uses libGDX's delay-and-interval form of scheduleTask, which repeats with no end.
            // The first tick comes at 1.5 s, just as the reveal ends, and later ticks follow every
            // 2 s; each tick shows zombie4 for 1 s and then zombie5 for 1 s, which fills the
            // interval.
            GameMain.getGame().getTimer().scheduleTask(zombieAttack, 1.5f, 2);

            // Moving the area to x 188 is what makes its click handler take the shooting branch.
            container5Area.setBounds(188, 25, 371, 323);
        }

    }

    /**
     * Timing from the click: the shot sounds at 0 s. At 0.3 s the blood stops and gun1 rises from
     * y -300 to 0 over 0.5 s. At 0.8 s gun1 is hidden and the firing and death frames begin.
     */
    private void killZombie() {
        sound.play();
        // Keeps an attack tick before the cancel from starting the sound and blood again.
        zombieSoundLaunched = true;
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                blood.stop();
                gun1.addAction(Actions.moveTo(0, 0, 0.5f));
                soundMustPlay = false;

                GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        gun1.setVisible(false);
                        // Five 0.5 s windows, one after another: gun2 at 0 s, gun3 at 0.5 s, gun4
                        // at 1.0 s, gun2 again at 1.5 s and gun3 again at 2.0 s. gun2 and gun3
                        // each get two sequences that run side by side, and their delays keep the
                        // windows from overlapping.
                        gun2.addAction(new SequenceAction(
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        gun3.addAction(new SequenceAction(
                                Actions.delay(0.5f),
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        gun4.addAction(new SequenceAction(
                                Actions.delay(1f),
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        gun2.addAction(new SequenceAction(
                                Actions.delay(1.5f),
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        gun3.addAction(new SequenceAction(
                                Actions.delay(2f),
                                Actions.visible(true),
                                Actions.delay(0.5f, unVisible())));

                        // Cancelling stops any further attack ticks, and removing zombie4 and
                        // zombie5 keeps frames left halfway through by the last tick from drawing
                        // over the death animation.
                        zombieAttack.cancel();
                        removeActor(zombie4);
                        removeActor(zombie5);

                        // Death frames at 0.5 s steps from 0 s to 2.0 s, each shown for 0.5 s.
                        zombie6.addAction(new SequenceAction(
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        zombie7.addAction(new SequenceAction(
                                Actions.delay(0.5f),
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        zombie8.addAction(new SequenceAction(
                                Actions.delay(1f),
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        zombie9.addAction(new SequenceAction(
                                Actions.delay(1.5f),
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        zombie10.addAction(new SequenceAction(
                                Actions.delay(2f),
                                Actions.visible(true),
                                Actions.delay(0.5f, Actions.visible(false))));
                        // zombie11 appears at 2.5 s and stays visible as the final state of the
                        // scene.
                        zombie11.addAction( new SequenceAction(
                                Actions.delay(2.5f),
                                Actions.visible(true)));

                        SoundManager.zombie.stop();
                    }
                }, 0.5f);
            }
        }, 0.3f);
    }

    /**
     * Images are added bottom to top, so later actors draw over earlier ones, and FinLayer goes
     * last so its click areas are on top.
     */
    public Container2Scene() {

        backGround = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11.jpg", Texture.class));

        rope = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-1-1.png", Texture.class));
        rope.setVisible(false);

        bg2 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-1.jpg", Texture.class));
        bg2.setVisible(false);

        zombie1 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-2.png", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-3.png", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-4.png", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-5.png", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-6.png", Texture.class));

        zombie6 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-7.jpg", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-8.jpg", Texture.class));
        zombie8 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-9.jpg", Texture.class));
        zombie9 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-10.jpg", Texture.class));
        zombie10 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-11.jpg", Texture.class));
        zombie11 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/11-12.png", Texture.class));

        gun1 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/shoot/1.png", Texture.class));
        gun2 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/shoot/2.png", Texture.class));
        gun3 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/shoot/3.png", Texture.class));
        gun4 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room7/shoot/4.png", Texture.class));
        // gun1 stays visible but starts 300 units below y 0, the spot killZombie slides it to; all
        // the other overlays start hidden.
        gun1.setY(-300);
        gun2.setVisible(false);
        gun3.setVisible(false);
        gun4.setVisible(false);
        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);
        zombie6.setVisible(false);
        zombie7.setVisible(false);
        zombie8.setVisible(false);
        zombie9.setVisible(false);
        zombie10.setVisible(false);
        zombie11.setVisible(false);

        sound = GameMain.getGame().getManager()
                .get("data/sounds/shoot3.mp3", Sound.class);

        blood = new Blood();

        addActor(backGround);
        addActor(bg2);
        addActor(rope);

        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(zombie5);

        addActor(zombie6);
        addActor(zombie7);
        addActor(zombie8);
        addActor(zombie9);
        addActor(zombie10);
        addActor(zombie11);

        addActor(gun1);
        addActor(gun2);
        addActor(gun3);
        addActor(gun4);

        addActor(blood);

        // Creating this layer also assigns container3Area and container5Area, which moveZombie and
        // killZombie's caller rely on.
        addActor(new FinLayer(false));

        // Each tick replays the two attack frames.
        zombieAttack = new Timer.Task() {
            @Override
            public void run() {
                zombie4.addAction(new SequenceAction(
                        Actions.visible(true),
                        Actions.delay(1f, Actions.visible(false))));
                zombie5.addAction(new SequenceAction(
                        Actions.delay(1f),
                        Actions.visible(true),
                        Actions.delay(1f, Actions.visible(false))));

                // Only the first tick with sound on starts the blood and the zombie sound. If the
                // volume is off, nothing is started and later ticks check again.
                if (!zombieSoundLaunched) {
                    if (!SoundManager.volumeOff) {
                        blood.start();
                        SoundManager.zombie.play();
                        soundMustPlay = true;
                        zombieSoundLaunched = true;
                    }
                }
            }
        };


    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            container3Area = new Actor();
            container3Area.setBounds(162, 272, 377, 154);
            container3Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // At the starting x of 162 the area leads to Container3; after the kill has
                    // moved it to 206, it leads to the black view.
                    if (container3Area.getX() == 162) {
                        Room7.goFromContainer2ToContainer3();
                    } else {
                        Room7.goFromContainer2ToBlack();
                    }
                    super.clicked(event, x, y);
                }
            });

            container5Area = new Actor();
            container5Area.setBounds(208,79,312,211);
            container5Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the area's x position tells which stage of the scene is active
                    if (container5Area.getX() == 208) {
                        Room7.goFromContainer2ToContainer5();
                    } else if (container5Area.getX() == 188) {
                        // Any other selected item does nothing at this stage. On "gun2", the item
                        // is used up, the kill runs, the container scene is told the zombies are
                        // dead, and both areas move, so later clicks go to the zombie view and the
                        // black view.
                        if (Inventory.getSelectedItemName().equals("gun2")) {
                            Inventory.clearInventorySlot("gun2");
                            killZombie();
                            Room7.getContainerScene().setDeadZombies();
                            container5Area.setBounds(199,1,271,140);
                            container3Area.setBounds(206,163,252,136);
                        }
                    } else if (container5Area.getX() == 199) {
                        Room7.goFromContainer2ToZombie();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(container3Area);
            addActor(container5Area);

        }
    }
}
