/*
 * Zombie view that holds the matches. Clicking them adds "matches2", the item LampScene needs to
 * light the lamp.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ZombieScene extends Scene {

	private Image matches;
	private Actor matchesArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room7/15.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/15-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/1-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/1-3.png", Texture.class);
		super.loadResources();
	}
	
	public ZombieScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/15.jpg", Texture.class));
		matches = new Image(GameMain.getGame().getManager().get("data/rooms/room7/15-1.png", Texture.class));
		// The matches image is visible from the start, unlike the overlays in the other views.
		addActor(backGround);
		addActor(matches);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			matchesArea = new Actor();
			matchesArea.setBounds(198, 241, 104, 92);
			matchesArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked (InputEvent event, float x, float y) {
					// The pickup hides both the image and the hotspot, so the matches can be taken
					// only once.
					Inventory.addItemToInventory("matches2", getGroup());
					matches.addAction(unVisible());
					matchesArea.setVisible(false);
					super.clicked(event, x, y);
				}
			});
			addActor(matchesArea);
		}

	}

}
