/*
 * Builds the electric box puzzle as a chain of item steps that ends in a lamp code. The
 * constructor fetches the assets queued by loadResources and stacks the background, the box
 * overlays and eight hidden Lamp groups. It then adds a FinLayer of invisible click areas on top.
 * Using key1 on the box reveals the paper and tape areas, and using scotchTape reveals the lamps
 * and their eight areas. Each lamp area click toggles its Lamp and runs checkLamps, which updates
 * Room3's main and zombie scenes once the lamps match a fixed on/off pattern.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * No boolean fields are kept: puzzle progress lives only in actor visibility, so Lamp.on() and the
 * area actors' visible flags are the whole record of state.
 */
public class ElectricBoxScene extends Scene {

    /**
     * Overlays stacked above the background in this order; each starts with the vis0() action and
     * gets the visible() action when its item is used.
     */
    private Image openedBox;
    private Image paper;
    private Image scotch;

    /**
     * Images 1 to 8 are the first constructor argument of l1..l8, the image whose visibility on()
     * reports.
     */
    private Image lamp1;
    private Image lamp2;
    private Image lamp3;
    private Image lamp4;
    private Image lamp5;
    private Image lamp6;
    private Image lamp7;
    private Image lamp8;

    /**
     * Images 9 to 16 are the second argument, paired in reverse so l1 gets 16 and l8 gets 9; each
     * is shown exactly when its partner is hidden.
     */
    private Image lamp9;
    private Image lamp10;
    private Image lamp11;
    private Image lamp12;
    private Image lamp13;
    private Image lamp14;
    private Image lamp15;
    private Image lamp16;

    /**
     * Played through the sound manager when checkLamps finds the pattern.
     */
    private Sound sound;

    /**
     * checkLamps reads all eight lamps from whichever Lamp was toggled, so every one must be
     * assigned before the first area click.
     */
    private Lamp l1;
    private Lamp l2;
    private Lamp l3;
    private Lamp l4;
    private Lamp l5;
    private Lamp l6;
    private Lamp l7;
    private Lamp l8;

    /**
     * Assigned inside FinLayer's constructor; they start hidden, become visible when the tape is
     * used and are hidden again on success.
     */
    private Actor l1Area;
    private Actor l2Area;
    private Actor l3Area;
    private Actor l4Area;
    private Actor l5Area;
    private Actor l6Area;
    private Actor l7Area;
    private Actor l8Area;

    /**
     * Area over the box that is never hidden, so clicks with other items still reach the base
     * ClickListenerMod handling.
     */
    private Actor boxArea;

    /**
     * Child order sets drawing order, and FinLayer goes last so its invisible areas sit above
     * every image and receive the clicks.
     */
    public ElectricBoxScene(){
        backGround = new Image(
                GameMain.getGame().getManager().get("data/rooms/room3/11.jpg", Texture.class));
        openedBox = new Image(
                GameMain.getGame().getManager().get("data/rooms/room3/11-1.jpg", Texture.class));
        openedBox.addAction(vis0());
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room3/11-2.png", Texture.class));
        paper.addAction(vis0());
        scotch = new Image(GameMain.getGame().getManager().get("data/rooms/room3/11-3.png", Texture.class));
        scotch.addAction(vis0());

        lamp1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/1.png", Texture.class));
        lamp2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/2.png", Texture.class));
        lamp3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/3.png", Texture.class));
        lamp4 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/4.png", Texture.class));
        lamp5 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/5.png", Texture.class));
        lamp6 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/6.png", Texture.class));
        lamp7 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/7.png", Texture.class));
        lamp8 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/8.png", Texture.class));

        lamp9 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/9.png", Texture.class));
        lamp10 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/10.png", Texture.class));
        lamp11 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/11.png", Texture.class));
        lamp12 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/12.png", Texture.class));
        lamp13 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/13.png", Texture.class));
        lamp14 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/14.png", Texture.class));
        lamp15 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/15.png", Texture.class));
        lamp16 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/lamps/16.png", Texture.class));

        sound = GameMain.getGame().getManager().get("data/sounds/electric.mp3", Sound.class);

        // Each Lamp starts with its group hidden and its first image hidden, so all eight begin
        // with on() returning false.
        l1 = new Lamp(lamp1, lamp16);
        l2 = new Lamp(lamp2, lamp15);
        l3 = new Lamp(lamp3, lamp14);
        l4 = new Lamp(lamp4, lamp13);
        l5 = new Lamp(lamp5, lamp12);
        l6 = new Lamp(lamp6, lamp11);
        l7 = new Lamp(lamp7, lamp10);
        l8 = new Lamp(lamp8, lamp9);

        addActor(backGround);
        addActor(openedBox);
        addActor(paper);
        addActor(scotch);
        addActor(l1);
        addActor(l2);
        addActor(l3);
        addActor(l4);
        addActor(l5);
        addActor(l6);
        addActor(l7);
        addActor(l8);

        // Built after l1..l8 exist. The area listeners call toggle() only at click time, when every
        // lamp and area field has been assigned.
        addActor(new FinLayer(false));
    }

