/*
 * Builds a puzzle view where a hook item is attached to a stick and the pair is collected as
 * "stickhook", and where a rod item is placed to reveal a net and open a path onward. The
 * constructor stacks the background, stick, hook, rod and net images, then a FinLayer of invisible
 * click areas on top, so the areas get clicks before the images. Each area's listener reads the
 * selected inventory item and the area's own position, which doubles as its progress state. It
 * then either changes images and inventory or calls a Room7 transition.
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

public class AfterLadderScene extends Scene{

    private Actor hookArea;
    private Actor frodArea;
    private Actor lastArea;
    private Image stick;
    private Image hook;
    private Image frod;
    private Image net;

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room7/18.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/18-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/18-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/18-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room7/18-4.png", Texture.class);
        super.loadResources();
    }

    public AfterLadderScene(){
        backGround=new Image(GameMain.getGame().getManager().get("data/rooms/room7/18.jpg", Texture.class));
        stick=new Image(GameMain.getGame().getManager().get("data/rooms/room7/18-1.png", Texture.class));
        hook=new Image(GameMain.getGame().getManager().get("data/rooms/room7/18-2.png", Texture.class));
        // The hook, rod and net layers get the vis0 action here and a visible action later, once
        // the matching item is used.
        hook.addAction(vis0());
        frod=new Image(GameMain.getGame().getManager().get("data/rooms/room7/18-3.png", Texture.class));
        frod.addAction(vis0());
        net=new Image(GameMain.getGame().getManager().get("data/rooms/room7/18-4.png", Texture.class));
        net.addAction(vis0());
        addActor(backGround);
        addActor(stick);
        addActor(hook);
        addActor(frod);
        addActor(net);
        // Added last so its click areas lie above every image.
        addActor(new FinLayer(false));
    }

    private class FinLayer extends FinalLayer{
        public FinLayer(boolean main){
            super(main);
            hookArea =new Actor();
            // The area spans x 321 to 446 and y 1 to 406, and fully contains lastArea.
            hookArea.setBounds(321, 1, 125, 405);
            hookArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the area's x shifts by one to mark that the hook is attached
                    if (Inventory.getSelectedItemName().equals("hook2")){
                        Inventory.clearInventorySlot("hook2");
                        hook.addAction(visible());
                        hookArea.setX(322);
                    } else if (hookArea.getX() == 322){
                        Inventory.addItemToInventory("stickhook", getGroup());
                        hook.addAction(unVisible());
                        stick.addAction(unVisible());
                        hookArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            frodArea =new Actor();
            frodArea.setBounds(452, 2, 318, 268);
            frodArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // once the rod is placed the area moves to x 451 and leads to the net
                    if (Inventory.getSelectedItemName().equals("frod")){
                        Inventory.clearInventorySlot("frod");
                        frod.addAction(visible());
                        // The net follows the rod after a one second delay.
                        net.addAction(Actions.delay(1, visible()));
                        frodArea.setBounds(451, 57, 131, 104);
                    } else if (frodArea.getX() == 451){
                        Room7.goFromAfterToNet();
                    }
                    super.clicked(event, x, y);
                }
            });
            lastArea =new Actor();
            // Lies wholly inside hookArea; being added after it, it sits above and takes clicks
            // within its rectangle first.
            lastArea.setBounds(354, 165, 86, 164);
            lastArea.addListener(new ClickListenerMod(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room7.goFromAfterToLast();
                    super.clicked(event, x, y);
                }
            });
            addActor(hookArea);
            addActor(lastArea);
            // Neither frodArea rectangle reaches hookArea, whose right edge is at x 446.
            addActor(frodArea);
        }
    }
}
