package com.brivarix.zombie_cruise.game.menu;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Button extends Group {

    public  Image buttonUnPressed, buttonPressed;
    private Image volumeIcon1, volumeIcon2;
    private Actor buttonArea;

    /**
     * List order becomes draw order. Areas appended later by setButtonArea therefore lie above the
     * images and are hit first.
     */
    public  static ArrayList<Actor> buttons;

    public Button(Texture unpressedTexture, Texture pressedTexture) {
        buttonUnPressed = new Image(unpressedTexture);
        buttonPressed = new Image(pressedTexture);
        buttonPressed.setVisible(false);

        // A bare Actor draws nothing but still reports hits inside its bounds, so it serves as the
        // touch target.
        buttonArea = new Actor();

        // Pressed is listed before unpressed, so it is drawn beneath it. Only one of the two is
        // visible at a time.
        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);

        buttonArea.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(false);
                buttonPressed.setVisible(true);
                // Returning super's result keeps the listener receiving the matching touchUp.
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(true);
                buttonPressed.setVisible(false);
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });

        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }

    /**
     * Volume toggle with four images. While sound is on only buttonPressed shows, and while off
     * only volumeIcon2 shows. buttonUnPressed and volumeIcon1 are the held looks of the on and off
     * states. The icons join the list but not this group.
     */
    public Button(Texture unpressedTexture, Texture pressedTexture, Texture volumeIcon1Texture, Texture volumeIcon2Texture) {
        buttonUnPressed = new Image(unpressedTexture);
        buttonPressed = new Image(pressedTexture);
        volumeIcon1 = new Image(volumeIcon1Texture);
        volumeIcon2 = new Image(volumeIcon2Texture);

        if (!SoundManager.volumeOff) {
            buttonUnPressed.setVisible(false);
            volumeIcon1.setVisible(false);
            volumeIcon2.setVisible(false);
        } else {
            buttonUnPressed.setVisible(false);
            buttonPressed.setVisible(false);
            volumeIcon1.setVisible(false);
        }

        buttonArea = new Actor();

        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);
        buttons.add(volumeIcon1);
        buttons.add(volumeIcon2);

        buttonArea.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!SoundManager.volumeOff) {
                    buttonUnPressed.setVisible(true);
                    buttonPressed.setVisible(false);
                    volumeIcon1.setVisible(false);
                    volumeIcon2.setVisible(false);
                } else {
                    volumeIcon1.setVisible(true);
                    volumeIcon2.setVisible(false);
                    buttonPressed.setVisible(false);
                    buttonUnPressed.setVisible(false);
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // This runs before the flag flips below, so volumeOff() sees the state from before
                // this click.
                GameMain.getGame().getSoundManager().volumeOff();
                if (!SoundManager.volumeOff) {
                    buttonUnPressed.setVisible(false);
                    buttonPressed.setVisible(false);
                    volumeIcon1.setVisible(false);
                    volumeIcon2.setVisible(true);
                    SoundManager.volumeOff = true;
                } else {
                    buttonUnPressed.setVisible(false);
                    buttonPressed.setVisible(true);
                    volumeIcon1.setVisible(false);
                    volumeIcon2.setVisible(false);
                    SoundManager.volumeOff = false;
                }
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });

        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }

    public Button(Texture unpressedTexture, Texture pressedTexture, boolean newBox) {
        buttonUnPressed = new Image(unpressedTexture);
        buttonPressed = new Image(pressedTexture);
        buttonPressed.setVisible(false);

        buttonArea = new Actor();

        // With newBox true the static list is replaced, so a new panel does not re-add actors from
        // a previous one. The other constructors need a list to exist already.
        if (newBox) buttons = new ArrayList<>();

        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);

        buttonArea.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(false);
                buttonPressed.setVisible(true);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(true);
                buttonPressed.setVisible(false);
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });

        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }

    /**
     * Plays the tick sound on every click.
     */
    protected void toDo() {
        GameMain.getGame().getSoundManager().playTik();
    }

    /**
     * The bounds are in the coordinates of the group that ends up holding the area. The area joins
     * the list only here, so without this call the button has no touch target.
     */
    public void setButtonArea(float x, float y, float width, float height) {
        buttonArea.setBounds(x, y, width, height);
        buttons.add(buttonArea);
    }
}
