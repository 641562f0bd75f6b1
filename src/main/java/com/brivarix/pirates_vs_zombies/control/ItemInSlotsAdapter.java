package com.brivarix.pirates_vs_zombies.control;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The logic of the inventory bar, a singleton. The items are held by ItemsSlot, the chosen one by
 * Slot; this shows them in the bar and passes a tap or a double tap on to the level scene.
 */
public class ItemInSlotsAdapter {

    /**
     * Created eagerly when the class loads, so ItemsSlot.getInstance() is called at that moment as
     * well.
     */
    private static ItemInSlotsAdapter instance = new ItemInSlotsAdapter();

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Group groupItems;
    /**
     * Both flags are only ever set to true in this class. They stay true until a scene clears them
     * through the setters.
     */
    private boolean itemClic;
    private boolean itemDoubleClick;

    private ItemInSlotsAdapter() {
    }

    public static ItemInSlotsAdapter getInstance() {
        return instance;
    }

    public boolean isItemClic() {
        return itemClic;
    }

    public void setItemClic(boolean itemClic) {
        this.itemClic = itemClic;
    }

    public boolean isItemDoubleClick() {
        return itemDoubleClick;
    }

    public void setItemDoubleClick(boolean itemDoubleClick) {
        this.itemDoubleClick = itemDoubleClick;
    }

    /**
     * Lays the held items out one beside the other on the Slots strip (x 119, y -107, 600 x 95)
     * inside groupSlot1, in place of what the bar showed before.
     */
    public void redrawSlotsItems(Group groupSlot1) {
        // Each redraw builds a new group, and the old one is taken off the bar first so only one
        // set of items shows.
        if (groupItems != null) {
            groupItems.remove();
        }
        groupItems = new Group();
        for (int i = 0; i < itemsSlot.getAmount(); i++) {
            Actor item = itemsSlot.getItem(i);
            // Drops the ItemListener from the last redraw, whose index may no longer match this
            // item after a removal.
            item.clearListeners();
            // Item i sits at x 124 + 100 i and is 90 wide. For example, i 0 is at 124 and i 5 runs
            // from 624 to 714, the last one inside the strip that ends at 719.
            item.setBounds(124 + i * 100, -102, 90, 85);
            item.addListener(new ItemListener(i));
            groupItems.addActor(item);
        }
        groupSlot1.addActor(groupItems);
    }

    /**
     * The held item was used on its target: it leaves ItemsSlot, the bar and the out-item slot.
     * The slot is emptied with a blank Actor, not null, as a view may still read its class right
     * after the use (level5 CaptanView).
     */
    public void removeItemFromSlots(Group groupSlot1, Group groupSlot) {
        Slot slot = Slot.getInstance();
        // Uses the index stored by the last single tap. The redraw below then renumbers the
        // remaining items.
        itemsSlot.take(slot.getIndexActorInSlots());
        groupSlot.removeActor(slot.getItem());
        slot.setItem(new Actor());
        redrawSlotsItems(groupSlot1);
    }

    public void removeActorFromSlots(Group groupSlot1, Actor actor) {
        itemsSlot.removeActor(actor);
        redrawSlotsItems(groupSlot1);
    }

    public void clearItemsFromSlots() {
        itemsSlot.removeAll();
        Slot slot = Slot.getInstance();
        // The slot may not hold an item yet.
        if (slot.getItem() != null) {
            slot.getItem().remove();
        }
        slot.removeItem();
    }

    /**
     * One tap chooses the item for the out-item slot, a double tap shows it large.
     */
    private class ItemListener extends ClickListener {
        private int index;

        ItemListener(int index) {
            this.index = index;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Actor item = itemsSlot.getItem(index);
            // A double tap first arrives as a single tap, so the item is already chosen into the
            // slot before the large view opens.
            if (getTapCount() > 1) {
                new BigItemVeiw().setItem(item);
                BigItemVeiw.item.setBounds(190, 120, 420, 230);
                itemDoubleClick = true;
            } else {
                Slot slot = Slot.getInstance();
                slot.setItem(item);
                // Same 90 x 85 size as in the bar.
                slot.getItem().setBounds(13, 13, 90, 85);
                slot.setIndexActorInSlots(index);
                itemClic = true;
            }
        }
    }
}
