/*
 * Close-up of a chest in level 3 that opens only with the item held in the shared Slot. If that
 * item's class string names Key32, the key is taken out of the slots. The chest layers then fade
 * in, the gun and rom click areas are enabled, and the net-rope view is told to update; otherwise
 * a locked sound plays. Taking the gun or the rom fades its layer and shows a full-screen pop-up.
 * Clicking the pop-up adds a new item to ItemsSlot and redraws Level3Scene.groupSlot1, then
 * removes the pop-up.
 */
package com.brivarix.pirates_vs_zombies.level3;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene121;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene122;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene123;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene124;
import com.brivarix.pirates_vs_zombies.level3.item.Gun;
import com.brivarix.pirates_vs_zombies.level3.item.Rom;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Chester2View extends Group {
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	/**
	 * 121 is always shown; 122, 123 and 124 start hidden and fade in together when the chest
	 * opens. The gun pickup fades 122 and the rom pickup fades 124, while 123 stays. Because of
	 * the add order 121, 123, 122, 124, layers 122 and 124 draw above 123.
	 */
	private Image backgroundScene121 = new BackgroundScene121().getBackgroud();
	private Image backgroundScene122 = new BackgroundScene122().getBackgroud();
	private Image backgroundScene123;
	private Image backgroundScene124;	
	private Group groupBGImage; 
	
	private final Actor chesterClick;

	private final Actor gunClick;
	private final WindowItem windowItemGun;
	private final Gun gun;
	private final Group groupWindowItemGun;
	private final Actor romClick;
	private final WindowItem windowItemRom;
	private final Rom rom;
	private final Group groupWindowItemRom;
	private final ImageButton backButton;

	
	public Chester2View(){
		
		backgroundScene122.addAction(sequence(visible(false), alpha(0.0f)));
		backgroundScene123 = new BackgroundScene123().getBackgroud();
		backgroundScene123.addAction(sequence(visible(false), alpha(0.0f)));
		backgroundScene124 = new BackgroundScene124().getBackgroud();
		backgroundScene124.addAction(sequence(visible(false), alpha(0.0f)));
		
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene121);
		groupBGImage.addActor(backgroundScene123);
		groupBGImage.addActor(backgroundScene122);
		groupBGImage.addActor(backgroundScene124);
		
		// The chest area spans 250..650 by 0..300, covering both item areas, and it is added after
		// them, so it takes those clicks until the key removes it.
		chesterClick = new Actor();
		chesterClick.setBounds(250, 0, 400, 300);
		chesterClick.addListener(new ChesterListener());
		
		// The gun area (300..500 by 0..170) overlaps the rom area (340..540 by 60..230). A click
		// at 400,100 lies in both and goes to gunClick while it exists, because gunClick is added
		// later.
		gunClick = new Actor();
		gunClick.setBounds(300, 0, 200, 170);
		gunClick.addListener(new GunListener());
		gunClick.setVisible(false);
		
		// The pop-up is a full-screen backdrop with the gun at 190,120, sized 420 by 230; a click
		// anywhere on it closes it.
		windowItemGun = new WindowItem();
		gun = new Gun();
		gun.setPosition(190, 120);
		gun.setSize(420, 230);
		groupWindowItemGun = new Group();
		groupWindowItemGun.setVisible(false);
		groupWindowItemGun.addActor(windowItemGun);
		groupWindowItemGun.addActor(gun);
		windowItemGun.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemGun.addListener(new WindowItemGunListener());
		
		romClick = new Actor();
		romClick.setBounds(340, 60, 200, 170);		
		romClick.addListener(new RomListener());
		romClick.setVisible(false);
		
		windowItemRom = new WindowItem();
		rom = new Rom();
		rom.setPosition(190, 120);
		rom.setSize(420, 230);
		groupWindowItemRom = new Group();
		groupWindowItemRom.setVisible(false);
		groupWindowItemRom.addActor(windowItemRom);
		groupWindowItemRom.addActor(rom);
		windowItemRom.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemRom.addListener(new WindowItemRomListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		addActor(groupBGImage);
		
		addActor(romClick);
		addActor(gunClick);
		addActor(chesterClick);
		addActor(backButton);
		
		// Pop-ups are added last, so while one is visible it covers the scene and receives every
		// click.
		addActor(groupWindowItemGun);
		addActor(groupWindowItemRom);
			
		// The view starts hidden and transparent; showing it is left to the caller.
		setVisible(false);
		addAction(alpha(0.0f, 0.0f));
		
	}
	private class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level3Scene.backChester2();
		}
	}
	/**
	 * Fades layer 124 before hiding it, shows the rom pop-up, and removes romClick so the rom is
	 * taken once.
	 */
	private class RomListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();		
			backgroundScene124.addAction(sequence(alpha(0.0f, 0.5f), visible(false)));
			groupWindowItemRom.setVisible(true);
			romClick.remove();
		}
	}
	
	/**
	 * Stores a new Rom, not the instance displayed, then redraws the slots and detaches the
	 * pop-up.
	 */
	private class WindowItemRomListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemRom.setVisible(false);
			itemsSlot.add(new Rom());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
			groupWindowItemRom.remove();
		}
	}
	
	private class GunListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();		
			backgroundScene122.addAction(sequence(alpha(0.0f, 0.5f), visible(false)));
			groupWindowItemGun.setVisible(true);
			gunClick.remove();
		}
	}
	
	private class ChesterListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// The null check comes first, so an empty slot falls to the locked sound. Matching the
			// getClass().toString() text ("class " plus the full name) means only Key32 itself
			// passes, not a subclass.
			if(slot.getItem() != null && 
					slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Key32")) {
				// Consumes the key from the slot groups before the chest opens.
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
				// Each layer is made visible first so its 0.5 s fade to full alpha can be seen.
				backgroundScene124.addAction(sequence(visible(true), alpha(1.0f, 0.5f)));
				backgroundScene122.addAction(sequence(visible(true), alpha(1.0f, 0.5f)));
				backgroundScene123.addAction(sequence(visible(true), alpha(1.0f, 0.5f)));
				chesterClick.remove();
				romClick.setVisible(true);
				gunClick.setVisible(true);
				// Opening the chest also changes the net-rope view's background through
				// setBackgroundScene27.
				Level3Scene.getNetRopeView().setBackgroundScene27();
				MyGdxGame.getInstance().getSound().openLockDoor();
			} else {
				MyGdxGame.getInstance().getSound().lockDoor();
			}
		}
	}
	
	/**
	 * Stores a new Gun, redraws groupSlot1, and detaches the pop-up so it cannot reopen.
	 */
	private class WindowItemGunListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemGun.setVisible(false);
			itemsSlot.add(new Gun());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
			groupWindowItemGun.remove();	
		}
	}	

}
