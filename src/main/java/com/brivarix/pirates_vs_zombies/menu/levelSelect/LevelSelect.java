/*
 * Builds the level-select panel: a horizontally scrolling strip of five level buttons with lock
 * images over levels 2 to 5, plus a back button. On construction it reads the reached level from
 * the game and unlocks that level and the ones below it by hiding their locks and setting flags.
 * Every button and lock gets its own MyDrag instance, but all of them share the outer index
 * levelSelect. Flings slide the strip by 455 units and swap which button sits raised by 125, and a
 * tap starts whichever level the index points at if it is open.
 */
package com.brivarix.pirates_vs_zombies.menu.levelSelect;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class LevelSelect extends Group {

    private final ImageButton back;
    /**
     * The strip that flings move as a whole; buttons and locks inside it only move up and down
     * relative to it.
     */
    private final Group levelsButton;
    private final ImageButton btnLevel1;
    private final ImageButton btnLevel2;
    private final ImageButton btnLevel3;
    private final ImageButton btnLevel4;
    private final ImageButton btnLevel5;
    private final Image lockLVL2;
    private final Image lockLVL3;
    private final Image lockLVL4;
    private final Image lockLVL5;
    /**
     * Index of the centered level, 0 for level 1 up to 4 for level 5; fling clamps it to that
     * range and tap reads it.
     */
    private int levelSelect;
    /**
     * Flags that tap checks before starting levels 2 to 5; level 1 has no flag and can always
     * start.
     */
    private boolean level2Open;
    private boolean level3Open;
    private boolean level4Open;
    private boolean level5Open;


    public LevelSelect() {
        back = new BackButton().getImageButton();
        back.addListener(new Back());

        levelsButton = new Group();

        btnLevel1 = new Level1Button().getImageButton();
        btnLevel1.addListener(new MyDrag());

        btnLevel2 = new Level2Button().getImageButton();
        btnLevel2.addListener(new MyDrag());

        btnLevel3 = new Level3Button().getImageButton();
        btnLevel3.addListener(new MyDrag());

        btnLevel4 = new Level4Button().getImageButton();
        btnLevel4.addListener(new MyDrag());

        btnLevel5 = new Level5Button().getImageButton();
        btnLevel5.addListener(new MyDrag());

        // lock overlays covering the closed levels
        lockLVL2 = new Background().getBackgroud();
        lockLVL2.setPosition(656,37);
        // Locks get the same listener so a fling or tap landing on a lock still scrolls the strip
        // or reaches tap, where the closed flag stops the start.
        lockLVL2.addListener(new MyDrag());

        lockLVL3 = new Background().getBackgroud();
        lockLVL3.setPosition(1111,37);
        lockLVL3.addListener(new MyDrag());

        lockLVL4 = new Background().getBackgroud();
        lockLVL4.setPosition(1566,37);
        lockLVL4.addListener(new MyDrag());

        lockLVL5 = new Background().getBackgroud();
        lockLVL5.setPosition(2021,37);
        lockLVL5.addListener(new MyDrag());

        levelsButton.addActor(btnLevel1);
        levelsButton.addActor(btnLevel2);
        levelsButton.addActor(btnLevel3);
        levelsButton.addActor(btnLevel4);
        levelsButton.addActor(btnLevel5);
        // Locks are added after the buttons, so they are drawn on top and receive touches first.
        levelsButton.addActor(lockLVL2);
        levelsButton.addActor(lockLVL3);
        levelsButton.addActor(lockLVL4);
        levelsButton.addActor(lockLVL5);

        addActor(levelsButton);
        // Added after the strip so the back button is drawn above it and stays fixed while the
        // strip scrolls.
        addActor(back);

        // falls through: reaching a level also opens every level before it
        switch (MyGdxGame.getInstance().getLevel()) {
            case 5:
                setLevel5Open();
            case 4:
                setLevel4Open();
            case 3:
                setLevel3Open();
            case 2:
                setLevel2Open();
                break;
        }

        // The panel starts hidden and with alpha 0, so whatever shows it must restore both
        // visibility and alpha.
        setVisible(false);
        addAction(Actions.alpha(0,0));
    }

    /**
     * Each opener sets the flag tap checks and hides the matching lock, so it can also be called
     * after construction to unlock a level live.
     */
    public void setLevel2Open() {
        level2Open = true;
        lockLVL2.setVisible(false);
    }

    public void setLevel3Open() {
        level3Open = true;
        lockLVL3.setVisible(false);
    }

    public void setLevel4Open() {
        level4Open = true;
        lockLVL4.setVisible(false);
    }

    public void setLevel5Open() {
        level5Open = true;
        lockLVL5.setVisible(false);
    }

    /**
     * Plays the click sound, then hands control back to the menu through its static method.
     */
    private class Back extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            Menu.backFromLevelSelect();
        }
    }

    /**
     * Reads gestures on any button or lock; the index it changes is shared by all instances, so
     * which actor was touched does not matter.
     */
    private class MyDrag extends ActorGestureListener {

        @Override
        public void fling(InputEvent event, float velocityX, float velocityY, int button) {
            // Positive horizontal velocity means a swipe to the right, which steps back to the
            // previous level.
            if (velocityX > 0) {
                levelSelect--;
                if (levelSelect > -1) {
                    // The index is decremented first and the strip only moves if it stays at 0 or
                    // more; moveBy is relative and lasts one second, so quick repeated flings add
                    // up rather than jump.
                    levelsButton.addAction(Actions.moveBy(455,0,1));
                    switch (levelSelect) {
                        // Case 0 comes from index 1: level 1 rises by 125 to the raised height and
                        // level 2 with its lock drops back to 37.
                        case 0:
                            btnLevel1.addAction(Actions.moveBy(0,125,1));
                            btnLevel2.addAction(Actions.moveBy(0,-125,1));
                            lockLVL2.addAction(Actions.moveBy(0,-125,1));
                            break;
                        case 1:
                            btnLevel2.addAction(Actions.moveBy(0,125,1));
                            lockLVL2.addAction(Actions.moveBy(0,125,1));
                            btnLevel3.addAction(Actions.moveBy(0,-125,1));
                            lockLVL3.addAction(Actions.moveBy(0,-125,1));
                            break;
                        case 2:
                            btnLevel3.addAction(Actions.moveBy(0,125,1));
                            lockLVL3.addAction(Actions.moveBy(0,125,1));
                            btnLevel4.addAction(Actions.moveBy(0,-125,1));
                            lockLVL4.addAction(Actions.moveBy(0,-125,1));
                            break;
                        case 3:
                            btnLevel4.addAction(Actions.moveBy(0,125,1));
                            lockLVL4.addAction(Actions.moveBy(0,125,1));
                            btnLevel5.addAction(Actions.moveBy(0,-125,1));
                            lockLVL5.addAction(Actions.moveBy(0,-125,1));
                            break;
                        case 4:
                            btnLevel5.addAction(Actions.moveBy(0,125,1));
                            lockLVL5.addAction(Actions.moveBy(0,125,1));
                            break;
                    }
                }
                // At index 0 a right fling makes it -1, nothing moves, and it is set back to 0.
                if (levelSelect < 0) {
                    levelSelect = 0;
                }
            } else {
                // A left swipe steps to the next level and shifts the strip by -455.
                levelSelect++;
                if (levelSelect < 5) {
                    levelsButton.addAction(Actions.moveBy(-455,0,1));
                    switch (levelSelect) {
                        case 0:
                            btnLevel1.addAction(Actions.moveBy(0,125,1));
                            break;
                        // From index 0, case 1 raises level 2 and its lock to y 162 and lowers
                        // level 1 to 37, so the centered level is always the raised one.
                        case 1:
                            btnLevel2.addAction(Actions.moveBy(0,125,1));
                            lockLVL2.addAction(Actions.moveBy(0,125,1));
                            btnLevel1.addAction(Actions.moveBy(0,-125,1));
                            break;
                        case 2:
                            btnLevel3.addAction(Actions.moveBy(0,125,1));
                            lockLVL3.addAction(Actions.moveBy(0,125,1));
                            btnLevel2.addAction(Actions.moveBy(0,-125,1));
                            lockLVL2.addAction(Actions.moveBy(0,-125,1));
                            break;
                        case 3:
                            btnLevel4.addAction(Actions.moveBy(0,125,1));
                            lockLVL4.addAction(Actions.moveBy(0,125,1));
                            btnLevel3.addAction(Actions.moveBy(0,-125,1));
                            lockLVL3.addAction(Actions.moveBy(0,-125,1));
                            break;
                        case 4:
                            btnLevel5.addAction(Actions.moveBy(0,125,1));
                            lockLVL5.addAction(Actions.moveBy(0,125,1));
                            btnLevel4.addAction(Actions.moveBy(0,-125,1));
                            lockLVL4.addAction(Actions.moveBy(0,-125,1));
                            break;
                    }
                }
                // At index 4 a left fling makes it 5, nothing moves, and it is clamped back to 4.
                if (levelSelect > 4) {
                    levelSelect = 4;
                }
            }
            super.fling(event, velocityX, velocityY, button);
        }

        @Override
        public void tap(InputEvent event, float x, float y, int count, int button) {
            MyGdxGame.getInstance().getSound().buttonClik();
            switch (levelSelect) {
                case 0:
                    MyGdxGame.getInstance().setLevel1();
                    // Clearing the button's listeners means later taps on that button reach no
                    // listener, so it cannot start its level a second time.
                    btnLevel1.clearListeners();
                    break;
                case 1:
                    // On a closed level only the click sound plays and nothing else happens.
                    if (level2Open) {
                        MyGdxGame.getInstance().setLevel2();
                        btnLevel2.clearListeners();
                    }
                    break;
                case 2:
                    if (level3Open) {
                        MyGdxGame.getInstance().setLevel3();
                        btnLevel3.clearListeners();
                    }
                    break;
                case 3:
                    if (level4Open) {
                        MyGdxGame.getInstance().setLevel4();
                        btnLevel4.clearListeners();
                    }
                    break;
                case 4:
                    if (level5Open) {
                        MyGdxGame.getInstance().setLevel5();
                        btnLevel5.clearListeners();
                    }
                    break;
            }
            super.tap(event, x, y, count, button);
        }
    }
}
