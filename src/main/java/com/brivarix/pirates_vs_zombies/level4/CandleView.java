/*
 * Builds the candle close-up, a two-step puzzle: using matches on a hotspot changes the scene,
 * then a second click on the same spot picks up a candle. Three stacked background images are
 * cross-faded to show each state. Two invisible click actors with identical bounds are swapped so
 * only the current step answers clicks. Picking the candle opens a full-screen item window;
 * clicking that window adds the candle to the shared ItemsSlot and redraws Level4Scene.groupSlot1.
 * The back button hands control back to Level4Scene.
 */
package com.brivarix.pirates_vs_zombies.level4;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene80;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene81;
import com.brivarix.pirates_vs_zombies.level4.background.BackgroundScene82;
import com.brivarix.pirates_vs_zombies.level4.item.Candle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class CandleView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * Images stack in add order: 80 is never hidden here, 81 shows at start, and 82 is the state
     * shown after the matches are used.
     */
    private Image backgroundScene80 = new BackgroundScene80().getBackgroud();
    private Image backgroundScene81 = new BackgroundScene81().getBackgroud();
    private Image backgroundScene82 = new BackgroundScene82().getBackgroud();
    private Group groupBGImage;
    private final Actor matchClick;
    private final Actor candleClick;
    private final WindowItem windowItemCandle;
    private final Candle candle;
    private final Group groupWindowItemCandle;
    private final ImageButton backButton;

    public CandleView() {

        // alpha(0) without a duration applies at once, so 82 starts hidden and fully transparent;
        // any later fade must make it visible first and then raise alpha.
        backgroundScene82.addAction(sequence(visible(false), alpha(0)));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene80);
        groupBGImage.addActor(backgroundScene81);
        groupBGImage.addActor(backgroundScene82);

        matchClick = new Actor();
        // Both hotspots share these bounds. matchClick is added later, so it lies on top and takes
        // hits, while candleClick stays hidden until the match step removes matchClick.
        matchClick.setBounds(300, 70, 300, 300);
        matchClick.addListener(new MatchListener());
        candleClick = new Actor();
        candleClick.setBounds(300, 70, 300, 300);
        candleClick.addListener(new CandleListener());
        candleClick.setVisible(false);

        windowItemCandle = new WindowItem();
        candle = new Candle();
        candle.setPosition(190, 120);
        candle.setSize(420, 230);
        groupWindowItemCandle = new Group();
        groupWindowItemCandle.setVisible(false);
        groupWindowItemCandle.addActor(windowItemCandle);
        groupWindowItemCandle.addActor(candle);
        // The window spans the whole screen, so while its group is visible every click lands on it
        // rather than on the hotspots beneath.
        windowItemCandle.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
        groupWindowItemCandle.addListener(new WindowItemCandleListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        // Add order sets both drawing and hit order; the item window comes last so it draws above
        // everything, the back button included.
        addActor(groupBGImage);
        addActor(candleClick);
        addActor(matchClick);
        addActor(backButton);
        addActor(groupWindowItemCandle);
        // The view starts invisible and at zero alpha, so bringing it up needs both
        // setVisible(true) and an alpha change.
        setVisible(false);
        addAction(alpha(0, 0));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromCandle();
        }
    }

    private class WindowItemCandleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The inventory gets a new Candle instance while the displayed one stays in this
            // group, which is then removed so the window cannot appear again.
            groupWindowItemCandle.setVisible(false);
            itemsSlot.add(new Candle());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemCandle.remove();
        }
    }

    private class CandleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fading 82 out leaves only 80 showing, because 81 was already faded out by the match
            // step.
            backgroundScene82.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemCandle.setVisible(true);
            // Removing the hotspot makes the pickup happen only once.
            candleClick.remove();
        }
    }

    private class MatchListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Acts only when the Slot singleton holds an item whose runtime class string equals
            // the Matches class name exactly; no item, or any other class, leaves the scene
            // unchanged.
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString().equals("class com.brivarix.pirates_vs_zombies.level4.item.Matches")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    MyGdxGame.getInstance().getSound().lampOn();
                    // 81 fades out while 82 fades in over the same half second, cross-fading the
                    // two states.
                    backgroundScene81.addAction(sequence(alpha(0, 0.5f), visible(false)));
                    backgroundScene82.addAction(sequence(visible(true), alpha(1, 0.5f)));
                    // Removing matchClick uncovers candleClick at the same bounds, which is then
                    // made visible to take the next click.
                    matchClick.remove();
                    candleClick.setVisible(true);
                }
            }
        }
    }
}
