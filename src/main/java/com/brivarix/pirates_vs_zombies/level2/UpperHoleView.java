/*
 * Builds the upper-hole close-up where a gull must be fed before its feather can be taken. Images
 * 130 and 131 show at once, while 132 and 133 start hidden at alpha 0. Using a selected Fish2 on
 * the gull hotspot consumes the fish, fades in 132 and schedules a one-second task that fades out
 * and removes 131 and 132 and reveals 133. The feather hotspot then opens a pickup overlay whose
 * click adds a Feather22 to the shared ItemsSlot, the item TableView's ink hotspot expects.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene130;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene131;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene132;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene133;
import com.brivarix.pirates_vs_zombies.level2.item.Feather22;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class UpperHoleView extends Group {
    private final Actor gull;
    private final Feather22 feather;
    /**
     * Shared inventory that receives the Feather22.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    /**
     * Shared slot whose current item GullListener tests for a Fish2.
     */
    private Slot slot = Slot.getInstance();
    private Image backgroundScene130;
    private Image backgroundScene131;
    private Image backgroundScene132;
    private Image backgroundScene133;
    private Group groupBGImage;
    private Actor featherClick;
    private final WindowItem windowItemFeather;
    private final Group groupWindowItemFeather;
    private final ImageButton backButton;

    public UpperHoleView() {
        backgroundScene130 = new BackgroundScene130().getBackgroud();
        backgroundScene131 = new BackgroundScene131().getBackgroud();
        backgroundScene132 = new BackgroundScene132().getBackgroud();
        // Alpha 0 then hidden, so the later fade-in sequences start from full transparency.
        backgroundScene132.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(false)));
        backgroundScene133 = new BackgroundScene133().getBackgroud();
        backgroundScene133.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(false)));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene130);
        groupBGImage.addActor(backgroundScene131);
        groupBGImage.addActor(backgroundScene132);
        groupBGImage.addActor(backgroundScene133);

        gull = new Actor();
        gull.setBounds(300, 90, 300, 200);
        gull.addListener(new GullListener());

        featherClick = new Actor();
        // Same bounds as gull, but added before it, so it is underneath and is reached only after
        // gull is removed.
        featherClick.setBounds(300, 90, 300, 200);
        featherClick.addListener(new FeatherListener());
        featherClick.setVisible(false);

        windowItemFeather = new WindowItem();

        feather = new Feather22();
        feather.setPosition(190, 120);
        feather.setSize(420, 230);

        groupWindowItemFeather = new Group();
        groupWindowItemFeather.setVisible(false);
        groupWindowItemFeather.addActor(windowItemFeather);
        groupWindowItemFeather.addActor(feather);

        // Full-screen window, so a click anywhere on the overlay reaches the group listener and
        // collects the feather.
        windowItemFeather.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);

        groupWindowItemFeather.addListener(new WindowItemFeatherListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        addActor(groupBGImage);
        addActor(featherClick);
        addActor(gull);
        addActor(backButton);
        // Added last so the overlay draws above and blocks the hotspots while visible.
        addActor(groupWindowItemFeather);
        setVisible(false);
        addAction(Actions.alpha(0f,0f));
    }

    private class ButtonListener extends ChangeListener{
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromUpperHole();
        }
    }

    private class WindowItemFeatherListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemFeather.setVisible(false);
            // A new Feather22 is stored, the slot items are redrawn, and the overlay group is
            // removed so it cannot reopen.
            itemsSlot.add(new Feather22());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemFeather.remove();
        }
    }

    private class FeatherListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades out image 133 in case the timer has already shown it; if not, it stays hidden.
            backgroundScene133.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemFeather.setVisible(true);
            featherClick.remove();

        }
    }

    private class GullListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only an exact Fish2 class match in the slot counts; anything else, or an empty slot,
            // leaves the gull in place.
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Fish2")){
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                backgroundScene132.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                // after a second the gull flies off and the feather is shown
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // removeActor drops both images from groupBGImage after their 0.5 s fade,
                        // so they never draw again.
                        backgroundScene131.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.removeActor()));
                        backgroundScene132.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.removeActor()));
                        // A feather already taken in that second stays gone.
                        if (featherClick.hasParent()) {
                            backgroundScene133.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                        }
                    }
                }, 1);
                // The feather hotspot is enabled at once, not after the one-second delay, so it
                // can be clicked before image 133 fades in.
                featherClick.setVisible(true);
                // Removing the gull uncovers featherClick, which has the same bounds, and stops
                // the fish check from running again.
                gull.remove();
            }
        }
    }
}
