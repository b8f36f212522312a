/*
 * Last view of room 7: a door that opens with the key item and, once unlocked, ends the level. The
 * hotspot's x doubles as state, with 367 meaning locked and 368 meaning unlocked. loadResources
 * also tells the shared progress bar to finish its imitation of loading once this scene's textures
 * are queued.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.GameScreen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LastScene extends Scene {
	
	private Image door;
	private Actor boxArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room7/21.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/21-1.png", Texture.class);
		super.loadResources();
		GameScreen.progressBar.finishImitationOfLoading();
	}
	
	public LastScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/21.jpg", Texture.class));
		door = new Image(GameMain.getGame().getManager().get("data/rooms/room7/21-1.png", Texture.class));
		// The open-door image starts hidden and appears only when the key is used.
		door.addAction(vis0());
		addActor(backGround);
		addActor(door);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			boxArea = new Actor();
			boxArea.setBounds(367, 20, 163, 402);
			boxArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The branches are checked in order. A selected "key10" unlocks the door: it
					// shows the door, plays a sound, uses up the key and sets x to 368. Otherwise,
					// an unlocked door finishes the level. Otherwise, a locked door plays the
					// closed-door sound.
					if (Inventory.getSelectedItemName().equals("key10")) {
						door.addAction(visible());
						GameMain.getGame().getSoundManager().playTurn2();
						Inventory.clearInventorySlot("key10");
						// shifted x marks the door as unlocked
						boxArea.setX(368);
					} else if (boxArea.getX() == 368) {
						// Saved progress only rises: a stored 3 becomes 5, while a stored 6 stays
						// 6. The flush writes the value before finishLevel runs.
						if (GameMain.getGame().getPreferences().getInteger("current level") < 5) {
							GameMain.getGame().getPreferences().putInteger("current level", 5).flush();
						}
						GameScreen.finishLevel();
					} else {
						GameMain.getGame().getSoundManager().playClosedDoor();
					}
					super.clicked(event, x, y);
				}
			});
			addActor(boxArea);
		}
	}

}
