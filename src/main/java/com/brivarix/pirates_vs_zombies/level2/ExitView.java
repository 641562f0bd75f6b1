/*
 * Runs the exit scene as a fixed sequence: a locked door, a gun pair that slides up from below to
 * fire, a zombie encounter and the exit. Each click area is hidden until the step before it
 * reveals it. Shooting the lock with Guns shows doorOpen after 3 s. Opening the door starts
 * zombieCome and shows killClick. Shooting the zombie with Guns reveals exitClick, which ends
 * level 2. Libgdx Timer tasks and scene2d actions schedule the delays. The public flags
 * doorOpenSet and zombieDie are shared by the back button, the kill handler and the pending
 * zombie-walk task.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.BloodBoardZombie;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene160;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene161;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene162;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene167;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene168;
import com.brivarix.pirates_vs_zombies.level2.background.GunsView;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class ExitView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    //backgrounds
    private Image backgroundScene160 = new BackgroundScene160().getBackgroud();
    private Image backgroundScene161 = new BackgroundScene161().getBackgroud();
    private Image backgroundScene162 = new BackgroundScene162().getBackgroud();
    private Image backgroundScene167;
    private Image backgroundScene168;
    /**
     * The blood overlay stays hidden until the zombie arrives and is removed when it dies.
     */
    private final Image blood;

    private final GunsView gun;
    private final Image gunLeft;
    private final Image gunRight;
    private final Image gunLeftFire;
    private final Image gunRightFire;
    /**
     * gunsGroup starts 425 units below its resting place; moveUpGuns slides it to (0,0) over 1 s
     * and later actions move it back down by 425.
     */
    private Group gunsGroup;

    private Group groupBGImage;

    //clicks
    private final Actor lock;
    private final Actor doorOpen;
    private final Actor killClick;
    private final Actor exitClick;
    private final ZombeFight zombieFight;
    private ZombeWalk zombeWalk;
    private final ImageButton backButton;

    /**
     * Set once the door is opened; the back button needs it true before it cleans up the zombie.
     */
    public boolean doorOpenSet;
    /**
     * Set at once in KillListener. The walk-end task then skips adding the fight, and the back
     * button skips its cleanup.
     */
    public boolean zombieDie;

    public ExitView() {

        backgroundScene162.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene167 = new BackgroundScene167().getBackgroud();
        backgroundScene167.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene168 = new BackgroundScene168().getBackgroud();
        backgroundScene168.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));

        blood = new BloodBoardZombie().getBackgroud();
        blood.setVisible(false);

        gun = new GunsView();
        gunLeft = gun.getGunLeft();
        gunRight = gun.getGunRight();
        gunLeftFire = gun.getGunLeftFire();
        gunRightFire = gun.getGunRightFire();
        // The muzzle-flash images start hidden at alpha 0, and oneShot makes them visible before
        // fading them in.
        gunLeftFire.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        gunRightFire.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        gunsGroup = new Group();
        gunsGroup.addActor(gunLeft);
        gunsGroup.addActor(gunRight);
        gunsGroup.addActor(gunLeftFire);
        gunsGroup.addActor(gunRightFire);
        gunsGroup.moveBy(0, -425);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene160);
        groupBGImage.addActor(backgroundScene161);
        groupBGImage.addActor(backgroundScene162);
        groupBGImage.addActor(backgroundScene167);
        groupBGImage.addActor(backgroundScene168);

        lock = new Actor();
        lock.setBounds(350, 100, 100, 100);
        lock.addListener(new LockShotListener());

        doorOpen = new Actor();
        doorOpen.setBounds(200, 70, 400, 300);
        doorOpen.setVisible(false);
        doorOpen.addListener(new DoorListener());

        killClick = new Actor();
        killClick.setBounds(200, 70, 400, 300);
        killClick.setVisible(false);
        killClick.addListener(new KillListener());

        zombieFight = new ZombeFight();

        exitClick = new Actor();
        exitClick.setBounds(200, 70, 400, 300);
        exitClick.setVisible(false);
        exitClick.addListener(new ExitListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // doorOpen, killClick and exitClick share the rectangle (200,70,400,300). This works
        // because only one is visible at a time: doorOpen is removed before killClick shows, and
        // killClick is removed as exitClick is shown.
        addActor(groupBGImage);
        addActor(exitClick);
        addActor(gunsGroup);
        addActor(doorOpen);
        addActor(lock);
        addActor(blood);
        addActor(killClick);
        addActor(backButton);

        setVisible(false);
        addAction(Actions.alpha(0));
    }

    /**
     * Each flash starts after its delay (left at 1 s, right at 2 s), fades in over 0.5 s and out
     * over 0.5 s. The two sounds are timed to the same delays, so one volley lasts 3 s. Example:
     * the right flash ends at 2 + 0.5 + 0.5 = 3 s.
     */
    private void oneShot() {
        gunLeftFire.addAction(Actions.sequence(Actions.delay(1), Actions.visible(true), Actions.alpha(1, 0.5f), Actions.alpha(0, 0.5f), Actions.visible(false)));
        gunRightFire.addAction(Actions.sequence(Actions.delay(2), Actions.visible(true), Actions.alpha(1, 0.5f), Actions.alpha(0, 0.5f), Actions.visible(false)));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                MyGdxGame.getInstance().getSound().shoot1();
            }
        }, 1);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                MyGdxGame.getInstance().getSound().shoot2();
            }
        }, 2);
    }

    private void moveUpGuns() {
        gunsGroup.addAction(Actions.moveTo(0, 0, 1));
    }

    /**
     * Creates a new ZombeWalk each call and inserts it right after groupBGImage, so it draws above
     * the backgrounds but below the click areas and guns.
     */
    public void zombieCome() {
        MyGdxGame.getInstance().getSound().zombieAttack();
        zombeWalk = new ZombeWalk();
        addActorAfter(groupBGImage, zombeWalk);
        blood.setVisible(true);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                removeActor(zombeWalk);
                // If the zombie was killed during the walk, the fight actor is never added.
                if (zombieDie) return;
                addActorAfter(groupBGImage, zombieFight);
                killClick.setVisible(true);
            }
        }, zombeWalk.getAnimationWalk().getAnimationDuration());
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromExit();
            // doorOpenSet true means zombieCome has run, so zombeWalk is non-null here. The fight
            // removal waits one walk duration, the same delay as zombieCome's task that adds the
            // fight.
            if (!zombieDie && doorOpenSet) {
                MyGdxGame.getInstance().getSound().zombieAttackStop();
                zombeWalk.remove();
                blood.setVisible(false);
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        zombieFight.remove();
                    }
                }, zombeWalk.getAnimationWalk().getAnimationDuration());
            }
        }
    }

    private class ExitListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Ends the level through MyGdxGame and Level2Scene, then detaches the area so it fires
            // only once.
            MyGdxGame.getInstance().endLevel2();
            Level2Scene.levelEnd();
            exitClick.remove();
        }
    }

    private class KillListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Unlike the lock, a wrong or missing item gives no sound here.
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Guns")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().gunsUp();
                    // The arguments are delay 0, interval 3 and repeat count 1, so the task runs
                    // twice, at 0 s and 3 s. Each run raises the guns and fires a volley, giving
                    // shots at 1, 2, 4 and 5 s.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            moveUpGuns();
                            oneShot();
                            MyGdxGame.getInstance().getSound().zombieAttackStop();
                        }
                    }, 0, 3, 1);
                    // At 1 s, with the first shot, layer 167 fades in and the zombie actors and
                    // blood are detached; remove on an actor that was never added does nothing.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            backgroundScene167.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                            zombieFight.remove();
                            zombeWalk.remove();
                            blood.remove();
                        }
                    }, 1);
                    // At 6 s, the second volley's last flash ends (3 + 2 + 1). Layer 168 replaces
                    // 167 and the guns slide back down.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            backgroundScene168.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                            backgroundScene167.remove();
                            gunsGroup.addAction(Actions.moveBy(0, -425, 1));
                        }
                    }, 6);
                    // Set before any scheduled task runs, so a walk-end task still pending cannot
                    // add the fight.
                    zombieDie = true;
                    killClick.remove();
                    // The exit area is clickable immediately, while the kill animation is still
                    // running.
                    exitClick.setVisible(true);
                }
            }
        }
    }

    private class DoorListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            backgroundScene162.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
            doorOpen.remove();
            doorOpenSet = true;
            zombieCome();
            // killClick becomes active now rather than after the walk, so the zombie can be shot
            // while it is still walking in.
            killClick.setVisible(true);
        }
    }

    private class LockShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // The Guns item stays in the slots here, so it is still available for
                // KillListener.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Guns")) {
                    MyGdxGame.getInstance().getSound().gunsUp();
                    moveUpGuns();
                    oneShot();
                    // The 3 s delay matches the volley length from oneShot, so the guns lower only
                    // after the second flash fades.
                    gunsGroup.addAction(Actions.sequence(Actions.delay(3), Actions.moveBy(0, -425, 1)));
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            // Layer 161 fades out at 3 s, and only then does the door area become
                            // clickable.
                            backgroundScene161.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                            doorOpen.setVisible(true);
                        }
                    }, 3);
                    // The lock area is removed at once, so the shot cannot be repeated.
                    lock.remove();
                } else {
                    // Any item other than Guns, or no item at all, only plays the locked-door
                    // sound.
                    MyGdxGame.getInstance().getSound().lockDoor();
                }
            } else {
                MyGdxGame.getInstance().getSound().lockDoor();
            }
        }
    }
}
