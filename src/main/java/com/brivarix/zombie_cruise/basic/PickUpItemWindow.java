/*
 * Shows a picked-up item as a popup: the okno.png backdrop at 800×425 with the item image sized
 * 400×213 at (190, 126). A click on the item or anywhere in the group hides the popup. loadTexture
 * must run before either constructor, because they only get the backdrop, and AssetManager.get
 * fails for an asset that is not loaded. The one-argument constructor also plays the pick-up
 * sound; the two-argument one builds the same popup without it.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PickUpItemWindow extends Group {
    public TextureActor item;
    TextureActor texture;
    private boolean playSound;
    public static void loadTexture(){
        GameMain.getGame().getManager().load("data/menuItems/okno.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    public PickUpItemWindow(Texture pickedItem) {
        GameMain.getGame().getSoundManager().playTakeItem();
        item = new TextureActor(pickedItem);
        item.setSize(400, 213);
        item.setPosition(190, 126);
        item.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // setVisible resolves to the enclosing window, so a click hides the whole popup
                // rather than just the item. The popup stays on the stage, only invisible.
                setVisible(false);
                super.clicked(event, x, y);
            }
        });
        // The backdrop is added before the item, so it is drawn under it.
        texture = new TextureActor( GameMain.getGame().getManager().get("data/menuItems/okno.png", Texture.class));
        texture.setSize(800, 425);
        texture.setPosition(0, 0);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });
        addActor(texture);
        addActor(item);
    }


    /**
     * Builds the same popup as the other constructor but plays no sound.
     */
    public PickUpItemWindow(Texture pickedItem, boolean playSound) {
        item = new TextureActor(pickedItem);
        item.setSize(400, 213);
        item.setPosition(190, 126);
        item.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });
        texture = new TextureActor( GameMain.getGame().getManager().get("data/menuItems/okno.png", Texture.class));
        texture.setSize(800, 425);
        texture.setPosition(0, 0);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });
        addActor(texture);
        addActor(item);
    }
}
