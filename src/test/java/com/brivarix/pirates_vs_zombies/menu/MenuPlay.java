package com.brivarix.pirates_vs_zombies.menu;

import static com.brivarix.pirates_vs_zombies.GameDriver.call;
import static com.brivarix.pirates_vs_zombies.GameDriver.playUntil;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import com.brivarix.pirates_vs_zombies.GameDriver;
import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.menu.levelSelect.LevelSelect;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.ObjectMap;
import java.lang.reflect.Field;

/** The player's moves on the menu: stage positions of its buttons, new starts, level select. */
final class MenuPlay {

    // Menu stage positions once the intro has shifted the buttons by 160 (menuButton and Menu2).
    static final float[] PLAY = {762, 323}, LEVEL_SELECT = {763, 249}, FACE = {672, 125}, ADD = {755, 125},
            VOLUME = {842, 125}, NO = {655, 190}, YES = {465, 190};
    // Level select: the selected level's tile (raised to y 162..402 at x 201..601) and Back.
    static final float[] SELECTED = {400, 380}, BACK = {692, 433};
    // Pause panel in a level: open button, and once the panel is down, close and "save and exit".
    static final float[] PAUSE = {400, 400}, CLOSE = {400, 160}, SAVE = {400, 325};

    /**
     * Only grows, across flicks too, so each gesture reports times later than the one before it.
     */
    private static long eventTime;

    private MenuPlay() {
    }

    static void tap(float[] at) {
        GameDriver.tap(at[0], at[1]);
    }

    /** Whether a tap there would reach a button (hit test of the current stage). */
    static boolean buttonAt(float[] at) {
        // Touchable actors only; the hit may be a button's label or image, so its Button ancestor
        // is looked up.
        Actor hit = GameDriver.stage().hit(at[0], at[1], true);
        return hit != null && hit.firstAscendant(Button.class) != null;
    }

    static void playUntilButton(String what, float[] at, float seconds) {
        playUntil(what, seconds, () -> buttonAt(at));
    }

    static int level() {
        return call(() -> MyGdxGame.getInstance().getLevel());
    }

    static int savedLevel() {
        return call(() -> Gdx.app.getPreferences("pirate").getInteger("lev", 0));
    }

    /**
     * What the level select shows where the selected level sits: "level N open" (its tile takes the
     * tap), "level N locked" (the lock takes it), or "none" when the level select is not shown.
     */
    static String selected() {
        return call(MenuPlay::selectedNow);
    }

    static String selectedNow() {
        Actor hit = GameDriver.stage().hit(SELECTED[0], SELECTED[1], true);
        LevelSelect levelSelect = hit == null ? null : hit.firstAscendant(LevelSelect.class);
        if (levelSelect == null) {
            return "none";
        }
        // Pages sit 455 apart and the strip moves left, so x -910 gives round(2) + 1 = level 3.
        // Rounding absorbs a strip that is a little off its resting place.
        int level = Math.round(-levelSelect.getChildren().first().getX() / 455) + 1;
        // A locked level's lock is hit instead of a Button, so no Button ancestor means locked.
        return "level " + level + (hit.firstAscendant(Button.class) != null ? " open" : " locked");
    }

    /** The menu with its buttons shown and `lev` read at start, after a new start if needed. */
    static void menu(int lev) {
        // Opacity 1 means the menu is not fading, and a button at PLAY means the intro is done and
        // the level select is not covering it.
        if (!call(() -> MyGdxGame.getInstance().getScreen() instanceof Menu && MyGdxGame.getInstance().getLevel() == lev
                && Menu.stage.getRoot().getColor().a == 1 && buttonAt(PLAY))) {
            newStart(lev);
        }
    }

    /** A new start with `lev` saved, as after closing the game and starting it again. */
    static void newStart(int lev) {
        GameDriver.run(() -> {
            Preferences preferences = Gdx.app.getPreferences("pirate");
            preferences.putInteger("lev", lev);
            // Flushed before create() runs, because startAgain makes create() read the file from
            // disk.
            preferences.flush();
            startAgain();
        });
        untilMenuButtons();
    }

    /** A new start with what is saved on disk. */
    static void restart() {
        GameDriver.run(MenuPlay::startAgain);
        untilMenuButtons();
    }

    /**
     * Runs the game's create() again, as a new start does. The application keeps the preferences it
     * has read, so they are dropped first and create() reads ~/.prefs/pirate from disk, as a new
     * process would.
     */
    @SuppressWarnings("unchecked")
    private static void startAgain() {
        try {
            Field read = HeadlessApplication.class.getDeclaredField("preferences");
            read.setAccessible(true);
            ((ObjectMap<String, Preferences>) read.get(Gdx.app)).remove("pirate");
        } catch (ReflectiveOperationException e) {
            // Fails the test if the field is gone or can't be read.
            throw new AssertionError(e);
        }
        MyGdxGame.getInstance().create();
    }

    /** After the start: the logo, then the menu and its intro until the buttons take taps. */
    static void untilMenuButtons() {
        GameDriver.playUntilScreen(Menu.class, 15);
        playUntilButton("menu buttons", PLAY, 20);
    }

    /**
     * A quick swipe across the level select, 10 ms between its events. GameDriver.swipe sends all
     * events at event time 0 (MockInput), so the gesture detector sees speed 0 and every swipe as a
     * swipe to the left; here the input reports a time that runs on.
     */
    static void flick(boolean toTheLeft) {
        float from = toTheLeft ? 550 : 250;
        float to = toTheLeft ? 250 : 550;
        GameDriver.run(() -> {
            Input player = Gdx.input;
            // Everything but the event time goes to the real input.
            Input timed = mock(Input.class, delegatesTo(player));
            doAnswer(i -> eventTime).when(timed).getCurrentEventTime();
            // The gesture detector reads the time from Gdx.input, so the mock must be installed
            // for as long as the events are sent.
            Gdx.input = timed;
            try {
                Stage stage = GameDriver.stage();
                // Events go straight to the real input's processor and are not queued.
                InputProcessor processor = player.getInputProcessor();
                // Stage points are turned into screen points, because the processor takes screen
                // coordinates.
                Vector2 down = stage.stageToScreenCoordinates(new Vector2(from, SELECTED[1]));
                processor.touchDown((int) down.x, (int) down.y, 0, 0);
                // Ten moves of 30 stage units, 10 ms apart: 300 units in 100 ms.
                for (int i = 1; i <= 10; i++) {
                    eventTime += 10_000_000L;
                    Vector2 at = stage.stageToScreenCoordinates(new Vector2(from + (to - from) * i / 10, SELECTED[1]));
                    processor.touchDragged((int) at.x, (int) at.y, 0);
                }
                Vector2 up = stage.stageToScreenCoordinates(new Vector2(to, SELECTED[1]));
                processor.touchUp((int) up.x, (int) up.y, 0, 0);
                // The next flick starts one second after this one ends.
                eventTime += 1_000_000_000L;
            } finally {
                // Put back even if a handler throws, so later taps use the real input.
                Gdx.input = player;
            }
        });
        // Gives the strip time to settle before selected() reads its x.
        GameDriver.play(1.3f);
    }
}
