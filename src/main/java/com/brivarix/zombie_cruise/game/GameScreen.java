/*
 * Hosts the splash, the main menu, the level-select menu and a level on one static Stage of 800 by
 * 480 virtual units. A phase change fades the stage alpha, then a Timer task fires after the same
 * delay and the stage is cleared and rebuilt. startGame builds the level's actors through nested
 * timers, and addLevelElementsToStage later places them. finishLevel fades out and returns through
 * startMenuAfterFinishLevel to the level select. The stage, menu, inventory, buttons and rooms are
 * static, so other classes reach them without a reference to this screen.
 */
package com.brivarix.zombie_cruise.game;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.MoveButtons;
import com.brivarix.zombie_cruise.basic.PauseMenu;
import com.brivarix.zombie_cruise.basic.ProgressBar;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.dialogBox.ExitAfterRate;
import com.brivarix.zombie_cruise.game.menu.MenuItems;
import com.brivarix.zombie_cruise.game.rooms.AllRooms;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class GameScreen implements Screen {

    private static Inventory inventory;
    private static MoveButtons moveButtons;

    public static AllRooms allRooms;

    private static MenuItems menuItems;

    /**
     * Must be set before startGame. AllRooms is built from it, and the value 4 picks the deck
     * sound instead of the main music.
     */
    public static int level;

    private PauseMenu pauseMenu;
    private ExitAfterRate exitAfterRate;

    protected final float STAGE_WIDTH = 800;
    protected final float STAGE_HEIGHT = 480;

    public static Stage stage;
    public static ProgressBar progressBar;

    /**
     * The splash image and its texture exist only on first launch.
     */
    private Image brivarix;
    private Texture amph;

    public static MenuItems getMenuItems() {
        return menuItems;
    }

    public static Inventory getInventory() {
        return inventory;
    }

    public static MoveButtons getMoveButtons() {
        return moveButtons;
    }

    public GameScreen() {
        // StretchViewport scales the 800x480 world to fill any window, so the aspect ratio can
        // distort.
        stage = new Stage(new StretchViewport(STAGE_WIDTH, STAGE_HEIGHT)) {
            // BACK or SPACE fades in the exit dialog over 0.5 s. The key is still passed to super
            // so that focused actors get it too. The dialog exists only once addDialogBoxes has
            // run, so during the splash the key shows nothing.
            public boolean keyDown(int keyCode) {
                if ((keyCode == Input.Keys.BACK || keyCode == Input.Keys.SPACE) && exitAfterRate != null) {
                    exitAfterRate.setVisible(true);
                    exitAfterRate.addAction(Actions.alpha(1, 0.5f));
                }
                return super.keyDown(keyCode);
            }
        };

        if (GameMain.getGame().firstLaunch) {
            amph = new Texture(Gdx.files.internal("data/amp.jpg"));
            brivarix = new Image(amph);
            stage.addActor(brivarix);

            GameMain.getGame().getTimer().scheduleTask(new Task() {
                @Override
                public void run() {
                    // startMenu clears the stage before the texture is disposed, so the splash
                    // image is never drawn with a disposed texture.
                    startMenu();
                    amph.dispose();
                }
            }, 3);
        } else {
            startMenu();
        }
    }

    /**
     * Rebuilds slots from the space-separated "inventory" preference. For "key  rope" the split
     * gives key, "", rope, and the empty middle entry is skipped. Each name must already be loaded
     * as data/rooms/items/<name>.png, because AssetManager.get throws otherwise.
     */
    private void inventoryLoader() {
        String itemNames = GameMain.getGame().getPreferences().getString("inventory");
        String[] elements = itemNames.split(" ");
        for (String item : elements) {
            if (!item.equals("")) {
                Texture texture = GameMain.getGame().getManager().get("data/rooms/items/" + item + ".png", Texture.class);
                Inventory.Slots.addSlot(item, texture);
            }
        }
    }

    /**
     * Moves from the menu to a level in timed steps. The stage fades out over 2 s, a progress bar
     * replaces it, and 0.3 s later the level's actors are created. addLevelElementsToStage reads
     * the fields set in that last step, so it must not run before them.
     */
    public void startGame() {
        SoundManager.menuMusic();
        if (level == 4) SoundManager.deck(); else SoundManager.mainMusic();
        stage.addAction(Actions.alpha(0, 2));
        GameMain.getGame().getTimer().scheduleTask(new Task() {
            @Override
            public void run() {
                // Centres the view 55 units lower than the menu's (400, 240).
                stage.getCamera().position.set(400, 185, 0);
                stage.clear();
                menuItems.stopMoveMist();
                // Clearing both managers unloads the menu textures, which is why the menu actors
                // are cleared from the stage first.
                GameMain.getGame().getManager().clear();
                GameMain.getGame().getManager2().clear();
                // Restores opacity at once so the progress bar shows after the fade-out.
                stage.addAction(Actions.alpha(1));
                progressBar = new ProgressBar();
                stage.addActor(progressBar);
                GameMain.getGame().getTimer().scheduleTask(new Task() {
                    @Override
                    public void run() {
                        inventory = new Inventory();
                        pauseMenu = new PauseMenu();
                        moveButtons = new MoveButtons();
                        allRooms = new AllRooms(level);
                    }
                }, 0.3f);
            }
        }, 2);
    }

    /**
     * Children are added in draw order, so the rooms lie at the bottom and the pause menu on top,
     * with the exit dialog above all. The stage is made transparent first, then fades in over 3 s.
     */
    public void addLevelElementsToStage() {
        stage.clear();
        stage.addAction(Actions.alpha(0));
        stage.addActor(allRooms);
        stage.addActor(inventory);
        stage.addActor(moveButtons);
        stage.addActor(pauseMenu);
        stage.addAction(Actions.alpha(1, 3));

        addDialogBoxes();
    }

    public void addMenuElementsToStage() {
        stage.clear();
        menuItems = new MenuItems();
        stage.addActor(menuItems);

        addDialogBoxes();
    }

    /**
     * Stops whichever of the deck and main music is playing and recentres the camera on the stage
     * middle, undoing the level's offset. Except on first launch, a progress bar plays its loading
     * imitation instead of the menu being added here.
     */
    public void startMenu() {
        SoundManager.menuMusic();
        if (SoundManager.deck.isPlaying()) SoundManager.deck.stop();
        if (SoundManager.music.isPlaying()) SoundManager.music.stop();
        stage.getCamera().position.set(400, 240, 0);
        stage.clear();
        if (!GameMain.getGame().firstLaunch) {
            System.out.println("nooo");
            progressBar = new ProgressBar();
            stage.addActor(progressBar);
            progressBar.finishImitationOfLoadingToMenu();
        } else {
            System.out.println("yes??");
            addMenuElementsToStage();
        }
    }

    public void startMenuAfterFinishLevel() {
        SoundManager.menuMusic();
        if (SoundManager.deck.isPlaying()) SoundManager.deck.stop();
        if (SoundManager.music.isPlaying()) SoundManager.music.stop();
        stage.getCamera().position.set(400, 240, 0);
        stage.clear();
        AllRooms.resetRooms();
        // Undoes the fade to 0 left by finishLevel.
        stage.addAction(Actions.alpha(1));
        progressBar = new ProgressBar();
        stage.addActor(progressBar);
        progressBar.finishImitationOfLoadingToLevelSelect();
    }

    public void addMenuWithLevelSelectToStage() {
        stage.clear();
        menuItems = new MenuItems();
        menuItems.levelSelect();
        // Jumping to 0 before fading to 1 over 2 s makes the level select fade in from fully
        // transparent.
        stage.addAction(Actions.alpha(0));
        stage.addAction(Actions.alpha(1, 2));
        stage.addActor(menuItems);

        addDialogBoxes();
    }

    /**
     * Static so level code can call it without the screen. The 2 s timer matches the fade, so the
     * rebuild happens while the stage is invisible.
     */
    public static void finishLevel() {
        stage.addAction(Actions.alpha(0, 2));
        GameMain.getGame().getTimer().scheduleTask(new Task() {
            @Override
            public void run() {
                GameMain.getGame().getGameScreen().startMenuAfterFinishLevel();
            }
        }, 2);
    }

    /**
     * Each rebuild clears the stage and so removes the old dialog. A fresh one replaces the field
     * that keyDown reads.
     */
    private void addDialogBoxes() {
        exitAfterRate = new ExitAfterRate();
        stage.addActor(exitAfterRate);
    }

    @Override
    public void show() {
        // The stage receives all input, which is how keyDown and the actor listeners get events.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Fades and other actions only advance through act.
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
