/*
 * Shows the candy close-up with two hotspots: one always leads to the cent scene, and the other
 * stays hidden until the cent scene calls setCookie. That call swaps the cookie pictures and
 * enables the cookie hotspot. One click on it then hides the picture, adds the cookie item and
 * disables the hotspot again, so the item can be taken only once.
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CandyScene extends Scene {

	private Image cookie1, cookie2;
	private Actor lockArea, cookieArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room5/9.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/9-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/9-2.png", Texture.class);
		super.loadResources();
	}

	public CandyScene() {
		backGround = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/9.jpg", Texture.class));
		cookie1 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/9-1.png", Texture.class));
		cookie2 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/9-2.png", Texture.class));
		// Hidden until setCookie shows it.
		cookie2.setVisible(false);
		addActor(backGround);
		addActor(cookie1);
		addActor(cookie2);
		addActor(new FinLayer(false));
	}

	/**
	 * Called by the cent scene after the coin is used; cookieArea must already exist, which holds
	 * once the constructor has built the layer.
	 */
	void setCookie() {
		cookie1.setVisible(false);
		cookie2.setVisible(true);
		cookieArea.setVisible(true);
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			
			lockArea = new Actor();
			lockArea.setBounds(342, 156, 107, 91);
			lockArea.addListener(new ClickListenerMod() {

				public void clicked(InputEvent event, float x, float y) {
					Room5.goFromCandyToCent();
					super.clicked(event, x, y);
				}
			});

			cookieArea = new Actor();
			// Starts hidden so the cookie cannot be picked up before setCookie runs.
			cookieArea.setVisible(false);
			cookieArea.setBounds(355, 13, 86, 76);
			cookieArea.addListener(new ClickListenerMod() {

				public void clicked(InputEvent event, float x, float y) {
					cookie2.addAction(unVisible());
					Inventory.addItemToInventory("cookie", getGroup());
					cookieArea.setVisible(false);
					super.clicked(event, x, y);
				}
			});

			addActor(lockArea);
			addActor(cookieArea);
		}

	}

}
