/*
 * Builds the main view of room 6: a background with overlay images for opened furniture, zombie
 * frames, a pistol shot and a blood effect, with a layer of clickable areas on top. A repeating
 * timer task flashes two zombie frames and, once sound is on, starts the growl and the blood.
 * Until the zombie area is clicked with gun3 selected, only the box and zombie areas respond. That
 * click runs killZombie, which plays the shot, ends the attack two seconds later and reveals the
 * remaining areas. The package-private setters are how other scenes, such as PictureScene, mark
 * furniture in this view as opened.
 */
package com.brivarix.zombie_cruise.game.rooms.room6.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room6.Room6;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class MainScene extends Scene {
    private Image openedLocker;
    private Image zombie1;
    private Image zombie2;
    private Image zombie3;
    private Image zombie4;
    private Image zombie5;
    private Image electric;
    private Image openedLocker2;
    private Image openedGlobe;
    private Image openedBox;
    private Image openedBox2;
    private Image openedSafe;
    private Image pistol1;
    private Image pistol2;
    private Sound sound;
    /**
     * Set true only when the attack task starts the growl and false in killZombie; it is public,
     * so other code may read or change it.
     */
    public boolean soundMustPlay;
    private Blood blood;
    /**
     * Guards the growl and blood so the attack task starts them at most once; while volume is off
     * it stays false, so the first tick after sound is turned on starts them.
     */
    private boolean zombieSoundLaunched;
    /**
     * Repeating task scheduled at the end of the constructor; killZombie cancels it two seconds
     * after the shot.
     */
    public Timer.Task zombieAttack;


    @Override
    protected void loadResources() {
        // Queues every texture and the shot sound with the shared asset manager. The constructor
        // reads them with get, which throws for assets not yet loaded, so loading must finish
        // before a MainScene is constructed.
        GameMain.getGame().getManager().load("data/rooms/room6/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-11.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-12.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-13.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room6/1-14.png", Texture.class);
        GameMain.getGame().getManager().load("data/sounds/shoot.mp3", Sound.class);
        super.loadResources();
    }

    public MainScene() {
        // Forces the scene shown and fully opaque; alpha(1, 0) has zero duration, so it takes
        // effect on the first act.
        setVisible(true);
        addAction(Actions.alpha(1, 0));

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1.jpg", Texture.class));
        openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-1.png", Texture.class));
        openedLocker.setVisible(false);
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-2.png", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-3.png", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-4.png", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-5.png", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-6.png", Texture.class));
        electric = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-7.png", Texture.class));
        openedLocker2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-8.png", Texture.class));
        openedGlobe = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-9.png", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-10.png", Texture.class));
        openedBox2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-11.png", Texture.class));
        openedSafe = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-12.png", Texture.class));
        pistol1 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-13.png", Texture.class));
        pistol2 = new Image(GameMain.getGame().getManager().get("data/rooms/room6/1-14.png", Texture.class));

        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        // zombie5 and pistol2 start in the vis0() state rather than through setVisible, matching
        // the visible() and unVisible() actions that killZombie later runs on them.
        zombie5.addAction(vis0());
        openedLocker.setVisible(false);
        electric.setVisible(false);
        openedLocker2.setVisible(false);
        openedGlobe.setVisible(false);
        openedBox.setVisible(false);
        openedBox2.setVisible(false);
        openedSafe.setVisible(false);
        // pistol1 stays visible but starts 300 units below the origin; killZombie slides it from
        // there to (0, 0) over one second.
        pistol1.setY(-300);
        pistol2.addAction(vis0());
        sound = GameMain.getGame().getManager().get("data/sounds/shoot.mp3", Sound.class);

        blood = new Blood();

        // Draw order follows add order: the background first, overlays above it, blood above
        // those, and the FinLayer areas last, so they sit on top and get clicks before anything
        // under them.
        addActor(backGround);
        addActor(openedLocker);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(zombie5);

        addActor(electric);
        addActor(openedLocker2);
        addActor(openedGlobe);
        addActor(openedBox);
        addActor(openedBox2);
        addActor(openedSafe);
        addActor(pistol1);
        addActor(pistol2);
        addActor(blood);
        addActor(new FinLayer(true));

        // Runs at once and then every 2 seconds. zombie3 shows from second 0 to 1 and zombie4 from
        // second 1 to 2, so the two frames alternate within each period.
        zombieAttack = new Timer.Task() {
            @Override
            public void run() {
                zombie3.addAction(new SequenceAction(Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                zombie4.addAction(new SequenceAction(Actions.delay(1), Actions.visible(true), Actions.delay(1, Actions.visible(false))));
                // When volume is off this is skipped without setting the guard, so the check
                // repeats each tick; for example, if sound is enabled at 5 s, the tick at 6 s
                // starts the blood and the growl.
                if (!zombieSoundLaunched && !SoundManager.volumeOff) {
                    blood.start();
                    SoundManager.zombie.play();
                    soundMustPlay = true;
                    zombieSoundLaunched = true;
                }
            }
        };
        GameMain.getGame().getTimer().scheduleTask(zombieAttack, 0, 2);
    }

    /**
     * Each of these setters only reveals an overlay and none hides it again, so repeat calls
     * change nothing.
     */
    void setOpenedBox2() {
        openedBox2.setVisible(true);
    }

    void setOpenedLocker2() {
        openedLocker2.setVisible(true);
    }

    void setOpenedBox() {
        openedBox.setVisible(true);
    }

    void setOpenedGlobe() {
        openedGlobe.setVisible(true);
    }

    void setOpenedSafe() {
        openedSafe.setVisible(true);
    }

    /**
     * The first call shows the electric overlay and the second hides it and shows openedLocker. A
     * third call shows electric again while openedLocker stays visible, since nothing here hides
     * it.
     */
    void setElectric() {
        if (!electric.isVisible()) {
            electric.setVisible(true);
        } else {
            electric.setVisible(false);
            openedLocker.setVisible(true);
        }
    }

    /**
     * Times the shot as a two-second sequence: the shot sound plays and the growl stops at once,
     * pistol1 slides up and hides at 1 s, pistol2 shows from 1 s to 2 s, and zombie5 appears at 2
     * s.
     */
    private void killZombie() {
        GameMain.getGame().getSoundManager().play(sound);
        // Cleared so anything polling soundMustPlay sees the growl as finished. Setting
        // zombieSoundLaunched keeps an attack tick before the cancel from starting it again.
        soundMustPlay = false;
        zombieSoundLaunched = true;
        SoundManager.zombie.stop();
        pistol1.addAction(new SequenceAction(Actions.moveTo(0, 0, 1), Actions.visible(false)));
        pistol2.addAction(new SequenceAction(Actions.delay(1, visible()), Actions.delay(1, unVisible())));
        zombie5.addAction(Actions.delay(2, visible()));
        // At the 2 s mark the attack loop ends. Cancelling the task stops further flashes, and
        // removing zombie3 and zombie4 drops whichever frame was still showing. The growl is
        // stopped a second time here.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                blood.stop();
                zombieAttack.cancel();
                removeActor(zombie3);
                removeActor(zombie4);
                SoundManager.zombie.stop();
            }
        }, 2);
    }

    /**
     * Clickable areas laid over the scene, each leading to another view through Room6. Its field
     * electric is an Actor and shadows MainScene's electric image, so inside this class that name
     * means the click area.
     */
    private class FinLayer extends FinalLayer {

        private Actor boxArea = new Actor();
        private Actor zombieArea;
        private Actor zombieScene;
        private Actor globeArea;
        private Actor pictureArea;
        private Actor capArea;
        private Actor wardrobe;
        private Actor box2;
        private Actor electric;
        private Actor box3;
        private Actor buttons;
        private Actor last;

        public FinLayer(boolean main) {
            super(main);

            // Bounds are (x, y, width, height) in the scene's local space, with y measured up from
            // the bottom.
            boxArea.setBounds(0, 115, 87, 90);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });

            zombieArea = new Actor();
            zombieArea.setBounds(337, 171, 163, 154);
            zombieArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only a click with gun3 selected has an effect; with any other selection the
                    // handler just calls super.clicked. On success the gun leaves the inventory
                    // and the other ten areas become clickable.
                    if (Inventory.getSelectedItemName().equals("gun3")) {
                        killZombie();
                        Inventory.clearInventorySlot("gun3");
                        zombieScene.setVisible(true);
                        globeArea.setVisible(true);
                        pictureArea.setVisible(true);
                        capArea.setVisible(true);
                        wardrobe.setVisible(true);
                        box2.setVisible(true);
                        box3.setVisible(true);
                        electric.setVisible(true);
                        buttons.setVisible(true);
                        last.setVisible(true);
                    }
                    super.clicked(event, x, y);
                }
            });

            zombieScene = new Actor();
            zombieScene.setBounds(351, 39, 107, 94);
            zombieScene.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToZombie();
                    super.clicked(event, x, y);
                }
            });

            globeArea = new Actor();
            globeArea.setBounds(232, 154, 62, 66);
            globeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToGlobe();
                    super.clicked(event, x, y);
                }
            });

            pictureArea = new Actor();
            pictureArea.setBounds(636, 222, 50, 73);
            pictureArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToPicture();
                    super.clicked(event, x, y);
                }
            });

            capArea = new Actor();
            capArea.setBounds(190, 9, 100, 70);
            capArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToCap();
                    super.clicked(event, x, y);
                }
            });

            wardrobe = new Actor();
            wardrobe.setBounds(710, 93, 87, 232);
            wardrobe.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToWardrobe();
                    super.clicked(event, x, y);
                }
            });

            box2 = new Actor();
            box2.setBounds(618, 17, 163, 93);
            box2.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToBox2();
                    super.clicked(event, x, y);
                }
            });

            electric = new Actor();
            electric.setBounds(454, 98, 71, 84);
            electric.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToElectric();
                    super.clicked(event, x, y);
                }
            });

            box3 = new Actor();
            box3.setBounds(494, 0, 142, 104);
            box3.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToBox3();
                    super.clicked(event, x, y);
                }
            });

            buttons = new Actor();
            buttons.setBounds(100, 69, 54, 85);
            buttons.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToButtons();
                    super.clicked(event, x, y);
                }
            });

            last = new Actor();
            last.setBounds(458, 175, 118, 71);
            last.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room6.goFromMainToLast();
                    super.clicked(event, x, y);
                }
            });

            // Hidden actors receive no input in scene2d, so until the zombie is shot only boxArea
            // and zombieArea can be clicked.
            zombieScene.setVisible(false);
            globeArea.setVisible(false);
            pictureArea.setVisible(false);
            capArea.setVisible(false);
            wardrobe.setVisible(false);
            box2.setVisible(false);
            box3.setVisible(false);
            electric.setVisible(false);
            buttons.setVisible(false);
            last.setVisible(false);

            // Actors added later are hit first. zombieArea spans x 337 to 500 and y 171 to 325;
            // last (x 458 to 576, y 175 to 246) and electric (x 454 to 525, y 98 to 182) overlap
            // it and are added after it, so once revealed they take the clicks in those overlaps.
            addActor(boxArea);
            addActor(globeArea);
            addActor(zombieScene);

            addActor(zombieArea);
            addActor(pictureArea);
            addActor(capArea);
            addActor(wardrobe);
            addActor(box2);
            addActor(electric);
            addActor(box3);
            addActor(buttons);
            addActor(last);
        }
    }

}
