/*
 * Builds a hidden, transparent bucket close-up with a fish that can be picked once, with no item
 * needed. Clicking the fish hotspot plays a pickup sound, fades out the upper background layer and
 * shows a full-screen item window. Clicking that window puts a new Fish2 into ItemsSlot, redraws
 * Level2Scene.groupSlot1 and removes the window. The back button calls Level2Scene.backFromBuket.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene120;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene121;
import com.brivarix.pirates_vs_zombies.level2.item.Fish2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BucketView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Layer 121 is drawn over 120 and starts visible, unlike the barrel's upper layers; the fish
     * click is what fades it away.
     */
    private Image backgroundScene120 = new BackgroundScene120().getBackgroud();
    private Image backgroundScene121 = new BackgroundScene121().getBackgroud();
    private Group groupBGImage;

    private Actor fishClick;
    private final WindowItem windowItemFish;
    private final Fish2 fish;
    private final Group groupWindowItemFish;

    private final ImageButton backButton;

    public BucketView() {
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene120);
        groupBGImage.addActor(backgroundScene121);

        fishClick = new Actor();
        // Invisible hit area spanning x 300 to 450 and y 100 to 200, active from the start.
        fishClick.setBounds(300, 100, 150, 100);
        fishClick.addListener(new FishListener());

        windowItemFish = new WindowItem();

        fish = new Fish2();
        fish.setPosition(190, 120);
        fish.setSize(420, 230);

        groupWindowItemFish = new Group();
        groupWindowItemFish.setVisible(false);
        groupWindowItemFish.addActor(windowItemFish);
        groupWindowItemFish.addActor(fish);

        // Full-screen size means any click on the shown window closes it.
        windowItemFish.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);

        groupWindowItemFish.addListener(new WindowItemFishListener());

        backButton =  new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // The window is added last so that, when shown, it lies over the hotspot and back button
        // and takes their clicks.
        addActor(groupBGImage);
        addActor(fishClick);
        addActor(backButton);
        addActor(groupWindowItemFish);

        // Starts hidden with alpha 0, set by the zero-duration action on the next act.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor){
            Level2Scene.backFromBuket();
        }
    }

    private class WindowItemFishListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemFish.setVisible(false);
            // Adds a new Fish2, because the displayed fish leaves with the window group.
            itemsSlot.add(new Fish2());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            // Removing the group means the fish can be collected only once.
            groupWindowItemFish.remove();
        }
    }

    private class FishListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades out over half a second, then hides the layer.
            backgroundScene121.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemFish.setVisible(true);
            // Removing the hotspot stops a second pickup.
            fishClick.remove();
        }
    }
}
