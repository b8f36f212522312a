/*
 * Shows the locker close-up with one large hotspot. Clicking it with key4 consumes the key, shows
 * the second background and disables the hotspot so the key cannot be used again, while any other
 * click plays the closed-door sound. No further state is kept.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LockerScene extends Scene {

	private Image bg2;
	private Actor keyArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room5/3.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/3-1.jpg", Texture.class);
		super.loadResources();
	}

	public LockerScene() {
		backGround = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/3.jpg", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/3-1.jpg", Texture.class));
		// bg2 starts with vis0 and is revealed only by the key4 branch.
		bg2.addAction(vis0());
		addActor(backGround);
		addActor(bg2);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);

			keyArea = new Actor();
			keyArea.setBounds(111, 66, 595, 246);
			keyArea.addListener(new ClickListenerMod() {

				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("key4")) {
						Inventory.clearInventorySlot("key4");
						bg2.addAction(visible());
						// Hiding the area ends interaction with the only hotspot this layer adds.
						keyArea.setVisible(false);
					} else {
						GameMain.getGame().getSoundManager().playClosedDoor();
					}
					super.clicked(event, x, y);
				}
			});
			addActor(keyArea);
		}

	}

}
