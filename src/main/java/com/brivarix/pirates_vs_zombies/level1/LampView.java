/*
 * Builds the level 1 lamp close-up as a scene2d group with a two-step interaction. Clicking the
 * lamp with Matches selected uses them up, fades in the lit image, removes the covering image, and
 * swaps the lighting zone for a pick-up zone. Clicking that zone shows a full-screen overlay with
 * a large lamp. Clicking the overlay adds a new Lamp to the shared ItemsSlot, redraws the slot bar
 * and discards the overlay. The view starts hidden and fully transparent.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene30;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene31;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene32;
import com.brivarix.pirates_vs_zombies.level1.item.Lamp;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class LampView extends Group {
	
	private ItemsSlot itemsSlot;
	private Slot slot;
	private Image backgroundScene30;
	private Image backgroundScene31;
	private Image backgroundScene32;
	private Group groupBGImage;
	private Actor lampOnClick;
	private Actor lampClick;
    private final WindowItem windowItemLamp;
    private final Lamp lamp;
	private final Group groupWindowItemLamp;
	private final ImageButton backButton;
	
	public LampView() {	
		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();
		backgroundScene30 = new BackgroundScene30().getBackgroud();
		backgroundScene31 = new BackgroundScene31().getBackgroud();
		// Starts transparent and hidden so LampOnListener's fade to alpha 1 begins from zero.
		backgroundScene31.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
		backgroundScene32 = new BackgroundScene32().getBackgroud();
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene30);
		groupBGImage.addActor(backgroundScene31);	
		// Added last, this image draws over the other two until LampOnListener removes it.
		groupBGImage.addActor(backgroundScene32);
		lampOnClick = new Actor();
		lampOnClick.setBounds(250, 80, 200, 200);
		lampOnClick.addListener(new LampOnListener());
		lampClick = new Actor();
		lampClick.setBounds(250, 80, 200, 200);
		lampClick.addListener(new LampListener());
		// Hidden until the lamp is lit; lampOnClick, added after it with the same bounds, gets
		// touches first because scene2d hit-tests children from last to first.
		lampClick.setVisible(false);
		windowItemLamp = new WindowItem();
		lamp = new Lamp();
        lamp.setPosition(190, 120);
        lamp.setSize(420, 230);
        groupWindowItemLamp = new Group();
 		groupWindowItemLamp.setVisible(false);
 		groupWindowItemLamp.addActor(windowItemLamp);  
        groupWindowItemLamp.addActor(lamp);
        // The backdrop spans the whole screen, so the group's listener catches a click anywhere
        // while the overlay shows.
        windowItemLamp.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemLamp.addListener(new WindowItemLampListener());
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		addActor(groupBGImage);
		addActor(lampClick);
		addActor(lampOnClick);
		addActor(backButton);
		// Added last so the overlay draws above every other child and receives touches first.
		addActor(groupWindowItemLamp);
		setVisible(false);
		addAction(Actions.alpha(0, 0));
	}

	private class ButtonListener extends ChangeListener {

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level1Scene.backFromLamp();
		}
	}
	
	private class WindowItemLampListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemLamp.setVisible(false);
			// A fresh Lamp goes into the slots; the displayed one leaves with the overlay.
			itemsSlot.add(new Lamp());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
			groupWindowItemLamp.remove();
		}
	}

	private class LampListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			// Fades the lit image out over half a second, then hides it.
			backgroundScene31.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
			groupWindowItemLamp.setVisible(true);	
			// Removed so the pick-up happens only once.
			lampClick.remove();
		}			
	}

	private class LampOnListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Class.toString() gives "class " plus the qualified name, so only an exact Matches
			// instance passes; any other item or an empty slot does nothing.
			if (slot.getItem() != null && slot.getItem().getClass().toString()
					.equals("class com.brivarix.pirates_vs_zombies.level1.item.Matches")) {										
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);	
				MyGdxGame.getInstance().getSound().lampOn();
				backgroundScene31.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
				// removeActor detaches the cover image once its half-second fade ends.
				backgroundScene32.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.removeActor()));
				// Swapping zones means the matches are used once and the next click here picks up
				// the lamp.
				lampOnClick.remove();			
				lampClick.setVisible(true);					
			}										
		}			
	}	
}
