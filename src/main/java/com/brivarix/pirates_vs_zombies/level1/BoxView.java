/*
 * Runs the box close-up puzzle as a group of stacked background images and invisible click areas.
 * Clicking the box with the Shot selected uses up that item, fades in two overlay backgrounds and
 * replaces the box hit area with a wheel hit area. Clicking the wheel area fades one overlay out
 * again and opens a full-screen item window. Clicking that window puts a new Wheel into the shared
 * inventory. Each step removes the hit area it used, so every action happens once per view
 * instance.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene120;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene121;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene122;
import com.brivarix.pirates_vs_zombies.level1.item.Wheel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BoxView extends Group {

    /**
     * Both are singletons, so items picked up or used here are seen by the other views.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Stacked in this order inside groupBGImage, so 121 and 122 draw over 120 once they fade in.
     */
    private Image backgroundScene120 = new BackgroundScene120().getBackgroud();
    private Image backgroundScene121 = new BackgroundScene121().getBackgroud();
    private Image backgroundScene122;
    private Group groupBGImage;


    private Actor boxBroke;
    private Actor wheelClick;

    private final WindowItem windowItemWheel;
    private final Wheel wheel;
    private final Group groupWindowItemWheel;

    private final ImageButton backButton;

    public BoxView() {
        // The overlays start hidden and fully transparent; the later fade-ins set them visible
        // first and then raise alpha to 1 over 0.5 seconds.
        backgroundScene121.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene122 = new BackgroundScene122().getBackgroud();
        backgroundScene122.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene120);
        groupBGImage.addActor(backgroundScene121);
        groupBGImage.addActor(backgroundScene122);

        boxBroke = new Actor();
        boxBroke.setBounds(300, 10, 400, 250);
        boxBroke.addListener(new BoxListener());

        // This area, 500..700 by 40..240, lies entirely inside the box area, 300..700 by 10..260.
        // The box area is added later and so is hit first, which means this area only gets clicks
        // after the box area has been removed.
        wheelClick = new Actor();
        wheelClick.setBounds(500, 40, 200, 200);
        wheelClick.addListener(new WheelListener());
        wheelClick.setVisible(false);

        windowItemWheel = new WindowItem();
        wheel = new Wheel();
        wheel.setPosition(190, 120);
        wheel.setSize(420, 230);
        // The window and the item image share one group, so a click on either one bubbles up to
        // the same WindowItemWheelListener.
        groupWindowItemWheel = new Group();
        groupWindowItemWheel.setVisible(false);
        groupWindowItemWheel.addActor(windowItemWheel);
        groupWindowItemWheel.addActor(wheel);
        windowItemWheel.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemWheel.addListener(new WindowItemWheelListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children draw on top and are hit first, so the item window, added last, lies over
        // every hit area while it is shown.
        addActor(groupBGImage);
        addActor(wheelClick);
        addActor(boxBroke);
        addActor(backButton);
        addActor(groupWindowItemWheel);

        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromBox();
        }
    }

    private class WindowItemWheelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            // Adds a new Wheel instance rather than the one on display, redraws the slot group,
            // then detaches the window so it cannot be opened again.
            groupWindowItemWheel.setVisible(false);
            itemsSlot.add(new Wheel());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemWheel.remove();
        }
    }

    private class WheelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene122.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemWheel.setVisible(true);
            wheelClick.remove();
        }
    }

    private class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            // the box only breaks when the selected item is the shot
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Shot")) {
                // The string test matches only the exact class, not a subclass, and a null
                // selection is skipped first. On a match, the item leaves the slots, both overlays
                // fade in, the box area is removed so the wheel area beneath it can be clicked,
                // and the exit view is updated through setBackgroundScene111.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                MyGdxGame.getInstance().getSound().breakeBox();
                backgroundScene121.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                backgroundScene122.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                boxBroke.remove();
                wheelClick.setVisible(true);
                Level1Scene.getExitView().setBackgroundScene111();
            }
        }
    }
}
