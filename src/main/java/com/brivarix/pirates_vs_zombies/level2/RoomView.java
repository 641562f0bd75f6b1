/*
 * Lays out the main room of the level as a stack of background layers under a set of invisible hit
 * rectangles. Each rectangle is a plain Actor, which draws nothing, with a ClickListener that
 * calls one static Level2Scene method to move to another view. Layers 11, 14, 15 and 16 start
 * hidden, as do the two hole hit areas. The public setters let other code reveal layer 15 and the
 * hole areas later. Unlike the close-up views, this group is visible and opaque as soon as it is
 * built.
 */
package com.brivarix.pirates_vs_zombies.level2;

import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene10;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene11;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene12;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene13;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene14;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene15;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene16;
import com.brivarix.pirates_vs_zombies.level2.background.BackgroundScene17;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RoomView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Image backgroundScene1 = new BackgroundScene10().getBackgroud();
    private Image backgroundScene11 = new BackgroundScene11().getBackgroud();
    private Image backgroundScene12;
    private Image backgroundScene13;
    private Image backgroundScene14;
    private Image backgroundScene15;
    private Image backgroundScene16;
    private Image backgroundScene17;
    private Group groupBGImage;
    private Actor flagView;
    private Actor tableView;
    private Actor torchView;
    private Actor table2View;
    private Actor parrotView;
    private Actor chestView;
    private Actor bucketView;
    private Actor cannonView;
    private Actor holeView;
    private Actor reticleView;
    private Actor barrelView;
    private Actor upperHole;
    private Actor exitView;

    public RoomView() {
        // Layers 11, 14, 15 and 16 start hidden. Layers 10, 12, 13 and 17 are visible from the
        // start, and nothing here hides them.
        backgroundScene11.setVisible(false);

        backgroundScene12 = new BackgroundScene12().getBackgroud();

        backgroundScene13 = new BackgroundScene13().getBackgroud();

        backgroundScene14 = new BackgroundScene14().getBackgroud();
        backgroundScene14.setVisible(false);

        backgroundScene15 = new BackgroundScene15().getBackgroud();
        backgroundScene15.setVisible(false);

        backgroundScene16 = new BackgroundScene16().getBackgroud();
        backgroundScene16.setVisible(false);

        backgroundScene17 = new BackgroundScene17().getBackgroud();

        // Children draw in insertion order, so layer 17 is drawn last and covers the layers below
        // wherever it has pixels.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene1);
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene12);
        groupBGImage.addActor(backgroundScene13);
        groupBGImage.addActor(backgroundScene14);
        groupBGImage.addActor(backgroundScene15);
        groupBGImage.addActor(backgroundScene16);
        groupBGImage.addActor(backgroundScene17);
        // Hit areas are in this group's coordinates. For example, flagView covers x 100 to 210 and
        // y 230 to 330.
        flagView = new Actor();
        flagView.setBounds(100, 230, 110, 100);
        flagView.addListener(new FlagListener());

        tableView = new Actor();
        tableView.setBounds(100, 100, 150, 120);
        tableView.addListener(new TableListener());

        torchView = new Actor();
        torchView.setBounds(430, 230, 100, 100);
        torchView.addListener(new TorchListener());

        table2View = new Actor();
        table2View.setBounds(500, 20, 150, 100);
        table2View.addListener(new Table2Listener());

        parrotView = new Actor();
        parrotView.setBounds(0, 280, 100, 120);
        parrotView.addListener(new ParrotListener());

        chestView = new Actor();
        chestView.setBounds(100, 20, 100, 80);
        chestView.addListener(new ChesterListener());

        bucketView = new Actor();
        bucketView.setBounds(220, 20, 100, 80);
        bucketView.addListener(new BucketListener());

        cannonView = new Actor();
        cannonView.setBounds(400, 120, 150, 100);
        cannonView.addListener(new CannonListener());

        // Hidden until setHoleView is called. Until then, clicks in this rectangle fall through to
        // whatever lies beneath.
        holeView = new Actor();
        holeView.setBounds(590, 120, 180, 120);
        holeView.setVisible(false);
        holeView.addListener(new HoleListener());

        reticleView = new Actor();
        reticleView.setBounds(220, 230, 100, 100);
        reticleView.addListener(new ReticleListener());

        barrelView = new Actor();
        barrelView.setBounds(360, 0, 100, 100);
        barrelView.addListener(new BarellListener());

        // Follows the same pattern as holeView and is revealed by setUpperHoleView.
        upperHole = new Actor();
        upperHole.setBounds(700, 300, 100, 120);
        upperHole.setVisible(false);
        upperHole.addListener(new UpperHoleListener());

        exitView = new Actor();
        exitView.setBounds(330, 250, 90, 120);
        exitView.addListener(new ExitListener());

        // The background is added first, so every hit area is tested before it. holeView and
        // upperHole are added last and are tested first where they touch other areas.
        addActor(groupBGImage);
        addActor(flagView);
        addActor(tableView);
        addActor(torchView);
        addActor(table2View);
        addActor(parrotView);
        addActor(chestView);
        addActor(bucketView);
        addActor(cannonView);
        addActor(reticleView);
        addActor(barrelView);
        addActor(exitView);
        addActor(holeView);
        addActor(upperHole);
    }

    /**
     * Only turns layer 15 on. Nothing in this view turns it off again, so repeated calls have no
     * further effect.
     */
    public void setBackgroundScene15() {
        backgroundScene15.setVisible(true);
    }

    /**
     * Makes the upper hole clickable, which is the only way UpperHoleListener can fire.
     */
    public void setUpperHoleView() {
        upperHole.setVisible(true);
    }

    /**
     * Makes the hole clickable, which is the only way HoleListener can fire.
     */
    public void setHoleView() {
        holeView.setVisible(true);
    }

    private class ExitListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Each listener below only forwards to a Level2Scene method and changes nothing in
            // this view.
            Level2Scene.toExit();
        }
    }

    private class UpperHoleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Reachable only after setUpperHoleView.
            Level2Scene.toUpperHole();
        }
    }

    private class HoleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Reachable only after setHoleView.
            Level2Scene.toHole();
        }
    }

    private class CannonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toCannon();
        }
    }

    private class BarellListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toBarrel();
        }
    }

    private class ReticleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toReticle();
        }
    }

    private class BucketListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The bucket rectangle calls toLadder as written.
            Level2Scene.toLadder();
        }
    }

    private class ChesterListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toChester();
        }
    }

    private class ParrotListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toParrot();
        }
    }

    private class Table2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toTable2();
        }
    }

    private class TorchListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The torch rectangle calls toFire.
            Level2Scene.toFire();
        }
    }

    private class TableListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toTable();
        }
    }

    private class FlagListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toFlag();
        }
    }
}
