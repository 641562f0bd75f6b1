/*
 * Holds one shared, eagerly created list of scene actors together with a separate counter of them.
 * The add, take, removeActor and removeAll methods each change the list and the counter together,
 * while isEmpty and getAmount read the counter rather than the list size.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class ItemsSlot extends Actor {

    private Array<Actor> item;
    /**
     * Matches item.size only while changes go through this class's own methods; edits made through
     * the array returned by getAllItem leave it unchanged.
     */
    private int amount;

    private static ItemsSlot instance = new ItemsSlot();

    private ItemsSlot(){
        item = new Array<Actor>();
        amount = 0;
    }

    public static ItemsSlot getInstance(){
        return instance;
    }

    public boolean isEmpty(){
        if (item == null || amount <= 0){
            return true;
        } else return false;
    }

    public boolean add(Actor item){
        this.item.add(item);
        amount++;
        return true;
    }

    /**
     * Removes by position: an index outside 0 to size minus 1 makes the libGDX Array throw before
     * amount is decremented.
     */
    public boolean take(int indexActor){
        item.removeIndex(indexActor);
        amount--;
        return true;
    }

    public void removeActor(Actor actor){
        for (int i = 0; i < item.size; i++) {
            // Matches by class, not identity, so any item of the same class is removed; i steps
            // back after a removal, so the element moved into its place is checked too.
            if (item.get(i).getClass().toString().equals(actor.getClass().toString())) {
                item.removeIndex(i);
                amount--;
                i--;
            }
        }
    }

    public void removeAll(){
        item.clear();
        amount=0;
    }

    public Actor getItem(int index){
        return item.get(index);
    }

    public Array<Actor> getAllItem(){
        return item;
    }

    public int getAmount(){
        return amount;
    }

    @Override
    public String toString() {
        return "Slot["+item+":"+amount+"]";
    }
}
