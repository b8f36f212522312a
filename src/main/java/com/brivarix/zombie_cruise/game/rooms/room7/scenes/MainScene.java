/*
 * Starting view of room 7, and the only scene here that builds its click layer with main set to
 * true. Its hotspots let the player pick up the knife and move to the box and container views
 * through Room7. The opened-box overlay stays hidden until setOpenedBox is called from elsewhere
 * in the package.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

	private Image knife, openedBox;

	/**
	 * Shows the openedBox overlay, which the constructor hides.
	 */
	void setOpenedBox() {
		openedBox.setVisible(true);
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room7/0.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/0-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/0-2.png", Texture.class);
		super.loadResources();
	}

	public MainScene() {
		// The scene is made visible, and Actions.alpha(1f, 0f) sets full opacity over zero
		// seconds. It therefore shows at once on its next act step rather than fading in.
		setVisible(true);
		addAction(Actions.alpha(1f, 0f));
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/0.jpg", Texture.class));
		knife = new Image(GameMain.getGame().getManager().get("data/rooms/room7/0-1.png", Texture.class));
		openedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room7/0-2.png", Texture.class));
		// Hidden until setOpenedBox runs.
		openedBox.setVisible(false);
		addActor(backGround);
		addActor(knife);
		addActor(openedBox);
		addActor(new FinLayer(true));
	}

	private class FinLayer extends FinalLayer {

		private Actor boxArea, knifeArea, container;

		public FinLayer(boolean main) {
			super(main);
			knifeArea = new Actor();
			knifeArea.setBounds(510, 137, 105, 88);
			knifeArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The knife pickup hides the image and gives "knife4", the item NetScene
					// checks before cutting the net. The hotspot is then hidden so the pickup can
					// happen only once.
					knife.addAction(unVisible());
					Inventory.addItemToInventory("knife4", getGroup());
					knifeArea.setVisible(false);
					super.clicked(event, x, y);
				}
			});
			boxArea = new Actor();
			boxArea.setBounds(250, 5, 131, 68);
			boxArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The box and container hotspots only forward to Room7 transitions.
					Room7.goFromMainToBox();
					super.clicked(event, x, y);
				}
			});
			container = new Actor();
			container.setBounds(322, 91, 130, 248);
			container.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room7.goFromMainToContainer();
					super.clicked(event, x, y);
				}
			});
			addActor(knifeArea);
			addActor(boxArea);
			addActor(container);
		}

	}

}
