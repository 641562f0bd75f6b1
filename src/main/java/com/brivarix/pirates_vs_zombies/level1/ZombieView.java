/*
 * Builds the close-up zombie location of level one, which starts hidden and fully transparent.
 * Clicking the rope hotspot plays a pick-up sound, fades out the top background and opens an item
 * window showing the rope. Clicking that window puts a new Rope into the shared ItemsSlot, redraws
 * the inventory in Level1Scene.groupSlot1 and removes the window for good. The back button returns
 * through Level1Scene.backFromZombie.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene150;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene151;
import com.brivarix.pirates_vs_zombies.level1.item.Rope;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ZombieView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    //фоновое изображение уровня
    private Image backgroundScene150 = new BackgroundScene150().getBackgroud(), backgroundScene151 = new BackgroundScene151().getBackgroud();

    //группа фоновых изображений локации
    private Group groupBGImage = new Group();

    //Активные точки на которые мы нажимаем
    private Actor ropeClick;

    //актеры поведения система предметов
    private final WindowItem windowItemRope;
    private final Rope rope;
    private final Group groupWindowItemRope;
    private final ImageButton backButton;


    public ZombieView() {

        // backgroundScene151 is added last so it covers backgroundScene150 until the rope click
        // fades it away.
        groupBGImage.addActor(backgroundScene150);
        groupBGImage.addActor(backgroundScene151);

        ropeClick = new Actor();
        ropeClick.setBounds(500, 20, 100, 100);
        ropeClick.addListener(new RopeListener());

        windowItemRope = new WindowItem();
        rope = new Rope();
        rope.setPosition(190, 120);
        rope.setSize(420, 230);
        groupWindowItemRope = new Group();
        groupWindowItemRope.setVisible(false);
        groupWindowItemRope.addActor(windowItemRope);
        groupWindowItemRope.addActor(rope);
        // The window spans SCREEN_WIGHT by SCREEN_HIGHT, and its group is added to this view last,
        // so while shown it is hit-tested before the hotspot and the back button.
        windowItemRope.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        // The listener is on the group, so a click on either the window or the rope image closes
        // it.
        groupWindowItemRope.addListener(new WindowItemRopeListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        addActor(groupBGImage);
        addActor(ropeClick);
        addActor(backButton);
        addActor(groupWindowItemRope);


        // The alpha of 0 is applied on the next act; to show this view a caller must make it
        // visible and raise its alpha again.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromZombie();
        }
}

    private class WindowItemRopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRope.setVisible(false);
            // A fresh Rope goes into the inventory rather than the one shown in the window, which
            // leaves along with the group on remove.
            itemsSlot.add(new Rope());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
            groupWindowItemRope.remove();
        }
    }

    private class RopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The fade takes half a second and only then is the image hidden, revealing
            // backgroundScene150.
            backgroundScene151.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemRope.setVisible(true);
            // Removing the hotspot makes the pick-up happen once; a second click there has nothing
            // to hit.
            ropeClick.remove();
        }
    }

}
