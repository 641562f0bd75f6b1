/*
 * Builds the level 3 main room as a stack of background images under a set of invisible click
 * rectangles. Most rectangles only forward the click to a static Level3Scene method that opens
 * another view. The barrel rectangle instead uses a Mirror item held in the shared Slot to reveal
 * scene 18 and a wall hotspot. The public setBackgroundScene methods let other views change which
 * room images show; PiratView, for example, shows scene 19 when the key is taken and scene 15 once
 * the zombie is shot.
 */
package com.brivarix.pirates_vs_zombies.level3;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene11;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene12;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene13;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene14;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene15;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene16;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene17;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene18;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene19;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class RoomView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Scenes 11 and 12 start visible as the base picture; 13 to 19 are hidden in the constructor
     * and shown later by the setters or by the barrel.
     */
    private Image backgroundScene11 = new BackgroundScene11().getBackgroud();
    private Image backgroundScene12 = new BackgroundScene12().getBackgroud();
    private Image backgroundScene13 = new BackgroundScene13().getBackgroud();
    private Image backgroundScene14;
    private Image backgroundScene15;
    private Image backgroundScene16;
    private Image backgroundScene17;
    private Image backgroundScene18;
    private Image backgroundScene19;

    private Group groupBGImage;

    private Actor selveView;
    private Actor tableSkull;
    private Actor tableCandle;
    private Actor roupe;
    private Actor chesterBehindStage;
    private Actor box;
    private Actor pirat;
    private Actor netRoupe;
    private Actor barrel;
    private Actor sunWall;

    public RoomView() {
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
        // Only scene 18 is also set to alpha 0, because BarellListener fades it in with alpha(1f,
        // 0.5f); the other scenes are simply toggled visible.
        backgroundScene18.addAction(sequence(visible(false), alpha(0f)));

        backgroundScene19 = new BackgroundScene19().getBackgroud();
        backgroundScene19.setVisible(false);


        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene12);
        // Scene 19 is added third, so scenes 13 to 18 draw above it; setBackgroundScene15 also
        // hides it.
        groupBGImage.addActor(backgroundScene19);
        groupBGImage.addActor(backgroundScene13);
        groupBGImage.addActor(backgroundScene14);
        groupBGImage.addActor(backgroundScene15);
        groupBGImage.addActor(backgroundScene16);
        groupBGImage.addActor(backgroundScene17);
        groupBGImage.addActor(backgroundScene18);

        // Each hotspot is a bare Actor that draws nothing and serves only through its bounds and
        // listener.
        selveView = new Actor();
        selveView.setBounds(670f, 160f, 100f, 130f);
        selveView.addListener(new SelveListener());

        tableSkull = new Actor();
        tableSkull.setBounds(120f, 150f, 100f, 100f);
        tableSkull.addListener(new TableSkullListener());

        tableCandle = new Actor();
        tableCandle.setBounds(0f, 110f, 120f, 130f);
        tableCandle.addListener(new TableCandleListener());

        roupe = new Actor();
        roupe.setBounds(120f, 10f, 160f, 110f);
        roupe.addListener(new RopeListener());

        chesterBehindStage = new Actor();
        chesterBehindStage.setBounds(290f, 50f, 120f, 100f);
        chesterBehindStage.addListener(new ChesterListener());

        box = new Actor();
        box.setBounds(440f, 10f, 100f, 120f);
        box.addListener(new BoxListener());

        pirat = new Actor();
        pirat.setBounds(380f, 200f, 150f, 150f);
        pirat.addListener(new PirateListener());

        netRoupe = new Actor();
        netRoupe.setBounds(540f, 50f, 100f, 250f);
        netRoupe.addListener(new NetRopeListener());

        barrel = new Actor();
        barrel.setBounds(650f, 10f, 130f, 120f);
        barrel.addListener(new BarellListener());

        sunWall = new Actor();
        sunWall.setBounds(0f, 260f, 120f, 150f);
        sunWall.addListener(new WallListener());
        // Kept hidden, and so unclickable, until the mirror has been used on the barrel.
        sunWall.setVisible(false);


        // Backgrounds go in first so that every hotspot is drawn and hit above them.
        addActor(groupBGImage);

        addActor(selveView);
        addActor(tableSkull);
        addActor(tableCandle);
        addActor(roupe);
        addActor(chesterBehindStage);
        addActor(box);
        addActor(pirat);
        addActor(netRoupe);
        addActor(barrel);
        addActor(sunWall);
    }

    /**
     * Hides scene 12; it is the only setter that turns an image off instead of on.
     */
    public void setBackgroundScene12() {
        backgroundScene12.setVisible(false);
    }

    public void setBackgroundScene13() {
        backgroundScene13.setVisible(true);
    }

    public void setBackgroundScene14() {
        backgroundScene14.setVisible(true);
    }

    /**
     * Called from PiratView after the zombie is shot; it shows scene 15 and hides scene 19, which
     * the key step had shown.
     */
    public void setBackgroundScene15() {
        backgroundScene15.setVisible(true);
        backgroundScene19.setVisible(false);
    }

    public void setBackgroundScene16() {
        backgroundScene16.setVisible(true);
    }

    public void setBackgroundScene17() {
        backgroundScene17.setVisible(true);
    }

    /**
     * Shown by PiratView when the key is taken, and it stays until setBackgroundScene15 hides it.
     */
    public void setBackgroundScene19() {
        backgroundScene19.setVisible(true);
    }

    /**
     * These listeners only switch views through static Level3Scene methods and keep no state of
     * their own.
     */
    private class NetRopeListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toNetRope();
        }
    }

    private class PirateListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toPirate();
        }
    }

    private class ChesterListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toChester();
        }
    }

    private class RopeListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toRope();
        }
    }

    private class TableCandleListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toTableCandle();
        }
    }

    private class TableSkullListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toTableSkull();
        }
    }

    private class BoxListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toBox();
        }
    }

    private class WallListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toWall();
        }
    }

    private class SelveListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toSelve();
        }
    }

    private class BarellListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Exact class-name test for Mirror; an empty slot or any other item leaves the click
            // without effect.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level3.item.Mirror")) {
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                backgroundScene18.addAction(sequence(visible(true), alpha(1f, 0.5f)));
                // Removing the barrel hotspot makes the mirror step one-time, and showing sunWall
                // lets its click open the wall view.
                barrel.remove();
                sunWall.setVisible(true);
                MyGdxGame.getInstance().getSound().mirror();
            }
        }
    }
}
