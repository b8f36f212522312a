/*
 * Shows the table, the hub of this room, from which eight click areas lead to close-up scenes
 * through Room3's goFromTableTo methods. Image overlays drawn over the background show progress
 * made elsewhere. Other scenes in this package call the package-private setters, as RadioScene
 * calls setRadio and TubeScene calls setSteam, and each setter changes visibility directly. The
 * click layer is added last so its areas sit above every overlay.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {

    /**
     * Overlays are drawn in the order they are added in the constructor, so a later one such as
     * machine paints over earlier ones where they overlap.
     */
    private Image drill, steam, radio, openedBox2, openedBox, openedLocker, machine;
    /**
     * Each area is a bare Actor, which draws nothing, used only as a rectangle that takes clicks.
     */
    private Actor boxArea, tubeArea, radioArea, machineArea, drillArea, box2Area, lockerArea, locker2Area;

    /**
     * drill is the only overlay that starts visible, so its setter hides it rather than showing
     * it.
     */
    void setDrill() {
        drill.setVisible(false);
    }

    /**
     * Like the other setters it is package-private, so only classes in this package can change the
     * overlays; of all the setters, only setDrill hides one.
     */
    void setOpenedBox() {
        openedBox.setVisible(true);
    }

    void setSteam() {
        steam.setVisible(true);
    }

    void setRadio() {
        radio.setVisible(true);
    }

    void setMachine() {
        machine.setVisible(true);
    }

    void setOpenedBox2() {
        openedBox2.setVisible(true);
    }

    void setOpenedLocker() {
        openedLocker.setVisible(true);
    }

    @Override
	protected void loadResources() {
        // Each path here has a matching get in the constructor, and the manager throws on get for
        // an asset it has not loaded, so the two lists must stay in step.
        GameMain.getGame().getManager().load("data/rooms/room3/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-7.png", Texture.class);
        super.loadResources();
    }

    public TableScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2.jpg", Texture.class));
        drill = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-1.png", Texture.class));
        steam = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-2.png", Texture.class));
        radio = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-3.png", Texture.class));
        openedBox2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-4.png", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-5.png", Texture.class));
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-6.png", Texture.class));
        machine = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-7.png", Texture.class));

        // Every overlay except drill starts hidden; the setters above reveal them as puzzles in
        // other scenes progress.
        steam.setVisible(false);
        radio.setVisible(false);
        openedBox2.setVisible(false);
        openedBox.setVisible(false);
        openedLocker.setVisible(false);
        machine.setVisible(false);
        addActor(backGround);
        addActor(drill);
        addActor(steam);
        addActor(radio);
        addActor(openedBox2);
        addActor(openedBox);
        addActor(openedLocker);
        addActor(machine);

        // Added after every overlay so the click areas lie above them and take touches first.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            boxArea = new Actor();
            // boxArea spans y 224 to 314 and box2Area starts at y 313, so they share a one-pixel
            // strip; scene2d hit-tests children from last to first, so a click at (560, 313.5)
            // goes to box2Area, which is added later.
            boxArea.setBounds(540, 224, 82, 90);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Navigation is left to Room3; this scene keeps no record of which close-up
                    // was opened.
                    Room3.goFromTableToBox();
                    super.clicked(event, x, y);
                }
            });

            tubeArea = new Actor();
            tubeArea.setBounds(25, 213, 123, 195);
            tubeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToTube();
                    super.clicked(event, x, y);
                }
            });

            radioArea = new Actor();
            radioArea.setBounds(337, 200, 123, 105);
            radioArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToRadio();
                    super.clicked(event, x, y);
                }
            });

            machineArea = new Actor();
            machineArea.setBounds(353, 25, 92, 142);
            machineArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToMachine();
                    super.clicked(event, x, y);
                }
            });

            drillArea = new Actor();
            // drillArea runs from y 73 to 203 while lockerArea rises to y 91, so a click at (200,
            // 80) lies in both, and lockerArea, added later, takes it.
            drillArea.setBounds(152, 73, 177, 130);
            drillArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToDrill();
                    super.clicked(event, x, y);
                }
            });

            box2Area = new Actor();
            box2Area.setBounds(550, 313, 123, 112);
            box2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToBox2();
                    super.clicked(event, x, y);
                }
            });

            lockerArea = new Actor();
            // lockerArea also overlaps machineArea where x is 353 to 361 and y is 25 to 91; there
            // too lockerArea wins because it is added after machineArea.
            lockerArea.setBounds(159, 0, 202, 91);
            lockerArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToLocker();
                    super.clicked(event, x, y);
                }
            });

            locker2Area = new Actor();
            locker2Area.setBounds(552, 2, 128, 146);
            locker2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToLocker2();
                    super.clicked(event, x, y);
                }
            });

            // The order of these calls decides which area wins where rectangles overlap: later
            // entries are hit first.
            addActor(boxArea);
            addActor(tubeArea);
            addActor(radioArea);
            addActor(machineArea);
            addActor(drillArea);
            addActor(box2Area);
            addActor(lockerArea);
            addActor(locker2Area);
        }
    }

}
