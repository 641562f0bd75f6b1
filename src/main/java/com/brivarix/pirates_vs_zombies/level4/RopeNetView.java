/*
 * Runs a close-up puzzle in which the player first picks up a Dandruff item and then uses it from
 * the selected slot on the net. That plays a timed rope animation and unlocks a Gun pickup.
 * Progress is kept in actor visibility: only furfurClick responds at first, its handler enables
 * click1, and click1's handler, given a Dandruff, schedules the animation that finally enables
 * gunClick. Each pickup opens a full-screen preview whose click adds a new item to ItemsSlot and
 * redraws the inventory. Taking the gun also sets a flag on the pirate view and hides a layer in
 * the room view.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene150;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene151;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene152;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene153;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene154;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene155;
import com.brivarix.pirates_vs_zombies.level4.item.Dandruff;
import com.brivarix.pirates_vs_zombies.level4.item.Gun;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class RopeNetView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    /**
     * Layer order is 150, 151, 154, 155, 153, 152, so 152 draws on top and 153 covers 155 and 151
     * until it fades.
     */
    private Group groupBGImage;
    private Image backgroundScene150, backgroundScene151, backgroundScene152,
            backgroundScene153, backgroundScene154, backgroundScene155;

    private final Actor click1;
    private final Actor furfurClick;
    private final WindowItem windowItemFurfur;
    private final Dandruff furfur;
    private final Group groupWindowItemFurfur;
    private final Actor gunClick;
    private final WindowItem windowItemGun;
    private final Gun gun;
    private final Group groupWindowItemGun;
    private final ImageButton backButton;

    public RopeNetView() {
        this.itemsSlot = ItemsSlot.getInstance();
        this.slot = Slot.getInstance();

        backgroundScene150 = new BackgroundScene150().getBackgroud(); //Net
        backgroundScene151 = new BackgroundScene151().getBackgroud(); //Net, furfur

        backgroundScene152 = new BackgroundScene152().getBackgroud(); //Net, rope and furfur

        // These actions run on the first act() and leave 152 hidden, transparent and moved 425
        // units down, ready to slide up during the rope animation.
        backgroundScene152.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0),
                Actions.moveBy(0,-425)));

        backgroundScene153 = new BackgroundScene153().getBackgroud(); //halt Net, gun and furfur

        backgroundScene154 = new BackgroundScene154().getBackgroud(); // Rope, furfur

        // 154 starts hidden and transparent, and it fades in one second into the rope animation.
        backgroundScene154.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene155 = new BackgroundScene155().getBackgroud(); //Net, gun

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene150);
        groupBGImage.addActor(backgroundScene151);
        groupBGImage.addActor(backgroundScene154);
        groupBGImage.addActor(backgroundScene155);
        groupBGImage.addActor(backgroundScene153);
        groupBGImage.addActor(backgroundScene152);

        // click1 and gunClick cover the same 500 by 330 region. Both start invisible, and an
        // invisible actor gets no hits, so neither responds until a handler shows it.
        click1 = new Actor();
        click1.setBounds(100, 50, 500, 330);
        click1.addListener(new Click1Listener());
        click1.setVisible(false);

        furfurClick = new Actor();
        // The furfur hotspot spans x 100 to 250 and y 300 to 450, overlapping the top of click1's
        // region, but it is removed before click1 is shown.
        furfurClick.setBounds(100, 300, 150, 150);
        furfurClick.addListener(new FurfurListener());
        windowItemFurfur = new WindowItem();
        furfur = new Dandruff();
        // Places the preview item inside its full-screen window, and the gun preview uses the same
        // numbers.
        furfur.setPosition(190, 120);
        furfur.setSize(420, 230);
        groupWindowItemFurfur = new Group();
        groupWindowItemFurfur.setVisible(false);
        groupWindowItemFurfur.addActor(windowItemFurfur);
        groupWindowItemFurfur.addActor(furfur);
        windowItemFurfur.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        // The listener is on the group, so a click on either the full-screen window or the item
        // inside it bubbles up here and closes the preview.
        groupWindowItemFurfur.addListener(new WindowItemFurfurListener());

        gunClick = new Actor();
        gunClick.setBounds(100, 50, 500, 330);
        gunClick.addListener(new GunListener());
        gunClick.setVisible(false);
        windowItemGun = new WindowItem();
        gun = new Gun();
        gun.setPosition(190, 120);
        gun.setSize(420, 230);
        groupWindowItemGun = new Group();
        groupWindowItemGun.setVisible(false);
        groupWindowItemGun.addActor(windowItemGun);
        groupWindowItemGun.addActor(gun);
        windowItemGun.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemGun.addListener(new WindowItemGunListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Child order sets drawing and hit order: the two preview groups are added last, so while
        // visible they cover the screen and take clicks ahead of the hotspots and the back button.
        addActor(groupBGImage);
        addActor(gunClick);
        addActor(click1);
        addActor(furfurClick);
        addActor(backButton);
        addActor(groupWindowItemFurfur);
        addActor(groupWindowItemGun);

        // Starts hidden, and alpha(0, 0) sets full transparency on the next act, so making the
        // view visible alone still draws nothing.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class FurfurListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Fades the furfur layer over half a second before hiding it, opens the preview, and
            // removes its own hotspot so the pickup happens once. Showing click1 here is what lets
            // the net be used next.
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene151.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                    Actions.visible(false)));
            groupWindowItemFurfur.setVisible(true);
            furfurClick.remove();
            click1.setVisible(true);
        }
    }

    private class GunListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Takes the same pickup steps as the furfur, then sets captainZombie on the pirate
            // view and hides scene 13 in the room view, so the gun's removal shows in both places.
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene155.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                    Actions.visible(false)));
            groupWindowItemGun.setVisible(true);
            gunClick.remove();
            Level4Scene.getPirateView().captainZombie = true;
            Level4Scene.getRoomView().setBackgroundScene13();
        }
    }

    private class Click1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // With no item selected the click does nothing, and click1 stays in place for a later
            // try.
            if (slot.getItem() != null) {
                // getClass().toString() gives "class " plus the full class name, so only an exact
                // Dandruff instance matches, not a subclass. Any other item leaves the net
                // unchanged and keeps it in the slot.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Dandruff")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                        // 152 becomes visible and opaque and slides to (0, 0) over one second,
                        // rising from the offset set in the constructor.
                        backgroundScene152.addAction(Actions.sequence(Actions.visible(true),
                                Actions.alpha(1), Actions.moveTo(0,0,1)));
                        // Timer delays are in seconds: at 1 s, just as the slide ends, 154 fades
                        // in over 0.5 s.
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                backgroundScene154.addAction(Actions.sequence(Actions.visible(true),
                                        Actions.alpha(1,0.5f)));
                            }
                        },1);
                        // At 3 s, 152 slides 425 units down over one second and then hides, 154
                        // and 153 fade out, and gunClick is shown. The gun can therefore be taken
                        // only after the animation has run.
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                backgroundScene152.addAction(Actions.sequence(Actions.moveBy(0,-425,1),
                                        Actions.alpha(0), Actions.visible(false)));
                                backgroundScene154.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                        Actions.visible(false)));
                                backgroundScene153.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                                        Actions.visible(false)));
                                gunClick.setVisible(true);
                            }
                        },3);
                        // Removing click1 at once stops a second click from starting the animation
                        // again while the timers are pending.
                        click1.remove();
                    }
            }
        }
    }

    private class WindowItemFurfurListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Adds a new Dandruff instance to the inventory instead of the preview actor, then
            // removes the whole preview group so it cannot open again.
            groupWindowItemFurfur.setVisible(false);
            itemsSlot.add(new Dandruff());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemFurfur.remove();
        }
    }

    private class WindowItemGunListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Does the same as the furfur window, but adds a new Gun.
            groupWindowItemGun.setVisible(false);
            itemsSlot.add(new Gun());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemGun.remove();
        }
    }

    /**
     * ImageButton reports a press as a ChangeEvent, so this uses a ChangeListener instead of a
     * ClickListener.
     */
    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeListener.ChangeEvent event,
                            Actor actor) {
            Level4Scene.backFromRopeNet();
        }
    }
}
