/*
 * Builds the chest scene as a hidden, fully transparent scene2d group of stacked background
 * images, invisible click areas and two item pop-ups. Clicking the box area with Key20 as the slot
 * item removes the key from the slots, fades in three opened-chest layers and enables the knife
 * area. Clicking the rope or knife area fades out its background layer and shows a full-screen
 * pop-up. Clicking that pop-up adds a new item to the shared ItemsSlot, redraws
 * Level2Scene.groupSlot1 and detaches the pop-up. Since the group starts invisible at alpha 0, a
 * caller has to show it and fade it in.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene40;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene41;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene42;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene43;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene44;
import com.brivarix.pirates_vs_zombies.level2.item.Knife2;
import com.brivarix.pirates_vs_zombies.level2.item.Rope;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ChesterView extends Group {

    /**
     * Shared singletons: itemsSlot receives picked-up items, and slot supplies the item the chest
     * listener tests through getItem.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    //backgrounds
    private Image backgroundScene40 = new BackgroundScene40().getBackgroud();
    private Image backgroundScene41 = new BackgroundScene41().getBackgroud();
    private Image backgroundScene42 = new BackgroundScene42().getBackgroud();
    private Image backgroundScene43;
    private Image backgroundScene44;

    private Group groupBGImage;

    //clicks
    private final Actor box;
    private final Actor ropeClick;
    private final WindowItem windowItemRope;
    private final Rope rope;
    private final Group groupWindowItemRope;
    private Actor knifeClick;
    private final WindowItem windowItemKnife;
    private final Knife2 knife;
    private final Group groupWindowItemKnife;
    private final ImageButton backButton;

    public ChesterView() {

        // Hidden layers get alpha 0 and then visible false; the reveal actions set visible first
        // and then fade to 1, so each fade starts from 0.
        backgroundScene42.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene43 = new BackgroundScene43().getBackgroud();
        backgroundScene43.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene44 = new BackgroundScene44().getBackgroud();
        backgroundScene44.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene40);
        groupBGImage.addActor(backgroundScene41);
        groupBGImage.addActor(backgroundScene42);
        groupBGImage.addActor(backgroundScene43);
        groupBGImage.addActor(backgroundScene44);

        // Plain Actors draw nothing and serve only as click rectangles in stage coordinates.
        box = new Actor();
        box.setBounds(350, 100, 100, 100);
        box.addListener(new ChesterOpenListener());

        ropeClick = new Actor();
        ropeClick.setBounds(10, 110, 200, 300);
        ropeClick.addListener(new RopeListener());

        windowItemRope = new WindowItem();
        rope = new Rope();
        rope.setPosition(190, 120);
        rope.setSize(420, 230);
        groupWindowItemRope = new Group();
        groupWindowItemRope.setVisible(false);
        groupWindowItemRope.addActor(windowItemRope);
        groupWindowItemRope.addActor(rope);
        // The window covers the whole screen, so a click anywhere while the pop-up is visible
        // reaches the group's listener.
        windowItemRope.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemRope.addListener(new WindowItemRopeListener());

        knifeClick = new Actor();
        knifeClick.setBounds(350, 250, 150, 120);
        knifeClick.addListener(new KnifeListener());
        // Invisible actors receive no touches, so the knife cannot be taken before the chest is
        // opened.
        knifeClick.setVisible(false);

        windowItemKnife = new WindowItem();
        knife = new Knife2();
        knife.setPosition(190, 120);
        knife.setSize(420, 230);
        groupWindowItemKnife = new Group();
        groupWindowItemKnife.setVisible(false);
        groupWindowItemKnife.addActor(windowItemKnife);
        groupWindowItemKnife.addActor(knife);
        windowItemKnife.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemKnife.addListener(new WindowItemKnifeListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children are drawn on top and hit-tested first, so the pop-ups added last cover
        // every click area and the back button.
        addActor(groupBGImage);
        addActor(knifeClick);
        addActor(ropeClick);
        addActor(box);
        addActor(backButton);
        addActor(groupWindowItemKnife);
        addActor(groupWindowItemRope);

        // The fade-to-zero action only takes effect on the next act call, and setVisible(false)
        // keeps the group from drawing until then.
        setVisible(false);
        addAction(Actions.alpha(0));
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromChester();
        }
    }

    private class WindowItemKnifeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKnife.setVisible(false);
            // A fresh Knife2 goes into the inventory; the displayed knife is dropped along with
            // its group on the next line.
            itemsSlot.add(new Knife2());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            // Detaching the group, together with knifeClick being removed in KnifeListener, makes
            // the pickup happen once.
            groupWindowItemKnife.remove();
        }
    }

    private class KnifeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Layer 44 fades to 0 over 0.5 s and is then hidden, while the pop-up appears at once.
            backgroundScene44.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemKnife.setVisible(true);
            knifeClick.remove();
        }
    }

    private class WindowItemRopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRope.setVisible(false);
            // Same flow as the knife pickup: a new Rope is stored, the slots are redrawn and the
            // pop-up is detached for good.
            itemsSlot.add(new Rope());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemRope.remove();
        }
    }

    private class RopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene41.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemRope.setVisible(true);
            // Removing the click area stops a second rope pop-up.
            ropeClick.remove();
        }
    }

    private class ChesterOpenListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // A null item does nothing. Otherwise the runtime class's toString, which has the form
            // "class " plus the fully qualified name, must equal Key20's; any other item is
            // ignored silently.
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Key20")) {
                    // Takes the used key out of both slot groups before the chest opens.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().openLockDoor();
                    // Removing the box area means the key is consumed only once.
                    box.remove();
                    // All three opened-chest layers fade in together over 0.5 s.
                    backgroundScene42.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    backgroundScene43.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    backgroundScene44.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    knifeClick.setVisible(true);
                }
            }
        }
    }
}
