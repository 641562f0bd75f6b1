package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene50;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene51;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene52;
import com.brivarix.pirates_vs_zombies.level2.item.Bucket22;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

/**
 * Close-up screen where using a Rope on the barrel opens it and a Bucket22 can then be picked up
 * once.
 */
public class LadderView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene50;
    private Image backgroundScene51;
    private Image backgroundScene52;
    private Group groupBGImage;
    private final Actor barrel;
    private Actor cookieClick;
    private final WindowItem windowItemCookie;
    private final Bucket22 cookie;
    private final Group groupWindowItemCookie;
    private final ImageButton backButton;

    public LadderView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene50 = new BackgroundScene50().getBackgroud();
        backgroundScene51 = new BackgroundScene51().getBackgroud();
        backgroundScene52 = new BackgroundScene52().getBackgroud();
        // Only scene 52 starts hidden; it is shown when the barrel opens.
        backgroundScene52.addAction(sequence(alpha(0), visible(false)));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene50);
        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(backgroundScene52);

        barrel = new Actor();
        barrel.setBounds(200, 50, 180, 170);
        barrel.addListener(new BarelOpenListener());

        cookieClick = new Actor();
        // The pickup hotspot overlaps the barrel hotspot and stays hidden until the barrel is
        // open.
        cookieClick.setBounds(200, 10, 180, 210);
        cookieClick.addListener(new CookieListener());
        cookieClick.setVisible(false);

        windowItemCookie = new WindowItem();
        cookie = new Bucket22();
        cookie.setPosition(190, 120);
        cookie.setSize(420, 230);

        groupWindowItemCookie = new Group();
        groupWindowItemCookie.setVisible(false);
        groupWindowItemCookie.addActor(windowItemCookie);
        groupWindowItemCookie.addActor(cookie);

        // The window covers the whole 800 by 425 view, so any click while it is shown closes it.
        windowItemCookie.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemCookie.addListener(new WindowItemCookieListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(cookieClick);
        addActor(barrel);
        addActor(backButton);
        // Added last so it is drawn above and catches clicks before every other actor.
        addActor(groupWindowItemCookie);
        setVisible(false);
        addAction(alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromLadder();
        }
    }

    private class WindowItemCookieListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemCookie.setVisible(false);
            // A new Bucket22 goes into the inventory, not the one displayed in the window.
            itemsSlot.add(new Bucket22());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemCookie.remove();
        }
    }

    private class CookieListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Scenes 51 and 52 fade out together over 0.5 s, leaving scene 50 visible.
            backgroundScene52.addAction(sequence(alpha(0f, 0.5f), visible(false)));
            backgroundScene51.addAction(sequence(alpha(0f, 0.5f), visible(false)));
            groupWindowItemCookie.setVisible(true);
            // Removing the hotspot limits the pickup to a single time.
            cookieClick.remove();
        }
    }

    private class BarelOpenListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Only a Rope in the slot opens the barrel, matched by class name text; any other
                // item or an empty slot does nothing.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level2.item.Rope"))
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                else
                    return;
            } else return;
            backgroundScene52.addAction(sequence(visible(true), alpha(1f, 0.5f)));
            cookieClick.setVisible(true);
            // The barrel hotspot is gone after one use, leaving the pickup hotspot to take clicks
            // there.
            barrel.remove();
        }
    }

}
