/*
 * Shows a locked compartment where using the selected key opens it and reveals a hook to take into
 * the inventory. Two click regions hand off to each other: the lock region hides itself as the
 * hook region appears. Each step informs another Room1 scene.
 */
package com.brivarix.zombie_cruise.game.rooms.room1.Scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class HookScene extends Scene {
	private Image bg2;
	private Image hook;

	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room1/8.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/8-2.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/8-3.png", Texture.class);
		super.loadResources();
	}

	public HookScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/8.jpg", Texture.class));
		
		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/8-2.jpg", Texture.class));
		bg2.addAction(vis0());
		
		hook = new Image(GameMain.getGame().getManager().get("data/rooms/room1/8-3.png", Texture.class));
		hook.addAction(vis0());
		
		addActor(backGround);
		addActor(bg2);
		addActor(hook);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {
		private Actor lockArea;
		private Actor hookArea;
		
		public FinLayer(boolean main) {
			super(main);
			lockArea = new Actor();
			lockArea.setBounds(185, 115, 104, 134);
			lockArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// Without the key selected, the click only plays the closed-door sound and the
					// lock region stays active.
					if(Inventory.getSelectedItemName().equals("key")) {
						Inventory.clearInventorySlot("key");
						bg2.addAction(visible());
						hook.addAction(visible());
						lockArea.setVisible(false);
						hookArea.setVisible(true);
						// The door scene learns of the open locker when it is unlocked, but the
						// main scene is told only once the hook is taken below.
						Room1.getDoorScene().setOpenedLocker();
					}
					else {
						GameMain.getGame().getSoundManager().playClosedDoor(); 
					}
					super.clicked(event, x, y);
				}
			});
			hookArea = new Actor();
			// Hidden until the lock opens, so the hook can't be taken first.
			hookArea.setVisible(false);
			hookArea.setBounds(244, 9, 129, 399);
			hookArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					Inventory.addItemToInventory("hook", getGroup());
					hook.addAction(unVisible());
					hookArea.setVisible(false);
					Room1.getMainScene().setOpenedLocker();
					super.clicked(event, x, y);
				}
			});
			
			addActor(lockArea);
			addActor(hookArea);
		}
	}

}
