/*
 * Builds the level 3 close-up of the pirate as a chain of puzzle steps, each triggered by clicking
 * an invisible hotspot actor: use a Hat item, take the key, use a Rom item, then shoot the zombie
 * with a Gun item, after which an exit hotspot ends the level. Each step checks the item held in
 * the shared Slot and removes it from the slot groups through ItemInSlotsAdapter. It then
 * cross-fades stacked images in groupBGImage and turns on the hotspot for the next step, often
 * after a libGDX Timer delay. Progress also changes RoomView and NetRopeView through Level3Scene.
 * The public zombieDie and romGive flags record how far the zombie part has gone.
 */
package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.BloodBoardZombie;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene130;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene131;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene132;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene133;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene134;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene140;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene141;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene144;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene145;
import com.brivarix.pirates_vs_zombies.level3.background.GunView1;
import com.brivarix.pirates_vs_zombies.level3.background.GunView2;
import com.brivarix.pirates_vs_zombies.level3.item.Key32;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class PiratView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Only scenes 130 and 131 are left showing; 132 and every scene built in the constructor are
     * hidden and set to alpha 0 there, so they can later be faded in with alpha(1f, 0.5f).
     */
    private Image backgroundScene130 = new BackgroundScene130().getBackgroud();
    private Image backgroundScene131 = new BackgroundScene131().getBackgroud();
    private Image backgroundScene132 = new BackgroundScene132().getBackgroud();
    private Image backgroundScene133;
    private Image backgroundScene134;
    private Image backgroundScene140;
    private Image backgroundScene141;
    private Image backgroundScene144;
    private Image backgroundScene145;

    private Image gun1;
    private Image gun2;

    private Group groupBGImage;
    private final Image blood;

    private ZombeWalk zombieWalk;
    private final Actor pirateClick;
    private final Actor romClick;
    private final Actor keyClick;

    private final WindowItem windowItemKey;
    private final Key32 key;

    private final Group groupWindowItemKey;
    private final ZombeFight zombieFight;
    private final Actor killClick;

    private final Actor exitClick;
    private final ImageButton backButton;

    /**
     * Set when the gun is used; it keeps the walk timer in zombieCome from adding the fight and
     * keeps the back button from resetting the zombie.
     */
    public boolean zombieDie;
    /**
     * Set when the Rom item is given, which also starts the zombie walk; the back button resets
     * the zombie only while this is true and zombieDie is false.
     */
    public boolean romGive;

    public PiratView() {
        backgroundScene132.addAction(sequence(visible(false), alpha(0f)));

        backgroundScene133 = new BackgroundScene133().getBackgroud();
        backgroundScene133.addAction(sequence(visible(false), alpha(0f)));

        backgroundScene134 = new BackgroundScene134().getBackgroud();
        backgroundScene134.addAction(sequence(visible(false), alpha(0f)));

        backgroundScene140 = new BackgroundScene140().getBackgroud();
        backgroundScene140.addAction(sequence(visible(false), alpha(0f)));

        backgroundScene141 = new BackgroundScene141().getBackgroud();
        backgroundScene141.addAction(sequence(visible(false), alpha(0f)));

        backgroundScene144 = new BackgroundScene144().getBackgroud();
        backgroundScene144.addAction(sequence(visible(false), alpha(0f)));

        backgroundScene145 = new BackgroundScene145().getBackgroud();
        backgroundScene145.addAction(sequence(visible(false), alpha(0f)));

        gun1 = new GunView1().getBackgroud();
        // gun1 is shifted 425 units down while hidden; KillListener slides it to (0, 0) over one
        // second and later moves it back down by the same 425.
        gun1.addAction(sequence(visible(false), alpha(0f), Actions.moveBy(0f, -425f)));

        gun2 = new GunView2().getBackgroud();
        gun2.addAction(sequence(visible(false), alpha(0f)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene130);
        groupBGImage.addActor(backgroundScene131);
        groupBGImage.addActor(backgroundScene132);
        // Scene 134 is added before 133, so 133 draws above it; KeyListener fades 133 out at once
        // and 134 two seconds later.
        groupBGImage.addActor(backgroundScene134);
        groupBGImage.addActor(backgroundScene133);
        groupBGImage.addActor(backgroundScene140);
        groupBGImage.addActor(backgroundScene141);
        groupBGImage.addActor(backgroundScene144);
        groupBGImage.addActor(backgroundScene145);

        blood = new BloodBoardZombie().getBackgroud();
        blood.setVisible(false);

        pirateClick = new Actor();
        // pirateClick, romClick and killClick share one rectangle; as the steps advance, only one
        // of them is visible at a time, and hidden actors get no hits, so the click reaches the
        // active step.
        pirateClick.setBounds(300f, 50f, 300f, 350f);
        pirateClick.addListener(new PirateListener());

        romClick = new Actor();
        romClick.setBounds(300f, 50f, 300f, 350f);
        romClick.addListener(new RomListener());
        romClick.setVisible(false);

        keyClick = new Actor();
        keyClick.setBounds(530f, 100f, 150f, 150f);
        keyClick.addListener(new KeyListener());
        keyClick.setVisible(false);

        windowItemKey = new WindowItem();

        key = new Key32();
        key.setPosition(190f, 120f);
        key.setSize(420, 230);

        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);

        // The window covers the whole screen, so while groupWindowItemKey is shown, any click
        // lands on it and runs WindowItemKeyListener.
        windowItemKey.setBounds(0f, 0f, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemKey.addListener(new WindowItemKeyListener());

        zombieFight = new ZombeFight();

        killClick = new Actor();
        killClick.setBounds(300f, 50f, 300f, 350f);
        killClick.addListener(new KillListener());
        killClick.setVisible(false);

        exitClick = new Actor();
        exitClick.setBounds(300f, 150f, 300f, 250f);
        exitClick.addListener(new ExitListener());
        exitClick.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Child order sets both drawing and hit order: later actors draw over earlier ones and are
        // hit first, so the back button and the key window sit above every hotspot.
        addActor(groupBGImage);
        addActor(exitClick);
        addActor(romClick);
        addActor(keyClick);
        addActor(pirateClick);
        addActor(gun1);
        addActor(gun2);
        addActor(blood);
        addActor(killClick);
        addActor(backButton);

        addActor(groupWindowItemKey);

        setVisible(false);
        // The view starts hidden and transparent; Level3Scene.toPirate fades it in.
        addAction(alpha(0f, 0f));
    }

    /**
     * Plays the attack sound, fades scene 140 out, creates a fresh ZombeWalk and shows the blood
     * board; the walk is inserted right after groupBGImage, so it draws above the backgrounds but
     * below the hotspots, guns and blood.
     */
    public void zombieCome() {
        MyGdxGame.getInstance().getSound().zombieAttack();
        backgroundScene140.addAction(sequence(alpha(0f), visible(false)));
        zombieWalk = new ZombeWalk();
        blood.setVisible(true);

        addActorAfter(groupBGImage, zombieWalk);

        // once the walk animation ends, the zombie starts fighting
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                zombieWalk.remove();
                // If the gun has already been used, the fight is never added; otherwise the fight
                // takes the walk's place and the kill hotspot starts taking clicks.
                if (zombieDie) return;
                addActorAfter(groupBGImage, zombieFight);
                killClick.setVisible(true);
            }
        }, zombieWalk.getAnimationWalk().getAnimationDuration());
    }

    /**
     * Leaves the pirate view; if a zombie was summoned but not killed, it also stops the attack
     * sound, brings scene 140 back, removes the walk and hides the blood.
     */
    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromPirate();

            if (!zombieDie && romGive) {
                MyGdxGame.getInstance().getSound().zombieAttackStop();
                backgroundScene140.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                zombieWalk.remove();
                blood.setVisible(false);
                // The fight is removed after a full walk duration so that a back press mid-walk
                // still clears it: with a 3 s walk and back pressed at 1 s, zombieCome adds the
                // fight at 3 s and this task removes it at 4 s.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        zombieFight.remove();
                    }
                }, zombieWalk.getAnimationWalk().getAnimationDuration());
            }
        }

    }

    /**
     * Only reachable once KillListener has made exitClick visible; it ends level 3 both in the
     * game object and in Level3Scene.
     */
    private class ExitListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().endLevel3();
            Level3Scene.levelEnd();
        }
    }

    private class KillListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Class.toString() gives "class " plus the full name, so only the exact Gun class
            // passes, not a subclass; an empty slot ignores the click.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Gun")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                MyGdxGame.getInstance().getSound().gunsUp();
                gun1.addAction(sequence(visible(true), alpha(1f), moveTo(0f, 0f, 1f)));

                // At 1 s, when gun1 has finished its move, the shot image appears and the fight,
                // the walk and the blood board are taken out of the view.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        gun2.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                        backgroundScene144.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                        zombieFight.remove();
                        zombieWalk.remove();
                        blood.remove();
                        MyGdxGame.getInstance().getSound().zombieAttackStop();
                        MyGdxGame.getInstance().getSound().shoot1();
                    }
                }, 1);

                // At 2 s the shot images fade out, scene 145 fades in as the final picture, gun1
                // slides back down 425 units over 2 s, and RoomView and NetRopeView switch to
                // their after-zombie backgrounds.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        gun2.addAction(sequence(alpha(0f, 0.5f), visible(false)));
                        backgroundScene144.addAction(sequence(alpha(0f, 0.5f), visible(false)));
                        backgroundScene145.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                        gun1.addAction(Actions.moveBy(0f, -425f, 2f));

                        Level3Scene.getRoomView().setBackgroundScene15();
                        Level3Scene.getNetRopeView().setBackgroundScene22(false);
                        Level3Scene.getNetRopeView().setBackgroundScene24();
                    }
                }, 2);

                // These run at once, before either timer: zombieDie blocks any later back-button
                // reset, removing killClick prevents a second shot, and exitClick opens the way
                // out.
                zombieDie = true;
                killClick.remove();
                exitClick.setVisible(true);
            }
        }
    }

    private class RomListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same exact-class test as the gun, here for the Rom item.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Rom")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                zombieCome();

                romGive = true;
                // Removing romClick makes this step one-time, so zombieCome is started only from
                // here once.
                romClick.remove();
            }
        }
    }

    /**
     * Any click closes the key pop-up: a new Key32 is added to the inventory, separate from the
     * one drawn in the window, the slot group is redrawn and the pop-up is removed for good.
     */
    private class WindowItemKeyListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            itemsSlot.add(new Key32());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemKey.remove();
        }
    }

    /**
     * Shows the key pop-up at once and removes keyClick so the key can be taken only once, while
     * scene 133 starts fading out immediately.
     */
    private class KeyListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene133.addAction(sequence(alpha(0f, 0.5f), visible(false)));

            // After 2 s scene 140 replaces 134, the Rom hotspot turns on, and the net-rope and
            // room views change their backgrounds to match.
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    backgroundScene134.addAction(sequence(alpha(0f, 0.5f), visible(false)));
                    backgroundScene140.addAction(sequence(visible(true), alpha(1f, 0.5f)));

                    romClick.setVisible(true);

                    Level3Scene.getNetRopeView().setBackgroundScene22(true);
                    Level3Scene.getNetRopeView().setBackgroundScene23(false);
                    Level3Scene.getRoomView().setBackgroundScene19();
                }
            }, 2);

            groupWindowItemKey.setVisible(true);
            keyClick.remove();


        }
    }

    /**
     * Needs a Hat in the slot: scene 131 fades out and is removed from its group, 132 fades in,
     * and pirateClick is removed so this step happens once.
     */
    private class PirateListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Hat")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                backgroundScene131.addAction(sequence(alpha(0f, 0.5f), Actions.removeActor()));
                backgroundScene132.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                pirateClick.remove();

                // After 2 s scene 132 is removed in turn, 133 and 134 fade in together with 133
                // drawn on top, and the key hotspot starts taking clicks.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        keyClick.setVisible(true);
                        backgroundScene132.addAction(sequence(alpha(0f, 0.5f), Actions.removeActor()));
                        backgroundScene133.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                        backgroundScene134.addAction(sequence(visible(true), alpha(1f, 0.5f)));

                    }
                }, 2);
            }
        }
    }
}
