/*
 * Imitates a loading bar. On creation the line image starts at x -800 and slides to -300 over 3 s.
 * A finish method then slides it the rest of the way to x 0 and, once that slide's time has
 * passed, asks GameScreen to put the next set of elements on the stage. The three finish methods
 * differ only in duration (3 s for a level, 2 s for the menu and level select) and in which
 * GameScreen method runs. A private Timer is used, so clearing the game timer does not cancel the
 * hand-off.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class ProgressBar extends Group {

    private Image bg;
    private Image line;
    private Image title;
    private Timer timer;
    public ProgressBar(){
        loadResources();
        timer = new Timer();
        bg = new Image(GameMain.getGame().getManager2().get("data/menu/progressBar/bg.png", Texture.class));
        line = new Image(GameMain.getGame().getManager2().get("data/menu/progressBar/line.png", Texture.class));
        title = new Image(GameMain.getGame().getManager2().get("data/menu/progressBar/title.png", Texture.class));

        line.setX(-800);
        line.addAction(Actions.moveTo(-300, 0, 3));

        addActor(bg);
        addActor(title);
        addActor(line);
    }

    public void finishImitationOfLoading(){
        // Drops the unfinished slide toward -300; otherwise both moves would set the position each
        // frame.
        line.clearActions();
        line.addAction(Actions.moveTo(0, 0, 3));
        // The delay equals the slide's duration, so the stage is switched just as the bar reaches
        // x 0.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameMain.getGame().getGameScreen().addLevelElementsToStage();
            }
        }, 3);
    }

    public void finishImitationOfLoadingToMenu(){
        line.clearActions();
        line.addAction(Actions.moveTo(0, 0, 2));
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameMain.getGame().getGameScreen().addMenuElementsToStage();
            }
        }, 2);
    }

    public void finishImitationOfLoadingToLevelSelect(){
        line.clearActions();
        line.addAction(Actions.moveTo(0, 0, 2));
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameMain.getGame().getGameScreen().addMenuWithLevelSelectToStage();
            }
        }, 2);
    }

    public void moveLine(){
    }

    /**
     * Loads synchronously, because the constructor gets these textures right after this call.
     */
    private void loadResources(){
        GameMain.getGame().getManager2().load("data/menu/progressBar/bg.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/progressBar/line.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/progressBar/title.png", Texture.class);
        GameMain.getGame().getManager2().finishLoading();
    }
}
