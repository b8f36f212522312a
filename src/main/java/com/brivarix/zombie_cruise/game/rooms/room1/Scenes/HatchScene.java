/*
 * Builds the close-up of the first room's hatch corner as a stack of image layers, with a layer of
 * invisible click regions on top. Clicks either switch to the box or tap views through Room1, or
 * advance three puzzles that depend on the selected inventory item: placing and turning a hook,
 * fixing a rope, and placing then pulling a lever. Progress is kept mostly by moving or hiding the
 * click regions themselves. Each solved step tells the main, door or window scene to show its
 * matching change.
 */
package com.brivarix.zombie_cruise.game.rooms.room1.Scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.AllRooms;
import com.brivarix.zombie_cruise.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class HatchScene extends Scene {
	private Image openedBox, hook1, hook2, openedHatch, rope, lever1, lever2, tap;

	/**
	 * Queues every texture the constructor later fetches with get, so each path used there must
	 * match one queued here; the base class's loading runs after these.
	 */
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room1/4.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/4-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/4-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/4-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/4-4.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/4-5.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/4-6.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/4-7.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/4-8.png", Texture.class);
		super.loadResources();
	}

	/**
	 * Package-level setter that only reveals the tap overlay, which starts hidden through
	 * setVisible(false) rather than vis0().
	 */
	void setTap() {
		tap.setVisible(true);
	}

	public HatchScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4.jpg", Texture.class));

		openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-1.png", Texture.class));
		openedBox.addAction(vis0());

		hook1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-2.png", Texture.class));
		hook1.addAction(vis0());

		hook2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-3.png", Texture.class));
		hook2.addAction(vis0());

		openedHatch = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-4.png", Texture.class));
		openedHatch.addAction(vis0());

		rope = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-5.png", Texture.class));
		rope.addAction(vis0());
		
		lever1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-6.png", Texture.class));
		lever2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-7.png", Texture.class));
		lever1.addAction(vis0());
		lever2.addAction(vis0());
		
		tap = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4-8.png", Texture.class));
		tap.setVisible(false);
		
		// Children draw in insertion order, so hook2 covers openedHatch and rope. FinLayer goes
		// last, so it draws on top and is hit-tested before the images.
		addActor(backGround);
		addActor(openedBox);
		addActor(hook1);
		addActor(openedHatch);
		addActor(rope);
		addActor(hook2);
		addActor(lever1);
		addActor(lever2);
		addActor(tap);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {
		private Actor boxArea = new Actor();
		private Actor tapArea;
		private Actor hookArea;
		private Actor ropeArea;
		private Actor leverArea;
		private boolean ropeOn;
		
		public FinLayer(boolean main) {
			super(main);
			
			boxArea.setBounds(263, 214, 157, 90);
			boxArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					Room1.goFromHatchToBox();
					super.clicked(event, x, y);
				}
			});
			
			tapArea = new Actor();
			tapArea.setBounds(11, 227, 141, 168);
			tapArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					Room1.goFromHatchToTap();
					super.clicked(event, x, y);
				}
			});
			
			hookArea = new Actor();
			// The x of this region doubles as puzzle state: 219 means no hook yet, 245 means hook
			// placed, and 492 means the hatch is open with the hook ready to take back.
			hookArea.setBounds(219, 24, 255, 136);
			hookArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// The stage checks are separate ifs in reverse stage order, so a click that
					// moves the region is not matched again by an earlier check in the same click;
					// for example, turning sets x to 492 after the 492 test has already run. Exact
					// float comparison works because x only takes these integer literals.
					if(hookArea.getX() == 492) {
						Inventory.addItemToInventory("hook", getGroup());
						hook2.addAction(unVisible());
						hookArea.setVisible(false);
					}
					if(hookArea.getX() == 245) {
						GameMain.getGame().getSoundManager().playTurn2();
						openedHatch.addAction(visible());
						hook1.addAction(unVisible());
						hook2.addAction(visible());
						hookArea.setBounds(492, 303, 164, 89);
						// The rope region stays hidden until the hatch opens, so the rope can't be
						// used before this step.
						ropeArea.setVisible(true);
						Room1.getMainScene().setOpenedHatch();
						Room1.getDoorScene().setOpenedHatch();
					}
					if(Inventory.getSelectedItemName().equals("hook")) {
						Inventory.clearInventorySlot("hook");
						hook1.addAction(visible());
						hookArea.setBounds(245, 44, 224, 153);
					}
					super.clicked(event, x, y);
				}
			});
			
			ropeArea = new Actor();
			ropeArea.setVisible(false);
			ropeArea.setBounds(264, 36, 178, 156);
			ropeArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Checked before the rope is fixed, so fixing the rope and leaving for Room2
					// take two separate clicks.
					if(ropeOn) {
						AllRooms.goFromRoom1ToRoom2();
					}
					if(Inventory.getSelectedItemName().equals("rope")) {
						Inventory.clearInventorySlot("rope");
						rope.addAction(visible());
						ropeOn = true;
					}
					super.clicked(event, x, y);
				}
			});
			
			leverArea = new Actor();
			// An x of 140 marks an empty slot; placing the lever shifts it to 141, which the else
			// branch reads as lever in place.
			leverArea.setBounds(140, 107, 122, 143);
			leverArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					if(Inventory.getSelectedItemName().equals("lever")) {
						GameMain.getGame().getSoundManager().playTurn2();
						Inventory.clearInventorySlot("lever");
						lever1.addAction(visible());
						leverArea.setX(141);
						Room1.getMainScene().setLever();
						
					}
					else if(leverArea.getX() == 141) {
						lever1.addAction(unVisible());
						lever2.addAction(visible());
						leverArea.setVisible(false);
						Room1.getWindowScene().setBg2();
						Room1.getMainScene().setWindow();
					}
					super.clicked(event, x, y);
				}
			});
			
			addActor(boxArea);
			addActor(tapArea);
			addActor(hookArea);
			addActor(ropeArea);
			addActor(leverArea);
		}
	}
}
