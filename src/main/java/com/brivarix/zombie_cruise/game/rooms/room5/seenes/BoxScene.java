/*
 * Shows the box close-up. Clicking the box with key5 consumes the key, reveals the second
 * background and a paper, moves the hotspot and tells the main scene that the box is open. After
 * that, clicks on the moved hotspot go to the bottle scene, while any click before opening plays
 * the closed-door sound. The stage is read from the hotspot's x, where 196 means opened.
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

public class BoxScene extends Scene {

	private Image bg2, paper;
	private Actor boxArea;

	/**
	 * The bottle scene calls this after the pass is taken, so the paper drawn inside the box
	 * disappears too.
	 */
	void setPaper() {
		paper.setVisible(false);
	}
	
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room5/13.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/13-1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/13-2.png", Texture.class);
		super.loadResources();
	}

	public BoxScene() {
		backGround = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/13.jpg", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/13-1.jpg", Texture.class));
		paper = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/13-2.png", Texture.class));
		bg2.addAction(vis0());
		paper.addAction(vis0());
		addActor(backGround);
		addActor(bg2);
		addActor(paper);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);

			boxArea = new Actor();
			boxArea.setBounds(384, 68, 132, 115);
			boxArea.addListener(new ClickListenerMod() {

				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("key5")) {
						Inventory.clearInventorySlot("key5");
						bg2.addAction(visible());
						paper.addAction(visible());
						// The new bounds both cover the opened box and act as the opened flag,
						// since the else branch tests x against 196.
						boxArea.setBounds(196, 146, 230, 159);
						Room5.getMainScene().setOpenedBox();
					} else {
						if (boxArea.getX() == 196) {
							Room5.goFromBoxToBottle();
						} else
							GameMain.getGame().getSoundManager().playClosedDoor();
					}
					super.clicked(event, x, y);
				}
			});
			addActor(boxArea);
		}

	}

}
