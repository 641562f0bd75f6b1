/*
 * Runs a chest scene as chains of tap areas where each step unlocks the next: a Key11 in the
 * selected slot opens the lock, a further tap opens the chest, and another tap takes the coin. A
 * separate chain puts a Rope on the hook, which reveals a rope hook that can then be taken. Each
 * successful step fades a background layer in or out, removes its own tap area so it cannot fire
 * again, and shows the next area. Taking an item opens a full-screen window, and tapping that
 * window adds a fresh item to ItemsSlot, redraws the slot row in Level1Scene and removes the
 * window.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene50;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene51;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene52;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene53;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene54;
import com.brivarix.pirates_vs_zombies.level1.item.Coin;
import com.brivarix.pirates_vs_zombies.level1.item.RopeHook;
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

public class ChestView extends Group {

    /**
     * Shared singletons: taken items are added to itemsSlot, while slot.getItem() is the item that
     * the lock and hook taps test.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene50 = new BackgroundScene50().getBackgroud();
    private Image backgroundScene51 = new BackgroundScene51().getBackgroud();
    {
        // Starts fully transparent and hidden, since these actions run on the first act.
        // LockListener later fades it in, and CoinListener fades it out again.
        backgroundScene51.addAction(sequence(alpha(0f), visible(false)));
    }

    private Image backgroundScene52;
    {
        // Unlike 51, 53 and 54, this layer starts visible. RopeHookListener later fades it out
        // together with 53.
        backgroundScene52 = new BackgroundScene52().getBackgroud();
    }
    private Image backgroundScene53;
    {
        backgroundScene53 = new BackgroundScene53().getBackgroud();
        backgroundScene53.addAction(sequence(alpha(0f), visible(false)));
    }
    private Image backgroundScene54;
    {
        backgroundScene54 = new BackgroundScene54().getBackgroud();
        backgroundScene54.addAction(sequence(alpha(0f), visible(false)));
    }

    private Group groupBGImage;
    {
        // Children draw in the order they are added, so 50 is the base and 54 lies above every
        // other layer. A layer hidden by its actions lets the layers beneath it show through.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene50);
        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(backgroundScene52);
        groupBGImage.addActor(backgroundScene53);
        groupBGImage.addActor(backgroundScene54);
    }

    private Actor lockClick;
    {
        lockClick = new Actor();
        // Has the same x and y as chestOpen but is 60 units shorter. chestOpen stays hidden until
        // this area is removed, so the two never compete for a tap.
        lockClick.setBounds(440, 80, 300, 120);
        lockClick.addListener(new LockListener());
    }

    private Actor chestOpen;
    {
        chestOpen = new Actor();
        chestOpen.setBounds(440, 80, 300, 180);
        chestOpen.addListener(new ChestOpenListener());
        chestOpen.setVisible(false);
    }

    private Actor coinClick;
    {
        coinClick = new Actor();
        coinClick.setBounds(440, 130, 300, 200);
        coinClick.addListener(new CoinListener());
        coinClick.setVisible(false);
    }

    private final WindowItem windowItemCoin;
    {
        windowItemCoin = new WindowItem();
    }
    private final Coin coin;
    {
        coin = new Coin();
        coin.setPosition(190, 120);
        coin.setSize(420, 230);
    }
    private final Group groupWindowItemCoin;
    {
        groupWindowItemCoin = new Group();
        groupWindowItemCoin.setVisible(false);
        groupWindowItemCoin.addActor(windowItemCoin);
        groupWindowItemCoin.addActor(coin);

        // The window covers the whole screen, and its group is added to the view last. While
        // visible it therefore sits above every tap area and takes any tap that closes it.
        windowItemCoin.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemCoin.addListener(new WindowItemCoinListener());
    }

    private Actor hookClik;
    {
        hookClik = new Actor();
        // Active from the start and independent of the lock chain. Its hidden follow-up,
        // ropeHookClik, is wider and lower at 130,20,400,120.
        hookClik.setBounds(130, 50, 150, 100);
        hookClik.addListener(new HookListener());
    }

    private Actor ropeHookClik;
    {
        ropeHookClik = new Actor();
        ropeHookClik.setBounds(130, 20, 400, 120);
        ropeHookClik.addListener(new RopeHookListener());
        ropeHookClik.setVisible(false);
    }

    private final WindowItem windowItemRopeHook;
    {
        windowItemRopeHook = new WindowItem();
    }
    private final Actor ropeHook;
    {
        ropeHook = new RopeHook();
        ropeHook.setPosition(190, 120);
        ropeHook.setSize(420, 230);
    }
    private Group groupWindowItemRopeHook;
    {
        groupWindowItemRopeHook = new Group();
        groupWindowItemRopeHook.setVisible(false);
        groupWindowItemRopeHook.addActor(windowItemRopeHook);
        groupWindowItemRopeHook.addActor(ropeHook);

        windowItemRopeHook.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemRopeHook.addListener(new WindowItemRopeHookListener());
    }

    private final ImageButton backButton;
    {
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
    }

    public ChestView() {

        // Later children are hit-tested first. The two item windows come last so they stay on top,
        // and the back button lies above all tap areas.
        addActor(groupBGImage);
        addActor(ropeHookClik);
        addActor(coinClick);
        addActor(hookClik);
        addActor(chestOpen);
        addActor(lockClick);
        addActor(backButton);
        addActor(groupWindowItemRopeHook);
        addActor(groupWindowItemCoin);
        // The view starts hidden at zero alpha, so showing it needs both visibility and alpha
        // raised.
        setVisible(false);
        addAction(alpha(0));

    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromChest();
        }
    }

    private class WindowItemCoinListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemCoin.setVisible(false);
            // A new Coin goes into the inventory. The coin drawn in the window stays in the window
            // group and is discarded with it.
            itemsSlot.add(new Coin());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemCoin.remove();
        }
    }

    private class CoinListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // alpha(0, 0.5f) fades the layer over half a second before visible(false) hides it, so
            // the fade is seen and the hidden layer then stops drawing.
            backgroundScene51.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemCoin.setVisible(true);
            coinClick.remove();
        }
    }

    private class WindowItemRopeHookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRopeHook.setVisible(false);
            // As with the coin, a new RopeHook instance is stored and the one shown in the window
            // is dropped with its group.
            itemsSlot.add(new RopeHook());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemRopeHook.remove();
        }
    }

    private class RopeHookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Both hook layers fade out together, which leaves 50 and, if already faded in, the
            // chest layers visible beneath.
            backgroundScene52.addAction(sequence(alpha(0, 0.5f), visible(false)));
            backgroundScene53.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemRopeHook.setVisible(true);
            ropeHookClik.remove();
        }
    }

    private class HookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Matches on the text of the item's class, so only an item whose class is exactly
            // level1.item.Rope passes. A null item or any other item makes the tap do nothing.
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Rope")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                // visible(true) must come first so the 0.5 s fade to full alpha is drawn, starting
                // from the alpha 0 set by the layer's initializer.
                backgroundScene53.addAction(sequence(visible(true), alpha(1, 0.5f)));
                hookClik.remove();
                ropeHookClik.setVisible(true);
            }
        }
    }

    private class ChestOpenListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // No item check here: this area only becomes visible after LockListener succeeds. The
            // tap fades in 54, which sits above all other layers.
            backgroundScene54.addAction(sequence(visible(true), alpha(1, 0.5f)));
            chestOpen.remove();
            coinClick.setVisible(true);
        }
    }

    private class LockListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Uses the same class-name test as the hook, here against Key11. On success the key
            // leaves the slots before the lock sound plays.
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level1.item.Key11")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                MyGdxGame.getInstance().getSound().openLockDoor();
                backgroundScene51.addAction(sequence(visible(true), alpha(1, 0.5f)));
                lockClick.remove();
                // Hands over to chestOpen, whose bounds overlap this area's, now that lockClick is
                // gone.
                chestOpen.setVisible(true);
            }
        }
    }
}
