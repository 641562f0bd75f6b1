/*
 * Runs a close-up in which the player uses an item to start a fire, then collects a torch.
 * Clicking the startFireClik area while the selected Slot item is exactly Furfur consumes it and
 * plays a timed sequence. The image backgroundScene23 slides in, backgroundScene22 fades in with a
 * sound, backgroundScene23 slides out, and torchClick becomes clickable. Clicking torchClick opens
 * the torch window, and clicking that window adds a Torch2 to ItemsSlot. The group starts hidden
 * and fully transparent, so Level2Scene must show it and fade it in.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene20;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene21;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene22;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene23;
import com.brivarix.pirates_vs_zombies.level2.item.Torch2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

/**
 * Each hit area can be clicked only once, because its listener removes the actor after it
 * succeeds.
 */
public class FireView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene20;
    private Image backgroundScene21;
    private Image backgroundScene22;
    private Image backgroundScene23;
    private Group groupBGImage;
    /**
     * Same bounds as startFireClik; it stays hidden, so it ignores clicks, until the fire sequence
     * starts.
     */
    private final Actor torchClick;
    private final WindowItem windowItemTorch;
    private final Torch2 torch;
    private final Group groupWindowItemTorch;
    private Actor startFireClik;
    private final ImageButton backButton;

    public FireView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene20 = new BackgroundScene20().getBackgroud();
        backgroundScene21 = new BackgroundScene21().getBackgroud();
        backgroundScene22 = new BackgroundScene22().getBackgroud();
        // Instant actions, applied on the first act, so this overlay starts fully transparent and
        // hidden until StartFireListener fades it in.
        backgroundScene22.addAction(sequence(alpha(0), visible(false)));
        backgroundScene23 = new BackgroundScene23().getBackgroud();
        // Moved 425 units below its place so that the moveTo(0, 0, 1) in StartFireListener slides
        // it up into view over one second.
        backgroundScene23.addAction(sequence(alpha(0), visible(false), Actions.moveBy(0, -425)));

        // Add order is draw order: backgroundScene23 is drawn on top of backgroundScene22, which
        // is on top of backgroundScene21 and backgroundScene20.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene20);
        groupBGImage.addActor(backgroundScene21);
        groupBGImage.addActor(backgroundScene22);
        groupBGImage.addActor(backgroundScene23);

        torchClick = new Actor();
        // A plain Actor draws nothing but still receives clicks inside its bounds while visible,
        // so it works as an invisible button.
        torchClick.setBounds(350, 10, 150, 390);
        torchClick.setVisible(false);
        torchClick.addListener(new TorchListener());

        windowItemTorch = new WindowItem();
        torch = new Torch2();
        torch.setPosition(190, 120);
        torch.setSize(420, 230);

        groupWindowItemTorch = new Group();
        groupWindowItemTorch.setVisible(false);
        groupWindowItemTorch.addActor(windowItemTorch);
        groupWindowItemTorch.addActor(torch);

        // The window fills the screen, so a click anywhere closes it while it is open.
        windowItemTorch.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemTorch.addListener(new WindowItemTorchListener());

        startFireClik = new Actor();
        startFireClik.setBounds(350, 10, 150, 390);
        startFireClik.addListener(new StartFireListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Children added later are drawn above earlier ones and are hit-tested first, so the torch
        // window added last blocks the back button and both hit areas while it is visible.
        addActor(groupBGImage);
        addActor(startFireClik);
        addActor(torchClick);
        addActor(backButton);
        addActor(groupWindowItemTorch);
        setVisible(false);
        // A zero-duration alpha action sets the group's alpha to 0 on its next act, so a later
        // fade-in starts from fully transparent.
        addAction(alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromFire();
        }
    }

    private class TorchListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades backgroundScene22 and backgroundScene21 out over 0.5 s and then hides them,
            // leaving backgroundScene20 as the backdrop behind the window.
            backgroundScene22.addAction(sequence(alpha(0f, 0.5f), visible(false)));
            backgroundScene21.addAction(sequence(alpha(0f, 0.5f), visible(false)));
            groupWindowItemTorch.setVisible(true);
            torchClick.remove();
        }
    }

    private class WindowItemTorchListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemTorch.setVisible(false);
            // A fresh Torch2 goes into the inventory; the one shown in the window leaves with the
            // window group on the next line.
            itemsSlot.add(new Torch2());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemTorch.remove();
        }
    }

    private class StartFireListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Matches by comparing getClass().toString() with the text "class " plus the full
                // class name, so only that exact class passes, not a subclass. With no item
                // selected, or any other item, the handler returns and the scene is unchanged.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Furfur"))
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                else
                    return;
            } else return;
            // Timeline from the click: 0–1 s backgroundScene23 slides up to (0, 0); at 2 s
            // backgroundScene22 fades in over 0.5 s with the sound; at 3 s backgroundScene23
            // slides 425 units down over 1 s and is then removed from groupBGImage.
            backgroundScene23.addAction(sequence(alpha(1), visible(true), moveTo(0, 0, 1)));
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    backgroundScene22.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                    MyGdxGame.getInstance().getSound().torchFire();
                }
            }, 2f);
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    backgroundScene23.addAction(sequence(Actions.moveBy(0, -425, 1), Actions.removeActor()));
                }
            }, 3f);
            // The start area is removed at once, so repeated clicks during the timers cannot
            // consume a second item; torchClick, at the same bounds, now takes the clicks.
            startFireClik.remove();
            torchClick.setVisible(true);
        }
    }

}
