/*
 * Builds the exit-door screen of level 1 as a scene2d group of stacked background images,
 * invisible click zones and a back button, each routed to static Level1Scene calls. The door zone
 * checks the item in the selected slot. Key10 uses up the item, plays the unlock sound, schedules
 * the open-door image to fade in after two seconds, and swaps the door zone for one that ends the
 * level. The group starts hidden and fully transparent.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene110;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene111;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene112;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class ExitView extends Group {

	private ItemsSlot itemsSlot;
	private Slot slot;
	private Image backgroundScene110;
	private Image backgroundScene111;
	private Image backgroundScene112;
	private Group groupBGImage;
	private Actor exitClick;
	private final Actor endClick;
	private Actor boxView;
	private final ImageButton backButton;

	public ExitView() {
		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();
		backgroundScene110 = new BackgroundScene110().getBackgroud();
		backgroundScene111 = new BackgroundScene111().getBackgroud();
		backgroundScene111.setVisible(false);		
		backgroundScene112 = new BackgroundScene112().getBackgroud();
		// Made transparent before hiding so that KeyListener's later fade to alpha 1 starts from
		// zero.
		backgroundScene112.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene110);
		groupBGImage.addActor(backgroundScene111);
		groupBGImage.addActor(backgroundScene112);
		exitClick = new Actor();
		exitClick.setBounds(400, 100, 200, 300);
		exitClick.addListener(new KeyListener());
		endClick = new Actor();
		endClick.setBounds(400, 100, 200, 300);
		endClick.addListener(new EndListener());
		endClick.setVisible(false);
		boxView = new Actor();
		boxView.setBounds(200, 10, 200, 200);
		boxView.addListener(new BoxListener());
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		addActor(groupBGImage);
		addActor(endClick);
		// exitClick is added after endClick with the same 400,100 200x300 bounds; scene2d
		// hit-tests children from last to first, so exitClick takes touches in that area.
		addActor(exitClick);
		addActor(boxView);
		addActor(backButton);
		setVisible(false);
		// The zero-duration alpha action makes the view fully transparent at once, on top of being
		// hidden.
		addAction(Actions.alpha(0, 0));
	}

	private class ButtonListener extends ChangeListener {

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level1Scene.backFromExit();
		}
	}
	
	private class BoxListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			Level1Scene.toBox();
		}
	}
	
	private class EndListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Level1Scene is notified first, then the game singleton.
			Level1Scene.levelEnd();
			MyGdxGame.getInstance().endLevel1();					
		}
	}

	private class KeyListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {			
			if (slot.getItem()!=null) {
				// Class.toString() gives "class " plus the qualified name, so only an item whose
				// exact runtime class is Key10 passes, not a subclass.
				if (slot.getItem().getClass().toString()
						.equals("class com.brivarix.pirates_vs_zombies.level1.item.Key10")) {									
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
					// The open-door image fades in over half a second, two seconds after the
					// click; the sound and zone swap below happen at once.
					Timer.schedule(new Timer.Task(){
					    @Override
					    public void run() {
					    	backgroundScene112.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));	
					    }
					}, 2);
					MyGdxGame.getInstance().getSound().openLockDoor();
                    // With exitClick gone, the next click in this area reaches endClick and ends
                    // the level instead of checking the key again.
                    exitClick.remove();
                    endClick.setVisible(true);                 
                    Level1Scene.getRoomView().setBackgroundScene12();
				} else {
					// Any other item, like an empty slot below, only plays the locked-door sound.
					MyGdxGame.getInstance().getSound().lockDoor();
				}
			} else {
				MyGdxGame.getInstance().getSound().lockDoor();
			}										
		}			
	}		
	
	public void setBackgroundScene111() {
		backgroundScene111.setVisible(true);
	}
}
