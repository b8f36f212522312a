/*
 * Shows the coin-slot close-up as a two-click puzzle on one hotspot. A click with the cent item
 * consumes it, shows the coin and nudges the hotspot's x from 330 to 331, which is the only state
 * kept. The next click plays the coin sound, reveals three turn frames half a second apart,
 * disables the hotspot and tells the candy scene through Room5 to show the cookie.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room5.Room5;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CentScene extends Scene {

	private Image turn1, turn2, turn3, cent;
	private Actor centArea;
	private Sound sound;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room5/10.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/10-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/10-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/10-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/10-4.png", Texture.class);
		// The sound is queued through the same asset manager as the textures and fetched in the
		// constructor.
		GameMain.getGame().getManager().load("data/sounds/cent.mp3", Sound.class);
		super.loadResources();
	}

	public CentScene() {
		backGround = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/10.jpg", Texture.class));
		cent = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/10-1.png", Texture.class));
		turn1 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/10-2.png", Texture.class));
		turn2 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/10-3.png", Texture.class));
		turn3 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/10-4.png", Texture.class));
		cent.addAction(vis0());
		turn1.addAction(vis0());
		turn2.addAction(vis0());
		turn3.addAction(vis0());
		sound = GameMain.getGame().getManager().get(
				"data/sounds/cent.mp3", Sound.class);
		addActor(backGround);
		addActor(cent);
		addActor(turn1);
		addActor(turn2);
		addActor(turn3);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);

			centArea = new Actor();
			// x 330 is the untouched stage, and the listener's check for 331 depends on it staying
			// different.
			centArea.setBounds(330, 48, 221, 229);
			centArea.addListener(new ClickListenerMod() {

				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("cent")) {
						Inventory.clearInventorySlot("cent");
						cent.addAction(visible());
						centArea.setX(331);
					} else {
						// At x 330 a click with any other item does nothing here except pass on to
						// super.clicked.
						if (centArea.getX() == 331) {
							GameMain.getGame().getSoundManager().play(sound);
							turn1.addAction(visible());
							// Delays of 0, 0.5 and 1 second show turn1, turn2 and turn3 in
							// sequence, so the last frame appears one second after the click.
							turn2.addAction(Actions.delay(0.5f, visible()));
							turn3.addAction(Actions.delay(1f, visible()));
							centArea.setVisible(false);
							Room5.getCandyScene().setCookie();
						}
					}
					super.clicked(event, x, y);
				}
			});

			addActor(centArea);
		}

	}

}
