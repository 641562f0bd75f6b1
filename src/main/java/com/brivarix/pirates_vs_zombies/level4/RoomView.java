/*
 * Builds the level 4 room as a stack of background images with a row of invisible, clickable
 * rectangles on top of it. Each rectangle is a bare Actor, which draws nothing but still receives
 * hits inside its bounds. Each one passes its click to a static Level4Scene method that moves to
 * another view. Other views change the room's look through the four setBackgroundScene methods.
 * Each of these switches one background layer, and no method here switches a layer back.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene10;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene11;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene12;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene13;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene14;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RoomView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    /**
     * Holds the five backgrounds in the order they are added, so a later layer draws over an
     * earlier one and backgroundScene14 is the topmost.
     */
    private Group groupBGImage;
    private Image backgroundScene10, backgroundScene11, backgroundScene12, backgroundScene13, backgroundScene14;

    private Actor rightEnd, leftEnd, piratView, roupe, door, blade,
            candleView, boad, barrelView, box, chester, barrel, book;

    public RoomView() {
        this.itemsSlot = ItemsSlot.getInstance();
        this.slot = Slot.getInstance();

        // Scenes 10, 12 and 13 start visible while 11 and 14 start hidden, so at first the topmost
        // visible layer is 13.
        backgroundScene10 = new BackgroundScene10().getBackgroud();
        backgroundScene11 = new BackgroundScene11().getBackgroud();
        backgroundScene11.setVisible(false);
        backgroundScene12 = new BackgroundScene12().getBackgroud();
        backgroundScene13 = new BackgroundScene13().getBackgroud();
        backgroundScene14 = new BackgroundScene14().getBackgroud();
        backgroundScene14.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene10);
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene12);
        groupBGImage.addActor(backgroundScene13);
        groupBGImage.addActor(backgroundScene14);

        // Hotspot bounds are x, y, width, height in this group's coordinates; for example,
        // rightEnd covers x 600 to 800 and y 230 to 380.
        rightEnd = new Actor();
        // Some hotspots share an edge (box (570..650) and barrelView (490..570) touch at x=570);
        // the one added later wins the hit.
        rightEnd.setBounds(600, 230, 200, 150);
        // Every hotspot gets its own listener instance, and no listener reads RoomView state: each
        // one makes a single static Level4Scene call.
        rightEnd.addListener(new RightEndListener());
        leftEnd = new Actor();
        leftEnd.setBounds(0, 100, 100, 300);
        leftEnd.addListener(new LeftEndListener());
        piratView = new Actor();
        piratView.setBounds(100, 140, 120, 170);
        piratView.addListener(new PirateListener());
        roupe = new Actor();
        roupe.setBounds(220, 30, 80, 100);
        roupe.addListener(new GunListener());
        door = new Actor();
        door.setBounds(220, 140, 80, 160);
        door.addListener(new WardrobeListener());
        blade = new Actor();
        blade.setBounds(305, 80, 60, 120);
        blade.addListener(new RopeListener());
        candleView = new Actor();
        candleView.setBounds(370, 140, 60, 90);
        candleView.addListener(new CandleListener());
        boad = new Actor();
        boad.setBounds(400, 30, 170, 100);
        boad.addListener(new BoardListener());
        barrelView = new Actor();
        barrelView.setBounds(490, 140, 80, 100);
        barrelView.addListener(new BarelListener());
        box = new Actor();
        box.setBounds(570, 110, 80, 110);
        box.addListener(new DownListener());
        chester = new Actor();
        chester.setBounds(660, 90, 80, 130);
        chester.addListener(new Chester2Listener());
        barrel = new Actor();
        barrel.setBounds(650, 10, 90, 80);
        barrel.addListener(new BucketListener());
        book = new Actor();
        book.setBounds(740, 40, 60, 90);
        book.addListener(new BookListener());

        // The background group is added first so that it sits below every hotspot in both drawing
        // and hit testing.
        addActor(groupBGImage);
        addActor(rightEnd);
        addActor(leftEnd);
        addActor(piratView);
        addActor(roupe);
        addActor(door);
        addActor(blade);
        addActor(candleView);
        addActor(boad);
        addActor(barrelView);
        addActor(box);
        addActor(chester);
        addActor(barrel);
        addActor(book);
    }

    /**
     * Handles a click on the rightEnd strip at the right edge by calling Level4Scene.toRight(),
     * and the listeners below follow the same one-call pattern.
     */
    private class RightEndListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toRight();
        }
    }

    private class LeftEndListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toLeft();
        }
    }

    private class PirateListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toPirate();  //PirateView
        }
    }

    /**
     * Attached to the roupe hotspot at x 220 to 300 and y 30 to 130, below the door hotspot.
     */
    private class GunListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toGun();
        }
    }

    private class WardrobeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toWardrobe();
        }
    }

    /**
     * Attached to the blade hotspot, at x 305 to 365 and y 80 to 200.
     */
    private class RopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toRope();
        }
    }

    private class CandleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toCandle();
        }
    }

    private class BoardListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toBoard();
        }
    }

    /**
     * Attached to barrelView, this listener calls Level4Scene.toChester(), while the chester
     * hotspot uses Chester2Listener and toChester2().
     */
    private class BarelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toChester();
        }
    }

    /**
     * Attached to the box hotspot, at x 570 to 650 and y 110 to 220.
     */
    private class DownListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toDown();
        }
    }

    private class Chester2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toChester2();
        }
    }

    /**
     * Attached to the barrel hotspot near the bottom edge, at y 10 to 90.
     */
    private class BucketListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toBucket();
        }
    }

    private class BookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toBook();
        }
    }

    /**
     * Shows scene 11, which sits above 10 but below 12, 13 and 14, so those three layers still
     * draw over it while they are visible.
     */
    public void setBackgroundScene11() {
        backgroundScene11.setVisible(true);
    }

    /**
     * Hides scene 12 rather than showing it. RopeView calls this after the rope is picked up, and
     * no method in this class shows 12 again.
     */
    public void setBackgroundScene12() {
        backgroundScene12.setVisible(false);
    }

    /**
     * Hides scene 13. RopeNetView calls this when the gun is taken from the net.
     */
    public void setBackgroundScene13() {
        backgroundScene13.setVisible(false);
    }

    /**
     * Shows scene 14, the topmost layer, which then draws over every other background.
     */
    public void setBackgroundScene14() {
        backgroundScene14.setVisible(true);
    }

}
