/*
 * Builds the level-select overlay: a dimmed backdrop, a carousel of five level cards and a hit
 * area over the back button. All textures load synchronously through the game's second asset
 * manager. The slides start laid out and unlocked from the saved "current level" preference.
 * Dragging a slide a few pixels off the centre triggers one shared shift that animates its
 * neighbours to fixed spots, and the outer isMoved flag blocks further shifts until the move to
 * the centre ends. A tap on an unlocked slide sets GameScreen.level and starts the game half a
 * second later, and the back area asks the menu to toggle this overlay off.
 */
package com.brivarix.zombie_cruise.game.menu;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

public class LevelSelect extends Group {

    private Slides slides;
    /**
     * Filled by the Slides constructor. slideList holds slide1 to slide5 in order, so index i is
     * level i + 1.
     */
    private Slide slide1, slide2, slide3, slide4, slide5;
    private ArrayList<Slide> slideList;
    private Image blackOut, backButton, backButtonPressed;
    /**
     * All slides share these, in the slide's local coordinates. startX is the x of the last
     * counted drag step and gives the drag direction. startX2 keeps the touch-down x for tap
     * detection.
     */
    private int startX, startX2;
    /**
     * True from the start of an animated move to the centre until the moved task runs 0.5 s later.
     * While it is true, checkPosition does nothing, so one long drag can't chain several shifts.
     */
    private boolean isMoved;
    private Timer.Task moved;

    /**
     * Queues the overlay textures and blocks in finishLoading until they are all in memory,
     * because the constructors fetch them with get straight away.
     */
    private void loadTextures(){
        GameMain.getGame().getManager2().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/levelSelect/" + "back-1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/levelSelect/" + "back-2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/levelSelect/" + "lock.png", Texture.class);

        GameMain.getGame().getManager2().load("data/menu/levelSelect/" + "1.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/levelSelect/" + "2.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/levelSelect/" + "4.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/levelSelect/" + "3.png", Texture.class);
        GameMain.getGame().getManager2().load("data/menu/levelSelect/" + "5.png", Texture.class);
        GameMain.getGame().getManager2().finishLoading();
    }

    public LevelSelect(){
        loadTextures();
        moved = new Timer.Task() {
            @Override
            public void run() {
                isMoved = false;
            }
        };
        backButton = new Image(GameMain.getGame().getManager2().get("data/menu/levelSelect/" + "back-1.png", Texture.class));
        backButtonPressed = new Image(GameMain.getGame().getManager2().get("data/menu/levelSelect/" + "back-2.png", Texture.class));
        backButtonPressed.setVisible(false);
        blackOut = new Image(GameMain.getGame().getManager2().get("data/menuItems/zzzz.png", Texture.class));
        // An instant alpha action, so the backdrop is drawn at 70% opacity once actions first run.
        blackOut.addAction(Actions.alpha(0.7f));

        slides = new Slides();
        // Add order is draw order. FinalLayer goes last so it sits on top and is hit-tested first,
        // above the back button images.
        addActor(blackOut);
        addActor(backButton);
        addActor(backButtonPressed);
        addActor(slides);
        addActor(new FinalLayer());
    }

    /**
     * Lays out the carousel from the saved "current level". Level n puts slide n at the centre,
     * earlier slides at positions 1 or 0 and later ones at 3 or 4. Level 1 lays out like 0. For any
     * value without a case, every slide keeps the centre position set in its constructor.
     */
    public void sortSlides(){
        switch (GameMain.getGame().getPreferences().getInteger("current level")){
            case 0:
            case 1:
                    slide1.setPosition2();
                    slide2.setPosition3();
                    slide3.setPosition4();
                    slide4.setPosition4();
                    slide5.setPosition4();
                break;
            case 2:
                    slide1.setPosition1();
                    slide2.setPosition2();
                    slide3.setPosition3();
                    slide4.setPosition4();
                    slide5.setPosition4();
                break;
            case 3:
                    slide1.setPosition0();
                    slide2.setPosition1();
                    slide3.setPosition2();
                    slide4.setPosition3();
                    slide5.setPosition4();
                break;
            case 4:
                slide1.setPosition0();
                slide2.setPosition0();
                slide3.setPosition1();
                slide4.setPosition2();
                slide5.setPosition3();
                break;
            case 5:
                slide1.setPosition0();
                slide2.setPosition0();
                slide3.setPosition0();
                slide4.setPosition1();
                slide5.setPosition2();
                break;
        }
    }

    /**
     * Unlocks slide1 in every case, then slides 1 up to the saved level. A level of 3 runs i = 0,
     * 1, 2 and opens slides 1 to 3. A level of 0 runs no loop step and leaves only slide1 open.
     */
    public void unlockSlides(){
        System.out.println(GameMain.getGame().getPreferences().getInteger("current level") + "-------------");
        if(slide1.isLocked())
            slide1.unLock();
        for(int i = 0; i < GameMain.getGame().getPreferences().getInteger("current level"); i++){
            if(slideList.get(i) != null)
                slideList.get(i).unLock();
        }

    }


