/*
 * Runs a two-step tube puzzle in one click area whose x position marks the step. The first click
 * plays a sound and shows the broken tube. The second swaps it for the whole tube, puts "tube" in
 * the inventory and turns on the steam overlays in the table and main scenes.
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

public class TubeScene extends Scene {

	private Image brokenTube, tube;
	private Actor tubeArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room3/3.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room3/3-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room3/3-2.png", Texture.class);
		super.loadResources();
	}

	public TubeScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/3.jpg", Texture.class));
		brokenTube = new Image(GameMain.getGame().getManager().get("data/rooms/room3/3-1.png", Texture.class));
		// Both overlays get vis0() here and visible() only once their step is reached.
		brokenTube.addAction(vis0());
		tube = new Image(GameMain.getGame().getManager().get("data/rooms/room3/3-2.png", Texture.class));
		tube.addAction(vis0());
		addActor(backGround);
		addActor(brokenTube);
		addActor(tube);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			tubeArea = new Actor();
			tubeArea.setBounds(342, 66, 103, 304);
			tubeArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// the area's x position marks the current step of the tube puzzle
					if (tubeArea.getX() == 342) {
						GameMain.getGame().getSoundManager().playTurn2();
						brokenTube.addAction(visible());
						// The new bounds set x to 177, which routes the next click to the second
						// branch.
						tubeArea.setBounds(177, 110, 207, 212);
					} else if (tubeArea.getX() == 177) {
						tube.addAction(visible());
						brokenTube.addAction(unVisible());
						Inventory.addItemToInventory("tube", getGroup());
						// Hiding the area ends the puzzle, so the tube is added and the steam
						// setters run only once.
						tubeArea.setVisible(false);
						Room3.getTableScene().setSteam();
						// Both scenes are updated here because each has its own setSteam for its
						// own view.
						Room3.getMainScene().setSteam();
					}
					super.clicked(event, x, y);
				}
			});
			addActor(tubeArea);
		}
	}

}
