/*
 * Builds the main menu scene by stacking sky, mist, background, title label, the Buttons group and
 * the level-select overlay in that draw order. The first launch plays a 7 s intro before the label
 * and buttons appear, and later launches show them at once. Both paths start a looping mist sway,
 * and levelSelect swaps the buttons and the overlay with 0.5 s fades.
 */
package com.brivarix.zombie_cruise.game.menu;

import com.brivarix.zombie_cruise.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class MenuItems extends Group {

    private Buttons buttons;
    private Image backGround, sky, mist, label;
    /**
     * Static, so each new MenuItems replaces the overlay that other code reaches.
     */
    static LevelSelect levelSelect;
    public Timer.Task moveMist;

    /**
     * Blocks in finishLoading so the get calls in the constructor find every texture.
     */
    private void loadResources(){
        GameMain.getGame().getManager2().load("data/menu/elements/" + "fon.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/elements/" + "mist.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/elements/" + "label.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/elements/" + "sky.png", Texture.class);
        GameMain.getGame().getManager2().finishLoading();
    }

    public void levelSelect(){
        if(!levelSelect.isVisible()){
            levelSelect.setVisible(true);
            levelSelect.addAction(Actions.alpha(1, 0.5f));
            label.addAction(Actions.alpha(0, 0.5f));
            buttons.addAction(Actions.alpha(0, 0.5f));
        }else{
            // Hiding delays visible(false) until the 0.5 s fade-out is over, otherwise the overlay
            // would vanish at once. Both actions run in parallel on the same actor.
            levelSelect.addAction(Actions.delay(0.5f, Actions.visible(false)));
            levelSelect.addAction(Actions.alpha(0, 0.5f));
            label.addAction(Actions.alpha(1, 0.5f));
            buttons.addAction(Actions.alpha(1, 0.5f));
        }
    }

    public MenuItems(){
        loadResources();
        buttons = new Buttons();
        // The buttons and the overlay start transparent and hidden so they can fade in later.
        buttons.addAction(Actions.alpha(0));
        buttons.setVisible(false);

        backGround = new Image(GameMain.getGame().getManager2().get("data/menu/elements/" + "fon.png", Texture.class));
        levelSelect = new LevelSelect();
        levelSelect.addAction(Actions.alpha(0));
        levelSelect.setVisible(false);

        sky = new Image(GameMain.getGame().getManager2().get("data/menu/elements/" + "sky.png", Texture.class));
        mist = new Image(GameMain.getGame().getManager2().get("data/menu/elements/" + "mist.png", Texture.class));
        mist.setX(-392);
        backGround.setX(-422);

        label = new Image(GameMain.getGame().getManager2().get("data/menu/elements/" + "label.png", Texture.class));
        // The label starts 300 px low and later rises to y 0 over 2 s.
        label.setY(-300);
        label.setVisible(false);

        moveMist = new Timer.Task() {
            @Override
            public void run() {
                // Each run sways the mist to x -10 and back to 0 in 0.8 + 1.2 = 2 s, which matches
                // the 2 s repeat interval set in startMoveMist.
                mist.addAction(new SequenceAction(Actions.moveTo(-10, mist.getY(), 0.8f),
                        Actions.moveTo(0, mist.getY(), 1.2f)));
            }
        };
        moveMist.cancel();

        if(GameMain.getGame().firstLaunch){
            // Cleared so that any later MenuItems skips the intro.
            GameMain.getGame().firstLaunch = false;
            // Intro: two sways between x -386 and -392 take 4 s. After a 4 s delay the mist and
            // background slide in over 3 s and finish at 7 s, when the looping sway, the label and
            // the buttons all start.
            mist.addAction(new SequenceAction(Actions.moveTo(-386, 0, 0.8f),
                    Actions.moveTo(-392, mist.getY(), 1.2f),
                    Actions.moveTo(-386, 0, 0.8f),
                    Actions.moveTo(-392, mist.getY(), 1.2f)));
            mist.addAction(Actions.delay(4, Actions.moveTo(4, 0, 3)));
            startMoveMist(7);
            backGround.addAction(Actions.delay(4, Actions.moveTo(0, 0, 3)));
            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    label.setVisible(true);
                    label.addAction(Actions.moveTo(0, 0, 2));
                    buttons.setVisible(true);
                    buttons.addAction(Actions.alpha(1f, 2f));
                }
            }, 7);

        }else{
            label.setVisible(true);
            label.addAction(Actions.moveTo(0, 0, 2));

            buttons.setVisible(true);
            buttons.addAction(Actions.alpha(1f, 2f));

            backGround.setX(0);
            mist.setX(0);
            startMoveMist(0);
        }

        addActor(sky);
        addActor(mist);
        addActor(backGround);
        addActor(label);
        addActor(buttons);
        addActor(levelSelect);


    }

    private void startMoveMist(float del){
        // Runs first after del seconds and then every 2 s until stopMoveMist cancels it.
        GameMain.getGame().getTimer().scheduleTask(moveMist, del, 2);
    }

    public void stopMoveMist(){
        moveMist.cancel();
    }

}
