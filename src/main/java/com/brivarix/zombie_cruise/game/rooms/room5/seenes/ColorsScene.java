/*
 * Builds a room view with a four-line digit lock: each of four click areas steps its line's digit
 * from 0 to 9 and back to 0 by changing which of ten preloaded images is visible. After every
 * click the current digits are checked. On the right combination the opened-box and corkscrew
 * images are shown, the digit panel is hidden, the corkscrew pick-up area is enabled and Room5's
 * main scene is told the locker is open. Picking up the corkscrew adds it to the inventory and
 * hides its image and area, while a separate area leads elsewhere through Room5. The outer fields
 * corkscrewArea and path are shared with the inner classes, so FinLayer must be built before any
 * digit click reaches checkRightCombination.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Holds the background and overlay images for the lock view and wires three kinds of interaction:
 * a navigation area, the digit panel inside Numbers, and the corkscrew pick-up inside FinLayer.
 * Children are added in draw order, so later actors appear on top and, under scene2d hit testing,
 * get a touch before earlier siblings that overlap them.
 */
public class ColorsScene extends Scene {

    /**
     * Prefix for the digit texture paths; the Numbers constructor assigns it, so it stays null
     * until that constructor runs.
     */
    private String path;
    /**
     * Created and added by FinLayer, made visible only by checkRightCombination, and hidden again
     * once the corkscrew is picked up, so the item can be taken at most once per solve. Because
     * checkRightCombination dereferences it, FinLayer has to exist before the first digit click.
     */
    private Actor corkscrewArea;
    /**
     * Invisible click target with no image; its bounds alone define where a touch leads away from
     * this view.
     */
    private Actor mouseArea;
    /**
     * Overlay drawn over the background once the combination is solved; it gets vis0() at
     * construction and visible() in checkRightCombination.
     */
    private Image openedBox;
    /**
     * Drawn above openedBox because it is added after it; revealed on a solve and taken out of
     * view with unVisible() when the pick-up area is clicked.
     */
    private Image corkscrew;

    /**
     * Group holding all forty digit images plus the two layers that carry the click areas.
     */
    private Numbers numbers;


