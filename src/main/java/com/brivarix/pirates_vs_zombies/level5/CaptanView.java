/*
 * Builds one level-5 screen as a scene2d Group of stacked background images and invisible hit
 * zones, then drives a short puzzle by fading those layers in and out. Clicking the captain area
 * shows four bottle zones; shooting each with the Gun selected in the slot removes its bottle, and
 * once all four flags are set a cross appears that can be taken into the inventory. zombieCome
 * starts a fight, which KillListener ends with the Gun; the public zombieDie flag tells the
 * delayed fight setup and the back button whether that has happened. Timer tasks and action
 * sequences carry every multi-step effect, so the order of events depends on delays in seconds
 * rather than on call order.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.BloodBoardZombie;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110_10;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110_11;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110_12;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110_13;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110_16;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110_17;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110_18;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene110_19;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene111;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene112;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene113;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene114;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene115;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene116;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene117;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene118;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene119;
import com.brivarix.pirates_vs_zombies.level5.item.Bottle;
import com.brivarix.pirates_vs_zombies.level5.item.Cross;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

/**
 * Children are drawn in the order they are added and hit-tested from last to first, so the add
 * order at the end of the constructor decides which zone wins a click.
 */
public class CaptanView extends Group {

    /**
     * Shared inventory singleton; picked-up items are added here and then redrawn through
     * ItemInSlotsAdapter.
     */
    private ItemsSlot itemsSlot;

    /**
     * Shared slot singleton whose getItem is the item currently chosen; the listeners test its
     * class name before acting.
     */
    private Slot slot;

    /**
     * Each background is a full layer image; whether it shows depends on its place in groupBGImage
     * and on its visible and alpha state.
     */
    private Image backgroundScene110;
    private Image backgroundScene111;
    private Image backgroundScene112;
    private Image backgroundScene113;
    private Image backgroundScene114;
    private Image backgroundScene115;
    private Image backgroundScene116;
    private Image backgroundScene117;
    private Image backgroundScene118;
    private Image backgroundScene119;
    private Image backgroundScene11_10;
    private Image backgroundScene11_11;
    private Image backgroundScene11_12;
    private Image backgroundScene11_13;
    private Image backgroundScene11_18;
    private Image backgroundScene11_19;
    private Image backgroundScene11_16;
    private Image backgroundScene11_17;

    /**
     * Holds all background layers so that zombieFight can be inserted right after it, drawing
     * above every background but below the hit zones.
     */
    private Group groupBGImage;
    /**
     * Overlay shown from zombieCome until the kill, or until the back button hides it.
     */
    private final Image blood;

    /**
     * Four hidden 50-pixel-wide zones side by side at x 220, 270, 320 and 370, y 150 to 250, one
     * per bottle.
     */
    private final Actor bottle1Click;
    private final Actor bottle2Click;
    private final Actor bottle3Click;
    private final Actor bottle4Click;

    /**
     * Covers x 400 to 600, y 0 to 350; killClick and zombie reuse the same rectangle later, so one
     * area changes role as the scene goes on.
     */
    private final Actor captClick;

    private final Actor crossClick;
    private final WindowItem windowItemCross;
    private final Cross cross;
    private final Group groupWindowItemCross;

    /**
     * Not added in the constructor; zombieCome inserts it and KillListener or ButtonListener
     * remove it.
     */
    private final ZombeFight2 zombieFight;
    private final Actor killClick;
    private final Actor zombie;

    private final ImageButton backButton;

    /**
     * Each flag is set once by its bottle listener; bottlesCrash reveals the cross only when all
     * four are true.
     */
    private boolean bottleShoot1;
    private boolean bottleShoot2;
    private boolean bottleShoot3;
    private boolean bottleShoot4;

    /**
     * Set by KillListener; the delayed task in zombieCome returns early when it is true, and
     * ButtonListener skips its fight cleanup.
     */
    public boolean zombieDie;

