/*
 * Keeps every scene group added to any Room in one shared static list and reports the last visible
 * one as the current scene. It also holds a shared timer and a task that clears the static go flag
 * when it runs.
 */
package com.brivarix.zombie_cruise.basic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

public class Room extends Group {
    protected static Group currentGroup;
    protected static ArrayList<Group> scenes;

    protected static boolean go;
    protected static Timer timer;
    protected static Timer.Task going;

    public static Group getCurrentGroup(){
        currentGroup();
        return currentGroup;
    }

    // последняя видимая сцена становится текущей
    protected static Group currentGroup(){
        // With several visible scenes the last one in the list wins; if none is visible, the
        // previous value is kept, which is null before any match.
        for (Group scene: scenes){
            if (scene.isVisible()) {
                Room.currentGroup = scene;
            }
        }
        return currentGroup;
    }

    public Room(){
        super();
        // The list is static, so each new Room replaces the scenes registered by an earlier one.
        scenes = new ArrayList<Group>();
        timer = new Timer();
        going = new Timer.Task() {
            @Override
            public void run() {
                Room.go = false;
            }
        };
    }

    public void addActor(Actor actor) {
        super.addActor(actor);
        // Only Group actors may be added; any other actor throws ClassCastException after it is
        // already attached.
        scenes.add((Group) actor);
    }

}
