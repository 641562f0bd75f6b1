/*
 * Shows a loading screen with a progress bar while the shared AssetManager loads the images,
 * atlases and sounds of the next screen, then hands control to that screen. The constructor first
 * loads this screen's own two images to completion, builds an 800 by 480 stage holding the bar,
 * and queues either the menu set or one level's set, chosen by Menu.endLevel and
 * MyGdxGame.levelSelect. Each render() call draws the stage, advances the manager and moves the
 * bar. Once the manager reports everything loaded, render() removes the bar and sets either the
 * menu or the matching Level1Scene to Level5Scene as the new screen. The stage sits in a static
 * field shared by all instances, and the queued path strings are the keys under which the loaded
 * assets are later fetched.
 */
package com.brivarix.pirates_vs_zombies.load;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.level1.Level1Scene;
import com.brivarix.pirates_vs_zombies.level2.Level2Scene;
import com.brivarix.pirates_vs_zombies.level3.Level3Scene;
import com.brivarix.pirates_vs_zombies.level4.Level4Scene;
import com.brivarix.pirates_vs_zombies.level5.Level5Scene;
import com.brivarix.pirates_vs_zombies.menu.Menu;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * A libGDX Screen whose constructor does all setup and queuing, so each load needs a new instance.
 * The target chosen at construction is carried out later from render(). show() and hide() attach
 * and detach the stage as the input processor. resize() passes the window size to the viewport and
 * dispose() frees the stage, while pause() and resume() only log.
 */
public class LoadScene implements Screen {
    /**
     * Last percentage sent to the bar, from 0 to 100. It is written only on frames where loading
     * is still unfinished, and nothing else in this class reads it.
     */
    private float progress;
    private Menu menu;
    /**
     * Bar taken from a new LoadLine in the constructor and added to the stage. render() sets its
     * value while loading runs and removes it from the stage once loading ends.
     */
    private final ProgressBar pb;
    /**
     * Static, so every instance shares one Stage. Each constructor call replaces it, and show(),
     * render(), resize(), hide() and dispose() all act on whichever Stage was assigned last.
     */
    private static Stage stage;

