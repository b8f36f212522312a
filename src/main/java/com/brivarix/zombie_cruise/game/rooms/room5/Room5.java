/*
 * Builds one room as a stack of full-screen scenes and switches between them with half-second
 * crossfades. The constructor creates every scene, adds them all to this group and builds one back
 * listener per return path. The static go and back methods then move between the main scene, the
 * close-ups reached from it, and three scenes reached from a close-up: cent from candy, bottle
 * from box and mouse from colors. Each transition sets the inherited go flag, schedules the
 * inherited going task on timer, and attaches to the shared backArea actor the listener for the
 * way back.
 */
package com.brivarix.zombie_cruise.game.rooms.room5;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Room;
import com.brivarix.zombie_cruise.basic.listeners.BackListener;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.brivarix.zombie_cruise.game.rooms.AllRooms;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.BottleScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.BoxScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.CandyScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.CentScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.ColorsScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.LampScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.LockerScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.MainScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.MouseScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.ParrotScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.PictureScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.ShelfScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.TableScene;
import com.brivarix.zombie_cruise.game.rooms.room5.seenes.ZombieScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Every scene and listener is static, so scene code can call the transition methods without an
 * instance. Each new Room5 overwrites all of them. A transition called before the first
 * construction dereferences a null scene and throws a NullPointerException.
 */
public class Room5 extends Room {
    /**
     * The only public scene field, and it holds the same reference that getMainScene returns.
     */
    public static MainScene mainScene;
    private static ZombieScene zombieScene;
    private static TableScene tableScene;
    private static LockerScene lockerScene;
    private static ColorsScene colorsScene;
    private static ShelfScene shelfScene;
    private static LampScene lampScene;
    private static CandyScene candyScene;
    private static CentScene centScene;
    private static ParrotScene parrotScene;
    private static BoxScene boxScene;
    private static BottleScene bottleScene;
    private static PictureScene pictureScene;
    private static MouseScene mouseScene;
    
    
    /**
     * Returns the main scene stored by the latest constructor, or null if no Room5 has been built
     * yet.
     */
    public static MainScene getMainScene(){
    	return mainScene;
    }

	/**
	 * Gives other classes the candy scene instance from the latest constructor.
	 */
	public static CandyScene getCandyScene() {
		return candyScene;
	}
	
	/**
	 * Gives other classes the box scene instance from the latest constructor.
	 */
	public static BoxScene getBoxScene() {
		return boxScene;
	}
	
    /**
     * One listener per return path, named source first and destination second: tableMain goes from
     * the table to the main scene. Each is built in the constructor. It reaches backArea only when
     * a forward transition or a lower-level back transition attaches it.
     */
    private static BackListener tableMain;
    private static BackListener lockerMain;
    private static BackListener zombieMain;
    private static BackListener colorsMain;
    private static BackListener shelfMain;
    private static BackListener lampMain;
    private static BackListener candyMain;
    /**
     * Second-level path, for leaving the cent scene, which is entered only from the candy scene.
     */
    private static BackListener centCandy;
    private static BackListener parrotMain;
    private static BackListener boxMain;
    /**
     * Second-level path, for leaving the bottle scene, which is entered only from the box scene.
     */
    private static BackListener bottleBox;
    private static BackListener pictureMain;
    /**
     * Second-level path, for leaving the mouse scene, which is entered only from the colors scene.
     */
    private static BackListener mouseColor;
    
