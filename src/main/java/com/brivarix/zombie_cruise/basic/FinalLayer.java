/*
 * Covers the screen with invisible hit actors, so a tap on otherwise empty space calls
 * Inventory.checkInventoryVisible. With main true, one 800×425 actor covers the whole area.
 * Otherwise one actor covers x 0–719 and a second covers x 719–800 above y 81, which leaves
 * uncovered the 81×81 bottom-right square where MoveButtons places its back area.
 */
package com.brivarix.zombie_cruise.basic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FinalLayer extends Group {
    private Actor first;
    private Actor sec;
    private Actor firstMain;

    protected static void checkInventoryVisible() {
        Inventory.checkInventoryVisible();
    }

    public FinalLayer(boolean main) {
        if (main) {
            firstMain = new Actor();
            firstMain.setBounds(0, 0, 800, 425);
            firstMain.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });
            addActor(firstMain);
        } else {
            first = new Actor();
            first.setBounds(0, 0, 719, 425);
            first.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });

            sec = new Actor();
            // Starts at y 81 and runs 344 high to reach 425, so touches in the corner below it
            // fall through to whatever lies underneath.
            sec.setBounds(719, 81, 81, 344);
            sec.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });

            addActor(first);
            addActor(sec);
        }
    }
}
