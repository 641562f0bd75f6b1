/*
 * Shows a close-up with a single pickup. Clicking the rope area fades the rope layer, opens a
 * full-screen preview and hides scene 12 in the room view, and clicking the preview adds a new
 * Rope to ItemsSlot and redraws the inventory. The view starts hidden and fully transparent, and
 * its back button calls Level4Scene.backFromRope().
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene100;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene101;
import com.brivarix.pirates_vs_zombies.level4.item.Rope;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RopeView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    /**
     * backgroundScene101 is added after 100 and draws over it, so fading 101 leaves 100 showing.
     */
    private Group groupBGImage;
    private Image backgroundScene100, backgroundScene101;

    private final Actor ropeClick;
    private final WindowItem windowItemRope;
    private final Rope rope;
    private final Group groupWindowItemRope;
    private final ImageButton backButton;

    public RopeView() {
        this.itemsSlot = ItemsSlot.getInstance();
        this.slot = Slot.getInstance();

        backgroundScene100 = new BackgroundScene100().getBackgroud();
        backgroundScene101 = new BackgroundScene101().getBackgroud();

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene100);
        groupBGImage.addActor(backgroundScene101);

        ropeClick = new Actor();
        // The rope hotspot spans x 300 to 600 and y 70 to 370.
        ropeClick.setBounds(300,70,300,300);
        ropeClick.addListener(new RopeListener());
        windowItemRope = new WindowItem();
        rope = new Rope();
        rope.setPosition(190,120);
        rope.setSize(420, 230);
        groupWindowItemRope = new Group();
        groupWindowItemRope.setVisible(false);
        groupWindowItemRope.addActor(windowItemRope);
        groupWindowItemRope.addActor(rope);
        windowItemRope.setBounds(0,0,MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        // The listener is on the group, so clicks anywhere in the full-screen window bubble up to
        // it.
        groupWindowItemRope.addListener(new WindowItemRopeListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(ropeClick);
        addActor(backButton);
        // The preview group is added last so that, once visible, it covers the screen and takes
        // clicks ahead of the hotspot and the back button.
        addActor(groupWindowItemRope);

        // Hidden, and set to zero alpha on the next act, so making it visible alone still draws
        // nothing.
        setVisible(false);
        addAction(Actions.alpha(0,0));
    }

    private class RopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The layer fades over half a second and is then hidden, and removing ropeClick means
            // the pickup happens once.
            backgroundScene101.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                        Actions.visible(false)));
            groupWindowItemRope.setVisible(true);
            ropeClick.remove();
            // Hides scene 12 in the room view so that the room shows the rope as taken.
            Level4Scene.getRoomView().setBackgroundScene12();
        }
    }

    private class WindowItemRopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRope.setVisible(false);
            // A new Rope goes into the inventory, and the preview actor is dropped along with its
            // group.
            itemsSlot.add(new Rope());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemRope.remove();
        }
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeListener.ChangeEvent event,
                            Actor actor) {
            Level4Scene.backFromRope();
        }
    }
}
