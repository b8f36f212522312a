/*
 * Loads the game's sound effects and looping music tracks and plays them only while the static
 * volumeOff flag is false. The music tracks are static, so the static toggles deck, menuMusic and
 * mainMusic need a constructed instance first. Each toggle records its track in nowPlaying so
 * volumeOff() can stop or resume that same track. dispose releases every loaded sound and track.
 */
package com.brivarix.zombie_cruise.basic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Timer;

public class SoundManager {
    private Timer timer = new Timer();
    private boolean isPlaying = false;
    /**
     * Effect fields are loaded by field initializers, which run before the constructor body.
     */
    private Sound walk = Gdx.audio.newSound(Gdx.files.internal("data/sounds/footsteps.mp3"));
    private Sound takeItem = Gdx.audio.newSound(Gdx.files.internal("data/sounds/pushToInventory.mp3"));
    private Sound putItemToMainSlot = Gdx.audio.newSound(Gdx.files.internal("data/sounds/inventar.mp3"));
    private Sound openDoor = Gdx.audio.newSound(Gdx.files.internal("data/sounds/openDoor.mp3"));
    private Sound closedDoor = Gdx.audio.newSound(Gdx.files.internal("data/sounds/closedDoor.mp3"));
    private Sound tik = Gdx.audio.newSound(Gdx.files.internal("data/sounds/tik.mp3"));
    private Sound turn2;
    private Sound killZombie;
    public static Music musicMenu;
    public static Music deck;
    public static Music zombie;
    public static boolean volumeOff; // для настроек звука
    public static Music music;

    private static int nowPlaying; // какая музыка запущена последней: 1 - deck, 2 - меню, 3 - основная

    public void volumeOff(){
        // The flag is read here, not changed: while it is false the last started track is stopped,
        // and once it is true that track is resumed, so callers set the flag themselves. With
        // nowPlaying still 0, neither branch does anything.
        if (!volumeOff) {
            switch (nowPlaying){
                case 1: deck.stop(); break;
                case 2: musicMenu.stop(); break;
                case 3: music.stop(); break;
            }

        } else {
            switch (nowPlaying){
                case 1: deck.play(); break;
                case 2: musicMenu.play(); break;
                case 3: music.play(); break;
            }
        }

    }

    public void play(Sound sound){
        // Shared gate for any Sound passed in; the named play methods repeat the same check on
        // their own sounds.
        if (!volumeOff)
            sound.play();

    }


    private void clearPlaying(){
        isPlaying = false;
    }

    public void playPutItemToMainSlot(){
        // Debounces the effect, because isPlaying blocks repeats for 0.5 seconds: calls at 0, 0.3
        // and 0.6 seconds play twice and drop the middle one.
        if (!volumeOff && !isPlaying) {
            putItemToMainSlot.play();
            isPlaying = true;
            timer.scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    clearPlaying();
                }
            }, 0.5f);
        }
    }

    public void playTakeItem(){
        if (!volumeOff)
            takeItem.play();
    }
    public void playWalk(){
        if (!volumeOff)
            walk.play();
    }

    public void playTik(){
        if (!volumeOff)
            tik.play();
    }

    public void playTurn2(){
        if (!volumeOff)
            turn2.play();
    }

    public void killZombie(){
        if (!volumeOff)
            killZombie.play();
    }

    public void playOpenDoor(){
        if (!volumeOff)
            openDoor.play();
    }

    public void playClosedDoor(){
        if (!volumeOff)
            closedDoor.play();
    }

    public void initGameSounds(){

    }

    public SoundManager(){
        // These fields are static, so each new instance replaces the tracks that the static
        // toggles use.
        musicMenu = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/menu.mp3"));
        deck = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/deck.mp3"));
        zombie = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/zombie.mp3"));
        turn2 = Gdx.audio.newSound(Gdx.files.internal("data/sounds/turn2.mp3"));
        killZombie = Gdx.audio.newSound(Gdx.files.internal("data/sounds/killZombie.mp3"));
        music = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/main.mp3"));

        music.setLooping(true);
        musicMenu.setLooping(true);
        deck.setLooping(true);
        zombie.setLooping(true);
    }

    public static void deck(){
        if (!volumeOff) {
            // A second call stops the track but leaves nowPlaying unchanged; while sound is off,
            // the call does nothing at all.
            if (!deck.isPlaying()) {
                deck.play();
                nowPlaying = 1;
            } else {
                deck.stop();
            }
        }
    }

    public static void menuMusic(){
        if (!volumeOff) {
            if (!musicMenu.isPlaying()) {
                musicMenu.play();
                nowPlaying = 2;
            } else {
                musicMenu.stop();
            }
        }
    }

    public static void mainMusic(){
        if (!volumeOff) {
            if (!music.isPlaying()) {
                music.play();
                nowPlaying = 3;
            } else {
                music.stop();
            }
        }
    }

    public void dispose(){
        walk.dispose();
        takeItem.dispose();
        putItemToMainSlot.dispose();
        openDoor.dispose();
        closedDoor.dispose();
        // The static tracks are released too, so the static toggles must not run after this.
        music.dispose();
        tik.dispose();
        musicMenu.dispose();
        deck.dispose();
        turn2.dispose();
        killZombie.dispose();
        zombie.dispose();
    }



}
