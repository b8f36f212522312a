/*
 * Runs a click puzzle on a picture in stages, where the invisible hit area pictureArea keeps its
 * stage in its X coordinate and each click reads that X to pick the next step. The first click, at
 * X 173, shows bg2 and shrinks the area to X 268. A click at 268 opens the code panel, and a
 * correct combination moves the area to 269. Clicks at 269 and then 270 hand out cheese and then
 * revolver. FinLayer must be built before the panel's check runs, because that is where
 * pictureArea is created.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Panel;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PictureScene extends Scene {

    private Actor pictureArea;
    private Image bg2, openedSafe, cheese, revolver;
    private Panel panel;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/15.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/15-1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/15-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/15-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/15-4.png", Texture.class);
        super.loadResources();
    }

    public PictureScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/15.jpg", Texture.class));

        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/15-1.jpg", Texture.class));
        openedSafe = new Image(GameMain.getGame().getManager().get("data/rooms/room5/15-2.png", Texture.class));
        cheese = new Image(GameMain.getGame().getManager().get("data/rooms/room5/15-3.png", Texture.class));
        revolver = new Image(GameMain.getGame().getManager().get("data/rooms/room5/15-4.png", Texture.class));

        // The four overlays start with vis0(). The first picture click switches bg2, and a correct
        // panel combination switches the other three.
        bg2.addAction(vis0());
        openedSafe.addAction(vis0());
        cheese.addAction(vis0());
        revolver.addAction(vis0());

        // A match hides the panel, shows the safe contents, moves pictureArea to stage 269 and
        // clears the "pass" slot; the base check then runs whether or not the symbols match.
        panel = new Panel(){
            @Override
            protected void checkRightCombination() {
                if(panel.firstLineSymbol7.isVisible() && panel.secondLineSymbol8.isVisible() &&
                        panel.thirdLineSymbol6.isVisible() && panel.fourthLineSymbol6.isVisible()){
                    panel.setVisible(false);
                    openedSafe.addAction(visible());
                    cheese.addAction(visible());
                    revolver.addAction(visible());
                    pictureArea.setX(269);
                    Inventory.clearInventorySlot("pass");
                }
                super.checkRightCombination();
            }
        };

        // Add order sets drawing order, so FinLayer's hit area sits above the images and the
        // panel, added last, sits above everything.
        addActor(backGround);
        addActor(bg2);
        addActor(openedSafe);
        addActor(revolver);
        addActor(cheese);
        addActor(new FinLayer(false));
        addActor(panel);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            pictureArea = new Actor();
            // Stage 173 spans x 173 to 643 and y 28 to 386; the later bounds narrow it to x 268 to
            // 564 and y 116 to 307, and setX(269) keeps that size.
            pictureArea.setBounds(173, 28, 470, 358);
            pictureArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // X is only ever set to these exact integers, so the float comparisons match.
                    // For example, after the panel succeeds X is 269, so the next click takes the
                    // cheese and sets 270, and the one after takes the revolver and hides the
                    // area.
                    if(pictureArea.getX() == 173) {
                        bg2.addAction(visible());
                        pictureArea.setBounds(268, 116, 296, 191);
                        Room5.getMainScene().setPicture();
                    } else if(pictureArea.getX() == 268) {
                        panel.setVisible(true);
                    } else if(pictureArea.getX() == 269) {
                        cheese.addAction(unVisible());
                        Inventory.addItemToInventory("cheese", getGroup());
                        pictureArea.setX(270);
                    } else if(pictureArea.getX() == 270) {
                        revolver.addAction(vis0());
                        Inventory.addItemToInventory("revolver", getGroup());
                        pictureArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(pictureArea);
        }
    }
}