    /**
     * Must run before any static transition method, since all of them use the scenes and listeners
     * assigned here.
     */
    public Room5() {
        mainScene = new MainScene();
        zombieScene = new ZombieScene();
        lockerScene = new LockerScene();
        colorsScene = new ColorsScene();
        shelfScene = new ShelfScene();
        tableScene = new TableScene();
        lampScene = new LampScene();
        candyScene = new CandyScene();
        centScene = new CentScene();
        parrotScene = new ParrotScene();
        boxScene = new BoxScene();
        bottleScene = new BottleScene();
        pictureScene = new PictureScene();
        mouseScene = new MouseScene();

        // scene2d draws a group's children in the order they were added, so mainScene is drawn
        // beneath every other scene and mouseScene on top. During a crossfade both scenes are
        // visible, and the one added later covers the other as far as its alpha allows.
        addActor(mainScene);
        addActor(zombieScene);
        addActor(lockerScene);
        addActor(colorsScene);
        addActor(shelfScene);
        addActor(tableScene);
        addActor(lampScene);
        addActor(candyScene);
        addActor(centScene);
        addActor(parrotScene);
        addActor(boxScene);
        addActor(bottleScene);
        addActor(pictureScene);
        addActor(mouseScene);

        // Each anonymous listener runs its transition first and the BackListener behaviour second.
        // If go is still true from an earlier transition, the transition does nothing, but
        // super.clicked still runs.
        zombieMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromZombieToMain();
                super.clicked(event, x, y);
            }
        };

        lockerMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromLockerToMain();
                super.clicked(event, x, y);
            }
        };

        colorsMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromColorsToMain();
                super.clicked(event, x, y);
            }
        };

        shelfMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromShelfToMain();
                super.clicked(event, x, y);
            }
        };

        tableMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromTableToMain();
                super.clicked(event, x, y);
            }
        };

        lampMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromLampToMain();
                super.clicked(event, x, y);
            }
        };

        candyMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromCandyToMain();
                super.clicked(event, x, y);
            }
        };

        // Returns one level, from cent to candy rather than to the main scene. backFromCentToCandy
        // then attaches candyMain, so the next back click leads to the main scene.
        centCandy = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromCentToCandy();
                super.clicked(event, x, y);
            }
        };

        parrotMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromParrotToMain();
                super.clicked(event, x, y);
            }
        };

        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };

        // Returns from the bottle to the box scene. The box scene's own back listener then takes
        // over.
        bottleBox = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromBottleToBox();
                super.clicked(event, x, y);
            }
        };

        pictureMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromPictureToMain();
                super.clicked(event, x, y);
            }
        };

        // Returns from the mouse to the colors scene. That transition attaches colorsMain for the
        // next step back.
        mouseColor = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	backFromMouseToColor();
                super.clicked(event, x, y);
            }
        };

    }

    public static void goFromMainToZombie(){
        // While go is true the whole method is skipped. A click that comes in before going has run
        // therefore starts no second fade and attaches no second listener.
        if (!go){
            go = true;
            // The 0.5 second delay on going is the same length as both fades below, and every
            // transition uses this pairing.
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            // The target must be made visible before it fades in, because scene2d neither draws
            // nor hit-tests an invisible actor. It fades from whatever alpha it has now up to 1.
            zombieScene.setVisible(true);
            zombieScene.addAction(Actions.alpha(1,0.5f));
            // A SequenceAction runs its steps one after another. The outgoing scene is therefore
            // hidden only once its alpha reaches 0: it stays drawn for the whole fade and then
            // stops receiving touches.
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // Wires the way back. The next click on backArea runs backFromZombieToMain through
            // zombieMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(zombieMain);
            // Every forward transition shows the back button. The back methods leave its
            // visibility as it is.
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Mirrors goFromMainToZombie with the two scenes swapped. Because it lands on the main scene,
     * it attaches AllRooms.room5room4, so a further back click is handled by that listener.
     */
    public static void backFromZombieToMain(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            zombieScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
        }
    }

    /**
     * Second-level entry: it fades out colorsScene rather than mainScene, so the main scene stays
     * hidden the whole time.
     */
    public static void goFromColorToMouse(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		mouseScene.setVisible(true);
    		mouseScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		colorsScene.addAction(action);
    		// mouseColor leads back to the colors scene, not to the main scene.
    		GameScreen.getMoveButtons().findActor("backArea").addListener(mouseColor);
    		GameScreen.getMoveButtons().setBackVisible(true);
    	}
    }

    /**
     * Steps back one level and attaches colorsMain. The full chain of back clicks is mouse,
     * colors, main, then AllRooms.room5room4.
     */
    public static void backFromMouseToColor(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		colorsScene.setVisible(true);
    		colorsScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		mouseScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(colorsMain);
    	}
    }
    
    /**
     * First-level close-up: the main scene fades out and pictureMain is attached for the return.
     */
    public static void goFromMainToPicture(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		pictureScene.setVisible(true);
    		pictureScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		mainScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(pictureMain);
    		GameScreen.getMoveButtons().setBackVisible(true);
    	}
    }

    /**
     * Lands on the main scene, so backArea gets AllRooms.room5room4, as in every back-to-main
     * method.
     */
    public static void backFromPictureToMain(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		mainScene.setVisible(true);
    		mainScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		pictureScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
    	}
    }

    /**
     * Second-level entry from the box scene. Only boxScene fades out, while mainScene is already
     * hidden from goFromMainToBox.
     */
    public static void goFromBoxToBottle(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		bottleScene.setVisible(true);
    		bottleScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		boxScene.addAction(action);
    		// bottleBox returns to the box scene rather than to main.
    		GameScreen.getMoveButtons().findActor("backArea").addListener(bottleBox);
    		GameScreen.getMoveButtons().setBackVisible(true);
    	}
    }

    /**
     * Attaches boxMain, the same listener goFromMainToBox uses. Two back clicks from the bottle
     * therefore reach the main scene: bottle to box, then box to main.
     */
    public static void backFromBottleToBox(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		boxScene.setVisible(true);
    		boxScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		bottleScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
    	}
    }

    /**
     * First-level close-up whose scene also leads on to the bottle scene through
     * goFromBoxToBottle.
     */
    public static void goFromMainToBox(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		boxScene.setVisible(true);
    		boxScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		mainScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
    		GameScreen.getMoveButtons().setBackVisible(true);
    	}
    }

    /**
     * Also reached as the second step back from the bottle scene, because backFromBottleToBox
     * attaches boxMain.
     */
    public static void backFromBoxToMain(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		mainScene.setVisible(true);
    		mainScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		boxScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
    	}
    }

    /**
     * First-level close-up: the main scene fades out and parrotMain is attached for the return.
     */
    public static void goFromMainToParrot(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		parrotScene.setVisible(true);
    		parrotScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		mainScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(parrotMain);
    		GameScreen.getMoveButtons().setBackVisible(true);
    	}
    }

    /**
     * Lands on the main scene and hands backArea to AllRooms.room5room4.
     */
    public static void backFromParrotToMain(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		mainScene.setVisible(true);
    		mainScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		parrotScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
    	}
    }

    /**
     * Second-level entry from the candy scene. Only candyScene fades out, and centCandy is
     * attached so the first back click returns to candy.
     */
    public static void goFromCandyToCent(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		centScene.setVisible(true);
    		centScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		candyScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(centCandy);
    		GameScreen.getMoveButtons().setBackVisible(true);
    	}
    }
    /**
     * Steps back one level and attaches candyMain. A second back click then runs
     * backFromCandyToMain.
     */
    public static void backFromCentToCandy(){
    	if (!go){
    		go = true;
    		timer.scheduleTask(going,0.5f);
    		GameMain.getGame().getSoundManager().playWalk();

    		candyScene.setVisible(true);
    		candyScene.addAction(Actions.alpha(1,0.5f));
    		SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
    		centScene.addAction(action);
    		GameScreen.getMoveButtons().findActor("backArea").addListener(candyMain);
    	}
    }

    /**
     * First-level close-up whose scene also leads on to the cent scene through goFromCandyToCent.
     */
    public static void goFromMainToCandy(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            candyScene.setVisible(true);
            candyScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(candyMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Also reached as the second step back from the cent scene, because backFromCentToCandy
     * attaches candyMain.
     */
    public static void backFromCandyToMain(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            candyScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
        }
    }



    /**
     * First-level close-up: the main scene fades out and lampMain is attached for the return.
     */
    public static void goFromMainToLamp(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            lampScene.setVisible(true);
            lampScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lampMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Lands on the main scene and hands backArea to AllRooms.room5room4.
     */
    public static void backFromLampToMain(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            lampScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
        }
    }

    /**
     * First-level close-up: the main scene fades out and tableMain is attached for the return.
     */
    public static void goFromMainToTable(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Lands on the main scene and hands backArea to AllRooms.room5room4.
     */
    public static void backFromTableToMain(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
        }
    }

    /**
     * First-level close-up: the main scene fades out and shelfMain is attached for the return.
     */
    public static void goFromMainToShelf(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            shelfScene.setVisible(true);
            shelfScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(shelfMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Lands on the main scene and hands backArea to AllRooms.room5room4.
     */
    public static void backFromShelfToMain(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            shelfScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
        }
    }

    /**
     * First-level close-up whose scene also leads on to the mouse scene through
     * goFromColorToMouse.
     */
    public static void goFromMainToColors(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            colorsScene.setVisible(true);
            colorsScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(colorsMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Also reached as the second step back from the mouse scene, because backFromMouseToColor
     * attaches colorsMain.
     */
    public static void backFromColorsToMain(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            colorsScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
        }
    }

    /**
     * First-level close-up: the main scene fades out and lockerMain is attached for the return.
     */
    public static void goFromMainToLocker(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            lockerScene.setVisible(true);
            lockerScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lockerMain);
            GameScreen.getMoveButtons().setBackVisible(true);
        }
    }

    /**
     * Lands on the main scene and hands backArea to AllRooms.room5room4, like the other
     * back-to-main methods.
     */
    public static void backFromLockerToMain(){
        if (!go){
            go = true;
            timer.scheduleTask(going,0.5f);
            GameMain.getGame().getSoundManager().playWalk();

            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1,0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            lockerScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(AllRooms.room5room4);
        }
    }
}
