/*
 * Shows one view of the container area: a background, five overlay images that start hidden, and
 * four invisible rectangular hit areas that pass navigation to Room7. The overlays are switched on
 * only through the package-private setters, which other scenes call when the player changes
 * something elsewhere, so this view reflects progress made in other scenes. Nothing here hides an
 * overlay again, so each change lasts for the life of the scene object. The constructor reads back
 * the textures queued by loadResources, so those assets must be loaded before it runs.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ContainerScene extends Scene {

    private Actor ladder;
    private Actor container2;
    private Actor boxArea;
    private Actor anchor;
    private Image openedContainer;
    private Image deadZombies;
    private Image rope;
    private Image brokenBox;
    private Image openedElectricBox;

    /**
     * Each setter only reveals its overlay. A second call has no further effect, and there is no
     * matching call to hide it. ElectricBoxScene, for example, calls setOpenedElectricBox when its
     * box is opened.
     */
    void setBrokenBox() {
        brokenBox.setVisible(true);
    }

    void setOpenedContainer() {
        openedContainer.setVisible(true);
    }

    void setOpenedElectricBox() {
        openedElectricBox.setVisible(true);
    }

    void setDeadZombies() {
        deadZombies.setVisible(true);
    }

    void setRope() {
        rope.setVisible(true);
    }

    @Override
    protected void loadResources() {
        // The constructor fetches these textures by the same paths, so a path changed here must
        // change there too.
        GameMain.getGame().getManager().load("data/rooms/room7/2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/2-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/2-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/2-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/2-5.png", Texture.class);

        super.loadResources();
    }

    public ContainerScene() {
        // This uses get rather than load, so it works only once the manager has finished loading
        // the paths queued in loadResources.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2.jpg", Texture.class));
        openedElectricBox = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2-1.png", Texture.class));
        openedElectricBox.setVisible(false);
        openedContainer = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2-2.png", Texture.class));
        openedContainer.setVisible(false);
        deadZombies = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2-3.png", Texture.class));
        deadZombies.setVisible(false);
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2-4.png", Texture.class));
        rope.setVisible(false);
        brokenBox = new Image(GameMain.getGame().getManager().get("data/rooms/room7/2-5.png", Texture.class));
        brokenBox.setVisible(false);

        // Children draw in the order they are added. The background goes first, and each overlay
        // is painted over it and over the overlays added before it.
        addActor(backGround);
        addActor(openedElectricBox);
        addActor(openedContainer);
        addActor(deadZombies);
        addActor(rope);
        addActor(brokenBox);

        // The hit-area layer is added last so it sits above every image. Scene2d tests touches
        // against later children first, so its rectangles receive clicks ahead of the pictures.
        addActor(new FinLayer(false));
    }

    /**
     * This is an inner, non-static class. Its constructor runs inside the outer constructor and
     * assigns the outer scene's hit-area fields directly.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            boxArea = new Actor();
            // Bounds are x, y, width and height in scene coordinates. The four rectangles here do
            // not overlap: this one spans x 587–712 and y 1–84, and the ladder area starts at y
            // 93, so a click reaches at most one of them.
            boxArea.setBounds(587, 1, 125, 83);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Navigation runs before the superclass handler, and all four areas follow
                    // this pattern.
                    Room7.goFromContainerToBox2();
                    super.clicked(event, x, y);
                }
            });

            ladder = new Actor();
            ladder.setBounds(588, 93, 206, 252);
            ladder.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromContainerToLadder();
                    super.clicked(event, x, y);
                }
            });

            anchor = new Actor();
            anchor.setBounds(26, 0, 298, 200);
            anchor.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromContainerToAnchor();
                    super.clicked(event, x, y);
                }
            });


            container2 = new Actor();
            container2.setBounds(340, 118, 163, 213);
            container2.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromContainerToContainer2();
                    super.clicked(event, x, y);
                }
            });


            addActor(boxArea);
            addActor(ladder);
            addActor(anchor);
            addActor(container2);
        }
    }
}
