/*
 * Builds a level-5 close-up in which three cannons are loaded and fired by clicking invisible hit
 * areas while the right item is selected in the shared slot. The constructor stacks twenty scene
 * images, most of them hidden, plus two binocular overlays and the hit areas. Each click listener
 * fades images in or out, plays sounds, and shows, hides or removes hit areas so that the next
 * step becomes clickable. The listeners enforce this order: load cannon 2, then cannon 1, then
 * cannon 3, and fire cannons 2, 1 and 3 with matches, each only after it is loaded. Firing cannon
 * 3 inserts the sinking ship and opens the ship area, where the binoculars show a swaying view
 * until a click anywhere closes it.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene140;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene141;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene142;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene143;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene144;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene145;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene146;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene147;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene148;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene149;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_10;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_11;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_12;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_13;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_14;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_15;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_16;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_17;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_18;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14_19;
import com.brivarix.pirates_vs_zombies.level5.background.Binocle;
import com.brivarix.pirates_vs_zombies.level5.background.BinocleFon;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class CannonView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    /**
     * Every listener reads slot.getItem() to decide whether a click has any effect.
     */
    private Slot slot = Slot.getInstance();


    /**
     * Scenes 140 and 141 get no hide action, so unlike every later image they start visible and
     * form the opening picture; 141 stays until cannon 3's aftermath hides it.
     */
    private Image backgroundScene140 = new BackgroundScene140().getBackgroud();
    private Image backgroundScene141 = new BackgroundScene141().getBackgroud();

    /**
     * Created here but hidden in the constructor like the rest; Cannon2Listener fades it in once
     * cannon 2 is loaded.
     */
    private Image backgroundScene142 = new BackgroundScene142().getBackgroud();
    private Image backgroundScene143;
    private Image backgroundScene144;
    private Image backgroundScene145;
    private Image backgroundScene146;
    private Image backgroundScene147;
    private Image backgroundScene148;
    private Image backgroundScene149;
    private Image backgroundScene14_10;
    private Image backgroundScene14_11;
    private Image backgroundScene14_12;
    private Image backgroundScene14_13;
    private Image backgroundScene14_14;
    private Image backgroundScene14_15;
    private Image backgroundScene14_16;
    private Image backgroundScene14_17;
    private Image backgroundScene14_18;
    private Image backgroundScene14_19;
    private Image binoculars;
    private Image binocularsFon;

    /**
     * Holds all twenty scene images in numeric order, so a higher-numbered image draws over a
     * lower one. It also serves as the anchor after which shipDrown is inserted.
     */
    private Group groupBGImage;

    /**
     * Plain Actors used only as rectangular click targets. Each cannon has a load target and a
     * shoot target with identical bounds, and the load target is added to this group after its
     * shoot target, so it is hit first while visible. A cannon therefore cannot be fired until its
     * load target has been removed.
     */
    private final Actor cannon1Click;
    private final Actor cannon1ShootClick;
    private final Actor cannon2Click;
    private final Actor cannon2ShootClick;
    private final Actor cannon3Click;
    private final Actor cannon3ShootClick;

    /**
     * Not added in the constructor; it joins the group only when cannon 3's delayed task runs.
     */
    private final ShipDrown shipDrown;

    private final ImageButton backButton;
    /**
     * shipView is the click area over the ship that opens the binocular view; viewOff covers the
     * whole screen and closes it.
     */
    private final Actor shipView;
    private final Actor viewOff;

    /**
     * Repeating sway task started by the binocular click and cancelled by viewOff. It is null
     * until the first binocular click, which is also the only place where viewOff is made visible.
     */
    private Timer.Task schedule;

    public CannonView() {
        // Each hidden image gets visible(false) then alpha(0) as actions, which apply when the
        // actor next acts rather than at once. Later fade-ins in this class start from that zero
        // alpha.
        backgroundScene142.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene143 = new BackgroundScene143().getBackgroud();
        backgroundScene143.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene144 = new BackgroundScene144().getBackgroud();
        backgroundScene144.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene145 = new BackgroundScene145().getBackgroud();
        backgroundScene145.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene146 = new BackgroundScene146().getBackgroud();
        backgroundScene146.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene147 = new BackgroundScene147().getBackgroud();
        backgroundScene147.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene148 = new BackgroundScene148().getBackgroud();
        backgroundScene148.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene149 = new BackgroundScene149().getBackgroud();
        backgroundScene149.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_10 = new BackgroundScene14_10().getBackgroud();
        backgroundScene14_10.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_11 = new BackgroundScene14_11().getBackgroud();
        backgroundScene14_11.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_12 = new BackgroundScene14_12().getBackgroud();
        backgroundScene14_12.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_13 = new BackgroundScene14_13().getBackgroud();
        backgroundScene14_13.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_14 = new BackgroundScene14_14().getBackgroud();
        backgroundScene14_14.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_15 = new BackgroundScene14_15().getBackgroud();
        backgroundScene14_15.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_16 = new BackgroundScene14_16().getBackgroud();
        backgroundScene14_16.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_17 = new BackgroundScene14_17().getBackgroud();
        backgroundScene14_17.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_18 = new BackgroundScene14_18().getBackgroud();
        backgroundScene14_18.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        backgroundScene14_19 = new BackgroundScene14_19().getBackgroud();
        backgroundScene14_19.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        binoculars = new Binocle().getBackgroud();
        binoculars.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        binocularsFon = new BinocleFon().getBackgroud();
        binocularsFon.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene140);
        groupBGImage.addActor(backgroundScene141);
        groupBGImage.addActor(backgroundScene142);
        groupBGImage.addActor(backgroundScene143);
        groupBGImage.addActor(backgroundScene144);
        groupBGImage.addActor(backgroundScene145);
        groupBGImage.addActor(backgroundScene146);
        groupBGImage.addActor(backgroundScene147);
        groupBGImage.addActor(backgroundScene148);
        groupBGImage.addActor(backgroundScene149);
        groupBGImage.addActor(backgroundScene14_10);
        groupBGImage.addActor(backgroundScene14_11);
        groupBGImage.addActor(backgroundScene14_12);
        groupBGImage.addActor(backgroundScene14_13);
        groupBGImage.addActor(backgroundScene14_14);
        groupBGImage.addActor(backgroundScene14_15);
        groupBGImage.addActor(backgroundScene14_16);
        groupBGImage.addActor(backgroundScene14_17);
        groupBGImage.addActor(backgroundScene14_18);
        groupBGImage.addActor(backgroundScene14_19);

        // Cannon 1's load target starts hidden and is revealed by loading cannon 2.
        cannon1Click = new Actor();
        cannon1Click.setBounds(0, 50, 200, 200);
        cannon1Click.addListener(new Cannon1Listener());
        cannon1Click.setVisible(false);

        cannon1ShootClick = new Actor();
        cannon1ShootClick.setBounds(0, 50, 200, 200);
        cannon1ShootClick.addListener(new Cannon1ShootListener());
        cannon1ShootClick.setVisible(false);

        // The only cannon hit area visible at start, so loading cannon 2 is the first possible
        // step.
        cannon2Click = new Actor();
        cannon2Click.setBounds(300, 0, 250, 200);
        cannon2Click.addListener(new Cannon2Listener());

        cannon2ShootClick = new Actor();
        cannon2ShootClick.setBounds(300, 0, 250, 200);
        cannon2ShootClick.addListener(new Cannon2ShootListener());
        cannon2ShootClick.setVisible(false);

        // Cannon 3's load target appears after cannon 1 is loaded.
        cannon3Click = new Actor();
        cannon3Click.setBounds(600, 0, 200, 200);
        cannon3Click.addListener(new Cannon3Listener());
        cannon3Click.setVisible(false);

        cannon3ShootClick = new Actor();
        cannon3ShootClick.setBounds(600, 0, 200, 200);
        cannon3ShootClick.addListener(new Cannon3ShootListener());
        cannon3ShootClick.setVisible(false);

        shipDrown = new ShipDrown();

        // Stays hidden until cannon 3 has fired.
        shipView = new Actor();
        shipView.setBounds(300, 200, 300, 200);
        shipView.addListener(new BinocularusListener());
        shipView.setVisible(false);

        // Spans the full screen and is shown only while the binocular view is open, so a click
        // anywhere closes it.
        viewOff = new Actor();
        viewOff.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        viewOff.addListener(new ViewOffListener());
        viewOff.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Add order sets both draw order and hit order: later children draw on top and are tested
        // first. The back button therefore sits over everything, and each load target sits over
        // the shoot target it shares bounds with.
        addActor(groupBGImage);
        addActor(binocularsFon);
        addActor(binoculars);
        addActor(shipView);
        addActor(viewOff);
        // viewOff sits below the cannon targets, but by the time it can be shown every cannon
        // target has been removed, because cannon 3 can only fire after all loads and the earlier
        // shots.
        addActor(cannon3ShootClick);
        addActor(cannon3Click);
        addActor(cannon2ShootClick);
        addActor(cannon2Click);
        addActor(cannon1ShootClick);
        addActor(cannon1Click);
        addActor(backButton);

        // The whole view starts invisible and fully transparent; nothing in this class shows it.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {

        /**
         * ChangeListener fires when the ImageButton is activated; the handler only delegates to
         * the scene's static back method.
         */
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backCannonView();
        }
    }

    private class ViewOffListener extends ClickListener {

        /**
         * Fades both overlays out over half a second, swaps viewOff back for shipView, restores
         * the back button and stops the sway task.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            binocularsFon.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            binoculars.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            viewOff.setVisible(false);
            shipView.setVisible(true);
            backButton.setVisible(true);
            // Cancelling only stops further runs; a move sequence already queued on binocularsFon
            // still plays out and ends at (0, 0).
            schedule.cancel();
        }
    }

    private class BinocularusListener extends ClickListener {

        /**
         * Opens the binocular view on a click over the ship, but only for the Binocle item. The
         * item is not consumed, so the view can be opened again after closing.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Every listener starts this way: an empty slot makes the click do nothing.
            if(slot.getItem() == null) return;
            // Class.toString() yields "class " followed by the fully qualified name, so this
            // matches only that exact class and never a subclass.
            if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Binocle")) {
                binocularsFon.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));

                // Runs at once and then every 6 seconds. Each run moves the backdrop by (5, 20)
                // over 3 seconds, then back to (0, 0) over 3 seconds, so one 6-second cycle ends
                // where the next begins and the motion loops without drift.
                schedule = Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        binocularsFon.addAction(Actions.sequence(Actions.moveBy(5, 20, 3), Actions.moveTo(0, 0, 3)));
                    }
                }, 0, 6);

                binoculars.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                // While viewOff covers the screen, shipView and the back button are hidden, which
                // leaves viewOff as the only visible hit target. A second sway task therefore
                // cannot start before the first is cancelled.
                viewOff.setVisible(true);
                shipView.setVisible(false);
                backButton.setVisible(false);
            }
        }
    }

    private class Cannon3ShootListener extends ClickListener {

        /**
         * Fires cannon 3, the last shot. Unlike the other two shots, it consumes the selected
         * matches through the slot adapter.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem() == null) return;
            if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Matches")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                backgroundScene14_13.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                MyGdxGame.getInstance().getSound().fitil();

                // Three seconds after the burning image fades in, the explosion sound plays and
                // that image gives way to blast images 14_14 and 14_15.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().explosion();
                        backgroundScene14_13.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene14_14.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                        backgroundScene14_15.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                    }
                }, 3);

                // Runs at 4 seconds, one second after the explosion. It shows cannon 3's aftermath
                // and clears the explosion, its loaded image and the earlier cannons' aftermath
                // images, then inserts shipDrown just above the background group so it is drawn
                // under every hit area.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        backgroundScene14_14.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene14_15.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene14_16.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                        backgroundScene141.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene146.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene14_11.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene14_12.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        addActorAfter(groupBGImage, shipDrown);
                        shipView.setVisible(true);
                    }
                }, 4);
                // Removed at once rather than after the timers, so repeat clicks during the
                // 4-second sequence cannot schedule a second explosion.
                cannon3ShootClick.remove();
            }
        }
    }

    private class Cannon2ShootListener extends ClickListener {

        /**
         * Fires cannon 2 with matches. The matches stay in the slot so the same item can fire
         * cannons 1 and 3. This must be the first shot, because cannon 1's shoot target is
         * revealed here and cannon 3's is revealed by cannon 1's shot.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem() == null) return;
            if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Matches")) {
                backgroundScene143.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                MyGdxGame.getInstance().getSound().fitil();

                // Follows the timing of every shot: the burning image at 0 s, blast images at 3 s,
                // then at 4 s the aftermath image 146, which stays until cannon 3's aftermath
                // hides it.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().explosion();
                        backgroundScene143.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene144.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                        backgroundScene145.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                    }
                }, 3);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        backgroundScene144.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene145.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene146.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                    }
                }, 4);
                // Revealed but still covered by cannon1Click if cannon 1 is unloaded, so firing
                // cannon 1 also requires loading it first.
                cannon1ShootClick.setVisible(true);
                cannon2ShootClick.remove();
            }
        }
    }

    private class Cannon1ShootListener extends ClickListener {

        /**
         * Fires cannon 1 with matches. Images 148, then 149 and 14_10, then 14_11 follow the same
         * 0, 3 and 4 second pattern.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem() == null) return;
            if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Matches")) {
                backgroundScene148.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                MyGdxGame.getInstance().getSound().fitil();

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().explosion();
                        backgroundScene148.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene149.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                        backgroundScene14_10.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                    }
                }, 3);

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        backgroundScene149.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene14_10.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                        backgroundScene14_11.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1)));
                    }
                }, 4);
                // As with cannon 1, this target stays covered by cannon3Click until cannon 3 is
                // loaded.
                cannon3ShootClick.setVisible(true);
                cannon1ShootClick.remove();
            }
        }
    }

    private class Cannon3Listener extends ClickListener {

        /**
         * Loads cannon 3 with the Shot item: it consumes the item, plays the loading sound and
         * fades in 14_12. No new target is revealed here; cannon3ShootClick becomes reachable once
         * this target is removed, provided cannon 1 has fired.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem() == null) return;
            if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Shot")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                MyGdxGame.getInstance().getSound().loadCannon();
                backgroundScene14_12.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                cannon3Click.remove();
            }
        }
    }

    private class Cannon2Listener extends ClickListener {

        /**
         * Loads cannon 2, the only step possible at start. It consumes the Shot, fades in image
         * 142, and reveals both cannon 2's shoot target and cannon 1's load target.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem() == null) return;
            if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Shot")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                MyGdxGame.getInstance().getSound().loadCannon();
                backgroundScene142.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                cannon2ShootClick.setVisible(true);
                cannon1Click.setVisible(true);
                // Removing rather than hiding detaches the target from the group, so it can never
                // be hit again.
                cannon2Click.remove();
            }
        }
    }

    private class Cannon1Listener extends ClickListener {

        /**
         * Loads cannon 1, which is reachable only after cannon 2 is loaded. It consumes the Shot,
         * fades in image 147 and reveals cannon 3's load target.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem() == null) return;
            if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Shot")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                MyGdxGame.getInstance().getSound().loadCannon();
                backgroundScene147.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                cannon1Click.remove();
                cannon3Click.setVisible(true);
            }
        }
    }
}
