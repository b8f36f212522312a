/*
 * Runs the room's main view as a scripted zombie encounter that keeps every other hotspot closed
 * until the zombie is killed. loadResources queues the textures with the asset manager, and the
 * constructor reads them back with get, so they must already be loaded when it runs. The
 * constructor then stacks the overlays, the zombie frames and Blood, and calls moveZombie, whose
 * approach frames hand off to the repeating zombieAttack task. A tap on the zombie area with
 * "fireOff" selected runs killZombie, which cancels that task, plays the death frames and shows
 * the nine navigation areas that the inner FinLayer assigns to outer fields.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class MainScene extends Scene {

    /**
     * Overlays stacked over the background. All start hidden except fish. The ten zombie frames
     * are flashed by timed actions: 1-3 for the approach, 4 and 5 for the attack loop, and 6-10
     * for the death.
     */
    private Image openedSafe, openedLocker, brokenVase, fish, openedBox, picture,
            zombie1, zombie2, zombie3, zombie4, zombie5, zombie6, zombie7,
              zombie8, zombie9, zombie10;
    /**
     * Navigation hotspots, assigned in FinLayer's constructor and hidden until killZombie shows
     * them. Hidden actors take no hits in scene2d, so the rest of the room can't be entered while
     * the zombie lives.
     */
    private Actor lockerArea, colorsArea, shelfArea, tableArea, lampArea, candyArea, parrotArea, boxArea, pictureArea;
    private Blood blood;

    /**
     * Set when the attack loop starts the zombie sound and cleared by killZombie.
     */
    public boolean soundMustPlay;
    /**
     * Stops the attack loop, which runs every 2 s, from starting the zombie sound again once it
     * has played.
     */
    private boolean zombieSoundLaunched;
    /**
     * Repeating attack task, cancelled by killZombie.
     */
    private Timer.Task zombieAttack;

    void setOpenedLocker() {
        openedLocker.setVisible(true);
    }

    /**
     * Unlike the other setters this one hides its overlay, because fish starts visible.
     */
    void setFish() {
        fish.setVisible(false);
    }

    void setBrokenVase() {
        brokenVase.setVisible(true);
    }

    void setOpenedBox() {
        openedBox.setVisible(true);
    }

    public void setPicture() {
        picture.setVisible(true);
    }

    @Override
    protected void loadResources() {
        // Only queues the loads; the constructor fetches with get, so loading must finish before a
        // MainScene is built.
        GameMain.getGame().getManager().load("data/rooms/room5/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/1-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/z10.png", Texture.class);
        super.loadResources();
    }

    public MainScene() {
        setVisible(true);
        // alpha(1, 0) sets full opacity with zero duration, so the scene appears at once instead
        // of fading in.
        addAction(Actions.alpha(1, 0));

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1.jpg", Texture.class));
        openedSafe = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-1.png", Texture.class));
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-2.png", Texture.class));
        brokenVase = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-3.png", Texture.class));
        fish = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-4.png", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-5.png", Texture.class));
        picture = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1-6.png", Texture.class));

        // fish is left visible here; setFish is what hides it.
        openedSafe.setVisible(false);
        openedLocker.setVisible(false);
        brokenVase.setVisible(false);
        openedBox.setVisible(false);
        picture.setVisible(false);

        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z1.png", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z2.png", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z3.png", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z4.png", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z5.png", Texture.class));
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z6.png", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z7.png", Texture.class));
        zombie8 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z8.png", Texture.class));
        zombie9 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z9.png", Texture.class));
        zombie10 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/z10.png", Texture.class));

        // Every zombie frame starts hidden; only the timed actions from moveZombie and killZombie
        // show them.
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

        blood = new Blood();

        // Adding order is drawing order, so later actors paint over earlier ones. FinLayer goes
        // last so its hotspots sit on top and are hit first, because scene2d tests children from
        // last to first.
        addActor(backGround);
        addActor(openedSafe);
        addActor(openedLocker);
        addActor(brokenVase);
        addActor(fish);
        addActor(openedBox);
        addActor(picture);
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
        addActor(blood);
        // Building FinLayer here also assigns the nine hotspot fields that killZombie later shows.
        addActor(new FinLayer(true));

        // Each run covers one 2-second interval: zombie4 shows for 0-1 s and zombie5 for 1-2 s.
        // With a 2 s period the two frames therefore alternate with no gap or overlap.
        zombieAttack = new Timer.Task() {
            @Override
            public void run() {
                blood.start();
                zombie4.addAction(new SequenceAction(Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                zombie5.addAction(new SequenceAction(Actions.delay(1), Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                // The sound starts at most once and is skipped while muted. When muted,
                // zombieSoundLaunched stays false, so a later run can still start it.
                if (!zombieSoundLaunched && !SoundManager.volumeOff) {
                    SoundManager.zombie.play();
                    soundMustPlay = true;
                    zombieSoundLaunched = true;
                }
            }
        };

        // Must come after zombieAttack is assigned, because moveZombie schedules that task.
        moveZombie();
    }

    private void moveZombie() {

        // Approach frames run in parallel sequences: zombie1 shows at 0-0.5 s, zombie2 at 0.5-1 s
        // and zombie3 at 1-1.5 s.
        zombie1.addAction(new SequenceAction(Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie2.addAction(new SequenceAction(Actions.delay(0.5f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie3.addAction(new SequenceAction(Actions.delay(1f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));

        // The first attack runs at 1.5 s, just as zombie3 hides, and then every 2 s until it is
        // cancelled.
        GameMain.getGame().getTimer().scheduleTask(zombieAttack, 1.5f, 2.0f);
    }

    private void killZombie() {
        // The kill sound waits 1 s on the game timer, while the zombie loop sound stops at once at
        // the end of this method.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameMain.getGame().getSoundManager().killZombie();
            }
        }, 1);
        soundMustPlay = false;
        blood.stop();
        zombieAttack.cancel();

        // Cancelling the task stops new attack runs. Removing zombie4 and zombie5 also takes them
        // out of drawing, so actions already queued on them can no longer show them.
        removeActor(zombie4);
        removeActor(zombie5);
        // Death frames run 0.5 s apart: zombie6 at 0 s, 7 at 0.5 s, 8 at 1 s and 9 at 1.5 s.
        // zombie10 shows at 2 s with no hide step, so it stays as the final image.
        zombie6.addAction(new SequenceAction(Actions.visible(true), Actions.delay(0.5f, Actions.visible(false))));
        zombie7.addAction(new SequenceAction(Actions.delay(0.5f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie8.addAction(new SequenceAction(Actions.delay(1f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie9.addAction(new SequenceAction(Actions.delay(1.5f, Actions.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
        zombie10.addAction(new SequenceAction(Actions.delay(2f, Actions.visible(true))));

        // Showing the hotspots makes them hittable, which opens the rest of the room.
        lockerArea.setVisible(true);
        colorsArea.setVisible(true);
        shelfArea.setVisible(true);
        tableArea.setVisible(true);
        lampArea.setVisible(true);
        candyArea.setVisible(true);
        parrotArea.setVisible(true);
        boxArea.setVisible(true);
        pictureArea.setVisible(true);

        SoundManager.zombie.stop();
    }

    /**
     * Top layer that holds every input area of the main view; it passes true to FinalLayer as
     * main.
     */
    private class FinLayer extends FinalLayer {
        private Actor zombieArea;

        public FinLayer(boolean main) {
            super(main);

            zombieArea = new Actor();
            // Bounds are x, y, width, height in scene units, with y measured up from the bottom.
            // The zombie area's x doubles as its state: 223 while the zombie lives and 172 after
            // the kill.
            zombieArea.setBounds(223, 0, 394, 380);
            zombieArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // With "fireOff" selected, the item is used up and the zombie is killed. The
                    // area then shrinks to 172,0 185x59, so the next tap without that item takes
                    // the x == 172 branch to the zombie view. Before the kill, a tap without the
                    // item does nothing here.
                    if (Inventory.getSelectedItemName().equals("fireOff")) {
                        Inventory.clearInventorySlot("fireOff");
                        killZombie();
                        zombieArea.setBounds(172, 0, 185, 59);
                    } else if (zombieArea.getX() == 172) {
                        Room5.goFromMainToZombie();
                    }
                    // Like every listener in this layer, it forwards to ClickListenerMod.clicked
                    // after its own handling.
                    super.clicked(event, x, y);
                }
            });

            // Each navigation area below is created hidden, and a tap only switches the view
            // through the matching Room5 call.
            lockerArea = new Actor();
            lockerArea.setVisible(false);
            lockerArea.setBounds(690, 156, 111, 60);
            lockerArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToLocker();
                    super.clicked(event, x, y);
                }
            });

            colorsArea = new Actor();
            colorsArea.setVisible(false);
            colorsArea.setBounds(6, 28, 150, 155);
            colorsArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToColors();
                    super.clicked(event, x, y);
                }
            });

            shelfArea = new Actor();
            shelfArea.setVisible(false);
            shelfArea.setBounds(716, 269, 82, 108);
            shelfArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToShelf();
                    super.clicked(event, x, y);
                }
            });

            tableArea = new Actor();
            tableArea.setVisible(false);
            tableArea.setBounds(419, 197, 90, 64);
            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });

            lampArea = new Actor();
            lampArea.setVisible(false);
            lampArea.setBounds(66, 179, 90, 87);
            lampArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToLamp();
                    super.clicked(event, x, y);
                }
            });

            candyArea = new Actor();
            candyArea.setVisible(false);
            candyArea.setBounds(749, 31, 53, 177);
            candyArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToCandy();
                    super.clicked(event, x, y);
                }
            });

            parrotArea = new Actor();
            parrotArea.setVisible(false);
            parrotArea.setBounds(311, 202, 80, 99);
            parrotArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToParrot();
                    super.clicked(event, x, y);
                }
            });

            boxArea = new Actor();
            boxArea.setVisible(false);
            boxArea.setBounds(315, 12, 200, 110);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            pictureArea = new Actor();
            pictureArea.setVisible(false);
            pictureArea.setBounds(0, 269, 55, 133);
            pictureArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToPicture();
                    super.clicked(event, x, y);
                }
            });

            // zombieArea is added first, so the later areas win where they overlap it. After the
            // kill, for example, its 172-357 x 0-59 box overlaps boxArea's 315-515 x 12-122 box,
            // and a tap at 330,30 goes to the box view.
            addActor(zombieArea);
            addActor(lockerArea);
            addActor(colorsArea);
            addActor(shelfArea);
            addActor(tableArea);
            addActor(lampArea);
            addActor(candyArea);
            addActor(parrotArea);
            addActor(boxArea);
            addActor(pictureArea);

        }
    }


}
