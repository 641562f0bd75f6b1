/*
 * Runs a close-up in which a Rope opens a barrel and the player then picks up a bucket. With a
 * Rope selected in Slot, clicking the barrel area consumes it, fades in backgroundScene52 and
 * enables bucketClick. Clicking bucketClick fades out backgroundScene51 and backgroundScene52 and
 * opens the bucket window. Clicking the window adds a Bucket22 to ItemsSlot, which is the class
 * that HoleView's bucket area checks for. The back button calls Level2Scene.backFromLadder, and
 * the group starts hidden and transparent.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene50;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene51;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene52;
import com.brivarix.pirates_vs_zombies.level2.item.Bucket22;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class LadderView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene50;
    private Image backgroundScene51;
    private Image backgroundScene52;
    private Group groupBGImage;
    private final Actor barrel;
    private Actor bucketClick;
    private final WindowItem windowItemBucket;
    private final Bucket22 bucket;
    private final Group groupWindowItemBucket;
    private final ImageButton backButton;

    public LadderView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene50 = new BackgroundScene50().getBackgroud();
        backgroundScene51 = new BackgroundScene51().getBackgroud();
        backgroundScene52 = new BackgroundScene52().getBackgroud();
        // Only backgroundScene52 starts transparent and hidden; backgroundScene50 and
        // backgroundScene51 are visible from the start.
        backgroundScene52.addAction(sequence(alpha(0), visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene50);
        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(backgroundScene52);

        barrel = new Actor();
        // The barrel area, x 200–380 and y 50–220, lies inside bucketClick's area, x 200–380 and y
        // 10–220. Because barrel is added later, it sits on top.
        barrel.setBounds(200, 50, 180, 170);
        barrel.addListener(new BarelOpenListener());

        bucketClick = new Actor();
        bucketClick.setBounds(200, 10, 180, 210);
        bucketClick.addListener(new BucketListener());
        // Hidden, so it ignores clicks, until BarelOpenListener succeeds.
        bucketClick.setVisible(false);

        windowItemBucket = new WindowItem();
        bucket = new Bucket22();
        bucket.setPosition(190, 120);
        bucket.setSize(420, 230);

        groupWindowItemBucket = new Group();
        groupWindowItemBucket.setVisible(false);
        groupWindowItemBucket.addActor(windowItemBucket);
        groupWindowItemBucket.addActor(bucket);

        // The full-screen window catches a click anywhere and, added last, blocks the back button
        // while open.
        windowItemBucket.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemBucket.addListener(new WindowItemBucketListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(bucketClick);
        addActor(barrel);
        addActor(backButton);
        addActor(groupWindowItemBucket);
        setVisible(false);
        addAction(alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromLadder();
        }
    }

    private class WindowItemBucketListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemBucket.setVisible(false);
            // A new Bucket22 is added to the inventory; the displayed one is discarded with the
            // window group on the next line.
            itemsSlot.add(new Bucket22());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemBucket.remove();
        }
    }

    private class BucketListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // backgroundScene52, faded in by BarelOpenListener, and backgroundScene51 both fade
            // out over 0.5 s and are hidden, leaving backgroundScene50 behind the window.
            backgroundScene52.addAction(sequence(alpha(0f, 0.5f), visible(false)));
            backgroundScene51.addAction(sequence(alpha(0f, 0.5f), visible(false)));
            groupWindowItemBucket.setVisible(true);
            // Removing the hit area means the bucket can be picked up only once.
            bucketClick.remove();
        }
    }

    private class BarelOpenListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // The exact Rope class, matched by its class-name string, is required; any other
                // selection, or none, returns with nothing changed.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Rope"))
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                else
                    return;
            } else return;
            backgroundScene52.addAction(sequence(visible(true), alpha(1f, 0.5f)));
            bucketClick.setVisible(true);
            // Removing the barrel uncovers bucketClick, which the previous line made visible, so
            // the next click there picks up the bucket.
            barrel.remove();
        }
    }

}
