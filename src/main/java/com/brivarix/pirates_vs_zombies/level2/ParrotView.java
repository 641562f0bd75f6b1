/*
 * A close-up location of level 2 where handing over a Stone20 yields a key. It starts hidden and
 * at alpha 0 so that Level2Scene.toParrot can fade it in. Tapping the key area with Stone20
 * selected removes the stone from the inventory, plays the parrot sound, fades out the top
 * background and, after 1.5 seconds, shows a window with a Key20. Tapping that window adds a new
 * Key20 to the inventory and removes the window. The back button calls Level2Scene.backFromParrot.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene150;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene151;
import com.brivarix.pirates_vs_zombies.level2.item.Key20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class ParrotView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    private Image backgroundScene150;
    private Image backgroundScene151;

    private Group groupBGImage;

    private Actor keyClick;

    private final WindowItem windowItemKey;

    private final Key20 key;

    private final Group groupWindowItemKey;

    private final ImageButton backButton;

    public ParrotView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        backgroundScene150 = new BackgroundScene150().getBackgroud();
        backgroundScene151 = new BackgroundScene151().getBackgroud();

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene150);
        // backgroundScene151 is drawn above backgroundScene150, so fading it out in KeyListener
        // reveals the image beneath.
        groupBGImage.addActor(backgroundScene151);


        keyClick = new Actor();
        // An invisible actor used only as a 200x150 tap area at (300, 100).
        keyClick.setBounds(300, 100, 200, 150);
        keyClick.addListener(new KeyListener());


        windowItemKey = new WindowItem();

        key = new Key20();
        key.setPosition(190, 120);
        key.setSize(420, 230);

        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);
        windowItemKey.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemKey.addListener(new WindowItemKeyListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(keyClick);
        addActor(backButton);
        // Added last so the key window is drawn above the back button and, while visible, its
        // full-screen WindowItem catches taps meant for anything beneath.
        addActor(groupWindowItemKey);
        setVisible(false);
        addAction(Actions.alpha(0));
    }

    private class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            // A fresh Key20 goes into the inventory rather than the displayed one. The panel is
            // then redrawn and the window removed, so the key can be taken only once.
            itemsSlot.add(new Key20());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemKey.remove();
        }
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromParrot();
        }
    }

    private class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The selected item is matched by the exact string of its class name; with no item or
            // any other item selected, the tap does nothing.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Stone20")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                MyGdxGame.getInstance().getSound().parrot();
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().pickItemPlay();
                        groupWindowItemKey.setVisible(true);
                    }
                }, 1.5f);
                backgroundScene151.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),
                        Actions.visible(false)));
                // Removing the tap area prevents a second trade.
                keyClick.remove();
            }
        }
    }
}
