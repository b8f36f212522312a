/*
 * Drives the door view of room 1: two click areas lead to the hook and box scenes, and a third
 * runs the door wheel sequence. Package-level setters let other scenes show the opened locker,
 * opened hatch and crushed box here. The wheel area's x coordinate is a step counter from 267 to
 * 271, covering placing the "wheel" item, turning it, opening the door, shooting the zombie with
 * "gun" and finishing the level. Opening the door starts zombieAttack on a repeating timer and
 * allows the shot three seconds later; killZombie cancels the attack and plays the death frames.
 */
package com.brivarix.zombie_cruise.game.rooms.room1.Scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room1.Room1;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class DoorScene extends Scene {

    /**
     * Set when the zombie sound first starts and cleared by killZombie; this class only writes it.
     */
    public boolean soundMustPlay;
    private Image openedLocker, openedHatch, crushedBox, wheel1, wheel2, openedDoor, zombie1, zombie2, zombie3,
            zombie4, zombie5, zombie6, zombie7, zombie8, zombie9, zombie10, zombie11;
    private Sound sound, sound2;
    /**
     * Repeating task that flashes the attack frames and blood until the gun step cancels it.
     */
    private Timer.Task zombieAttack;
    private Blood blood;
    /**
     * The first is set three seconds after the door opens and gates the gun step; the second keeps
     * the zombie sound from restarting on later attack runs.
     */
    private boolean zombieGonnaKickYourAss, zombieSoundLaunched;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-11.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-12.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-13.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-14.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-15.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-16.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10-17.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/turn.mp3", Sound.class);
        GameMain.getGame().getManager().load("data/sounds/shoot2.mp3", Sound.class);
        super.loadResources();
        // Runs after the base loader has been called.
        GameScreen.progressBar.finishImitationOfLoading();
    }

    void setOpenedLocker() {
        openedLocker.setVisible(true);
    }

    void setOpenedHatch() {
        openedHatch.setVisible(true);
    }

    /**
     * Box2Scene reaches this through Room1.getDoorScene() when its box is broken.
     */
    void setCrushedBox() {
        crushedBox.setVisible(true);
    }

    public DoorScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10.jpg", Texture.class));
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-4.png", Texture.class));
        openedHatch = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-5.png", Texture.class));
        crushedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-3.png", Texture.class));
        wheel1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-1.png", Texture.class));
        wheel2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-2.png", Texture.class));
        openedDoor = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-6.png", Texture.class));
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-7.png", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-8.png", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-9.png", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-10.png", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-11.png", Texture.class));
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-12.png", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-13.png", Texture.class));
        zombie8 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-14.png", Texture.class));
        zombie9 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-15.png", Texture.class));
        zombie10 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-16.png", Texture.class));
        zombie11 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10-17.png", Texture.class));
        // zombie1 and zombie2 are later faded in with Actions.alpha, so they start through vis0();
        // zombie3 to zombie11 are only switched by visibility.
        zombie1.addAction(vis0());
        zombie2.addAction(vis0());
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);
        zombie6.setVisible(false);
        zombie7.setVisible(false);
        zombie8.setVisible(false);
        zombie9.setVisible(false);
        zombie10.setVisible(false);
        zombie11.setVisible(false);
        sound = GameMain.getGame().getManager().get("data/sounds/turn.mp3", Sound.class);
        sound2 = GameMain.getGame().getManager().get("data/sounds/shoot2.mp3", Sound.class);
        blood = new Blood();
        openedDoor.addAction(vis0());
        wheel1.addAction(vis0());
        wheel2.addAction(vis0());
        // These three overlays start hidden and are shown only by the setters above.
        crushedBox.setVisible(false);
        openedLocker.setVisible(false);
        openedHatch.setVisible(false);
        addActor(backGround);
        addActor(openedLocker);
        addActor(openedHatch);
        addActor(crushedBox);
        addActor(wheel1);
        addActor(wheel2);
        addActor(openedDoor);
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
        // Added after every zombie frame so it draws above them; the FinLayer follows so its click
        // areas stay on top.
        addActor(blood);
        addActor(new FinLayer(false));
        zombieAttack = new Timer.Task() {
            @Override
            public void run() {
                blood.addAction(visible());
                zombie3.addAction(new SequenceAction(Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                zombie4.addAction(new SequenceAction(Actions.delay(1), Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                // The flag is set only when the volume is on, so a run with the volume off does
                // not mark the sound as launched, and a later run can still start it after the
                // volume is turned back on.
                if (!zombieSoundLaunched) {
                    if (!SoundManager.volumeOff) {
                        SoundManager.zombie.play();
                        soundMustPlay = true;
                        zombieSoundLaunched = true;
                    }
                }
            }
        };
    }

    /**
     * Called from the door-opening step: zombie1 fades in over the first second and zombie2 over
     * the second, each then going through unVisible(). The attack task gets a 2 second delay and a
     * 2 second interval, and a one-shot task at 3 seconds sets zombieGonnaKickYourAss, so the gun
     * works only from then on.
     */
    private void moveZombie() {
        zombie1.addAction(new SequenceAction(Actions.alpha(1, 1), unVisible()));
        zombie2.addAction(new SequenceAction(Actions.delay(1), Actions.alpha(1, 1), unVisible()));
        GameMain.getGame().getTimer().scheduleTask(zombieAttack, 2, 2);
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                zombieGonnaKickYourAss = true;
            }
        }, 3);
    }

    /**
     * Plays the death frames 0.5 seconds apart: zombie5 shows from 0 to 0.5 s, zombie6 from 0.5 to
     * 1 s, and so on up to zombie10 from 2.5 to 3 s, when zombie11 appears. The shot sound is
     * scheduled 2 seconds in, while the blood and the zombie sound stop at once.
     */
    private void killZombie() {
        zombieAttack.cancel();
        soundMustPlay = false;
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                if (!SoundManager.volumeOff) {
                    sound2.play();
                }
            }
        }, 2);
        zombie5.addAction(new SequenceAction(Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie6.addAction(new SequenceAction(Actions.delay(0.5f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie7.addAction(new SequenceAction(Actions.delay(1, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie8.addAction(new SequenceAction(Actions.delay(1.5f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie9.addAction(new SequenceAction(Actions.delay(2, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie10.addAction(new SequenceAction(Actions.delay(2.5f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        // Has no hide step, so this frame stays as the final picture.
        zombie11.addAction(new SequenceAction(Actions.delay(3, Actions.visible(true))));
        blood.addAction(unVisible());
        SoundManager.zombie.stop();
    }

    private class FinLayer extends FinalLayer {
        private Actor hookArea, box2Area, wheelArea;

        public FinLayer(boolean main) {
            super(main);
            hookArea = new Actor();
            hookArea.setBounds(543, 241, 164, 178);
            hookArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromDoorToHook();
                    super.clicked(event, x, y);
                }
            });
            box2Area = new Actor();
            box2Area.setBounds(518, 43, 220, 154);
            box2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromDoorToBox2();
                    super.clicked(event, x, y);
                }
            });
            wheelArea = new Actor();
            // Starts at x 267; each step below moves it one unit right, and the next click matches
            // only the new value, so the steps run strictly in order.
            wheelArea.setBounds(267, 50, 226, 333);
            wheelArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Tested first; the wheel is cleared from the inventory here and the area
                    // moves to 268.
                    if (Inventory.getSelectedItemName().equals("wheel")) {
                        Inventory.clearInventorySlot("wheel");
                        wheel1.addAction(visible());
                        wheelArea.setX(268);
                    } else if (wheelArea.getX() == 268) {
                        wheel1.addAction(unVisible());
                        wheel2.addAction(visible());
                        wheelArea.setX(269);
                        if (!SoundManager.volumeOff) {
                            sound.play();
                        }
                    } else if (wheelArea.getX() == 269) {
                        GameMain.getGame().getSoundManager().playTurn2();
                        Room1.getMainScene().setOpenedDoor();
                        openedDoor.addAction(visible());
                        moveZombie();
                        wheelArea.setX(270);
                    } else if (zombieGonnaKickYourAss && Inventory.getSelectedItemName().equals("gun") && wheelArea.getX() == 270) {
                        Inventory.clearInventorySlot("gun");
                        zombieAttack.cancel();
                        zombie3.remove();
                        zombie4.remove();
                        killZombie();
                        // Raises the saved level to 2 only when it is lower, so a higher saved
                        // level is kept; flush writes the change out at once.
                        if (GameMain.getGame().getPreferences().getInteger("current level") < 2) {
                            GameMain.getGame().getPreferences().putInteger("current level", 2).flush();
                        }
                        wheelArea.setX(271);
                    } else if (wheelArea.getX() == 271) {
                        wheelArea.setVisible(false);
                        GameScreen.finishLevel();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(hookArea);
            addActor(box2Area);
            addActor(wheelArea);
        }
    }
}
