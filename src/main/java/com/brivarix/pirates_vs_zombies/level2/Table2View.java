/*
 * Handles the second table close-up as two pickups that use one pattern. A hit area opens a
 * full-screen popup, and a click on the popup adds a new item to the inventory and detaches the
 * popup. The shot area is clickable from the start. The cookie area sits under the box area with
 * the same bounds and only becomes live through setParolOk. The view starts hidden and
 * transparent, and the back button defers to Level2Scene.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.control.panel.Panel21;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene30;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene31;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene32;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene33;
import com.brivarix.pirates_vs_zombies.level2.item.Shot;
import com.brivarix.pirates_vs_zombies.level2.item.Stone20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Close-up of the second table. Picking up the shot is free, but the cookie (a Stone20) is revealed
 * only after the code panel reports success through setParolOk.
 */
public class Table2View extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene30 = new BackgroundScene30().getBackgroud();
    private Image backgroundScene31 = new BackgroundScene31().getBackgroud();
    private Image backgroundScene32 = new BackgroundScene32().getBackgroud();
    private Image backgroundScene33;
    private Group groupBGImage;
    private final Actor box;
    private final Panel21 panel;
    private final Actor shotClick;
    private final WindowItem windowItemShot;
    private final Shot shot;
    private final Group groupWindowItemShot;
    private Actor cookieClick;
    private final WindowItem windowItemCookie;
    private final Stone20 cookie;
    private final Group groupWindowItemCookie;
    private final ImageButton backButton;

    public Table2View() {
        // Layers 32 and 33 start transparent and hidden. This applies at once because the alpha
        // actions have no duration.
        backgroundScene32.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        backgroundScene33 = new BackgroundScene33().getBackgroud();
        backgroundScene33.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene30);
        groupBGImage.addActor(backgroundScene31);
        // Layer 33 is added before 32, so 32 draws over it. Fading 32 out later leaves 33 showing.
        groupBGImage.addActor(backgroundScene33);
        groupBGImage.addActor(backgroundScene32);

        box = new Actor();
        // Box and cookieClick share this rectangle. Box is added later, so it is tested first and
        // takes clicks until setParolOk removes it.
        box.setBounds(350, 100, 150, 120);
        box.addListener(new BoxListener());

        panel = new Panel21();
        // Stays hidden until the box is clicked.
        panel.setVisible(false);

        shotClick = new Actor();
        shotClick.setBounds(100, 20, 100, 100);
        shotClick.addListener(new ShotListener());

        windowItemShot = new WindowItem();

        shot = new Shot();
        shot.setPosition(190, 120);
        shot.setSize(420, 230);

        groupWindowItemShot = new Group();
        groupWindowItemShot.setVisible(false);
        groupWindowItemShot.addActor(windowItemShot);
        groupWindowItemShot.addActor(shot);
        // The full-screen window makes any click while the popup is visible land on the popup
        // group.
        windowItemShot.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemShot.addListener(new WindowItemShotListener());

        cookieClick = new Actor();
        cookieClick.setBounds(350, 100, 150, 120);
        cookieClick.addListener(new CookieListener());
        cookieClick.setVisible(false);

        windowItemCookie = new WindowItem();

        cookie = new Stone20();
        cookie.setPosition(190, 120);
        cookie.setSize(420, 230);

        groupWindowItemCookie = new Group();
        groupWindowItemCookie.setVisible(false);
        groupWindowItemCookie.addActor(windowItemCookie);
        groupWindowItemCookie.addActor(cookie);
        windowItemCookie.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemCookie.addListener(new WindowItemCookieListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // The popups are added last, so whichever is visible draws above and is hit-tested before
        // the hit areas, the panel and the back button.
        addActor(groupBGImage);
        addActor(cookieClick);
        addActor(shotClick);
        addActor(box);
        addActor(panel);
        addActor(backButton);
        addActor(groupWindowItemCookie);
        addActor(groupWindowItemShot);
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    /**
     * Fades layers 32 and 33 in over 2 s. On a second call, panel and box are already detached, so
     * their remove calls return false and change nothing.
     */
    public void setParolOk() {
        panel.remove();
        box.remove();
        backgroundScene32.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 2)));
        backgroundScene33.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 2)));
        // From here on, a click in the former box rectangle reaches cookieClick.
        cookieClick.setVisible(true);
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromTable2();
        }
    }

    private class WindowItemCookieListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemCookie.setVisible(false);
            // Adds a fresh Stone20, not the displayed cookie. The redraw comes after the add so
            // the slots include it.
            itemsSlot.add(new Stone20());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemCookie.remove();
        }
    }

    private class CookieListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades layer 32 out over 0.5 s and hides it, leaving layer 33 beneath.
            backgroundScene32.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemCookie.setVisible(true);
            // Removing the hit area makes the cookie pickup happen only once.
            cookieClick.remove();
        }
    }

    private class WindowItemShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemShot.setVisible(false);
            // Same order as the cookie pickup: add a new Shot, then redraw the slots.
            itemsSlot.add(new Shot());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            // Detaching the popup stops it from being shown again.
            groupWindowItemShot.remove();
        }
    }

    private class ShotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades out scene 31, the layer that shows the shot on the table.
            backgroundScene31.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemShot.setVisible(true);
            // Removing the shot hit area makes the pickup possible only once.
            shotClick.remove();
        }
    }

    private class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Showing the panel is all the box does. The cookie is revealed only by setParolOk.
            panel.setVisible(true);
        }
    }
}
