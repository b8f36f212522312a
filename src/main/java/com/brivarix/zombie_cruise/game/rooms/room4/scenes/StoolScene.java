/*
 * Shows a stool close-up where a knife click reveals a cut and a wire, then a pliers click takes
 * the wire into the inventory. Textures are queued in loadResources and fetched in the
 * constructor, so loading must finish first. One click area on the top layer tracks progress
 * through its bounds.
 */
package com.brivarix.zombie_cruise.game.rooms.room4.scenes;

import com.brivarix.zombie_cruise.GameMain;
import com.brivarix.zombie_cruise.basic.FinalLayer;
import com.brivarix.zombie_cruise.basic.Inventory;
import com.brivarix.zombie_cruise.basic.Scene;
import com.brivarix.zombie_cruise.basic.listeners.ClickListenerMod;
import com.brivarix.zombie_cruise.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class StoolScene extends Scene {
	
	private Image cut;
	private Image wire;
	private Actor cutArea;
	
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room4/6.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/6-1.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/6-2.png", Texture.class);
		super.loadResources();
	}
	
	public StoolScene() {
		
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/6.jpg", Texture.class));
			
		cut = new Image(GameMain.getGame().getManager().get("data/rooms/room4/6-1.png", Texture.class));
		// Both overlays start hidden until the knife step reveals them.
		cut.addAction(vis0());
		wire = new Image(GameMain.getGame().getManager().get("data/rooms/room4/6-2.png", Texture.class));
		wire.addAction(vis0());
			
		addActor(backGround);
		addActor(cut);
		addActor(wire);
		// Added last so its click area sits above the images.
		addActor(new FinLayer(false));
	}
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean isSceneChange) {
			super(isSceneChange);
			cutArea = new Actor();
			cutArea.setBounds(285, 84, 252, 221);
			cutArea.addListener(new ClickListenerMod() {							
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The area's x position tells which step comes next: 285 = cut with knife, 335 = take wire with pliers
					if (Inventory.getSelectedItemName().equals("knife2") && cutArea.getX() == 285) {
						// A count of 1 means an earlier use, so this use removes the knife.
						if (Room4.knifeUsed == 1)
							Inventory.clearInventorySlot("knife2");
						Room4.knifeUsed++;
						cut.addAction(visible());
						wire.addAction(visible());							 
						// Moving x to 335 switches the area to the pliers step.
						cutArea.setBounds(335, 158, 176, 145);
					} else if (cutArea.getX() == 335 && Inventory.getSelectedItemName().equals("pliers")){
						// Same rule as the knife: a second use clears the pliers slot.
						if (Room4.pliersUsed == 1)
							Inventory.clearInventorySlot("pliers");
						Room4.pliersUsed++;
						Inventory.addItemToInventory("wire", getGroup());
						wire.addAction(unVisible());	
						// Hiding the area blocks further clicks once the wire is taken.
						cutArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			addActor(cutArea);
		}		
	}
}
