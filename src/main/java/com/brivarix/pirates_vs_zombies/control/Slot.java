/*
 * Keeps one inventory slot as a singleton scene2d actor that draws a fixed slot image and
 * remembers the item actor it holds, plus the one it held just before. Callers pass setItem an
 * item of a known class. The slot then stores a fresh instance of that same class, not the
 * caller's object, and moves the old item into itemBefore; removeItem clears both. The slot index
 * is stored and returned unchanged, and the view flag is only written through its setter here. The
 * instance is built during class initialization, so the game's slot texture must be obtainable the
 * first time Slot is referenced.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.level1.item.Axe;
import com.brivarix.pirates_vs_zombies.level1.item.Coin;
import com.brivarix.pirates_vs_zombies.level1.item.Drill;
import com.brivarix.pirates_vs_zombies.level1.item.Key10;
import com.brivarix.pirates_vs_zombies.level1.item.Key11;
import com.brivarix.pirates_vs_zombies.level1.item.Lamp;
import com.brivarix.pirates_vs_zombies.level1.item.Matches;
import com.brivarix.pirates_vs_zombies.level1.item.Rope;
import com.brivarix.pirates_vs_zombies.level1.item.RopeHook;
import com.brivarix.pirates_vs_zombies.level1.item.Shot;
import com.brivarix.pirates_vs_zombies.level1.item.Sword;
import com.brivarix.pirates_vs_zombies.level1.item.Wheel;
import com.brivarix.pirates_vs_zombies.level2.item.Axe20;
import com.brivarix.pirates_vs_zombies.level2.item.Bucket2;
import com.brivarix.pirates_vs_zombies.level2.item.Bucket22;
import com.brivarix.pirates_vs_zombies.level2.item.Feather;
import com.brivarix.pirates_vs_zombies.level2.item.Feather22;
import com.brivarix.pirates_vs_zombies.level2.item.Fish2;
import com.brivarix.pirates_vs_zombies.level2.item.Furfur;
import com.brivarix.pirates_vs_zombies.level2.item.Guns;
import com.brivarix.pirates_vs_zombies.level2.item.Key20;
import com.brivarix.pirates_vs_zombies.level2.item.Knife2;
import com.brivarix.pirates_vs_zombies.level2.item.Stone20;
import com.brivarix.pirates_vs_zombies.level2.item.Torch2;
import com.brivarix.pirates_vs_zombies.level3.item.Candle;
import com.brivarix.pirates_vs_zombies.level3.item.Cheese;
import com.brivarix.pirates_vs_zombies.level3.item.Gun;
import com.brivarix.pirates_vs_zombies.level3.item.Hammer;
import com.brivarix.pirates_vs_zombies.level3.item.Hat;
import com.brivarix.pirates_vs_zombies.level3.item.Hook;
import com.brivarix.pirates_vs_zombies.level3.item.HookRope;
import com.brivarix.pirates_vs_zombies.level3.item.Key31;
import com.brivarix.pirates_vs_zombies.level3.item.Key32;
import com.brivarix.pirates_vs_zombies.level3.item.Mirror;
import com.brivarix.pirates_vs_zombies.level3.item.Rom;
import com.brivarix.pirates_vs_zombies.level3.item.Sails;
import com.brivarix.pirates_vs_zombies.level4.item.Binoculars;
import com.brivarix.pirates_vs_zombies.level4.item.Chain;
import com.brivarix.pirates_vs_zombies.level4.item.Compas;
import com.brivarix.pirates_vs_zombies.level4.item.Dandruff;
import com.brivarix.pirates_vs_zombies.level4.item.Dinamit;
import com.brivarix.pirates_vs_zombies.level4.item.Key40;
import com.brivarix.pirates_vs_zombies.level4.item.Stamp;
import com.brivarix.pirates_vs_zombies.level5.item.Binocle;
import com.brivarix.pirates_vs_zombies.level5.item.Bottle;
import com.brivarix.pirates_vs_zombies.level5.item.Cross;
import com.brivarix.pirates_vs_zombies.level5.item.Flag;
import com.brivarix.pirates_vs_zombies.level5.item.Key50;
import com.brivarix.pirates_vs_zombies.level5.item.Map;
import com.brivarix.pirates_vs_zombies.level5.item.Paper;
import com.brivarix.pirates_vs_zombies.level5.item.STWeel;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Slot extends Actor {
    /**
     * Shared sheet holding the slot artwork; the region below cuts the slot frame out of it.
     */
    Texture texture;
    TextureRegion textureRegion;
    Sprite sprite;
    /**
     * Current item. setItem creates this as a new object rather than keeping the argument, so
     * comparing it with == against the actor that was passed in gives false.
     */
    Actor item;
    /**
     * Position of the held item among the slots as set by callers; no range check is applied here.
     */
    int indexActorInSlots;
    /**
     * Created eagerly when the class initializes, so every caller shares this one slot and
     * whatever it holds for as long as the class stays loaded.
     */
    private static Slot instance = new Slot();
