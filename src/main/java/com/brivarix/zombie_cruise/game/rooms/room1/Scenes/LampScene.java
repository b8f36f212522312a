/*
 * Shows a lamp close-up where selecting matches lights the lamp and a later click takes it into
 * the inventory. Both steps run through one click region, and each step calls MainScene.setLamp so
 * the main view follows the lamp's state.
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

public class LampScene extends Scene {
	private Actor lampArea;
	private Actor mirrorArea;
	private Image lamp1;
	private Image lamp2;

	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room1/6.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/6-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/6-2.jpg", Texture.class);
		super.loadResources();
	}

	public LampScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/6.jpg", Texture.class));
		lamp1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/6-1.png", Texture.class));
		lamp2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/6-2.jpg", Texture.class));
		// The lit lamp image starts under vis0() and is revealed only by the matches step.
		lamp2.addAction(vis0());
		
		addActor(backGround);
		addActor(lamp1);
		addActor(lamp2);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {
		/**
		 * Set by the matches step and never reset; until it is true, clicks on the lamp region
		 * can't take the lamp.
		 */
		private boolean lampIsOnFire;
		
		public FinLayer(boolean main) {
			super(main);
			lampArea = new Actor();
			lampArea.setBounds(304, 58, 166, 287);
			lampArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// This is checked before the matches, so lighting the lamp and taking it need
					// two clicks. MainScene.setLamp() runs once per step: the first call shows the
					// lit lamp there, and the second removes both lamp images.
					if(lampIsOnFire) {
						Inventory.addItemToInventory("lamp", getGroup());
						Room1.getMainScene().setLamp();
						lamp1.addAction(unVisible());
						// The lit image is hidden at once with setVisible, while lamp1 goes
						// through the unVisible action.
						lamp2.setVisible(false);
						lampArea.setVisible(false);
					}
					if(Inventory.getSelectedItemName().equals("matches")) {
						Inventory.clearInventorySlot("matches");
						lampIsOnFire = true;
						lamp2.addAction(visible());
						Room1.getMainScene().setLamp();
					}
					super.clicked(event, x, y);
				}
			});
			
			addActor(lampArea);
		}
	}
}
