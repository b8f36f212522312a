/*
 * Shows a net close-up in which a scissors click cuts the net, revealing a gun to pick up and a
 * box. The box opens with the key and then gives up a lever. Overlay images start with vis0() and
 * are revealed as items are used. boxArea's x position records whether the box has been opened.
 */
package com.brivarix.zombie_cruise.game.rooms.room2.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class NetScene extends Scene {

	private Image netOff, gun, openedBox, lever;
	
	private Actor netArea, gunArea, boxArea;
	
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/4.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/4-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/4-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/4-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/4-4.png", Texture.class);
		super.loadResources();
	}

	/**
	 * The constructor reads textures queued by loadResources, so those must be loaded first. All
	 * four overlays start with vis0() and receive visible() as the puzzle advances.
	 */
	public NetScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4.jpg", Texture.class));
		netOff = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-1.png", Texture.class));
		gun = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-2.png", Texture.class));
		openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-3.png", Texture.class));
		lever = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-4.png", Texture.class));
		
		netOff.addAction(vis0());
		gun.addAction(vis0());
		openedBox.addAction(vis0());
		lever.addAction(vis0());
		
		addActor(backGround);
		addActor(netOff);
		addActor(gun);
		addActor(openedBox);
		addActor(lever);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			netArea = new Actor();
			netArea.setBounds(369, 58, 263, 175);
			netArea.addListener(new ClickListenerMod() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Only a click with scissors selected does anything here. It uses up the
					// scissors, swaps the net for the cut net and gun, and replaces this area with
					// the gun and box areas.
					if(Inventory.getSelectedItemName().equals("scissors")){
						Inventory.clearInventorySlot("scissors");
						netOff.addAction(visible());
						gun.addAction(visible());
						netArea.setVisible(false);
						gunArea.setVisible(true);
						boxArea.setVisible(true);
					}
					super.clicked(event, x, y);
				}
			});
			gunArea = new Actor();
			gunArea.setVisible(false);
			gunArea.setBounds(186, 131, 401, 128);
			gunArea.addListener(new ClickListenerMod() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// One-shot: hiding gunArea after the pickup means the gun can only be added
					// once.
					Inventory.addItemToInventory("gun", getGroup());
					gun.addAction(unVisible());
					gunArea.setVisible(false);
					super.clicked(event, x, y);
				}
			});
			boxArea = new Actor();
			boxArea.setVisible(false);
			boxArea.setBounds(287, 194, 243, 181);
			boxArea.addListener(new ClickListenerMod() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// boxArea's x tracks three states: 287 closed, 288 opened. A click with the
					// key opens the box and sets 288. The next click without the key takes the
					// lever and hides the area. Any other click while the x is 287 plays the
					// closed-door sound.
					if (Inventory.getSelectedItemName().equals("key")) {
						Inventory.clearInventorySlot("key");
						openedBox.addAction(visible());
						lever.addAction(visible());
						boxArea.setX(288);
					} else if (boxArea.getX() == 288) {
						Inventory.addItemToInventory("lever", getGroup());
						lever.addAction(unVisible());
						boxArea.setVisible(false);
					} else {
						GameMain.getGame().getSoundManager()
								.playClosedDoor();
					}
					super.clicked(event, x, y);
				}
			});
			
			// gunArea is added last, so where it overlaps boxArea (x 287–530, y 194–259) it takes
			// the clicks until the gun is picked up and the area is hidden.
			addActor(netArea);
			addActor(boxArea);
			addActor(gunArea);
		}
		
	}
}
