/*
 * Implements a four-wheel digit combination lock as a scene2d Group. A scaled background group
 * holds a backdrop and ten digit images per wheel. Four transparent hit actors sit on top, and
 * each click on one advances that wheel's counter by one, wrapping 9 back to 0. Each wheel
 * listener bumps its counter, calls buttonClik, compares all four counters with NUMB1 to NUMB4,
 * then leaves only the new digit's image visible. A full match hides the panel and calls
 * setParolOk on Level2Scene.getTableVeiw(). A fifth hit actor just hides the panel. The four
 * counters are the state every listener reads.
 */
package com.brivarix.pirates_vs_zombies.level2.panel;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.level2.Level2Scene;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * All children are built and wired in the constructor, so an instance is ready to add to a parent
 * as soon as it exists. A hidden Group returns no hit in scene2d, so hiding this panel also stops
 * any further wheel or close clicks.
 */
public class Panel20 extends Group {
    /**
     * Target digit for wheel 1. Together with NUMB2 to NUMB4 the opening combination is 2, 4, 1, 3
     * for wheels 1 to 4. From the all-zero start that takes 2, 4, 1 and 3 clicks on the matching
     * hit areas, in any order.
     */
    private static final int NUMB1 = 2;
    /**
     * Target for wheel 2. Every listener compares against these same four constants, so changing
     * one changes the combination for all wheels at once.
     */
    private static final int NUMB2 = 4;
    private static final int NUMB3 = 1;
    private static final int NUMB4 = 3;
    /**
     * Digit currently shown on wheel 1. It starts at 0 through Java's default field value, and
     * each click keeps it within 0 to 9.
     */
    private int numPoz1;
    private int numPoz2;
    private int numPoz3;
    /**
     * No listener ever resets the four counters, so the wheels keep their digits after the panel
     * is closed.
     */
    private int numPoz4;
    /**
     * The digit images are named num<digit><wheel>: num34 is digit 3 on wheel 4 and num04 is
     * digit 0 on wheel 4. Exactly one image per wheel should be visible at a time.
     */
    private Image fon = new Fon().getBackgroud();
    /**
     * The four digit-0 images are never hidden during construction. Right after construction each
     * wheel therefore shows 0, matching its counter's starting value.
     */
    private Image num01 = new Num01().getBackgroud();
    private Image num02 = new Num02().getBackgroud();
    private Image num03 = new Num03().getBackgroud();
    private Image num04 = new Num04().getBackgroud();
    /**
     * Created here and then hidden at the start of the constructor body. Field initializers run
     * before that body, so the field is already set when setVisible is called on it.
     */
    private Image num11 = new Num11().getBackgroud();
    /**
     * The remaining digit images are assigned and hidden in the constructor rather than here. Each
     * one is set before it is added to groupBGImage.
     */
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
     * Transparent hit area. A bare Actor draws nothing, yet with its default touchable setting it
     * still receives clicks inside its bounds.
     */
    private final Actor closeButton;
    /**
     * Holds the backdrop and all forty digit images, so they can be scaled and offset together
     * without moving the hit areas.
     */
    private Group groupBGImage;
    /**
     * Click targets for wheels 1 to 4. Like closeButton, they are plain Actors placed directly on
     * this group, so their bounds are in this group's unscaled coordinates.
     */
    private Actor poz1;
    private Actor poz2;
    private Actor poz3;
    private Actor poz4;

    /**
     * Builds the display in a fixed order: hide every nonzero digit image, create the close
     * target, fill and scale the image group, create the four wheel targets, then add everything
     * to this group. The final add order matters for input, as noted at the add calls.
     */
    public Panel20() {
        // Starts the wheel-1 digit-1 image hidden. Each following pair creates one nonzero digit
        // image and hides it, leaving only the digit-0 image of each wheel visible.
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

        closeButton = new Actor();
        // An 80 by 80 target with its lower-left corner at 600, 250. It overlaps none of the four
        // wheel targets, whose x range ends at 510.
        closeButton.setBounds(600, 250, 80, 80);
        closeButton.addListener(new CloseButtonListener());

        groupBGImage = new Group();
        // The backdrop goes in first. A Group draws its children in insertion order, so every
        // digit image added afterwards is drawn over it.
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
        // Scales drawing of the backdrop and digits to 90 percent around the group's origin, which
        // stays at its default of 0, 0. The images therefore shrink toward their lower-left corner
        // before the 50-pixel shift to the right.
        groupBGImage.setScale(0.9f);
        // The hit areas are not children of this group, so neither this offset nor the scale
        // applies to them. If the artwork is moved, their bounds have to be moved by hand to stay
        // over the digits.
        groupBGImage.setPosition(50, 0);

        // The wheel targets are 100 by 100 squares in a two by two grid. poz1 and poz2 share y
        // 200, poz3 and poz4 share y 90, poz1 and poz3 sit at x 300, and poz2 and poz4 at x 410,
        // leaving 10-pixel gaps between them.
        poz1 = new Actor();
        poz1.setBounds(300, 200, 100, 100);
        // Each target gets its own listener class. Each class changes only its own counter and its
        // own ten images.
        poz1.addListener(new NumPoz1Listener());

        poz2 = new Actor();
        poz2.setBounds(410, 200, 100, 100);
        poz2.addListener(new NumPoz2Listener());

        poz3 = new Actor();
        poz3.setBounds(300, 90, 100, 100);
        poz3.addListener(new NumPoz3Listener());

        poz4 = new Actor();
        poz4.setBounds(410, 90, 100, 100);
        poz4.addListener(new NumPoz4Listener());


        // The image group is added first so the later transparent actors sit above it. scene2d hit
        // testing checks children from last to first, so a click inside a target reaches that
        // target before any image beneath it.
        addActor(groupBGImage);
        addActor(poz1);
        addActor(poz2);
        addActor(poz3);
        addActor(poz4);
        // The close target is added last and so is tested first. It overlaps no wheel target, so
        // the order among these five actors never changes which one receives a click.
        addActor(closeButton);

    }

