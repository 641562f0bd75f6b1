/*
 * Builds the chest close-up as a hidden scene2d group with stacked background layers, invisible
 * click areas and two full-screen item windows. Clicking the chest while the Slot singleton holds
 * a Key31 fades in the opened layers and enables the hat and hook areas. Picking either item fades
 * its layer out and shows its window. Clicking that window adds a fresh item to ItemsSlot, redraws
 * Level3Scene.groupSlot1 and discards the window.
 */
package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene41;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene42;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene43;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene44;
import com.brivarix.pirates_vs_zombies.level3.item.Hat;
import com.brivarix.pirates_vs_zombies.level3.item.Hook;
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

public class ChesterView extends Group {

    /**
     * Both singletons are fetched once at construction: itemsSlot receives picked-up items, and
     * slot is queried through getItem() when the chest area is clicked.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene41 = new BackgroundScene41().getBackgroud();
    private Image backgroundScene42 = new BackgroundScene42().getBackgroud();
    private Image backgroundScene43;
    private Image backgroundScene44;

    private Group groupBGImage;

    private final Actor chesterClick;

    private final Actor hatClick;
    private final WindowItem windowItemHat;
    private final Hat hat;
    private final Group groupWindowItemHat;

    private final Actor hookClick;
    private final WindowItem windowItemHook;
    private final Hook hook;
    private final Group groupWindowItemHook;

    private final ImageButton backButton;

    public ChesterView() {
        // Overlays start hidden and fully transparent; unlocking later fades them in.
        backgroundScene42.addAction(sequence(visible(false), alpha(0)));

        backgroundScene43 = new BackgroundScene43().getBackgroud();
        backgroundScene43.addAction(sequence(visible(false), alpha(0)));

        backgroundScene44 = new BackgroundScene44().getBackgroud();
        backgroundScene44.addAction(sequence(visible(false), alpha(0)));

        groupBGImage = new Group();
        // Children draw in the order added, so 42 and 43 sit above 44, which sits above 41; fading
        // 42 or 43 out after a pickup leaves 44 showing beneath.
        groupBGImage.addActor(backgroundScene41);
        groupBGImage.addActor(backgroundScene44);
        groupBGImage.addActor(backgroundScene42);
        groupBGImage.addActor(backgroundScene43);

        chesterClick = new Actor();
        // Invisible click area spanning x 250..650, y 200..400, which overlaps the hat box
        // (400..550, 300..420) and the hook box (250..400, 300..420); it is removed on unlock so
        // those can receive clicks.
        chesterClick.setBounds(250, 200, 400, 200);
        chesterClick.addListener(new ChesterListener());

        hatClick = new Actor();
        hatClick.setBounds(400, 300, 150, 120);
        hatClick.addListener(new HatListener());
        // Hidden actors take no clicks, so the hat area stays inert until the chest opens.
        hatClick.setVisible(false);

        windowItemHat = new WindowItem();
        hat = new Hat();
        hat.setPosition(190, 120);
        hat.setSize(420, 230);
        groupWindowItemHat = new Group();
        groupWindowItemHat.setVisible(false);
        groupWindowItemHat.addActor(windowItemHat);
        groupWindowItemHat.addActor(hat);
        // The window spans the whole screen, so a click anywhere while it is shown reaches
        // WindowItemHatListener on its group.
        windowItemHat.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemHat.addListener(new WindowItemHatListener());


        hookClick = new Actor();
        hookClick.setBounds(250, 300, 150, 120);
        hookClick.addListener(new HookListener());
        hookClick.setVisible(false);

        windowItemHook = new WindowItem();
        hook = new Hook();
        hook.setPosition(190, 120);
        hook.setSize(420, 230);
        groupWindowItemHook = new Group();
        groupWindowItemHook.setVisible(false);
        groupWindowItemHook.addActor(windowItemHook);
        groupWindowItemHook.addActor(hook);
        windowItemHook.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemHook.addListener(new WindowItemHookListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children are drawn above and hit-tested first, so the item windows, added last,
        // catch clicks while visible, and chesterClick wins over the hat and hook areas.
        addActor(groupBGImage);
        addActor(hookClick);
        addActor(hatClick);
        addActor(chesterClick);
        addActor(backButton);
        addActor(groupWindowItemHat);
        addActor(groupWindowItemHook);

        // alpha(0.0f, 0.0f) sets zero alpha on the next act, so whatever shows this view must
        // restore both visibility and alpha.
        setVisible(false);
        addAction(alpha(0.0f, 0.0f));

    }


    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromChester();
        }
    }

    private class ChesterListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The null check runs first so getClass is never called on an empty slot; an empty
            // slot or any other item plays the locked sound.
            if (slot.getItem()!=null) {
                // Class.toString gives the word class, a space and the fully qualified name, so
                // only an exact Key31 instance matches, not a subclass.
                if  (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Key31")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                    // Each overlay is made visible before its alpha rises to 1 over 0.5 seconds,
                    // so the fade is seen.
                    backgroundScene44.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                    backgroundScene42.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                    backgroundScene43.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                    // Removing the chest area makes the unlock one-shot and uncovers the hat and
                    // hook areas in hit order.
                    chesterClick.remove();
                    hookClick.setVisible(true);
                    hatClick.setVisible(true);
                    Level3Scene.getRoomView().setBackgroundScene16();
                    MyGdxGame.getInstance().getSound().openLockDoor();
                } else {
                    MyGdxGame.getInstance().getSound().lockDoor();
                }
            } else {
                MyGdxGame.getInstance().getSound().lockDoor();
            }
        }
    }

    private class WindowItemHatListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemHat.setVisible(false);
            // A new Hat is added rather than the displayed hat actor, which stays inside the
            // window group being discarded.
            itemsSlot.add(new Hat());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            // Removing the hidden group makes the pickup one-shot.
            groupWindowItemHat.remove();
        }
    }

    private class HatListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Alpha drops to 0 over 0.5 seconds and only then is the layer set invisible, so the
            // fade-out stays visible.
            backgroundScene42.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemHat.setVisible(true);
            // Removing the area stops a second click from reopening the window.
            hatClick.remove();
        }
    }

    private class WindowItemHookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemHook.setVisible(false);
            // Mirrors the hat window: a fresh Hook goes into ItemsSlot, the slot row is redrawn,
            // and the window is detached.
            itemsSlot.add(new Hook());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemHook.remove();
        }
    }

    private class HookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene43.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemHook.setVisible(true);
            hookClick.remove();
        }
    }




}
