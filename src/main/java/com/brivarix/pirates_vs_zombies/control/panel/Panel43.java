/*
 * Draws a four-digit combination dial over a background image and lets the player tap each digit
 * to step it through 0 to 9. Four invisible hit areas each carry a click listener that advances
 * one shared counter, numPoz1 to numPoz4. After every step the listener checks all four counters
 * against the constants NUMB1 to NUMB4. When every counter matches, it hides the panel and calls
 * setParolOk on the view returned by Level4Scene.getChester2View(). It then shows the one digit
 * image that matches the new value. A close button hides the panel without checking anything, and
 * the counters keep their values for the next time the panel is shown.
 */
package com.brivarix.pirates_vs_zombies.control.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.level4.Level4Scene;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A scene2d Group: whatever adds it to a stage controls when it appears, and this class only ever
 * hides itself through setVisible(false).
 */
public class Panel43 extends Group {
	/**
	 * Background picture, added first to groupBGImage so that it is drawn behind every digit
	 * image.
	 */
	private Image fon;
	/**
	 * Digit images are named num followed by the digit and then the position, so num01 is digit 0
	 * at position 1 and num92 is digit 9 at position 2; a listener keeps exactly one of the ten
	 * images for its position visible.
	 */
	private Image num01;
	private Image num02;
	private Image num03;
	private Image num04;
	private Image num11;
	private Image num12;
	private Image num13;
	private Image num14;
	private Image num21;
	private Image num22;
	private Image num23;
	private Image num24;
	private Image num31;
	private Image num32;
	private Image num33;
	private Image num34;
	private Image num41;
	private Image num42;
	private Image num43;
	private Image num44;
	private Image num51;
	private Image num52;
	private Image num53;
	private Image num54;
	private Image num61;
	private Image num62;
	private Image num63;
	private Image num64;
	private Image num71;
	private Image num72;
	private Image num73;
	private Image num74;
	private Image num81;
	private Image num82;
	private Image num83;
	private Image num84;
	private Image num91;
	private Image num92;
	private Image num93;
	private Image num94;
	/**
	 * Final because it is assigned once in the constructor and gets its listener there; it is the
	 * last child added, so it draws over the tap areas.
	 */
	private final ImageButton closeButton;
	/**
	 * Holds the background and all forty digit images, so one setScale and one setPosition call
	 * move them together.
	 */
	private Group groupBGImage;
	/**
	 * Plain Actors with no drawing of their own: each one only supplies a rectangle that receives
	 * touches for one digit position.
	 */
	private Actor poz1;
	private Actor poz2;
	private Actor poz3;
	private Actor poz4;
	/**
	 * Current digit at each position, always in the range 0 to 9. The Java default of 0 matches
	 * the num0x images that the constructor leaves visible.
	 */
	private int numPoz1;
	private int numPoz2;
	private int numPoz3;
	private int numPoz4;
	/**
	 * Target digits for positions 1 to 4, in order. A click on any position counts as success only
	 * when all four counters equal these values at the same moment.
	 */
	private static final int NUMB1 = 9;
	private static final int NUMB2 = 2;
	private static final int NUMB3 = 0;
	private static final int NUMB4 = 1;

