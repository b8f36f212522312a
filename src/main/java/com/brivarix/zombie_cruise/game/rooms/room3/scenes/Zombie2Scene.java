/*
 * Runs a knife fight with a zombie that attacks from the moment the scene is built, and ends the
 * level after the kill. The constructor schedules a task that flashes the attack frames and starts
 * the blood effect every 2 seconds. A click on boxArea with the knife selected calls killZombie,
 * calls cancelZombieAttack on Room3's door scene, and raises the saved level to at least 3. Two
 * seconds later, boxArea is nudged from x 220 to 221, and from then on a click finishes the level.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Zombie2Scene extends Scene {
    private Image zombie1;
    private Image zombie2;
    private Image zombie3;
    private Image zombie4;
    private Image zombie5;
    private Image zombie6;
    public boolean soundMustPlay;
    private Actor boxArea;
    private Blood blood;
    private Timer.Task task;
    public boolean zombieIsDead;
    public boolean zombieSoundLaunched;

    @Override
    protected void loadResources() {
        // The constructor fetches each of these paths with get, so both lists must match; the
        // progress bar's imitation is finished only after super.loadResources returns.
        GameMain.getGame().getManager().load("data/rooms/room3/20.jpeg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/20-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/20-1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/20-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/20-3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/20-4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/20-5.png", Texture.class);
        super.loadResources();
        GameScreen.progressBar.finishImitationOfLoading();
    }

    public Zombie2Scene(){
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/20.jpeg", Texture.class));

        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/20-1.png", Texture.class));
        zombie1.setVisible(false);
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/20-1-2.png", Texture.class));
        zombie2.setVisible(false);
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/20-2.png", Texture.class));
        zombie3.setVisible(false);
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/20-3.jpg", Texture.class));
        zombie4.setVisible(false);
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/20-4.jpg", Texture.class));
        zombie5.setVisible(false);
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/20-5.png", Texture.class));
        zombie6.setVisible(false);

        blood = new Blood();

        // Each tick shows zombie1 for 1 s, then swaps to zombie2 until the next tick hides it, so
        // the frames alternate over the 2 s period; no sound is started here, only soundMustPlay
        // is set.
        task = new Timer.Task() {
            @Override
            public void run() {
                zombie1.addAction(new SequenceAction(Actions.visible(true), Actions.delay(1f),Actions.visible(false)));
                zombie2.addAction(new SequenceAction(Actions.visible(false), Actions.delay(1f),Actions.visible(true)));
                blood.start();
                soundMustPlay = true;
            }
        };

        // Delay 0 and interval 2 s: the attack starts as soon as the scene is built and repeats
        // until killZombie cancels it.
        GameMain.getGame().getTimer().scheduleTask(task,0f,2f);

        addActor(backGround);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(zombie5);
        addActor(zombie6);
        addActor(blood);

        // Added last so its hit area lies above every image.
        addActor(new FinLayer(false));

    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            boxArea = new Actor();
            // The knife test runs before the x test, so the x test only matters once the knife is
            // no longer selected.
            boxArea.setBounds(220,15,375,362);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("knife")) {
                        Inventory.clearInventorySlot("knife");
                        killZombie();
                        Room3.getDoorScene().cancelZombieAttack();
                        // After 2 s, when the last death frame ends, the area moves to x 221 and
                        // the zombie frames are removed; clicks before then match neither branch.
                        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                            @Override
                            public void run() {
                                // Shifted x marks the zombie as dead
                                boxArea.setX(221);
                                removeActor(zombie1);
                                removeActor(zombie2);
                                removeActor(zombie3);
                                removeActor(zombie4);
                                removeActor(zombie5);
                            }
                        },2f);

                        // Saved progress only rises: a stored 2 becomes 3 and is flushed, while 3
                        // or higher is left unchanged.
                        if (GameMain.getGame().getPreferences().getInteger("current level") < 3) {
                            GameMain.getGame().getPreferences().putInteger("current level", 3).flush();
                        }

                    } else if (boxArea.getX() == 221) {
                        // Any click once x is 221 ends the level.
                        GameScreen.finishLevel();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
        }
    }

    /**
     * Cancels the tick and stops the blood, then plays death frames zombie3 to zombie6 at 0, 0.5,
     * 1 and 1.5 s, each for 0.5 s. zombie2, which the last tick may have left showing, is hidden
     * and removed at 0.5 s.
     */
    private void killZombie(){
        soundMustPlay=false;
        task.cancel();
        zombieIsDead = true;
        blood.stop();
        zombie2.addAction(Actions.delay(0.5f, Actions.visible(false)));
        zombie3.addAction(new SequenceAction(Actions.visible(true),Actions.delay(0.5f, Actions.visible(false))));
        zombie4.addAction(new SequenceAction(Actions.delay(0.5f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));
        zombie5.addAction(new SequenceAction(Actions.delay(1f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));
        zombie6.addAction(new SequenceAction(Actions.delay(1.5f,Actions.visible(true)), Actions.delay(0.5f,Actions.visible(false))));
        // The kill sound plays 0.5 s after the stab, together with zombie2's removal.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                removeActor(zombie2);
                GameMain.getGame().getSoundManager().killZombie();
            }
        },0.5f);

        SoundManager.zombie.stop();
    }
}
