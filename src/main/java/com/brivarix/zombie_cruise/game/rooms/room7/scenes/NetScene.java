/*
 * Net view of room 7. Cutting the net with the knife reveals a bottle, a cork and a hook, enables
 * the hook hotspot and narrows the net hotspot to the bottle alone. netArea's x doubles as state:
 * 163 means the net is whole and 296 means it is cut. setCork, called from elsewhere in the
 * package, hides the cork image.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class NetScene extends Scene {

	private Image bottle, cork, hook;
	private Actor netArea, hookArea;

	void setCork() {
		cork.setVisible(false);
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room7/19.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/19-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/19-2.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room7/19-3.png", Texture.class);
		super.loadResources();
	}
	
	public NetScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room7/19.jpg", Texture.class));
		bottle = new Image(GameMain.getGame().getManager().get("data/rooms/room7/19-1.png", Texture.class));
		// All three overlays start hidden through vis0 and appear only after the net is cut.
		bottle.addAction(vis0());
		cork = new Image(GameMain.getGame().getManager().get("data/rooms/room7/19-2.png", Texture.class));
		cork.addAction(vis0());
		hook = new Image(GameMain.getGame().getManager().get("data/rooms/room7/19-3.png", Texture.class));
		hook.addAction(vis0());
		addActor(backGround);
		addActor(bottle);
		addActor(cork);
		addActor(hook);
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			netArea = new Actor();
			netArea.setBounds(163, 77, 531, 307);
			netArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Trace: the first click with "knife4" selected uses up the knife, shows the
					// overlays and the hook hotspot, and moves the area to x 296. Every later
					// click, whatever item is selected, matches x == 296 and goes to the bottle
					// view through Room7. Before the cut, a click with any other item changes
					// nothing.
					if (Inventory.getSelectedItemName().equals("knife4")) {
						Inventory.clearInventorySlot("knife4");
						bottle.addAction(visible());
						hook.addAction(visible());
						cork.addAction(visible());
						hookArea.setVisible(true);
						// net is cut: the area now covers only the bottle
						netArea.setBounds(296, 108, 96, 136);
					} else if (netArea.getX() == 296) {
						Room7.goFromNetToBottle();
					}
					super.clicked(event, x, y);
				}
			});
			hookArea = new Actor();
			// scene2d hit testing skips invisible actors, so the hook cannot be clicked until the
			// net is cut.
			hookArea.setVisible(false);
			hookArea.setBounds(409, 69, 145, 133);
			hookArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					hook.addAction(unVisible());
					Inventory.addItemToInventory("hook2", getGroup());
					// Hiding the hotspot after the pickup means only one "hook2" is ever given.
					hookArea.setVisible(false);
					super.clicked(event, x, y);
				}
			});
			// hookArea is added last and so is hit first. Before the cut it is invisible. After
			// the cut, the narrowed net area spans x 296 to 392 and no longer overlaps the hook
			// area, which starts at x 409.
			addActor(netArea);
			addActor(hookArea);
		}
	}

}
