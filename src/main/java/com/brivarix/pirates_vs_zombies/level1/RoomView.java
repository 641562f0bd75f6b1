/*
 * Builds the main room screen of level one as a scene2d group: a stack of background images with
 * only the first visible at start, and ten invisible rectangular hotspots laid over it. Each
 * hotspot has its own click listener that forwards to one static Level1Scene method, so the room
 * keeps no game state of its own. The four public setters let outside code reveal later background
 * variants, which then cover the earlier ones because of the order the images were added.
 */
package com.brivarix.pirates_vs_zombies.level1;

import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene10;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene11;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene12;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene13;
import com.brivarix.pirates_vs_zombies.level1.background.BackgroundScene14;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RoomView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();

    //фоновое изображение 1 уровня
    private Image backgroundScene1 = new BackgroundScene10().getBackgroud(), backgroundScene11 = new BackgroundScene11().getBackgroud(), backgroundScene12, backgroundScene13, backgroundScene14;


    //группа фоновых изображений локации
    private Group groupBGImage;

    //области кликов на объекты в локации
    private Actor cannonView, chestView, monkeyView, lampView, barrelView, barrelUpView, ceilView, cornerView, cannonFloreView, exitView;


    public RoomView() {


        // Only backgroundScene1 is shown at first; the four variants are hidden here and each is
        // turned on later by its setter.
        backgroundScene11.setVisible(false);
        backgroundScene12 = new BackgroundScene12().getBackgroud();
        backgroundScene12.setVisible(false);
        backgroundScene13 = new BackgroundScene13().getBackgroud();
        backgroundScene13.setVisible(false);
        backgroundScene14 = new BackgroundScene14().getBackgroud();
        backgroundScene14.setVisible(false);

        // Child order in this group is draw order, so each later image paints over the earlier
        // ones when visible; for example, once setBackgroundScene13 runs, scene 13 is what is seen
        // even if 11 and 12 are already on.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene1);
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene12);
        groupBGImage.addActor(backgroundScene13);
        groupBGImage.addActor(backgroundScene14);

        // A bare Actor draws nothing, so each hotspot is invisible and only catches clicks inside
        // its bounds: x and y of the lower-left corner, then width and height, in this group's
        // coordinates.
        cannonView = new Actor();
        cannonView.setBounds(380, 20, 300, 120);
        cannonView.addListener(new CannonListener());

        chestView = new Actor();
        chestView.setBounds(180, 110, 100, 100);
        chestView.addListener(new ChestListener());

        monkeyView = new Actor();
        monkeyView.setBounds(500, 200, 100, 100);
        monkeyView.addListener(new MonkeyListener());

        lampView = new Actor();
        lampView.setBounds(380, 150, 80, 100);
        lampView.addListener(new LampListener());

        barrelView = new Actor();
        barrelView.setBounds(100, 50, 80, 100);
        barrelView.addListener(new BarrelListener());

        barrelUpView = new Actor();
        barrelUpView.setBounds(20, 110, 90, 70);
        barrelUpView.addListener(new BarrelUpListener());

        ceilView = new Actor();
        ceilView.setBounds(120, 300, 150, 100);
        ceilView.addListener(new CeilListener());

        cornerView = new Actor();
        cornerView.setBounds(290, 100, 80, 100);
        cornerView.addListener(new CornerListener());

        cannonFloreView = new Actor();
        cannonFloreView.setBounds(180, 20, 100, 90);
        cannonFloreView.addListener(new CannonFloreListener());

        exitView = new Actor();
        exitView.setBounds(50, 190, 100, 100);
        exitView.addListener(new ExitListener());

        // Adding the backgrounds first keeps them at the bottom of the draw order.
        addActor(groupBGImage);
        addActor(cannonView);
        addActor(chestView);
        addActor(monkeyView);
        addActor(lampView);
        // scene2d hit-tests children from the last added to the first, so barrelView, added after
        // barrelUpView, gets the clicks where their bounds overlap (x 100 to 110, y 110 to 150),
        // and every hotspot is tested before the background group.
        addActor(barrelUpView);
        addActor(barrelView);
        addActor(ceilView);
        addActor(cornerView);
        addActor(cannonFloreView);
        addActor(exitView);


    }

    /**
     * clicked fires when a press and its release both happen over the hotspot; each listener below
     * only delegates to one static Level1Scene method and ignores the event and coordinates.
     */
    private class CannonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toCanon();
        }
    }

    private class ChestListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toChest();
        }
    }

    private class MonkeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toMonkey();
        }
    }

    private class LampListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toLamp();
        }
    }

    private class BarrelUpListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toBarrelUp();
        }
    }

    private class BarrelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toBarrel();
        }
    }

    private class CeilListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toCeil();
        }
    }

    private class CornerListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toCorner();
        }
    }

    private class CannonFloreListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toDownCanon();
        }
    }

    private class ExitListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toExit();
        }
    }

    /**
     * No setter ever hides a variant, so shown backgrounds stay shown for the life of this view,
     * and which one is seen is decided by stacking order, not by call order.
     */
    public void setBackgroundScene11() {
        backgroundScene11.setVisible(true);
    }


    public void setBackgroundScene12() {
        backgroundScene12.setVisible(true);
    }

    public void setBackgroundScene13() {
        backgroundScene13.setVisible(true);
    }

    public void setBackgroundScene14() {
        backgroundScene14.setVisible(true);
    }


}
