/*
 * Confirmation dialog asking whether to exit. It starts hidden, loads its window and button
 * textures, and stacks dimming, window and buttons in that drawing order. Yes closes the app; no
 * hides the dialog again.
 */
package com.brivarix.zombie_cruise.basic.dialogBox;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.game.menu.Button;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ExitAfterRate extends DialogBox {
    protected Image backGround;
    private Button yes;
    private Button no;


    /**
     * Overrides the base to queue the five textures before blocking until they load; the
     * constructor calls it before any get.
     */
    protected void loadResources(){
        GameMain.getGame().getManager2().load("data/menu/dialogBox/1/window.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/dialogBox/1/yes-1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/dialogBox/1/yes-2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/dialogBox/1/no-1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/dialogBox/1/no-2.png", Texture.class);
        GameMain.getGame().getManager2().finishLoading();
    }

    private void cancel(){
        this.setVisible(false);
        // Alpha is reset to 0 as well, so showing the dialog again needs both visibility and alpha
        // restored.
        this.addAction(Actions.alpha(0));
    }

    public ExitAfterRate() {
        super();
        this.setVisible(false);
        this.addAction(Actions.alpha(0));
        loadResources();
        // Added first so it is drawn beneath the window and buttons.
        this.addActor(blackout);
        backGround = new Image(GameMain.getGame().getManager2().get("data/menu/dialogBox/1/window.png", Texture.class));

        yes = new Button(GameMain.getGame().getManager2().get("data/menu/dialogBox/1/yes-2.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/dialogBox/1/yes-1.png", Texture.class), true){
            @Override
            protected void toDo(){
                exit();
                super.toDo();
            }
        };

        no = new Button(GameMain.getGame().getManager2().get("data/menu/dialogBox/1/no-2.png", Texture.class),
                GameMain.getGame().getManager2().get("data/menu/dialogBox/1/no-1.png", Texture.class)){
            @Override
            protected void toDo(){
                cancel();
                super.toDo();
            }
        };

        // задаем область нажатия
        no.setButtonArea(411, 152, 134, 55);
        yes.setButtonArea(254, 153, 134, 55);

        this.addActor(backGround);

        // yes and no are never added directly; they reach this group only through the static
        // Button.buttons collection, and every actor in it is added here.
        for (Actor actor: Button.buttons)
            this.addActor(actor);

    }
}
