/*
 * Shows a close-up where using the Binoculars item opens a zoomed view: scene 41 and a binoculars
 * overlay fade in, scene 41 drifts on a repeating Timer task, and a full-screen tap area closes
 * the view. Opening and closing swap which controls are live. The binoculars area and back button
 * are hidden while viewOff is shown, and they are restored when viewOff is tapped. The schedule
 * field links the two listeners: it is set on opening and cancelled on closing. The group starts
 * hidden and at zero alpha.
 */
package com.brivarix.pirates_vs_zombies.level4;

import static com.brivarix.pirates_vs_zombies.level4.Level4Scene.backFromLeft;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene40;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene41;
import com.brivarix.pirates_vs_zombies.level4.background.Binocles;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class LeftView extends Group{
	private ItemsSlot itemsSlot;
	private Slot slot;
	private Image backgroundScene40;
	private Image backgroundScene41;
	private Image binoculars;
	private Group groupBGImage;
	private final ImageButton backButton;
	private final Actor binocularsClick;
	private final Actor viewOff;
	/**
	 * Set by BinocularusListener and cancelled by ViewOffListener. viewOff only becomes visible
	 * after this is set, so it is not null when cancelled.
	 */
	private Timer.Task schedule;
	
	public LeftView(){
		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();
		backgroundScene40 = new BackgroundScene40().getBackgroud();
		backgroundScene41 = new BackgroundScene41().getBackgroud();	
		backgroundScene41.addAction(sequence(visible(false), alpha(0)));
		binoculars = new Binocles().getBackgroud();
		binoculars.addAction(sequence(visible(false), alpha(0)));
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene40);
		groupBGImage.addActor(backgroundScene41);
		groupBGImage.addActor(binoculars);
		binocularsClick = new Actor();
		binocularsClick.setBounds(300, 200, 200, 200);
		binocularsClick.addListener(new BinocularusListener());
		viewOff = new Actor();
		// Covers the whole screen and is added after binocularsClick, so while visible it takes a
		// tap anywhere in the view.
		viewOff.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		viewOff.addListener(new ViewOffListener());
		viewOff.setVisible(false);
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		addActor(groupBGImage);
		addActor(binocularsClick);
		addActor(viewOff);
		addActor(backButton);
		setVisible(false);
		addAction(alpha(0, 0));
	}
	
	private class BinocularusListener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y){
			if(slot.getItem() != null)
				if(slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Binoculars")){
					backgroundScene41.addAction(sequence(visible(true), alpha(1, 0.5f)));
					// Delay 0 and interval 6 s, repeating until cancelled. Each run queues a 3 s
					// move by (5, 20), then a 3 s move back to (0, 0), so one drift cycle fills
					// one interval.
					schedule = Timer.schedule(new Task(){
						public void run() {
							backgroundScene41.addAction(sequence(Actions.moveBy(5, 20, 3), moveTo(0, 0, 3)));							
						}				
					}, 0 , 6);
					binoculars.addAction(sequence(visible(true), alpha(1, 0.5f)));
					viewOff.setVisible(true);
					binocularsClick.setVisible(false);
					// The back button is hidden so the view has to be closed through viewOff
					// first, and that path cancels the Timer task.
					backButton.setVisible(false);
				}		
		}
	}
	
	private class ViewOffListener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y){
			// Fades both images out over 0.5 s, then hides them, reversing the opening sequence.
			backgroundScene41.addAction(sequence(alpha(0, 0.5f),visible(false)));
			binoculars.addAction(sequence(alpha(0, 0.5f),visible(false)));
			viewOff.setVisible(false);
			binocularsClick.setVisible(true);
			schedule.cancel();
			backButton.setVisible(true);
		}
	}
	
	private class ButtonListener extends ChangeListener {
		public void changed (ChangeEvent event, Actor actor) {		
			// Leaving is handled by Level4Scene.backFromLeft.
			backFromLeft();
		}
	}
}
