/*
 * Shows a chest that opens in two taps and holds two items, a bottle and a shot. The locked box
 * area accepts a tap only when the selected slot holds a Cross. The cross then leaves the slots,
 * an overlay fades in, and a second box area takes over. Tapping that area reveals three more
 * overlays and splits the box into a bottle half and a shot half. For each item, a tap fades out
 * its overlay and opens a full-screen item window, and tapping the window adds a fresh item to the
 * slots and removes the window. Taking the bottle also sets bottleTake and updates the captain
 * view.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene100;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene101;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene102;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene103;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene104;
import com.brivarix.pirates_vs_zombies.level5.item.Bottle;
import com.brivarix.pirates_vs_zombies.level5.item.Shot;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Chester2View extends Group {
	
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	/**
	 * Becomes true as soon as the bottle area is tapped, before the bottle reaches the slots; it
	 * is public so other code can read it.
	 */
	public boolean bottleTake;
	private Image backgroundScene100;
	private Image backgroundScene101;
	private Image backgroundScene102; //shot
	private Image backgroundScene103; //bottle
	private Image backgroundScene104;
	private Group groupBGImage;
	private final ImageButton backButton;
	private final WindowItem windowItemShot;
	private final WindowItem windowItemBottle;
	private final Actor boxClick;
	private final Actor boxOpenClick;
	private final Actor shotClick;
	private final Actor bottleClick;
	private final Shot shot;
	private final Group groupWindowItemShot;
	private final Bottle bottle;
	private final Group groupWindowItemBottle;
	
	public Chester2View(){
		
		backgroundScene100 = new BackgroundScene100().getBackgroud();
		
		backgroundScene101 = new BackgroundScene101().getBackgroud();
		// The hidden, transparent start state is queued as actions, so it takes effect at the
		// stage's first act. Each reveal later runs visible(true) and then alpha(1, 0.5f), fading
		// in over half a second.
		backgroundScene101.addAction(sequence(visible(false), alpha(0)));
		
		backgroundScene102 = new BackgroundScene102().getBackgroud();
		backgroundScene102.addAction(sequence(visible(false), alpha(0)));
		
		backgroundScene103 = new BackgroundScene103().getBackgroud();
		backgroundScene103.addAction(sequence(visible(false), alpha(0)));
		
		backgroundScene104 = new BackgroundScene104().getBackgroud();
		backgroundScene104.addAction(sequence(visible(false), alpha(0)));
		
		groupBGImage = new Group();
		
		// Draw order, bottom to top: 100, 101, 104, 103, 102. The shot overlay therefore sits
		// above the bottle overlay, which sits above 104.
		groupBGImage.addActor(backgroundScene100);
		groupBGImage.addActor(backgroundScene101);
		groupBGImage.addActor(backgroundScene104);
		groupBGImage.addActor(backgroundScene103);
		groupBGImage.addActor(backgroundScene102);
		
		boxClick = new Actor();
		boxClick.setBounds(200, 20, 400, 270);
		boxClick.addListener(new BoxListener());
		
		boxOpenClick = new Actor();
		// Same bounds as boxClick, but added below it and hidden until the cross is used; a hidden
		// actor is not hit.
		boxOpenClick.setBounds(200, 20, 400, 270);
		boxOpenClick.addListener(new BoxOpenListener());
		boxOpenClick.setVisible(false);
		
		shotClick = new Actor();
		// shotClick and bottleClick split the box area, x 200 to 600, into halves: bottle at x 200
		// to 400 and shot at x 400 to 600, both at y 20 to 290.
		shotClick.setBounds(400, 20, 200, 270);
		shotClick.addListener(new ShotListener());
		shotClick.setVisible(false);
		
		windowItemShot = new WindowItem();
		shot = new Shot();
		shot.setPosition(190, 120);
		shot.setSize(420, 230);
		
		groupWindowItemShot = new Group();
		groupWindowItemShot.setVisible(false);
		groupWindowItemShot.addActor(windowItemShot);
		groupWindowItemShot.addActor(shot);
		windowItemShot.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemShot.addListener(new WindowItemShotListener());
		
		bottleClick = new Actor();
		bottleClick.setBounds(200, 20, 200, 270);
		bottleClick.addListener(new BottleListener());
		bottleClick.setVisible(false);
		
		windowItemBottle = new WindowItem();
		bottle = new Bottle();
		bottle.setPosition(190, 120);
		bottle.setSize(420, 230);
		
		groupWindowItemBottle = new Group();
		groupWindowItemBottle.setVisible(false);
		groupWindowItemBottle.addActor(windowItemBottle);
		groupWindowItemBottle.addActor(bottle);
		windowItemBottle.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemBottle.addListener(new WindowItemBottleListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		// Children added later draw on top and are hit first. boxClick therefore catches taps
		// before boxOpenClick, and the two item windows cover everything, with the bottle window
		// topmost.
		addActor(groupBGImage);
		addActor(shotClick);
		addActor(bottleClick);
		addActor(boxOpenClick);
		addActor(boxClick);
		addActor(backButton);
		addActor(groupWindowItemShot);
		addActor(groupWindowItemBottle);
		
		this.setVisible(false);
		this.addAction(alpha(0));//prepare for fade in action
	}
	
	private class BoxListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			// The check compares the string form "class " plus the full class name, so only an
			// instance of exactly Cross matches, not a subclass. An empty slot or any other item
			// plays the lock sound and changes nothing.
			if(slot.getItem()!=null)//is smth in slot?
				if(slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Cross")){//is this key?
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);//cross
				    backgroundScene101.addAction(sequence(visible(true), alpha(1, 0.5f)));
				    // Removing boxClick lets the now-visible boxOpenClick beneath it receive the
				    // next tap.
				    boxClick.remove();
				    boxOpenClick.setVisible(true);
				}else MyGdxGame.getInstance().getSound().lockDoor();
			else MyGdxGame.getInstance().getSound().lockDoor();//close
	    }
	}
	
	private class BoxOpenListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			// The second stage fades in all three overlays at once and enables both item areas.
			// boxOpenClick is removed, so this runs once.
			backgroundScene102.addAction(sequence(visible(true), alpha(1, 0.5f)));
			backgroundScene103.addAction(sequence(visible(true), alpha(1, 0.5f)));
			backgroundScene104.addAction(sequence(visible(true), alpha(1, 0.5f)));
			boxOpenClick.remove();
			bottleClick.setVisible(true);
			shotClick.setVisible(true);
		}
	}
	
	private class ShotListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			// Only the shot overlay fades. The area is removed so a repeat tap cannot reopen the
			// window.
			backgroundScene102.addAction(sequence(alpha(0, 0.5f), visible(false)));
			groupWindowItemShot.setVisible(true);
			shotClick.remove();
	    }
	}
	
	private class WindowItemShotListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			// windowItemShot fills the screen, so any tap dismisses it. The group is then removed,
			// so the Shot is added only once, and the slots get a new Shot rather than the
			// displayed one.
			groupWindowItemShot.setVisible(false);
			itemsSlot.add(new Shot());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemShot.remove();
	    }
	}
	private class BottleListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			backgroundScene103.addAction(sequence(alpha(0, 0.5f), visible(false)));
			groupWindowItemBottle.setVisible(true);
			bottleClick.remove();
			// The flag and the captain view change at the tap, before the window is dismissed and
			// the bottle is added.
			bottleTake = true;
			Level5Scene.getCaptanView().setBackgroundScene11_13();
	    }
	}
	
	private class WindowItemBottleListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			groupWindowItemBottle.setVisible(false);
			// Same dismiss-and-add pattern as the shot window, adding a fresh Bottle.
			itemsSlot.add(new Bottle());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemBottle.remove();
	    }
	}
	//переходы к др. сценам
	private class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level5Scene.backFromChester2View();
		}
	}
}