/**
 * A boxed Boolean that starts false and can be set to null through setViewActor.
 */
Boolean viewActor = false;
/**
 * Item replaced by the latest matching setItem. It is still null after the first match, because
 * item starts out null, and it becomes null again after removeItem.
 */
Actor itemBefore;

    /**
     * Cuts a 90 by 95 region starting at pixel (10, 328) of the slot texture and places both the
     * sprite and the actor bounds at (13, 13), so at creation the drawn frame and the touch area
     * cover the same rectangle.
     */
    private Slot() {
        texture = MyGdxGame.getInstance().getTextureSlot();
        textureRegion = new TextureRegion(texture, 10, 328, 90, 95);
        sprite = new Sprite(textureRegion);
        sprite.setPosition(13, 13);
        setBounds(13, 13, 90, 95);
    }

    /**
     * Returns the same object on every call; the slot is never recreated here.
     */
    public static Slot getInstance() {
        return instance;
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch, parentAlpha);
    }
    /**
     * Returns what the most recent matching setItem replaced, which may be null.
     */
    public Actor getItemBefore() {
        return itemBefore;
    }

    public Actor getItem() {
        return item;
    }
    /**
     * Compares the exact runtime class name of the argument against a fixed list and, on a match,
     * stores a newly constructed instance of that class, so any state set on the argument is lost.
     * Subclasses of listed classes and any unlisted class match nothing, and item and itemBefore
     * stay as they were. A null argument throws a NullPointerException from getClass before
     * anything changes. Class names are unique, so at most one branch runs per call.
     */
    public void setItem(Actor item) {
        // Only a plain Actor, not a subclass, matches here. Actor draws nothing, so for example
        // setItem(new Actor()) while an Axe is held leaves item as an empty Actor and itemBefore
        // as that Axe.
        if (item.getClass().toString().equals("class com.badlogic.gdx.scenes.scene2d.Actor")){
            // The old item is saved before it is overwritten, which is what lets getItemBefore
            // report the previous contents. Swapping these two lines would make itemBefore the new
            // item.
            itemBefore = this.item;
            this.item = new Actor();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Axe")){
            itemBefore = this.item;
            this.item = new Axe();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Coin")){
            itemBefore = this.item;
            this.item = new Coin();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Key10")){
            itemBefore = this.item;
            this.item = new Key10();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Key11")){
            itemBefore = this.item;
            this.item = new Key11();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Lamp")){
            itemBefore = this.item;
            this.item = new Lamp();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Matches")){
            itemBefore = this.item;
            this.item = new Matches();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Rope")){
            itemBefore = this.item;
            this.item = new Rope();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.RopeHook")){
            itemBefore = this.item;
            this.item = new RopeHook();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Shot")){
            itemBefore = this.item;
            this.item = new Shot();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Sword")){
            itemBefore = this.item;
            this.item = new Sword();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Wheel")){
            itemBefore = this.item;
            this.item = new Wheel();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Drill")){
            itemBefore = this.item;
            this.item = new Drill();}
        // The level 2 items start here, and each branch below repeats the same save-then-replace
        // steps for its own fully qualified class name.
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Axe20")){
            itemBefore = this.item;
            this.item = new Axe20();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Bucket2")){
            itemBefore = this.item;
            this.item = new Bucket2();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Bucket22")){
            itemBefore = this.item;
            this.item = new Bucket22();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Feather")){
            itemBefore = this.item;
            this.item = new Feather();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Feather22")){
            itemBefore = this.item;
            this.item = new Feather22();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Fish2")){
            itemBefore = this.item;
            this.item = new Fish2();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Furfur")){
            itemBefore = this.item;
            this.item = new Furfur();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Guns")){
            itemBefore = this.item;
            this.item = new Guns();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Key20")){
            itemBefore = this.item;
            this.item = new Key20();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Knife2")){
            itemBefore = this.item;
            this.item = new Knife2();}
        // This Rope has the same simple name as the level 1 Rope but lives in a different package.
        // The full name string keeps the two apart, so a level 2 rope yields a level 2 instance
        // and never a level 1 one.
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Rope")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level2.item.Rope();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Stone20")){
            itemBefore = this.item;
            this.item = new Stone20();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Torch2")){
            itemBefore = this.item;
            this.item = new Torch2();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Shot")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level2.item.Shot();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Candle")){
            itemBefore = this.item;
            this.item = new Candle();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Cheese")){
            itemBefore = this.item;
            this.item = new Cheese();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Gun")){
            itemBefore = this.item;
            this.item = new Gun();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hammer")){
            itemBefore = this.item;
            this.item = new Hammer();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hat")){
            itemBefore = this.item;
            this.item = new Hat();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hook")){
            itemBefore = this.item;
            this.item = new Hook();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.HookRope")){
            itemBefore = this.item;
            this.item = new HookRope();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Key31")){
            itemBefore = this.item;
            this.item = new Key31();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Key32")){
            itemBefore = this.item;
            this.item = new Key32();}
        // The level 3, 4 and 5 Matches classes share a simple name, and each is matched only by
        // its own package string.
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level3.item.Matches();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Mirror")){
            itemBefore = this.item;
            this.item = new Mirror();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Rom")){
            itemBefore = this.item;
            this.item = new Rom();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Sails")){
            itemBefore = this.item;
            this.item = new Sails();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Binoculars")){
            itemBefore = this.item;
            this.item = new Binoculars();}
        // The level 4 Candle differs from the level 3 Candle only by package, so each has its own
        // branch and its own constructor call.
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Candle")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level4.item.Candle();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Chain")){
            itemBefore = this.item;
            this.item = new Chain();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Compas")){
            itemBefore = this.item;
            this.item = new Compas();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Dandruff")){
            itemBefore = this.item;
            this.item = new Dandruff();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Dinamit")){
            itemBefore = this.item;
            this.item = new Dinamit();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Gun")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level4.item.Gun();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Hook")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level4.item.Hook();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Key40")){
            itemBefore = this.item;
            this.item = new Key40();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Matches")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level4.item.Matches();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Rope")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level4.item.Rope();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Stamp")){
            itemBefore = this.item;
            this.item = new Stamp();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Axe")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level5.item.Axe();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Binocle")){
            itemBefore = this.item;
            this.item = new Binocle();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Bottle")){
            itemBefore = this.item;
            this.item = new Bottle();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Compas")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level5.item.Compas();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Cross")){
            itemBefore = this.item;
            this.item = new Cross();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Flag")){
            itemBefore = this.item;
            this.item = new Flag();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Gun")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level5.item.Gun();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Key50")){
            itemBefore = this.item;
            this.item = new Key50();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Matches")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level5.item.Matches();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Shot")){
            itemBefore = this.item;
            this.item = new com.brivarix.pirates_vs_zombies.level5.item.Shot();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.STWeel")){
            itemBefore = this.item;
            this.item = new STWeel();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Map")){
            itemBefore = this.item;
            this.item = new Map();}
        if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Paper")){
            itemBefore = this.item;
            this.item = new Paper();}

    }

    /**
     * Stores the value as given, including null, since the field is a boxed Boolean.
     */
    public void setViewActor(Boolean viewActor) {
        this.viewActor = viewActor;
    }

    public int getIndexActorInSlots() {
        return indexActorInSlots;
    }

    /**
     * Stores the index as given, with no bounds check.
     */
    public void setIndexActorInSlots(int indexActorInSlots) {
        this.indexActorInSlots = indexActorInSlots;
    }
    /**
     * Clears both the current and the previous item, so getItem and getItemBefore then return
     * null. The next matching setItem again leaves itemBefore null.
     */
    public void removeItem(){
        this.item = null;
        this.itemBefore = null;
    }
}