    /**
     * Hides this panel and calls buttonClik. It leaves the four counters unchanged.
     */
    public class CloseButtonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Panel20.this names the enclosing panel explicitly. The wheel listeners reach the
            // same setVisible through an unqualified call.
            Panel20.this.setVisible(false);
            MyGdxGame.getInstance().getSound().buttonClik();
        }
    }

    /**
     * Advances wheel 4 and redraws it. The steps run in a fixed order: wrap and increment, call
     * buttonClik, test the full combination, then update the images. Because the test comes first,
     * a successful click hides the panel and then still sets the new digit image, which is seen
     * only if the panel is shown again.
     */
    class NumPoz4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Wraps the wheel: at 9 the counter is first set to -1, so the increment below lands
            // on 0. For example, 9 becomes -1 and then 0, while 4 skips this line and becomes 5.
            // Once this pair of lines finishes, the counter is always within 0 to 9.
            if (numPoz4 == 9) numPoz4 = -1;
            numPoz4++;
            MyGdxGame.getInstance().getSound().buttonClik();
            // The test reads all four counters, not just this wheel's, so whichever wheel click
            // completes 2, 4, 1, 3 triggers the match. For example, with the wheels at 2, 4, 1, 2,
            // one click here sets wheel 4 to 3 and the test passes.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                // ClickListener declares no setVisible, so this unqualified call resolves to the
                // enclosing Panel20. It hides the whole lock, including every hit area, which then
                // stops receiving clicks.
                setVisible(false);
                // Reports the match to the object returned by Level2Scene.getTableVeiw(). It is
                // called once per click that lands on the combination.
                Level2Scene.getTableVeiw().setParolOk();
            }
            // Exactly one of these ten blocks runs, because the counter is 0 to 9 here. Each block
            // shows one wheel-4 image and hides the other nine. For example, after the wrap from
            // 9, this first block shows num04 and hides num94 along with the rest.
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
            // Same pattern for digit 1. When editing any block, keep the other nine images set to
            // false, or two digits will be drawn on top of each other on the wheel.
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
            // Digit 9 block. The next click on this wheel goes through the wrap above and returns
            // to the digit-0 block.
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
     * Same steps as the wheel-4 listener, applied to numPoz3 and the images ending in 3. The
     * target at x 300, y 90 receives these clicks.
     */
    class NumPoz3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // NUMB3 is 1, so a single click from the starting 0 puts this wheel on its target. Ten
            // further clicks bring it round to 1 again.
            if (numPoz3 == 9) numPoz3 = -1;
            numPoz3++;
            MyGdxGame.getInstance().getSound().buttonClik();
            // Checked after this wheel's increment, so the new wheel-3 value takes part in the
            // comparison.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Level2Scene.getTableVeiw().setParolOk();
            }
            // Only the image for the new wheel-3 digit stays visible. The other wheels' images are
            // untouched.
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
            // Digit 9 on wheel 3. The wrap step sends the following click back to 0.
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
     * Counterpart for wheel 2 at x 410, y 200, driving numPoz2 and the images ending in 2.
     */
    class NumPoz2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Wrap first, then increment. Reaching NUMB2, which is 4, takes four clicks from 0.
            // From 5 it takes nine more clicks: up to 9, wrap to 0, then up to 4.
            if (numPoz2 == 9) numPoz2 = -1;
            numPoz2++;
            MyGdxGame.getInstance().getSound().buttonClik();
            // Same four-counter comparison as the other listeners. If it passes, the panel hides
            // before the images below are updated.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Level2Scene.getTableVeiw().setParolOk();
            }
            // Ten mutually exclusive blocks select the wheel-2 digit image. num02 is the one left
            // visible from construction.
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
            // Digit 9 on wheel 2. The wrap above returns the next click to num02.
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
     * Counterpart for wheel 1 at x 300, y 200, which is the top-left target given scene2d's upward
     * y axis. It drives numPoz1 and the images ending in 1.
     */
    class NumPoz1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same wrap as the other wheels. NUMB1 is 2, so two clicks from the initial 0 give 1
            // and then 2.
            if (numPoz1 == 9) numPoz1 = -1;
            numPoz1++;
            MyGdxGame.getInstance().getSound().buttonClik();
            // Any wheel's listener can complete the code. This one does so when wheels 2 to 4
            // already read 4, 1, 3 and this click moves wheel 1 onto 2.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Level2Scene.getTableVeiw().setParolOk();
            }
            // num11 was hidden in the constructor and num01 left visible. The first click here
            // therefore runs the digit-1 block and swaps them.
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
            // Last digit for wheel 1. As on the other wheels, the following click wraps to 0 and
            // runs the first block again.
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