	public Panel43() {
		// Each picture comes from its own small helper object through getBackgroud(); only the
		// returned Image is kept.
		fon = new Fon().getBackgroud();
		// The four digit-0 images stay visible because each counter starts at 0.
		num01 = new Num01().getBackgroud();
		num02 = new Num02().getBackgroud();
		num03 = new Num03().getBackgroud();
		num04 = new Num04().getBackgroud();
		// Every image for digits 1 to 9 starts hidden, so each position shows exactly one digit
		// from the start.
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
		// The listener is a ChangeListener, so it runs when the button reports a change, which for
		// an ImageButton happens on a completed click.
		closeButton = new CloseButtonPanel().getImageButton();
		closeButton.addListener(new CloseButtonListener());

		// The order of addActor calls is the draw order: fon goes first, and the digit images are
		// drawn on top of it.
		groupBGImage = new Group();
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
		// The scale and offset apply only to the images. The tap areas below are children of the
		// panel itself, so their bounds are in unscaled panel coordinates and must be adjusted by
		// hand if these numbers change.
		groupBGImage.setScale(0.9f);
		groupBGImage.setPosition(50, 0);
		
		// Hit area for position 1: with x 160 and width 100 it covers x 160 to 260, and with y 170
		// and height 140 it covers y 170 to 310.
		poz1 = new Actor();
		poz1.setBounds(160, 170, 100, 140);
		poz1.addListener(new NumPoz1Listener());
		
		// The hit areas are spaced 120 apart horizontally, so position 2 covers x 280 to 380,
		// leaving a 20-pixel gap between neighbours.
		poz2 = new Actor();
		poz2.setBounds(280, 170, 100, 140);
		poz2.addListener(new NumPoz2Listener());
		
		poz3 = new Actor();
		poz3.setBounds(400, 170, 100, 140);
		poz3.addListener(new NumPoz3Listener());

		// Position 4 covers x 520 to 620, the last of the four equally spaced areas.
		poz4 = new Actor();
		poz4.setBounds(520, 170, 100, 140);
		poz4.addListener(new NumPoz4Listener());

		// The hit areas are added after groupBGImage, and Group.hit tests children from last to
		// first, so touches reach the hit areas before the images underneath. The close button is
		// added last and wins where it overlaps them.
		addActor(groupBGImage);
		addActor(poz1);
		addActor(poz2);
		addActor(poz3);
		addActor(poz4);
		addActor(closeButton);
	}

