/*
 * Runs a corner scene where a Lamp lights the room and sets off a zombie. A walk animation plays
 * first; then, unless the zombie is already dead, a fight pose appears over a near full-screen
 * kill area. A Sword in the selected slot kills the zombie, swaps in the kill animation and
 * enables a tap that leads to Level1Scene.toZombie. Each zombie actor is inserted just after
 * groupBGImage, so it draws above 130 and 132 but below 131. The public flags zombieDie and
 * lightOn are set by the kill and light taps, and the delayed tasks read them.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.BloodBoardZombie;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene130;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene131;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene132;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class CornerView extends Group {

    /**
     * Created anew by each zombieCome call and null until the first one. ButtonListener relies on
     * lightOn to know that it is set.
     */
    private ZombeWalk zombeWalk;
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    public boolean zombieDie;
    public boolean lightOn;

    private Image backgroundScene130 = new BackgroundScene130().getBackgroud();
    private Image backgroundScene131 = new BackgroundScene131().getBackgroud();
    {
        backgroundScene131.addAction(sequence(alpha(0f), visible(false)));
    }
    private Image backgroundScene132 = new BackgroundScene132().getBackgroud();
    {
        backgroundScene132.addAction(sequence(alpha(0f), visible(false)));
    }
    private Group groupBGImage = new Group();
    {
        // 131 is not in this group; it is added to the view right after it. Actors inserted after
        // groupBGImage therefore land between 132 and 131.
        groupBGImage.addActor(backgroundScene130);
        groupBGImage.addActor(backgroundScene132);
    }
    private final Image blood = new BloodBoardZombie().getBackgroud();
    {
        blood.setVisible(false);
    }

    private Actor lightClick;
    {
        lightClick = new Actor();
        lightClick.setBounds(300, 80, 300, 300);
        lightClick.addListener(new LightListener());
    }
    private Actor killClik;
    {
        killClik = new Actor();
        // Covers almost the whole view and is added after lightClick and toZombieClick, so once
        // visible it takes their taps. Only the back button lies above it.
        killClik.setBounds(10, 10, 730, 390);
        killClik.addListener(new KillListener());
        killClik.setVisible(false);
    }
    private final ZombeFight zombieFight = new ZombeFight();
    private final ZombeKill zombieKill = new ZombeKill();
    private Actor toZombieClick;
    {
        toZombieClick = new Actor();
        toZombieClick.setBounds(300, 10, 300, 200);
        toZombieClick.addListener(new ToZombieListener());
        toZombieClick.setVisible(false);
    }
    private final ImageButton backButton;
    {
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
    }

    public CornerView() {

        addActor(groupBGImage);
        addActor(backgroundScene131);
        addActor(toZombieClick);
        addActor(lightClick);
        addActor(blood);
        addActor(killClik);
        addActor(backButton);
        setVisible(false);
        addAction(alpha(0));
    }

    public void zombieCome() {
        MyGdxGame.getInstance().getSound().zombieAttack();
        zombeWalk = new ZombeWalk();
        addActorAfter(groupBGImage, zombeWalk);
        blood.setVisible(true);
        // Fires once the walk animation's full duration has passed. It removes the walk and, if no
        // Sword kill happened meanwhile, puts the fight pose in its place.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                removeActor(zombeWalk);
                if (zombieDie) return;
                addActorAfter(groupBGImage, zombieFight);
                killClik.setVisible(true);
            }
        }, zombeWalk.getAnimationWalk().getAnimationDuration());
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromCorner();
            // lightOn means zombieCome has run, so zombeWalk is not null here. With the zombie
            // still alive, leaving stops the attack sound and clears the walk and the blood.
            if(!zombieDie && lightOn) {
                MyGdxGame.getInstance().getSound().zombieAttackStop();
                zombeWalk.remove();
                blood.setVisible(false);
                // Delayed by the same walk duration, measured from this tap. It therefore runs
                // after zombieCome's task, which started earlier, and removes the fight pose even
                // if that task adds it after this tap.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        zombieFight.remove();
                    }
                }, zombeWalk.getAnimationWalk().getAnimationDuration());
            }
        }
    }
    private class ToZombieListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toZombie();
        }
    }
    private class KillListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only an item whose class name is exactly level1.item.Sword kills the zombie. A null
            // item or any other item does nothing.
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Sword")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                zombieFight.remove();
                zombeWalk.remove();
                addActorAfter(groupBGImage, zombieKill);
                // Set inside the listener so that a zombieCome task still pending sees it and
                // skips adding the fight pose.
                zombieDie = true;
                killClik.remove();
                blood.remove();
                // killClik was removed just above, so toZombieClick beneath it can now receive
                // taps.
                toZombieClick.setVisible(true);
                MyGdxGame.getInstance().getSound().zombieAttackStop();
                MyGdxGame.getInstance().getSound().zombieKill();
            }
        }
    }

    private class LightListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Lamp")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                backgroundScene131.addAction(sequence(visible(true), alpha(1, 0.5f)));
                backgroundScene132.addAction(sequence(visible(true), alpha(1, 0.5f)));
                zombieCome();
                lightOn = true;
                lightClick.remove();
                // Made visible here and again by the zombieCome timer; the Sword check in
                // KillListener keeps other taps from doing anything, and a kill before the walk
                // ends keeps the timer from bringing the fight back.
                killClik.setVisible(true);
            }

        }
    }
}