    /**
     * Setup runs in a fixed order: this screen's own images first, then the stage and bar, then
     * the target's asset requests. That order lets the bar be drawn from the first frame while the
     * larger set loads step by step in render().
     */
    public LoadScene() {

		/*подключаем к manager FON и LINE*/
        MyGdxGame.getInstance().getAssetsManager().load("load/fon.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("load/line.png", Texture.class);
        // finishLoading blocks until everything queued so far is loaded, including these two
        // images and anything an earlier screen left in the queue, so both are ready before the
        // first frame. The menu or level requests are queued only after this call, so they are not
        // loaded here; render() loads them a step at a time.
        MyGdxGame.getInstance().getAssetsManager().finishLoading();

        // StretchViewport maps a fixed 800 by 480 world onto any window by scaling each axis
        // separately. The picture fills the window without bars, but it is stretched when the
        // window's aspect ratio differs from 5:3.
        stage = new Stage(new StretchViewport(800.0F, 480.0F));
        // Centres the camera at x 400, the middle of the 800-unit width, but at y 187.5 rather
        // than 240. The visible world therefore runs from y -52.5 to 427.5 (187.5 minus and plus
        // 240), so world y 0 appears 52.5 units above the bottom edge. resize() does not recentre
        // the camera, so this position holds for the life of the screen.
        stage.getCamera().position.set(400.0F, 187.5F, 0.0F);

		/*Вставить полосу в сцену*/
        pb = new LoadLine().getProgressBar();
        // The bar is the only actor this class adds to the stage, so it is all that render() draws
        // over the cleared screen.
        stage.addActor(pb);

        // Menu.endLevel selects the menu set; otherwise MyGdxGame.levelSelect picks one of five
        // level sets. render() reads both static values again when loading ends. The screen it
        // sets matches the assets queued here only if neither value changes in between.
        if (Menu.endLevel) {
            // Only the menu assets are queued in this branch, whatever value levelSelect holds at
            // the time.
            loadMenuImage();
        } else {
            // Only the values 1 to 5 queue anything. Any other levelSelect queues nothing after
            // finishLoading, so render() finds loading already complete on its first frame.
            // Because its own switch has no matching case either, render() then sets no new
            // screen.
            switch (MyGdxGame.levelSelect) {
                case 1:
                    loadImageStage1();
                    // The log tag is Load for levels 1, 3 and 5 and LoadImage for levels 2 and 4,
                    // so a log filter on one tag shows only some of the cases.
                    Gdx.app.log("Load", " Image level1");
                    break;
                case 2:
                    loadImageStage2();
                    Gdx.app.log("LoadImage", " Image level2");
                    break;
                case 3:
                    loadImageStage3();
                    Gdx.app.log("Load", "Image  level3");
                    break;
                case 4:
                    loadImageStage4();
                    Gdx.app.log("LoadImage", "Image  level4");
                    break;
                case 5:
                    loadImageStage5();
                    Gdx.app.log("Load", "Image  level5");
                    break;
            }
        }

    }

    @Override
    public void show() {
        // Routes touch and key events to the stage, so the actors on it receive them. hide()
        // clears this again when the screen is replaced.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Load", "show()");
    }

    @Override
    public void render(float delta) {
        // Clears colour and depth to opaque black at the start of each frame, before the stage
        // draws. Nothing from the previous screen or frame remains behind the bar.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // act runs before draw so that the bar's actions use this frame's delta in what is drawn
        // next.
        stage.act(delta); //Метод Stage, обновляет данные
        stage.draw(); //Метод Stage, отрисовываем каждый из персонажей

		/*пока AssetManager не закончил загрузку, показываем процент загруженных ресурсов*/
        if (!MyGdxGame.getInstance().getAssetsManager().update()) {
			/*наполняем эмкость*/
            progress = MyGdxGame.getInstance().getAssetsManager().getProgress() * 100;
            // Each update() call advances loading by one step and returns true only when every
            // queued asset is loaded. getProgress() gives the loaded fraction from 0 to 1, and the
            // line above scales it to a percentage: with 19 of 76 assets done it returns 0.25 and
            // the bar receives 25. The bar is set only on frames where update() still reports work
            // left, so its final value is the last partial percentage it was given.
            pb.setValue(progress);
        }

		/*закончили загрузку ресурсов*/
        if (MyGdxGame.getInstance().getAssetsManager().update()) {
            // The condition calls update() a second time in the same frame, which advances loading
            // again. A single frame can therefore both move the bar and reach this block. Once
            // loading is finished every call returns true, so this block runs on the first frame
            // where that second call succeeds. Removing the bar detaches it from the stage before
            // the screen changes.
            pb.remove();
				/*передаем управление соответствующему экрану*/
            if (Menu.endLevel) {
                // The Menu is constructed only after every queued asset has loaded, so anything it
                // fetches from the manager while being built is already available.
                MyGdxGame.getInstance().setScreen(new Menu());
                // Called on the Menu class, not on the instance just created, and only in the
                // end-of-level branch. A plain level load never reaches this call.
                Menu.toLevelSelect();
            } else {
                // Uses the same mapping as the constructor's switch. Each levelSelect value from 1
                // to 5 builds its scene only now, after that level's assets are loaded. Any other
                // value sets no screen, so each later frame repeats this check.
                switch (MyGdxGame.levelSelect) {
                    case 1:
                        // Only the new scene is built here. This screen's stage is not released at
                        // this point; dispose() frees it.
                        MyGdxGame.getInstance().setScreen(new Level1Scene());
                        break;
                    case 2:
                        MyGdxGame.getInstance().setScreen(new Level2Scene());
                        break;
                    case 3:
                        MyGdxGame.getInstance().setScreen(new Level3Scene());
                        break;
                    case 4:
                        MyGdxGame.getInstance().setScreen(new Level4Scene());
                        break;
                    case 5:
                        MyGdxGame.getInstance().setScreen(new Level5Scene());
                        break;
                }
            }
        }
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Load", "resize()");
        // The two-argument update does not recentre the camera, so the y 187.5 position set in the
        // constructor is kept. The stretch viewport only recomputes the screen-to-world scale for
        // the new width and height.
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        // Only logs. The asset manager advances only inside render(), so loading makes progress
        // only on frames where render() runs.
        Gdx.app.log("Load", "pause()");
    }

    @Override
    public void resume() {
        // Only logs. The queue lives in the shared manager rather than in this screen, so loading
        // continues from where it stopped the next time render() runs.
        Gdx.app.log("Load", "resume()");
    }

    @Override
    public void hide() {
        Gdx.app.log("Load", "hide()");
        // Clearing the processor stops the stage from receiving input once this screen is
        // replaced. Input then goes nowhere until another processor is installed.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        Gdx.app.log("Load", "dispose()");
        // Frees the Stage, together with the SpriteBatch that Stage created for itself. Nothing
        // here unloads assets, so the textures loaded for the next screen stay in the shared
        // manager. Because the field is static, this frees the stage of the most recently
        // constructed LoadScene.
        stage.dispose();
    }

    /**
     * Queues the menu set: 28 requests, 25 textures and the three atlases under menu/atlas. The
     * constructor calls it when Menu.endLevel is set, but nothing is loaded here; render() drives
     * the loading afterwards.
     */
    public void loadMenuImage() {
		/*Отправляем загружать главное меню*/
        MyGdxGame.getInstance().getAssetsManager().load("menu/fon.jpg", Texture.class);
        // Like every request in this class, each path string is both the file read from the assets
        // folder and the key the asset is fetched by later. A renamed file needs the same change
        // in every place that reads it.
        MyGdxGame.getInstance().getAssetsManager().load("menu/nadpis.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/F-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/F-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/+1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/+-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/VOL-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/VOL-1-NO.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/PLAY-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/PLAY-2.png", Texture.class);
        // level_select1 and level_select2 are plain textures under menu itself. They are separate
        // from the menu/levelSelect folder requested further down.
        MyGdxGame.getInstance().getAssetsManager().load("menu/level_select1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/level_select2.png", Texture.class);
        // These three are requested as TextureAtlas. That type loads the .pack description
        // together with the page images it names, so those page images need no requests of their
        // own.
        MyGdxGame.getInstance().getAssetsManager().load("menu/atlas/svitok.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/atlas/buttons.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/atlas/levelSelect.pack", TextureAtlas.class);
        // fon_exit.png and the no and yes pairs below are plain Texture requests, each with a -1
        // and a -2 image.
        MyGdxGame.getInstance().getAssetsManager().load("menu/fon_exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/no-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/no-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/yes-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/yes-2.png", Texture.class);
        // The menu/levelSelect folder holds five numbered images, 1.png to 5.png, then back-1,
        // back-2 and zamok. That makes eight textures for this folder.
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/zamok.png", Texture.class);
    }

    /**
     * Queues level 1: twelve item images, 47 scene images, the shared panel atlas plus four level1
     * atlases, and the twelve interface images that every level loader repeats. That is 76 manager
     * requests, followed by the level's sound call.
     */
    private void loadImageStage1() {
		/*Отправляем загружать первый уровень*/
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item1.png", Texture.class);
        // The item images run from item1 to item12 under level1/item, and each is requested as a
        // Texture.
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/item/item12.png", Texture.class);
        // Scene images follow as numbered backgrounds, such as 1.jpg, with dash-numbered images
        // after each, such as 1-1.png. Extensions vary image by image (2-1.png but 2-2.jpg), and
        // each must match the file exactly because the path is also the lookup key.
        MyGdxGame.getInstance().getAssetsManager().load("level1/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/2-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/2-3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/2-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/3-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/8-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/8-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/8-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/10.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/10-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/10-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/10-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/11.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/11-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/11-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/12.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/12-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/12-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/13.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/13-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/13-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/15.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/15-1.png", Texture.class);
        // Level 1 is the only loader that requests panel.pack before its own atlases. Request
        // order changes only the order in which files load, not what is available once update()
        // reports done.
        MyGdxGame.getInstance().getAssetsManager().load("panel/atlas/panel.pack", TextureAtlas.class);
        // Four level1 atlases: z_bit, z_kill, z_walk and drill. Each pack file's page images come
        // in with it.
        MyGdxGame.getInstance().getAssetsManager().load("level1/atlas/z_bit.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/atlas/z_kill.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/atlas/z_walk.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/atlas/drill.pack", TextureAtlas.class);
        // From here through blood_screen.png, the twelve requests are identical and in the same
        // order in all five level loaders. Each loader requests them itself rather than relying on
        // an earlier screen having loaded them, so a change to this set has to be made in all five
        // methods.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        // black.png and blood_screen.png sit at the root of the assets folder, not under
        // pictureControl, so their paths carry no folder prefix.
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);
        // Paths with spaces or parentheses, such as okno_save and exit.png and p-on(2).png, are
        // passed exactly as written. The same strings must be used wherever these assets are
        // fetched.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("blood_screen.png", Texture.class);
        // Every level loader ends with its own numbered sound call, so the sounds follow the
        // selected level. The call runs inside the constructor, before the first frame is
        // rendered.
        MyGdxGame.getInstance().getSound().loadSoundLevel1();
    }

