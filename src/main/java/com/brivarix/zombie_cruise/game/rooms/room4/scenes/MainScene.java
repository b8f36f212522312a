/*
 * Builds the room's central view: a background, hidden overlay images for changed objects, and
 * eight click areas. Each area hands off to a Room4 navigation method for one close-up. Other
 * scenes call the setters to mirror their progress here: ShirtScene hides the shirt, LockerScene
 * shows the opened locker and Door4Scene shows openedLocker2. The click areas never move or hide,
 * so the view always offers the same eight exits.
 */
package com.brivarix.zombie_cruise.game.rooms.room4.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

    /**
     * Hit areas that stay fixed for the life of the scene.
     */
    private Actor door4Area, lockerArea, boxArea, corpseArea, bloodArea, stoolArea, doorArea, shirtArea;
    /**
     * Overlays drawn above the background to show changes made in close-ups; all but shirt start
     * hidden.
     */
    private Image shirt, openedBox, openedLocker, openedDoor, openedLocker2;

    /**
     * Called from ShirtScene once the shirt is picked up.
     */
    void setShirt() {
        shirt.setVisible(false);
    }

    void setDoor(){
        openedDoor.setVisible(true);
    }

    /**
     * Called from Door4Scene when the key opens the door.
     */
    void setOpenedLocker2() {
        openedLocker2.setVisible(true);
    }

    void setBox(){
        openedBox.setVisible(true);
    }

    /**
     * Called from LockerScene when the locker is opened.
     */
    public void setLocker() {
        openedLocker.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/1-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/1-5.png", Texture.class);
        super.loadResources();
    }

    public MainScene() {
        // Makes the scene visible with full alpha at once. alpha(1, 0) has zero duration, so it
        // applies on the next act.
        setVisible(true);
        addAction(Actions.alpha(1, 0));
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1.jpg", Texture.class));
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1-1.png", Texture.class));
        openedLocker.setVisible(false);
        shirt = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1-2.png", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1-3.png", Texture.class));
        openedBox.setVisible(false);
        openedDoor = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1-4.png", Texture.class));
        openedDoor.setVisible(false);
        openedLocker2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/1-5.png", Texture.class));
        openedLocker2.setVisible(false);
        addActor(backGround);
        addActor(openedLocker);
        addActor(shirt);
        addActor(openedBox);
        addActor(openedDoor);
        addActor(openedLocker2);
        // Passed true, where each close-up scene passes false.
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            shirtArea = new Actor();
            shirtArea.setBounds(619, 1, 164, 127);
            shirtArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToShirt();
                    super.clicked(event, x, y);
                }
            });
            bloodArea = new Actor();
            bloodArea.setBounds(502, 227, 72, 110);
            bloodArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToBlood();
                    super.clicked(event, x, y);
                }
            });
            corpseArea = new Actor();
            corpseArea.setBounds(414, 2, 144, 120);
            corpseArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToCorpse();
                    super.clicked(event, x, y);
                }
            });
            boxArea = new Actor();
            boxArea.setBounds(133, 96, 135, 98);
            boxArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });
            stoolArea = new Actor();
            stoolArea.setBounds(363, 101, 98, 113);
            stoolArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToStool();
                    super.clicked(event, x, y);
                }
            });
            lockerArea = new Actor();
            lockerArea.setBounds(656, 191, 136, 221);
            lockerArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToLocker();
                    super.clicked(event, x, y);
                }
            });
            doorArea = new Actor();
            doorArea.setBounds(468, 131, 50, 225);
            doorArea.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToDoor1();
                    super.clicked(event, x, y);
                }
            });
            door4Area = new Actor();
            door4Area.setBounds(301, 179, 68, 132);
            door4Area.addListener(new ClickListenerMod () {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room4.goFromMainToDoor4();
                    super.clicked(event, x, y);
                }
            });
            // Several areas overlap. scene2d hit-tests a group's children from last added to
            // first, so the later area wins. In x 502–518, y 227–337 both bloodArea and doorArea
            // match, and doorArea takes the click. stoolArea beats corpseArea in x 414–461, y
            // 101–122. door4Area beats stoolArea in x 363–369, y 179–214. Changing this order
            // changes which close-up opens.
            addActor(bloodArea);
            addActor(boxArea);
            addActor(corpseArea);
            addActor(stoolArea);
            addActor(lockerArea);
            addActor(doorArea);
            addActor(shirtArea);
            addActor(door4Area);
        }
    }
}
