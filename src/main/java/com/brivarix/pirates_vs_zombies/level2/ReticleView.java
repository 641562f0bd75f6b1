/*
 * Shows a close-up of the reticle, where the knife selected in the slot cuts it open and an axe
 * can then be picked up. Layer 70 is never changed. Layer 71 fades out when the reticle is cut,
 * and layer 72 fades in at that point and fades out again when the axe is taken. Clicks follow a
 * fixed order: the reticle hit area accepts the knife and uncovers the axe hit area under it. That
 * opens a full-screen popup, and a click on the popup puts a new Axe20 into the inventory.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene70;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene71;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene72;
import com.brivarix.pirates_vs_zombies.level2.item.Axe20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ReticleView extends Group {
    /**
     * Inventory singleton that receives the axe when the popup is clicked.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    /**
     * Holds the currently selected item, which the reticle listener checks for the knife.
     */
    private Slot slot = Slot.getInstance();
    private Image backgroundScene70 = new BackgroundScene70().getBackgroud();
    private Image backgroundScene71 = new BackgroundScene71().getBackgroud();
    private Image backgroundScene72 = new BackgroundScene72().getBackgroud();
    private Group groupBGImage;
    private final Actor reticle;
    private Actor axeClick;
    private final WindowItem windowItemAxe;
    private final Axe20 axe;
    private final Group groupWindowItemAxe;
    private final ImageButton backButton;

    public ReticleView() {
        // Alpha 0 with no duration applies at once, so layer 72 is hidden before the first frame
        // and is revealed only by the reticle listener.
        backgroundScene72.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene70);
        groupBGImage.addActor(backgroundScene71);
        groupBGImage.addActor(backgroundScene72);

        reticle = new Actor();
        // The reticle and axe hit areas share the same 300x300 rectangle. The reticle is added
        // after axeClick, so it is tested first and takes the clicks until it is removed.
        reticle.setBounds(200, 90, 300, 300);
        reticle.addListener(new ReticleOpenListener());

        axeClick = new Actor();
        axeClick.setBounds(200, 90, 300, 300);
        axeClick.addListener(new AxeListener());
        // Invisible actors are skipped by hit detection, so the axe cannot be taken before the
        // reticle is cut.
        axeClick.setVisible(false);

        windowItemAxe = new WindowItem();

        axe = new Axe20();
        axe.setPosition(190, 120);
        axe.setSize(420, 230);

        groupWindowItemAxe = new Group();
        groupWindowItemAxe.setVisible(false);
        groupWindowItemAxe.addActor(windowItemAxe);
        groupWindowItemAxe.addActor(axe);
        // The window covers the whole screen, so any click while the popup is shown lands on the
        // popup group.
        windowItemAxe.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemAxe.addListener(new WindowItemAxeListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(axeClick);
        addActor(reticle);
        addActor(backButton);
        // Added last so the popup draws above every other child and is hit-tested before them.
        addActor(groupWindowItemAxe);
        // Starts hidden and fully transparent, so whatever shows this view must make it visible
        // and raise its alpha.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Navigation back is left entirely to Level2Scene.
            Level2Scene.backFromReticle();
        }
    }

    private class WindowItemAxeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemAxe.setVisible(false);
            // A fresh Axe20 goes into the inventory, not the displayed one. It is added before the
            // redraw so the slots include it.
            itemsSlot.add(new Axe20());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            // Detaching the group means the popup cannot be shown again.
            groupWindowItemAxe.remove();
        }
    }

    private class AxeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades layer 72 out over half a second, then hides it so it no longer draws.
            backgroundScene72.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemAxe.setVisible(true);
            // Removing the hit area makes the axe pickup happen only once.
            axeClick.remove();
        }
    }

    private class ReticleOpenListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only the knife selected in the slot can cut the reticle open
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Knife2")) {
                // Asks the adapter to take the selected item out of both slot groups.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                // Cross-fade: layer 72 turns visible and fades in over 0.5 s, while layer 71 fades
                // out over the same time and is then hidden.
                backgroundScene72.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                backgroundScene71.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                axeClick.setVisible(true);
                // Removing the reticle lets the now visible axeClick, at the same bounds, receive
                // the next click, and it stops a second cut.
                reticle.remove();
                MyGdxGame.getInstance().getSound().cutRopeByAxe();
            }
        }
    }
}
