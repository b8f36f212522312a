/*
 * Runs a puzzle on one view in three steps. Clicking the closed box opens it, two inventory items
 * can then be used on areas inside the box, and the scotch item reveals eight two-state lamps.
 * Each lamp is a Group of two images, and the first image being visible means on. Every toggle
 * rechecks all eight lamps against one fixed on/off pattern. When the pattern matches, the lamp
 * areas are hidden so the lamps lock, the boat scene is told through setBoat, and the electric
 * sound plays. Progress is pushed into other Room7 scenes through their setters rather than read
 * back, and each step hides its own hit area so it happens once.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ElectricBoxScene extends Scene {


    /**
     * These are invisible click rectangles, one per lamp. They stay hidden, and so cannot be
     * clicked, until the scotch step, and they are hidden again once the pattern is solved.
     */
    private Actor l1Area;
    private Actor l2Area;
    private Actor l3Area;
    private Actor l4Area;
    private Actor l5Area;
    private Actor l6Area;
    private Actor l7Area;
    private Actor l8Area;
    private Actor boxArea;

    /**
     * Sixteen images form eight pairs: lampN goes with lamp(17−N), so lamp1 pairs with lamp16 and
     * lamp8 with lamp9. Each pair becomes one Lamp below.
     */
    private Image lamp1;
    private Image lamp2;
    private Image lamp3;
    private Image lamp4;
    private Image lamp5;
    private Image lamp6;
    private Image lamp7;
    private Image lamp8;
    private Image lamp9;
    private Image lamp10;
    private Image lamp11;
    private Image lamp12;
    private Image lamp13;
    private Image lamp14;
    private Image lamp15;
    private Image lamp16;

    /**
     * These overlays are revealed by the box, paper and scotch steps. They are driven through
     * actions rather than setVisible.
     */
    private Image openedBox;
    private Image scotch;
    private Image paper;

    /**
     * The puzzle state lives in these eight Lamp groups. Lamp.checkLamps reads all of them through
     * these outer fields, whichever lamp was toggled.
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
     * This sound is played once when the lamp pattern is solved. It is queued in loadResources
     * alongside the textures and fetched by the same path in the constructor.
     */
    private Sound sound;


    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/6-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/6-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/6-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/11.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/12.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/13.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/14.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/15.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/lamps/16.png", Texture.class);

        GameMain.getGame().getManager().load("data/sounds/electric.mp3", Sound.class);
        super.loadResources();
    }

    public ElectricBoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/6.jpg", Texture.class));

        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room7/6-1.jpg", Texture.class));
        // The three overlays get their starting state from the vis0 action, and the later steps
        // show them with visible(). addAction queues an Action, which scene2d runs when the actor
        // next acts.
        openedBox.addAction(vis0());
        scotch = new Image(GameMain.getGame().getManager().get("data/rooms/room7/6-2.png", Texture.class));
        scotch.addAction(vis0());
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room7/6-3.png", Texture.class));
        paper.addAction(vis0());

        lamp1 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/1.png", Texture.class));
        lamp2 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/2.png", Texture.class));
        lamp3 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/3.png", Texture.class));
        lamp4 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/4.png", Texture.class));
        lamp5 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/5.png", Texture.class));
        lamp6 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/6.png", Texture.class));
        lamp7 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/7.png", Texture.class));
        lamp8 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/8.png", Texture.class));
        lamp9 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/9.png", Texture.class));
        lamp10 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/10.png", Texture.class));
        lamp11 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/11.png", Texture.class));
        lamp12 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/12.png", Texture.class));
        lamp13 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/13.png", Texture.class));
        lamp14 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/14.png", Texture.class));
        lamp15 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/15.png", Texture.class));
        lamp16 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/lamps/16.png", Texture.class));

        // Each Lamp takes its first image as the on picture and its second as the off picture. The
        // Lamp constructor hides the first image, so all eight lamps start off.
        l1 = new Lamp(lamp1, lamp16);
        l2 = new Lamp(lamp2, lamp15);
        l3 = new Lamp(lamp3, lamp14);
        l4 = new Lamp(lamp4, lamp13);
        l5 = new Lamp(lamp5, lamp12);
        l6 = new Lamp(lamp6, lamp11);
        l7 = new Lamp(lamp7, lamp10);
        l8 = new Lamp(lamp8, lamp9);

        sound = GameMain.getGame().getManager().get("data/sounds/electric.mp3", Sound.class);

        // The opened box covers the background, the paper and scotch overlays lie over it, and the
        // lamp groups are drawn above those. The hit layer comes last so its rectangles are tested
        // first for touches.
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
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        /**
         * These belong to the layer rather than the scene because only this layer's listeners use
         * them. Both are assigned in this constructor before any click can run the box listener
         * that reveals them.
         */
        private Actor paperArea;
        private Actor scotchArea;

        public FinLayer(boolean main) {
            super(main);

            // This rectangle covers x 294–539 and y 24–379. It contains the scotch and lamp areas
            // and overlaps the paper area by two pixels. It hides itself on its first click, and
            // those areas stay hidden until then, so the overlapping rectangles never compete.
            boxArea = new Actor();
            boxArea.setBounds(294, 24, 245, 355);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // One-time opening. It also shows this box open in the container scene and
                    // calls setClosedLocker on the ladder scene, so those views change even if the
                    // player never returns here.
                    openedBox.addAction(visible());
                    scotchArea.setVisible(true);
                    paperArea.setVisible(true);
                    Room7.getContainerScene().setOpenedElectricBox();
                    boxArea.setVisible(false);
                    Room7.getLadderScene().setClosedLocker();
                    super.clicked(event, x, y);
                }
            });

            paperArea = new Actor();
            paperArea.setVisible(false);
            paperArea.setBounds(537, 93, 163, 259);
            paperArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only a selected item named "paper5" is accepted. It is removed from the
                    // inventory, the paper overlay is shown, and the area hides itself so the step
                    // cannot repeat. With any other selection the click changes nothing here.
                    if (Inventory.getSelectedItemName().equals("paper5")) {
                        Inventory.clearInventorySlot("paper5");
                        paper.addAction(visible());
                        paperArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            scotchArea = new Actor();
            scotchArea.setVisible(false);
            // This rectangle overlaps the bottom-row lamp areas, for example x 364–395 and y
            // 123–146 with l7. It is hidden in the same click that shows them, so the two never
            // take clicks at the same time.
            scotchArea.setBounds(364, 54, 133, 92);
            scotchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The same check is made for "scotch2". Success makes the eight lamp groups
                    // and their click areas visible, which is the only route into the lamp puzzle,
                    // so the paper step is not required for it.
                    if (Inventory.getSelectedItemName().equals("scotch2")) {
                        Inventory.clearInventorySlot("scotch2");
                        scotch.addAction(visible());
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
                        scotchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            l1Area = new Actor();
            l1Area.setVisible(false);
            // The top row runs left to right, l1 through l4, at y 264–271; each area is 44 by 77.
            l1Area.setBounds(300, 271, 44, 77);
            l1Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l1.toggle();
                    super.clicked(event, x, y);
                }
            });

            l2Area = new Actor();
            l2Area.setVisible(false);
            l2Area.setBounds(353, 271, 44, 77);
            l2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l2.toggle();
                    super.clicked(event, x, y);
                }
            });

            l3Area = new Actor();
            l3Area.setVisible(false);
            l3Area.setBounds(413, 267, 44, 77);
            l3Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l3.toggle();
                    super.clicked(event, x, y);
                }
            });

            l4Area = new Actor();
            l4Area.setVisible(false);
            l4Area.setBounds(464, 264, 44, 77);
            l4Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l4.toggle();
                    super.clicked(event, x, y);
                }
            });


            // The bottom row at y 123 is numbered right to left. l8 is leftmost at x 300 and l5
            // rightmost at x 464, so the screen order differs from the lamp numbering.
            l8Area = new Actor();
            l8Area.setVisible(false);
            l8Area.setBounds(300, 123, 44, 77);
            l8Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l8.toggle();
                    super.clicked(event, x, y);
                }
            });


            l7Area = new Actor();
            l7Area.setVisible(false);
            l7Area.setBounds(351, 123, 44, 77);
            l7Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l7.toggle();
                    super.clicked(event, x, y);
                }
            });


            l6Area = new Actor();
            l6Area.setVisible(false);
            l6Area.setBounds(419, 123, 44, 77);
            l6Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l6.toggle();
                    super.clicked(event, x, y);
                }
            });


            l5Area = new Actor();
            l5Area.setVisible(false);
            l5Area.setBounds(464, 123, 44, 77);
            l5Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    l5.toggle();
                    super.clicked(event, x, y);
                }
            });
            // Later children are hit-tested first. Once boxArea and scotchArea are hidden, none of
            // the visible rectangles overlap.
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
     * This class stacks two images in one Group. The whole group starts hidden, while on() looks
     * only at the first image, so the group's own visibility does not change the lamp state.
     */
    private class Lamp extends Group {
        private Image lamp1;
        private Image lamp2;

        private boolean on() {
            return lamp1.isVisible();
        }

        public Lamp(Image lamp1, Image lamp2) {
            setVisible(false);
            this.lamp1 = lamp1;
            this.lamp2 = lamp2;
            lamp1.setVisible(false);
            addActor(lamp1);
            addActor(lamp2);
        }

        /**
         * Swaps which image is visible. From the start state, with the first image hidden and the
         * second shown, one toggle turns the lamp on and a second turns it off again. The whole
         * board is then rechecked.
         */
        private void toggle() {
            if (lamp1.isVisible()) {
                lamp1.setVisible(false);
                lamp2.setVisible(true);
            } else {
                lamp2.setVisible(false);
                lamp1.setVisible(true);
            }
            checkLamps();
        }

        /**
         * This runs after every toggle, so the tick plays on each click. The solving click also
         * plays the electric sound. The required state is l3, l6, l7 and l8 on and l1, l2, l4 and
         * l5 off. From all off, clicking l3, l6, l7 and l8 once each solves it in any order, and a
         * lamp clicked twice is back to off.
         */
        private void checkLamps() {
            GameMain.getGame().getSoundManager().playTik();
            if (!l1.on() && !l2.on() && l3.on() && !l4.on() && !l5.on() && l6.on() && l7.on() && l8.on()) {
                // Hiding the areas freezes the lamps. Toggle is reached only through these areas,
                // so this branch runs at most once, and the lamps themselves stay visible.
                l1Area.setVisible(false);
                l2Area.setVisible(false);
                l3Area.setVisible(false);
                l4Area.setVisible(false);
                l5Area.setVisible(false);
                l6Area.setVisible(false);
                l7Area.setVisible(false);
                l8Area.setVisible(false);
                Room7.getBoatScene().setBoat();
                GameMain.getGame().getSoundManager().play(sound);
            }
        }
    }
}
