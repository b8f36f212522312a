/*
 * Builds the ladder view of room 7: a background, a closed-locker overlay and two lamp overlays,
 * with an invisible click layer on top whose three hotspots hand navigation to Room7. Other scenes
 * in the package change this view through the package-private setters. setClosedLocker removes the
 * locker overlay. setLamp steps the lamp through its looks, so this view follows what happens in
 * LampScene.
 */
package com.brivarix.zombie_cruise.game.rooms.room7.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room7.Room7;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LadderScene extends Scene {

	private Image closedLocker, lamp1, lamp2;
	private Actor lamp, ladder2, ebox;

	/**
	 * Hides the locker overlay; nothing in this class shows it again.
	 */
	void setClosedLocker() {
		closedLocker.setVisible(false);
	}

	/**
	 * Called from LampScene on each lamp change. The first call, with lamp1 showing, swaps to
	 * lamp2, the lit look. lamp1 then stays hidden, so the next call takes the else branch and
	 * hides lamp2 too, leaving no lamp drawn once it has been taken.
	 */
	void setLamp() {
		if (lamp1.isVisible()) {
			lamp1.setVisible(false);
			lamp2.setVisible(true);
		} else {
			lamp2.setVisible(false);
		}
	}

	@Override
	protected void loadResources() {
		// The constructor fetches these with AssetManager.get, which throws if an asset is not
		// loaded yet. So every path queued here must be loaded before the scene is constructed,
		// and each path must match its get exactly.
		GameMain.getGame().getManager().load("data/rooms/room7/4.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/4-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/4-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/4-3.png", Texture.class);
		super.loadResources();
	}

	public LadderScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4.jpg", Texture.class));
		closedLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4-1.png", Texture.class));
		lamp1 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4-2.png", Texture.class));
		lamp2 = new Image(GameMain.getGame().getManager().get("data/rooms/room7/4-3.png", Texture.class));
		// lamp2 starts hidden, so only the unlit lamp1 shows until setLamp runs.
		lamp2.setVisible(false);
		addActor(backGround);
		addActor(closedLocker);
		addActor(lamp1);
		addActor(lamp2);
		// The click layer is added last, so scene2d draws it on top and hit-tests it first, ahead
		// of the images beneath.
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);

			lamp = new Actor();
			lamp.setBounds(277, 166, 103, 154);
			// Each hotspot only forwards to a Room7 transition and then runs the base click
			// handling.
			lamp.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room7.goFromLadderToLamp();
					super.clicked(event, x, y);
				};
			});
			ebox = new Actor();
			ebox.setBounds(561, 148, 108, 145);
			ebox.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room7.goFromLadderToElectricBox();
					super.clicked(event, x, y);
				};
			});
			ladder2 = new Actor();
			ladder2.setBounds(262, 289, 279, 134);
			ladder2.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room7.goFromLadderToLadder2();
					super.clicked(event, x, y);
				};
			});
			addActor(lamp);
			addActor(ebox);
			addActor(ladder2);
		}

	}

}
