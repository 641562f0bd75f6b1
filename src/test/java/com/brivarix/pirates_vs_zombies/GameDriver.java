package com.brivarix.pirates_vs_zombies;

import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Runs MyGdxGame on libGDX's headless backend (GL20 mocked, sound mocked) in real time, as the
 * desktop backend would, and plays it the way a player does: taps at stage positions and keys go
 * to the input processor the current screen has set.
 */
public final class GameDriver {

    /** Keeps the input processor the screens set, as a real backend does. */
    public static class PlayerInput extends MockInput {
        /**
         * Screens set this through Gdx.input. tap, key and stage read it back from here.
         */
        private InputProcessor processor;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    public static final PlayerInput input = new PlayerInput();
    private static HeadlessApplication app;

    private GameDriver() {
    }

    /** Starts the game as the desktop start does, with `lev` already saved (0: a fresh install). */
    public static MyGdxGame start(int savedLevel) {
        // Shader and program creation answer a nonzero handle, and compile and link status answer
        // 1, so the game's shaders count as built.
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(inv -> {
            // Argument 1 is the queried name and argument 2 the result buffer. Every query other
            // than the status ones reads 0.
            int what = inv.getArgument(1);
            ((IntBuffer) inv.getArgument(2)).put(0, what == GL20.GL_COMPILE_STATUS || what == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        }).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(inv -> {
            int what = inv.getArgument(1);
            ((IntBuffer) inv.getArgument(2)).put(0, what == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        }).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        // This is set before the application is built, so the game's create already runs against
        // the mock.
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // About 60 frames run for every second that play sleeps.
        config.updatesPerSecond = 60;
        MyGdxGame game = MyGdxGame.getInstance();
        app = new HeadlessApplication(game, config);
        // This is set after the application is built, because building it installs its own input.
        Gdx.input = input;
        // 0 clears the "pirate" preferences as on a fresh install. Any other value is stored as
        // "lev". The flush makes either one persist.
        run(() -> {
            if (savedLevel == 0) {
                Gdx.app.getPreferences("pirate").clear();
            } else {
                Gdx.app.getPreferences("pirate").putInteger("lev", savedLevel);
            }
            Gdx.app.getPreferences("pirate").flush();
        });
        return game;
    }

    /** Runs the code on the game's thread between two frames and waits for it. */
    public static void run(Runnable code) {
        call(() -> {
            code.run();
            return null;
        });
    }

    /**
     * The code runs on the game's thread, and this thread waits up to 30 s for it. Whatever the
     * code throws comes back here as an AssertionError. A call made from the game's own thread
     * waits the full 30 s and then fails, because the posted code cannot run while that thread
     * blocks.
     */
    public static <T> T call(Callable<T> code) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result.set(code.call());
            } catch (Throwable e) {
                error.set(e);
            }
            done.countDown();
        });
        try {
            if (!done.await(30, TimeUnit.SECONDS)) {
                throw new AssertionError("the game's thread did not answer");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    /** Lets the game run for the given seconds of real time (its frames, actions and timers). */
    public static void play(float seconds) {
        try {
            // The frames keep running on the application's thread during the sleep. Fractions of a
            // millisecond are dropped.
            Thread.sleep((long) (seconds * 1000));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Plays until the condition, checked on the game's thread, holds. */
    public static void playUntil(String what, float seconds, BooleanSupplier condition) {
        // The condition is checked before each 0.1 s sleep, so one that already holds returns at
        // once. The time limit is checked only between checks.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!call(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited " + seconds + " s for " + what);
            }
            play(0.1f);
        }
    }

    public static Screen screen() {
        return call(() -> MyGdxGame.getInstance().getScreen());
    }

    public static <T extends Screen> void playUntilScreen(Class<T> type, float seconds) {
        playUntil(type.getSimpleName(), seconds, () -> type.isInstance(MyGdxGame.getInstance().getScreen()));
    }

    /** The stage the current screen gave the input, seen through an 800 x 425 window. */
    public static Stage stage() {
        // If an InputMultiplexer holds several stages, the last one wins.
        InputProcessor processor = input.getInputProcessor();
        if (processor instanceof InputMultiplexer) {
            for (InputProcessor p : ((InputMultiplexer) processor).getProcessors()) {
                if (p instanceof Stage) {
                    processor = p;
                }
            }
        }
        if (!(processor instanceof Stage)) {
            throw new AssertionError("no stage takes input now");
        }
        Stage stage = (Stage) processor;
        // The bounds are forced to the game's size, so stage-to-screen mapping does not depend on
        // the headless window.
        stage.getViewport().setScreenBounds(0, 0, (int) MyGdxGame.SCREEN_WIGHT, (int) MyGdxGame.SCREEN_HIGHT);
        stage.getCamera().update();
        return stage;
    }

    /** A player's tap at a position of the current stage. */
    public static void tap(float x, float y) {
        run(() -> {
            Stage stage = stage();
            // Screen coordinates have y down from the top, as touch events expect. They are cut to
            // whole pixels. Pointer 0 and button 0 are used.
            Vector2 screen = stage.stageToScreenCoordinates(new Vector2(x, y));
            InputProcessor processor = input.getInputProcessor();
            // The touch goes to the whole input processor, not only the stage, so every processor
            // in a multiplexer sees it in order.
            processor.touchDown((int) screen.x, (int) screen.y, 0, 0);
            processor.touchUp((int) screen.x, (int) screen.y, 0, 0);
        });
    }

    /** A tap, then the given seconds of play. */
    public static void tap(float x, float y, float seconds) {
        tap(x, y);
        play(seconds);
    }

    /** Two taps at once, as a player's double tap. */
    public static void doubleTap(float x, float y) {
        run(() -> {
            Stage stage = stage();
            Vector2 screen = stage.stageToScreenCoordinates(new Vector2(x, y));
            InputProcessor processor = input.getInputProcessor();
            // Both taps fall between the same two frames, so a ClickListener counts them as two
            // taps in a row.
            for (int i = 0; i < 2; i++) {
                processor.touchDown((int) screen.x, (int) screen.y, 0, 0);
                processor.touchUp((int) screen.x, (int) screen.y, 0, 0);
            }
        });
    }

    /** A swipe across the current stage from one position to another. */
    public static void swipe(float fromX, float fromY, float toX, float toY) {
        run(() -> {
            Stage stage = stage();
            Vector2 from = stage.stageToScreenCoordinates(new Vector2(fromX, fromY));
            Vector2 to = stage.stageToScreenCoordinates(new Vector2(toX, toY));
            InputProcessor processor = input.getInputProcessor();
            processor.touchDown((int) from.x, (int) from.y, 0, 0);
            // The swipe takes ten equal drag steps. For example, screen x from 100 to 200 drags at
            // 110, 120 and so on up to 200.
            for (int i = 1; i <= 10; i++) {
                processor.touchDragged((int) (from.x + (to.x - from.x) * i / 10), (int) (from.y + (to.y - from.y) * i / 10), 0);
            }
            processor.touchUp((int) to.x, (int) to.y, 0, 0);
        });
    }

    public static void key(int keycode) {
        run(() -> {
            // Both key events land between the same two frames.
            input.getInputProcessor().keyDown(keycode);
            input.getInputProcessor().keyUp(keycode);
        });
    }

    /** Ends the application as the backend does when the window closes. */
    public static void stop() {
        if (app != null) {
            app.exit();
            // This gives the game's thread time to end the application before the next class
            // starts it again.
            play(0.5f);
        }
    }
}
