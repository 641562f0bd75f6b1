/*
 * Shows a four-position code lock made of stacked digit images and tracks which digit each
 * position currently shows. Four invisible hit areas lie over the digits, and a click on one runs
 * its listener. That listener moves the position's counter on by one, wrapping 9 to 0, and plays a
 * click sound. It then compares all four counters with the stored combination and redraws that
 * position's digit. A match hides this panel and calls setParolOk on the box view from
 * Level3Scene. The close button only hides the panel, so the counters keep their values across
 * hiding.
 */
package com.brivarix.pirates_vs_zombies.control.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.level3.Level3Scene;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Four-digit code lock: tapping a position cycles its digit 0-9, and the
 * correct combination hides the panel and unlocks the box.
 */
public class Panel31 extends Group {

    /**
     * Combination digits for positions one to four.
     */
    private static final int NUMB1 = 3;
    private static final int NUMB2 = 8;
    private static final int NUMB3 = 0;
    private static final int NUMB4 = 5;
    /**
     * Digit each position currently shows, kept in 0..9 by the wrap in its listener. The fields
     * start at 0 by Java default, which matches the num0x images being the only ones left visible
     * at start.
     */
    private int numPoz1;
    private int numPoz2;
    private int numPoz3;
    private int numPoz4;

    /**
     * Background image; it is added to groupBGImage first, so it draws beneath every digit image.
     */
    private Image fon = new Fon().getBackgroud();

    /**
     * Zero images, where numDP means digit D at position P (num73 is shown when numPoz3 is 7). The
     * constructor never hides these four, so the lock first appears showing 0 0 0 0, in step with
     * the counters.
     */
    private Image num01 = new Num01().getBackgroud();
    private Image num02 = new Num02().getBackgroud();
    private Image num03 = new Num03().getBackgroud();
    private Image num04 = new Num04().getBackgroud();

    /**
     * Only num11 is built at declaration; the constructor still hides it along with the images it
     * builds itself.
     */
    private Image num11 = new Num11().getBackgroud();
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
     * Final, so it must be assigned exactly once in the constructor before the listener is
     * attached.
     */
    private final ImageButton closeButton;

    /**
     * Container for the background and all forty digit images, so one scale and one offset apply
     * to all of them together.
     */
    private Group groupBGImage;

    /**
     * Plain Actors with no drawing of their own, serving only as click targets; they are siblings
     * of groupBGImage, not children, so its scale does not apply to their bounds.
     */
    private Actor poz1;
    private Actor poz2;
    private Actor poz3;
    private Actor poz4;


    /**
     * Builds the images, hides every nonzero digit, wires the close button, then adds the
     * children. The add order fixes both the drawing order and which child gets a touch first.
     */
    public Panel31() {

        // Each position must show exactly one of its ten images; hiding digits 1 to 9 here leaves
        // only the zeros, matching counters that start at 0.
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

        // A ChangeListener on the button fires when the button registers a click, and the handler
        // hides this whole panel.
        closeButton = new CloseButtonPanel().getImageButton();
        closeButton.addListener(new CloseButtonListener());

        // Actors in a scene2d Group draw in the order they are added, so fon goes first and the
        // digit images over it; within one position only one digit is visible at a time, so their
        // relative order does not matter.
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
        // Group transforms are applied around the group's origin, which is 0,0 by default. The
        // images shrink toward the lower-left by 0.9 and then shift 50 units right, while the hit
        // areas keep their unscaled panel coordinates.
        groupBGImage.setScale(0.9f);
        groupBGImage.setPosition(50, 0);

        // Each hit area is 100 wide and 140 high at y 170. The x starts 160, 280, 400 and 520 step
        // by 120, leaving a 20-unit gap between neighbouring areas where a click selects no
        // position.
        poz1 = new Actor();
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

        // Scene2d hit testing tries the last-added child first, so the hit areas, added after
        // groupBGImage, get touches over the digits, and closeButton, added last, sits above all
        // of them.
        addActor(groupBGImage);
        addActor(poz1);
        addActor(poz2);
        addActor(poz3);
        addActor(poz4);
        addActor(closeButton);
    }

