/*
 * Runs the lamp close-up as a three-stage puzzle on one hotspot whose bounds change at each stage.
 * Using lamp2 fits the lamp and widens the hotspot to x 368. The next click plays the light sound,
 * shows the second background and a coin, and moves the hotspot to x 509. The last click takes the
 * coin as the cent item and disables the hotspot.
 */
package com.brivarix.zombie_cruise.game.rooms.room5.seenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LampScene extends Scene {

	private Image lamp, bg2, cent;
	private Actor lampArea;
	private Sound sound;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room5/7.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/7-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/7-2.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/7-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/sounds/light.mp3", Sound.class);
		super.loadResources();
	}

	public LampScene() {
		backGround = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/7.jpg", Texture.class));
		lamp = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/7-1.png", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/7-2.jpg", Texture.class));
		cent = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/7-3.png", Texture.class));
		sound = GameMain.getGame().getManager().get("data/sounds/light.mp3",
				Sound.class);
		lamp.addAction(vis0());
		bg2.addAction(vis0());
		cent.addAction(vis0());
		addActor(backGround);
		addActor(lamp);
		addActor(bg2);
		addActor(cent);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);

			lampArea = new Actor();
			// The starting x of 421 matches neither checked x, so without lamp2 a click only
			// reaches super.clicked.
			lampArea.setBounds(421, 216, 169, 144);
			lampArea.addListener(new ClickListenerMod() {

				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("lamp2")) {
						Inventory.clearInventorySlot("lamp2");
						lamp.addAction(visible());
						// Moving the hotspot both resizes it and records the stage, which later
						// clicks read back through getX.
						lampArea.setBounds(368, 130, 297, 272);
					} else {
						if (lampArea.getX() == 368) {
							GameMain.getGame().getSoundManager().play(sound);
							bg2.addAction(visible());
							cent.addAction(visible());
							// x 509 marks the pickup stage; the last branch hides the coin, gives
							// the cent item that the cent scene later consumes, and disables the
							// area.
							lampArea.setBounds(509, 27, 131, 112);
						} else if (lampArea.getX() == 509) {
							cent.addAction(unVisible());
							Inventory.addItemToInventory("cent", getGroup());
							lampArea.setVisible(false);
						}
					}
					super.clicked(event, x, y);
				}
			});
			addActor(lampArea);
		}

	}

}
