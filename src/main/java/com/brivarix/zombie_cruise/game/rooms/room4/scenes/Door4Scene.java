/*
 * Runs the close-up of a door as a four-step puzzle, with the step kept in the x coordinate of one
 * click area. The constructor loads the images and stacks them, with most starting hidden. The
 * click handler then moves through the steps. A selected key opens the door and starts a repeating
 * zombie attack on the game timer. A selected revolver calls killZombie, which plays a shooting
 * animation and stops the attack a second later. Two further clicks reveal a final background and
 * then finish the level. Along the way, progress is pushed to the room's main scene and to saved
 * preferences.
 */
package com.brivarix.zombie_cruise.game.rooms.room4.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room4.Room4;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Door4Scene extends Scene {

    /**
     * One hit area whose x coordinate also serves as the puzzle step: 255 is locked, 318 has the
     * zombie in the doorway, 287 means the zombie was shot, and 288 means the final background is
     * shown.
     */
    private Actor doorArea;
    private Image openedDoor,
            zombie1,
            zombie2,
            zombie3,
            bg2,
            bg3,
            zombie4,
            zombie5,
            zombie6;
    private Sound sound;
    private Blood blood;
    /**
     * Public. Set when the zombie sound starts, and cleared in killZombie as soon as the shot is
     * fired.
     */
    public boolean soundMustPlay;
    /**
     * Guards the attack task so that blood and the zombie sound start once, on the first tick that
     * runs with sound on.
     */
    private boolean zombieSoundLaunched;
    /**
     * Repeating timer task. It is created in the constructor, scheduled by the key click and
     * cancelled by killZombie.
     */
    private Timer.Task zombieAttack;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/11-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/11-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/11-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/11-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/11-5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/11-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/11-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/11-8.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/shoot.mp3", Sound.class);
        super.loadResources();
        GameScreen.progressBar.finishImitationOfLoading();
    }

    public Door4Scene() {
        // These get calls need the textures queued in loadResources to be loaded already.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11.jpg", Texture.class));
        openedDoor = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11-1.png", Texture.class));
        openedDoor.addAction(vis0());
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11-2.png", Texture.class));
        zombie1.addAction(vis0());
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11-3.png", Texture.class));
        zombie2.setVisible(false);
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11-4.png", Texture.class));
        zombie3.setVisible(false);
        sound = GameMain.getGame().getManager().get("data/sounds/shoot.mp3", Sound.class);
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11-5.jpg", Texture.class));
        bg3 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/12.jpg", Texture.class));
        bg3.setVisible(false);
        bg2.setVisible(false);
        bg3.addAction(vis0());
        bg2.addAction(vis0());
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11-6.png", Texture.class));
        // Starts 400 units below its final spot; killZombie slides it up to y = 0.
        zombie4.setY(-400);
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11-7.png", Texture.class));
        zombie5.setVisible(false);
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/11-8.png", Texture.class));
        zombie6.setVisible(false);
        zombie6.addAction(vis0());
        zombie5.addAction(vis0());
        blood = new Blood();
        // Actors are drawn in the order they are added. So bg3 covers every zombie image, blood
        // draws over bg3, and the FinLayer added last sits on top to take clicks.
        addActor(backGround);
        addActor(openedDoor);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(bg2);
        addActor(zombie4);
        addActor(zombie5);
        addActor(zombie6);
        addActor(bg3);
        addActor(blood);
        addActor(new FinLayer(false));
        // Each run shows zombie2 for one second and then zombie3 for the next. Scheduled with
        // delay 1 and interval 2, it runs at 1 s, 3 s, 5 s and so on. That gives zombie2 at 1–2 s,
        // zombie3 at 2–3 s, zombie2 again at 3–4 s, until it is cancelled.
        zombieAttack = new Timer.Task() {
            @Override
            public void run() {
                zombie2.addAction(new SequenceAction(Actions.visible(true),
                        Actions.delay(1, Actions.visible(false))));
                zombie3.addAction(new SequenceAction(Actions.delay(1),Actions.visible(true),
                        Actions.delay(1, Actions.visible(false))));

                // Blood and the zombie sound start only on a tick where volume is on and they have
                // not started yet. With volume off neither starts, and soundMustPlay stays false.
                if (!zombieSoundLaunched && !SoundManager.volumeOff){
                    blood.start();
                    SoundManager.zombie.play();
                    soundMustPlay = true;
                    zombieSoundLaunched = true;
                }
            }
        };
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            // Created inside the inner class constructor but stored in the outer field, so the
            // steps below can read and move it.
            doorArea = new Actor();
            doorArea.setBounds(255, 7, 235, 367);
            doorArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact float comparisons work here because every x is set from an integer
                    // literal. A click with the wrong item selected changes nothing, but it still
                    // reaches super.clicked.
                    if (doorArea.getX() == 255) {
                        if (Inventory.getSelectedItemName().equals("key3")) {
                            Inventory.clearInventorySlot("key3");
                            GameMain.getGame().getSoundManager().playTurn2();
                            openedDoor.addAction(visible());
                            zombie1.addAction(visible());
                            // Shows zombie1 and hides it one second later, which is when the first
                            // attack tick makes zombie2 visible.
                            zombie1.addAction(Actions.delay(1, Actions.visible(false)));
                            // Waits 1 s, then repeats every 2 s until killZombie cancels it.
                            GameMain.getGame().getTimer().scheduleTask(zombieAttack, 1, 2);
                            // Shrinks the area to the doorway and moves it to the revolver step.
                            doorArea.setBounds(318, 6, 137, 264);
                            Room4.getMainScene().setOpenedLocker2();
                        }
                    } else if (doorArea.getX() == 318) {
                        if (Inventory.getSelectedItemName().equals("revolver")) {
                            Inventory.clearInventorySlot("revolver");
                            killZombie();
                            doorArea.setBounds(287, 32, 177, 320);
                            // Raises the saved level to 4 only when it is lower, so a later level
                            // already reached is kept; flush writes it to storage.
                            if (GameMain.getGame().getPreferences().getInteger("current level") < 4)
                                GameMain.getGame().getPreferences().putInteger("current level", 4).flush();
                        }
                    } else if (doorArea.getX() == 287){
                        bg3.addAction(visible());
                        bg3.setVisible(true);
                        // A one-unit shift keeps the area in place but moves it to the last step,
                        // so the next click finishes the level.
                        doorArea.setX(288);
                    } else if (doorArea.getX() == 288) {
                        GameScreen.finishLevel();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(doorArea);
        }
    }

    /**
     * Plays the shot and then a timed sequence. zombie4 slides up from y = -400 to 0 during the
     * first second and is hidden a second later. bg2 and zombie5 appear at 1 s and disappear at 2
     * s. At 1 s the one-shot task also stops the attack, the zombie sound and the blood.
     */
    private void killZombie() {
        // Cleared at once, even though the sound itself stops only when the delayed task runs 1 s
        // later. Setting zombieSoundLaunched keeps an attack tick before the cancel from starting
        // the sound and blood again.
        soundMustPlay = false;
        zombieSoundLaunched = true;
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                zombieAttack.cancel();
                SoundManager.zombie.stop();
                blood.stop();
            }
        }, 1);
        GameMain.getGame().getSoundManager().play(sound);
        zombie4.setVisible(true);
        zombie5.setVisible(true);
        zombie6.setVisible(true);
        zombie4.addAction(new SequenceAction(Actions.moveTo(0, 0, 1),
                Actions.delay(1, unVisible())));
        bg2.setVisible(true);
        bg2.addAction(new SequenceAction(Actions.delay(1, visible()),
                Actions.delay(1, unVisible())));
        zombie5.addAction(new SequenceAction(Actions.delay(1, visible()),
                Actions.delay(1, unVisible())));
        // zombie6 has no hide step, so it stays as the end state until bg3 covers it.
        zombie6.addAction(new SequenceAction(Actions.delay(2, visible())));
    }
}
