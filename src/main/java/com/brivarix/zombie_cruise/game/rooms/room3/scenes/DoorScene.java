/*
 * Door close-up where using the item on the door and then clicking it again opens the door and
 * starts a looping zombie animation. The x of itemArea tracks the stages: 321, then 322, then 387
 * after the area is resized to cover the open door. Until the door opens, windowArea leads to the
 * window view. Opening shows the item images in turn, reveals openedDoor after half a second, runs
 * moveZombie and tells the main scene through setDoor. The repeating zombieAttack task runs on the
 * game timer until cancelZombieAttack cancels it.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class DoorScene extends Scene {

    private Actor itemArea;
    private Actor windowArea;
    private Image item1;
    private Image item2;
    private Image openedDoor;
    private Image zombie1;
    private Image zombie2;
    private Image zombie3;
    private Image zombie4;
    private Image zombie5;
    /**
     * Built once in the constructor and scheduled by moveZombie; a libGDX Timer will not schedule
     * the same task a second time while it is still scheduled.
     */
    private Timer.Task zombieAttack;

    void cancelZombieAttack(){//останавливает атаку зомби

        // Cancelling only stops further runs; any zombie3 and zombie4 sequences already added to
        // the actors finish on their own.
        zombieAttack.cancel();
        zombie5.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/19.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19-3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19-6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19-7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19-8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19-9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19-10.png", Texture.class);
        super.loadResources();
    }

    public DoorScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19.jpg", Texture.class));
        item1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-1.png", Texture.class));
        item1.addAction(vis0());
        item2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-2.png", Texture.class));
        item2.addAction(vis0());
        openedDoor = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-3.jpg", Texture.class));
        openedDoor.addAction(vis0());
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-6.png", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-7.png", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-8.png", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-9.png", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19-10.png", Texture.class));
        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);

        // Draw order follows add order, so the zombie images appear over the open-door picture,
        // and FinLayer sits on top to take clicks.
        addActor(backGround);
        addActor(item1);
        addActor(item2);
        addActor(openedDoor);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(zombie5);
        addActor(new FinLayer(false));

        zombieAttack = new Timer.Task() {
            @Override
            public void run() {
                // Each run shows zombie3 for one second and then zombie4 for the next. With the
                // two-second interval they alternate: zombie3 from about t=1 to 2, zombie4 from 2
                // to 3, zombie3 again from 3 to 4.
                zombie3.addAction(new SequenceAction(Actions.visible(true),
                        Actions.delay(1f, Actions.visible(false))));
                zombie4.addAction(new SequenceAction(Actions.delay(1f), Actions.visible(true),
                        Actions.delay(1f, Actions.visible(false))));
            }
        };

    }

    private void moveZombie(){
        // zombie1 and zombie2 appear together after 0.5 s and hide at 1 s, just as the first
        // zombieAttack run starts.
        zombie1.addAction(new SequenceAction(Actions.delay(0.5f, Actions.visible(true)),
                Actions.delay(0.5f, Actions.visible(false))));
        zombie2.addAction(new SequenceAction(Actions.delay(0.5f, Actions.visible(true)),
                Actions.delay(0.5f, Actions.visible(false))));
        // First run after 1 s, then a run every 2 s until cancelled.
        GameMain.getGame().getTimer().scheduleTask(zombieAttack, 1, 2);
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            itemArea = new Actor();
            itemArea.setBounds(321,98, 123,126);
            itemArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (itemArea.getX()==321) {
                        // If any other item is selected, the click changes nothing and the stage
                        // stays at 321.
                        if (Inventory.getSelectedItemName().equals("item")){
                            Inventory.clearInventorySlot("item");
                            item1.addAction(visible());
                            itemArea.setX(322);
                            Room3.getTableScene().setOpenedBox();
                        }
                    }
                    else if (itemArea.getX()==322) {
                        // This runs only once per scene, because the same click moves itemArea to
                        // x 387, so moveZombie never schedules zombieAttack twice.
                        GameMain.getGame().getSoundManager().playTurn2();
                        item1.addAction(unVisible());
                        item2.addAction(visible());
                        // item2 replaces item1 at once, and openedDoor replaces it half a second
                        // later.
                        item2.addAction(Actions.delay(0.5f,unVisible()));
                        openedDoor.addAction(Actions.delay(0.5f, visible()));
                        moveZombie();
                        Room3.getMainScene().setDoor();
                        // Grows the area to x 387 to 582 and y 41 to 374, over the open doorway;
                        // from then on clicks there call goFromDoorToZombie2.
                        itemArea.setBounds(387, 41, 195, 333);
                        // windowArea lies above itemArea and overlaps it at x 423 to 557 and y 258
                        // to 374, so it is hidden to let those clicks reach the door.
                        windowArea.setVisible(false);
                    }
                    else if (itemArea.getX()==387) Room3.goFromDoorToZombie2();
                    super.clicked(event, x, y);
                }
            });

            windowArea = new Actor();
            // Spans x 423 to 557 and y 258 to 386, clear of itemArea's first bounds, which end at
            // y 224.
            windowArea.setBounds(423,258, 134,128);
            windowArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromDoorToWindow();
                    super.clicked(event, x, y);
                }
            });

            addActor(itemArea);
            addActor(windowArea);
        }


    }

}
