/*
 * Runs the level-4 right-side view, where the Binoculars item opens a magnified look at the scene.
 * With that item selected, clicking the central area fades in image 51 and the binocular overlay,
 * starts a repeating timer that sways image 51, shows a full-screen close area and hides the back
 * button. Clicking the close area fades both images out, cancels the timer and brings the click
 * area and back button back. The back button only hands control to Level4Scene.backFromRight.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene50;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene51;
import com.brivarix.pirates_vs_zombies.level4.background.Binocles;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class RightView extends Group {

    /**
     * Null until the first binocular use; viewOff is made visible only in the branch that assigns
     * this task, so ViewOffListener's cancel always has a task to act on.
     */
    private Timer.Task schedule;
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene50 = new BackgroundScene50().getBackgroud();
    private Image backgroundScene51 = new BackgroundScene51().getBackgroud();
    private Image binoculars;
    private Group groupBGImage;
    private final Actor binocularsClick;
    private final Actor viewOff;
    private final ImageButton backButton;

    public RightView() {
        // Image 51 and the overlay start hidden at zero alpha so that the listeners can fade them
        // in with visible(true) then alpha(1, 0.5f).
        backgroundScene51.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        binoculars = new Binocles().getBackgroud();
        binoculars.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene50);
        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(binoculars);

        binocularsClick = new Actor();
        binocularsClick.setBounds(300, 200, 200, 200);
        binocularsClick.addListener(new BinocularusListener());

        viewOff = new Actor();
        // Covers the whole screen, so while it is visible a click anywhere below the back button
        // closes the view.
        viewOff.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        viewOff.addListener(new ViewOffListener());
        viewOff.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        // Later actors are drawn above and hit first, so viewOff covers binocularsClick and the
        // back button lies above viewOff, which is why the back button is hidden while the view is
        // open.
        addActor(groupBGImage);
        addActor(binocularsClick);
        addActor(viewOff);
        addActor(backButton);
        setVisible(false);
        addAction(Actions.alpha(0.0f, 0.0f));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromRight();
        }
    }

    private class ViewOffListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The fade-outs are queued behind any move still running on image 51, while the sway
            // timer is cancelled at once.
            backgroundScene51.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            binoculars.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            viewOff.setVisible(false);
            binocularsClick.setVisible(true);
            schedule.cancel();
            backButton.setVisible(true);
        }
    }

    private class BinocularusListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null)
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Binoculars")) {
                    backgroundScene51.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    // Fires at once and then every 6 seconds: each run moves the image by (5, 20)
                    // over 3 seconds and back to (0, 0) over 3 seconds, so one cycle ends at the
                    // origin as the next one starts.
                    schedule = Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            backgroundScene51.addAction(Actions.sequence(Actions.moveBy(5, 20, 3), Actions.moveTo(0, 0, 3)));
                        }
                    }, 0, 6);
                    binoculars.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    viewOff.setVisible(true);
                    binocularsClick.setVisible(false);
                    // Hidden while viewing so it cannot be pressed above viewOff and leave the
                    // sway timer running.
                    backButton.setVisible(false);

                }

        }
    }
}