    /**
     * Holds the five slides, and its getters let a Slide reach its siblings through the outer
     * fields.
     */
    private class Slides extends Group{

        public Slide getSlide1(){
            return slide1;
        }
        public Slide getSlide2(){
            return slide2;
        }
        public Slide getSlide3(){
            return slide3;
        }
        public Slide getSlide4(){
            return slide4;
        }
        public Slide getSlide5(){
            return slide5;
        }
        public Slides(){
            slide1 = new Slide(new Image(GameMain.getGame().getManager2().get("data/menu/levelSelect/" + "1.png", Texture.class)), 1);
            slide2 = new Slide(new Image(GameMain.getGame().getManager2().get("data/menu/levelSelect/" + "2.png", Texture.class)), 2);
            slide3 = new Slide(new Image(GameMain.getGame().getManager2().get("data/menu/levelSelect/" + "3.png", Texture.class)), 3);
            slide4 = new Slide(new Image(GameMain.getGame().getManager2().get("data/menu/levelSelect/" + "4.png", Texture.class)), 4);
            slide5 = new Slide(new Image(GameMain.getGame().getManager2().get("data/menu/levelSelect/" + "5.png", Texture.class)), 5);
            slideList = new ArrayList<Slide>();
            slideList.add(slide1);
            slideList.add(slide2);
            slideList.add(slide3);
            slideList.add(slide4);
            slideList.add(slide5);
            // sortSlides and unlockSlides read slide1 to slide5 and slideList, so all of them must
            // be filled before these calls.
            sortSlides();
            unlockSlides();

            // Added from slide5 down so that slide1 is drawn last, on top wherever slides overlap.
            addActor(slide5);
            addActor(slide4);
            addActor(slide3);
            addActor(slide2);
            addActor(slide1);
        }

    }

    /**
     * One level card: the level image with a lock image over it, where the lock's visibility is
     * the locked state. number is the level from 1 to 5 and picks the cases in checkPosition and
     * startGame.
     */
    private class Slide extends Group{
        protected Image image, lock;
        int number;

        public boolean isLocked(){
            return lock.isVisible();
        }

        public void unLock(){
            lock.setVisible(false);
        }

        /**
         * Each *Action method animates over 0.5 s to the same coordinates that the matching set
         * method below applies instantly.
         */
        void setPosition1Action(){
            addAction(Actions.moveTo(-246, 26, 0.5f));
        }
        /**
         * Only a move to the centre sets isMoved and schedules the shared moved task, which clears
         * the flag when this 0.5 s animation ends.
         */
        void setPosition2Action(){
            addAction(Actions.moveTo(209, 126, 0.5f));
            isMoved = true;
            GameMain.getGame().getTimer().scheduleTask(moved, 0.5f);
        }
        void setPosition3Action(){
            addAction(Actions.moveTo(651, 26, 0.5f));
        }

        /**
         * Position 0 at x -400 and position 4 at x 800 park slides off the sides. Positions 1 and
         * 3 flank the centre at y 26, and position 2 is the raised centre at (209, 126).
         */
        void setPosition2(){
            setPosition(209, 126);
        }
        void setPosition3(){
            setPosition(651, 26);
        }
        void setPosition1(){
            setPosition(-246, 26);
        }
        void setPosition0(){
            setPosition(-400, 26);
        }
        void setPosition4(){
            setPosition(800, 26);
        }

        /**
         * Shifts the carousel once this slide is more than 2 pixels from the centre x of 209. Each
         * drag step moves a slide 1 pixel, so three steps left reach 206 (below 207) and three
         * steps right reach 212 (above 211).
         */
        void checkPosition(){
            if(!isMoved) {
                // Left shift: this slide goes to position 1, the next level to the centre and the
                // one after to position 3, while the previous level slides off to x -400. Slide 5
                // has no case here, and its drag code never moves it left.
                if (getX() < 207) {
                    System.out.println("<==");
                    switch (number) {
                        case 1:
                            setPosition1Action();
                            slides.getSlide2().setPosition2Action();
                            slides.getSlide3().setPosition3Action();
                            break;
                        case 2:
                            setPosition1Action();
                            slides.getSlide1().addAction(Actions.moveTo(-400, 26, 0.5f));
                            slides.getSlide3().setPosition2Action();
                            slides.getSlide4().setPosition3Action();
                            break;
                        case 3:
                            setPosition1Action();
                            slides.getSlide2().addAction(Actions.moveTo(-400, 26, 0.5f));
                            slides.getSlide4().setPosition2Action();
                            slides.getSlide5().setPosition3Action();
                            break;
                        case 4:
                            setPosition1Action();
                            slides.getSlide3().addAction(Actions.moveTo(-400, 26, 0.5f));
                            slides.getSlide5().setPosition2Action();
                            break;
                    }
                }
                // Right shift mirrors it: this slide goes to position 3, the previous level to the
                // centre and the one before to position 1, while the next level slides off to x
                // 800. Slide 1 has no case here and can't be dragged right.
                if (getX() > 211) {
                    System.out.println("==>");
                    switch (number) {
                        case 2:
                            setPosition3Action();
                            slides.getSlide3().addAction(Actions.moveTo(800, 26, 0.5f));
                            slides.getSlide1().setPosition2Action();
                            break;
                        case 3:
                            setPosition3Action();
                            slides.getSlide1().setPosition1Action();
                            slides.getSlide2().setPosition2Action();
                            slides.getSlide4().addAction(Actions.moveTo(800, 26, 0.5f));
                            break;
                        case 4:
                            setPosition3Action();
                            slides.getSlide2().setPosition1Action();
                            slides.getSlide3().setPosition2Action();
                            slides.getSlide5().addAction(Actions.moveTo(800, 26, 0.5f));
                            break;
                        case 5:
                            setPosition3Action();
                            System.out.println("5");
                                slides.getSlide3().setPosition1Action();
                                slides.getSlide4().setPosition2Action();
                            break;
                    }
                }
            }
        }

