/*
 * Holds two independent puzzles. The globe area opens with "key7" and then shrinks onto the
 * revealed paper, so a second click collects "paper2". Until the globe is opened, clicks without
 * the key only play the closed-door sound. The table area accepts "map", "ruler" and "compass" in
 * any order and shows each placed item. A counter in the inner layer gives "paper3" once three
 * placements are made. Opening the globe is also passed to the room's main scene through
 * setOpenedGlobe.
 */
package com.brivarix.zombie_cruise.game.rooms.room6.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room6.Room6;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GlobeScene extends Scene {
    private Actor globeArea;
    private Actor tableArea;
    private Image openedGlobe;
    private Image paper;
    private Image map;
    private Image ruler;
    private Image compass;

    @Override
    protected void loadResources() {
        // Each path queued here is read back with get in the constructor, so the names must match
        // exactly.
        GameMain.getGame().getManager().load("data/rooms/room6/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/4-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/4-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/4-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/4-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/4-4.png", Texture.class);
        super.loadResources();
    }

    public GlobeScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/4.jpg", Texture.class));
        openedGlobe = new Image(GameMain.getGame().getManager().get("data/rooms/room6/4-1.png", Texture.class));
        openedGlobe.addAction(vis0());
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room6/4-2.png", Texture.class));
        paper.addAction(vis0());
        map = new Image(GameMain.getGame().getManager().get("data/rooms/room6/4-3.png", Texture.class));
        map.addAction(vis0());
        ruler = new Image(GameMain.getGame().getManager().get("data/rooms/room6/4-4.png", Texture.class));
        ruler.addAction(vis0());
        compass = new Image(GameMain.getGame().getManager().get("data/rooms/room6/4-5.png", Texture.class));
        compass.addAction(vis0());
        // The adding order sets the drawing order: the opened globe sits just above the
        // background, and the compass is drawn on top of the other table items.
        addActor(backGround);
        addActor(openedGlobe);
        addActor(map);
        addActor(paper);
        addActor(ruler);
        addActor(compass);
        // The layer goes last so its two areas lie above all images and get clicks first.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {
        // number of items placed on the table
        int itemsOnTable = 0;

        public FinLayer(boolean main) {

            super(main);
            globeArea = new Actor();
            globeArea.setBounds(489, 221, 181, 162);
            globeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Checked before the position test, so the key opens the globe whenever it is
                    // selected, whatever the area's x.
                    if (Inventory.getSelectedItemName().equals("key7")) {
                        Inventory.clearInventorySlot("key7");
                        openedGlobe.addAction(visible());
                        paper.addAction(visible());
                        // The new bounds fit the paper, and x 527 marks the opened state for the
                        // next click.
                        globeArea.setBounds(527, 237, 95, 85);
                        Room6.getMainScene().setOpenedGlobe();
                    } else if (globeArea.getX() == 527) {
                        paper.addAction(unVisible());
                        Inventory.addItemToInventory("paper2", getGroup());
                        globeArea.setVisible(false);
                    } else GameMain.getGame().getSoundManager().playClosedDoor();
                    super.clicked(event, x, y);
                }
            });
            tableArea = new Actor();
            tableArea.setBounds(132, 3, 341, 311);
            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Items other than the three tools match no case and change nothing.
                    switch (Inventory.getSelectedItemName()) {
                        case "map":
                            map.addAction(visible());
                            Inventory.clearInventorySlot("map");
                            // Each accepted tool is removed from its inventory slot before check
                            // counts it.
                            check();
                            break;
                        case "ruler":
                            ruler.addAction(visible());
                            Inventory.clearInventorySlot("ruler");
                            check();
                            break;
                        case "compass":
                            Inventory.clearInventorySlot("compass");
                            compass.addAction(visible());
                            check();
                            break;
                    }
                    // Runs for every click, including clicks with unmatched items.
                    super.clicked(event, x, y);
                }
            });
            addActor(globeArea);
            addActor(tableArea);
        }

        /**
         * Counts one placement per call. For example, map, then compass, then ruler gives 1, 2, 3.
         * Only the third call hands out the paper and hides the table, so no further drops
         * register.
         */
        private void check() {
            itemsOnTable++;
            if (itemsOnTable == 3) {
                Inventory.addItemToInventory("paper3", getGroup());
                tableArea.setVisible(false);
            }
        }
    }

}
