package com.brivarix.pirates_vs_zombies.control;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Listener of the out-item slot: a tap opens the inventory bar, or closes it when it is open.
 */
public class SlotListener extends ClickListener {
    private Group groupSlot1;
    private Group groupCloseItem;
    /**
     * Static and shared with SlotsCloseListener and the scenes' itemCliced.
     */
    public static boolean slotsVisible;

    /**
     * Every new listener overwrites the shared static flag for all holders, so the scene that
     * builds the slot sets the starting state.
     */
    public SlotListener(Group groupSlot1, boolean slotsVisible, Group groupCloseItem) {
        this.groupSlot1 = groupSlot1;
        this.groupCloseItem = groupCloseItem;
        SlotListener.slotsVisible = slotsVisible;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Both statics have to flip together, since SlotsCloseListener keeps its own copy.
        slotsVisible = !slotsVisible;
        SlotsCloseListener.slotsVisible = slotsVisible;
        // A slide still running (itemCliced's 1 s close) would else pull the bar back after this.
        groupSlot1.clearActions();
        if (slotsVisible) {
            // Moved up so that the strip at y -107 shows just above the black strip.
            groupSlot1.setVisible(true);
            groupSlot1.addAction(Actions.moveTo(0, 120, 0.5f));
        } else {
            // On closing, groupSlot1 stays visible and only slides down to y -100.
            groupSlot1.addAction(Actions.moveTo(0, -100, 0.5f));
        }
        groupCloseItem.setVisible(slotsVisible);
    }
}
