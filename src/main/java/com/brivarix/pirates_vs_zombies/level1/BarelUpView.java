/*
 * Builds the barrel-top view as a Group with background 60, a hidden background 61 above it, an
 * invisible click area over the barrel and a back button. The waterLow flag, set from outside,
 * gates the barrel click: while false, clicks do nothing; once true, a click moves to the barrel
 * interior through Level1Scene. setBackgroundScene61 reveals the alternate background. The group
 * starts invisible and fully transparent.
 */
package com.brivarix.pirates_vs_zombies.level1;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;

import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene60;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene61;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BarelUpView extends Group {

    /**
     * False by default; BarelView's drill sequence sets it to true, which is what unlocks the
     * barrel.
     */
    private boolean waterLow;
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene60 = new BackgroundScene60().getBackgroud();
    private final Image backgroundScene61 = new BackgroundScene61().getBackgroud();
    private Group groupBGImage;
    private Actor barellClick;
    private final ImageButton backButton;

    public BarelUpView() {

        backgroundScene61.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene60);
        groupBGImage.addActor(backgroundScene61);

        barellClick = new Actor();
        // Catches clicks inside the rectangle from (200, 150) to (500, 350).
        barellClick.setBounds(200, 150, 300, 200);
        barellClick.addListener(new BarellListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(barellClick);
        addActor(backButton);
        setVisible(false);
        addAction(alpha(0));

    }

    public void setWaterLow(boolean waterLow) {
        this.waterLow = waterLow;
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromBarrelUp();
        }
    }

    /**
     * Shows scene 61 at once, with no fade, over scene 60.
     */
    public void setBackgroundScene61() {
        backgroundScene61.setVisible(true);
    }

    private class BarellListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // the barrel can only be entered once the water has been drained
            if (waterLow) {
                Level1Scene.toBarrelInside();
            }
        }
    }
}
