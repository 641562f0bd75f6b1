/*
 * Runs the ceiling close-up around a rope area that accepts only the Axe. Cutting the rope fades
 * in three overlay backgrounds, shows sword and key areas, and updates the room view. Each of
 * those areas fades its own overlay back out and opens a full-screen item window. Clicking the
 * window adds a new Sword or Key11 to the shared inventory. Used hit areas and windows are
 * removed, so each pick happens once.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene100;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene101;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene102;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene103;
import com.brivarix.pirates_vs_zombies.level1.item.Key11;
import com.brivarix.pirates_vs_zombies.level1.item.Sword;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CeilView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Stacked 100 to 103 in order; 101, 102 and 103 start transparent and hidden until the rope is
     * cut.
     */
    private Image backgroundScene100 = new BackgroundScene100().getBackgroud();
    private Image backgroundScene101 = new BackgroundScene101().getBackgroud();
    private Image backgroundScene102;
    private Image backgroundScene103;
    private Group groupBGImage;

    private Actor ropeClick;
    private Actor swordClick;

    private final WindowItem windowItemSword;
    private final Sword sword;
    private final Group groupWindowItemSword;

    private Actor keyClik;

    private final WindowItem windowItemKey;
    private final Actor key;
    private Group groupWindowItemKey;

    private final ImageButton backButton;

    public CeilView() {

        backgroundScene101.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene102 = new BackgroundScene102().getBackgroud();
        backgroundScene102.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene103 = new BackgroundScene103().getBackgroud();
        backgroundScene103.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene100);
        groupBGImage.addActor(backgroundScene101);
        groupBGImage.addActor(backgroundScene102);
        groupBGImage.addActor(backgroundScene103);

        // The rope area, 650..800 by 80..280, does not overlap the sword or key areas.
        ropeClick = new Actor();
        ropeClick.setBounds(650, 80, 150, 200);
        ropeClick.addListener(new RopeListener());

        // The sword area, 100..300 by 120..220, and the key area, 100..220 by 20..100, do not
        // overlap each other, and both stay hidden until the rope is cut.
        swordClick = new Actor();
        swordClick.setBounds(100, 120, 200, 100);
        swordClick.addListener(new SwordListener());
        swordClick.setVisible(false);

        windowItemSword = new WindowItem();
        sword = new Sword();
        sword.setPosition(190, 120);
        sword.setSize(420, 230);
        groupWindowItemSword = new Group();
        groupWindowItemSword.setVisible(false);
        groupWindowItemSword.addActor(windowItemSword);
        groupWindowItemSword.addActor(sword);
        windowItemSword.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemSword.addListener(new WindowItemSwordListener());

        keyClik = new Actor();
        keyClik.setBounds(100, 20, 120, 80);
        keyClik.addListener(new KeyListener());
        keyClik.setVisible(false);

        windowItemKey = new WindowItem();
        key = new Key11();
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

        // The key window is added before the sword window, so the sword window draws above it.
        // Both lie over every hit area and the back button while shown.
        addActor(groupBGImage);
        addActor(keyClik);
        addActor(swordClick);
        addActor(ropeClick);
        addActor(backButton);
        addActor(groupWindowItemKey);
        addActor(groupWindowItemSword);

        setVisible(false);
        addAction(Actions.alpha(0, 0));

    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromCeil();
        }
    }

    private class WindowItemSwordListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            // Adds a new Sword, redraws the slot group and detaches the window so it cannot
            // reopen.
            groupWindowItemSword.setVisible(false);
            itemsSlot.add(new Sword());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemSword.remove();
        }
    }

    private class SwordListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Image 102 is one of the overlays revealed by the rope cut; it fades out over 0.5
            // seconds while the sword window opens, and the area is removed so this happens once.
            backgroundScene102.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemSword.setVisible(true);
            swordClick.remove();

        }
    }

    private class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            groupWindowItemKey.setVisible(false);
            itemsSlot.add(new Key11());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemKey.remove();

        }
    }

    private class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The same pattern as the sword: overlay 103 fades out, the key window opens and the
            // key area is removed.
            backgroundScene103.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemKey.setVisible(true);
            keyClik.remove();
        }
    }

    private class RopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float posX, float posY) {

            // the rope can only be cut with the axe from the inventory
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Axe")) {
                // The test matches the selected item's exact class and skips a null selection. On
                // a match, the axe leaves the slots and all three overlays fade in together over
                // 0.5 seconds. The rope area is then removed so the cut happens once, the sword
                // and key areas are enabled, and the room view is updated through
                // setBackgroundScene11.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                MyGdxGame.getInstance().getSound().cutRopeByAxe();
                backgroundScene101.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                backgroundScene102.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                backgroundScene103.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                ropeClick.remove();
                swordClick.setVisible(true);
                keyClik.setVisible(true);
                Level1Scene.getRoomView().setBackgroundScene11();

            }
        }
    }
}
