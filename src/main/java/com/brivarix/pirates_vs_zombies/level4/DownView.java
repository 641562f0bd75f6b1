/*
 * Builds a close-up that leads the player through a fixed chain of steps: use the Hook, tap once,
 * use the Dinamit, then use the Rope, with each step revealing the next background and the next
 * tap area. Five invisible actors share one rectangle, and only the actor for the current step is
 * visible, so a tap reaches only that step's listener. When a step is done, its actor is removed
 * and the next one is shown. Item checks read the shared Slot singleton. The last tap and the back
 * button call static methods on Level4Scene.
 */
package com.brivarix.pirates_vs_zombies.level4;

import static com.brivarix.pirates_vs_zombies.level4.Level4Scene.backFromDown;
import static com.brivarix.pirates_vs_zombies.level4.Level4Scene.groupSlot;
import static com.brivarix.pirates_vs_zombies.level4.Level4Scene.groupSlot1;
import static com.brivarix.pirates_vs_zombies.level4.Level4Scene.toRopeNet;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene140;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene141;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene142;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene148;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class DownView extends Group{
	private ItemsSlot itemsSlot;
	private Slot slot;
	private Image backgroundScene140;
	private Image backgroundScene141;
	private Image backgroundScene142;
	private Image backgroundScene148;
	private Group groupBGImage;
	/**
	 * Tap areas, one per step. All have the bounds (100, 50, 500, 330), and the constructor leaves
	 * only click1 visible.
	 */
	private final Actor click1;
	private final Actor click2;
	private final Actor dinamite;
	private final Actor rope;
	private final Actor down;
	private final ImageButton backButton;
	/**
	 * Created in the Dinamit step and inserted just above the background group.
	 */
	private DinamiteThrow dinamiteThrowActor;
	
	public DownView(){
		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();
		backgroundScene140 = new BackgroundScene140().getBackgroud();		
		backgroundScene141 = new BackgroundScene141().getBackgroud();		
		// Hidden and at zero alpha, so a later sequence of visible(true) then alpha(1, 0.5f) fades
		// it in over half a second.
		backgroundScene141.addAction(sequence(visible(false), alpha(0)));
		backgroundScene142 = new BackgroundScene142().getBackgroud();		
		backgroundScene142.addAction(sequence(visible(false), alpha(0)));	
		backgroundScene148 = new BackgroundScene148().getBackgroud();		
		backgroundScene148.addAction(sequence(visible(false), alpha(0)));	
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene140);
		groupBGImage.addActor(backgroundScene141);
		groupBGImage.addActor(backgroundScene142);		
		click1 = new Actor();
		click1.setBounds(100, 50, 500, 330);
		click1.addListener(new Click1Listener());
		click2 = new Actor();
		click2.setBounds(100, 50, 500, 330);
		click2.addListener(new Click2Listener());
		click2.setVisible(false);
		dinamite = new Actor();
		dinamite.setBounds(100, 50, 500, 330);
		dinamite.addListener(new DinamiteListener());
		dinamite.setVisible(false);
		rope = new Actor();
		rope.setBounds(100, 50, 500, 330);
		rope.addListener(new RopeListener());
		rope.setVisible(false);
		down = new Actor();
		down.setBounds(100, 50, 500, 330);
		down.addListener(new DownListener());
		down.setVisible(false);
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		addActor(groupBGImage);
		// Added outside groupBGImage, so it draws above that group and above the actor the Dinamit
		// step inserts right after it.
		addActor(backgroundScene148);
		addActor(down);
		addActor(rope);
		addActor(dinamite);
		addActor(click2);
		// Actors added later draw on top and get hits first, and the back button goes last so it
		// stays above every tap area.
		addActor(click1);
		addActor(backButton);
		setVisible(false);
		// A zero-duration alpha action makes the whole group transparent at once, on top of it
		// being hidden.
		addAction(alpha(0, 0));
	}
	
	
	private class Click1Listener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y){
			// With no item or the wrong item, the lockDoor sound plays and nothing advances.
			if(slot.getItem()!=null) 
				if(slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Hook")){
					// Hands Level4Scene's two slot groups to ItemInSlotsAdapter before the scene
					// changes.
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					backgroundScene141.addAction(sequence(visible(true), alpha(1, 0.5f)));
					// Removing the area, rather than hiding it, means this step can run only once.
					click1.remove();
					click2.setVisible(true);
				}else{
					MyGdxGame.getInstance().getSound().lockDoor();
				}						
			else
				MyGdxGame.getInstance().getSound().lockDoor();
		}
	}
	
	private class Click2Listener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y){
			// Needs no item: scene 141 fades out and scene 142 fades in, each over 0.5 s.
			backgroundScene141.addAction(sequence(alpha(0, 0.5f),visible(false)));
			backgroundScene142.addAction(sequence(visible(true), alpha(1, 0.5f)));	
			click2.remove();
			dinamite.setVisible(true);
			
		}
	}
	
	private class DinamiteListener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y){
			// Unlike Click1Listener, a wrong or missing item here plays no sound.
			if(slot.getItem()!=null)
				if(slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Dinamit")){
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					MyGdxGame.getInstance().getSound().fitil();
					// The fuse sound plays now and the explosion sound plays 3 seconds later
					// through libGDX's Timer, while the scene below changes at once.
					Timer.schedule(new Task(){
						public void run() {
							MyGdxGame.getInstance().getSound().explosion();
						}				
					}, 3);
					dinamiteThrowActor = new DinamiteThrow();
					// Placed directly after groupBGImage in the child order, so it draws over the
					// backgrounds but under scene 148 and the tap areas.
					addActorAfter(groupBGImage, dinamiteThrowActor);
					dinamite.remove();
					rope.setVisible(true);
				}	
		}
	}
	
	private class RopeListener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y){
			if(slot.getItem() != null)
				if(slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Rope")){
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					// Scene 148 fades in above the background group and the dynamite actor.
					backgroundScene148.addAction(sequence(visible(true), alpha(1, 0.5f)));	
					rope.remove();
					down.setVisible(true);
				}		
		}
	}
	
	private class DownListener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y){
			// Last step: once the rope is shown, any tap in the area calls Level4Scene.toRopeNet.
			toRopeNet();
		}
	}
	
	private class ButtonListener extends ChangeListener {
		public void changed (ChangeEvent event, Actor actor) {		
			backFromDown();
		}
	}
}
