/*
 * Builds a code lock from four columns of digit images over a background, with a transparent tap
 * layer on top. loadResources must run before any Panel is built, because the instance
 * initialisers read the static path and fetch every texture from the asset manager. Each column
 * tap advances that line's digit through nextSymbol and then calls checkRightCombination. A
 * scene's override of that method can read which image of each line is visible.
 */
package com.brivarix.zombie_cruise.basic;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Four-digit code lock shown over a scene. It starts hidden; the scene shows it with
 * setVisible(true) and hides it again from its checkRightCombination override once the code is
 * right. Each line shows one digit image at a time, files "<digit>-<line>.png" in the folder given
 * to loadResources, drawn over the panel's own background "panel.png".
 */
public class Panel extends Group {
    /**
     * Set by loadResources and shared by all panels, so the latest call decides which folder later
     * panels load from.
     */
    private static String path;

    /**
     * One row per line and one column per digit. It is created before the initialiser block and
     * the symbol fields run, which fill it in.
     */
    private Image[][] lines = new Image[4][10];
    // The background goes in first, so the digits below are drawn over it.
    {
        addImage("panel.png");
    }

    public Image firstLineSymbol0 = symbol(0, 0);
    public Image firstLineSymbol1 = symbol(0, 1);
    public Image firstLineSymbol2 = symbol(0, 2);
    public Image firstLineSymbol3 = symbol(0, 3);
    public Image firstLineSymbol4 = symbol(0, 4);
    public Image firstLineSymbol5 = symbol(0, 5);
    public Image firstLineSymbol6 = symbol(0, 6);
    public Image firstLineSymbol7 = symbol(0, 7);
    public Image firstLineSymbol8 = symbol(0, 8);
    public Image firstLineSymbol9 = symbol(0, 9);
    public Image secondLineSymbol0 = symbol(1, 0);
    public Image secondLineSymbol1 = symbol(1, 1);
    public Image secondLineSymbol2 = symbol(1, 2);
    public Image secondLineSymbol3 = symbol(1, 3);
    public Image secondLineSymbol4 = symbol(1, 4);
    public Image secondLineSymbol5 = symbol(1, 5);
    public Image secondLineSymbol6 = symbol(1, 6);
    public Image secondLineSymbol7 = symbol(1, 7);
    public Image secondLineSymbol8 = symbol(1, 8);
    public Image secondLineSymbol9 = symbol(1, 9);
    public Image thirdLineSymbol0 = symbol(2, 0);
    public Image thirdLineSymbol1 = symbol(2, 1);
    public Image thirdLineSymbol2 = symbol(2, 2);
    public Image thirdLineSymbol3 = symbol(2, 3);
    public Image thirdLineSymbol4 = symbol(2, 4);
    public Image thirdLineSymbol5 = symbol(2, 5);
    public Image thirdLineSymbol6 = symbol(2, 6);
    public Image thirdLineSymbol7 = symbol(2, 7);
    public Image thirdLineSymbol8 = symbol(2, 8);
    public Image thirdLineSymbol9 = symbol(2, 9);
    public Image fourthLineSymbol0 = symbol(3, 0);
    public Image fourthLineSymbol1 = symbol(3, 1);
    public Image fourthLineSymbol2 = symbol(3, 2);
    public Image fourthLineSymbol3 = symbol(3, 3);
    public Image fourthLineSymbol4 = symbol(3, 4);
    public Image fourthLineSymbol5 = symbol(3, 5);
    public Image fourthLineSymbol6 = symbol(3, 6);
    public Image fourthLineSymbol7 = symbol(3, 7);
    public Image fourthLineSymbol8 = symbol(3, 8);
    public Image fourthLineSymbol9 = symbol(3, 9);

    /**
     * Queues the background and the 40 digit textures and blocks until they are loaded, so the
     * panels built afterwards can get them.
     */
    public static void loadResources(String path) {
        Panel.path = path;
        GameMain.getGame().getManager().load(path + "panel.png", Texture.class);
        for (int line = 1; line <= 4; line++)
            for (int digit = 0; digit <= 9; digit++)
                GameMain.getGame().getManager().load(path + digit + "-" + line + ".png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    private Image addImage(String file) {
        // Uses getManager, not the getManager2 that Inventory reads item pictures from.
        Image image = new Image(GameMain.getGame().getManager().get(path + file, Texture.class));
        addActor(image);
        return image;
    }

    // Every line starts at 0, so only digit 0 is visible at first.
    private Image symbol(int line, int digit) {
        lines[line][digit] = addImage(digit + "-" + (line + 1) + ".png");
        lines[line][digit].setVisible(digit == 0);
        return lines[line][digit];
    }

    public Panel() {
        // The constructor body runs after all field initialisers, so the tap layer is the last
        // child. Group hit tests check children from last to first, so the tap layer is tested
        // before the digit images.
        setVisible(false);
        addActor(new FinalPanelLayer());
    }

    /**
     * Runs after every line tap. Scenes override it to test their code and call super, which plays
     * the tick.
     */
    protected void checkRightCombination() {
        GameMain.getGame().getSoundManager().playTik();
    }

    // Hides the visible digit of the line and shows the next one, with 9 wrapping back to 0.
    private void nextSymbol(int line) {
        // If no digit of the line is visible, the loop finds nothing and the line stays blank.
        for (int digit = 0; digit <= 9; digit++) {
            if (lines[line][digit].isVisible()) {
                lines[line][digit].setVisible(false);
                lines[line][(digit + 1) % 10].setVisible(true);
                return;
            }
        }
    }

    /**
     * Covers the whole scene except the back button's corner, so taps on the panel don't reach
     * the scene beneath. Each of the four columns advances one line.
     */
    private class FinalPanelLayer extends FinalLayer {
        public FinalPanelLayer() {
            super(false);
            for (int i = 0; i < 4; i++) {
                final int line = i;
                Actor symbolArea = new Actor();
                symbolArea.setBounds(170 + 120 * line, 120, 110, 190);
                symbolArea.addListener(new ClickListenerMod() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // The digit is advanced before the check, so the override sees the new
                        // state.
                        nextSymbol(line);
                        checkRightCombination();
                        super.clicked(event, x, y);
                    }
                });
                addActor(symbolArea);
            }
        }
    }
}
