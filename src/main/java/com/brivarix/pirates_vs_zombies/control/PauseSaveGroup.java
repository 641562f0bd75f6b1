/*
 * Builds a pause menu from a pause button that stays in this group and a hidden panel holding a
 * background window, a close button and a save button. Opening slides the panel down from 243
 * units up to the origin in one second, and closing slides it back. Saving ends the current level,
 * closes the panel, fades the stage out over two seconds and drops input.
 */
package com.brivarix.pirates_vs_zombies.control;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class PauseSaveGroup extends Group {

    private final ImageButton pauseBtn1;
    private final ImageButton pauseBtn2;
    private final ImageButton save;
    private Group group;
    private final WindowSave background;

    /**
     * Read once in the constructor, so the game's level must be set before this group is created;
     * later level changes are not seen here.
     */
    private int level;

    public PauseSaveGroup() {

        pauseBtn1 = new PauseButton1().getImageButton();
        pauseBtn1.addListener(new Pause1Listener());
        pauseBtn2 = new PauseButton2().getImageButton();
        pauseBtn2.addListener(new Pause2Listener());

        background = new WindowSave();
        save = new SaveButton().getImageButton();
        save.addListener(new SaveListener());

        group = new Group();
        group.addActor(background);
        group.addActor(pauseBtn2);
        group.addActor(save);
        // This is the hidden start position; the open animation moves the panel from here to 0,0
        // and the close animation moves it back here.
        group.setPosition(0,243);
        group.setVisible(false);

        level = MyGdxGame.getInstance().getLevel();

        // The panel is added before the first pause button, so that button is drawn above it.
        addActor(group);
        addActor(pauseBtn1);
    }

    public class Pause1Listener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Making the panel visible first lets the slide be seen; the first button is hidden at
            // once, so it cannot be pressed while the panel is open.
            group.addAction(Actions.sequence(Actions.visible(true), Actions.moveTo(0, 0, 1)));
            pauseBtn1.setVisible(false);
            Gdx.app.log("Pause", "Pause1 click");
        }
    }

    public class Pause2Listener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            group.addAction(Actions.sequence(Actions.moveTo(0, 243, 1), Actions.visible(false)));
            // The one-second delay matches the close slide, so the first button reappears only
            // after the panel has left.
            pauseBtn1.addAction(Actions.delay(1f, Actions.visible(true)));
            Gdx.app.log("Pause", "Pause2 click");
        }
    }

    public class SaveListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            // Each level n from 2 to 5 calls endLevel for n minus 1, and level 1 calls endLevel5;
            // any other value skips the slot clearing and the level change but still runs the
            // steps below.
            switch (level) {
                case 1:
                    ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                    MyGdxGame.getInstance().endLevel5();
                    break;
                case 2:
                    ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                    MyGdxGame.getInstance().endLevel1();
                    break;
                case 3:
                    ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                    MyGdxGame.getInstance().endLevel2();
                    break;
                case 4:
                    ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                    MyGdxGame.getInstance().endLevel3();
                    break;
                case 5:
                    ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                    MyGdxGame.getInstance().endLevel4();
                    break;
            }
            group.addAction(Actions.sequence(Actions.moveTo(0, 243, 1), Actions.visible(false)));
            pauseBtn1.addAction(Actions.delay(1f, Actions.visible(true)));
            getStage().addAction(Actions.fadeOut(2));
            // With no input processor the stage gets no more touches, so no button can be pressed
            // during the fade.
            Gdx.input.setInputProcessor(null);
        }
    }

}
