/*
 * Closes the slot panel on click: it clears the shared visibility flag, copies it into
 * SlotListener, slides groupSlot1 to y -100 over half a second and hides groupClose.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SlotsCloseListener extends ClickListener {
    private Group groupSlot1;
    private Group groupClose;
    public static boolean slotsVisible;
    public SlotsCloseListener(Group groupSlot1,Group groupClose) {
        this.groupSlot1 = groupSlot1;
        this.groupClose = groupClose;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        slotsVisible = false;
        SlotListener.slotsVisible = slotsVisible;
        groupSlot1.addAction(Actions.moveTo(0, -100, 0.5f));
        groupClose.setVisible(false);
        // The Y is read at click time, before the move action has advanced. The group is hidden at
        // once only if it already sits at exactly y -20.
        if (groupSlot1.getY() == -20){
            groupSlot1.setVisible(slotsVisible);
        }
    }

}
