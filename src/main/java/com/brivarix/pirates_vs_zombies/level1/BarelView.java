/*
 * Builds the barrel view as a Group with background 80, hidden backgrounds 84 and 85, an invisible
 * click area over the barrel and a back button. A click only acts when the selected slot holds an
 * item whose class is exactly level1.item.Drill: the item leaves the slot groups, a sound plays
 * and a DrillWork animation is inserted above the backgrounds. Two Timer tasks then fade
 * background 84 in when the animation ends, and two seconds later swap it for 85 and mark
 * BarelUpView's water as low.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene80;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene84;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene85;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class BarelView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene80 = new BackgroundScene80().getBackgroud();
    private Image backgroundScene84 = new BackgroundScene84().getBackgroud();
    private Image backgroundScene85;
    private Group groupBGImage;
    private Actor drillClick;
    private final DrillWork drillActive;
    private final ImageButton backButton;

    public BarelView() {

        // The actions run on the first act, leaving the image transparent and hidden; any later
        // fade-in must set visible(true) before raising alpha.
        backgroundScene84.addAction(sequence(alpha(0), visible(false)));
        backgroundScene85 = new BackgroundScene85().getBackgroud();
        backgroundScene85.addAction(sequence(alpha(0), visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene80);
        groupBGImage.addActor(backgroundScene84);
        groupBGImage.addActor(backgroundScene85);

        drillClick = new Actor();
        drillClick.setBounds(270, 80, 500, 300);
        drillClick.addListener(new DrillListener());

        drillActive = new DrillWork();

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(drillClick);
        addActor(backButton);
        setVisible(false);
        addAction(alpha(0));

    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromBarrel();
        }
    }

    private class DrillListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Compares the class's toString, "class " plus the full name, so only that exact class
            // matches, not a subclass; the null check skips empty slots.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Drill")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                MyGdxGame.getInstance().getSound().barellHole();
                // Inserts the animation directly above the background group in draw order, below
                // the click area and back button.
                addActorAfter(groupBGImage, drillActive);
                // after the drilling animation, show the hole
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        drillActive.remove();
                        backgroundScene84.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    }
                }, drillActive.getAnimationWalk().getAnimationDuration());
                // two seconds later the water has run out
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Detaching scene 84 after its fade leaves scene 85 as the visible top
                        // layer.
                        backgroundScene84.addAction(sequence(alpha(0, 0.5f), Actions.removeActor()));
                        backgroundScene85.addAction(sequence(visible(true), alpha(1, 0.5f)));
                        Level1Scene.getBarelUpView().setWaterLow(true);
                        Level1Scene.getBarelUpView().setBackgroundScene61();
                        MyGdxGame.getInstance().getSound().waterOut();
                    }
                }, (drillActive.getAnimationWalk().getAnimationDuration() + 2));
                // Removing the area makes drilling happen once; the already scheduled tasks still
                // run.
                drillClick.remove();
                // Runs at click time, before either timer task fires.
                Level1Scene.getRoomView().setBackgroundScene13();
            }
        }

    }
}
