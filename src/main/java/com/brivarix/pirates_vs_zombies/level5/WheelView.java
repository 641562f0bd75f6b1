/*
 * Wheel close-up: applying a held STWeel item reveals the wheel images and enables a second click
 * area that opens a Panel54. setParolOk then plays a timed wheel animation and ends the level. As
 * in the table view, wheelClick lies above a hidden wheelMoveClick with the same bounds. The
 * timing comes from two Timer tasks, at 2 s and at 8 s: the wheel turns back 30° while K4 slides
 * left, then turns 60° forward while it slides back, and then the level ends.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.panel.Panel54;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundSceneK1;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundSceneK2;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundSceneK3;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundSceneK4;
import com.brivarix.pirates_vs_zombies.level5.item.Paper;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class WheelView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private Image backgroundSceneK1 = new BackgroundSceneK1().getBackgroud();//Плита
    private Image backgroundSceneK2 = new BackgroundSceneK2().getBackgroud();//Закрытая комнотка
    private Image backgroundSceneK3;//Колесо
    private Image backgroundSceneK4;// Рисунок под колесом

    private Group groupBGImage;

    private final Actor wheelClick;
    private final Actor wheelMoveClick;
    private final Panel54 panel;
    private final ImageButton backButton;

    public WheelView() {
        //Закрытая комнотка
        backgroundSceneK2.addAction(sequence(visible(false), alpha(0)));
        //Колесо
        backgroundSceneK3 = new BackgroundSceneK3().getBackgroud();
        backgroundSceneK3.addAction(sequence(visible(false), alpha(0)));
        // Rotations pivot around 455,323 in the image's own coordinates.
        backgroundSceneK3.setOrigin(455, 323);
        // moveTo without a duration places the image at once, 300 units below the group origin.
        backgroundSceneK3.addAction(moveTo(0, -300));
        //Корабль под колесом
        backgroundSceneK4 = new BackgroundSceneK4().getBackgroud();
        // K4 starts 880 units to the left; setParolOk slides it to -1760 and then back to 0.
        backgroundSceneK4.addAction(moveTo(-880, 0));

        groupBGImage = new Group();
        // Draw order: K4 at the bottom, then K1, the wheel K3, and K2 on top.
        groupBGImage.addActor(backgroundSceneK4);
        groupBGImage.addActor(backgroundSceneK1);
        groupBGImage.addActor(backgroundSceneK3);
        groupBGImage.addActor(backgroundSceneK2);

        wheelClick = new Actor();
        // Covers x 200–600 and y 0–370; wheelMoveClick shares this rectangle and lies beneath it.
        wheelClick.setBounds(200, 0, 400, 370);
        wheelClick.addListener(new WheelListener());

        wheelMoveClick = new Actor();
        wheelMoveClick.setBounds(200, 0, 400, 370);
        wheelMoveClick.addListener(new WheelMoveListener());
        // Hidden, so only wheelClick can receive clicks until the wheel is placed.
        wheelMoveClick.setVisible(false);

        panel = new Panel54();
        panel.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(wheelMoveClick);
        addActor(wheelClick);
        addActor(backButton);
        // Added last, so the panel draws over everything once shown.
        addActor(panel);

        setVisible(false);
        addAction(alpha(0));
    }

    /**
     * Removes the panel and the second click area so neither can be used again, then animates.
     * From 0 to 2 s K3 rotates by -30° and K4 moves from -880 to -1760. The 2 s task rotates K3 by
     * +60° over 4 s, a net +30° at 6 s, and returns K4 to 0. The 8 s task ends the level, 2 s
     * after the motion stops.
     */
    public void setParolOk(){
        panel.remove();
        wheelMoveClick.remove();

        // Exact-class check for Paper; the held item is removed only when it is the slot's current
        // item.
        if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.Paper")) {
            ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
        }
        // Runs whether or not the branch above did, with a newly created Paper as its argument.
        ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level5Scene.groupSlot1, new Paper());

        backgroundSceneK3.addAction(Actions.rotateBy(-30, 2f));
        backgroundSceneK4.addAction(moveTo(-1760, 0, 2));
        Timer.Task whellActionTask = new Timer.Task(){
            @Override
            public void run() {
                backgroundSceneK3.addAction(Actions.rotateBy(60, 4f));
                backgroundSceneK4.addAction(moveTo(0, 0, 4));
            }
        };
        // The delay is in seconds, so the second motion starts just as the first 2-second actions
        // finish.
        Timer.schedule(whellActionTask, 2);
        Timer.Task endLevelTask = new Timer.Task(){
            @Override
            public void run() {
                MyGdxGame.getInstance().endLevel5();
                Level5Scene.levelEnd();
            }
        };
        // Counted from this call, not from the end of the previous task.
        Timer.schedule(endLevelTask, 8);
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backWheelView();
        }
    }

    private class WheelMoveListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Every click shows the panel; only setParolOk takes it away, by removing it.
            panel.setVisible(true);
        }
    }

    private class WheelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Exact-class check for level5.item.STWeel. On success both wheel images fade in, the
            // panel area is enabled, this area is removed so it fires once, and the room view
            // updates its background.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level5.item.STWeel")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                backgroundSceneK3.addAction(sequence(visible(true), alpha(1,0.5f)));
                backgroundSceneK2.addAction(sequence(visible(true), alpha(1,0.5f)));
                wheelMoveClick.setVisible(true);
                wheelClick.remove();
                Level5Scene.getRoomView().setBackgroundScene18();
            }
        }
    }
}
