/*
 * Shows the net-rope close-up of level three: a stack of background images that change as the
 * puzzle advances, a back button and two overlapping touch areas. Using the HookRope item on the
 * lower area consumes it, fades in one image at once and another two seconds later, and unlocks a
 * second area leading to Level3Scene.toChster2. Other classes switch some images on through the
 * public setters. The group starts hidden at zero alpha so Level3Scene.toNetRope can fade it in.
 */
package com.brivarix.pirates_vs_zombies.level3;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene21;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene22;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene23;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene24;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene25;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene26;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene27;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class NetRopeView extends Group {

	private ItemsSlot itemsSlot;

	private Slot slot;

	private final Image backgroundScene21;

	private final Image backgroundScene22;

	private Image backgroundScene23;

	private Image backgroundScene24;

	private Image backgroundScene25;

	private Image backgroundScene26;

	private Image backgroundScene27;

	/**
	 * All backgrounds live in one child added first, so each image draws beneath the touch areas
	 * and the back button.
	 */
	private Group groupBGImage;

	/**
	 * Both areas share the 300 by 100 rectangle at x 300, y 0. netRopeClick is added later and is
	 * hit first, so chesterClick only answers after netRopeClick is removed and it is made
	 * visible.
	 */
	private final Actor netRopeClick;

	private final Actor chesterClick;

	private final ImageButton backButton;

	public NetRopeView() {
		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();
		backgroundScene21 = new BackgroundScene21().getBackgroud();
		backgroundScene22 = new BackgroundScene22().getBackgroud();
		backgroundScene22.setVisible(false);
		backgroundScene23 = new BackgroundScene23().getBackgroud();
		backgroundScene24 = new BackgroundScene24().getBackgroud();
		backgroundScene24.setVisible(false);
		backgroundScene25 = new BackgroundScene25().getBackgroud();
		// Images 25 and 26 start hidden and transparent so they can fade in later; these actions
		// take effect when the group first acts, not during construction.
		backgroundScene25.addAction(sequence(visible(false), alpha(0)));
		backgroundScene26 = new BackgroundScene26().getBackgroud();
		backgroundScene26.addAction(sequence(visible(false), alpha(0)));
		backgroundScene27 = new BackgroundScene27().getBackgroud();
		backgroundScene27.setVisible(false);
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene21);
		groupBGImage.addActor(backgroundScene22);
		groupBGImage.addActor(backgroundScene23);
		groupBGImage.addActor(backgroundScene24);
		groupBGImage.addActor(backgroundScene25);
		groupBGImage.addActor(backgroundScene26);
		groupBGImage.addActor(backgroundScene27);
		netRopeClick = new Actor();
		netRopeClick.setBounds(300, 0, 300, 100);
		netRopeClick.addListener(new NetRopeListener());
		chesterClick = new Actor();
		chesterClick.setBounds(300, 0, 300, 100);
		chesterClick.setVisible(false);
		chesterClick.addListener(new ChesterListener());
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		addActor(groupBGImage);
		addActor(chesterClick);
		addActor(netRopeClick);
		addActor(backButton);
		setVisible(false);
		// A zero-length alpha action makes the group transparent on its first act, so the entry
		// cross-fade starts from nothing.
		addAction(alpha(0, 0f));
	}

	/**
	 * Only images 22 and 23 can be hidden again through these setters; 24 and 27 can only be
	 * switched on.
	 */
	public void setBackgroundScene22(boolean state) {
		backgroundScene22.setVisible(state);
	}

	public void setBackgroundScene23(boolean state) {
		backgroundScene23.setVisible(state);
	}

	public void setBackgroundScene24() {
		backgroundScene24.setVisible(true);
	}

	public void setBackgroundScene27() {
		backgroundScene27.setVisible(true);
	}

	private class ButtonListener extends ChangeListener {

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level3Scene.backFromNetRope();

		}
	}

	private class ChesterListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			Level3Scene.toChster2();
		}
	}

	private class NetRopeListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// getClass().toString() yields "class " followed by the full class name, so only an
			// item of exactly that class matches, not a subclass.
			if (slot.getItem() != null && slot.getItem().getClass().toString()
					.equals("class com.brivarix.pirates_vs_zombies.level3.item.HookRope")) {
				// Takes the used item out of both the inventory panel and the slot button.
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(
						Level3Scene.groupSlot1, Level3Scene.groupSlot);
				backgroundScene25.addAction(sequence(visible(true),
						alpha(1, 0.5f)));
				// Removing the area blocks a second use during the two-second wait and leaves the
				// still hidden chesterClick as the only area beneath.
				netRopeClick.remove();
				MyGdxGame.getInstance().getSound().barellHole();
				// The delay is in seconds: two seconds after the click, image 26 fades in,
				// chesterClick becomes touchable and the room switches on its background 13.
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						backgroundScene26.addAction(sequence(visible(true),
								alpha(1, 0.5f)));
						chesterClick.setVisible(true);
						Level3Scene.getRoomView().setBackgroundScene13();
					}
				}, 2);
			} 
		}
	}
}
