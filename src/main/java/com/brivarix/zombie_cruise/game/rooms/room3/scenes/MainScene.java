/*
 * Builds the room's main view: a background with overlay images whose visibility other scenes
 * change through the setter methods, and a top layer of click hotspots that each hand off to a
 * Room3 navigation method. The images use setVisible directly rather than actions, so each setter
 * takes effect at once and the overlay keeps that state. Most overlays start hidden and are
 * switched on by their setters; electric and mop start shown, and their setters hide them. Images
 * stack in add order with the hotspot layer last, and where hotspots overlap, the one added later
 * receives the click.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

    /**
     * Each overlay image stands for one piece of room state; after construction it changes only
     * through the setters below.
     */
    private Image openedLocker;
    private Image openedLocker2;
    private Image electricBox;
    private Image electric;
    private Image zombie;
    private Image blood;
    private Image mop;
    private Image box3;
    private Image door;
    private Image steam;

    /**
     * LockerScene calls this once its code panel is solved.
     */
    public void setOpenedLocker() {
        openedLocker.setVisible(true);
    }

    /**
     * Locker2Scene calls this when its locker is opened.
     */
    public void setOpenedLocker2() {
        openedLocker2.setVisible(true);
    }

    public void setElectricBox() {
        electricBox.setVisible(true);
    }

    /**
     * This hides the electric overlay, which starts shown. Like the setters below, it is
     * package-private, so only classes in this package can call it.
     */
    void setElectric(){
        electric.setVisible(false);
    }
    void setZombie(){
        zombie.setVisible(true);
    }
    /**
     * MopScene calls this after the mop is taken, hiding the mop shown in this view.
     */
    void setMop(){
        mop.setVisible(false);
    }
    void setBlood(){
        blood.setVisible(true);
    }
    void setBox3(){
        box3.setVisible(true);
    }
    void setDoor(){
        door.setVisible(true);
    }
    void setSteam(){
        steam.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/1-11.png", Texture.class);
        super.loadResources();
    }

    public MainScene() {
        // The scene makes itself visible and adds an alpha action to 1 with zero duration, which
        // completes on its first act, so it shows at full opacity right away.
        this.setVisible(true);
        addAction(Actions.alpha(1, 0));
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1.jpg", Texture.class));
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-4.png", Texture.class));
        openedLocker.setVisible(false);
        openedLocker2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-6.png", Texture.class));
        openedLocker2.setVisible(false);
        electricBox = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-8.png", Texture.class));
        electricBox.setVisible(false);
        electric = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-1.png", Texture.class));
        zombie = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-10.png", Texture.class));
        zombie.setVisible(false);
        blood = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-9.png", Texture.class));
        blood.setVisible(false);
        mop = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-2.png", Texture.class));
        box3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-7.png", Texture.class));
        box3.setVisible(false);
        door = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-11.png", Texture.class));
        door.setVisible(false);
        steam = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1-3.png", Texture.class));
        steam.setVisible(false);
        // Add order is draw order, so later images draw over earlier ones; for example, door draws
        // over steam and blood draws over zombie.
        addActor(backGround);
        addActor(openedLocker);
        addActor(openedLocker2);
        addActor(mop);
        addActor(electricBox);
        addActor(electric);
        addActor(zombie);
        addActor(blood);
        addActor(box3);
        addActor(steam);
        addActor(door);
        addActor(new FinLayer(true));
    }

    private class FinLayer extends FinalLayer {

        /**
         * Each hotspot is a bare Actor with bounds and a listener; it draws nothing and only
         * catches clicks.
         */
        private Actor tableArea = new Actor();
        private Actor posterArea;
        private Actor electricBoxArea;
        private Actor zombie1Area;
        private Actor mopArea;
        private Actor bloodArea;
        private Actor box3Area;
        private Actor doorArea;

        public FinLayer(boolean main) {
            super(main);
            // tableArea spans x 209 to 404, so it overlaps box3Area (x 401 to 510, y 151 to 197)
            // in the strip x 401 to 404. box3Area is added later and takes clicks there.
            tableArea.setBounds(209, 134, 195, 105);
            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Every hotspot in this layer only navigates and keeps no state, so repeated
                    // clicks behave the same each time.
                    Room3.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });
            posterArea = new Actor();
            posterArea.setBounds(408, 202, 109, 46);
            posterArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToPoster();
                    super.clicked(event, x, y);
                }
            });
            electricBoxArea = new Actor();
            electricBoxArea.setBounds(538, 202, 65, 81);
            electricBoxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToElectric();
                    super.clicked(event, x, y);
                }
            });
            zombie1Area = new Actor();
            // This overlaps electricBoxArea at x 593 to 603 and mopArea at x 694 to 766. In the
            // first strip zombie1Area wins; in the second, mopArea wins because it is added
            // later.
            zombie1Area.setBounds(593, 125, 173, 182);
            zombie1Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToZombie1();
                    super.clicked(event, x, y);
                }
            });
            mopArea = new Actor();
            mopArea.setBounds(694, 44, 101, 185);
            mopArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToMop();
                    super.clicked(event, x, y);
                }
            });
            bloodArea = new Actor();
            // bloodArea (x 441 to 602, y 2 to 80) overlaps no other hotspot, and neither does
            // doorArea.
            bloodArea.setBounds(441, 2, 161, 78);
            bloodArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToBlood();
                    super.clicked(event, x, y);
                }
            });
            box3Area = new Actor();
            // box3Area ends at y 197, just below posterArea, which starts at y 202, so the two
            // never compete for a click.
            box3Area.setBounds(401, 151, 109, 46);
            box3Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToBox3();
                    super.clicked(event, x, y);
                }
            });
            doorArea = new Actor();
            doorArea.setBounds(4, 98, 127, 293);
            doorArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToDoor();
                    super.clicked(event, x, y);
                }
            });
            // Add order sets hit priority: later actors are tested first, which settles the
            // overlaps noted above.
            addActor(tableArea);
            addActor(posterArea);
            addActor(electricBoxArea);
            addActor(zombie1Area);
            addActor(mopArea);
            addActor(bloodArea);
            addActor(box3Area);
            addActor(doorArea);
        }
    }
}
