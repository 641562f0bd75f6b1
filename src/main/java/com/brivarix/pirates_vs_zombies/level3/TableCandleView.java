/*
 * A close-up table scene for level 3 in which the player places a candle and then lights or snuffs
 * nine candles to reveal a sail. Clicking the central hotspot while a Candle item is selected uses
 * up that item, fades in a table overlay and turns on nine invisible hotspots. Each hotspot,
 * clicked while Matches is selected, flips one boolean flag and fades one candle image in or out;
 * after every flip candlesCheck compares all nine flags to a fixed pattern. On a match the
 * hotspots are removed, further overlays fade in, another scene in Level3Scene is updated and a
 * sail hotspot appears. Clicking the sail opens an item window, and clicking that window adds a
 * Sails item to the inventory once.
 */
package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene91;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene92;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene93;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene94;
import com.brivarix.pirates_vs_zombies.level3.background.Candle1;
import com.brivarix.pirates_vs_zombies.level3.background.Candle2;
import com.brivarix.pirates_vs_zombies.level3.background.Candle3;
import com.brivarix.pirates_vs_zombies.level3.background.Candle4;
import com.brivarix.pirates_vs_zombies.level3.background.Candle5;
import com.brivarix.pirates_vs_zombies.level3.background.Candle6;
import com.brivarix.pirates_vs_zombies.level3.background.Candle7;
import com.brivarix.pirates_vs_zombies.level3.background.Candle8;
import com.brivarix.pirates_vs_zombies.level3.background.Candle9;
import com.brivarix.pirates_vs_zombies.level3.item.Sails;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TableCandleView extends Group {

    /**
     * Shared singletons: itemsSlot is the inventory that receives the Sails reward, and slot holds
     * the currently selected item whose class decides what each click does.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * Scene 91 is the only background never hidden; the other three start transparent and are
     * faded in by the puzzle steps.
     */
    private Image backgroundScene91 = new BackgroundScene91().getBackgroud();
    private Image backgroundScene92 = new BackgroundScene92().getBackgroud();
    private Image backgroundScene93;
    private Image backgroundScene94;
    private Image candle1;
    private Image candle2;
    private Image candle3;
    private Image candle4;
    private Image candle5;
    private Image candle6;
    private Image candle7;
    private Image candle8;
    private Image candle9;
    private Group groupBGImage;
    private Actor sailClick;
    private final WindowItem windowItemSail;
    private final Sails sail;
    private final Group groupWindowItemSail;
    /**
     * Bare Actors draw nothing, so candle, sailClick and the nine candleChange actors serve only
     * as invisible rectangular click areas laid over the picture.
     */
    private Actor candle;
    private Actor candleChange1;
    private Actor candleChange2;
    private Actor candleChange3;
    private Actor candleChange4;
    private Actor candleChange5;
    private Actor candleChange6;
    private Actor candleChange7;
    private Actor candleChange8;
    private Actor candleChange9;
    /**
     * Lit state per hotspot, not per image: candlePositonN belongs to candleChangeN, which does
     * not always drive candleN (hotspot 1 drives candle5, for example). All start false, so no
     * candle is lit at first.
     */
    private boolean candlePositon1;
    private boolean candlePositon2;
    private boolean candlePositon3;
    private boolean candlePositon4;
    private boolean candlePositon5;
    private boolean candlePositon6;
    private boolean candlePositon7;
    private boolean candlePositon8;
    private boolean candlePositon9;
    private final ImageButton backButton;

    public TableCandleView() {
        // visible(false) followed by an instant alpha(0) leaves each overlay hidden and fully
        // transparent, so the later visible(true) then alpha(1, 0.5f) sequences fade it in from
        // nothing instead of popping it in.
        backgroundScene92.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        backgroundScene93 = new BackgroundScene93().getBackgroud();
        backgroundScene93.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        backgroundScene94 = new BackgroundScene94().getBackgroud();
        backgroundScene94.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle1 = new Candle1().getBackgroud();
        candle1.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle2 = new Candle2().getBackgroud();
        candle2.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle3 = new Candle3().getBackgroud();
        candle3.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle4 = new Candle4().getBackgroud();
        candle4.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle5 = new Candle5().getBackgroud();
        candle5.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle6 = new Candle6().getBackgroud();
        candle6.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle7 = new Candle7().getBackgroud();
        candle7.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle8 = new Candle8().getBackgroud();
        candle8.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        candle9 = new Candle9().getBackgroud();
        candle9.addAction(Actions.sequence(Actions.visible(false),
                Actions.alpha(0)));

        // Children are drawn in the order added, so 94 lies above 93, which lies above 92, all
        // over the base scene 91.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene91);
        groupBGImage.addActor(backgroundScene92);
        groupBGImage.addActor(backgroundScene93);
        groupBGImage.addActor(backgroundScene94);

        sailClick = new Actor();
        // Hit area for picking up the sail; it stays hidden until candlesCheck succeeds, and a
        // hidden actor gets no clicks in scene2d.
        sailClick.setBounds(340, 50, 100, 100);
        sailClick.addListener(new SailListener());
        sailClick.setVisible(false);

        windowItemSail = new WindowItem();
        sail = new Sails();
        sail.setPosition(190, 120);
        sail.setSize(420, 230);
        groupWindowItemSail = new Group();
        groupWindowItemSail.setVisible(false);
        groupWindowItemSail.addActor(windowItemSail);
        groupWindowItemSail.addActor(sail);
        // The window backdrop covers the whole screen, so while the group is shown any click lands
        // on it and closes the item window, not only a click on the sail picture.
        windowItemSail.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemSail.addListener(new WindowItemSailListener());

        candle = new Actor();
        // Central spot where a Candle item must be used; it is removed after that, so the step can
        // happen once only.
        candle.setBounds(330, 120, 130, 150);
        candle.addListener(new CandleListener());

        candleChange1 = new Actor();
        // The nine hotspots are 80 by 100 each, in three rows: 1 to 3 at y 200 starting x 80, 4 to
        // 6 at y 320 starting x 250, and 7 to 9 at y 210 starting x 480, all 10 to 20 apart.
        candleChange1.setBounds(80, 200, 80, 100);
        candleChange1.addListener(new CandleChange1Listener());
        candleChange1.setVisible(false);

        candleChange2 = new Actor();
        candleChange2.setBounds(180, 200, 80, 100);
        candleChange2.addListener(new CandleChange2Listener());
        candleChange2.setVisible(false);

        candleChange3 = new Actor();
        candleChange3.setBounds(280, 200, 80, 100);
        candleChange3.addListener(new CandleChange3Listener());
        candleChange3.setVisible(false);

        candleChange4 = new Actor();
        candleChange4.setBounds(250, 320, 80, 100);
        candleChange4.addListener(new CandleChange4Listener());
        candleChange4.setVisible(false);

        candleChange5 = new Actor();
        candleChange5.setBounds(340, 320, 80, 100);
        candleChange5.addListener(new CandleChange5Listener());
        candleChange5.setVisible(false);

        candleChange6 = new Actor();
        candleChange6.setBounds(430, 320, 80, 100);
        candleChange6.addListener(new CandleChange6Listener());
        candleChange6.setVisible(false);

        candleChange7 = new Actor();
        candleChange7.setBounds(480, 210, 80, 100);
        candleChange7.addListener(new CandleChange7Listener());
        candleChange7.setVisible(false);

        candleChange8 = new Actor();
        candleChange8.setBounds(570, 210, 80, 100);
        candleChange8.addListener(new CandleChange8Listener());
        candleChange8.setVisible(false);

        candleChange9 = new Actor();
        candleChange9.setBounds(660, 210, 80, 100);
        candleChange9.addListener(new CandleChange9Listener());
        candleChange9.setVisible(false);


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Order matters: scene2d hit-tests children from last added to first, so the hotspots
        // added after the candle images get clicks that would otherwise fall on the images, and
        // the back button sits above them.
        addActor(groupBGImage);
        addActor(candle1);
        addActor(candle2);
        addActor(candle3);
        addActor(candle4);
        addActor(candle5);
        addActor(candle6);
        addActor(candle7);
        addActor(candle8);
        addActor(candle9);
        addActor(sailClick);
        addActor(candle);
        addActor(candleChange1);
        addActor(candleChange2);
        addActor(candleChange3);
        addActor(candleChange4);
        addActor(candleChange5);
        addActor(candleChange6);
        addActor(candleChange7);
        addActor(candleChange8);
        addActor(candleChange9);
        addActor(backButton);

        // Added last so the item window draws above everything and catches input first, including
        // over the back button.
        addActor(groupWindowItemSail);

        // The whole view starts hidden and transparent; some other code must make it visible and
        // raise its alpha before it can be seen or clicked.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    // The puzzle is solved when exactly this pattern of candles is lit.
    private void candlesCheck() {
        // Example of a winning run: with Matches selected, clicking hotspots 1, 3, 5, 6 and 7 once
        // each sets exactly those flags, lighting candle5, candle6, candle7, candle3 and candle8,
        // and the final click passes this test. Clicking hotspot 2 as well would make the test
        // fail until it is clicked again.
        if (candlePositon1 && !candlePositon2 && candlePositon3 && !candlePositon4 && candlePositon5 && candlePositon6
                && candlePositon7 && !candlePositon8 && !candlePositon9) {
            // Removing the hotspots freezes the solved pattern, because no further toggles can
            // reach the flags or call this method again.
            candleChange1.remove();
            candleChange2.remove();
            candleChange3.remove();
            candleChange4.remove();
            candleChange5.remove();
            candleChange6.remove();
            candleChange7.remove();
            candleChange8.remove();
            candleChange9.remove();
            // Scene 92 and scene 94 fade in together; scene 94 is faded out again when the sail is
            // picked up.
            backgroundScene92.addAction(Actions.sequence(Actions.visible(true),
                    Actions.alpha(1, 0.5f)));
            backgroundScene94.addAction(Actions.sequence(Actions.visible(true),
                    Actions.alpha(1, 0.5f)));
            sailClick.setVisible(true);
            // Updates the room view held by Level3Scene so the solved table shows up there as
            // well.
            Level3Scene.getRoomView().setBackgroundScene17();
        }
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Level3Scene owns the switch back out of this view; no state here is reset, so the
            // puzzle keeps its progress if the view is shown again.
            Level3Scene.backFromTableCandle();
        }
    }

    private class SailListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The fade runs before visible(false), so scene 94 disappears smoothly instead of
            // vanishing at once.
            backgroundScene94.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                    Actions.visible(false)));
            groupWindowItemSail.setVisible(true);
            // Removing the hotspot ensures the item window can be opened only once.
            sailClick.remove();
        }
    }

    private class WindowItemSailListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemSail.setVisible(false);
            // A new Sails instance goes to the inventory; the sail shown in the window stays as a
            // separate display copy.
            itemsSlot.add(new Sails());
            // The slot display is redrawn right after the add so the new item appears without
            // waiting for another change.
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            // The window group is detached for good, so the reward cannot be collected twice.
            groupWindowItemSail.remove();
        }
    }

    private class CandleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Null check first because nothing may be selected; getClass() would fail on a null
            // item.
            if (slot.getItem() != null) {
                // Class.toString gives "class " plus the fully qualified name, so this matches
                // exactly the Candle class of the level3 item package and not a subclass or
                // same-named class elsewhere.
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Candle")) {
                    // Takes the selected Candle out of the player's slots before the scene
                    // changes, so the item is used up.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                    backgroundScene93.addAction(Actions.sequence(Actions.visible(true),
                            Actions.alpha(1, 0.5f)));
                    // The central hotspot is detached so the candle cannot be placed twice; after
                    // that, the nine toggle hotspots become clickable.
                    candle.remove();
                    candleChange1.setVisible(true);
                    candleChange2.setVisible(true);
                    candleChange3.setVisible(true);
                    candleChange4.setVisible(true);
                    candleChange5.setVisible(true);
                    candleChange6.setVisible(true);
                    candleChange7.setVisible(true);
                    candleChange8.setVisible(true);
                    candleChange9.setVisible(true);

                }
            }
        }
    }

    /**
     * Every toggle listener follows the same shape: with Matches selected, a click flips its flag,
     * fades its mapped image in or out and then rechecks the pattern. Hotspot 9 is the only one
     * mapped to the candle image of the same number.
     */
    private class CandleChange9Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    // The flag is read before it is flipped, so a lit candle fades out and an
                    // unlit one fades in; without Matches the click does nothing.
                    if (candlePositon9) {
                        candle9.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon9 = false;
                    } else {
                        candle9.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon9 = true;
                    }
                    // Checked after every flip so the puzzle resolves on the very click that
                    // completes the pattern.
                    candlesCheck();
                }
            }
        }
    }

    private class CandleChange8Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    if (candlePositon8) {
                        // Hotspot 8 drives the candle4 image; the pattern needs this flag false.
                        candle4.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon8 = false;
                    } else {
                        candle4.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon8 = true;
                    }
                    candlesCheck();
                }
            }
        }
    }

    private class CandleChange7Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    if (candlePositon7) {
                        // Hotspot 7 drives the candle8 image; the pattern needs this flag true.
                        candle8.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon7 = false;
                    } else {
                        candle8.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon7 = true;
                    }
                    candlesCheck();
                }
            }
        }
    }

    private class CandleChange6Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    if (candlePositon6) {
                        // Hotspot 6 drives the candle3 image; the pattern needs this flag true.
                        candle3.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon6 = false;
                    } else {
                        candle3.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon6 = true;
                    }
                    candlesCheck();
                }
            }
        }
    }

    private class CandleChange5Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    if (candlePositon5) {
                        // Hotspot 5 drives the candle7 image; the pattern needs this flag true.
                        candle7.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon5 = false;
                    } else {
                        candle7.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon5 = true;
                    }
                    candlesCheck();
                }
            }
        }
    }

    private class CandleChange4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    if (candlePositon4) {
                        // Hotspot 4 drives the candle2 image; the pattern needs this flag false.
                        candle2.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon4 = false;
                    } else {
                        candle2.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon4 = true;
                    }
                    candlesCheck();
                }
            }
        }
    }

    private class CandleChange3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    if (candlePositon3) {
                        // Hotspot 3 drives the candle6 image; the pattern needs this flag true.
                        candle6.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon3 = false;
                    } else {
                        candle6.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon3 = true;
                    }
                    candlesCheck();
                }
            }
        }
    }

    private class CandleChange2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    if (candlePositon2) {
                        // Hotspot 2 drives the candle1 image; the pattern needs this flag false.
                        candle1.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon2 = false;
                    } else {
                        candle1.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon2 = true;
                    }
                    candlesCheck();
                }
            }
        }
    }

    private class CandleChange1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString()
                        .equals("class com.brivarix.pirates_vs_zombies.level3.item.Matches")) {
                    if (candlePositon1) {
                        // Hotspot 1 drives the candle5 image; the pattern needs this flag true.
                        candle5.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                Actions.visible(false)));
                        candlePositon1 = false;
                    } else {
                        candle5.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1, 0.5f)));
                        candlePositon1 = true;
                    }
                    candlesCheck();
                }
            }
        }
    }
}