    /**
     * Only queues the three scene textures on the shared asset manager; the constructor's get
     * calls need them loaded already, so this queue has to be processed before a ColorsScene is
     * constructed. The base class's own loading step runs after these three are queued.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/8-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/8-2.png", Texture.class);
        super.loadResources();
    }

    /**
     * Builds the actor tree in a fixed order: background, opened box, corkscrew, digit group, then
     * the navigation area. mouseArea is added last, so it sits on top of everything else and is
     * hit first wherever it overlaps another actor.
     */
    public ColorsScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/8.jpg", Texture.class));
        openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room5/8-1.png", Texture.class));
        corkscrew = new Image(GameMain.getGame().getManager().get("data/rooms/room5/8-2.png", Texture.class));
        // Both overlays begin with vis0(); only a solved combination gives them visible().
        openedBox.addAction(vis0());
        corkscrew.addAction(vis0());
        // Constructing Numbers also loads the digit textures synchronously and builds both click
        // layers, so this one call blocks until those forty textures are ready.
        numbers = new Numbers();
        addActor(backGround);
        addActor(openedBox);
        addActor(corkscrew);
        addActor(numbers);
        mouseArea = new Actor();
        // Covers x 113 to 253 and y 88 to 202, which does not overlap the corkscrew area at x 385
        // to 530.
        mouseArea.setBounds(113, 88, 140, 114);
        mouseArea.addListener(new ClickListenerMod() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Navigation happens before super.clicked, so the base listener's handling runs
                // after Room5 has been asked to switch views.
                Room5.goFromColorToMouse();
                super.clicked(event, x, y);
            }
        });
        addActor(mouseArea);

    }


    /**
     * Shows one digit per line, for four lines, by keeping exactly one of each line's ten images
     * visible at a time. Which image is visible is the only record of a line's digit, so the click
     * handlers and checkRightCombination read state solely through isVisible().
     */
    private class Numbers extends Group {

        /**
         * Digit images for line one, indexed by the digit shown; only firstLineSymbol0 starts
         * visible, so every line reads 0 when the scene opens.
         */
        public Image firstLineSymbol0;
        public Image firstLineSymbol1;
        public Image firstLineSymbol2;
        public Image firstLineSymbol3;
        public Image firstLineSymbol4;
        public Image firstLineSymbol5;
        public Image firstLineSymbol6;
        public Image firstLineSymbol7;
        public Image firstLineSymbol8;

        /**
         * Line two's digit images, 0 to 8 here and 9 declared further down.
         */
        public Image secondLineSymbol0;
        public Image secondLineSymbol1;
        public Image secondLineSymbol2;
        public Image secondLineSymbol3;
        public Image secondLineSymbol4;
        public Image secondLineSymbol5;
        public Image secondLineSymbol6;
        public Image secondLineSymbol7;
        public Image secondLineSymbol8;

        /**
         * Line three's digit images, 0 to 8 here and 9 declared further down.
         */
        public Image thirdLineSymbol0;
        public Image thirdLineSymbol1;
        public Image thirdLineSymbol2;
        public Image thirdLineSymbol3;
        public Image thirdLineSymbol4;
        public Image thirdLineSymbol5;
        public Image thirdLineSymbol6;
        public Image thirdLineSymbol7;
        public Image thirdLineSymbol8;

        /**
         * Line four's digit images, the only line whose 9 is declared together with the rest.
         */
        public Image fourthLineSymbol0;
        public Image fourthLineSymbol1;
        public Image fourthLineSymbol2;
        public Image fourthLineSymbol3;
        public Image fourthLineSymbol4;
        public Image fourthLineSymbol5;
        public Image fourthLineSymbol6;
        public Image fourthLineSymbol7;
        public Image fourthLineSymbol8;
        public Image fourthLineSymbol9;

        /**
         * Digit 9 for lines three, two and one; their textures are queued last and, like every
         * non-zero digit, they start hidden.
         */
        public Image thirdLineSymbol9;

        public Image secondLineSymbol9;

        public Image firstLineSymbol9;

        /**
         * Layer holding the four digit click areas; kept in a field so checkRightCombination can
         * hide it once solved.
         */
        private FinalPanelLayer finalPanelLayer;

        /**
         * Queues all forty digit textures, then calls finishLoading so the get calls below
         * succeed; AssetManager.get throws for any asset not yet loaded. Digit 0 of every line is
         * left visible and the other nine hidden, which sets up the one-visible-per-line rule the
         * handlers depend on.
         */
        public Numbers() {
            // Writes the outer scene's path field, which both classes share.
            path = "data/rooms/room5/numbers/";

            // Texture names follow digit-line: "0-1.png" is digit 0 of line one, "8-4.png" is
            // digit 8 of line four.
            GameMain.getGame().getManager().load(path + "0-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "1-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "2-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "3-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "4-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "5-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "6-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "7-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "8-1.png", Texture.class);


            GameMain.getGame().getManager().load(path + "0-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "1-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "2-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "3-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "4-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "5-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "6-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "7-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "8-2.png", Texture.class);

            GameMain.getGame().getManager().load(path + "0-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "1-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "2-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "3-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "4-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "5-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "6-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "7-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "8-3.png", Texture.class);


            GameMain.getGame().getManager().load(path + "0-4.png", Texture.class);
            GameMain.getGame().getManager().load(path + "1-4.png", Texture.class);
            GameMain.getGame().getManager().load(path + "2-4.png", Texture.class);
            GameMain.getGame().getManager().load(path + "3-4.png", Texture.class);
            GameMain.getGame().getManager().load(path + "4-4.png", Texture.class);
            GameMain.getGame().getManager().load(path + "5-4.png", Texture.class);
            GameMain.getGame().getManager().load(path + "6-4.png", Texture.class);
            GameMain.getGame().getManager().load(path + "7-4.png", Texture.class);
            GameMain.getGame().getManager().load(path + "8-4.png", Texture.class);

            // The four digit 9 textures, one per line, queued after the 0 to 8 sets.
            GameMain.getGame().getManager().load(path + "9-1.png", Texture.class);
            GameMain.getGame().getManager().load(path + "9-2.png", Texture.class);
            GameMain.getGame().getManager().load(path + "9-3.png", Texture.class);
            GameMain.getGame().getManager().load(path + "9-4.png", Texture.class);

            // Blocks until every queued asset is loaded, including anything else waiting in the
            // same manager queue, so construction does not go on until all are ready.
            GameMain.getGame().getManager().finishLoading();

            // Line one starts at 0: this image stays visible while 1 through 9 are hidden.
            firstLineSymbol0 = new Image(GameMain.getGame().getManager().get(path + "0-1.png", Texture.class));
            firstLineSymbol1 = new Image(GameMain.getGame().getManager().get(path + "1-1.png", Texture.class));
            firstLineSymbol1.setVisible(false);
            firstLineSymbol2 = new Image(GameMain.getGame().getManager().get(path + "2-1.png", Texture.class));
            firstLineSymbol2.setVisible(false);
            firstLineSymbol3 = new Image(GameMain.getGame().getManager().get(path + "3-1.png", Texture.class));
            firstLineSymbol3.setVisible(false);
            firstLineSymbol4 = new Image(GameMain.getGame().getManager().get(path + "4-1.png", Texture.class));
            firstLineSymbol4.setVisible(false);
            firstLineSymbol5 = new Image(GameMain.getGame().getManager().get(path + "5-1.png", Texture.class));
            firstLineSymbol5.setVisible(false);
            firstLineSymbol6 = new Image(GameMain.getGame().getManager().get(path + "6-1.png", Texture.class));
            firstLineSymbol6.setVisible(false);
            firstLineSymbol7 = new Image(GameMain.getGame().getManager().get(path + "7-1.png", Texture.class));
            firstLineSymbol7.setVisible(false);
            firstLineSymbol8 = new Image(GameMain.getGame().getManager().get(path + "8-1.png", Texture.class));
            firstLineSymbol8.setVisible(false);



            // Line two follows the same pattern: 0 visible, 1 to 8 hidden here and 9 hidden below.
            secondLineSymbol0 = new Image(GameMain.getGame().getManager().get(path + "0-2.png", Texture.class));
            secondLineSymbol1 = new Image(GameMain.getGame().getManager().get(path + "1-2.png", Texture.class));
            secondLineSymbol1.setVisible(false);
            secondLineSymbol2 = new Image(GameMain.getGame().getManager().get(path + "2-2.png", Texture.class));
            secondLineSymbol2.setVisible(false);
            secondLineSymbol3 = new Image(GameMain.getGame().getManager().get(path + "3-2.png", Texture.class));
            secondLineSymbol3.setVisible(false);
            secondLineSymbol4 = new Image(GameMain.getGame().getManager().get(path + "4-2.png", Texture.class));
            secondLineSymbol4.setVisible(false);
            secondLineSymbol5 = new Image(GameMain.getGame().getManager().get(path + "5-2.png", Texture.class));
            secondLineSymbol5.setVisible(false);
            secondLineSymbol6 = new Image(GameMain.getGame().getManager().get(path + "6-2.png", Texture.class));
            secondLineSymbol6.setVisible(false);
            secondLineSymbol7 = new Image(GameMain.getGame().getManager().get(path + "7-2.png", Texture.class));
            secondLineSymbol7.setVisible(false);
            secondLineSymbol8 = new Image(GameMain.getGame().getManager().get(path + "8-2.png", Texture.class));
            secondLineSymbol8.setVisible(false);

            // Line three follows the same pattern.
            thirdLineSymbol0 = new Image(GameMain.getGame().getManager().get(path + "0-3.png", Texture.class));
            thirdLineSymbol1 = new Image(GameMain.getGame().getManager().get(path + "1-3.png", Texture.class));
            thirdLineSymbol1.setVisible(false);
            thirdLineSymbol2 = new Image(GameMain.getGame().getManager().get(path + "2-3.png", Texture.class));
            thirdLineSymbol2.setVisible(false);
            thirdLineSymbol3 = new Image(GameMain.getGame().getManager().get(path + "3-3.png", Texture.class));
            thirdLineSymbol3.setVisible(false);
            thirdLineSymbol4 = new Image(GameMain.getGame().getManager().get(path + "4-3.png", Texture.class));
            thirdLineSymbol4.setVisible(false);
            thirdLineSymbol5 = new Image(GameMain.getGame().getManager().get(path + "5-3.png", Texture.class));
            thirdLineSymbol5.setVisible(false);
            thirdLineSymbol6 = new Image(GameMain.getGame().getManager().get(path + "6-3.png", Texture.class));
            thirdLineSymbol6.setVisible(false);
            thirdLineSymbol7 = new Image(GameMain.getGame().getManager().get(path + "7-3.png", Texture.class));
            thirdLineSymbol7.setVisible(false);
            thirdLineSymbol8 = new Image(GameMain.getGame().getManager().get(path + "8-3.png", Texture.class));
            thirdLineSymbol8.setVisible(false);

            // Line four follows the same pattern, including its digit 9.
            fourthLineSymbol0 = new Image(GameMain.getGame().getManager().get(path + "0-4.png", Texture.class));
            fourthLineSymbol1 = new Image(GameMain.getGame().getManager().get(path + "1-4.png", Texture.class));
            fourthLineSymbol1.setVisible(false);
            fourthLineSymbol2 = new Image(GameMain.getGame().getManager().get(path + "2-4.png", Texture.class));
            fourthLineSymbol2.setVisible(false);
            fourthLineSymbol3 = new Image(GameMain.getGame().getManager().get(path + "3-4.png", Texture.class));
            fourthLineSymbol3.setVisible(false);
            fourthLineSymbol4 = new Image(GameMain.getGame().getManager().get(path + "4-4.png", Texture.class));
            fourthLineSymbol4.setVisible(false);
            fourthLineSymbol5 = new Image(GameMain.getGame().getManager().get(path + "5-4.png", Texture.class));
            fourthLineSymbol5.setVisible(false);
            fourthLineSymbol6 = new Image(GameMain.getGame().getManager().get(path + "6-4.png", Texture.class));
            fourthLineSymbol6.setVisible(false);
            fourthLineSymbol7 = new Image(GameMain.getGame().getManager().get(path + "7-4.png", Texture.class));
            fourthLineSymbol7.setVisible(false);
            fourthLineSymbol8 = new Image(GameMain.getGame().getManager().get(path + "8-4.png", Texture.class));
            fourthLineSymbol8.setVisible(false);
            fourthLineSymbol9 = new Image(GameMain.getGame().getManager().get(path + "9-4.png", Texture.class));
            fourthLineSymbol9.setVisible(false);

            thirdLineSymbol9 = new Image(GameMain.getGame().getManager().get(path + "9-3.png", Texture.class));
            thirdLineSymbol9.setVisible(false);

            secondLineSymbol9 = new Image(GameMain.getGame().getManager().get(path + "9-2.png", Texture.class));
            secondLineSymbol9.setVisible(false);
            firstLineSymbol9 = new Image(GameMain.getGame().getManager().get(path + "9-1.png", Texture.class));
            firstLineSymbol9.setVisible(false);


            // Adding each line's images to this group makes them drawn; since only one per line is
            // visible at any time, draw order within a line does not change what is seen.
            addActor(firstLineSymbol0);
            addActor(firstLineSymbol1);
            addActor(firstLineSymbol2);
            addActor(firstLineSymbol3);
            addActor(firstLineSymbol4);
            addActor(firstLineSymbol5);
            addActor(firstLineSymbol6);
            addActor(firstLineSymbol7);
            addActor(firstLineSymbol8);

            addActor(secondLineSymbol0);
            addActor(secondLineSymbol1);
            addActor(secondLineSymbol2);
            addActor(secondLineSymbol3);
            addActor(secondLineSymbol4);
            addActor(secondLineSymbol5);
            addActor(secondLineSymbol6);
            addActor(secondLineSymbol7);
            addActor(secondLineSymbol8);

            addActor(thirdLineSymbol0);
            addActor(thirdLineSymbol1);
            addActor(thirdLineSymbol2);
            addActor(thirdLineSymbol3);
            addActor(thirdLineSymbol4);
            addActor(thirdLineSymbol5);
            addActor(thirdLineSymbol6);
            addActor(thirdLineSymbol7);
            addActor(thirdLineSymbol8);

            addActor(fourthLineSymbol0);
            addActor(fourthLineSymbol1);
            addActor(fourthLineSymbol2);
            addActor(fourthLineSymbol3);
            addActor(fourthLineSymbol4);
            addActor(fourthLineSymbol5);
            addActor(fourthLineSymbol6);
            addActor(fourthLineSymbol7);
            addActor(fourthLineSymbol8);
            addActor(fourthLineSymbol9);

            // The three remaining digit 9 images are added in a different order from their
            // creation; each belongs to a different line and all start hidden, so the order only
            // affects layering between lines.
            addActor(thirdLineSymbol9);
            addActor(firstLineSymbol9);
            addActor(secondLineSymbol9);

            // Created before FinLayer but added after it; the order of creation does not matter
            // because its handlers only touch corkscrewArea at click time.
            finalPanelLayer = new FinalPanelLayer();
            // FinLayer is added before finalPanelLayer, so the digit click areas are drawn and
            // hit-tested above it. Constructing FinLayer assigns the outer corkscrewArea field,
            // which must be non-null before checkRightCombination can run.
            addActor(new FinLayer(false));
            addActor(finalPanelLayer);
        }

        // Opens the box once the lines show 2, 6, 3 and 4
        protected void checkRightCombination() {
            // Called at the end of every digit click, so the check runs on the very click that
            // completes the code. From the starting 0 0 0 0, two clicks on line one, six on line
            // two, three on line three and four on line four, fifteen clicks in any order, make
            // all four tests true. Since each line shows exactly one image, these four isVisible
            // tests fully describe the required digits.
            if (firstLineSymbol2.isVisible()
                    && secondLineSymbol6.isVisible()
                    && thirdLineSymbol3.isVisible()
                    && fourthLineSymbol4.isVisible()) {
                // The overlays appear through actions, while the panel and pick-up area switch
                // visibility directly.
                openedBox.addAction(visible());
                // Hiding the panel stops its four areas from being hit, so the digits freeze and
                // further clicks cannot reach this branch again.
                finalPanelLayer.setVisible(false);
                corkscrew.addAction(visible());
                // The only place corkscrewArea becomes visible, enabling the pick-up.
                corkscrewArea.setVisible(true);
                // Lets Room5's main scene record that the locker is open.
                Room5.getMainScene().setOpenedLocker();
                // Console output only; it has no effect on game state.
                System.out.println("bingo");
            }
        }

        /**
         * Holds four invisible click areas, one per digit line; each handler advances its own line
         * by one step and then asks Numbers whether the code is now right. The digit images carry
         * no listeners, so these areas are the only way to change a digit.
         */
        private class FinalPanelLayer extends FinalLayer {

            /**
             * Click targets for lines one to four in that order; their bounds, set in the
             * constructor, do not overlap one another.
             */
            private Actor firstSymbolArea;
            private Actor secondSymbolArea;
            private Actor thirdSymbolArea;
            private Actor fourthSymbolArea;


            public FinalPanelLayer() {
                // Passes false to FinalLayer, the same value Numbers gives FinLayer.
                super(false);
                firstSymbolArea = new Actor();
                // Line one's area spans x 385 to 564 and y 347 to 422.
                firstSymbolArea.setBounds(385, 347, 179, 75);
                firstSymbolArea.addListener(new ClickListener() {

                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Each click first calls checkInventoryVisible and plays the tick, then
                        // moves the visible image one step along the cycle 0 to 9 and back to 0.
                        checkInventoryVisible();
                        GameMain.getGame().getSoundManager().playTik();
                        // The else-if chain matters: once a branch shows the next digit, later
                        // plain ifs would find it visible and cascade through the following digits
                        // in a single click. With the chain exactly one transition happens, so 8
                        // becomes 9 on one click and 9 becomes 0 on the next.
                        if (firstLineSymbol0.isVisible()) {
                            firstLineSymbol0.setVisible(false);
                            firstLineSymbol1.setVisible(true);

                        } else if (firstLineSymbol1.isVisible()) {
                            firstLineSymbol1.setVisible(false);
                            firstLineSymbol2.setVisible(true);

                        } else if (firstLineSymbol2.isVisible()) {
                            firstLineSymbol2.setVisible(false);
                            firstLineSymbol3.setVisible(true);

                        } else if (firstLineSymbol3.isVisible()) {
                            firstLineSymbol3.setVisible(false);
                            firstLineSymbol4.setVisible(true);

                        } else if (firstLineSymbol4.isVisible()) {
                            firstLineSymbol4.setVisible(false);
                            firstLineSymbol5.setVisible(true);

                        } else if (firstLineSymbol5.isVisible()) {
                            firstLineSymbol5.setVisible(false);
                            firstLineSymbol6.setVisible(true);

                        } else if (firstLineSymbol6.isVisible()) {
                            firstLineSymbol6.setVisible(false);
                            firstLineSymbol7.setVisible(true);

                        } else if (firstLineSymbol7.isVisible()) {
                            firstLineSymbol7.setVisible(false);
                            firstLineSymbol8.setVisible(true);

                        } else if (firstLineSymbol8.isVisible()) {
                            firstLineSymbol8.setVisible(false);
                            firstLineSymbol9.setVisible(true);

                        } else if (firstLineSymbol9.isVisible()) {
                            // Wraps line one from 9 back to 0.
                            firstLineSymbol9.setVisible(false);
                            firstLineSymbol0.setVisible(true);
                        }
                        // Runs after the digit has changed, so the new value is what gets checked.
                        checkRightCombination();
                        // Base ClickListener handling runs after the digit change and the check.
                        super.clicked(event, x, y);
                    }
                });
                secondSymbolArea = new Actor();
                // Line two's area spans x 568 to 752 and y 330 to 405; its handler mirrors line
                // one's.
                secondSymbolArea.setBounds(568, 330, 184, 75);
                secondSymbolArea.addListener(new ClickListener() {

                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Same order as line one: inventory check, tick, a single-step advance,
                        // then the combination check.
                        checkInventoryVisible();
                        GameMain.getGame().getSoundManager().playTik();
                        if (secondLineSymbol0.isVisible()) {
                            secondLineSymbol0.setVisible(false);
                            secondLineSymbol1.setVisible(true);

                        } else if (secondLineSymbol1.isVisible()) {
                            secondLineSymbol1.setVisible(false);
                            secondLineSymbol2.setVisible(true);

                        } else if (secondLineSymbol2.isVisible()) {
                            secondLineSymbol2.setVisible(false);
                            secondLineSymbol3.setVisible(true);

                        } else if (secondLineSymbol3.isVisible()) {
                            secondLineSymbol3.setVisible(false);
                            secondLineSymbol4.setVisible(true);

                        } else if (secondLineSymbol4.isVisible()) {
                            secondLineSymbol4.setVisible(false);
                            secondLineSymbol5.setVisible(true);

                        } else if (secondLineSymbol5.isVisible()) {
                            secondLineSymbol5.setVisible(false);
                            secondLineSymbol6.setVisible(true);

                        } else if (secondLineSymbol6.isVisible()) {
                            secondLineSymbol6.setVisible(false);
                            secondLineSymbol7.setVisible(true);

                        } else if (secondLineSymbol7.isVisible()) {
                            secondLineSymbol7.setVisible(false);
                            secondLineSymbol8.setVisible(true);

                        } else if (secondLineSymbol8.isVisible()) {
                            secondLineSymbol8.setVisible(false);
                            secondLineSymbol9.setVisible(true);

                        } else if (secondLineSymbol9.isVisible()) {
                            // Wraps line two from 9 back to 0.
                            secondLineSymbol9.setVisible(false);
                            secondLineSymbol0.setVisible(true);
                        }
                        checkRightCombination();
                        super.clicked(event, x, y);
                    }
                });
                thirdSymbolArea = new Actor();
                // Line three's area spans x 358 to 546 and y 254 to 345.
                thirdSymbolArea.setBounds(358, 254, 188, 91);
                thirdSymbolArea.addListener(new ClickListener() {

                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        checkInventoryVisible();
                        GameMain.getGame().getSoundManager().playTik();
                        if (thirdLineSymbol0.isVisible()) {
                            thirdLineSymbol0.setVisible(false);
                            thirdLineSymbol1.setVisible(true);

                        } else if (thirdLineSymbol1.isVisible()) {
                            thirdLineSymbol1.setVisible(false);
                            thirdLineSymbol2.setVisible(true);

                        } else if (thirdLineSymbol2.isVisible()) {
                            thirdLineSymbol2.setVisible(false);
                            thirdLineSymbol3.setVisible(true);

                        } else if (thirdLineSymbol3.isVisible()) {
                            thirdLineSymbol3.setVisible(false);
                            thirdLineSymbol4.setVisible(true);

                        } else if (thirdLineSymbol4.isVisible()) {
                            thirdLineSymbol4.setVisible(false);
                            thirdLineSymbol5.setVisible(true);

                        } else if (thirdLineSymbol5.isVisible()) {
                            thirdLineSymbol5.setVisible(false);
                            thirdLineSymbol6.setVisible(true);

                        } else if (thirdLineSymbol6.isVisible()) {
                            thirdLineSymbol6.setVisible(false);
                            thirdLineSymbol7.setVisible(true);

                        } else if (thirdLineSymbol7.isVisible()) {
                            thirdLineSymbol7.setVisible(false);
                            thirdLineSymbol8.setVisible(true);

                        } else if (thirdLineSymbol8.isVisible()) {
                            thirdLineSymbol8.setVisible(false);
                            thirdLineSymbol9.setVisible(true);

                        } else if (thirdLineSymbol9.isVisible()) {
                            // Wraps line three from 9 back to 0.
                            thirdLineSymbol9.setVisible(false);
                            thirdLineSymbol0.setVisible(true);
                        }
                        checkRightCombination();
                        super.clicked(event, x, y);
                    }
                });

                fourthSymbolArea = new Actor();
                // Line four's area spans x 556 to 761 and y 226 to 328, the largest of the four
                // areas.
                fourthSymbolArea.setBounds(556, 226, 205, 102);
                fourthSymbolArea.addListener(new ClickListener() {

                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Here the tick plays before checkInventoryVisible, the reverse of the
                        // other three handlers; both still run before the digit changes.
                        GameMain.getGame().getSoundManager().playTik();
                        checkInventoryVisible();
                        if (fourthLineSymbol0.isVisible()) {
                            fourthLineSymbol0.setVisible(false);
                            fourthLineSymbol1.setVisible(true);

                        } else if (fourthLineSymbol1.isVisible()) {
                            fourthLineSymbol1.setVisible(false);
                            fourthLineSymbol2.setVisible(true);

                        } else if (fourthLineSymbol2.isVisible()) {
                            fourthLineSymbol2.setVisible(false);
                            fourthLineSymbol3.setVisible(true);

                        } else if (fourthLineSymbol3.isVisible()) {
                            fourthLineSymbol3.setVisible(false);
                            fourthLineSymbol4.setVisible(true);

                        } else if (fourthLineSymbol4.isVisible()) {
                            fourthLineSymbol4.setVisible(false);
                            fourthLineSymbol5.setVisible(true);

                        } else if (fourthLineSymbol5.isVisible()) {
                            fourthLineSymbol5.setVisible(false);
                            fourthLineSymbol6.setVisible(true);

                        } else if (fourthLineSymbol6.isVisible()) {
                            fourthLineSymbol6.setVisible(false);
                            fourthLineSymbol7.setVisible(true);

                        } else if (fourthLineSymbol7.isVisible()) {
                            fourthLineSymbol7.setVisible(false);
                            fourthLineSymbol8.setVisible(true);

                        } else if (fourthLineSymbol8.isVisible()) {
                            fourthLineSymbol8.setVisible(false);
                            fourthLineSymbol9.setVisible(true);

                        } else if (fourthLineSymbol9.isVisible()) {
                            // Wraps line four from 9 back to 0.
                            fourthLineSymbol9.setVisible(false);
                            fourthLineSymbol0.setVisible(true);
                        }
                        // Line four's change is checked like the others, so the last digit set in
                        // any order can complete the code.
                        checkRightCombination();
                        super.clicked(event, x, y);
                    }
                });
                // Putting the areas in this layer ties them to finalPanelLayer's visibility, so
                // hiding the layer disables all four together.
                addActor(firstSymbolArea);
                addActor(secondSymbolArea);
                addActor(thirdSymbolArea);
                addActor(fourthSymbolArea);
            }
        }
    }

    /**
     * Carries only the corkscrew pick-up area and assigns it to the outer field so Numbers can
     * enable it. It is built inside the Numbers constructor, which runs during ColorsScene's
     * constructor, so corkscrewArea is set before any click can arrive.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            corkscrewArea = new Actor();
            // Starts hidden and so cannot be clicked until a solve.
            corkscrewArea.setVisible(false);
            // Spans x 385 to 530 and y 90 to 207, clear of all four digit areas.
            corkscrewArea.setBounds(385, 90, 145, 117);
            corkscrewArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Adds the corkscrew item with the group from getGroup(), then hides the image
                    // and the area; hiding the area at once keeps a second click from adding the
                    // item again.
                    Inventory.addItemToInventory("corkscrew", getGroup());
                    corkscrew.addAction(unVisible());
                    corkscrewArea.setVisible(false);
                    // Base handling runs only after the item is added and the area hidden.
                    super.clicked(event, x, y);
                }
            });
            addActor(corkscrewArea);
        }
    }
}