        /**
         * Runs from the timer set on a tap. It checks the lock again before it sets the static
         * GameScreen.level and starts play.
         */
        private void startGame(){
            switch (number){
                case 1:
                    if(!slide1.isLocked()) {
                            GameScreen.level = 1;
                            GameMain.getGame().getGameScreen().startGame();
                    }
                    break;
                case 2:
                    if(!slide2.isLocked()){
                        GameScreen.level = 2;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    break;
                case 3:
                    if(!slide3.isLocked()) {
                        GameScreen.level = 3;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    break;
                case 4:
                    if(!slide4.isLocked()) {
                        GameScreen.level = 4;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    break;
                case 5:
                    if(!slide5.isLocked()) {
                        GameScreen.level = 5;
                        GameMain.getGame().getGameScreen().startGame();
                    }
                    break;
            }
        }

        public Slide(Image image, int number){
            this.image = image;
            this.number = number;
            lock = new Image(GameMain.getGame().getManager2().get("data/menu/levelSelect/" + "lock.png", Texture.class));
            // Every slide starts at the centre, and sortSlides moves them afterwards.
            setPosition2();

            addActor(image);
            addActor(lock);
            addListener(new ClickListener(){
               @Override
               public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                   // Each press resets both references for the gesture that follows.
                   startX = (int)x;
                   startX2 = (int)x;
                   System.out.println("touch down : startX =  " + (int)x + ", startX2 = "  + (int)x + " getX = " + getX());
                   return super.touchDown(event, x, y, pointer, button);
               }

               @Override
               public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                   System.out.println("touch up : x = " + (int)x + ", startX2 =  " + startX2 + ", getX() = " + getX());
                   // A release within 2 pixels of the press counts as a tap rather than a drag
                   if((startX2 > (int)x && startX2 - (int)x <= 2) ||
                           (startX2 < (int)x && (x - startX2 <= 2)) || (startX2 == (int)x)){
                       System.out.println(number);
                       // Locked slides ignore taps, and an unlocked one starts its level after 0.5
                       // s on the game's timer.
                       if(!lock.isVisible()){
                           System.out.println("game starting");
                           GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                               @Override
                               public void run() {
                                   startGame();
                               }
                           }, 0.5f);
                       }
                   }

                   super.touchUp(event, x, y, pointer, button);
               }

               @Override
               public void touchDragged(InputEvent event, float x, float y, int pointer) {
                   // Each drag event moves the slide a fixed 1 pixel whatever the distance, then
                   // resets startX so the next event is compared with this one. An x equal to
                   // startX counts as rightward.
                   if(x < startX){
                       if(number != 5) {
                           setX(getX() - 1);
                           startX = (int) x;
                       }
                   }else{
                       if(number != 1) {
                           setX(getX() + 1);
                           startX = (int) x;
                       }
                   }
                   System.out.println("startX = " + startX + ", startX2 =  " + startX2 + ", x dragged = " + (int)x + ", getX() = " + getX());
                   // Runs on every drag event, and the isMoved flag keeps it from shifting again
                   // mid-animation.
                   checkPosition();
                   super.touchDragged(event, x, y, pointer);

               }
            });
        }
    }

    /**
     * Top layer holding an invisible hit area over the back button. A plain Actor draws nothing
     * but still takes touches inside its bounds.
     */
    private class FinalLayer extends Group{

        private Actor backArea;
        public FinalLayer(){
            backArea  = new Actor();
            backArea.setBounds(595, 389, 178, 76);
            backArea.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The press plays the click sound and swaps in the pressed image.
                    GameMain.getGame().getSoundManager().playTik();
                    backButton.setVisible(false);
                    backButtonPressed.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    backButton.setVisible(true);
                    backButtonPressed.setVisible(false);
                    // The release restores the normal image and calls the menu's toggle, which
                    // hides this overlay because it is visible while in use.
                    GameScreen.getMenuItems().levelSelect();
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            addActor(backArea);
        }
    }
}