    /**
     * Queues level 2, the largest of the five sets: 14 item images, 62 scene images, four gun
     * images and the 41-image panel set. It adds three level2 atlases, the shared panel atlas and
     * the twelve shared interface images, 137 requests in all before the sound call.
     */
    private void loadImageStage2() {
        /*Отправляем загружать второй уровень*/
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item2.png", Texture.class);
        // Fourteen item images, numbered from item2 through item15 under level2/item.
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item14.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/item/item15.png", Texture.class);
        // Scene images follow the numbered-background pattern of level 1. vedro.png sits among the
        // first group's images without a number of its own.
        MyGdxGame.getInstance().getAssetsManager().load("level2/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/vedro.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/4-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/4-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-3.png", Texture.class);
        // 6-4.PNG is the only upper-case extension in this class. On a case-sensitive file system,
        // the request succeeds only if the file on disk carries the same case.
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-4.PNG", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/10.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/10-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/10-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/12.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/12-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/13.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/13-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/13-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/13-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/14.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/15.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/15-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/16.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/16-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/16-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/16-7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/16-8.png", Texture.class);
        // Two gun image pairs, gun1 and gun2, each with a -1 and a -2 variant, all directly under
        // level2.
        MyGdxGame.getInstance().getAssetsManager().load("level2/gun1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/gun1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/gun2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/gun2-2.png", Texture.class);
        // The level2/panel set has ten groups, 0 to 9, with four images each (0-1 through 9-4),
        // plus fon.png: 10 × 4 + 1 = 41 textures. Its folder is level2/panel, separate from the
        // shared panel/atlas.
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/0-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/0-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/0-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/0-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/2-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/3-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/4-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/4-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/5-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/6-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/7-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/8-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/8-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/panel/fon.png", Texture.class);
        // The shoot, z_fight and z_walk atlases under level2/atlas. z_walk.pack has the same file
        // name as the level 1 atlas but sits in a different folder, so the manager treats the two
        // as separate assets.
        MyGdxGame.getInstance().getAssetsManager().load("level2/atlas/shoot.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/atlas/z_fight.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/atlas/z_walk.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("panel/atlas/panel.pack", TextureAtlas.class);
        // The same twelve shared interface images as in loadImageStage1, in the same order.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("blood_screen.png", Texture.class);
        // Level 2's sounds are started last, after its 137 image and atlas requests.
        MyGdxGame.getInstance().getSound().loadSoundLevel2();
    }

