/*
 * Runs the wardrobe puzzle: the player opens the wardrobe with key9. A zombie steps out and
 * attacks on a repeating timer until knife3 is used on it. After that, the gloves, a note and a
 * link to the dead-zombie view become clickable. A single touch actor serves all three stages, and
 * its x coordinate (250, 169 or 107) records which stage the puzzle has reached. The animations
 * are stacked images whose visibility is switched by timed action sequences, and shared flags make
 * the attack sound and blood start once and stop together.
 */
package com.brivarix.zombie_cruise.game.rooms.room6.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class WardrobeScene extends Scene {

    /**
     * These images are stacked in the order they are added below, and most begin hidden until a
     * timed action sequence shows them. The zombieN numbering does not follow the texture file
     * numbers: zombie6 uses 7-9 and knife1 uses 7-7.
     */
    private Image openedWardrobe, zombie1, zombie2, zombie3,
            zombie4, zombie5, zombie6, zombie7, zombie8, zombie9,
            knife1, knife2, paper, gloves;
    /**
     * These click targets are assigned inside FinLayer's constructor. paperArea and deadZombie
     * stay hidden, and so cannot be clicked, until the zombie is killed.
     */
    private Actor touchArea, deadZombie, paperArea;
    private Blood blood;
    /**
     * The repeating attack animation, scheduled by moveZombie and cancelled by killZombie.
     */
    private Timer.Task zombieAttack;
    /**
     * Set to true when the attack task starts the zombie sound, and cleared in killZombie.
     */
    public boolean soundMustPlay;
    /**
     * Guards the attack task so the blood and sound start on one run only, not on every repeat.
     */
    private boolean zombieSoundLaunched;

    /**
     * Queues every texture that the constructor later fetches with get. The paths in both places
     * must match, or the constructor's lookups fail.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-13.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/7-14.png", Texture.class);
        super.loadResources();
    }

    public WardrobeScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7.jpg", Texture.class));
        openedWardrobe = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-1.jpg", Texture.class));
        // openedWardrobe, zombie1, zombie2, paper and gloves start with the vis0 helper and are
        // later revealed with visible(). The other images are toggled with setVisible or
        // Actions.visible.
        openedWardrobe.addAction(vis0());
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-2.png", Texture.class));
        zombie1.addAction(vis0());
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-3.png", Texture.class));
        zombie2.addAction(vis0());
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-4.png", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-5.jpg", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-6.jpg", Texture.class));
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-9.jpg", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-10.jpg", Texture.class));
        zombie8 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-11.jpg", Texture.class));
        zombie9 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-12.jpg", Texture.class));
        knife1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-7.png", Texture.class));
        knife2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-8.png", Texture.class));
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-13.png", Texture.class));
        gloves = new Image(GameMain.getGame().getManager().get("data/rooms/room6/7-14.png", Texture.class));
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);
        zombie6.setVisible(false);
        zombie7.setVisible(false);
        zombie8.setVisible(false);
        zombie9.setVisible(false);
        knife1.setVisible(false);
        knife2.setVisible(false);
        paper.addAction(vis0());
        gloves.addAction(vis0());
        blood = new Blood();

        // The add order is the draw order, so blood covers the images. FinLayer is added last, so
        // it sits above everything and receives clicks first.
        addActor(backGround);
        addActor(openedWardrobe);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(zombie5);
        addActor(zombie6);
        addActor(zombie7);
        addActor(zombie8);
        addActor(zombie9);
        addActor(knife1);
        addActor(knife2);
        addActor(paper);
        addActor(gloves);
        addActor(blood);
        addActor(new FinLayer(false));

        // Each run plays a 2-second lunge: zombie4 shows from 0 to 1 s, then zombie5 from 1 to 2
        // s. This matches the 2-second repeat interval set in moveZombie, so the frames loop
        // without a gap.
        zombieAttack = new Timer.Task() {
            @Override
            public void run() {
                zombie4.addAction(new SequenceAction(Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                zombie5.addAction(new SequenceAction(Actions.delay(1), Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                // Blood and sound start on the first run that finds the volume on. The flag stops
                // later repeats from restarting them.
                if (!zombieSoundLaunched && !SoundManager.volumeOff) {
                    blood.start();
                    SoundManager.zombie.play();
                    soundMustPlay = true;
                    zombieSoundLaunched = true;
                }
            }
        };
    }

    /**
     * Ends the attack by stopping the sound and blood, cancelling the repeating task and playing
     * the kill frames. Timeline from the call: knife1 0–0.5 s, zombie6 0.5–1 s, knife2 and zombie7
     * 1–1.5 s, zombie8 1.5–2 s, zombie9 2–2.5 s.
     */
    private void killZombie() {
        SoundManager.zombie.stop();
        // The kill sound plays one second after the zombie sound is stopped.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameMain.getGame().getSoundManager().killZombie();
            }
        }, 1);
        soundMustPlay = false;
        zombieAttack.cancel();
        blood.stop();
        knife1.addAction(new SequenceAction(Actions.visible(true), Actions.delay(0.5f, unVisible())));
        knife2.addAction(new SequenceAction(Actions.delay(1), Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie6.addAction(new SequenceAction(Actions.delay(0.5f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie7.addAction(new SequenceAction(Actions.delay(1f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie8.addAction(new SequenceAction(Actions.delay(1.5f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie9.addAction(new SequenceAction(Actions.delay(2f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
    }

    /**
     * Plays the zombie stepping out: zombie1 shows from 0 to 1 s, zombie2 from 1 to 2 s and
     * zombie3 from 2 to 3 s. zombieAttack then takes over, with its first run at 3 s and repeats
     * every 2 s until cancelled.
     */
    private void moveZombie() {
        zombie1.addAction(new SequenceAction(visible(), Actions.delay(1, unVisible())));
        zombie2.addAction(new SequenceAction(Actions.delay(1, visible()), Actions.delay(1, unVisible())));
        zombie3.addAction(new SequenceAction(Actions.delay(2, Actions.visible(true)), Actions.delay(1, Actions.visible(false))));
        GameMain.getGame().getTimer().scheduleTask(zombieAttack, 3, 2);
    }

    /**
     * The top layer holding the invisible click targets. Its constructor assigns the outer scene's
     * touchArea, paperArea and deadZombie fields.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Stage one is the closed wardrobe. These bounds double as the state marker that the
            // click handler reads.
            touchArea.setBounds(250, 170, 118, 116);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // touchArea's x gives the stage: 250 means locked, 169 means the zombie is
                    // attacking and 107 means the gloves are available. For example, clicking with
                    // key9 selected moves the bounds to x 169, so the next click runs the knife
                    // branch.
                    if (touchArea.getX() == 250) {
                        // Only the currently selected item counts, and it is removed from the
                        // inventory once used.
                        if (Inventory.getSelectedItemName().equals("key9")) {
                            Inventory.clearInventorySlot("key9");
                            openedWardrobe.addAction(visible());
                            gloves.addAction(visible());
                            paper.addAction(visible());
                            zombie1.addAction(visible());
                            moveZombie();
                            // Widened to a large region so the knife can be used anywhere on it.
                            touchArea.setBounds(169, 0, 431, 423);
                        } else {
                            GameMain.getGame().getSoundManager().playClosedDoor();
                        }
                    } else if (touchArea.getX() == 169) {
                        if (Inventory.getSelectedItemName().equals("knife3")) {
                            Inventory.clearInventorySlot("knife3");
                            killZombie();
                            // Shrunk to the gloves region. The note and dead-zombie targets become
                            // clickable only from this point.
                            touchArea.setBounds(107, 313, 115, 106);
                            paperArea.setVisible(true);
                            deadZombie.setVisible(true);
                        }
                    } else if (touchArea.getX() == 107) {
                        Inventory.addItemToInventory("gloves", getGroup());
                        // Hidden so the gloves can be taken only once, because invisible actors
                        // receive no clicks.
                        touchArea.setVisible(false);
                        gloves.addAction(unVisible());
                    }
                    super.clicked(event, x, y);
                }
            });
            paperArea = new Actor();
            // Stays hidden until the knife branch shows it after the kill.
            paperArea.setVisible(false);
            paperArea.setBounds(40, 279, 61, 96);
            paperArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("paper4", getGroup());
                    paper.addAction(unVisible());
                    // Hiding the area makes the note a one-time pickup.
                    paperArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            deadZombie = new Actor();
            deadZombie.setVisible(false);
            // Shown only after the kill; a click here switches to the dead-zombie view.
            deadZombie.setBounds(171, 3, 364, 130);
            deadZombie.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromWardrobeToZombie2();
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
            addActor(paperArea);
            addActor(deadZombie);
        }
    }
}
