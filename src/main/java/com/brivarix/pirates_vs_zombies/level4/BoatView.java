/*
 * Builds the boat close-up as a scene2d group: four stacked background images, invisible tap
 * areas, two item pick-up windows, a panel and a back button, all starting hidden at alpha 0.
 * Tapping the compass area fades out backgroundScene21 and opens a full-screen window, and tapping
 * that window puts a new Compas into the shared ItemsSlot and redraws Level4Scene.groupSlot1. The
 * box area only shows the panel. When setParolOk is called from outside, it fades in scenes 22 and
 * 23, drops the box area and panel, and enables the binoculars area. That area follows the same
 * pick-up pattern and fades out scene 23.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.control.panel.Panel41;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene20;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene21;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene22;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene23;
import com.brivarix.pirates_vs_zombies.level4.item.Binoculars;
import com.brivarix.pirates_vs_zombies.level4.item.Compas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BoatView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * The first three backgrounds are built as fields; 22 and 23 stay hidden until setParolOk
     * runs.
     */
    private Image backgroundScene20 = new BackgroundScene20().getBackgroud();
    private Image backgroundScene21 = new BackgroundScene21().getBackgroud();
    private Image backgroundScene22 = new BackgroundScene22().getBackgroud();
    private Image backgroundScene23;
    private Group groupBGImage;

    private final Actor compasClick;
    private final WindowItem windowItemCompas;
    private final Compas compas;
    private final Group groupWindowItemCompas;

    private final Panel41 panel;
    private final Actor boxClick;

    private final Actor binocularsClick;
    private final WindowItem windowItemBinoculars;
    private final Binoculars binoculars;
    private final Group groupWindowItemBinoculars;

    private final ImageButton backButton;

    public BoatView() {
        // The view hides the image and sets its alpha to 0, so the later visible(true) plus
        // alpha(1, 0.5f) fades it in from fully transparent rather than popping it in.
        backgroundScene22.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));
        backgroundScene23 = new BackgroundScene23().getBackgroud();
        backgroundScene23.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0)));

        // Children are drawn in the order they are added, so 23 draws over 22, which draws over 21
        // and 20. Fading out 21 or 23 therefore shows the layer beneath.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene20);
        groupBGImage.addActor(backgroundScene21);
        groupBGImage.addActor(backgroundScene22);
        groupBGImage.addActor(backgroundScene23);

        compasClick = new Actor();
        // This Actor has no drawing of its own, but it still receives touches inside its bounds.
        // It overlaps the box area for x 200–250 and y 200–350, and there the later-added box area
        // is hit first.
        compasClick.setBounds(100, 200, 150, 150);
        compasClick.addListener(new CompasListener());
        windowItemCompas = new WindowItem();
        compas = new Compas();
        compas.setPosition(190, 120);
        compas.setSize(420, 230);
        groupWindowItemCompas = new Group();
        // The window stays hidden until CompasListener shows it, and hidden actors receive no
        // taps.
        groupWindowItemCompas.setVisible(false);
        groupWindowItemCompas.addActor(windowItemCompas);
        groupWindowItemCompas.addActor(compas);
        // Sizing the window backdrop to the full screen makes a tap anywhere while the window is
        // open land on groupWindowItemCompas and close it.
        windowItemCompas.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemCompas.addListener(new WindowItemCompasListener());

        panel = new Panel41();
        panel.setVisible(false);
        boxClick = new Actor();
        // The box area spans x 200–700 and y 70–370, which fully covers the binoculars area (x
        // 300–500, y 70–270).
        boxClick.setBounds(200, 70, 500, 300);
        boxClick.addListener(new BoxListener());

        binocularsClick = new Actor();
        binocularsClick.setBounds(300, 70, 200, 200);
        binocularsClick.addListener(new BinocularsListener());
        // The binoculars area stays disabled until setParolOk. Even once visible, it would lie
        // under boxClick, which is why setParolOk also removes boxClick.
        binocularsClick.setVisible(false);
        windowItemBinoculars = new WindowItem();
        binoculars = new Binoculars();
        binoculars.setPosition(190, 120);
        binoculars.setSize(420, 230);
        groupWindowItemBinoculars = new Group();
        groupWindowItemBinoculars.setVisible(false);
        groupWindowItemBinoculars.addActor(windowItemBinoculars);
        groupWindowItemBinoculars.addActor(binoculars);
        windowItemBinoculars.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemBinoculars.addListener(new WindowItemBinocularsListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // The add order sets both draw and hit order. Backgrounds come first, then tap areas, with
        // boxClick above the other two. The panel and item windows are added last so they draw
        // over everything and take taps first while visible.
        addActor(groupBGImage);
        addActor(compasClick);
        addActor(binocularsClick);
        addActor(boxClick);
        addActor(backButton);
        addActor(panel);
        addActor(groupWindowItemCompas);
        addActor(groupWindowItemBinoculars);

        // The whole view starts hidden, and alpha(0, 0) sets its alpha to 0 at once, so showing it
        // later needs both visibility and an alpha change.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    /**
     * The back button leaves through the static Level4Scene.backFromBoard.
     */
    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromBoard();
        }
    }

    /**
     * Fades scenes 22 and 23 in over 0.5 s. It removes boxClick and panel from this group for
     * good, which uncovers the binoculars area and makes it visible. It then tells the room view
     * to switch its background through Level4Scene.getRoomView().setBackgroundScene11().
     */
    public void setParolOk() {
        backgroundScene22.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
        backgroundScene23.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));

        boxClick.remove();
        panel.remove();
        binocularsClick.setVisible(true);
        Level4Scene.getRoomView().setBackgroundScene11();
    }

    /**
     * Tapping the open binoculars window first hides it. It then adds a fresh Binoculars instance
     * (not the one on display) to the shared ItemsSlot and redraws groupSlot1. Finally it removes
     * the window so it cannot reopen.
     */
    private class WindowItemBinocularsListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemBinoculars.setVisible(false);
            itemsSlot.add(new Binoculars());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemBinoculars.remove();
        }
    }

    /**
     * Plays the pick-up sound and fades scene 23 out over 0.5 s before hiding it. It then opens
     * the binoculars window and removes the tap area, so the item can only be picked once.
     */
    private class BinocularsListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene23.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemBinoculars.setVisible(true);
            binocularsClick.remove();
        }
    }

    /**
     * Only makes the panel visible; no code here hides it again, and setParolOk removes it
     * entirely.
     */
    private class BoxListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            panel.setVisible(true);
        }
    }

    /**
     * Mirrors the binoculars window: hide, add a new Compas to the ItemsSlot, redraw groupSlot1,
     * then remove the window.
     */
    private class WindowItemCompasListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemCompas.setVisible(false);
            itemsSlot.add(new Compas());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemCompas.remove();
        }
    }

    /**
     * Plays the pick-up sound, fades scene 21 out over 0.5 s and then hides it, opens the compass
     * window, and removes the tap area so this runs at most once.
     */
    private class CompasListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene21.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemCompas.setVisible(true);
            compasClick.remove();
        }
    }
}
