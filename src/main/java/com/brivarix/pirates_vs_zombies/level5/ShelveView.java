/*
 * Shows the shelves close-up in two stages. First, a large hit area over the box only opens
 * Panel51. Once setParolOk is called, that hit area and the panel are removed, two background
 * layers fade in and a smaller flag hit area becomes clickable. Clicking the flag fades one of
 * those layers out again and opens a full-screen item window; clicking the window adds a Flag to
 * the shared item slots and redraws them.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.control.panel.Panel51;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene20;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene21;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene22;
import com.brivarix.pirates_vs_zombies.level5.item.Flag;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ShelveView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene20 = new BackgroundScene20().getBackgroud();
    private Image backgroundScene21 = new BackgroundScene21().getBackgroud();
    private Image backgroundScene22;
    private Group groupBGImage;

    private final Panel51 panel;
    private final Actor boxClick;
    private final Actor flagClick;

    private final WindowItem windowItemFlag;
    private final Flag flag;
    private final Group groupWindowItemFlag;

    private final ImageButton backButton;

    public ShelveView() {
        // Both reveal layers start hidden and at alpha 0, so the 0.5 s fade in setParolOk starts
        // from fully transparent; these actions take effect on the first act call, not
        // immediately.
        backgroundScene21.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0f)));
        backgroundScene22 = new BackgroundScene22().getBackgroud();
        backgroundScene22.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0f)));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene20);
        groupBGImage.addActor(backgroundScene21);
        groupBGImage.addActor(backgroundScene22);

        panel = new Panel51();
        panel.setVisible(false);

        boxClick = new Actor();
        boxClick.setBounds(200, 20, 400, 270);
        boxClick.addListener(new BoxListener());

        flagClick = new Actor();
        // The flag area lies inside boxClick's bounds (x 200–400 within 200–600, y 80–180 within
        // 20–290) and is added beneath it. It also stays invisible, and invisible actors are never
        // hit, so it receives no clicks until setParolOk shows it and removes boxClick.
        flagClick.setBounds(200, 80, 200, 100);
        flagClick.addListener(new FlagListener());
        flagClick.setVisible(false);

        windowItemFlag = new WindowItem();

        flag = new Flag();
        flag.setPosition(190, 120);
        flag.setSize(420, 230);

        groupWindowItemFlag = new Group();
        groupWindowItemFlag.setVisible(false);
        groupWindowItemFlag.addActor(windowItemFlag);
        groupWindowItemFlag.addActor(flag);
        windowItemFlag.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemFlag.addListener(new WindowItemFlagListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(flagClick);
        addActor(boxClick);
        addActor(backButton);
        addActor(panel);
        addActor(groupWindowItemFlag);

        setVisible(false);
        addAction(Actions.alpha(0f, 0f));
    }

    /**
     * A second call only replays the fades and the room setter, because remove on an already
     * detached actor has no effect.
     */
    public void setParolOk() {
        backgroundScene21.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
        backgroundScene22.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1f, 0.5f)));
        boxClick.remove();
        panel.remove();
        flagClick.setVisible(true);
        // Keeps the deck in step by showing scene 12 in the room view.
        Level5Scene.getRoomView().setBackgroundScene12();
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backFromShelve();
        }
    }

    private class WindowItemFlagListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemFlag.setVisible(false);

            // A new Flag instance goes into the slots, and the window group is detached so this
            // pickup cannot happen twice.
            itemsSlot.add(new Flag());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemFlag.remove();
        }
    }

    private class FlagListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Only scene 22 fades out; scene 21 stays, so the final shelf image is scene 20 with
            // scene 21 drawn over it.
            backgroundScene22.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemFlag.setVisible(true);
            flagClick.remove();
        }
    }

    private class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // This view only ever shows the panel; it goes away for good when setParolOk removes
            // it.
            panel.setVisible(true);
        }
    }

}