    public CaptanView() {

        // Both are singletons, so this view shares the inventory and the selected item with the
        // other level views.
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        // BACKGROUND START //

        backgroundScene110 = new BackgroundScene110().getBackgroud();

        backgroundScene111 = new BackgroundScene111().getBackgroud();

        backgroundScene112 = new BackgroundScene112().getBackgroud();
        // Hidden layers start with visible(false) and alpha 0 so that a later
        // sequence(visible(true), alpha(1)) or a timed alpha shows them, either at once or fading
        // in.
        backgroundScene112.addAction(sequence(visible(false), alpha(0)));

        backgroundScene113 = new BackgroundScene113().getBackgroud();
        backgroundScene114 = new BackgroundScene114().getBackgroud();
        backgroundScene114.addAction(sequence(visible(false), alpha(0)));

        backgroundScene115 = new BackgroundScene115().getBackgroud();
        backgroundScene116 = new BackgroundScene116().getBackgroud();
        backgroundScene116.addAction(sequence(visible(false), alpha(0)));

        backgroundScene117 = new BackgroundScene117().getBackgroud();
        backgroundScene118 = new BackgroundScene118().getBackgroud();
        backgroundScene118.addAction(sequence(visible(false), alpha(0)));

        backgroundScene119 = new BackgroundScene119().getBackgroud();
        backgroundScene11_10 = new BackgroundScene110_10().getBackgroud();
        backgroundScene11_10.addAction(sequence(visible(false), alpha(0)));

        backgroundScene11_11 = new BackgroundScene110_11().getBackgroud();
        backgroundScene11_11.addAction(sequence(visible(false), alpha(0)));

        backgroundScene11_12 = new BackgroundScene110_12().getBackgroud();
        backgroundScene11_12.addAction(sequence(visible(false), alpha(0)));

        backgroundScene11_13 = new BackgroundScene110_13().getBackgroud();
        backgroundScene11_13.addAction(sequence(visible(false), alpha(0)));

        backgroundScene11_18 = new BackgroundScene110_18().getBackgroud();
        backgroundScene11_18.addAction(sequence(visible(false), alpha(0)));

        backgroundScene11_19 = new BackgroundScene110_19().getBackgroud();
        backgroundScene11_19.addAction(sequence(visible(false), alpha(0)));

        backgroundScene11_16 = new BackgroundScene110_16().getBackgroud();
        // Also shifted down by 425 so that moveTo(0, 0, 1) in the shooting listeners slides it up
        // over one second, and moveBy(0, -425, 1) slides it back to this start point.
        backgroundScene11_16.addAction(sequence(visible(false), alpha(0), Actions.moveBy(0, -425)));

        backgroundScene11_17 = new BackgroundScene110_17().getBackgroud();
        backgroundScene11_17.addAction(sequence(visible(false), alpha(0)));

        // Add order is draw order: 111 and 112 come after 11_12, so they cover the earlier layers,
        // and 11_16 and 11_17 are last so they sit over everything in the group.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene110);
        groupBGImage.addActor(backgroundScene113);
        groupBGImage.addActor(backgroundScene114);
        groupBGImage.addActor(backgroundScene115);
        groupBGImage.addActor(backgroundScene116);
        groupBGImage.addActor(backgroundScene117);
        groupBGImage.addActor(backgroundScene118);
        groupBGImage.addActor(backgroundScene119);
        groupBGImage.addActor(backgroundScene11_10);
        groupBGImage.addActor(backgroundScene11_11);
        groupBGImage.addActor(backgroundScene11_12);
        groupBGImage.addActor(backgroundScene111);
        groupBGImage.addActor(backgroundScene112);
        groupBGImage.addActor(backgroundScene11_13);
        groupBGImage.addActor(backgroundScene11_18);
        groupBGImage.addActor(backgroundScene11_19);
        groupBGImage.addActor(backgroundScene11_16);
        groupBGImage.addActor(backgroundScene11_17);

        blood = new BloodBoardZombie().getBackgroud();
        // Kept in the tree but hidden until zombieCome shows it.
        blood.setVisible(false);

        // BACKGROUND END //

        // ACTION START //

        bottle1Click = new Actor();
        // In scene2d an invisible actor is skipped by hit testing, so these zones take no clicks
        // until CaptanListener shows them.
        bottle1Click.setBounds(220, 150, 50, 100);
        bottle1Click.addListener(new Bottle1Listener());
        bottle1Click.setVisible(false);

        bottle2Click = new Actor();
        bottle2Click.setBounds(270, 150, 50, 100);
        bottle2Click.setVisible(false);
        bottle2Click.addListener(new Bottle2Listener());

        bottle3Click = new Actor();
        bottle3Click.setBounds(320, 150, 50, 100);
        bottle3Click.setVisible(false);
        bottle3Click.addListener(new Bottle3Listener());

        bottle4Click = new Actor();
        bottle4Click.setBounds(370, 150, 50, 100);
        bottle4Click.setVisible(false);
        bottle4Click.addListener(new Bottle4Listener());

        captClick = new Actor();
        // The only zone visible at start besides the back button; clicking it begins the puzzle.
        captClick.setBounds(400, 0, 200, 350);
        captClick.addListener(new CaptanListener());

        crossClick = new Actor();
        crossClick.setBounds(550, 100, 150, 150);
        crossClick.addListener(new CrossListener());
        crossClick.setVisible(false);

        windowItemCross = new WindowItem();
        cross = new Cross();
        // Drawn at 190,120 with size 420 by 230 inside the item window, above the full-screen
        // backdrop added before it.
        cross.setPosition(190, 120);
        cross.setSize(420, 230);

        groupWindowItemCross = new Group();
        groupWindowItemCross.setVisible(false);
        groupWindowItemCross.addActor(windowItemCross);
        groupWindowItemCross.addActor(cross);
        // The backdrop fills the whole screen, so a click anywhere while the window is open
        // reaches the listener on the group.
        windowItemCross.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        // The listener is on the group, so clicks on either the backdrop or the cross close the
        // window and collect the item.
        groupWindowItemCross.addListener(new WindowItemCrossListener());

        // ACTION END //

        // ZOMBIE START //

        zombieFight = new ZombeFight2();

        killClick = new Actor();
        killClick.setBounds(400, 0, 200, 350);
        killClick.addListener(new KillListener());
        // Stays hidden until the delayed task in zombieCome shows it, which stops a shot before
        // the fight is on screen.
        killClick.setVisible(false);

        zombie = new Actor();
        zombie.setBounds(400, 0, 200, 350);
        // Shown only after the kill, when clicking the same area opens the captain-zombie view.
        zombie.setVisible(false);
        zombie.addListener(new ZombieListener());

        // ZOMBIE END //

        // BUTTON START //
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        // BUTTON END //

        addActor(groupBGImage);
        // killClick is added after blood and captClick so it takes clicks in their shared area;
        // backButton and the cross window come last so they stay above every zone.
        addActor(zombie);
        addActor(crossClick);
        addActor(bottle1Click);
        addActor(bottle2Click);
        addActor(bottle3Click);
        addActor(bottle4Click);
        addActor(captClick);
        addActor(blood);
        addActor(killClick);
        addActor(backButton);
        addActor(groupWindowItemCross);
        // The view starts hidden and fully transparent; it stays that way until something makes it
        // visible and raises its alpha.
        setVisible(false);
        addAction(alpha(0));
    }

