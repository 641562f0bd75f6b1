/*
 * Runs a close-up chest scene in level 5 that hands out a wheel item in three stages. At first
 * only the base background and a box hotspot are live, and clicking the box reveals a panel.
 * setParolOk then fades in two more background layers, drops the box hotspot and panel, and arms
 * the wheel hotspot. Clicking the wheel hides one layer and opens a full-screen item window.
 * Clicking that window puts a new STWeel into the inventory, redraws the slots and removes the
 * window for good.
 */
package com.brivarix.pirates_vs_zombies.level5;

import static com.brivarix.pirates_vs_zombies.level5.Level5Scene.groupSlot1;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.control.panel.Panel53;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene130;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene131;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene132;
import com.brivarix.pirates_vs_zombies.level5.item.STWeel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Group holding every actor of the chest close-up, which starts hidden and fully transparent.
 */
public class Chester4View extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    /**
     * Background layers stacked in one group: 130 is always drawn, while 131 and 132 start hidden
     * and only fade in from setParolOk.
     */
    private Image backgroundScene130;
    private Image backgroundScene131;
    private Image backgroundScene132;

    private Group groupBGImage;
    private final Panel53 panel;
    /**
     * Invisible hit areas with the same bounds, so which one reacts depends only on child order
     * and visibility.
     */
    private final Actor boxClick;
    private final Actor wheelClick;
    private final WindowItem windowItemWheel;
    private final STWeel wheel;
    /**
     * Pairs the full-screen window with the wheel picture so both show, take the click and leave
     * together.
     */
    private final Group groupWindowItemWheel;
    private final ImageButton backButton;


    public Chester4View() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        backgroundScene130 = new BackgroundScene130().getBackgroud();

        backgroundScene131 = new BackgroundScene131().getBackgroud();
        // Hiding the layer and setting alpha to 0 at once means the later alpha(1, 0.5f) fade
        // really starts from transparent.
        backgroundScene131.addAction(sequence(visible(false), alpha(0)));

        backgroundScene132 = new BackgroundScene132().getBackgroud();
        backgroundScene132.addAction(sequence(visible(false), alpha(0)));


        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene130);
        groupBGImage.addActor(backgroundScene131);
        groupBGImage.addActor(backgroundScene132);

        panel = new Panel53();
        panel.setVisible(false);

        boxClick = new Actor();
        boxClick.setBounds(100, 20, 600, 370);
        boxClick.addListener(new BoxListener());

        wheelClick = new Actor();
        // Covers the same 600x370 area as boxClick but stays invisible until setParolOk, so hits
        // pass it by until then.
        wheelClick.setBounds(100, 20, 600, 370);
        wheelClick.addListener(new WheelListener());
        wheelClick.setVisible(false);

        windowItemWheel = new WindowItem();
        wheel = new STWeel();
        wheel.setPosition(190, 120);
        wheel.setSize(420, 230);
        groupWindowItemWheel = new Group();
        groupWindowItemWheel.setVisible(false);
        groupWindowItemWheel.addActor(windowItemWheel);
        groupWindowItemWheel.addActor(wheel);
        // A full-screen window catches a click anywhere, so any tap while the wheel is shown
        // collects it.
        windowItemWheel.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemWheel.addListener(new WindowItemWheelListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        addActor(groupBGImage);
        // wheelClick goes in before boxClick, so the box hotspot sits on top and takes hits while
        // it is still attached. Both window groups come last, so they also cover the back button.
        addActor(wheelClick);
        addActor(boxClick);
        addActor(backButton);
        addActor(panel);
        addActor(groupWindowItemWheel);


        // The view starts invisible with alpha 0, and making it show is left to code outside this
        // class.
        setVisible(false);
        addAction(alpha(0, 0));
    }

    /**
     * Switches the chest to its open state. The box hotspot and panel are detached rather than
     * hidden, so this path runs one way, and the room view's background changes to match.
     */
    public void setParolOk() {
        backgroundScene131.addAction(sequence(visible(true), alpha(1, 0.5f)));
        backgroundScene132.addAction(sequence(visible(true), alpha(1, 0.5f)));
        boxClick.remove();
        panel.remove();
        wheelClick.setVisible(true);
        Level5Scene.getRoomView().setBackgroundScene16();
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backChester4View();
        }
    }

    /**
     * Collects the wheel. A new STWeel goes to the inventory, and the displayed one is dropped
     * along with its group.
     */
    private class WindowItemWheelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemWheel.setVisible(false);
            itemsSlot.add(new STWeel());
            // Redraws groupSlot1 right away so the new item shows up in the slot bar.
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
            groupWindowItemWheel.remove();
        }
    }

    /**
     * Runs only after setParolOk makes wheelClick visible. It fades layer 132 out over 0.5 s and
     * removes itself, so the wheel can be picked up once.
     */
    private class WheelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene132.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemWheel.setVisible(true);
            wheelClick.remove();
        }
    }

    private class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            panel.setVisible(true);
        }
    }
}
