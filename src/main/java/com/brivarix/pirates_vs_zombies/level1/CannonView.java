/*
 * Runs the cannon close-up as a chain of click areas over five stacked backgrounds. Clicking the
 * wheel spot with the Wheel selected uses it up and fades in a new background. After that, a click
 * in a large area fades in two more backgrounds and reveals a drill spot. The drill spot and the
 * shot spot, which works from the start, each open a full-screen item window that adds a new item
 * to the shared inventory when clicked. Timers remove each replaced background once its 0.5 second
 * fade ends, and every used hit area is removed, so each step runs once.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene20;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene21;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene22;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene23;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene24;
import com.brivarix.pirates_vs_zombies.level1.item.Drill;
import com.brivarix.pirates_vs_zombies.level1.item.Shot;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class CannonView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * These are added to groupBGImage in the order 20, 22, 21, 23, 24, so 21 draws over 22 and the
     * last two overlays draw over both.
     */
    private Image backgroundScene20 = new BackgroundScene20().getBackgroud();
    private Image backgroundScene21 = new BackgroundScene21().getBackgroud();
    private Image backgroundScene22 = new BackgroundScene22().getBackgroud();
    private Image backgroundScene23;
    private Image backgroundScene24;

    private Group groupBGImage;

    private Actor shotClick;

    private final WindowItem windowItemShot;
    private final Shot shot;
    private final Group groupWindowItemShot;

    private Actor wheelClik;
    private Actor moveClick;

    private Actor drillClik;

    private final WindowItem windowItemDrill;
    private final Actor drill;
    private Group groupWindowItemDrill;

    private final ImageButton backButton;

    public CannonView() {

        // Images 22, 23 and 24 start transparent and hidden, so only 20 and 21 show at first.
        backgroundScene22.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene23 = new BackgroundScene23().getBackgroud();
        backgroundScene23.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene24 = new BackgroundScene24().getBackgroud();
        backgroundScene24.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene20);
        groupBGImage.addActor(backgroundScene22);
        groupBGImage.addActor(backgroundScene21);
        groupBGImage.addActor(backgroundScene23);
        groupBGImage.addActor(backgroundScene24);

        // The shot area, 450..570 by 10..130, takes clicks from the start and needs no item.
        shotClick = new Actor();
        shotClick.setBounds(450, 10, 120, 120);
        shotClick.addListener(new ShotListener());

        windowItemShot = new WindowItem();
        shot = new Shot();
        shot.setPosition(190, 120);
        shot.setSize(420, 230);
        groupWindowItemShot = new Group();
        groupWindowItemShot.setVisible(false);
        groupWindowItemShot.addActor(windowItemShot);
        groupWindowItemShot.addActor(shot);
        windowItemShot.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemShot.addListener(new WindowItemShotListener());

        // The wheel area, 350..450 by 80..180, overlaps the move area, which stays hidden until
        // this area is removed.
        wheelClik = new Actor();
        wheelClik.setBounds(350, 80, 100, 100);
        wheelClik.addListener(new WheelListener());

        // This large area, 100..600 by 100..400, is enabled only after the wheel has been fitted.
        moveClick = new Actor();
        moveClick.setBounds(100, 100, 500, 300);
        moveClick.addListener(new MoveListener());
        moveClick.setVisible(false);

        // The drill area, 150..350 by 100..200, lies inside the move area. The move area is added
        // later and so is hit first, which means the drill area only works once the move area has
        // been removed.
        drillClik = new Actor();
        drillClik.setBounds(150, 100, 200, 100);
        drillClik.addListener(new DrillListener());
        drillClik.setVisible(false);

        windowItemDrill = new WindowItem();
        drill = new Drill();
        drill.setPosition(190, 120);
        drill.setSize(420, 230);
        groupWindowItemDrill = new Group();
        groupWindowItemDrill.setVisible(false);
        groupWindowItemDrill.addActor(windowItemDrill);
        groupWindowItemDrill.addActor(drill);
        windowItemDrill.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemDrill.addListener(new WindowItemDrillListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children are hit first, so the two item windows, added last, lie over every hit
        // area and the back button while they are shown.
        addActor(groupBGImage);
        addActor(drillClik);
        addActor(moveClick);
        addActor(shotClick);
        addActor(wheelClik);
        addActor(backButton);
        addActor(groupWindowItemDrill);
        addActor(groupWindowItemShot);

        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromCanon();
        }
    }

    private class WindowItemShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            // Adds a new Shot, redraws the slot group and detaches the window for good.
            groupWindowItemShot.setVisible(false);
            itemsSlot.add(new Shot());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemShot.remove();
        }
    }

    private class ShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fading 21 out over 0.5 seconds uncovers the layers beneath it.
            backgroundScene21.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemShot.setVisible(true);
            shotClick.remove();
        }
    }

    private class WindowItemDrillListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            groupWindowItemDrill.setVisible(false);
            itemsSlot.add(new Drill());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemDrill.remove();
        }
    }

    private class DrillListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Image 24 was faded in by MoveListener; fading it out again and opening the drill
            // window happens only once, because the drill area is removed.
            backgroundScene24.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemDrill.setVisible(true);
            drillClik.remove();
        }
    }

    private class MoveListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            // Both overlays fade in over 0.5 seconds, and the timer removes 22 after the same
            // delay, so 22 goes only once it is covered. The move area is then removed, the drill
            // area is enabled and the room view is updated through setBackgroundScene14.
            backgroundScene23.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
            backgroundScene24.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
            // drop the old background once the fade-in has finished
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    backgroundScene22.remove();
                }
            }, 0.5f);
            moveClick.remove();
            drillClik.setVisible(true);
            Level1Scene.getRoomView().setBackgroundScene14();
        }
    }


    private class WheelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            // only the wheel from the inventory fits the cannon
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Wheel")) {
                // The test matches the selected item's exact class and skips a null selection. On
                // a match, the wheel leaves the slots, 22 fades in over 20, and 20 is removed once
                // the 0.5 second fade has finished.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                backgroundScene22.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        backgroundScene20.remove();
                    }
                }, 0.5f);
                // Removing this area means the wheel can be fitted only once. It also lets the
                // move area, shown next and lying under this one where they overlap, receive those
                // clicks.
                wheelClik.remove();
                moveClick.setVisible(true);

            }
        }
    }
}
