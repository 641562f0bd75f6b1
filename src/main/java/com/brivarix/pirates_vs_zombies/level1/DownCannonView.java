/*
 * Runs a cannon scene where a key sits behind layer 41. Tapping the key area with a RopeHook
 * selected uses up the rope hook, fades that layer away and shows the key in a full-screen window.
 * Tapping the window adds a new Key10 to ItemsSlot, redraws the slot row in Level1Scene and
 * removes the window. The key area removes itself after its one success.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene40;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene41;
import com.brivarix.pirates_vs_zombies.level1.item.Key10;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class DownCannonView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene40 = new BackgroundScene40().getBackgroud();
    private Image backgroundScene41 = new BackgroundScene41().getBackgroud();

    private Group groupBGImage = new Group();
    {
        groupBGImage.addActor(backgroundScene40);
        // 41 is added after 40, so it draws on top and covers the key until it is faded out.
        groupBGImage.addActor(backgroundScene41);
    }
    private Actor keyClick;
    {
        keyClick = new Actor();
        keyClick.setBounds(150, 200, 100, 150);
        keyClick.addListener(new KeyListener());
    }
    private final WindowItem windowItemKey;
    {
        windowItemKey = new WindowItem();
    }
    private final Key10 key;
    {
        key = new Key10();
        key.setPosition(190, 120);
        key.setSize(420, 230);
    }
    private final Group groupWindowItemKey;
    {
        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);

        // Full-screen bounds, plus being the last child added to the view, make the window catch
        // any tap while it is visible.
        windowItemKey.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemKey.addListener(new WindowItemKeyListener());
    }
    private final ImageButton backButton;
    {
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
    }

    public DownCannonView() {

        addActor(groupBGImage);
        addActor(keyClick);
        addActor(backButton);
        addActor(groupWindowItemKey);
        // Starts hidden at zero alpha, so showing the view needs both its visibility and its alpha
        // set.
        setVisible(false);
        addAction(alpha(0));
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromDownCanon();
        }
    }

    private class WindowItemKeyListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            // A new Key10 enters the inventory. The key shown in the window is dropped along with
            // its group.
            itemsSlot.add(new Key10());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemKey.remove();
        }
    }

    private class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The pick sound plays on every tap of the key area, before the RopeHook test and
            // whether or not it passes.
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Compares the class name text with level1.item.RopeHook, so a null item or any other
            // item leaves the scene as it was.
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.RopeHook")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                // Fades over 0.5 s and then hides the layer, so 40 is what remains drawn.
                backgroundScene41.addAction(sequence(alpha(0, 0.5f), visible(false)));
                groupWindowItemKey.setVisible(true);
                keyClick.remove();
            }
        }
    }
}
