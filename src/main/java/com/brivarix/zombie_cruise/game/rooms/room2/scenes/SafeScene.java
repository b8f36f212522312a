/*
 * Shows the safe close-up, where clicking the safe opens a combination Panel. The Panel's check is
 * overridden so that a matching combination hides the panel and shows the opened safe and its
 * wheel. It also sets safeIsOpened and calls MainScene.setSafe. After that, clicking the same area
 * takes the wheel once.
 */
package com.brivarix.zombie_cruise.game.rooms.room2.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Panel;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SafeScene extends Scene {

	private Image wheel, openedSafe;
	
	private Panel panel;
	
	private Actor panelArea;
	
	/**
	 * Switches panelArea from opening the panel to handing out the wheel.
	 */
	private boolean safeIsOpened;
	
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/5.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/5-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/5-2.png", Texture.class);
		super.loadResources();
	}

	public SafeScene() {
		
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/5.jpg", Texture.class));
		openedSafe = new Image(GameMain.getGame().getManager().get("data/rooms/room2/5-1.png", Texture.class));
		openedSafe.addAction(vis0());
		wheel = new Image(GameMain.getGame().getManager().get("data/rooms/room2/5-2.png", Texture.class));
		wheel.addAction(vis0());
		
		panel = new Panel() {

			@Override
			protected void checkRightCombination() {
				if (panel.firstLineSymbol5.isVisible() && panel.secondLineSymbol5.isVisible() &&
					panel.thirdLineSymbol8.isVisible() && panel.fourthLineSymbol3.isVisible()) {
					panel.setVisible(false);
					openedSafe.addAction(visible());
					wheel.addAction(visible());
					safeIsOpened = true;
					// Keeps the main room view in step by showing its opened-safe overlay.
					Room2.getMainScene().setSafe();
				}
				super.checkRightCombination();
			}
		};
		
		addActor(backGround);
		addActor(openedSafe);
		addActor(wheel);
		addActor(new FinLayer(false));
		// The panel is added after FinLayer, so while visible it is drawn above panelArea and
		// receives clicks first.
		addActor(panel);
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			panelArea = new Actor();
			panelArea.setBounds(511, 160, 226, 188);
			panelArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Before the combination is solved, each click just reopens the panel.
					// Afterwards, one click gives the wheel and hides the area, so it can't be
					// taken twice.
					if (!safeIsOpened) {
						panel.setVisible(true);
					} else {
						Inventory.addItemToInventory("wheel", getGroup());
						wheel.addAction(unVisible());
						panelArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			addActor(panelArea);
		}
	}
}
