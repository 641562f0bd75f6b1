/*
 * Shows a close-up with one tap area: using the Compas item there fades a second background, scene
 * 31, in over scene 30. The item test reads the shared Slot singleton and passes Level4Scene's two
 * slot groups to ItemInSlotsAdapter. The back button calls Level4Scene.backFromGun.
 */
package com.brivarix.pirates_vs_zombies.level4;

import static com.brivarix.pirates_vs_zombies.level4.Level4Scene.backFromGun;
import static com.brivarix.pirates_vs_zombies.level4.Level4Scene.groupSlot;
import static com.brivarix.pirates_vs_zombies.level4.Level4Scene.groupSlot1;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene30;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene31;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class GunView extends Group{
	private ItemsSlot itemsSlot;
	private Slot slot;
	private Image backgroundScene30;
	private Image backgroundScene31;
	private Group groupBGImage;
	private final Actor compasClick;
	private final ImageButton backButton;
	
	public GunView(){
		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();
		backgroundScene30 = new BackgroundScene30().getBackgroud();	
		backgroundScene31 = new BackgroundScene31().getBackgroud();		
		// Starts hidden and at zero alpha so the Compas step can fade it in.
		backgroundScene31.addAction(sequence(visible(false), alpha(0)));
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene30);
		groupBGImage.addActor(backgroundScene31);
		compasClick = new Actor();
		// A 200 by 200 hit area with its corner at (400, 130). With no drawable it catches taps
		// but shows nothing.
		compasClick.setBounds(400, 130, 200, 200);
		compasClick.addListener(new CompasListener());
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		addActor(groupBGImage);
		addActor(compasClick);
		addActor(backButton);
		setVisible(false);
		// The view starts hidden and fully transparent.
		addAction(alpha(0, 0));
	}
	
	private class CompasListener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y){
			// A missing or wrong item does nothing here.
			if(slot.getItem() != null)
				if(slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Compas")){
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					backgroundScene31.addAction(sequence(visible(true), alpha(1, 0.5f)));
					// Removing the area keeps scene 31 shown for good and stops the item from
					// being used twice.
					compasClick.remove();
				}		
		}
	}
	
	private class ButtonListener extends ChangeListener {
		/**
		 * A ChangeListener on the button fires once the button reports a change, not on every
		 * touch.
		 */
		public void changed (ChangeEvent event, Actor actor) {		
			backFromGun();
		}
	}
}
