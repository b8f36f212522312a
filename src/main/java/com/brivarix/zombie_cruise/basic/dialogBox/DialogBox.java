/*
 * Base for modal dialogs: builds a 70% opaque dimming image over an 800 by 480 area from the
 * second asset manager, and offers an app exit.
 */
package com.brivarix.zombie_cruise.basic.dialogBox;

import com.brivarix.zombie_cruise.GameMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DialogBox extends Group {
    protected Image blackout;


    protected void loadResources(){
        GameMain.getGame().getManager2().finishLoading();
    }

    public DialogBox() {
        super();
        // The texture is loaded synchronously so the image can be built at once; subclasses decide
        // whether to add it to the group.
        GameMain.getGame().getManager2().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager2().finishLoading();
        blackout = new Image(GameMain.getGame().getManager2().get("data/menuItems/zzzz.png", Texture.class));
        blackout.addAction(Actions.alpha(0.7f));
        blackout.setBounds(0, 0, 800, 480);

    }

    protected void exit(){
        Gdx.app.exit();
    }

}
