/*
 * Shows a close-up containing a piece of scrap that one click on its area moves into the
 * inventory. The area is then hidden so the pickup happens only once.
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

public class ScrapScene extends Scene {

	private Image scrap;
	
	private Actor scrapArea;
	
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/3.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/3-1.png", Texture.class);
		super.loadResources();
	}

	public ScrapScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/3.jpg", Texture.class));
		scrap = new Image(GameMain.getGame().getManager().get("data/rooms/room2/3-1.png", Texture.class));
		addActor(backGround);
		addActor(scrap);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			scrapArea = new Actor();
			scrapArea.setBounds(454, 157, 184, 142);
			scrapArea.addListener(new ClickListenerMod(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Hiding scrapArea after the pickup removes it from hit testing, so later
					// clicks cannot add a second scrap.
					Inventory.addItemToInventory("scrap", getGroup());
					scrap.addAction(unVisible());
					scrapArea.setVisible(false);
					super.clicked(event, x, y);
				}
			});
			addActor(scrapArea);
		}
		
	}
}
