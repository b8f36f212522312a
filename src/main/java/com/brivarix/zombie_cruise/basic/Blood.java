/*
 * Builds a blood overlay that stays invisible until start fades the group in over 0.5 s; stop
 * fades it out the same way. While the group is visible, a repeating task on the game timer keeps
 * pulsing the inner image.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Blood extends Group {

    private Image blood;

    private void loadTextures(){
        GameMain.getGame().getManager().load("data/blood.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    public Blood (){
        loadTextures();
        // Sets group alpha to 0 at once. The child's pulsing alpha is multiplied by this value
        // when drawn, so nothing shows before start().
        addAction(Actions.alpha(0));
        blood = new Image(GameMain.getGame().getManager().get("data/blood.png", Texture.class));
        // Runs now and then every 2 s. Each run fades the image out over 1 s and back in over 1 s,
        // so one pulse fills one interval.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                blood.addAction(new SequenceAction(Actions.alpha(0,1), Actions.alpha(1, 1)));
            }
        }, 0, 2);

        addActor(blood);
    }

    public void start(){
        addAction(Actions.alpha(1, 0.5f));
    }

    public void stop(){
        addAction(Actions.alpha(0, 0.5f));
    }
}
