/*
 * Builds the table close-up as a puzzle chain of stacked background images and invisible click
 * hotspots, all made in the constructor and driven by the inner listeners. Image 60 shows at once,
 * while 61–64 start hidden at alpha 0 and fade in as steps are solved. Clicking the barrel shows
 * the code panel, and the public setParolOk then clears panel and barrel, fades in 61 and 62 and
 * enables the Furfur hotspot. Picking up the Furfur, then using a Feather22 on the ink hotspot,
 * unlocks a Feather whose pickup enables the paper hotspot, where that Feather is consumed. Picked
 * items go to the shared ItemsSlot, and needed items are read from the shared Slot.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene60;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene61;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene62;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene63;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene64;
import com.brivarix.pirates_vs_zombies.level2.item.Feather;
import com.brivarix.pirates_vs_zombies.level2.item.Furfur;
import com.brivarix.pirates_vs_zombies.level2.panel.Panel20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TableView extends Group {
    /**
     * Invisible hotspot over the barrel; it has no drawing of its own, only bounds and a listener.
     */
    private final Actor barel;
    private final Panel20 panel;
    private final Feather feather;
    private final Furfur furfur;
    private Actor chestOpen;
    /**
     * Shared inventory singleton that receives every item picked up on this screen.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    /**
     * Shared slot singleton; its current item is what the hotspots test and consume.
     */
    private Slot slot = Slot.getInstance();

    private Actor furfurClick;
    private Actor incClik;
    private Actor paperClick;
    private Actor featherClick;
    private Image backgroundScene60;
    private Image backgroundScene61;
    private Image backgroundScene62;
    private Image backgroundScene63;
    private Image backgroundScene64;
    private Group groupBGImage;
    private Group groupWindowItemRopeHook;
    private final WindowItem windowItemFurfur;
    private final Group groupWindowItemFurufur;
    private final WindowItem windowItemFeather;
    private final Group groupWindowItemFeather;
    private final ImageButton backButton;


    public TableView() {
        backgroundScene60 = new BackgroundScene60().getBackgroud();
        backgroundScene61 = new BackgroundScene61().getBackgroud();
        // Alpha 0 first, then hidden, so each later visible(true) plus alpha(1, t) sequence fades
        // in from full transparency instead of popping in.
        backgroundScene61.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(false)));
        backgroundScene62 = new BackgroundScene62().getBackgroud();
        backgroundScene62.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(false)));
        backgroundScene63 = new BackgroundScene63().getBackgroud();
        backgroundScene63.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(false)));
        backgroundScene64 = new BackgroundScene64().getBackgroud();
        backgroundScene64.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(false)));
        // Images added later draw on top, so 64 covers 63, which covers 62, and so on.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene60);
        groupBGImage.addActor(backgroundScene61);
        groupBGImage.addActor(backgroundScene62);
        groupBGImage.addActor(backgroundScene63);
        groupBGImage.addActor(backgroundScene64);

        barel = new Actor();
        // Same bounds as furfurClick, and barel is added after it, so barel takes the clicks on
        // this area until setParolOk removes it.
        barel.setBounds(200, 100, 200, 150);
        barel.addListener(new BarelOpenListener());

        panel = new Panel20();
        panel.setVisible(false);

        furfurClick = new Actor();
        furfurClick.setBounds(200, 100, 200, 150);
        // Hidden actors get no hits, so this hotspot stays dead until setParolOk shows it.
        furfurClick.setVisible(false);
        furfurClick.addListener(new FurfurListener());

        windowItemFurfur = new WindowItem();

        furfur = new Furfur();
        furfur.setPosition(190, 120);
        furfur.setSize(420, 230);


        groupWindowItemFurufur = new Group();
        groupWindowItemFurufur.setVisible(false);
        groupWindowItemFurufur.addActor(windowItemFurfur);
        groupWindowItemFurufur.addActor(furfur);

        // The window fills the whole screen, so a click anywhere while the overlay is up lands in
        // this group and reaches its listener.
        windowItemFurfur.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);

        // The listener sits on the group, not the window, so clicks on either the window or the
        // Furfur image close the overlay.
        groupWindowItemFurufur.addListener(new WindowItemFurfurListener());

        incClik = new Actor();
        incClik.setBounds(400, 100, 100, 100);
        incClik.addListener(new IncListener());

        featherClick = new Actor();
        featherClick.setBounds(440, 130, 130, 100);
        featherClick.addListener(new FeatherListener());
        // Enabled only by IncListener once a Feather22 has been used.
        featherClick.setVisible(false);

        windowItemFeather = new WindowItem();

        feather = new Feather();
        feather.setPosition(190, 120);
        feather.setSize(420, 230);

        groupWindowItemFeather = new Group();
        groupWindowItemFeather.setVisible(false);
        groupWindowItemFeather.addActor(windowItemFeather);
        groupWindowItemFeather.addActor(feather);

        windowItemFeather.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);

        groupWindowItemFeather.addListener(new WindowItemFeatherListener());

        paperClick = new Actor();
        paperClick.setBounds(450, 0, 200, 110);
        // Enabled only after the Feather pickup, so the paper step needs that Feather first.
        paperClick.setVisible(false);
        paperClick.addListener(new PaperListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        addActor(groupBGImage);
        addActor(paperClick);
        addActor(featherClick);
        addActor(incClik);
        addActor(furfurClick);
        addActor(barel);
        addActor(panel);
        addActor(backButton);
        // Both pickup overlays are added last, so they draw above and catch clicks before every
        // hotspot while shown.
        addActor(groupWindowItemFeather);
        addActor(groupWindowItemFurufur);

        // The screen starts hidden, and the zero-duration alpha action makes it fully transparent
        // on its first act.
        setVisible(false);
        addAction(Actions.alpha(0f, 0f));
    }







    private class ButtonListener extends ChangeListener{
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromTable();
        }
    }



    private class PaperListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {

            // The exact class name must match, so only a Feather selected in the slot passes, and
            // a subclass would not. On a match the item is taken out of both slot groups, image 64
            // fades in over 0.5 s, and the hotspot is removed so the step runs once.
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Feather")){
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                backgroundScene64.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));

                paperClick.remove();
            }

        }
    }

    private class WindowItemFeatherListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemFeather.setVisible(false);
            // A fresh Feather goes into the inventory; the one shown in the overlay stays with the
            // removed group.
            itemsSlot.add(new Feather());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            // Removing the group after hiding it means the overlay can never come back.
            groupWindowItemFeather.remove();
        }
    }

    private class FeatherListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades out image 63, which IncListener faded in, then hides it so it no longer draws.
            backgroundScene63.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemFeather.setVisible(true);
            featherClick.remove();
            paperClick.setVisible(true);
        }
    }

    private class WindowItemFurfurListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same pattern as the feather overlay: hide, add a new Furfur to the inventory, redraw
            // the slot items, then drop the overlay for good.
            groupWindowItemFurufur.setVisible(false);
            itemsSlot.add(new Furfur());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemFurufur.remove();
        }
    }

    private class FurfurListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades out image 62, which setParolOk faded in, over 0.5 s.
            backgroundScene62.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemFurufur.setVisible(true);
            furfurClick.remove();
        }
    }



    private class IncListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            // Needs the Feather22 picked up in UpperHoleView to be selected in the slot; any other
            // item or an empty slot does nothing.
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Feather22")){
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                backgroundScene63.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
                incClik.remove();
                featherClick.setVisible(true);
            }

        }
    }

    private class BarelOpenListener extends ClickListener{


        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only shows the panel; solving it is reported back through setParolOk.
            panel.setVisible(true);
        }
    }

    /**
     * Order matters: removing panel and barel first exposes furfurClick, which has the same
     * bounds, and then the two images fade in over 2 s.
     */
    public void setParolOk(){
        panel.remove();
        barel.remove();
        backgroundScene61.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 2f)));
        backgroundScene62.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 2f)));
        furfurClick.setVisible(true);

    }
}
