/*
 * Runs a three-step shelf puzzle: opening a shelf wakes a zombie, the tube kills it, and the shirt
 * can then be taken. shelfArea stays hidden until setBg2 is called. After that, each click on the
 * area is routed by the area's current x position, which the handler moves from 27 to 118 to 33 as
 * each step finishes. moveZombie plays the rise frames and starts the repeating zombieAttack task.
 * killZombie cancels that task, plays the death frames and stops the zombie sound.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Zombie1Scene extends Scene {
    /**
     * Repeating task started by moveZombie that runs the attack frames and blood every 2 seconds
     * until killZombie cancels it.
     */
    private Timer.Task zombieAttack;
    private Image bg2;
    private Image openedShelf;
    private Image shirt;
    private Image zombie1;
    private Image zombie2;
    private Image zombie3;
    private Image zombie4;
    private Image zombie5;
    private Image zombie6;
    private Image zombie7;
    private Image zombie8;
    private Image zombie9;
    private Image zombie10;
    private Blood blood;
    /**
     * Set 2 seconds after the shelf opens; the tube is accepted only once this is true, so a tube
     * click before then does nothing and can be repeated.
     */
    private boolean zombieGonnaKickYourAss;
    private Actor shelfArea;
    public boolean soundMustPlay;
    /**
     * Set the first time the zombie sound plays and never reset, so the sound starts at most once
     * per scene; while volume is off, each tick tries again.
     */
    private boolean zombieSoundLaunched;

    @Override
    protected void loadResources() {
        // The constructor fetches each of these paths with get, so a path used there must also be
        // queued here.
        GameMain.getGame().getManager().load("data/rooms/room3/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-11.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/10-12.png", Texture.class);

        super.loadResources();
    }

    /**
     * Hides the second background and shows shelfArea; until this runs, the hidden area takes no
     * clicks and the puzzle cannot start.
     */
    public void setBg2(){
        bg2.setVisible(false);
        shelfArea.setVisible(true);
    }

    public Zombie1Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-1.jpg", Texture.class));
        openedShelf = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-1-1.png", Texture.class));
        // The opened shelf and the shirt get vis0 here and are switched with visible() by the
        // first shelf click.
        openedShelf.addAction(vis0());
        shirt = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-12.png", Texture.class));
        shirt.addAction(vis0());
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-2.png", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-3.png", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-4.png", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-5.png", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-6.png", Texture.class));
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-7.png", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-8.png", Texture.class));
        zombie8 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-9.png", Texture.class));
        zombie9 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-10.png", Texture.class));
        zombie10 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10-11.png", Texture.class));

        // All ten zombie frames start hidden; the timed actions in moveZombie, zombieAttack and
        // killZombie show each one only for its own time slot.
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

        blood = new Blood();

        // Add order is draw order, so the backgrounds are drawn first and the blood is drawn over
        // the zombie frames.
        addActor(backGround);
        addActor(bg2);
        addActor(openedShelf);
        addActor(shirt);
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
        addActor(blood);

        // Added last so its hit area lies above every image; its constructor also creates
        // shelfArea, which setBg2 and the click handler rely on.
        addActor(new FinLayer(false));

        // Each run shows zombie4 from 0 to 1 s and zombie5 from 1 to 2 s, filling the 2 s repeat
        // interval so the two frames alternate.
        zombieAttack = new Timer.Task() {
            @Override
            public void run() {
                blood.start();
                // soundMustPlay is set only on the run that actually starts the sound.
                if(!zombieSoundLaunched && !SoundManager.volumeOff) {
                    SoundManager.zombie.play();
                    soundMustPlay = true;
                    zombieSoundLaunched=true;
                }
                zombie4.addAction(new SequenceAction(Actions.visible(true), Actions.delay(1f,Actions.visible(false))));
                zombie5.addAction(new SequenceAction(Actions.delay(1f),Actions.visible(true), Actions.delay(1f,Actions.visible(false))));
            }
        };
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            shelfArea = new Actor();
            shelfArea.setVisible(false);
            shelfArea.setBounds(27,0,190,377);
            shelfArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The area's x position marks the current step of the scene
                    if (shelfArea.getX() == 27) {
                        // Step 1 (x 27): open the shelf, show the shirt, wake the zombie, then
                        // move the area to the step-2 bounds.
                        openedShelf.addAction(visible());
                        shirt.addAction(visible());
                        moveZombie();
                        shelfArea.setBounds(118,9,396,358);

                    } else if (shelfArea.getX() == 118 && zombieGonnaKickYourAss) {
                        // Step 2 needs the tube selected; with any other item the area stays at x
                        // 118, so the step can be retried.
                        if (Inventory.getSelectedItemName().equals("tube")) {
                            Inventory.clearInventorySlot("tube");
                            killZombie();
                            // setZombie is called on Room3's main scene before the area moves to
                            // the shirt bounds at x 33.
                            Room3.getMainScene().setZombie();
                            shelfArea.setBounds(33, 174, 131, 127);
                        }
                    } else if (shelfArea.getX() == 33) {
                        // Step 3 (x 33): the shirt goes to the inventory and the area is hidden,
                        // so no later click reaches any branch.
                        Inventory.addItemToInventory("shirt", getGroup());
                        shirt.addAction(unVisible());
                        shelfArea.setVisible(false);
                    }
                    // Passed on for every click, including clicks that match no step.
                    super.clicked(event, x, y);
                }
            });

            addActor(shelfArea);

        }

    }

    /**
     * Cancels zombieAttack so no new tick restarts the blood or the attack frames. Then it plays
     * death frames zombie6 to zombie10 at 0, 0.5, 1, 1.5 and 2 s, each for 0.5 s, so the last
     * frame is gone at 2.5 s.
     */
    private void killZombie(){
        soundMustPlay=false;
        blood.stop();
        zombieAttack.cancel();
        // The kill sound is delayed 1 s on the game timer.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameMain.getGame().getSoundManager().killZombie();
            }
        },1f);

        // zombie4 and zombie5 are taken off the stage, so an attack action still running on them
        // cannot show them over the death frames.
        removeActor(zombie4);
        removeActor(zombie5);
        zombie6.addAction(new SequenceAction(Actions.visible(true), Actions.delay(0.5f,Actions.visible(false))));
        zombie7.addAction(new SequenceAction(Actions.delay(0.5f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));
        zombie8.addAction(new SequenceAction(Actions.delay(1f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));
        zombie9.addAction(new SequenceAction(Actions.delay(1.5f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));
        zombie10.addAction(new SequenceAction(Actions.delay(2f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));
        // Stops the zombie sound that zombieAttack may have started.
        SoundManager.zombie.stop();
    }

    /**
     * zombie1, zombie2 and zombie3 show at 0, 0.5 and 1 s for 0.5 s each, ending at 1.5 s, exactly
     * when zombieAttack first runs; the attack then repeats every 2 s.
     */
    private void moveZombie(){
        zombie1.addAction(new SequenceAction(Actions.visible(true), Actions.delay(0.5f,Actions.visible(false))));
        zombie2.addAction(new SequenceAction(Actions.delay(0.5f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));
        zombie3.addAction(new SequenceAction(Actions.delay(1f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));

        GameMain.getGame().getTimer().scheduleTask(zombieAttack,1.5f,2f);

        // The tube becomes usable at 2 s, half a second after the first attack tick.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                zombieGonnaKickYourAss=true;
            }
        },2);
    }
}
