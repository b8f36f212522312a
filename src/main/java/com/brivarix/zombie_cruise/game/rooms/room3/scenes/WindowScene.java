/*
 * Shows the view through a window where a zombie image blinks. A repeating timer task flips it
 * between the visible() and unVisible() actions each second. The click layer adds no areas of its
 * own.
 */
package com.brivarix.zombie_cruise.game.rooms.room3.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Scene;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class WindowScene extends Scene {

	private Image zombie;
	/**
	 * Mirrors which action the timer last gave the zombie; it starts false, so the first run shows
	 * the zombie.
	 */
	private boolean zombieIsVisible;
	private Actor boxArea;

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room3/19-4.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room3/19-5.png", Texture.class);
		super.loadResources();
	}

	public WindowScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-4.jpg", Texture.class));
		zombie = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-5.png", Texture.class));
		GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				if (zombieIsVisible) {
					zombie.addAction(unVisible());
					zombieIsVisible = false;
				} else {
					zombie.addAction(visible());
					zombieIsVisible = true;
				}
			}
		}, 0, 1f);
		zombie.addAction(vis0());
		addActor(backGround);
		addActor(zombie);
		addActor(new FinLayer(false));
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
		}
	}

}
