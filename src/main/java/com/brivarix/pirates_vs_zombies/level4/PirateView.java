/*
 * Runs the level-4 pirate scene as a chain of click puzzles, showing each step by fading stacked
 * background images in and out. Using the Key40 item on the first hit area plays a timed sequence
 * that ends by enabling the hook area. Clicking the hook opens an item window, and clicking that
 * window puts a Hook into the item slots. zombieCome, called from outside, plays a walk and then a
 * fight animation and enables the kill area; using the Gun there plays the ending and enables the
 * exit area. Item checks and removals go through the shared Slot and ItemsSlot singletons and the
 * static slot groups of Level4Scene.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.BloodBoardZombie;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene130;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene131;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene132;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene133;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene134;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene135;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene136;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene137;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene13_12;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene13_13;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene13_14;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene13_15;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene13_16;
import com.brivarix.pirates_vs_zombies.level4.item.Hook;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class PirateView extends Group {


    /**
     * Changed only through setZombieOn; the back button removes the zombie actors only when this
     * and captainZombie are both true.
     */
    private boolean zombieOn;
    public boolean captainZombie;
    /**
     * Set by KillListener; it stops the pending zombieCome timer from adding the fight actor and
     * makes the back button skip its zombie cleanup.
     */
    public boolean zombieDie;

    /**
     * Null until zombieCome runs, yet ButtonListener and KillListener dereference it.
     */
    private ZombeWalk zombieWalk;
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * Only images 130 and 131 start shown; 132 and every later image is hidden at zero alpha in
     * the constructor, so the listeners can reveal one with visible(true) followed by alpha(1,
     * 0.5f).
     */
    private Image backgroundScene130 = new BackgroundScene130().getBackgroud();
    private Image backgroundScene131 = new BackgroundScene131().getBackgroud();
    private Image backgroundScene132 = new BackgroundScene132().getBackgroud();
    private Image backgroundScene133;
    private Image backgroundScene134;
    private Image backgroundScene135;
    private Image backgroundScene136;
    private Image backgroundScene137;
    private Image backgroundScene1312;
    private Image backgroundScene1313;
    private Image backgroundScene1314;
    private Image backgroundScene1315;
    private Image backgroundScene1316;
    private Group groupBGImage;
    private final Image blood;
    private final Actor click1;
    private final Actor hookClick;
    private final WindowItem windowItemHook;
    private final Hook hook;
    private final Group groupWindowItemHook;
    private final ZombeFight zombieFight;
    private final Actor killClick;
    private final Actor exitClick;
    private final ImageButton backButton;


    public void setZombieOn(boolean zombieOn) {
        this.zombieOn = zombieOn;
    }

    public PirateView() {

        backgroundScene132.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene133 = new BackgroundScene133().getBackgroud();
        backgroundScene133.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene134 = new BackgroundScene134().getBackgroud();
        backgroundScene134.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene135 = new BackgroundScene135().getBackgroud();
        backgroundScene135.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene136 = new BackgroundScene136().getBackgroud();
        backgroundScene136.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene137 = new BackgroundScene137().getBackgroud();
        backgroundScene137.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene1312 = new BackgroundScene13_12().getBackgroud();
        // Also starts 425 units lower, so the kill sequence can slide it up to the origin with
        // moveTo(0, 0, 1) and later slide it back down with moveBy(0, -425, 2).
        backgroundScene1312.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0), Actions.moveBy(0, -425)));
        backgroundScene1313 = new BackgroundScene13_13().getBackgroud();
        backgroundScene1313.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene1314 = new BackgroundScene13_14().getBackgroud();
        backgroundScene1314.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene1315 = new BackgroundScene13_15().getBackgroud();
        backgroundScene1315.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene1316 = new BackgroundScene13_16().getBackgroud();
        backgroundScene1316.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        // Children added later are drawn on top, so the images stack in this order; 1312 and 1313
        // are added to the view itself instead, which keeps them above the zombie actors that are
        // inserted right after this group.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene130);
        groupBGImage.addActor(backgroundScene131);
        groupBGImage.addActor(backgroundScene132);
        groupBGImage.addActor(backgroundScene133);
        groupBGImage.addActor(backgroundScene134);
        groupBGImage.addActor(backgroundScene135);
        groupBGImage.addActor(backgroundScene136);
        groupBGImage.addActor(backgroundScene137);
        groupBGImage.addActor(backgroundScene1314);
        groupBGImage.addActor(backgroundScene1315);
        groupBGImage.addActor(backgroundScene1316);


        blood = new BloodBoardZombie().getBackgroud();
        blood.setVisible(false);

        // A bare Actor draws nothing and works only as an invisible hit area through its bounds
        // and listener.
        click1 = new Actor();
        click1.setBounds(300, 70, 350, 300);
        click1.addListener(new Click1Listener());

        hookClick = new Actor();
        hookClick.setBounds(450, 180, 100, 100);
        hookClick.addListener(new HookListener());
        // Stays hidden until the second timer of the handcuff sequence makes it visible.
        hookClick.setVisible(false);

        windowItemHook = new WindowItem();
        hook = new Hook();
        hook.setPosition(190, 120);
        hook.setSize(420, 230);
        groupWindowItemHook = new Group();
        groupWindowItemHook.setVisible(false);
        groupWindowItemHook.addActor(windowItemHook);
        groupWindowItemHook.addActor(hook);
        // Spans the whole screen, so while the hook window is shown a click anywhere reaches
        // WindowItemHookListener.
        windowItemHook.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemHook.addListener(new WindowItemHookListener());

        zombieFight = new ZombeFight();

        killClick = new Actor();
        killClick.setBounds(200, 70, 450, 300);
        killClick.addListener(new KillListener());
        // Hidden until the zombieCome timer shows it after the walk animation.
        killClick.setVisible(false);

        exitClick = new Actor();
        exitClick.setBounds(100, 100, 600, 300);
        // Hidden until the second timer of the kill sequence.
        exitClick.setVisible(false);
        exitClick.addListener(new ExitListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Actors added later are drawn above earlier ones and are hit first; the hook window goes
        // last so its full-screen area covers the back button and every hit area.
        addActor(groupBGImage);
        addActor(backgroundScene1312);
        addActor(backgroundScene1313);
        addActor(exitClick);
        addActor(hookClick);
        addActor(click1);
        addActor(blood);
        addActor(killClick);
        addActor(backButton);
        addActor(groupWindowItemHook);
        setVisible(false);
        // A zero duration sets alpha to 0 at once, so the view starts both hidden and fully
        // transparent.
        addAction(Actions.alpha(0.0f, 0.0f));

    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Zombie cleanup runs only while the zombie is alive and both captainZombie and
            // zombieOn are true; the return to the main scene happens in every case.
            if (!zombieDie)
                if (captainZombie)
                    if (zombieOn) {
                        MyGdxGame.getInstance().getSound().zombieAttackStop();
                        zombieWalk.remove();
                        blood.setVisible(false);
                        // The fight actor is removed one walk duration later, not now: if the
                        // zombieCome timer, which uses the same delay but was scheduled earlier,
                        // is still pending, it fires first and adds zombieFight, and this task
                        // then removes it.
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                zombieFight.remove();

                            }
                        }, zombieWalk.getAnimationWalk().getAnimationDuration());
                    }
            Level4Scene.backFromPirate();
        }
    }

    private class ExitListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Ends the level both in the game object and in Level4Scene.
            MyGdxGame.getInstance().endLevel4();
            Level4Scene.levelEnd();
        }
    }

    private class KillListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // getClass().toString() yields "class " followed by the full class name, so only an
            // item of exactly the Gun class matches and a subclass would not.
            if (slot.getItem() != null)
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Gun")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().zombieKillLevel4();
                    // Slides image 1312 from y = -425 up to 0 over 1 second.
                    backgroundScene1312.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1), Actions.moveTo(0, 0, 1)));
                    // At 1 second images 1313 and 1314 fade in and the zombie, blood and attack
                    // sound go away; blood is detached here, so the back button's later
                    // setVisible(false) on it changes nothing on screen.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            backgroundScene1313.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                            backgroundScene1314.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                            zombieFight.remove();
                            zombieWalk.remove();
                            blood.remove();
                            MyGdxGame.getInstance().getSound().zombieAttackStop();
                        }
                    }, 1f);
                    // At 2 seconds 1313 vanishes at once and 1314 fades out, 1315 shows for 1
                    // second and then fades, 1316 fades in after a 1 second delay, 1312 slides
                    // back down 425 units over 2 seconds, and the exit area is enabled.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            backgroundScene1313.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
                            backgroundScene1314.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                            backgroundScene1315.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                            backgroundScene1315.addAction(Actions.sequence(Actions.delay(1f), Actions.alpha(0, 0.5f), Actions.visible(false)));

                            backgroundScene1316.addAction(Actions.sequence(Actions.delay(1f), Actions.visible(true), Actions.alpha(1, 0.5f)));
                            backgroundScene1312.addAction(Actions.moveBy(0, -425, 2));
                            exitClick.setVisible(true);
                        }
                    }, 2f);
                    // Both lines run at once, before either timer fires, so the back button skips
                    // cleanup during the ending and the Gun cannot be used twice.
                    zombieDie = true;
                    killClick.remove();
                }
        }
    }

    private class WindowItemHookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Adds a new Hook instance to the item slots, not the one on display, then redraws the
            // slot group.
            groupWindowItemHook.setVisible(false);
            itemsSlot.add(new Hook());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);

            // Detaching the window makes this listener fire only once.
            groupWindowItemHook.remove();
        }
    }

    private class HookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Images 134 and 135 fade out while 136 fades in, and the hook window appears at once;
            // after 2 seconds 136 gives way to 137.
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene135.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            backgroundScene134.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            backgroundScene136.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
            groupWindowItemHook.setVisible(true);
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    backgroundScene136.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                    backgroundScene137.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                }
            }, 2);
            // Detached so the hook can be taken only once.
            hookClick.remove();
        }
    }

    private class Click1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only an item of exactly the Key40 class, compared by its class string as in
            // KillListener, starts the sequence.
            if (slot.getItem() != null)
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Key40")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().handcuffsOpen();
                    backgroundScene131.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                    backgroundScene132.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    // Timeline: at 0 s image 131 fades to 132, at 1 s 132 fades to 133, and at 2 s
                    // 133 gives way to 134 and 135 and the hook area becomes clickable.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            backgroundScene132.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                            backgroundScene133.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        }
                    }, 1);
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            backgroundScene133.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                            backgroundScene134.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                            backgroundScene135.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                            hookClick.setVisible(true);
                        }
                    }, 2);

                    // Removed at once, so further clicks during the 2 second sequence cannot start
                    // it again or use up another item.
                    click1.remove();
                }
        }
    }

    /**
     * Hides image 137, inserts a new ZombeWalk just above groupBGImage and below images 1312 and
     * 1313, and shows the blood; after one walk animation duration the walk is removed and, unless
     * the zombie is already dead, zombieFight takes its place at the same layer and the kill area
     * is enabled.
     */
    public void zombieCome() {
        MyGdxGame.getInstance().getSound().zombieAttack();
        backgroundScene137.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
        zombieWalk = new ZombeWalk();
        addActorAfter(groupBGImage, zombieWalk);
        blood.setVisible(true);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                zombieWalk.remove();
                // The walk is removed before this check, so it leaves the screen even when the
                // zombie is already dead.
                if (zombieDie) return;
                addActorAfter(groupBGImage, zombieFight);
                killClick.setVisible(true);
            }
        }, zombieWalk.getAnimationWalk().getAnimationDuration());
    }
}