    /**
     * Inner class, so setVisible below acts on the enclosing Panel31. Hiding does not touch
     * numPoz1..4 or the images, so showing the panel again restores the same digits.
     */
    public class CloseButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            // Only visibility changes here; the listeners stay attached, so the panel works again
            // as soon as something makes it visible.
            setVisible(false);
        }

    }

    /**
     * Handles clicks on the fourth hit area by cycling numPoz4 and refreshing the fourth column of
     * digit images. It follows the same three steps as the other three listeners: advance, check,
     * redraw.
     */
    class NumPoz4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Wraps by first setting -1 so that the increment below yields 0. Example: at 9 a
            // click gives -1 then 0; at 4 it gives 5. The counter therefore never leaves 0..9.
            if (numPoz4 == 9) {
                numPoz4 = -1;
            }
            numPoz4++;

            // Plays on every click, including the one that completes the code.
            MyGdxGame.getInstance().getSound().buttonClik();

            // All four counters are compared on each click, not just this position's, so whichever
            // position changes last completes the code. Example: from 3, 8, 0, 4, one click here
            // makes numPoz4 5 and the condition holds.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                // The panel hides before the digit images below are refreshed. The refresh still
                // runs, so the images are up to date if the panel is shown again.
                setVisible(false);
                Level3Scene.getBoxView().setParolOk();
            }

            // Each branch shows the one image for the new digit and hides the other nine. Because
            // numPoz4 is always in 0..9, exactly one branch runs.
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
            // Last branch; after it the fourth column again has a single visible image.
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

    /**
     * Handles clicks on the third hit area for numPoz3. NUMB3 is 0, and the counter already starts
     * at 0, so a player can leave this position alone. Clicking it round the full cycle of ten
     * also returns it to 0.
     */
    class NumPoz3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same wrap as the fourth position: 9 becomes -1 and then 0 after the increment.
            if (numPoz3 == 9) {
                numPoz3 = -1;
            }
            numPoz3++;

            MyGdxGame.getInstance().getSound().buttonClik();

            // A click here can complete the code too. Example: with positions at 3, 8, 9, 5, one
            // click here wraps numPoz3 from 9 to 0 and matches.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Level3Scene.getBoxView().setParolOk();
            }

            // Refreshes the third column; only the image whose digit equals numPoz3 stays visible.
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
            // At 9 the next click wraps to 0, which brings the num03 branch back into play.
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
     * Handles clicks on the second hit area, cycling numPoz2 and refreshing the second column.
     * Reaching NUMB2, which is 8, from the start value 0 takes eight clicks.
     */
    class NumPoz2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Wrap step: 9 is turned into -1, so the increment on the next line lands on 0.
            if (numPoz2 == 9) {
                numPoz2 = -1;
            }
            numPoz2++;

            MyGdxGame.getInstance().getSound().buttonClik();

            // The check runs after the increment, so it sees the new digit. Example: from 3, 7, 0,
            // 5, one click makes numPoz2 8, and then the panel hides and setParolOk is called.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Level3Scene.getBoxView().setParolOk();
            }

            // Ten mutually exclusive branches; exactly one matches, since the wrap above keeps
            // numPoz2 in 0..9.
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
            // The num92 image is visible only while numPoz2 is 9; the next click wraps the counter
            // and hands visibility back to num02.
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
     * Handles clicks on the first hit area, cycling numPoz1 and refreshing the first column. From
     * the initial 0 0 0 0, three clicks here, eight on the second, none on the third and five on
     * the fourth reach the combination. The match is detected on the final click, whichever
     * position receives it.
     */
    class NumPoz1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same wrap as the other positions, so clicks go 0, 1, …, 9 and then back to 0.
            if (numPoz1 == 9) {
                numPoz1 = -1;
            }
            numPoz1++;

            // Sound comes from the game-wide instance returned by MyGdxGame.getInstance(), the
            // same source the other listeners use.
            MyGdxGame.getInstance().getSound().buttonClik();

            // As in the other listeners, success hides the panel and calls setParolOk. The check
            // is not guarded by current visibility, so it runs on every click that reaches this
            // actor.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Level3Scene.getBoxView().setParolOk();
            }

            // Shows num01 and hides digits 1 to 9 of the first column, matching what the
            // constructor set up at start.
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
            // Last case for the first column; num91 alone stays visible until the next click wraps
            // numPoz1 to 0.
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
}
