/*
 * Plays a zombie attack in a boat and, when the "stickhook" item made in AfterLadderScene is used,
 * plays a kill sequence and opens the way onward. moveZombie runs a four-frame approach, then
 * schedules zombieAttack, a repeating game-timer task that alternates frames 5 and 6 and starts
 * the blood and zombie sound. The box area's listener calls killZombie, which cancels that task
 * half a second later, removes the attack frames, stops the blood and sound, and plays frames 7 to
 * 14. The boolean fields keep the approach and the blood and sound start to one run each.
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
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Boat2Scene extends Scene{

    private Actor boxArea;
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
    private Image zombie11;
    private Image zombie12;
    private Image zombie13;
    private Image zombie14;
    /**
     * Set on the first moveZombie call so later calls do nothing.
     */
    private boolean firstVisitThisScene;
    private Timer.Task zombieAttack;
    /**
     * Public flag, true from the attack tick that starts the sound and false once killZombie runs.
     */
    public boolean soundMustPlay;
    private Blood blood;
    /**
     * Set when the blood and sound have been started, or by killZombie, so zombieAttack starts
     * them at most once.
     */
    private boolean zombieSoundLaunched;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-11.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-12.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-13.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/9-14.png", Texture.class);
        super.loadResources();
    }

    public Boat2Scene(){
        backGround=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9.jpg", Texture.class));
        zombie1=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-1.png", Texture.class));
        zombie2=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-2.png", Texture.class));
        zombie3=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-3.png", Texture.class));
        zombie4=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-4.png", Texture.class));
        zombie5=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-5.png", Texture.class));
        zombie6=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-6.png", Texture.class));
        zombie7=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-7.png", Texture.class));
        zombie8=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-8.png", Texture.class));
        zombie9=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-9.png", Texture.class));
        zombie10=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-10.png", Texture.class));
        zombie11=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-11.png", Texture.class));
        zombie12=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-12.png", Texture.class));
        zombie13=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-13.png", Texture.class));
        zombie14=new Image(GameMain.getGame().getManager().get("data/rooms/room7/9-14.png", Texture.class));
        blood=new Blood();

        // All frames start hidden; the timed SequenceActions below show each one for its slot.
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
        zombie12.setVisible(false);
        zombie13.setVisible(false);
        zombie14.setVisible(false);

        addActor(backGround);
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
        addActor(zombie12);
        addActor(zombie13);
        addActor(zombie14);
        // Blood is added above the frames and below the FinLayer.
        addActor(blood);
        addActor(new FinLayer(false));

        // repeating attack: frames 5 and 6 alternate; blood and sound start once
        zombieAttack=new Timer.Task() {
            @Override
            public void run() {
                // Each tick shows frame 5 for its first second and frame 6 for its second; with
                // the 2 second interval this loops with no gap.
                zombie5.addAction(new SequenceAction(Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                zombie6.addAction(new SequenceAction(Actions.delay(1), Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                // If the volume is off, neither blood nor sound starts and the flag stays false.
                // This check then repeats on each tick and starts both on the first tick after
                // volumeOff turns false.
                if (!zombieSoundLaunched && !SoundManager.volumeOff){
                    blood.start();
                    SoundManager.zombie.play();
                    soundMustPlay=true;
                    zombieSoundLaunched=true;
                }
            }
        };
    }

    public void moveZombie(){
        // Only the first call plays the approach; nothing here resets the flag.
        if (!firstVisitThisScene){
            firstVisitThisScene=true;
                        // Frames 1 to 4 show for half a second each, back to back: 0 to 0.5 s, 0.5
                        // to 1 s, 1 to 1.5 s and 1.5 to 2 s.
                        zombie1.addAction(new SequenceAction(Actions.visible(true), Actions.delay(0.5f,Actions.visible(false))));
                        zombie2.addAction(new SequenceAction(Actions.delay(0.5f),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
                        zombie3.addAction(new SequenceAction(Actions.delay(1),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
                        zombie4.addAction(new SequenceAction(Actions.delay(1.5f),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
                        // First run after 2 seconds, as frame 4 hides, then every 2 seconds until
                        // cancelled in killZombie.
                        GameMain.getGame().getTimer().scheduleTask(zombieAttack, 2, 2);
        }
    }

    private void killZombie(){
        // Cleared at once, although the sound itself stops 0.5 seconds later. Setting
        // zombieSoundLaunched keeps an attack tick before the cancel from starting them again.
        soundMustPlay=false;
        zombieSoundLaunched=true;
        // Runs after half a second, so the attack loop and sound go on briefly while the kill
        // frames begin.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // Cancelling stops further ticks, and removing frames 5 and 6 keeps a half-played
                // tick from showing.
                zombieAttack.cancel();
                removeActor(zombie5);
                removeActor(zombie6);
                blood.stop();
                SoundManager.zombie.stop();
            }
        }, 0.5f);
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // The sound manager's killZombie call comes one second after the loop is stopped.
                GameMain.getGame().getSoundManager().killZombie();
            }
        }, 1.5f);
        // Frames 7 to 14 follow at half-second steps, the last shown from 3.5 to 4 s.
        zombie7.addAction(new SequenceAction(Actions.visible(true), Actions.delay(0.5f,Actions.visible(false))));
        zombie8.addAction(new SequenceAction(Actions.delay(0.5f),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie9.addAction(new SequenceAction(Actions.delay(1),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie10.addAction(new SequenceAction(Actions.delay(1.5f),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie11.addAction(new SequenceAction(Actions.delay(2),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie12.addAction(new SequenceAction(Actions.delay(2.5f),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie13.addAction(new SequenceAction(Actions.delay(3),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie14.addAction(new SequenceAction(Actions.delay(3.5f),Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
    }

    private class FinLayer extends FinalLayer{
        public FinLayer(boolean main){
            super(main);
            boxArea=new Actor();
            // Covers x 163 to 694 and y 77 to 384 before the kill.
            boxArea.setBounds(163, 77, 531, 307);
            boxArea.addListener(new ClickListenerMod(){

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // after the zombie is killed the area moves to x 154 and leads on
                    if (Inventory.getSelectedItemName().equals("stickhook")){
                        Inventory.clearInventorySlot("stickhook");
                        killZombie();
                        // Also calls setZombieOff on the scene returned by Room7.getBoatScene().
                        Room7.getBoatScene().setZombieOff();
                        boxArea.setBounds(154, 45, 572, 191);
                    } else if (boxArea.getX() == 154){
                        Room7.goFromBoat2ToBoat3();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(boxArea);
        }
    }
}
