/*
 * Table close-up in which two held items are used in turn and a paper is collected. Two undrawn
 * actors with the same rectangle act as click areas. The map area lies above the compass area, so
 * the map must be applied first; doing so removes the map area and reveals the compass area.
 * Applying the compass then shows the paper overlay, and a click on that overlay puts a new Paper
 * into the shared ItemsSlot and discards the overlay. The view and its extra backgrounds start
 * hidden at alpha 0 and are faded in by actions.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene80;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene81;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene82;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene83;
import com.brivarix.pirates_vs_zombies.level5.item.Paper;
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

public class TableView extends Group {

    /**
     * Shared inventory; the overlay listener appends the picked-up paper to it.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    /**
     * Shared slot whose current item decides whether a map or compass click has any effect.
     */
    private Slot slot = Slot.getInstance();
    private Image backgroundScene80 = new BackgroundScene80().getBackgroud();//Стол
    private Image backgroundScene81 = new BackgroundScene81().getBackgroud();//Карта без компаса
    private Image backgroundScene82;//Пустая бумага
    private Image backgroundScene83;//Пустая бумага

    /**
     * Backgrounds draw in the order they are added, so the table is at the bottom and each later
     * image is drawn over it.
     */
    private Group groupBGImage;

    /**
     * Undrawn actor used only as a hit area; it sits above compasClick with identical bounds, so
     * it takes every click there until it is removed.
     */
    private final Actor mapClick;
    private final Actor compasClick;
    private final Actor chester;
    private final WindowItem windowItemPaper;
    private final Paper paper;
    private final Group groupWindowItemPaper;
    private final ImageButton backButton;

    public TableView() {
        //Карта без компаса
        backgroundScene81.addAction(sequence(visible(false), alpha(0)));
        //Пустая бумага 1
        backgroundScene82 = new BackgroundScene82().getBackgroud();
        // Each extra image starts hidden and fully transparent, so a later sequence(visible(true),
        // alpha(1, 0.5f)) fades it from 0 to 1 over half a second.
        backgroundScene82.addAction(sequence(visible(false), alpha(0)));
        //Пустая бумага 2
        backgroundScene83 = new BackgroundScene83().getBackgroud();
        backgroundScene83.addAction(sequence(visible(false), alpha(0)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene80);
        groupBGImage.addActor(backgroundScene81);
        groupBGImage.addActor(backgroundScene82);
        groupBGImage.addActor(backgroundScene83);

        mapClick = new Actor();
        // Covers x 200–600 and y 20–260 in this group's coordinates; compasClick below uses the
        // same rectangle.
        mapClick.setBounds(200, 20, 400, 240);
        mapClick.addListener(new MapListener());

        compasClick = new Actor();
        compasClick.setBounds(200, 20, 400, 240);
        compasClick.addListener(new CompasListener());
        // Invisible actors are skipped by hit detection, so the compass area cannot be clicked
        // before the map has been placed.
        compasClick.setVisible(false);

        chester = new Actor();
        // Hit area at x 180–380, y 260–430 that switches to another view through Level5Scene.
        chester.setBounds(180, 260, 200, 170);
        chester.addListener(new ChesterListener());

        windowItemPaper = new WindowItem();
        paper = new Paper();
        paper.setPosition(190, 120);
        paper.setSize(420, 230);

        groupWindowItemPaper = new Group();
        groupWindowItemPaper.setVisible(false);
        groupWindowItemPaper.addActor(windowItemPaper);
        groupWindowItemPaper.addActor(paper);

        // The window spans the whole screen, so while the overlay is visible any click lands on it
        // and fires the group listener.
        windowItemPaper.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemPaper.addListener(new WindowItemPaperListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Add order sets draw and hit order: later actors are drawn above and tested first, which
        // puts mapClick above compasClick and the overlay above everything, the back button
        // included.
        addActor(groupBGImage);
        addActor(chester);
        addActor(compasClick);
        addActor(mapClick);
        addActor(backButton);
        addActor(groupWindowItemPaper);

        // The alpha action applies on the first act, so the view is transparent when it is first
        // made visible.
        setVisible(false);
        addAction(alpha(0));
    }

    /**
     * Shows the second blank-paper image and fades it in over 0.5 s.
     */
    public void setBackgroundScene83() {
        backgroundScene83.addAction(sequence(visible(true), alpha(1,0.5f)));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backTableView();
        }
    }

    private class ChesterListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toChester3View();
        }
    }

    private class WindowItemPaperListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // A fresh Paper instance goes into the inventory, not the one on display; the overlay
            // is then removed from the view so it cannot be shown again.
            groupWindowItemPaper.setVisible(false);
            itemsSlot.add(new Paper());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemPaper.remove();
        }
    }

    private class CompasListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            // The pick sound plays on every click, whether or not the compass is held.
            MyGdxGame.getInstance().getSound().pickItemPlay();

            // Compares the runtime class name as a string, so only an item whose exact class is
            // level5.item.Compas matches; any other item or an empty slot does nothing beyond the
            // sound.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Compas")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                backgroundScene82.addAction(sequence(visible(true), alpha(1,0.5f)));
                groupWindowItemPaper.setVisible(true);
                // Removing the area makes this step happen at most once.
                compasClick.remove();
            }
        }
    }

    private class MapListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same exact-class check, for level5.item.Map. On success the item leaves the slots,
            // the map image fades in and the compass area becomes clickable.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Map")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                backgroundScene81.addAction(sequence(visible(true), alpha(1,0.5f)));
                compasClick.setVisible(true);
                mapClick.remove();
            }
        }
    }
}
