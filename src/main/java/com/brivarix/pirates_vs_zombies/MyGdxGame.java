/*
 * Holds the one game object that owns the shared asset manager, sound manager, preferences and two
 * slot textures, and switches between screens. On create it shows the logo screen, then after four
 * seconds reads the unlocked level from the "pirate" preferences and opens the menu. Each
 * setLevelN fades the menu stage for two seconds, then clears the loaded assets, stores the chosen
 * number in levelSelect and opens the load scene. Each endLevelN waits two seconds, empties the
 * item slots, clears the assets, raises the saved level if needed, sets Menu.endLevel and opens
 * the load scene.
 */
package com.brivarix.pirates_vs_zombies;

import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.LogoView;
import com.brivarix.pirates_vs_zombies.control.SoundManager;
import com.brivarix.pirates_vs_zombies.load.LoadScene;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class MyGdxGame extends Game {

    public static final float SCREEN_WIGHT = 800;
    public static final float SCREEN_HIGHT = 425;
    /**
     * Built when the class loads, and the constructor is private, so getInstance returns this same
     * object every time.
     */
    private static MyGdxGame instance = new MyGdxGame();
    /**
     * Static, so it can be read without the instance; setLevelN writes 1 to 5 here just before
     * LoadScene is built.
     */
    public static int levelSelect;
    private AssetManager manager;
    private SoundManager sound;
    private Texture textureSlot;
    private Texture textureSlot2;
    /**
     * Highest unlocked level, read from key "lev" with default 1 by the task in create; it holds 0
     * until that task runs four seconds after create.
     */
    private int level;
    private Preferences preferences;
    private Timer timer;

    private MyGdxGame() {
    }

    public static MyGdxGame getInstance() {
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public SoundManager getSound() {
        return sound;
    }

    public Texture getTextureSlot() {
        return textureSlot;
    }

    public Texture getTextureSlot2() {
        return textureSlot2;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    @Override
    public void create() {
        manager = new AssetManager();
        preferences = Gdx.app.getPreferences("pirate");
        sound = new SoundManager();
        // This Timer runs the two-second level start and end delays, while the logo delay in
        // create uses the static Timer.schedule.
        timer = new Timer();
        textureSlot = new Texture(Gdx.files.internal("pictureControl/inv-1.png"));
        textureSlot2 = new Texture(Gdx.files.internal("pictureControl/inv-2.png"));
        setScreen(new LogoView());

        // The delay is in seconds, so the logo screen stays up for 4 s before the saved level is
        // read and the menu is shown.
        Timer.schedule(new Task() {

            @Override
            public void run() {

                level = preferences.getInteger("lev", 1);
                startMenu();
            }
        }, 4);
    }

    public void startMenu() {
        // AssetManager.clear unloads every asset it holds, so the next screen must queue and load
        // its own assets again.
        manager.clear();
        setScreen(new Menu());
    }

    @Override
    public void render() {

        super.render();
    }

    @Override
    public void dispose() {
        // Game.dispose hides the current screen first, and then each object built in create is
        // released.
        super.dispose();
        manager.dispose();
        sound.dispose();
        textureSlot.dispose();
        textureSlot2.dispose();
    }

    public void setLevel1() {
        // Menu.stage is static and has to exist already. The fade and the task delay are both 2 s,
        // so the load scene opens just as the menu has faded out.
        Menu.stage.addAction(Actions.fadeOut(2f));
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                // Assets are cleared before LoadScene is built, so the new screen starts with an
                // empty manager.
                manager.clear();

                levelSelect = 1;
                setScreen(new LoadScene());
            }
        }, 2);

    }

    public void setLevel2() {
        Menu.stage.addAction(Actions.fadeOut(2f));
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                manager.clear();

                levelSelect = 2;
                setScreen(new LoadScene());
            }
        }, 2);

    }

    public void setLevel3() {
        Menu.stage.addAction(Actions.fadeOut(2f));
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                manager.clear();

                levelSelect = 3;
                setScreen(new LoadScene());

            }
        }, 2);

    }

    public void setLevel4() {
        Menu.stage.addAction(Actions.fadeOut(2f));
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                manager.clear();

                levelSelect = 4;
                setScreen(new LoadScene());

            }
        }, 2);
    }

    public void setLevel5() {
        Menu.stage.addAction(Actions.fadeOut(2f));
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                manager.clear();
                levelSelect = 5;
                setScreen(new LoadScene());
            }
        }, 2);

    }

    public AssetManager getAssetsManager() {
        return manager;
    }

    public void endLevel1() {

        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                // Items left in the slots from the level just played are dropped, so the next
                // level starts with empty slots.
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                // The saved level only ever goes up: finishing level 1 with level 4 unlocked keeps
                // 4 both in memory and in the preferences.
                if (level < 2) {
                    level = 2;
                    preferences.putInteger("lev", 2);
                    // flush writes the preference change to storage, so the unlock is kept after
                    // the app closes.
                    preferences.flush();
                }

                Menu.endLevel = true;
                setScreen(new LoadScene());

            }
        }, 2);

    }

    public void endLevel2() {
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                if (level < 3) {

                    level = 3;
                    preferences.putInteger("lev", 3);
                    preferences.flush();
                }

                Menu.endLevel = true;
                setScreen(new LoadScene());

            }
        }, 2);
    }

    public void endLevel3() {
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                if (level < 4) {
                    level = 4;
                    preferences.putInteger("lev", 4);
                    preferences.flush();
                }

                Menu.endLevel = true;
                setScreen(new LoadScene());

            }
        }, 2);

    }

    public void endLevel4() {
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                manager.clear();
                if (level < 5) {
                    level = 5;

                    preferences.putInteger("lev", 5);
                    preferences.flush();
                }

                Menu.endLevel = true;
                setScreen(new LoadScene());

            }
        }, 2);

    }

    public void endLevel5() {
        timer.scheduleTask(new Task() {

            @Override
            public void run() {
                ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
                // There is no unlock step after level 5, so the stored level stays as it was.
                manager.clear();

                Menu.endLevel = true;
                setScreen(new LoadScene());

            }
        }, 2);

    }

}
