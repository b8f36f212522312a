/*
 * Builds room 2's main view: a dark backdrop, a lit backdrop, zombie animation frames, blood,
 * water and opened-safe overlays, and a FinLayer of invisible click areas on top. Clicking with
 * the lamp lights the room and starts a three-second zombie approach. After that, a repeating
 * attack task runs until a hook click kills the zombie and opens the path to the shelf. The
 * boolean flags and the lampArea x position carry the progress between clicks and timer tasks.
 * setSafe and setWater let other scenes reveal overlays here.
 */
package com.brivarix.zombie_cruise.game.rooms.room2.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.Blood;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.SoundManager;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.AllRooms;
import com.brivarix.zombie_cruise.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class MainScene extends Scene {

	/**
	 * zombie1 to zombie3 are faded in one after another by moveZombie, zombie4 and zombie5 are
	 * flashed by zombieAttack, and zombie6 to zombie11 are stepped through by killZombie.
	 */
	private Image bg2, zombie1, zombie2, zombie3, zombie4, zombie5, zombie6,
			zombie7, zombie8, zombie9, zombie10, zombie11, openedSafe, water;

	private Blood blood;
	
	/**
	 * zombieGonnaKickYourAss turns true three seconds after the lamp is used and gates the hook.
	 * zombieSoundLaunched keeps the attack sound from starting more than once across repeated
	 * attack runs.
	 */
	private boolean zombieGonnaKickYourAss, zombieSoundLaunched;

	/**
	 * Set true when the attack sound starts and back to false in killZombie.
	 */
	public boolean soundMustPlay;
	
	/**
	 * A repeating task, scheduled by moveZombie and cancelled once the hook is used.
	 */
	private Timer.Task zombieAttack;

	
	/**
	 * Assigned in the FinLayer constructor, so they exist once MainScene is built. shelfArea is
	 * revealed by the hook kill, the other three by setWater.
	 */
	private Actor scrapArea, netArea, safeArea, shelfArea; 

	
	/**
	 * Called by SafeScene once the correct combination opens the safe, so the opened safe also
	 * shows in this view.
	 */
	public void setSafe() {
		this.openedSafe.setVisible(true);
	}
	
	/**
	 * Reveals the water overlay and three of the hit areas. It depends on FinLayer having assigned
	 * these fields, which happens in the constructor.
	 */
	public void setWater() {
		this.scrapArea.setVisible(true);
		this.water.setVisible(true);
		this.safeArea.setVisible(true);
		this.netArea.setVisible(true);
	}
	
	@Override
	protected void loadResources() {
		// Only queues the textures on the game's manager. The constructor reads them back with
		// get, so loading must finish before a MainScene is constructed.
		GameMain.getGame().getManager().load("data/rooms/room2/0.jpg",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1.jpg",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-2.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-3.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-4.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-5.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-6.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-7.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-8.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-9.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-10.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-11.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-12.png",
				Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/1-13.png",
                Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/1-15.png",
                Texture.class);
		super.loadResources();
	}

	/**
	 * Creates the scene
	 */
	public MainScene() {
		this.setVisible(true);
		// An alpha action to 1 over zero seconds makes the scene fully opaque on its first act.
		this.addAction(Actions.alpha(1, 0));
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/0.jpg", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room2/1.jpg", Texture.class));
		// bg2 is the lit room; it gets the same vis0() start as zombie1 to zombie3, and the lamp
		// click applies visible() to it.
		bg2.addAction(vis0());

		zombie1 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-2.png", Texture.class));
		zombie2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-3.png", Texture.class));
		zombie3 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-4.png", Texture.class));
		zombie4 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-5.png", Texture.class));
		zombie5 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-6.png", Texture.class));
		zombie6 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-7.png", Texture.class));
		zombie7 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-8.png", Texture.class));
		zombie8 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-9.png", Texture.class));
		zombie9 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-10.png", Texture.class));
		zombie10 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-11.png", Texture.class));
		zombie11 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1-12.png", Texture.class));
		this.openedSafe = new Image(GameMain.getGame()
                .getManager().get("data/rooms/room2/1-15.png", Texture.class));
		this.water = new Image(GameMain.getGame().getManager()
                .get("data/rooms/room2/1-13.png", Texture.class));
		
		// These three get vis0() because moveZombie later animates their alpha to 1. The remaining
		// frames are plain-hidden and are toggled with visible actions.
		zombie1.addAction(vis0());
		zombie2.addAction(vis0());
		zombie3.addAction(vis0());
		
		zombie4.setVisible(false);
		zombie5.setVisible(false);
		zombie6.setVisible(false);
		zombie7.setVisible(false);
		zombie8.setVisible(false);
		zombie9.setVisible(false);
		zombie10.setVisible(false);
		zombie11.setVisible(false);
		this.water.setVisible(false);
        this.openedSafe.setVisible(false);

		blood = new Blood();
		
		// Add order is draw order. FinLayer goes last so its hit areas sit above every image and
		// the blood.
		addActor(backGround);
		addActor(bg2);
		addActor(zombie1);
		addActor(zombie2);
		addActor(zombie3);
		addActor(zombie4);
		addActor(zombie5);
		addActor(zombie6);
		addActor(zombie7);
		addActor(zombie8);
		addActor(zombie9);
		addActor(zombie10);
		addActor(zombie11);
		addActor(water);
		addActor(openedSafe);
		addActor(blood);
		addActor(new FinLayer(true));

		// Each run shows zombie4 for the first second and zombie5 for the next. With the 2-second
		// repeat this alternates them: run at 3s shows zombie4 during 3–4s and zombie5 during
		// 4–5s, then the run at 5s repeats it.
		zombieAttack = new Timer.Task() {
			@Override
			public void run() {
				blood.addAction(visible());
				zombie4.addAction(new SequenceAction(Actions.visible(true),
						Actions.delay(1, Actions.visible(false))));
				zombie5.addAction(new SequenceAction(Actions.delay(1), Actions
						.visible(true),
						Actions.delay(1, Actions.visible(false))));
				// The sound starts only on the first run with volume on. If volume is off on that
				// run, a later run can still start it.
				if(!zombieSoundLaunched && !SoundManager.volumeOff){
				SoundManager.zombie.play();
				soundMustPlay = true;
				zombieSoundLaunched = true;
				}
			}
		};
	}

	/**
	 * This method is called when player uses the lamp
	 */
	private void moveZombie() {
		// Timeline from the lamp click: zombie1 fades in over 0–1s, zombie2 over 1–2s, zombie3
		// over 2–3s. At 3s the attack begins, repeating every 2s, and the hook gate opens at the
		// same moment.
		zombie1.addAction(new SequenceAction(Actions.alpha(1, 1), unVisible()));
		zombie2.addAction(new SequenceAction(Actions.delay(1), Actions.alpha(1,
				1), unVisible()));
		zombie3.addAction(new SequenceAction(Actions.delay(2), Actions.alpha(1,
				1), unVisible()));
		GameMain.getGame().getTimer().scheduleTask(zombieAttack, 3, 2);
		GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {

			@Override
			public void run() {
				zombieGonnaKickYourAss = true;
			}
		}, 3);
	}

	/**
	 * This method is called if player use the hook to kill zombee
	 */
	private void killZombie() {
		// Cancelling again is harmless when the caller already cancelled. The kill sound is
		// delayed one second to line up with the frame sequence.
		soundMustPlay = false;
		zombieAttack.cancel();
		blood.addAction(unVisible());
		GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				GameMain.getGame().getSoundManager().killZombie();
			}
		}, 1);
		// Frames step every half second: zombie6 at 0s, zombie7 at 0.5s, up to zombie11 at 2.5s.
		// zombie11 is never hidden again and stays as the final picture.
		zombie6.addAction(new SequenceAction(Actions.visible(true), Actions
				.delay(0.5f, Actions.visible(false))));
		zombie7.addAction(new SequenceAction(Actions.delay(0.5f, Actions
				.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
		zombie8.addAction(new SequenceAction(Actions.delay(1, Actions
				.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
		zombie9.addAction(new SequenceAction(Actions.delay(1.5f, Actions
				.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
		zombie10.addAction(new SequenceAction(Actions.delay(2, Actions
				.visible(true)), Actions.delay(0.5f, Actions.visible(false))));
		zombie11.addAction(new SequenceAction(Actions.delay(2.5f, Actions
				.visible(true))));

		// Stops the attack sound started by zombieAttack.
		SoundManager.zombie.stop();
	}

	/**
	 * Holds the click areas. Hidden actors are skipped by scene2d hit testing, so each area only
	 * reacts once it has been made visible.
	 */
	private class FinLayer extends FinalLayer {
		private Actor backArea, lampArea;

		public FinLayer(boolean main) {
			super(main);

			backArea = new Actor();
			// backArea overlaps lampArea, which covers the whole 800 by 425 view. Because backArea
			// is added last and scene2d hit-tests children from last to first, clicks inside it
			// leave the room instead of counting as lamp clicks.
			backArea.setBounds(121, 257, 122, 168);
			backArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					AllRooms.goFromRoom2ToRoom1();
					super.clicked(event, x, y);
				}
			});
			lampArea = new Actor();
			lampArea.setBounds(0, 0, 800, 425);
			lampArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// lampArea's x doubles as a one-shot flag: 0 before the lamp is used, 1 after,
					// a one-pixel shift. The hook branch below cannot fire on the same click,
					// because zombieGonnaKickYourAss is still false until three seconds later.
					if (Inventory.getSelectedItemName().equals("lamp")
							&& !zombieGonnaKickYourAss && lampArea.getX() != 1) {
						bg2.addAction(visible());
						moveZombie();
						lampArea.setX(1);
					}
					// The hook works only after the lamp and after the three-second approach.
					// zombie4 and zombie5 are removed because a cancelled attack run may have left
					// one of them showing. Hiding lampArea stops it catching clicks, and shelfArea
					// is revealed.
					if (zombieGonnaKickYourAss
							&& Inventory.getSelectedItemName().equals("hook")
							&& lampArea.getX() == 1) {
						Inventory.clearInventorySlot("hook");
						zombieAttack.cancel();
						zombie4.remove();
						zombie5.remove();
						killZombie();
						lampArea.setVisible(false);
						shelfArea.setVisible(true);
					}
					super.clicked(event, x, y);
				}
			});
			
			shelfArea = new Actor();
			// Like the three areas after it, shelfArea starts hidden and takes no clicks until
			// revealed.
			shelfArea.setVisible(false);
			shelfArea.setBounds(470, 213, 143, 75);
			shelfArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
						Room2.goFromMainToShelf();
					super.clicked(event, x, y);
				}
			});
			
			scrapArea = new Actor();
			scrapArea.setVisible(false);
			scrapArea.setBounds(312, 96, 140, 98);
			scrapArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
						Room2.goFromMainToScrap();
					super.clicked(event, x, y);
				}
			});
			netArea = new Actor();
			netArea.setVisible(false);
			netArea.setBounds(565, 2, 139, 135);
			netArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
						Room2.goFromMainToNet();
					super.clicked(event, x, y);
				}
			});
			safeArea = new Actor();
			safeArea.setVisible(false);
			safeArea.setBounds(459, 96, 77, 75);
			safeArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToSafe();
					super.clicked(event, x, y);
				}
			});

			addActor(lampArea);
			addActor(shelfArea);
			addActor(scrapArea);
			addActor(netArea);
			addActor(safeArea);
			addActor(backArea);
		}
	}
}