    /**
     * Two-image switch: exactly one of lamp1 and lamp2 is visible after construction and after
     * every toggle, and the group's own visibility hides both until the tape is used. As a
     * non-static inner class it reads the outer l1..l8 and area fields directly.
     */
    private class Lamp extends Group{

        private Image lamp1;
        private Image lamp2;

        /**
         * The state is the first image's visibility and not a separate flag, so anything that
         * shows or hides that image elsewhere also changes the puzzle.
         */
        private boolean on() {
            return lamp1.isVisible();
        }

        public Lamp(Image lamp1, Image lamp2){
            setVisible(false);
            this.lamp1 = lamp1;
            this.lamp2 = lamp2;
            this.lamp1.setVisible(false);
            addActor(lamp1);
            addActor(lamp2);
        }

        /**
         * Swaps which image shows, then checks the whole board; e.g. a fresh lamp with lamp1
         * hidden ends with lamp1 shown and lamp2 hidden, and on() turns true.
         */
        private void toggle() {
            if (lamp1.isVisible()){
                lamp1.setVisible(false);
                lamp2.setVisible(true);
            } else {
                lamp2.setVisible(false);
                lamp1.setVisible(true);
            }
            checkLamps();
        }

        /**
         * Plays the tick on every toggle, then requires on for l1, l3, l4 and l6 and l7, and off
         * for l2, l5 and l8. With the area layout, that reads on, off, on, on across the top row
         * left to right, and off, on, on, off across the bottom row left to right (l8, l7, l6,
         * l5).
         */
        private void checkLamps(){
            GameMain.getGame().getSoundManager().playTik();
            if (l1.on() && !l2.on() && l3.on() && l4.on() && !l5.on() && l6.on()
                    && l7.on() && !l8.on()) {
                System.out.println("bingo");
                // Hiding every area stops further lamp clicks from reaching toggle, so the Room3
                // calls and the sound below are not retriggered.
                l1Area.setVisible(false);
                l2Area.setVisible(false);
                l3Area.setVisible(false);
                l4Area.setVisible(false);
                l5Area.setVisible(false);
                l6Area.setVisible(false);
                l7Area.setVisible(false);
                l8Area.setVisible(false);
                // Reports the solved state to the room's other scenes through Room3's static
                // accessors.
                Room3.getMainScene().setElectric();
                Room3.getZombie1Scene().setBg2();
                GameMain.getGame().getSoundManager().play(sound);
            }
        }
    }

    /**
     * Holds every click area. scene2d hit testing checks a group's children from the last added to
     * the first, so where bounds overlap, the area added later wins.
     */
    private class FinLayer extends FinalLayer {

        /**
         * Kept as FinLayer fields but read by the boxArea listener, which only runs on a click
         * after this constructor has assigned them.
         */
        private Actor scotchArea;
        private Actor paperArea;

