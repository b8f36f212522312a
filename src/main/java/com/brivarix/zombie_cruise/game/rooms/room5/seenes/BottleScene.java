/*
 * Runs the bottle close-up as a three-click puzzle on one hotspot: using the corkscrew shows it in
 * the cork, the next click swaps the cork for a paper picture, and the last click gives the pass
 * item. The stage is kept in the hotspot's own x position, nudged from 462 to 463 to 464, rather
 * than in a separate field. The final click also calls the box scene through Room5 so that the
 * paper picture there is hidden as well.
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

public class BottleScene extends Scene {

	private Image cork, corkscrew, paper1, paper2;
	private Actor bottleArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room5/14.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/14-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/14-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/14-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room5/14-4.png", Texture.class);
		super.loadResources();
	}

	public BottleScene() {
		backGround = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/14.jpg", Texture.class));
		cork = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/14-1.png", Texture.class));
		corkscrew = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/14-2.png", Texture.class));
		corkscrew.addAction(vis0());
		paper1 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/14-3.png", Texture.class));
		paper2 = new Image(GameMain.getGame().getManager().get(
				"data/rooms/room5/14-4.png", Texture.class));
		paper2.addAction(vis0());
		// The order of addActor calls sets the draw order: the overlays sit above the background,
		// and the click layer is added last so its hotspot lies on top.
		addActor(backGround);
		addActor(cork);
		addActor(corkscrew);
		addActor(paper1);
		addActor(paper2);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);

			bottleArea = new Actor();
			// x 462 marks the starting stage, and the listener compares getX against 463 and 464,
			// so changing this x means changing those checks too.
			bottleArea.setBounds(462, 35, 258, 366);
			bottleArea.addListener(new ClickListenerMod() {

				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("corkscrew")) {
						Inventory.clearInventorySlot("corkscrew");
						corkscrew.addAction(visible());
						bottleArea.setX(463);
					} else {
						if (bottleArea.getX() == 463) {
							cork.addAction(unVisible());
							corkscrew.addAction(unVisible());
							paper2.addAction(visible());
							paper1.addAction(unVisible());
							bottleArea.setX(464);
						} else if (bottleArea.getX() == 464) {
							Inventory.addItemToInventory("pass", getGroup());
							paper2.addAction(unVisible());
							bottleArea.setVisible(false);
							Room5.getBoxScene().setPaper();
						}
					}
					super.clicked(event, x, y);
				}
			});
			addActor(bottleArea);
		}

	}

}
