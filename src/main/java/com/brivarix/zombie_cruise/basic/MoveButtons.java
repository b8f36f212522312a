/*
 * Builds the on-screen navigation controls: back, left and right images, each with a pressed copy
 * at the same spot that starts hidden, plus invisible hit areas that receive their listeners from
 * outside. Each area overrides addListener so a new listener replaces the previous one, which lets
 * callers rebind a button by adding again. The getters expose the images so listener code
 * elsewhere can swap normal and pressed images. The visibility setters switch an image and its
 * area together, and a hidden area no longer takes hits.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MoveButtons extends Group {
    private Image left;
    private Image leftPressed;
    private Image right;
    private Image rightPressed;
    private Image back;
    private Image backPressed;

    private Actor backArea;
    private Actor leftArea;
    private Actor rightArea;



    /**
     * Each field holds the listener its area currently has and stays null until the first
     * addListener call.
     */
    private EventListener currentLeftListener;
    private EventListener currentRightListener;
    private EventListener currentBackListener;


    public Image getBack() {
        return back;
    }

    public Image getBackPressed() {
        return backPressed;
    }

    public Image getLeftImage() {
        return left;
    }

    public Image getLeftPressed() {
        return leftPressed;
    }

    public Image getRightImage() {
        return right;
    }

    public Image getRightPressed() {
        return rightPressed;
    }

    /**
     * Switches only the normal image and its area. The pressed image keeps whatever visibility it
     * had.
     */
    public void setBackVisible(boolean visible) {
        back.setVisible(visible);
        backArea.setVisible(visible);
    }

    public void setLeftRightVisible(boolean visible) {
        left.setVisible(visible);
        leftArea.setVisible(visible);
        right.setVisible(visible);
        rightArea.setVisible(visible);
    }

    /**
     * Mode 1 lets only the left button follow visible and always hides the right. Any other mode
     * does the reverse, so setLeftRightVisible(true, 2) shows right and hides left.
     */
    public void setLeftRightVisible(boolean visible, int mode) {
        if (mode == 1) {
            left.setVisible(visible);
            leftArea.setVisible(visible);
            right.setVisible(false);
            rightArea.setVisible(false);
        }else{
            left.setVisible(false);
            leftArea.setVisible(false);
            right.setVisible(visible);
            rightArea.setVisible(visible);
        }
    }

    private void loadTextures(){
        GameMain.getGame().getManager().load("data/menuItems/b2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/b1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/l1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/l2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/r1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/r2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    public MoveButtons () {
        loadTextures();

        back = new Image(GameMain.getGame().getManager().get("data/menuItems/b2.png", Texture.class));
        // Sits inside backArea (719, 0, 81×81), so a tap on the image lands in the area.
        back.setPosition(724, 14);
        backPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/b1.png", Texture.class));
        backPressed.setPosition(724, 14);
        backPressed.setVisible(false);

        left = new Image(GameMain.getGame().getManager().get("data/menuItems/l1.png", Texture.class));
        left = new Image(GameMain.getGame().getManager().get("data/menuItems/l1.png", Texture.class));
        // The left area at (8, 197, 66×66) is placed just around this image's position, and the
        // right pair does the same at x 728.
        left.setPosition(10, 200);
        leftPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/l2.png", Texture.class));
        leftPressed.setPosition(10, 200);
        leftPressed.setVisible(false);


        right = new Image(GameMain.getGame().getManager().get("data/menuItems/r1.png", Texture.class));
        right.setPosition(728, 200);
        rightPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/r2.png", Texture.class));
        rightPressed.setPosition(728, 200);
        rightPressed.setVisible(false);

        // Each area keeps only the most recently added listener
        backArea = new Actor(){
            @Override
            public boolean addListener(EventListener listener) {
                // Removes the old listener before storing the new one. Adding the same listener
                // again removes it and then puts it back, so it is held only once.
                if (currentBackListener != null) backArea.removeListener(currentBackListener);
                currentBackListener = listener;
                return super.addListener(listener);
            }
        };
        backArea.setName("backArea");
        backArea.setPosition(719, 0);
        backArea.setSize(81, 81);

        leftArea = new Actor(){
            @Override
            public boolean addListener(EventListener listener) {
                if (currentLeftListener != null) leftArea.removeListener(currentLeftListener);
                currentLeftListener = listener;
                return super.addListener(listener);
            }
        };
        leftArea.setName("leftArea");
        leftArea.setBounds(8, 197, 66, 66);

        rightArea = new Actor(){
            @Override
            public boolean addListener(EventListener listener) {
                if (currentRightListener != null) rightArea.removeListener(currentRightListener);
                currentRightListener = listener;
                return super.addListener(listener);
            }
        };
        rightArea.setName("rightArea");
        rightArea.setBounds(728, 197, 66, 66);

        // Actors added later are drawn on top and hit-tested first, so each area is added after
        // its images and catches the touch instead of the image.
        addActor(back);
        addActor(backPressed);
        addActor(backArea);
        addActor(left);
        addActor(leftPressed);
        addActor(right);
        addActor(rightPressed);
        // The left and right areas are added last, so they sit above every image in the group.
        addActor(leftArea);
        addActor(rightArea);
    }
}
