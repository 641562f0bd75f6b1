/*
 * Runs the low-mast puzzle as a group that starts hidden and transparent. Clicking the rope
 * hotspot with the axe selected uses up that axe, fades background layers 41 to 43 in, fades 4_13
 * out and calls zombieCome. The same click also enables a hotspot that opens an axe pickup window.
 * Once the zombie is on screen, clicking it with an axe plays the kill animation, shows the final
 * layers and enables a hotspot that leads to the zombie view. The public flags zombieOn and
 * zombieDie are shared by the timer task, the kill click and the back button.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.BloodBoardZombie;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene40;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene41;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene42;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene43;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene4_11;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene4_12;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene4_13;
import com.brivarix.pirates_vs_zombies.level5.item.Axe;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class LowMastView extends Group {

	/**
	 * Set to true only by the rope cut in Click1Listener; the back button checks it before undoing
	 * the zombie's arrival.
	 */
	public boolean zombieOn;
	/**
	 * Set to true only by a successful kill click; it cancels a zombieCome task that is still
	 * waiting and stops the back button from restoring the pre-zombie layers.
	 */
	public boolean zombieDie;

	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();

	private Image backgroundScene40 = new BackgroundScene40().getBackgroud();
	private Image backgroundScene41 = new BackgroundScene41().getBackgroud();
	private Image backgroundScene42;
	private Image backgroundScene43;
	private Image backgroundScene4_11;
	private Image backgroundScene4_12;
	private Image backgroundScene4_13;

	private Group groupBGImage;
	private final Image blood;

	private final Actor click1;
	private final Actor killClick;
	private final Actor clickToZombie;
	private final Actor axeClick;

	private final WindowItem windowItemAxe;
	private final Axe axe;
	private final Group groupWindowItemAxe;

	private final ZombeFight zombieFight;
	private final ZombeKill zombieKill;
	private final ImageButton backButton;

	public LowMastView() {

		// These hide actions only take effect on the first act() call, not here, so the layers
		// start invisible at alpha 0 and later sequences can fade them in with Actions.alpha(1,
		// 0.5f).
		backgroundScene41.addAction(Actions.sequence(
				Actions.visible(false), Actions.alpha(0)));

		backgroundScene42 = new BackgroundScene42().getBackgroud();
		backgroundScene42.addAction(Actions.sequence(
				Actions.visible(false), Actions.alpha(0)));

		backgroundScene43 = new BackgroundScene43().getBackgroud();
		backgroundScene43.addAction(Actions.sequence(
				Actions.visible(false), Actions.alpha(0)));

		backgroundScene4_11 = new BackgroundScene4_11().getBackgroud();
		backgroundScene4_11.addAction(Actions.sequence(
				Actions.visible(false), Actions.alpha(0)));

		backgroundScene4_12 = new BackgroundScene4_12().getBackgroud();
		backgroundScene4_12.addAction(Actions.sequence(
				Actions.visible(false), Actions.alpha(0)));

		// 4_13 is left visible and is added right after 40, so it covers the base picture until
		// the rope cut fades it out.
		backgroundScene4_13 = new BackgroundScene4_13().getBackgroud();

		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene40);
		groupBGImage.addActor(backgroundScene4_13);
		groupBGImage.addActor(backgroundScene41);
		groupBGImage.addActor(backgroundScene42);
		groupBGImage.addActor(backgroundScene43);

		blood = new BloodBoardZombie().getBackgroud();
		blood.setVisible(false);

		click1 = new Actor();
		// click1 and axeClick share this rectangle; click1 is added later, so it gets hit first
		// until Click1Listener removes it.
		click1.setBounds(450, 20, 250, 300);
		click1.addListener(new Click1Listener());

		killClick = new Actor();
		// killClick and clickToZombie share this rectangle; the kill click removes killClick
		// before clickToZombie is made visible.
		killClick.setBounds(150, 100, 400, 340);
		killClick.addListener(new KillListener());
		killClick.setVisible(false);

		clickToZombie = new Actor();
		clickToZombie.setBounds(150, 100, 400, 340);
		clickToZombie.setVisible(false);
		clickToZombie.addListener(new ToZombieListener());

		axeClick = new Actor();
		axeClick.setBounds(450, 20, 250, 300);
		axeClick.addListener(new AxeListener());
		axeClick.setVisible(false);

		windowItemAxe = new WindowItem();
		axe = new Axe();
		axe.setPosition(190, 120);
		axe.setSize(420, 230);

		groupWindowItemAxe = new Group();
		groupWindowItemAxe.setVisible(false);
		groupWindowItemAxe.addActor(windowItemAxe);
		groupWindowItemAxe.addActor(axe);

		// Because the window fills the screen, a click anywhere reaches WindowItemAxeListener
		// while the group is shown.
		windowItemAxe.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemAxe.addListener(new WindowItemAxeListener());

		zombieFight = new ZombeFight();
		zombieKill = new ZombeKill();

		backButton = new BackButton().getImageButton();

		backButton.addListener(new ButtonListener());

		// Order of adding is order of drawing and hit-testing: children added later are drawn on
		// top and hit first, so groupWindowItemAxe covers everything, and the fight and kill
		// actors are later slotted in at set depths with addActorAfter.
		addActor(groupBGImage);
		addActor(backgroundScene4_11);
		addActor(backgroundScene4_12);
		addActor(clickToZombie);
		addActor(blood);
		addActor(killClick);
		addActor(axeClick);
		addActor(click1);
		addActor(backButton);
		addActor(groupWindowItemAxe);
		// The group is both invisible and at alpha 0, so showing it needs the visibility set and
		// the alpha raised.
		setVisible(false);
		addAction(Actions.alpha(0, 0));
	}

	/**
	 * Starts the attack sound and shows the blood at once, then hides layer 43 after one second;
	 * the scheduled task then puts the fight actor in and enables the kill hotspot, unless the
	 * zombie has already been killed.
	 */
	public void zombieCome() {

		MyGdxGame.getInstance().getSound().zombieAttack();
		backgroundScene43.addAction(Actions.sequence(Actions.delay(1f),
				Actions.visible(false)));
		blood.setVisible(true);
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				if (zombieDie) return;
				// Placing the fight actor directly after groupBGImage keeps it above every
				// background but below 4_11, 4_12, the blood and all hotspots.
				addActorAfter(groupBGImage, zombieFight);
				killClick.setVisible(true);
			}
		}, 1);
	}

	private class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			// Only a zombie that is present and alive is undone: layer 43 fades back in over 0.5s
			// and the fight actor is removed after one second.
			if (!zombieDie && zombieOn) {
				MyGdxGame.getInstance().getSound().zombieAttackStop();
				backgroundScene43.addAction(Actions.sequence(Actions.visible(true),
						Actions.alpha(1, 0.5f)));
				blood.setVisible(false);
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						zombieFight.remove();
					}
				}, 1);
			}
			// Runs on every press, whatever the zombie's state.
			Level5Scene.backFromLowMast();
		}
	}

	private class ToZombieListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			Level5Scene.toZombieView();
		}
	}

	private class WindowItemAxeListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemAxe.setVisible(false);
			// A new Axe instance goes into the slot list; the one shown in the window goes away
			// with the group.
			itemsSlot.add(new Axe());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(
					Level5Scene.groupSlot1);
			// Removing the group means the pickup can happen only once.
			groupWindowItemAxe.remove();
		}
	}

	private class AxeListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			// Layer 41 fades out over 0.5s and is then hidden, while the pickup window appears at
			// once.
			backgroundScene41.addAction(Actions.sequence(
					Actions.alpha(0, 0.5f), Actions.visible(false)));
			groupWindowItemAxe.setVisible(true);
			axeClick.remove();
		}
	}

	private class KillListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Class.toString() returns "class " followed by the fully qualified name, so this
			// check passes only when the selected item's runtime class is exactly Axe.
			if (slot.getItem() != null && slot.getItem().getClass().toString()
					.equals("class com.brivarix.pirates_vs_zombies.level5.item.Axe")) {

				ItemInSlotsAdapter.getInstance().removeItemFromSlots(
						Level5Scene.groupSlot1, Level5Scene.groupSlot);

				// The kill actor is placed just above 4_12, so it is drawn over the backgrounds
				// and the fight actor.
				addActorAfter(backgroundScene4_12, zombieKill);
				// The delay equals one full playback of the kill animation (frame count times
				// frame duration, e.g. 8 frames at 0.1s gives 0.8s), so the cleanup starts as the
				// animation ends.
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						MyGdxGame.getInstance().getSound().zombieKill();
						MyGdxGame.getInstance().getSound().zombieAttackStop();
						zombieFight.remove();
						zombieKill.remove();
						// Two sequences run side by side on 4_11. This one shows it at full alpha
						// at once, and the next hides it after 0.5s, at the same moment 4_12
						// appears.
						backgroundScene4_11
								.addAction(Actions.sequence(
										Actions.visible(true),
										Actions.alpha(1)));
						backgroundScene4_11.addAction(Actions.sequence(
								Actions.delay(0.5f),  Actions.alpha(0),
								Actions.visible(false)));
						backgroundScene4_12.addAction(Actions.sequence(
								Actions.delay(0.5f), Actions.visible(true),
								Actions.alpha(1)));
						clickToZombie.setVisible(true);
						blood.remove();
					}
				}, zombieKill.getAnimationWalk().getAnimationDuration());
				// Setting the flag before the timer fires makes a pending zombieCome task skip
				// re-adding the fight actor, and removing killClick stops a second click from
				// starting the kill again.
				zombieDie = true;
				killClick.remove();
			}
		}
	}

	private class Click1Listener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (slot.getItem() != null && slot.getItem().getClass().toString()
					.equals("class com.brivarix.pirates_vs_zombies.level5.item.Axe")) {

				// The selected axe is used up by the cut; a replacement comes from the pickup that
				// axeClick opens.
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(
						Level5Scene.groupSlot1, Level5Scene.groupSlot);

				MyGdxGame.getInstance().getSound().cutRopeByAxe();
				backgroundScene41.addAction(Actions.sequence(
						Actions.visible(true), Actions.alpha(1, 0.5f)));
				backgroundScene42.addAction(Actions.sequence(
						Actions.visible(true), Actions.alpha(1, 0.5f)));
				backgroundScene43.addAction(Actions.sequence(
						Actions.visible(true), Actions.alpha(1, 0.5f)));
				backgroundScene4_13.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						Actions.visible(false)));
				zombieCome();
				click1.remove();
				// axeClick lies in the same rectangle as click1, which was just removed, so the
				// next click there opens the axe pickup.
				axeClick.setVisible(true);
				zombieOn = true;
				Level5Scene.getRoomView().setBackgroundScene13();
			}
		}
	}
}