        public FinLayer(boolean main) {
            super(main);

            // Spans x 216 to 352 and y 151 to 290; this overlaps the top lamp areas, which are
            // added after it and so take those clicks once they are visible.
            boxArea = new Actor();
            boxArea.setBounds(216, 151, 136, 139);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only a selected key1 opens the box; any other selection falls through to the
                    // base click handling with no change.
                    if (Inventory.getSelectedItemName().equals("key1")) {
                        Inventory.clearInventorySlot("key1");
                        // Both the paper and tape areas open at once, so they can be used in
                        // either order; the tape step does not check for the paper.
                        openedBox.addAction(visible());
                        scotchArea.setVisible(true);
                        paperArea.setVisible(true);
                        Room3.getMainScene().setElectricBox();
                    }
                    super.clicked(event, x, y);
                }
            });

            // Invisible until the box is opened; using the paper hides the area again so it cannot
            // be clicked twice.
            paperArea = new Actor();
            paperArea.setVisible(false);
            paperArea.setBounds(490, 69, 183, 322);
            paperArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("paper")) {
                        Inventory.clearInventorySlot("paper");
                        paper.addAction(visible());
                        paperArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            // Spans x 304 to 422 and y 33 to 119. The bottom lamp areas start at y 103, so they
            // overlap its top strip, and because they are added later they take precedence there.
            scotchArea = new Actor();
            scotchArea.setVisible(false);
            scotchArea.setBounds(304, 33, 118, 86);
            scotchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("scotchTape")) {
                        Inventory.clearInventorySlot("scotchTape");
                        scotch.addAction(visible());
                        // Shows the Lamp groups and their areas together, so every visible lamp
                        // can be toggled.
                        l1.setVisible(true);
                        l2.setVisible(true);
                        l3.setVisible(true);
                        l4.setVisible(true);
                        l5.setVisible(true);
                        l6.setVisible(true);
                        l7.setVisible(true);
                        l8.setVisible(true);

                        l1Area.setVisible(true);
                        l2Area.setVisible(true);
                        l3Area.setVisible(true);
                        l4Area.setVisible(true);
                        l5Area.setVisible(true);
                        l6Area.setVisible(true);
                        l7Area.setVisible(true);
                        l8Area.setVisible(true);
                    }
                    super.clicked(event, x, y);
                }
            });

            // Top row areas l1..l4 sit at y 254 to 257 and run left to right. The bottom row areas
            // are created l8 to l5 and also run left to right, so l8 sits under l1 and l5 under
            // l4.
            l1Area = new Actor();
            l1Area.setVisible(false);
            l1Area.setBounds(236, 257, 55, 92);
            l1Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // toggle() also runs checkLamps, so any lamp click may complete the puzzle.
                    l1.toggle();
                    super.clicked(event, x, y);
                }
            });

            l2Area = new Actor();
            l2Area.setVisible(false);
            l2Area.setBounds(295, 257, 53, 92);
            l2Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l2.toggle();
                    super.clicked(event, x, y);
                }
            });

            l3Area = new Actor();
            l3Area.setVisible(false);
            l3Area.setBounds(360, 254, 53, 92);
            l3Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l3.toggle();
                    super.clicked(event, x, y);
                }
            });

            l4Area = new Actor();
            l4Area.setVisible(false);
            l4Area.setBounds(415, 254, 53, 92);
            l4Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l4.toggle();
                    super.clicked(event, x, y);
                }
            });


            l8Area = new Actor();
            l8Area.setVisible(false);
            l8Area.setBounds(239, 103, 53, 92);
            l8Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l8.toggle();
                    super.clicked(event, x, y);
                }
            });

            l7Area = new Actor();
            l7Area.setVisible(false);
            l7Area.setBounds(293, 103, 53, 92);
            l7Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l7.toggle();
                    super.clicked(event, x, y);
                }
            });

            l6Area = new Actor();
            l6Area.setVisible(false);
            l6Area.setBounds(362, 103, 53, 92);
            l6Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l6.toggle();
                    super.clicked(event, x, y);
                }
            });

            l5Area = new Actor();
            l5Area.setVisible(false);
            l5Area.setBounds(414, 103, 53, 92);
            l5Area.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l5.toggle();
                    super.clicked(event, x, y);
                }
            });

            // In this order, the lamp areas are added last, so wherever bounds overlap they are
            // hit before the tape, paper and box areas.
            addActor(boxArea);
            addActor(paperArea);
            addActor(scotchArea);
            addActor(l1Area);
            addActor(l2Area);
            addActor(l3Area);
            addActor(l4Area);
            addActor(l5Area);
            addActor(l6Area);
            addActor(l7Area);
            addActor(l8Area);
        }
    }

    /**
     * The constructor fetches each of these paths with get(), which in libGDX's AssetManager
     * throws if the asset is not loaded. Every path here must therefore match one used there and
     * be loaded before the scene is built.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/11-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/11-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/11-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/11.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/12.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/13.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/14.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/15.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/lamps/16.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/electric.mp3", Sound.class);
        super.loadResources();
    }
}
