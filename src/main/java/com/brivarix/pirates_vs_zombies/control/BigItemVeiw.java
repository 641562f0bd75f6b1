/*
 * Keeps a full-screen group that tracks which item is currently selected, using two static fields
 * shared by every instance. The constructor adds a screen-sized WindowItem child and a click
 * listener that hides the whole group, so a click dismisses it. setItem looks for the branch whose
 * string equals the argument's exact runtime class name. It then moves the current item into
 * itemBefore and stores a new instance of that same class as the item. getItem and getItemBefore
 * read those shared fields back. For example, with a level3 Hat selected, passing a level1 Key10
 * makes itemBefore that Hat and item a fresh Key10.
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
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Extends Group so the window child and the listener hang off one actor, and one setVisible call
 * on it hides both.
 */
public class BigItemVeiw extends Group {

	/**
	 * Set once in the constructor and never replaced, so the same child stays in the group for its
	 * whole life.
	 */
	private final WindowItem windowItem;

	/**
	 * Static, so one value is shared by all BigItemVeiw instances. It is null until setItem hits a
	 * matching branch. It never holds the argument passed to setItem, only a new instance of that
	 * argument's class.
	 */
	public static Actor item;
	/**
	 * Gets the value item held just before the latest matching setItem call, so it is still null
	 * after the first such call.
	 */
	public static Actor itemBefore;
	
	/**
	 * Takes no arguments and gives the group no size of its own; only the child gets bounds.
	 */
	public BigItemVeiw() {
		
		
		windowItem = new WindowItem();
		addActor(windowItem);
		// Bounds start at the group's origin and take MyGdxGame's screen constants, so the child
		// spans a full screen-sized area inside the group.
		windowItem.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		// The listener sits on the group, not the child. A click on the child still reaches it
		// because scene2d events bubble from the hit actor up through its parents.
		addListener(new WindowItemListener());
		
	}

	/**
	 * A non-static inner class: ClickListener has no setVisible, so the call inside resolves to
	 * the enclosing BigItemVeiw.
	 */
	class WindowItemListener extends ClickListener {
		public void clicked (InputEvent event, float x, float y) {
			// Hides the group together with its child. Nothing in this class makes it visible
			// again.
			setVisible(false);
		}
	}
		
	/**
	 * The parameter shadows the static field, which is why the body writes BigItemVeiw.item for
	 * the field. Matching uses Class.toString, which gives "class " plus the fully qualified name,
	 * so only the exact class counts. A subclass of a listed class, or an anonymous Actor
	 * subclass, matches nothing. Each string names a different class, so at most one branch runs
	 * per call. With no match, both fields stay unchanged. A null argument throws
	 * NullPointerException at the first getClass call.
	 */
	public void setItem (Actor item) {
		// A plain Actor sets the selection to an empty new Actor rather than null, and still
		// pushes the old item into itemBefore.
		if (item.getClass().toString().equals("class com.badlogic.gdx.scenes.scene2d.Actor")) {
			// Order matters in every branch: the old value is copied before item is overwritten on
			// the next line. Reversed, itemBefore would receive the new instance.
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Actor();
		}
		
		// Level-one items start here. Repeats still shift: calling twice with a level1 Axe moves
		// the first fresh Axe into itemBefore and stores a second fresh Axe as item.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Axe")) {
			itemBefore = BigItemVeiw.item;
			// Only the argument's class is used and none of its own state is read, so the stored
			// item is whatever the no-argument constructor builds.
			BigItemVeiw.item = new Axe();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Coin")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Coin();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Key10")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Key10();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Key11")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Key11();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Lamp")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Lamp();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Matches")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Matches();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Rope")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Rope();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.RopeHook")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new RopeHook();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Shot")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Shot();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Sword")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Sword();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Wheel")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Wheel();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Drill")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Drill();
		}
		
		// Level-two items start here. Some of them share simple names with classes from other
		// levels, so those branches spell out the full package in both the string and the new
		// expression.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Axe20")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Axe20();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Bucket2")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Bucket2();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Bucket22")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Bucket22();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Feather")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Feather();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Feather22")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Feather22();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Fish2")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Fish2();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Furfur")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Furfur();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Guns")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Guns();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Key20")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Key20();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Knife2")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Knife2();
		}
		
		// This is the level2 Rope. The short name Rope resolves to the level1 import, so the full
		// package is needed in the new expression.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Rope")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level2.item.Rope();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Stone20")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Stone20();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Torch2")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Torch2();
		}
		
		// Same reason as Rope above: the short name Shot resolves to the level1 import.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Shot")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level2.item.Shot();
		}
		
		// Level-three items start here.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Candle")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Candle();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Cheese")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Cheese();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Gun")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Gun();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hammer")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Hammer();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hat")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Hat();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hook")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Hook();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.HookRope")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new HookRope();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Key31")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Key31();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Key32")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Key32();
		}
		
		// Qualified in full, because the short name Matches resolves to the level1 import.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level3.item.Matches();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Mirror")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Mirror();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Rom")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Rom();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Sails")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Sails();
		}
		
		// Level-four items start here. Candle, Gun, Hook, Matches and Rope below are the level4
		// classes, written in full because their short names resolve to other levels' imports.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Binoculars")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Binoculars();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Candle")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level4.item.Candle();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Chain")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Chain();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Compas")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Compas();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Dandruff")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Dandruff();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Dinamit")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Dinamit();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Gun")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level4.item.Gun();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Hook")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level4.item.Hook();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Key40")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Key40();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Matches")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level4.item.Matches();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Rope")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level4.item.Rope();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Stamp")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Stamp();
		}
		
		// Level-five items start here. Axe, Compas, Gun, Matches and Shot are the level5 classes,
		// qualified because their short names point to earlier levels' imports.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Axe")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level5.item.Axe();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Binocle")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Binocle();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Bottle")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Bottle();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Compas")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level5.item.Compas();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Cross")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Cross();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Flag")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Flag();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Gun")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level5.item.Gun();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Key50")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Key50();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Matches")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level5.item.Matches();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Shot")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new com.brivarix.pirates_vs_zombies.level5.item.Shot();
		}
		
		// The string must match the class name exactly as spelled. If a class is renamed, its
		// branch quietly stops matching and setItem leaves both fields unchanged for it.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.STWeel")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new STWeel();
		}
		
		// The order of the branches does not affect the result, since at most one string can equal
		// a given class name.
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Map")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Map();
		}
		
		if (item.getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Paper")) {
			itemBefore = BigItemVeiw.item;
			BigItemVeiw.item = new Paper();
		}
		
	}
	
	/**
	 * Returns the shared static value, so every instance sees the same item. It is null until the
	 * first matching setItem call.
	 */
	public Actor getItem() {
		return item;
	}
	
	/**
	 * Stays null through the first matching setItem call, and from the second one on holds the
	 * item that was replaced.
	 */
	public Actor getItemBefore() {
		return itemBefore;
	}
}
