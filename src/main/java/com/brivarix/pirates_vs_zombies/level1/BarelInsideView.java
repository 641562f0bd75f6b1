/*
 * Builds the scene inside the barrel as a Group of two stacked backgrounds, an invisible click
 * area over the lamp, a back button and a hidden pop-up holding the axe. Clicking the lamp plays a
 * pickup sound, fades the upper background out, shows the pop-up and removes the lamp area.
 * Clicking the pop-up hides it, adds a new axe to the item slots, redraws Level1Scene's slot group
 * and detaches the pop-up. The group starts invisible and fully transparent.
 */
package com.brivarix.pirates_vs_zombies.level1;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene70;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene71;
import com.brivarix.pirates_vs_zombies.level1.item.Axe;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BarelInsideView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene70 = new BackgroundScene70().getBackgroud();
    private Image backgroundScene71 = new BackgroundScene71().getBackgroud();
    private Group groupBGImage = new Group();
    private Actor lampClick;
    private final WindowItem windowItemAxe;
    private final Axe axe;
    private final Group groupWindowItemAxe;
    private final ImageButton backButton;

    public BarelInsideView() {

        groupBGImage.addActor(backgroundScene70);
        // Added after scene 70, so scene 71 is drawn on top; fading 71 out later reveals 70
        // beneath it.
        groupBGImage.addActor(backgroundScene71);

        lampClick = new Actor();
        // A bare Actor draws nothing but, given bounds, receives touches inside the rectangle from
        // (250, 80) to (650, 280).
        lampClick.setBounds(250, 80, 400, 200);
        lampClick.addListener(new LampListener());

        windowItemAxe = new WindowItem();

        axe = new Axe();
        axe.setPosition(190, 120);
        axe.setSize(420, 230);

        // popup showing the found axe; clicking it moves the axe into the inventory
        groupWindowItemAxe = new Group();
        groupWindowItemAxe.setVisible(false);
        groupWindowItemAxe.addActor(windowItemAxe);
        groupWindowItemAxe.addActor(axe);

        // The window spans the whole screen, so while the pop-up is visible a click anywhere
        // reaches the group's listener.
        windowItemAxe.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemAxe.addListener(new WindowItemAxeListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(lampClick);
        addActor(backButton);
        // Added last, so the pop-up is drawn above everything and is hit-tested before the back
        // button and lamp area.
        addActor(groupWindowItemAxe);
        setVisible(false);
        addAction(alpha(0));

    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromBarrelInside();
        }

    }

    private class WindowItemAxeListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemAxe.setVisible(false);
            // A fresh Axe goes into the inventory; the one shown in the pop-up is discarded along
            // with the group.
            itemsSlot.add(new Axe());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemAxe.remove();
        }
    }


    private class LampListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene71.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemAxe.setVisible(true);
            // Removing the area makes the lamp click a one-time action, so the axe cannot be found
            // twice.
            lampClick.remove();
        }

    }
}