    /**
     * Queues level 3: thirteen obj images, 59 scene images, two gun images, nine sail images and
     * nine candle images. It adds two level3 atlases, the shared panel atlas and the twelve shared
     * images, 107 requests before the sound call.
     */
    private void loadImageStage3() {
		/*Отправляем загружать третий уровень*/
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj1.png", Texture.class);
        // The images under level3/item are named obj1 to obj13, not item as in levels 1 and 2.
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/item/obj13.png", Texture.class);
        // Most groups here begin with an n-1.jpg image (1-1.jpg, 2-1.jpg and so on) rather than a
        // bare n.jpg. The exceptions are 6.jpg, 7.jpg, 8.jpg and 13.jpg, and group 14 starts with
        // 14.png.
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/s.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/3-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/3-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/3-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/4-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/4-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/4-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/5-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/9-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/12-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/12-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/12-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/12-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/14.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/14-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/14-4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/14-5.png", Texture.class);
        // Two gun images, gun1.png and gun2.png, without the -1 and -2 pairs used in level 2.
        MyGdxGame.getInstance().getAssetsManager().load("level3/gun1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/gun2.png", Texture.class);
        // The sails and candle folders each hold nine numbered images, 1.png to 9.png. Each image
        // is loaded as its own texture rather than from an atlas.
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/sails/9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/candle/9.png", Texture.class);
        // Level 3 has only two atlases of its own, z_bit and z_walk under level3/atlas, followed
        // by the shared panel atlas.
        MyGdxGame.getInstance().getAssetsManager().load("level3/atlas/z_bit.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/atlas/z_walk.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("panel/atlas/panel.pack", TextureAtlas.class);
        // The twelve shared interface images again, matching the other level loaders request for
        // request.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("blood_screen.png", Texture.class);
        // Sound loading for level 3 is started last, after all of its image and atlas requests.
        MyGdxGame.getInstance().getSound().loadSoundLevel3();
    }

    /**
     * Queues level 4: twelve item images, 63 scene images and three binocles images. It adds three
     * level4 atlases, the shared panel atlas and the twelve shared images, 94 requests before the
     * sound call.
     */
    private void loadImageStage4() {
		/*Отправляем загружать четвертый уровень*/
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/1.png", Texture.class);
        // The folder here is level4/items, plural, unlike the item folder of levels 1, 2, 3 and 5.
        // The images are numbered 1 to 12.
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/items/12.png", Texture.class);
        // Scene images follow the numbered-background pattern, with 1.jpg to 15.jpg as
        // backgrounds. Group 7 also has a 7-1.jpg among its png images.
        MyGdxGame.getInstance().getAssetsManager().load("level4/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/10.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/10-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-7.png", Texture.class);
        // Group 13 continues with 13-12 to 13-16, each listed by its own path.
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-14.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-15.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-16.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-5.png", Texture.class);
        // The binocles folder holds 4_1.jpg and 5_1.jpg, written with underscores rather than the
        // dashes used elsewhere, plus binocles.png.
        MyGdxGame.getInstance().getAssetsManager().load("level4/binocles/4_1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/binocles/5_1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/binocles/binocles.png", Texture.class);
        // The level4 atlases dinamit, z_bit and z_walk, then the shared panel atlas.
        MyGdxGame.getInstance().getAssetsManager().load("level4/atlas/dinamit.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/atlas/z_bit.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/atlas/z_walk.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("panel/atlas/panel.pack", TextureAtlas.class);
        // The same twelve shared interface images, in the same order as in every other level
        // loader.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("blood_screen.png", Texture.class);

        // Level 4's sounds are started after its 94 requests, still within the constructor.
        MyGdxGame.getInstance().getSound().loadSoundLevel4();
    }

    /**
     * Queues level 5: thirteen item images, 91 scene images and six loose images from binocle.png
     * to k4.jpg. It adds four level5 atlases, the shared panel atlas and the twelve shared images,
     * 127 requests before the sound call.
     */
    private void loadImageStage5() {
        /*Отправляем загружать пятый уровень*/
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/1.png", Texture.class);
        // Item images 1 to 8 and 11 to 15 under level5/item, thirteen in all.
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/14.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/15.png", Texture.class);
        // Scene images start with 1.jpg and nine dash-numbered images, 1-1 to 1-9, then follow the
        // usual numbered-background pattern.
        MyGdxGame.getInstance().getAssetsManager().load("level5/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/4-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/4-11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/4-12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/4-13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/8-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/10.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/10-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/10-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/10-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/10-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11.jpg", Texture.class);
        // Groups 11 and 14 are the longest runs in this class, 11-1 to 11-19 and 14-1 to 14-19.
        // Each image in them is requested as a separate texture, adding 38 requests between the
        // two groups.
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-14.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-15.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-16.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-17.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-18.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-19.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/12.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/12-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/13.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/13-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/13-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-14.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-15.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-16.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-17.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-18.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/14-19.png", Texture.class);
        // Six loose images directly under level5: binocle.png, fon.jpg, and k1 to k4, of which
        // only k4 is a jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level5/binocle.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/fon.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/k1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/k2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/k3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/k4.jpg", Texture.class);
        // Four level5 atlases, z_fight, z_kill, z_fight2 and ship_drown, followed by the shared
        // panel atlas.
        MyGdxGame.getInstance().getAssetsManager().load("level5/atlas/z_fight.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/atlas/z_kill.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/atlas/z_fight2.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/atlas/ship_drown.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("panel/atlas/panel.pack", TextureAtlas.class);
        // The twelve shared interface images, identical in path and order to the other four level
        // loaders.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("blood_screen.png", Texture.class);

        // Level 5's sounds are started last. Like the other levels, they are set going from the
        // constructor, before render() first checks whether loading has finished.
        MyGdxGame.getInstance().getSound().loadSoundLevel5();
    }
}
