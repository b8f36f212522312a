/*
 * Close-up of a box that opens with a plain click and holds a paper and a key, taken one per
 * click. The x of boxArea records the stage: 342 closed, 343 opened with the paper, 344 with only
 * the key, and then the area is hidden. The first click shows the opened-box, paper and key
 * images, which start with the vis0() action, and tells the table scene through setOpenedBox.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {

    private Actor boxArea;
    private Image openedBox;
    private Image paper;
    private Image key;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/4-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/4-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/4-3.png", Texture.class);
        super.loadResources();
    }

    public BoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/4.jpg", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room3/4-1.png", Texture.class));
        openedBox.addAction(vis0());
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room3/4-2.png", Texture.class));
        paper.addAction(vis0());
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room3/4-3.png", Texture.class));
        key.addAction(vis0());
        addActor(backGround);
        addActor(openedBox);
        addActor(paper);
        addActor(key);
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            boxArea = new Actor();
            // Covers x 342 to 524 and y 104 to 279 at every stage, because only x changes and only
            // by one pixel.
            boxArea.setBounds(342,104, 182,175);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    if(boxArea.getX()==342)   {
                        openedBox.addAction(visible());
                        paper.addAction(visible());
                        key.addAction(visible());
                        // Each one-pixel step leaves the area in place but picks the next branch,
                        // so three clicks on the same spot open the box, take the paper, then take
                        // the key.
                        boxArea.setX(343);
                        Room3.getTableScene().setOpenedBox();
                    } else if (boxArea.getX()==343) {
                        Inventory.addItemToInventory("paper", getGroup());
                        paper.addAction(unVisible());
                        // The key can only be taken after the paper, because this is the only path
                        // to x 344.
                        boxArea.setX(344);
                    } else if (boxArea.getX()==344) {
                        Inventory.addItemToInventory("key1", getGroup());
                        key.addAction(unVisible());
                        // Hidden after the last item so that nothing is added twice.
                        boxArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(boxArea);
        }


    }

}
