/*
 * Builds the room for a chosen level and moves the player between rooms with half-second
 * cross-fades. The constructor loads panel resources and every item texture, adds one starting
 * room, builds the listener that leads from Room5 back to Room4, and hides the back and left/right
 * buttons. Room2 and Room5 are built only on the first trip into them and are added to
 * GameScreen.allRooms. Each transition uses the go flag and timer inherited from Room, so a second
 * click within a running transition does nothing. resetRooms clears every room reference so the
 * next constructor call or trip builds fresh rooms.
 */
package com.brivarix.zombie_cruise.game.rooms;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Panel;
import com.brivarix.zombie_cruise.basic.Room;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.BackListener;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.room1.Room1;
import com.brivarix.zombie_cruise.game.rooms.room2.Room2;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.brivarix.zombie_cruise.game.rooms.room4.Room4;
import com.brivarix.zombie_cruise.game.rooms.room5.Room5;
import com.brivarix.zombie_cruise.game.rooms.room6.Room6;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class AllRooms extends Room {

    /**
     * Rooms are static so the static transition methods can reach them without an instance; each
     * stays null until built.
     */
    public static Room1 room1;
    private static Room2 room2;
    private static Room3 room3;
    private static Room4 room4;
    private static Room5 room5;
    /**
     * Attached to the back area by goFromRoom4ToRoom5; it is rebuilt on each level construction.
     */
    public static BackListener room5room4;
    private static Room6 room6;
    private static Room7 room7;

    /**
     * Queues every entry of the internal items directory under its full path for loading as a
     * Texture. It then calls finishLoading, so the textures are requested before the constructor
     * builds any room.
     */
    private void itemsLoader() {
        FileHandle directory = Gdx.files.internal("data/rooms/items/");
        for (FileHandle entry : directory.list()) {
            GameMain.getGame().getManager2().load("data/rooms/items/" + entry.name(), Texture.class);
        }
        GameMain.getGame().getManager2().finishLoading();
    }

    public AllRooms() {

    }

    /**
     * Level numbers do not match room numbers: 1 builds Room1, 2 Room3, 3 Room4, 4 Room7 and 5
     * Room6. Any other value adds no room but still loads resources and hides the buttons.
     */
    public AllRooms(int level) {
        Panel.loadResources("data/panel/");
        itemsLoader();
        switch (level) {
            case 1:
                room1 = new Room1();
                addActor(room1);
                break;
            case 2:
                room3 = new Room3();
                addActor(room3);
                break;
            case 3:
                room4 = new Room4();
                addActor(room4);
                break;
            case 4:
                room7 = new Room7();
                addActor(room7);
                break;
            case 5:
                room6 = new Room6();
                addActor(room6);
                break;
        }

        // The transition runs before super.clicked, so the base listener's own handling follows
        // the move.
        room5room4 = new BackListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                goFromRoom5ToRoom4();
                super.clicked(event, x, y);
            }
        };
        GameScreen.getMoveButtons().setBackVisible(false);
        GameScreen.getMoveButtons().setLeftRightVisible(false);
    }

    public static void goFromRoom1ToRoom2() {
        // The room is created and added even when a transition is already running, so later calls
        // reuse the same instance.
        if (room2 == null) {
            room2 = new Room2();
            GameScreen.allRooms.addActor(room2);
        }
        // While go is true the fade is skipped. Setting go and scheduling going at 0.5 s, the fade
        // length, makes clicks during the fade do nothing.
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);

            GameMain.getGame().getSoundManager().playWalk();

            room2.setVisible(true);
            room2.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            room1.addAction(action);

            GameScreen.getMoveButtons().setBackVisible(false);
            // The zombie sound starts only if Room2's main scene asks for it; the return trip
            // stops it.
            if (Room2.mainScene.soundMustPlay) SoundManager.zombie.play();
        }
    }

    public static void goFromRoom2ToRoom1 () {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);

            GameMain.getGame().getSoundManager().playWalk();

            room1.setVisible(true);
            room1.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            room2.addAction(action);

            // Puts the hatch-to-main back action on the back area again and shows the back button,
            // which goFromRoom1ToRoom2 had hidden.
            GameScreen.getMoveButtons().findActor("backArea").addListener(Room1.hatchMain);
            GameScreen.getMoveButtons().setBackVisible(true);
            SoundManager.zombie.stop();
        }
    }

    public static void goFromRoom4ToRoom5() {
        // The creation message is printed only on the first build after a reset.
        if (room5 == null) {
            System.out.println("room 5 created");
            room5 = new Room5();
            GameScreen.allRooms.addActor(room5);
        }
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            room5.setVisible(true);
            room5.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            room4.addAction(action);

            // Unlike the Room2 trip, the back button's visibility is left as it is; only its
            // listener changes.
            GameScreen.getMoveButtons().findActor("backArea").addListener(room5room4);
            if (Room5.mainScene.soundMustPlay) SoundManager.zombie.play();
        }
    }
    public static void goFromRoom5ToRoom4() {
        if (!go) {
            go = true;

            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            room4.setVisible(true);
            room4.addAction(Actions.alpha(1f, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
            room5.addAction(action);

            // Hands the back area to Room4's door1Main listener, so the next back click acts
            // inside Room4.
            GameScreen.getMoveButtons().findActor("backArea").addListener(Room4.door1Main);
            SoundManager.zombie.stop();
        }
    }

    /**
     * room5room4 is not cleared here; the next constructor call replaces it.
     */
    public static void resetRooms() {
        room1 = null;
        room2 = null;
        room3 = null;
        room4 = null;
        room5 = null;
        room6 = null;
        room7 = null;
    }

}
