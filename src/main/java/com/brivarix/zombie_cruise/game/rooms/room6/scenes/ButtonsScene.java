/*
 * Runs a six-button lock that can be solved only after the lamp lights the scene. Each button area
 * toggles one button image through pressButton and then runs check from a timer task. Using lamp3
 * on lampArea shows the lit background bg2 and copies the on/off state of buttons 1, 3, 5 and 6
 * onto their lit images. It then points those four fields at the lit images, so later presses and
 * checks use them. check opens the locker when those four are off and buttons 2 and 4 are on, then
 * reuses lampArea at new bounds to collect two items.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class ButtonsScene extends Scene {
    /**
     * Clickable regions; lampArea also carries the scene's state in its x coordinate, 202 before
     * the locker opens, then 87 and 90 while its items are collected.
     */
    private Actor butt1Area, lampArea, butt2Area, butt3Area, butt4Area, butt5Area, butt6Area;
    /**
     * bg2 and the double-letter images are the lit versions; opened, item1 and item2 show the open
     * locker and its contents.
     */
    private Image bg2, butt11, butt33, butt55, butt66, opened, item1, item2;
    /**
     * butt1, butt3, butt5 and butt6 are reassigned to their lit images after the lamp, so these
     * fields do not always hold the dark images built in the constructor; butt2 and butt4 are
     * never replaced.
     */
    private Image butt1, butt2, butt3, butt4, butt5, butt6;
    /**
     * Stays false until the lamp is used, so no button state can open the locker in the dark,
     * and is false again once the locker opens, so it opens only once.
     */
    private boolean letsCheck;

    /**
     * Queues every texture for the dark, lit and opened views, since the constructor fetches all
     * of them with get() up front.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room6/12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/12-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/12-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/12-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/12-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/12-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/12-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/13.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/13-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/13-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/13-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/13-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/14.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/14-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/14-2.png", Texture.class);
        super.loadResources();
    }

    public ButtonsScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/12.jpg",
                Texture.class));

        // Texture names do not follow button order: 12-1 is butt4, 12-3 and 12-4 are butt5 and
        // butt6, and 12-5 to 12-7 are butt1 to butt3.
        butt4 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/12-1.png",
                Texture.class));
        butt5 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/12-3.png",
                Texture.class));
        butt6 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/12-4.png",
                Texture.class));
        butt1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/12-5.png",
                Texture.class));
        butt2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/12-6.png",
                Texture.class));
        butt3 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/12-7.png",
                Texture.class));

        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/13.jpg",
                Texture.class));
        // bg2 is kept hidden both through an action and through setVisible, and the lamp click
        // reverses both.
        bg2.addAction(vis0());
        bg2.setVisible(false);

        butt11 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/13-2.png",
                Texture.class));
        butt33 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/13-3.png",
                Texture.class));
        butt55 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/13-4.png",
                Texture.class));
        butt66 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/13-1.png",
                Texture.class));
        // Lit buttons start hidden; butts sets each one from its dark counterpart once the lamp is
        // used.
        butt11.setVisible(false);
        butt33.setVisible(false);
        butt55.setVisible(false);
        butt66.setVisible(false);

        opened = new Image(GameMain.getGame().getManager().get("data/rooms/room6/14.jpg",
                Texture.class));
        item1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/14-1.png",
                Texture.class));
        item2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/14-2.png",
                Texture.class));
        opened.addAction(vis0());
        item1.addAction(vis0());
        item2.addAction(vis0());


        // Draw order matters here. Buttons 1, 3, 5 and 6 sit below bg2 and are covered once it
        // shows, while buttons 2 and 4 are added above it and stay visible in both light states.
        addActor(backGround);
        addActor(butt1);
        addActor(butt3);
        addActor(butt5);
        addActor(butt6);


        addActor(bg2);

        addActor(butt2);
        addActor(butt4);

        addActor(butt11);
        addActor(butt33);
        addActor(butt55);
        addActor(butt66);
        addActor(opened);
        addActor(item2);
        addActor(item1);
        // The layer is added last, so its click areas lie over all images.
        addActor(new FinLayer(false));

    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            lampArea = new Actor();
            // Before the lamp this covers 202 to 621 across and 107 to 378 up, around the button
            // panel.
            lampArea.setBounds(202, 107, 419, 271);

            lampArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact comparisons on x work because x is set only to the literals 202, 87
                    // and 90.
                    if (lampArea.getX() == 202) {
                        // Any other selected item does nothing here, with no sound, and the state
                        // stays at 202.
                        if (Inventory.getSelectedItemName().equals("lamp3")) {
                            Inventory.clearInventorySlot("lamp3");
                            bg2.addAction(visible());
                            bg2.setVisible(true);

                            // letsCheck is still false during these calls, so the check inside
                            // butts cannot open the locker yet.
                            butts(butt1, butt11);
                            butts(butt3, butt33);
                            butts(butt5, butt55);
                            butts(butt6, butt66);
                            letsCheck = true;
                            // From here on the button listeners toggle the lit images, because
                            // they read these fields at click time.
                            butt1 = butt11;
                            butt3 = butt33;
                            butt5 = butt55;
                            butt6 = butt66;
                            // The combination may already be set in the dark.
                            check();
                            // Called whenever the lamp is used, whether or not the current pattern
                            // opens the locker.
                            Room6.getMainScene().setOpenedLocker2();
                        }
                    } else if (lampArea.getX() == 87) {
                        // State 87 is reached only through check, after the locker opens. The
                        // first item click gives headphones, and the second, at x 90, gives the
                        // ruler.
                        Inventory.addItemToInventory("headphones", getGroup());
                        item1.addAction(unVisible());
                        lampArea.setX(90);
                    } else if (lampArea.getX() == 90) {
                        Inventory.addItemToInventory("ruler", getGroup());
                        item2.addAction(unVisible());
                        lampArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            // Button areas are 58x61 and are added after lampArea. Where they overlap the lampArea
            // rectangle, a touch inside a button rectangle therefore reaches the button, not
            // lampArea.
            butt1Area = new Actor();
            butt1Area.setBounds(239, 221, 58, 61);

            butt1Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The field is read at click time, so after the lamp this toggles butt11
                    // rather than the dark image.
                    pressButton(butt1);
                    // pressButton only queues an action, so the image's visibility has not changed
                    // yet when this listener runs; the check is therefore deferred to a timer task
                    // instead of called inline.
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            check();
                        }
                    }, 0);
                    super.clicked(event, x, y);
                }
            });

            butt2Area = new Actor();
            butt2Area.setBounds(306, 237, 58, 61);

            butt2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // butt2 and butt4 are never swapped for lit images, so this listener and
                    // butt4's toggle the same images before and after the lamp.
                    pressButton(butt2);
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            check();
                        }
                    }, 0);
                    super.clicked(event, x, y);
                }
            });

            butt3Area = new Actor();
            butt3Area.setBounds(368, 258, 58, 61);

            butt3Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    pressButton(butt3);
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            check();
                        }
                    }, 0);
                    super.clicked(event, x, y);
                }
            });

            butt4Area = new Actor();
            butt4Area.setBounds(433, 271, 58, 61);

            butt4Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    pressButton(butt4);
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            check();
                        }
                    }, 0);
                    super.clicked(event, x, y);
                }
            });

            butt5Area = new Actor();
            butt5Area.setBounds(487, 287, 58, 61);

            butt5Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    pressButton(butt5);
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            check();
                        }
                    }, 0);
                    super.clicked(event, x, y);
                }
            });

            butt6Area = new Actor();
            butt6Area.setBounds(544, 302, 58, 61);

            butt6Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    pressButton(butt6);
                    GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            check();
                        }
                    }, 0);
                    super.clicked(event, x, y);
                }
            });

            addActor(lampArea);
            addActor(butt1Area);
            addActor(butt2Area);
            addActor(butt3Area);
            addActor(butt4Area);
            addActor(butt5Area);
            addActor(butt6Area);
        }
    }

    /**
     * Toggles a button with a one-step SequenceAction holding Actions.visible. For example, a
     * shown butt3 becomes hidden once the action runs, and a second press shows it again.
     */
    private void pressButton(Image button) {
        if (button.isVisible()) {
            button.addAction(new SequenceAction(Actions.visible(false)));
        } else {
            button.addAction(new SequenceAction(Actions.visible(true)));
        }
    }

    /**
     * Copies the dark button's visibility onto its lit image, so the pattern set in the dark
     * carries over; if butt3 was pressed off, butt33 stays hidden.
     */
    private void butts(Image image1, Image image11) {
        if (image1.isVisible()) {
            image11.setVisible(true);
        } else {
            image11.setVisible(false);
        }
        check();
    }

    /**
     * Worked case: all six buttons start visible, so pressing buttons 1, 3, 5 and 6 once each,
     * with 2 and 4 left on, gives the opening pattern. The pattern counts only while letsCheck is
     * true.
     */
    private void check() {
        if (!butt1.isVisible() && !butt3.isVisible() && !butt5.isVisible() && !butt6.isVisible()) {
            if (letsCheck) {
                if (butt2.isVisible() && butt4.isVisible()) {
                    opened.addAction(visible());
                    item1.addAction(visible());
                    item2.addAction(visible());
                    // New bounds at 87,19 with size 582x306 cover the open locker, and x 87
                    // selects the first item branch in lampArea's listener.
                    lampArea.setBounds(87, 19, 582, 306);
                    letsCheck = false;
                }
            }
        }
    }
}
