/*
 * Builds the first room's starting overview, made visible and fully opaque at construction, with
 * overlay images for changes made in other scenes. Other scenes in this package call the
 * package-level setters to reveal those overlays. A top layer of invisible regions sends clicks to
 * the hatch, lamp, black, window and door views through Room1. The scene holds no puzzle logic of
 * its own.
 */
package com.brivarix.zombie_cruise.game.rooms.room1.Scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {
	private Image lamp, lamp2, openedHatch, openedLocker, crushedBox, window, lever, openedDoor;

	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room1/1.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/1-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/1-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/1-3.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/1-4.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/1-5.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/1-6.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/1-7.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room1/1-8.png", Texture.class);
		super.loadResources();
	}
	
	/**
	 * Behaves by state: a call while lamp2 is hidden shows it, and any call once it is visible
	 * removes both lamp images from the scene. LampScene calls it once when lighting the lamp and
	 * once when taking it.
	 */
	void setLamp() {
		if(lamp2.isVisible()) {
			removeActor(lamp2);
			removeActor(lamp);
		}
		else lamp2.setVisible(true);
	}
	
	/**
	 * The remaining setters each turn a single overlay on and never off.
	 */
	void setOpenedLocker() {
		openedLocker.setVisible(true);
	}
	
	void setCrushedBox() {
		crushedBox.setVisible(true);
	}
	
	void setWindow() {
		window.setVisible(true);
	}

	void setLever() {
		lever.setVisible(true);
	}
	
	void setOpenedHatch() {
		openedHatch.setVisible(true);
	}
	
	void setOpenedDoor() {
		openedDoor.setVisible(true);		
	}
	
	public MainScene() {
		setVisible(true);
		// Actions.alpha(1, 0) sets full opacity with zero duration, so the scene is opaque as soon
		// as the action runs.
		addAction(Actions.alpha(1, 0));
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1.jpg", Texture.class));
		
		lamp = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-1.png", Texture.class));

		lamp2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-2.png", Texture.class));
		lamp2.setVisible(false);
		
		// Overlay fields don't follow the file numbering: openedHatch uses 1-5, openedLocker 1-7,
		// crushedBox 1-6, window 1-3 and lever 1-4.
		openedHatch = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-5.png", Texture.class));
		openedHatch.setVisible(false);
		
		openedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-7.png", Texture.class));
		openedLocker.setVisible(false);

		crushedBox = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-6.png", Texture.class));
		crushedBox.setVisible(false);
		
		window = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-3.png", Texture.class));
		window.setVisible(false);
		
		lever = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-4.png", Texture.class));
		lever.setVisible(false);
		
		openedDoor = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1-8.png", Texture.class));
		openedDoor.setVisible(false);
		
		// Insertion order is draw order, so later overlays cover earlier ones where they overlap.
		// FinLayer is added last so it draws on top and is hit-tested first.
		addActor(backGround);
		addActor(lamp);
		addActor(lamp2);
		addActor(openedLocker);
		addActor(openedHatch);
		addActor(crushedBox);
		addActor(window);
		addActor(lever);
		addActor(openedDoor);
		// This FinLayer is built with true, while the hatch, hook and lamp scenes pass false.
		addActor(new FinLayer(true));
	}
	
	private class FinLayer extends FinalLayer {
		private Actor tableArea = new Actor();
		private Actor box2Area;
		private Actor lampArea, blackArea, windowArea, doorArea;
		
		public FinLayer(boolean main) {
			super(main);
			// Each region here is an invisible actor whose listener only switches view through
			// Room1 and then calls the base clicked handler.
			tableArea.setBounds(193, 16, 176, 90);
			tableArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					Room1.goFromMainToHatch();
					super.clicked(event, x, y);
				}
			});
			
			lampArea = new Actor();
			lampArea.setBounds(488, 34, 113, 115);
			lampArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					Room1.goFromMainToLamp();
					super.clicked(event, x, y);
				}
			});
			
			blackArea = new Actor();
			blackArea.setBounds(656, 43, 144, 112);
			blackArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					Room1.goFromMainToBlack();
					super.clicked(event, x, y);
				}
			});
			
			windowArea = new Actor();
			windowArea.setBounds(42, 271, 179, 120);
			windowArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					Room1.goFromMainToWindow();
					super.clicked(event, x, y);
				}
			});
			
			doorArea = new Actor();
			doorArea.setBounds(375, 102, 139, 267);
			doorArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					Room1.goFromMainToDoor();
					super.clicked(event, x, y);
				}
			});
			
			addActor(tableArea);
			addActor(lampArea);
			addActor(blackArea);
			addActor(windowArea);
			addActor(doorArea);
		}
	}
}
