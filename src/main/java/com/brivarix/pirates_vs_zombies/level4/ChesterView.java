/*
 * Builds the first chest close-up: clicking the chest shows a Panel42, and once setParolOk runs
 * the scene fades to its solved state and a chain can be picked up. Base image 60 carries two
 * overlays, 61 and 62, which start hidden and fade in together in setParolOk; taking the chain
 * fades 62 out. Two invisible hotspots share one rectangle: boxClick is active before the code is
 * accepted and chainClick afterwards. Taking the chain opens a full-screen item window whose click
 * adds a new Chain to the shared ItemsSlot and redraws Level4Scene.groupSlot1.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.control.panel.Panel42;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene60;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene61;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene62;
import com.brivarix.pirates_vs_zombies.level4.item.Chain;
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
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundScene60 = new BackgroundScene60().getBackgroud();
    private Image backgroundScene61 = new BackgroundScene61().getBackgroud();
    private Image backgroundScene62;
    private Group groupBGImage;
    private final Panel42 panel;
    private final Actor boxClick;
    private final Actor chainClick;
    private final WindowItem windowItemChain;
    private final Chain chain;
    private final Group groupWindowItemChain;
    private final ImageButton backButton;

    public ChesterView() {
        // Both overlays start hidden at alpha 0, so the half-second fades in setParolOk begin from
        // transparent.
        backgroundScene61.addAction(sequence(visible(false), alpha(0)));
        backgroundScene62 = new BackgroundScene62().getBackgroud();
        backgroundScene62.addAction(sequence(visible(false), alpha(0)));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene60);
        groupBGImage.addActor(backgroundScene61);
        groupBGImage.addActor(backgroundScene62);

        panel = new Panel42();
        panel.setVisible(false);
        boxClick = new Actor();
        // chainClick uses this same rectangle; boxClick is added after it and is hit first until
        // setParolOk removes it.
        boxClick.setBounds(300, 100, 300, 250);
        boxClick.addListener(new BoxListener());

        chainClick = new Actor();
        chainClick.setBounds(300, 100, 300, 250);
        chainClick.addListener(new ChainListener());
        chainClick.setVisible(false);
        windowItemChain = new WindowItem();
        chain = new Chain();
        chain.setPosition(190, 120);
        chain.setSize(420, 230);
        groupWindowItemChain = new Group();
        groupWindowItemChain.setVisible(false);
        groupWindowItemChain.addActor(windowItemChain);
        groupWindowItemChain.addActor(chain);
        // Full-screen bounds make the window catch every click while its group is visible.
        windowItemChain.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemChain.addListener(new WindowItemChainListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        addActor(groupBGImage);
        addActor(chainClick);
        addActor(boxClick);
        addActor(backButton);
        // The panel and item window come last so they draw over the hotspots and take clicks first
        // whenever they are visible.
        addActor(panel);
        addActor(groupWindowItemChain);
        // Starts invisible at zero alpha, so showing it needs both visibility and an alpha change.
        setVisible(false);
        addAction(alpha(0, 0));
    }

    /**
     * Fades in 61 and 62 together, removes the chest hotspot and panel for good, and shows
     * chainClick in their place.
     */
    public void setParolOk() {
        //change background
        backgroundScene61.addAction(sequence(visible(true), alpha(1, 0.5f)));
        backgroundScene62.addAction(sequence(visible(true), alpha(1, 0.5f)));
        //show and remove some clickable areas
        boxClick.remove();
        panel.remove();
        chainClick.setVisible(true);
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromChester();
        }
    }

    private class WindowItemChainListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // A new Chain goes to the inventory while the displayed one stays in this group, which
            // is then removed so the window cannot reappear.
            groupWindowItemChain.setVisible(false);
            itemsSlot.add(new Chain());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemChain.remove();
        }
    }

    private class ChainListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fading 62 out leaves 61 showing over 60.
            backgroundScene62.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemChain.setVisible(true);
            // Removing the hotspot limits the pickup to a single time.
            chainClick.remove();
        }
    }

    private class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // This listener only reveals the panel; the scene changes happen in setParolOk.
            panel.setVisible(true);
        }
    }
}
