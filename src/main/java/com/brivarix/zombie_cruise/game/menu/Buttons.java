package com.brivarix.zombie_cruise.game.menu;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Buttons extends Group {

    private Image bg;

    private Button play, facebook, levelSelect, add, volume;

    /**
     * finishLoading blocks until all 13 textures are loaded, so the constructor can call get right
     * after. startGame's clear of this manager unloads them again.
     */
    private void loadResources() {
        GameMain.getGame().getManager2().load("data/menu/buttons/play-1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/play-2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/f-1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/f-2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/add-1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/add-2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/vol-1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/vol-2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/v1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/v2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/level-1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/level-2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/buttons/bg.png", Texture.class);
        GameMain.getGame().getManager2().finishLoading();
    }

    public Buttons() {
        loadResources();
        bg = new Image(GameMain.getGame().getManager2().get("data/menu/buttons/bg.png", Texture.class));

        // Built with newBox true, so the shared list starts empty for this panel. It must be
        // created before the other four.
        play = new Button(GameMain.getGame().getManager2().get("data/menu/buttons/play-2.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/buttons/play-1.png", Texture.class), true) {
            @Override protected void toDo() {
                super.toDo();
                // getInteger returns 0 when the key is absent, so a fresh install starts at level
                // 1. A stored 3 starts level 3.
                if (GameMain.getGame().getPreferences().getInteger("current level") == 0) GameScreen.level = 1;
                else GameScreen.level = GameMain.getGame().getPreferences().getInteger("current level");
                GameMain.getGame().getGameScreen().startGame();
            }
        };
        facebook = new Button(GameMain.getGame().getManager2().get("data/menu/buttons/f-2.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/buttons/f-1.png", Texture.class)) {
            @Override protected void toDo() {
                super.toDo();
                Gdx.net.openURI("https://social.example/pages/Example-Studio");
            }
        };
        levelSelect = new Button(GameMain.getGame().getManager2().get("data/menu/buttons/level-2.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/buttons/level-1.png", Texture.class)) {
            @Override protected void toDo() {
                super.toDo();
                GameScreen.getMenuItems().levelSelect();
            }
        };
        add = new Button(GameMain.getGame().getManager2().get("data/menu/buttons/add-2.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/buttons/add-1.png", Texture.class)) {
            @Override protected void toDo() {
                super.toDo();
                Gdx.net.openURI("market://search?q=pub:\"Example Studio\"");
            }
        };
        // The four-texture constructor does the icon toggling in Button's listener. This override
        // only adds a log line.
        volume = new Button(GameMain.getGame().getManager2().get("data/menu/buttons/vol-1.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/buttons/vol-2.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/buttons/v1.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/buttons/v2.png", Texture.class)) {
            @Override protected void toDo() {
                super.toDo();
                System.out.println("clicked1");
            }
        };

        // Areas are set after all five buttons exist, so every area follows every image in the
        // list and lies on top. On the 800x480 stage, play spans x 547 to 721 and y 291 to 380.
        // Facebook, add and volume sit side by side along the bottom right, from x 552 to 790.
        play.setButtonArea(547, 291, 174, 89);
        facebook.setButtonArea(552, 21, 78, 77);
        add.setButtonArea(634, 23, 75, 77);
        volume.setButtonArea(715, 23, 75, 77);
        levelSelect.setButtonArea(484, 165, 298, 86);

        addActor(bg);
        for (Actor actor : Button.buttons)
            addActor(actor);
    }
}