	/**
	 * Hides only the panel. It does not reset numPoz1 to numPoz4 or the visible digit images, so
	 * the dial shows the same digits when the panel is shown again.
	 */
	public class CloseButtonListener extends ChangeListener {

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			// Plays the shared button sound from the game singleton before hiding.
			MyGdxGame.getInstance().getSound().buttonClik();
			Panel43.this.setVisible(false);
		}
	}
	
	/**
	 * Advances position 1. The other three listeners follow the same steps on their own counter
	 * and images: wrap, increment, sound, combination check, then image update.
	 */
	class NumPoz1Listener extends ClickListener {		
		@Override
		public void clicked (InputEvent event, float x, float y) {
			
			// Wrap-around: a value of 9 becomes -1 here, and the increment below turns it into 0.
			// Any other value simply goes up by one, for example 4 becomes 5.
			if (numPoz1 == 9){
				numPoz1 = -1;
			}
			numPoz1++;
			// The sound plays on every step, including the step that completes the combination.
			MyGdxGame.getInstance().getSound().buttonClik();
			
			// The check runs after the increment, so it sees the new digit. Example: if positions
			// 2 to 4 already read 2, 0 and 1 and position 1 reads 8, this click makes it 9 and the
			// condition holds.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4){
				// ClickListener has no setVisible method, so this call resolves to the enclosing
				// Panel43 and hides the whole panel.
				setVisible(false);
				// Reaches the view through a static accessor on Level4Scene instead of through a
				// stored reference, so that accessor must return a live view whenever this panel
				// can be clicked.
				Level4Scene.getChester2View().setParolOk();
			}

				// The image update still runs after a successful match, so the hidden panel keeps
				// showing the matching digits. Each block hides the nine other images for position
				// 1 and shows only the one for numPoz1.
				if (numPoz1 == 0){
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
				if (numPoz1 == 1){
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
				if (numPoz1 == 2){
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
				if (numPoz1 == 3){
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
				if (numPoz1 == 4){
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
				if (numPoz1 == 5){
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
				if (numPoz1 == 6){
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
				if (numPoz1 == 7){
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
				if (numPoz1 == 8){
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
				// Reached when numPoz1 is 9, the last value before the next click wraps it to 0.
				if (numPoz1 == 9){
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
	 * Same steps as NumPoz1Listener, applied to numPoz2 and the images whose names end in 2.
	 */
	class NumPoz2Listener extends ClickListener {		
		@Override
		public void clicked (InputEvent event, float x, float y) {
			
			// A counter of 9 becomes -1 here and then 0 after the increment, so it cycles 0
			// through 9.
			if (numPoz2 == 9){
				numPoz2 = -1;
			}
			numPoz2++;
			MyGdxGame.getInstance().getSound().buttonClik();
			
			// The same four-way comparison as the other listeners, so the combination can be
			// completed from any position, in any order of clicks.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4){
				setVisible(false);
				Level4Scene.getChester2View().setParolOk();
			}

				// Only numPoz2 can change in this listener, so only the column of images ending in
				// 2 is updated.
				if (numPoz2 == 0){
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
				if (numPoz2 == 1){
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
				if (numPoz2 == 2){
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
				if (numPoz2 == 3){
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
				if (numPoz2 == 4){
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
				if (numPoz2 == 5){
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
				if (numPoz2 == 6){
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
				if (numPoz2 == 7){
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
				if (numPoz2 == 8){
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
				if (numPoz2 == 9){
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
	 * Drives position 3, the middle-right hit area, using numPoz3 and the images whose names end
	 * in 3.
	 */
	class NumPoz3Listener extends ClickListener {		
		@Override
		public void clicked (InputEvent event, float x, float y) {
			
			// The wrap rule is the same as for the other positions: 9 becomes -1 and then 0.
			if (numPoz3 == 9){
				numPoz3 = -1;
			}
			numPoz3++;
			MyGdxGame.getInstance().getSound().buttonClik();
			
			// The target for this position is NUMB3, so success through this listener happens when
			// a click brings numPoz3 to that value while the other three already match.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4){
				setVisible(false);
				Level4Scene.getChester2View().setParolOk();
			}

				// Each branch sets all ten images for position 3, so the result does not depend on
				// which image was visible before.
				if (numPoz3 == 0){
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
				if (numPoz3 == 1){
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
				if (numPoz3 == 2){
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
				if (numPoz3 == 3){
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
				if (numPoz3 == 4){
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
				if (numPoz3 == 5){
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
				if (numPoz3 == 6){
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
				if (numPoz3 == 7){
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
				if (numPoz3 == 8){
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
				if (numPoz3 == 9){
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
	 * Drives position 4, the rightmost hit area, using numPoz4 and the images whose names end in
	 * 4.
	 */
	class NumPoz4Listener extends ClickListener {		
		@Override
		public void clicked (InputEvent event, float x, float y) {
			
			// Wrap step for position 4. Because the test comes before the increment, the counter
			// never holds 10.
			if (numPoz4 == 9){
				numPoz4 = -1;
			}
			numPoz4++;
			MyGdxGame.getInstance().getSound().buttonClik();
			
			// Success also runs setParolOk from this listener. Clicking again on a hidden panel
			// cannot happen through input, because scene2d does not deliver touches to invisible
			// actors.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4){
				setVisible(false);
				Level4Scene.getChester2View().setParolOk();
			}

				// Only one of these equality blocks runs, because numPoz4 is between 0 and 9 after
				// the wrap and increment.
				if (numPoz4 == 0){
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
				if (numPoz4 == 1){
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
				if (numPoz4 == 2){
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
				if (numPoz4 == 3){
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
				if (numPoz4 == 4){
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
				if (numPoz4 == 5){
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
				if (numPoz4 == 6){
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
				if (numPoz4 == 7){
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
				if (numPoz4 == 8){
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
				// The final branch shows digit 9 at position 4; the next click wraps to 0 and
				// shows num04 again.
				if (numPoz4 == 9){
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
