/*
 * Base for game scenes. Construction blocks until queued assets finish loading, advances the
 * progress bar, and leaves the scene hidden and fully transparent. Subclasses fade in and out
 * through the alpha actions and store their state under the className preferences key.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Scene extends Group{
    protected Image backGround;
    protected String[] elements;
    protected String className; // используется для обращения к preferences
    private String loader;

    protected Group getGroup(){
        return this;
    }



// для скрытия сцен
    protected Action vis0(){
        vis0 = Actions.addAction(Actions.alpha(0.0f));
        return vis0;
    }
    private Action vis0;

// видимость сцены
    protected Action visible(){
        // Each call builds a new AddAction; once it is added to an actor, it attaches a 0.5 second
        // fade to full opacity to that same actor.
        visible = Actions.addAction(Actions.alpha(1.0f, 0.5f));
        return visible;
    }
    private Action visible;

// невидимость сцены
    protected Action unVisible(){
        unVisible = Actions.addAction(Actions.alpha(0.0f, 0.5f));
        return unVisible;
    }
    private Action unVisible;

// загрузка текущей сцены
    protected void loadResources(){
        GameMain.getGame().getManager().finishLoading();
        System.out.println(this.getClass().getSimpleName());
        System.out.println(this.getClass().getSimpleName().split("Scene").length);
        GameScreen.progressBar.moveLine();
    }

// сохранение текущего положения сцены
    protected void save(String save){
        // className must be set before saving, since it is the key; flush writes the string to
        // storage at once.
        GameMain.getGame().getPreferences().putString(className, save).flush(); // сохраняю преференцес

    }

// заглушка
    public void load(){};

// для вызова загрузчика
    public void testLoader() {
        loadResources();
    };

    public Scene() {
        super();

        // This runs before any subclass constructor body, so an override must not depend on fields
        // the subclass sets.
        loadResources();
        this.setVisible(false);

        this.addAction(Actions.alpha(0.0f, 0.0f)); // чтобы не мигали
    }
}
