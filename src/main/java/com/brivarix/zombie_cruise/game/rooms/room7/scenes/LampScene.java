/*
 * Close-up of the lamp, where the player lights it with matches and then takes it. A single
 * hotspot reads the selected inventory item and uses its own x position as a state flag: 304 means
 * unlit and 305 means lit. Each change is mirrored in the ladder view through
 * Room7.getLadderScene().setLamp(), so the two views stay in step.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LampScene extends Scene {

	private Image lamp1, lamp2;
	private Actor boxArea;
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room7/5.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/5-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/5-2.jpg", Texture.class);
		super.loadResources();
	}
	
	public LampScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/5.jpg", Texture.class));
		lamp1 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/5-1.png", Texture.class));
		lamp2 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/5-2.jpg", Texture.class));
		// lamp2, the lit image, starts invisible through vis0 and is shown only once the matches
		// are used.
		lamp2.addAction(vis0());
		addActor(backGround);
		addActor(lamp1);
		addActor(lamp2);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			boxArea = new Actor();
			boxArea.setBounds(304, 78, 161, 295);
			boxArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked (InputEvent event, float x, float y) {
					// Trace: with "matches2" selected, the first click uses up the matches, shows
					// lamp2 and moves x to 305. A later click, whatever item is selected, finds x
					// at 305: it hides both images, adds "lamp" to the inventory and calls setLamp
					// a second time. Before lighting, a click without the matches changes nothing.
					if (Inventory.getSelectedItemName().equals("matches2")) {
						Inventory.clearInventorySlot("matches2");
						lamp2.addAction(visible());
						// shifted x marks the lamp as lit
						boxArea.setX(305);
						Room7.getLadderScene().setLamp();
					} else if (boxArea.getX() == 305) {
						// Hiding the hotspot stops any further clicks, so the lamp can be taken
						// only once.
						boxArea.setVisible(false);
						lamp2.addAction(unVisible());
						lamp1.addAction(unVisible());
						Inventory.addItemToInventory("lamp", getGroup());
						Room7.getLadderScene().setLamp();
					}
					super.clicked(event, x, y);
				}
			});
			addActor(boxArea);
		}
	}

}
