/*
 * Runs a close-up in which a Bucket22 is used at the bucketUse hit area. With a Bucket22 selected
 * in Slot, a click consumes it and fades in backgroundScene111. Two seconds later,
 * backgroundScene111 is swapped for backgroundScene112 and the toBucket area is enabled. Clicking
 * toBucket calls Level2Scene.toBucket, and the back button calls Level2Scene.backFromHole. The
 * group starts hidden and transparent until Level2Scene shows it.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene110;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene111;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene112;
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

public class HoleView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene110;
    private Image backgroundScene111;
    private Image backgroundScene112;
    private Group groupBGImage;
    private final Actor bucketUse;
    private final Actor toBucket;
    private final ImageButton backButton;

    public HoleView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene110 = new BackgroundScene110().getBackgroud();
        backgroundScene111 = new BackgroundScene111().getBackgroud();
        // backgroundScene111 and backgroundScene112 start transparent and hidden, so only
        // backgroundScene110 shows until the bucket is used.
        backgroundScene111.addAction(sequence(alpha(0), visible(false)));
        backgroundScene112 = new BackgroundScene112().getBackgroud();
        backgroundScene112.addAction(sequence(alpha(0), visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene110);
        groupBGImage.addActor(backgroundScene111);
        groupBGImage.addActor(backgroundScene112);

        bucketUse = new Actor();
        bucketUse.setBounds(200, 90, 300, 300);
        bucketUse.addListener(new BucketUseListener());

        toBucket = new Actor();
        // These bounds, x 400–500 and y 100–200, lie inside bucketUse's area, x 200–500 and y
        // 90–390. Because bucketUse is added later, it sits on top and takes those clicks until it
        // is removed. toBucket also stays hidden until the timer sets it visible.
        toBucket.setBounds(400, 100, 100, 100);
        toBucket.setVisible(false);
        toBucket.addListener(new ToBucketListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        addActor(groupBGImage);
        addActor(toBucket);
        addActor(bucketUse);
        addActor(backButton);
        setVisible(false);
        addAction(alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromHole();
        }
    }

    private class ToBucketListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toBucket();
        }
    }

    private class BucketUseListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Only the exact Bucket22 class matches this class-name string; with no item
                // selected, or any other item, the click does nothing.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Bucket22"))
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                else
                    return;
            } else return;
            // Timeline from the click: backgroundScene111 fades in over 0–0.5 s; at 2 s it fades
            // out over 0.5 s and is removed from groupBGImage while backgroundScene112 fades in,
            // and toBucket becomes clickable.
            backgroundScene111.addAction(sequence(visible(true), alpha(1f, 0.5f)));
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    backgroundScene111.addAction(sequence(alpha(0f, 0.5f), Actions.removeActor()));
                    backgroundScene112.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                    toBucket.setVisible(true);
                }
            }, 2f);
            // Removed straight away, so a second click during the 2 s wait cannot consume another
            // item. During that wait neither hit area responds, since toBucket is still hidden.
            bucketUse.remove();
        }
    }
}