    /**
     * Swaps layer 111 for 112 over half a second, shows the four bottle zones and removes its own
     * zone, so it can run only once.
     */
    private class CaptanListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            backgroundScene111.addAction(sequence(alpha(0, 0.5f), visible(false)));
            backgroundScene112.addAction(sequence(visible(true), alpha(1, 0.5f)));
            bottle1Click.setVisible(true);
            bottle2Click.setVisible(true);
            bottle3Click.setVisible(true);
            bottle4Click.setVisible(true);
            captClick.remove();
        }
    }

    /**
     * Only acts when the selected item's class is Gun. Timeline: at 0 s the layer 11_16 slides up
     * over 1 s and the other bottle zones hide; at 1 s the shot swaps the intact bottle layer for
     * its broken one, which fades after another second; at 3 s the other zones return.
     */
    private class Bottle1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Class.toString gives "class " plus the fully qualified name, so this matches the Gun
            // class exactly, not a subclass; the null test comes first because no item may be
            // selected.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Gun")) {

                backgroundScene11_16.addAction(sequence(visible(true), alpha(1), moveTo(0, 0, 1)));
                MyGdxGame.getInstance().getSound().gunsUp();
                bottle2Click.setVisible(false);
                bottle3Click.setVisible(false);
                bottle4Click.setVisible(false);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().shoot1();
                        backgroundScene11_17.addAction(sequence(visible(true), alpha(1)));
                        // alpha(0) without a duration is instant, and removeActor then takes the
                        // intact bottle layer out of groupBGImage for good.
                        backgroundScene113.addAction(sequence(alpha(0), Actions.removeActor()));
                        backgroundScene114.addAction(sequence(visible(true), alpha(1)));
                        backgroundScene114.addAction(sequence(delay(1f), alpha(0), Actions.removeActor()));
                        backgroundScene11_17.addAction(sequence(delay(1f), alpha(0), visible(false)));
                        // The 1 s delay keeps the layers 11_17 and 11_16 up for a second after the
                        // shot before they hide and slide down.
                        backgroundScene11_16.addAction(sequence(delay(1f), Actions.moveBy(0, -425, 1), alpha(0), visible(false)));
                    }
                }, 1);

                // A zone already removed by its own click has no parent, so setting it visible
                // here does not bring it back on screen.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        bottle2Click.setVisible(true);
                        bottle3Click.setVisible(true);
                        bottle4Click.setVisible(true);
                    }
                }, 3);

                // The flag must be set before bottlesCrash, which checks all four; on the fourth
                // shot it schedules the cross reveal 3 s later, after the other timers have run.
                bottleShoot1 = true;
                bottlesCrash();
                bottle1Click.remove();
                // Called on each shot, but only the first finds 112 visible, since its fade ends
                // with visible(false).
                moveHandBack();
            }
        }
    }

    /**
     * Same sequence as the first bottle, but the shot replaces layer 115 with the broken layer
     * 116.
     */
    private class Bottle2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Gun")) {

                backgroundScene11_16.addAction(sequence(visible(true), alpha(1), moveTo(0, 0, 1)));
                MyGdxGame.getInstance().getSound().gunsUp();
                bottle1Click.setVisible(false);
                bottle3Click.setVisible(false);
                bottle4Click.setVisible(false);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().shoot1();
                        backgroundScene11_17.addAction(sequence(visible(true), alpha(1)));
                        backgroundScene115.addAction(sequence(alpha(0), Actions.removeActor()));
                        backgroundScene116.addAction(sequence(visible(true), alpha(1)));
                        backgroundScene116.addAction(sequence(delay(1f), alpha(0), Actions.removeActor()));
                        backgroundScene11_17.addAction(sequence(delay(1f), alpha(0), visible(false)));
                        backgroundScene11_16.addAction(sequence(delay(1f), Actions.moveBy(0, -425, 1), alpha(0), visible(false)));
                    }
                }, 1);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        bottle1Click.setVisible(true);
                        bottle3Click.setVisible(true);
                        bottle4Click.setVisible(true);
                    }
                }, 3);

                bottleShoot2 = true;
                bottlesCrash();
                bottle2Click.remove();
                moveHandBack();
            }
        }
    }

    /**
     * Same sequence as the first bottle, but the shot replaces layer 117 with the broken layer
     * 118.
     */
    private class Bottle3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Gun")) {

                MyGdxGame.getInstance().getSound().gunsUp();
                backgroundScene11_16.addAction(sequence(visible(true), alpha(1), moveTo(0, 0, 1)));
                bottle1Click.setVisible(false);
                bottle2Click.setVisible(false);
                bottle4Click.setVisible(false);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().shoot1();
                        backgroundScene11_17.addAction(sequence(visible(true), alpha(1)));
                        backgroundScene117.addAction(sequence(alpha(0), Actions.removeActor()));
                        backgroundScene118.addAction(sequence(visible(true), alpha(1)));
                        backgroundScene118.addAction(sequence(delay(1f), alpha(0), Actions.removeActor()));
                        backgroundScene11_17.addAction(sequence(delay(1f), alpha(0), visible(false)));
                        backgroundScene11_16.addAction(sequence(delay(1f), Actions.moveBy(0, -425, 1), alpha(0), visible(false)));
                    }
                }, 1);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        bottle1Click.setVisible(true);
                        bottle2Click.setVisible(true);
                        bottle4Click.setVisible(true);
                    }
                }, 3);

                bottleShoot3 = true;
                bottlesCrash();
                bottle3Click.remove();
                moveHandBack();
            }
        }
    }

    /**
     * Same sequence as the first bottle for layers 119 and 11_10, but the broken layer and the
     * firing layers hold for only 0.5 s before fading, and the room view is told to change its
     * background.
     */
    private class Bottle4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Gun")) {

                backgroundScene11_16.addAction(sequence(visible(true), alpha(1), moveTo(0, 0, 1)));
                MyGdxGame.getInstance().getSound().gunsUp();
                bottle1Click.setVisible(false);
                bottle2Click.setVisible(false);
                bottle3Click.setVisible(false);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().shoot1();
                        backgroundScene11_17.addAction(sequence(visible(true), alpha(1)));
                        backgroundScene119.addAction(sequence(alpha(0), Actions.removeActor()));
                        backgroundScene11_10.addAction(sequence(visible(true), alpha(1)));
                        backgroundScene11_10.addAction(sequence(delay(0.5f), alpha(0), Actions.removeActor()));
                        backgroundScene11_17.addAction(sequence(delay(0.5f), alpha(0), visible(false)));
                        // With the 0.5 s delay the layer 11_16 starts sliding down at 1.5 s and is
                        // gone by 2.5 s, still before the zones return at 3 s.
                        backgroundScene11_16.addAction(sequence(delay(0.5f), Actions.moveBy(0, -425, 1), alpha(0), visible(false)));
                    }
                }, 1);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        bottle1Click.setVisible(true);
                        bottle2Click.setVisible(true);
                        bottle3Click.setVisible(true);
                    }
                }, 3);

                bottleShoot4 = true;
                bottlesCrash();
                bottle4Click.remove();
                moveHandBack();
                Level5Scene.getRoomView().setBackgroundScene19();
            }
        }
    }

    /**
     * Plays the pick-up sound, fades out layer 11_12 and opens the item window; removing its zone
     * means the cross can be picked once.
     */
    private class CrossListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene11_12.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemCross.setVisible(true);
            crossClick.remove();
        }
    }

    /**
     * Closes the window, adds a fresh Cross to the inventory, redraws the inventory group and
     * removes the window so it cannot open again.
     */
    private class WindowItemCrossListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemCross.setVisible(false);
            itemsSlot.add(new Cross());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemCross.remove();
        }
    }

    /**
     * Ends the fight when the Gun is selected: the slot item is removed at once, the firing layer
     * slides up, and at 1 s the shot stops the attack sound, removes zombieFight and the blood,
     * flashes layers 11_17 and 11_18 for a second, then shows 11_19 and the zombie zone.
     */
    private class KillListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Gun")) {
                // Runs before the delayed shot, so the slot changes as soon as the click lands.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                MyGdxGame.getInstance().getSound().gunsUp();

                backgroundScene11_16.addAction(sequence(visible(true), alpha(1), moveTo(0, 0, 1)));
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().zombieAttackStop();
                        MyGdxGame.getInstance().getSound().shoot1();
                        backgroundScene11_17.addAction(sequence(visible(true), alpha(1)));
                        zombieFight.remove();
                        backgroundScene11_18.addAction(sequence(visible(true), alpha(1)));
                        backgroundScene11_17.addAction(sequence(delay(1f), alpha(0), visible(false)));
                        backgroundScene11_18.addAction(sequence(delay(1f), alpha(0), visible(false)));
                        backgroundScene11_19.addAction(sequence(delay(1f), visible(true), alpha(1)));
                        backgroundScene11_16.addAction(sequence(delay(1f), Actions.moveBy(0, -425, 1), alpha(0), visible(false)));
                        // The zombie zone uses the rectangle that killClick just left, so the next
                        // click there opens the captain-zombie view.
                        zombie.setVisible(true);
                        blood.remove();
                    }
                }, 1);

                // Set at click time, not when the shot plays, so a zombieCome task still pending
                // sees it and does nothing.
                zombieDie = true;
                killClick.remove();
                Level5Scene.getRoomView().setBackgroundScene14();

                // The equipped item was checked as a Gun above, so this branch runs only if the
                // slot content changed after removeItemFromSlots above emptied it.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Bottle")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                }

                // Runs after every successful kill, with a new Bottle instance passed to the
                // adapter.
                ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level5Scene.groupSlot1, new Bottle());
            }
        }
    }

    /**
     * Active only after the kill, when zombie becomes visible; it hands control to Level5Scene.
     */
    private class ZombieListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toCapZombieView();
        }
    }

    /**
     * ChangeListener fires when the button is pressed. If the zombie still lives and the chester2
     * view has bottleTake set, the fight is undone: the attack sound stops, layer 11_13 fades in,
     * the blood hides and zombieFight is removed a second later. The scene then returns from this
     * view in every case.
     */
    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            if (!zombieDie) {
                if (Level5Scene.getChester2View().bottleTake) {
                    MyGdxGame.getInstance().getSound().zombieAttackStop();
                    backgroundScene11_13.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    blood.setVisible(false);

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            // Actor.remove returns false and changes nothing when zombieFight has
                            // no parent, so this is harmless if the fight was never shown.
                            zombieFight.remove();
                        }
                    }, 1);
                }
            }
            Level5Scene.backFromCaptanView();
        }
    }

    /**
     * Lets other views fade 11_13 in and 11_11 out over half a second, the same layer zombieCome
     * later hides.
     */
    public void setBackgroundScene11_13() {
        backgroundScene11_13.addAction(sequence(visible(true), alpha(1, 0.5f)));
        backgroundScene11_11.addAction(sequence(alpha(0, 0.5f), visible(false)));
    }

    /**
     * Reverses the swap done by CaptanListener, but only while 112 still counts as visible.
     */
    private void moveHandBack() {
        if (backgroundScene112.isVisible()) {
            backgroundScene112.addAction(sequence(alpha(0, 0.5f), visible(false)));
            backgroundScene111.addAction(sequence(visible(true), alpha(1, 0.5f)));
        }
    }

    /**
     * Does nothing until all four flags are set; then, 3 s later, it removes layer 111, fades in
     * layers 11_11 and 11_12 and shows the cross zone.
     */
    private void bottlesCrash() {
        if (bottleShoot1 && bottleShoot2 && bottleShoot3 && bottleShoot4) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    backgroundScene111.addAction(sequence(alpha(0, 0.5f), Actions.removeActor()));
                    backgroundScene11_11.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    backgroundScene11_12.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    crossClick.setVisible(true);
                }
            }, 3);
        }
    }

    /**
     * Starts the fight: the attack sound and blood start now, layer 11_13 hides after 1 s, and at
     * 1 s zombieFight and killClick appear unless the kill has already happened.
     */
    public void zombieCome() {
        MyGdxGame.getInstance().getSound().zombieAttack();
        backgroundScene11_13.addAction(sequence(delay(1f), visible(false), alpha(0)));
        blood.setVisible(true);

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // libGDX Timer runs tasks on the main loop, so this check sees any zombieDie set
                // by a click in the meantime.
                if (zombieDie) return;
                // Inserting right after groupBGImage puts the fight above every background layer
                // but below the hit zones, blood and back button.
                addActorAfter(groupBGImage, zombieFight);
                killClick.setVisible(true);
            }
        }, 1);
    }
}
