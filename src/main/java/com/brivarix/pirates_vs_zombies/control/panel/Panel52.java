/*
 * Implements a four-digit combination lock as a scene2d group. Four invisible hit areas each cycle
 * one digit from 0 to 9 per click, and each click swaps which of that position's ten digit images
 * is visible. The counters numPoz1 to numPoz4 are the shared state: each listener advances only
 * its own counter but compares all four against NUMB1 to NUMB4. When all four match, the panel
 * hides itself and calls setParolOk() on Level5Scene.getChester3View(). A close button hides the
 * panel without resetting the counters, so the entered digits stay as they were.
 */
package com.brivarix.pirates_vs_zombies.control.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.level5.Level5Scene;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Panel52 extends Group {

	/**
	 * Background image. It is added to groupBGImage first so that it draws beneath all the digit
	 * images.
	 */
	private Image fon = new Fon().getBackgroud();
	/**
	 * Digit images named num<value><position>: the listener for position p toggles num0p through
	 * num9p, so num73 is the image shown when the third digit is 7. Exactly one image per position
	 * is meant to be visible at a time.
	 */
	private Image num01, num02, num03, num04, num11, num12, num13, num14, num21, num22, num23,
			num24, num31, num32, num33, num34, num41, num42, num43, num44, num51, num52, num53, num54,
			num61, num62, num63, num64, num71, num72, num73, num74, num81, num82, num83, num84, num91,
			num92, num93, num94;

	/**
	 * Hides the panel through CloseButtonListener. It is final because the constructor assigns it
	 * once.
	 */
	private final ImageButton closeButton;
	/**
	 * Holds the background and all forty digit images so they can be scaled and offset together,
	 * apart from the hit areas.
	 */
	private Group groupBGImage;
	/**
	 * Plain actors that draw nothing and serve only as click targets, one per digit position.
	 */
	private Actor poz1, poz2, poz3, poz4;
	/**
	 * Current digit of each position, kept in the range 0 to 9. They start at 0 by Java default,
	 * which matches the constructor leaving num01 to num04 visible.
	 */
	private int numPoz1, numPoz2, numPoz3, numPoz4;

	/**
	 * Target digits: all four counters must equal these at the same time for the lock to open.
	 * From the start state that takes 4 clicks on position 1, 9 on position 2, 7 on position 3 and
	 * none on position 4.
	 */
	private static final int NUMB1 = 4;
	private static final int NUMB2 = 9;
	private static final int NUMB3 = 7;
	private static final int NUMB4 = 0;

	public Panel52() {
		// The zero images stay visible because every counter starts at 0; hiding them would leave
		// a position showing no digit until its first click.
		num01 = new Num01().getBackgroud();

		num02 = new Num02().getBackgroud();

		num03 = new Num03().getBackgroud();

		num04 = new Num04().getBackgroud();

		// Every non-zero digit image starts hidden, and each listener later shows exactly one
		// image per position.
		num11 = new Num11().getBackgroud();
		num11.setVisible(false);
		num12 = new Num12().getBackgroud();
		num12.setVisible(false);
		num13 = new Num13().getBackgroud();
		num13.setVisible(false);
		num14 = new Num14().getBackgroud();
		num14.setVisible(false);

		num21 = new Num21().getBackgroud();
		num21.setVisible(false);
		num22 = new Num22().getBackgroud();
		num22.setVisible(false);
		num23 = new Num23().getBackgroud();
		num23.setVisible(false);
		num24 = new Num24().getBackgroud();
		num24.setVisible(false);

		num31 = new Num31().getBackgroud();
		num31.setVisible(false);
		num32 = new Num32().getBackgroud();
		num32.setVisible(false);
		num33 = new Num33().getBackgroud();
		num33.setVisible(false);
		num34 = new Num34().getBackgroud();
		num34.setVisible(false);

		num41 = new Num41().getBackgroud();
		num41.setVisible(false);
		num42 = new Num42().getBackgroud();
		num42.setVisible(false);
		num43 = new Num43().getBackgroud();
		num43.setVisible(false);
		num44 = new Num44().getBackgroud();
		num44.setVisible(false);

		num51 = new Num51().getBackgroud();
		num51.setVisible(false);
		num52 = new Num52().getBackgroud();
		num52.setVisible(false);
		num53 = new Num53().getBackgroud();
		num53.setVisible(false);
		num54 = new Num54().getBackgroud();
		num54.setVisible(false);

		num61 = new Num61().getBackgroud();
		num61.setVisible(false);
		num62 = new Num62().getBackgroud();
		num62.setVisible(false);
		num63 = new Num63().getBackgroud();
		num63.setVisible(false);
		num64 = new Num64().getBackgroud();
		num64.setVisible(false);

		num71 = new Num71().getBackgroud();
		num71.setVisible(false);
		num72 = new Num72().getBackgroud();
		num72.setVisible(false);
		num73 = new Num73().getBackgroud();
		num73.setVisible(false);
		num74 = new Num74().getBackgroud();
		num74.setVisible(false);

		num81 = new Num81().getBackgroud();
		num81.setVisible(false);
		num82 = new Num82().getBackgroud();
		num82.setVisible(false);
		num83 = new Num83().getBackgroud();
		num83.setVisible(false);
		num84 = new Num84().getBackgroud();
		num84.setVisible(false);

		num91 = new Num91().getBackgroud();
		num91.setVisible(false);
		num92 = new Num92().getBackgroud();
		num92.setVisible(false);
		num93 = new Num93().getBackgroud();
		num93.setVisible(false);
		num94 = new Num94().getBackgroud();
		num94.setVisible(false);

		// ImageButton fires a ChangeEvent when clicked, and CloseButtonListener handles it.
		closeButton = new CloseButtonPanel().getImageButton();
		closeButton.addListener(new CloseButtonListener());

		groupBGImage = new Group();
		// Children draw in the order they are added: fon first, then the digit images on top of
		// it.
		groupBGImage.addActor(fon);
		groupBGImage.addActor(num01);
		groupBGImage.addActor(num02);
		groupBGImage.addActor(num03);
		groupBGImage.addActor(num04);
		groupBGImage.addActor(num11);
		groupBGImage.addActor(num12);
		groupBGImage.addActor(num13);
		groupBGImage.addActor(num14);
		groupBGImage.addActor(num21);
		groupBGImage.addActor(num22);
		groupBGImage.addActor(num23);
		groupBGImage.addActor(num24);
		groupBGImage.addActor(num31);
		groupBGImage.addActor(num32);
		groupBGImage.addActor(num33);
		groupBGImage.addActor(num34);
		groupBGImage.addActor(num41);
		groupBGImage.addActor(num42);
		groupBGImage.addActor(num43);
		groupBGImage.addActor(num44);
		groupBGImage.addActor(num51);
		groupBGImage.addActor(num52);
		groupBGImage.addActor(num53);
		groupBGImage.addActor(num54);
		groupBGImage.addActor(num61);
		groupBGImage.addActor(num62);
		groupBGImage.addActor(num63);
		groupBGImage.addActor(num64);
		groupBGImage.addActor(num71);
		groupBGImage.addActor(num72);
		groupBGImage.addActor(num73);
		groupBGImage.addActor(num74);
		groupBGImage.addActor(num81);
		groupBGImage.addActor(num82);
		groupBGImage.addActor(num83);
		groupBGImage.addActor(num84);
		groupBGImage.addActor(num91);
		groupBGImage.addActor(num92);
		groupBGImage.addActor(num93);
		groupBGImage.addActor(num94);
		// Scale and offset apply only to the images. The hit areas below use the panel's own
		// unscaled coordinates, so changing this scale or position does not move them, and their
		// bounds must be adjusted by hand to stay over the digits.
		groupBGImage.setScale(0.9f);
		groupBGImage.setPosition(50, 0);

		poz1 = new Actor();
		// Each hit area is 100 by 140 at y 170. x steps by 120 (160, 280, 400, 520), which leaves
		// a 20-unit gap between positions. A plain Actor is touchable by default, so it receives
		// clicks even though it draws nothing.
		poz1.setBounds(160, 170, 100, 140);
		poz1.addListener(new NumPoz1Listener());

		poz2 = new Actor();
		poz2.setBounds(280, 170, 100, 140);
		poz2.addListener(new NumPoz2Listener());

		poz3 = new Actor();
		poz3.setBounds(400, 170, 100, 140);
		poz3.addListener(new NumPoz3Listener());

		poz4 = new Actor();
		poz4.setBounds(520, 170, 100, 140);
		poz4.addListener(new NumPoz4Listener());

		// scene2d hit-tests later children first. Adding the hit areas after groupBGImage puts
		// them above the images, and the close button, added last, takes input ahead of everything
		// else.
		addActor(groupBGImage);
		addActor(poz1);
		addActor(poz2);
		addActor(poz3);
		addActor(poz4);
		addActor(closeButton);

	}

	/**
	 * An inner class, so that it can reach the enclosing Panel52.
	 */
	public class CloseButtonListener extends ChangeListener {

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			MyGdxGame.getInstance().getSound().buttonClik();

			// ChangeListener has no setVisible, so this call resolves to Panel52.setVisible. It
			// hides the whole panel and leaves numPoz1 to numPoz4 and the shown digit images
			// unchanged.
			setVisible(false);
		}
	}

	/**
	 * Handles clicks on poz1 and owns numPoz1. The other three listeners repeat this logic with
	 * their own counter and image column.
	 */
	class NumPoz1Listener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Wraps 9 back to 0. Setting -1 before the increment gives 0, so the digit runs 0, 1,
			// …, 9, 0; any value below 9 simply goes up by one.
			if (numPoz1 == 9) {
				numPoz1 = -1;
			}
			numPoz1 += 1;
			// Runs on every click, including the one that opens the lock.
			MyGdxGame.getInstance().getSound().buttonClik();
			// Checked after the increment and before the images update, so the match uses the new
			// digit. Example: with numPoz2=9, numPoz3=7, numPoz4=0 and numPoz1 at 3, this click
			// makes numPoz1 4 and the condition holds.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3
					&& numPoz4 == NUMB4) {
				// Hides the enclosing panel, not the listener, then reports success. The counters
				// are not reset and the image update below still runs, so the panel keeps showing
				// the matching digits.
				setVisible(false);
				Level5Scene.getChester3View().setParolOk();
			}
			// Each branch shows the image for the new value and hides the other nine in column 1.
			// Only one branch can match, because numPoz1 is always between 0 and 9 at this point.
			if (numPoz1 == 0) {
				num01.setVisible(true);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 1) {
				num01.setVisible(false);
				num11.setVisible(true);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 2) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(true);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 3) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(true);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 4) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(true);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 5) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(true);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 6) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(true);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 7) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(true);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 8) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(true);
				num91.setVisible(false);
			}
			if (numPoz1 == 9) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(true);
			}
		}
	}

	/**
	 * Same cycle and check as NumPoz1Listener, but it advances numPoz2 and toggles num02 to num92.
	 */
	class NumPoz2Listener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// 9 wraps to 0 here as it does for the first position.
			if (numPoz2 == 9) {
				numPoz2 = -1;
			}
			numPoz2 += 1;
			MyGdxGame.getInstance().getSound().buttonClik();
			// The same four-way check as the first position. Opening depends only on the full
			// combination, not on which position was clicked last.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3
					&& numPoz4 == NUMB4) {
				setVisible(false);
				Level5Scene.getChester3View().setParolOk();
			}
			// Shows column 2's image for the new digit and hides the other nine.
			if (numPoz2 == 0) {
				num02.setVisible(true);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 1) {
				num02.setVisible(false);
				num12.setVisible(true);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 2) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(true);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 3) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(true);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 4) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(true);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 5) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(true);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 6) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(true);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 7) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(true);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 8) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(true);
				num92.setVisible(false);
			}
			if (numPoz2 == 9) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(true);
			}
		}
	}

	/**
	 * Third position: advances numPoz3 and toggles num03 to num93.
	 */
	class NumPoz3Listener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Same wrap: 9 becomes -1, and the increment below turns it into 0.
			if (numPoz3 == 9) {
				numPoz3 = -1;
			}
			numPoz3 += 1;
			MyGdxGame.getInstance().getSound().buttonClik();
			// The lock can open from this position too. Example: with 4, 9 and 0 already set in
			// positions 1, 2 and 4, the click that takes numPoz3 from 6 to 7 triggers it.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3
					&& numPoz4 == NUMB4) {
				setVisible(false);
				Level5Scene.getChester3View().setParolOk();
			}
			// Column 3 images follow the new numPoz3 value, one shown and nine hidden.
			if (numPoz3 == 0) {
				num03.setVisible(true);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 1) {
				num03.setVisible(false);
				num13.setVisible(true);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 2) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(true);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 3) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(true);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 4) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(true);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 5) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(true);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 6) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(true);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 7) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(true);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 8) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(true);
				num93.setVisible(false);
			}
			if (numPoz3 == 9) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(true);
			}
		}
	}

	/**
	 * Fourth position: advances numPoz4 and toggles num04 to num94. Since NUMB4 is 0, the start
	 * value already matches; once this position is clicked, it takes a full cycle (ten clicks in
	 * all) to get back to 0.
	 */
	class NumPoz4Listener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Wrap for the fourth digit, as in the other positions.
			if (numPoz4 == 9) {
				numPoz4 = -1;
			}
			numPoz4 += 1;
			MyGdxGame.getInstance().getSound().buttonClik();
			// If this click takes numPoz4 from 9 to 0 while the other three already match, the
			// lock opens here.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3
					&& numPoz4 == NUMB4) {
				setVisible(false);
				Level5Scene.getChester3View().setParolOk();
			}
			// Column 4 images follow the new numPoz4 value, one shown and nine hidden.
			if (numPoz4 == 0) {
				num04.setVisible(true);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 1) {
				num04.setVisible(false);
				num14.setVisible(true);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 2) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(true);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 3) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(true);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 4) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(true);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 5) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(true);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 6) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(true);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 7) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(true);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 8) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(true);
				num94.setVisible(false);
			}
			// Last branch: 9 shows num94. The next click wraps numPoz4 to 0, and the branch for 0
			// runs instead.
			if (numPoz4 == 9) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(true);
			}
		}
	}
}
