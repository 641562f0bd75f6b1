/*
 * Drives a two-step puzzle on the book close-up using the item currently held in the shared Slot.
 * Only backgroundScene90 shows at first. Tapping the candle area while holding a Candle consumes
 * it, fades in scene 91 and enables the stamp area at the same spot. Tapping that area while
 * holding a Stamp consumes it, fades in scene 92, and two seconds later swaps 92 for 93. The view
 * starts hidden at alpha 0, and the back button returns through Level4Scene.backFromBook.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene90;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene91;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene92;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene93;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class BookView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    /**
     * Slot holds the currently selected item; both tap listeners read it to decide whether a tap
     * counts.
     */
    private Slot slot = Slot.getInstance();
    private Image backgroundScene90 = new BackgroundScene90().getBackgroud();
    private Image backgroundScene91 = new BackgroundScene91().getBackgroud();
    private Image backgroundScene92;
    private Image backgroundScene93;
    private Group groupBGImage;

    private final Actor candleClick;
    private final Actor stampClick;

    private final ImageButton backButton;

    public BookView() {
        // The view hides overlays 91–93 at alpha 0 so each can later fade in from fully
        // transparent; only 90 is shown at start.
        backgroundScene91.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene92 = new BackgroundScene92().getBackgroud();
        backgroundScene92.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene93 = new BackgroundScene93().getBackgroud();
        backgroundScene93.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene90);
        groupBGImage.addActor(backgroundScene91);
        groupBGImage.addActor(backgroundScene92);
        groupBGImage.addActor(backgroundScene93);

        candleClick = new Actor();
        // The candle and stamp areas share the same bounds (x 200–600, y 70–370).
        candleClick.setBounds(200, 70, 400, 300);
        candleClick.addListener(new CandleListener());

        stampClick = new Actor();
        stampClick.setBounds(200, 70, 400, 300);
        stampClick.addListener(new StampListener());
        // The stamp area stays hidden, so it takes no taps until CandleListener reveals it.
        stampClick.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // stampClick is added before candleClick, so the candle area sits on top. Only after
        // candleClick is removed can the stamp area be hit.
        addActor(groupBGImage);
        addActor(stampClick);
        addActor(candleClick);
        addActor(backButton);

        // The view starts hidden with alpha set to 0 at once.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromBook();
        }
    }

    /**
     * The check compares getClass().toString(), which is "class " plus the fully qualified name.
     * Only an object whose runtime class is exactly level4.item.Stamp passes; subclasses do not. A
     * tap with no item or another item does nothing.
     */
    private class StampListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && slot.getItem().getClass().
                    toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Stamp")) {
                // Takes the selected item out of both slot groups, so the stamp is used up once
                // applied.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                backgroundScene92.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                stampClick.remove();
                // Timing from the tap at t = 0: scene 92 fades in by t = 0.5 s. At t = 2 s the
                // task fades 92 out and fades 93 in, both over 0.5 s, ending at t = 2.5 s. libGDX
                // Timer runs the task on the main loop thread, so touching actors here is fine.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        backgroundScene92.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                        backgroundScene93.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                    }
                }, 2);
            }
        }
    }

    /**
     * The same pattern as StampListener, keyed on the exact class level4.item.Candle.
     */
    private class CandleListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && slot.getItem().getClass().
                    toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Candle")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                backgroundScene91.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                // Removing the candle area and unhiding the stamp area lets the next tap at that
                // spot reach StampListener.
                candleClick.remove();
                stampClick.setVisible(true);
            }
        }
    }
}
