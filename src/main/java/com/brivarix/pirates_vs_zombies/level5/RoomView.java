/*
 * Builds the level's main deck screen as a stack of full-screen background images plus invisible
 * rectangles that respond to clicks, each passing control to a static navigation method on
 * Level5Scene. Other views change how the deck looks by calling the public setters here, which
 * only toggle the visibility of single background layers; nothing is swapped or rebuilt. Scene2d
 * draws children in insertion order and hit-tests them in reverse order. The background group is
 * therefore added first and the hit areas after it, and where two hit areas overlap, the one added
 * later receives the click.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene10;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene11;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene12;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene13;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene14;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene15;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene16;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene17;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene18;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene19;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RoomView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Scenes 10 to 12 are created in field initializers, which run before the constructor body, so
     * the constructor can hide scene 12 in its first statement; scenes 13 to 19 are created inside
     * the constructor.
     */
    private Image backgroundScene10 = new BackgroundScene10().getBackgroud();
    private Image backgroundScene11 = new BackgroundScene11().getBackgroud();
    private Image backgroundScene12 = new BackgroundScene12().getBackgroud();
    private Image backgroundScene13;
    private Image backgroundScene14;
    private Image backgroundScene15;
    private Image backgroundScene16;
    private Image backgroundScene17;
    private Image backgroundScene18;
    private Image backgroundScene19;
    private Group groupBGImage;

    private Actor shelves;
    private Actor table;
    private Actor click3;
    private Actor wheel;
    private Actor mast;
    private Actor lowMast;
    private Actor chester;
    private Actor cannon;
    private Actor captan;
    private Actor rope;
    private Actor chester4;
    private Actor chester2;

    public RoomView() {
        // Only layers 10, 11 and 19 start visible; 12 through 18 are hidden here and shown later
        // by the setters, while 11 and 19 are the layers the setters hide.
        backgroundScene12.setVisible(false);
        backgroundScene13 = new BackgroundScene13().getBackgroud();
        backgroundScene13.setVisible(false);
        backgroundScene14 = new BackgroundScene14().getBackgroud();
        backgroundScene14.setVisible(false);
        backgroundScene15 = new BackgroundScene15().getBackgroud();
        backgroundScene15.setVisible(false);
        backgroundScene16 = new BackgroundScene16().getBackgroud();
        backgroundScene16.setVisible(false);
        backgroundScene17 = new BackgroundScene17().getBackgroud();
        backgroundScene17.setVisible(false);
        backgroundScene18 = new BackgroundScene18().getBackgroud();
        backgroundScene18.setVisible(false);
        // Scene 19 stays visible and, as the last layer added to the group, is drawn over every
        // other layer until setBackgroundScene19 hides it.
        backgroundScene19 = new BackgroundScene19().getBackgroud();

        // Insertion order fixes the painting order, so a higher-numbered layer covers the lower
        // ones whenever it is shown.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene10);
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene12);
        groupBGImage.addActor(backgroundScene13);
        groupBGImage.addActor(backgroundScene14);
        groupBGImage.addActor(backgroundScene15);
        groupBGImage.addActor(backgroundScene16);
        groupBGImage.addActor(backgroundScene17);
        groupBGImage.addActor(backgroundScene18);
        groupBGImage.addActor(backgroundScene19);

        // Each hit area is a bare Actor that draws nothing; its bounds, in this group's local
        // coordinates, are the only region where its listener fires.
        shelves = new Actor();
        shelves.setBounds(670, 150, 150, 100);
        shelves.addListener(new ShelveListener());

        table = new Actor();
        table.setBounds(660, 10, 150, 130);
        table.addListener(new TableListener());

        // click3 has bounds but no listener here, yet as a touchable actor it still takes hits
        // inside x 490–670, y 200–390.
        click3 = new Actor();
        click3.setBounds(490, 200, 180, 190);

        wheel = new Actor();
        wheel.setBounds(490, 15, 160, 180);
        wheel.addListener(new WheelListener());

        mast = new Actor();
        mast.setBounds(340, 260, 130, 155);
        mast.addListener(new MastListener());

        lowMast = new Actor();
        // lowMast overlaps mast in the strip x 350–470, y 260–265; lowMast is added later, so a
        // click there goes to LowMastListener.
        lowMast.setBounds(350, 155, 130, 110);
        lowMast.addListener(new LowMastListener());

        chester = new Actor();
        chester.setBounds(310, 50, 130, 100);
        chester.addListener(new ChesterListener());

        cannon = new Actor();
        // cannon spans x 260–380, y 180–340 and overlaps lowMast in x 350–380, y 180–265; cannon
        // is added later, so it takes those clicks.
        cannon.setBounds(260, 180, 120, 160);
        cannon.addListener(new CannonListener());

        captan = new Actor();
        captan.setBounds(100, 180, 150, 230);
        captan.addListener(new CaptainListener());

        rope = new Actor();
        rope.setBounds(190, 120, 110, 70);
        rope.addListener(new RopeListener());

        chester4 = new Actor();
        chester4.setBounds(90, 5, 220, 105);
        chester4.addListener(new Chester4Listener());

        chester2 = new Actor();
        chester2.setBounds(0, 110, 85, 160);
        chester2.addListener(new Chester2Listener());

        // The background group goes in first so every hit area sits above it for both drawing and
        // hit-testing; Images are touchable by default, so putting them later would let them
        // swallow the clicks.
        addActor(groupBGImage);
        addActor(shelves);
        addActor(table);
        addActor(click3);
        addActor(wheel);
        addActor(mast);
        addActor(lowMast);
        addActor(chester);
        addActor(cannon);
        addActor(captan);
        addActor(rope);
        addActor(chester4);
        addActor(chester2);
    }

    /**
     * Unlike most setters here, this one hides its layer and uncovers scene 10 beneath it;
     * RopeView calls it when the shot is picked up.
     */
    public void setBackgroundScene11() {
        backgroundScene11.setVisible(false);
    }

    /**
     * Shows scene 12 over scenes 10 and 11; ShelveView.setParolOk calls this method.
     */
    public void setBackgroundScene12() {
        backgroundScene12.setVisible(true);
    }

    public void setBackgroundScene13() {
        backgroundScene13.setVisible(true);
    }

    public void setBackgroundScene14() {
        backgroundScene14.setVisible(true);
    }

    public void setBackgroundScene16() {
        backgroundScene16.setVisible(true);
    }

    public void setBackgroundScene17() {
        backgroundScene17.setVisible(true);
    }

    public void setBackgroundScene18() {
        backgroundScene18.setVisible(true);
    }

    /**
     * Hides the topmost layer so the layers below show through.
     */
    public void setBackgroundScene19() {
        backgroundScene19.setVisible(false);
    }

    /**
     * Each listener below only forwards the click to Level5Scene; the room itself keeps no record
     * of which view is active.
     */
    private class WheelListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toWheelView();
        }
    }

    private class Chester4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toChester4View();
        }
    }

    private class CannonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toCannonView();
        }
    }

    private class TableListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toTableView();
        }
    }

    private class Chester2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toChester2View();
        }
    }

    private class CaptainListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toCaptanView();
        }
    }

    private class RopeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toRopeView();
        }
    }

    private class ChesterListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toChesterView();
        }
    }

    private class LowMastListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toLowMast();
        }
    }

    private class MastListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toMast();
        }
    }

    private class ShelveListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toShelve();
        }
    }
}
