/*
 * Runs a three-step radio puzzle: using the cent opens the radio, a second click reveals the
 * speaker and magnet, and a third click takes the magnet. All three steps share one click area
 * whose position encodes the step. Opening the radio also updates the table view through
 * TableScene.setRadio.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class RadioScene extends Scene {

	private Image openedRadio, speaker, magnet;
	private Actor radioArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room3/5.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room3/5-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room3/5-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room3/5-3.png", Texture.class);
		super.loadResources();
	}

	public RadioScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/5.jpg", Texture.class));
		openedRadio = new Image(GameMain.getGame().getManager().get("data/rooms/room3/5-1.png", Texture.class));
		// Each of the three overlays gets vis0() here and visible() only when its puzzle step is
		// reached.
		openedRadio.addAction(vis0());
		speaker = new Image(GameMain.getGame().getManager().get("data/rooms/room3/5-2.png", Texture.class));
		speaker.addAction(vis0());
		magnet = new Image(GameMain.getGame().getManager().get("data/rooms/room3/5-3.png", Texture.class));
		magnet.addAction(vis0());
		addActor(backGround);
		addActor(openedRadio);
		addActor(speaker);
		addActor(magnet);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			radioArea = new Actor();
			radioArea.setBounds(294, 63, 321, 209);
			radioArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// the area's x position marks the current step of the radio puzzle
					if (radioArea.getX() == 294) {
						// Only the selected inventory item counts; with anything else selected the
						// click does nothing, x stays 294 and the puzzle waits at this step.
						if (Inventory.getSelectedItemName().equals("cent")) {
							Inventory.clearInventorySlot("cent");
							openedRadio.addAction(visible());
							// Moving the area by one pixel barely changes its hit region but moves
							// the step marker to the second branch; the values are set exactly, so
							// the == tests on the float match.
							radioArea.setX(295);
							Room3.getTableScene().setRadio();
						}
					} else if (radioArea.getX() == 295) {
						speaker.addAction(visible());
						magnet.addAction(visible());
						// The area shrinks onto the magnet and its x becomes 325, which selects
						// the last branch.
						radioArea.setBounds(325, 17, 128, 114);
					} else if (radioArea.getX() == 325) {
						Inventory.addItemToInventory("magnet", getGroup());
						magnet.addAction(unVisible());
						// Hiding the area ends the puzzle, so the magnet is added only once.
						radioArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			addActor(radioArea);
		}
	}

}
