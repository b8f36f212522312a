/*
 * Builds the pause overlay from two inner groups. One holds a dimming image that covers the screen
 * while the menu is open; the other is a sliding panel with the pause tab, a window, a save button
 * and two black-out images. The panel starts at y 425, just above the 425-high view, with the tab
 * hanging 40 units into sight. Releasing the tab pauses or resumes the game and slides the panel
 * down to y 106 or back up. The dim image is shared through the outer field blockScreenActor:
 * BlockScreen sets it and MenuItems toggles it, so it must exist before any move call.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.AllRooms;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class PauseMenu extends Group {
    private Image blockScreenActor;

    /**
     * finishLoading blocks until every queued texture is loaded, so the get calls in the inner
     * constructors find them.
     */
    private void loadTextures() {
        GameMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p11.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p22.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/window1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/window11.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/save1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/save2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * BlockScreen is added first, so the dim image is drawn beneath the sliding panel.
     */
    public PauseMenu() {
        loadTextures();
        addActor(new BlockScreen());
        addActor(new MenuItems());
    }

    class BlockScreen extends Group {

        public BlockScreen() {
            blockScreenActor = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            // White tint at half alpha draws the image half transparent over the scene.
            blockScreenActor.setColor(1, 1, 1, 0.5f);
            blockScreenActor.setVisible(false);
            addActor(blockScreenActor);
        }
    }

    class MenuItems extends Group {
        /**
         * Tracks whether the panel is down. Only the move methods flip it, and the tab handler
         * reads it to choose between pause and resume.
         */
        private boolean isOpen = false;
        private MoveToAction close = new MoveToAction();
        private MoveToAction open = new MoveToAction();
        private Image blackOut;
        private Image blackOut2;
        private Image pauseUp;
        private Image pauseUpPressed;
        private Image window;
        private Image save;
        private Image savePressed;
        private Actor pauseArea;
        private Actor saveArea;

        public MenuItems() {
            addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("ebaaaaa");
                    super.clicked(event, x, y);
                }
            });
            setY(425);
            blackOut = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            blackOut.addAction(Actions.alpha(0));
            blackOut.setVisible(false);
            // An 800×800 image at local y -384 spans absolute y 41–841 while the panel is closed,
            // and -278–522 once it is at 106, which covers the whole view.
            blackOut.setSize(800, 800);
            blackOut.setPosition(0, -384);
            blackOut2 = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            blackOut2.setBounds(0, -384, 800, 800);
            blackOut2.addAction(Actions.alpha(0));
            blackOut2.setVisible(false);
            pauseUp = new Image(GameMain.getGame().getManager().get("data/menuItems/p22.png", Texture.class));
            pauseUp.setX(380);
            pauseUp.setY(-40);
            pauseUpPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/p11.png", Texture.class));
            pauseUpPressed.setVisible(false);
            pauseUpPressed.setX(380);
            pauseUpPressed.setY(-40);
            window = new Image(GameMain.getGame().getManager().get("data/menuItems/window11.png", Texture.class));
            window.setPosition(0, 1);

            // Matches the tab image's spot (380, -40), 64×45, so it catches taps on the visible
            // part of the tab.
            pauseArea = new Actor();
            pauseArea.setName("pauseArea");
            pauseArea.setBounds(380, -40, 64, 45);

            pauseArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    pauseUp.setVisible(false);
                    pauseUpPressed.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    pauseUp.setVisible(true);
                    pauseUpPressed.setVisible(false);
                    // isOpen is read before move() flips it: a closed panel pauses the game and an
                    // open one resumes it. Game forwards both calls to the current screen.
                    if (!isOpen) {
                        GameMain.getGame().pause();
                    } else {
                        GameMain.getGame().resume();
                    }
                    move();
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            save = new Image(GameMain.getGame().getManager().get("data/menuItems/save2.png", Texture.class));
            savePressed = new Image(GameMain.getGame().getManager().get("data/menuItems/save1.png", Texture.class));
            savePressed.setVisible(false);

            saveArea = new Actor();
            // Local bounds: with the panel at y 106, this covers absolute y 274–322.
            saveArea.setBounds(205, 168, 390, 48);

            saveArea.addListener(new ClickListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    save.setVisible(false);
                    savePressed.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Releasing save pauses the game, opens the start menu and then restores full
                    // stage alpha (the menu's stage.clear() drops any action queued before it). It
                    // then snaps the panel away with move(0) and resets the rooms.
                    GameMain.getGame().pause();
                    savePressed.setVisible(false);
                    save.setVisible(true);
                    GameMain.getGame().getGameScreen().startMenu();
                    GameScreen.stage.addAction(Actions.alpha(1));
                    move(0);
                    AllRooms.resetRooms();


                    // Clearing the game timer drops every scheduled task on it, including Blood's
                    // pulse, before one task stops the zombie sound after 1 s.
                    if (SoundManager.zombie.isPlaying()) {
                        GameMain.getGame().getTimer().clear();
                        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                            @Override
                            public void run() {
                                SoundManager.zombie.stop();
                            }
                        }, 1);
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            addActor(pauseUp);
            addActor(pauseUpPressed);
            addActor(window);
            addActor(save);
            addActor(savePressed);
            addActor(pauseArea);
            addActor(saveArea);
            addActor(blackOut);
            addActor(blackOut2);
            addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });
        }

        /**
         * Slides over 0.4 s, down to y 106 when closed and back up to 425 when open. The dim image
         * appears as opening starts and disappears as closing starts.
         */
        void move() {
            if (isOpen) {
                addAction(Actions.moveTo(0, 425, 0.4f));
                isOpen = false;
                blockScreenActor.setVisible(false);
                close.reset();

            } else {
                blockScreenActor.setVisible(true);
                isOpen = true;
                addAction(Actions.moveTo(0, 106, 0.4f));
            }
        }

        /**
         * Closing moves the panel to y -100 instead of 425. With time 0, as the save handler uses,
         * the jump is immediate, and the next open slides from -100 up to 106.
         */
        void move(float time) {
            if (isOpen) {
                isOpen = false;
                addAction(Actions.moveTo(0, -100, time));
                blockScreenActor.setVisible(false);
            } else {
                blockScreenActor.setVisible(true);
                addAction(Actions.moveTo(0, 106, time));
                addAction(open);
                isOpen = true;
            }
        }
    }
}
