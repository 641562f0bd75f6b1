/*
 * Builds and runs the main menu screen on one scene2d stage with an 800×480 stretch viewport:
 * background, title, an animated scroll, a group of menu buttons, the level-select panel and the
 * exit dialog. On a normal start it loads all menu assets at once, fades the stage in, and after 3
 * s slides the camera right, adds the scroll animation and then fades the buttons in. When
 * endLevel was set before construction it skips loading and timers and jumps straight to the end
 * of that intro. Stage, groups and images are static, so the static methods and getCoord act on
 * the most recently built Menu.
 */
package com.brivarix.pirates_vs_zombies.menu;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.SoundManager;
import com.brivarix.pirates_vs_zombies.menu.levelSelect.LevelSelect;
import com.brivarix.pirates_vs_zombies.menu.menuExit.Menu2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class Menu implements Screen{
    private final SvitokAnimation svitok;
    private final ImageButton faceButton, addButton, volumeButton, playButton, levelSelectButton;
    /**
     * Static: each new Menu overwrites these, and toLevelSelect/backFromLevelSelect read them, so
     * those methods only work once a Menu has been built.
     */
    private static Image backgroud, name;
    private final Menu2 menu2;
    private static LevelSelect levelSelect;
    public static Stage stage;
    private static Group menuButton, svitokGroup;
    /**
     * Set by other code before building a Menu to skip the intro. The constructor reads it twice
     * and clears it after the second read.
     */
    public static boolean endLevel;
    public static Group groupSlot;
    public static Group groupSlot1;
    public Menu(){
        // Runs before the stage exists. loadImage has to fill the asset manager before the views
        // below fetch their textures. The timers only touch stage and svitok once their delays
        // pass, after the constructor has returned.
        if(!endLevel){
            startMenu();
        }
        // These views fetch already loaded assets. On the endLevel path startMenu is skipped, so
        // the assets must still be in the manager from an earlier load.
        menu2 = new Menu2();
        menu2.moveBy(160, 0);
        levelSelect = new LevelSelect();
        backgroud = new FonView().getBackgroud();
        name = new NameView().getBackgroud();
        svitok = new SvitokAnimation();
        stage = new Stage(new StretchViewport(800, 480)){// растяжка во всю ширь экрана
            @Override
            public boolean keyDown(int keyCode) {
                // Back (Escape on a desktop keyboard) only shows the exit dialog. Returning
                // super.keyDown still lets other handlers see the key.
                if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE){
                    menu2.setVisible(true);
                }
                return super.keyDown(keyCode);
            }
        };
        // Centres the camera on the 800×480 world. The intro and endLevel then push it 160 units
        // right to frame the groups that were moved 160 units.
        stage.getCamera().position.set(400, 240, 0);// для растяжки
        faceButton = new FaceButton().getImageButton();
        faceButton.addListener(new FaceListener());
        addButton = new AddButton().getImageButton();
        addButton.addListener(new AddListener());
        volumeButton = new VolumeButton().getImageButton();
        volumeButton.addListener(new MuteListener());
        // Starts the button checked when sound is already off, so its checked (muted) image
        // matches the current state.
        if(SoundManager.volume == 0){
            volumeButton.setChecked(true);
        }
        playButton = new PlayButton().getImageButton();
        playButton.addListener(new PlayListener());
        levelSelectButton = new LevelSelectButton().getImageButton();
        levelSelectButton.addListener(new LevelSelectListener());

        svitokGroup = new Group();
        svitokGroup.moveBy(160,0);// сдвиг на 160 для анимации выезда после включения игры
        menuButton = new Group();

        menuButton.addActor(faceButton);
        menuButton.addActor(addButton);
        menuButton.addActor(volumeButton);
        menuButton.addActor(playButton);
        menuButton.addActor(levelSelectButton);
        menuButton.addAction(sequence(visible(false), alpha(0), moveTo(160,0)));// прячем группу кнопок и двигаем на
                                                                                // 160 - для анимации выезда вместе со свитком
        if(endLevel){
            endLevel();
            endLevel = false;
        }

        // Add order is draw order. The exit dialog (menu2) is added last, so it draws on top and
        // gets touches before the actors beneath it.
        stage.addActor(backgroud);
        stage.addActor(name);
        stage.addActor(svitokGroup);
        stage.addActor(menuButton);
        stage.addActor(levelSelect);
        stage.addActor(menu2);
        stage.addAction(sequence(alpha(0), fadeIn(3)));// проявление меню (проявляем корень - stage)
    }
    /**
     * Timeline from construction: at 3 s the outer task starts the camera slide. At 4 s the scroll
     * actor is added and starts its animation. Buttons fade in over 2 s, starting animation
     * duration + 1 s after the 3 s mark. For example, a 12-frame scroll at about 0.1667 s per
     * frame lasts 2 s, so the buttons start fading in at about 6 s.
     */
    private void startMenu(){
        loadImage();
        Timer.schedule(new Task(){
            @Override
            public void run() {
                Timer.schedule(new Task(){ //двигаем камеру вправо - для выезда свитка
                    @Override
                    public void run() {
                        // Moves the stage camera, not the actors, so every stage actor slides left
                        // on screen.
                        stage.getCamera().position.add(1, 0, 0);
                    }
                }, 0,0.005f,160);// каждые 0.005 секунды смещаем камеру, повт.160 раз
                Timer.schedule(new Task(){//включаем анимацию едущего свитка
                    @Override
                    public void run() {
                        svitokGroup.addActor(svitok);
                    }
                }, 1);
                Timer.schedule(new Task(){// включение кнопок и проявление
                    @Override
                    public void run() {
                        menuButton.addAction(sequence(visible(true), alpha(1, 2)));
                    }// запускаем таймер, по ч/з окончании анимации и 1 сек. для остановки
                }, svitok.getAnimationWalk().getAnimationDuration()+1);
            }
        }, 3);// задержка 3 сек. перед выездом свитка
    }
    /**
     * Jumps the camera to the slid position and adds the scroll without waiting. It does not touch
     * the button group, which keeps the hidden state set in the constructor.
     */
    private void endLevel(){
        stage.getCamera().position.add(160, 0, 0);
        svitokGroup.addActor(svitok);
        Gdx.app.log("Menu","endLevel()");
    }

    /**
     * Turns the current pointer position from screen pixels into stage units. The result follows
     * the stretch viewport and the shifted camera.
     */
    public static Vector2 getCoord(){
        return stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
    }

    /**
     * Queues every menu texture and atlas, then blocks in finishLoading, so the asset manager's
     * get calls made afterwards in the constructor find them loaded.
     */
    public void loadImage(){
        MyGdxGame.getInstance().getAssetsManager().load("menu/fon.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/nadpis.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/F-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/F-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/+1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/+-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/VOL-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/VOL-1-NO.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/PLAY-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/PLAY-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/level_select1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/level_select2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/atlas/svitok.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/atlas/buttons.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/atlas/levelSelect.pack", TextureAtlas.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/fon_exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/no-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/no-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/yes-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/yes-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/levelSelect/zamok.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().finishLoading();
    }


    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        // Catches Back so it reaches the stage's keyDown override instead of closing the app.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Calls update without re-centring, so the camera keeps its 160-unit slide after a resize.
        // Re-centring would undo the intro's shift.
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // Detaches the stage from input so it stops taking touches while another screen is shown.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }


    /**
     * Plays the click sound, then asks the platform to open a web page.
     */
    private class FaceListener extends ChangeListener {
        public void changed (ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            Gdx.net.openURI("https://social.example/pages/studio-page");
        }
    }

    private class AddListener extends ChangeListener {
        public void changed (ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            Gdx.net.openURI("https://apps.example/store/developer");
        }
    }

    /**
     * Toggles global sound. touchDown returns true so this listener receives touchUp. The
     * ImageButton flips its own checked image on a click, which keeps the image in step with the
     * sound state.
     */
    private class MuteListener extends ClickListener{

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Only a volume of exactly 1 mutes. Any other value takes the else branch and turns
            // sound back on.
            if(SoundManager.volume == 1){
                MyGdxGame.getInstance().getSound().allMute();
            }
            else{
                MyGdxGame.getInstance().getSound().allPlay();
            }
        }
    }

    private class LevelSelectListener extends ChangeListener {
        public void changed (ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            toLevelSelect();
        }
    }

    /**
     * Cross-fades into level selection: the panel fades in over 0.5 s. Buttons, scroll and title
     * fade out, then go invisible so they stop taking touches. The background dims to 40% over 1
     * s.
     */
    public static void toLevelSelect(){
        levelSelect.setVisible(true);
        levelSelect.addAction(alpha(1, 0.5f));
        menuButton.addAction(sequence(alpha(0, 0.5f), visible(false)));
        svitokGroup.addAction(sequence(alpha(0, 0.5f), visible(false)));
        name.addAction(sequence(alpha(0, 0.5f), visible(false)));
        backgroud.addAction(alpha(0.4f, 1));
    }

    public static void backFromLevelSelect(){
        // Made visible at once, not inside a sequence, so the 0.5 s fade-in can be seen.
        menuButton.setVisible(true);// отображаем группу кнопок
        menuButton.addAction(alpha(1, 0.5f));
        // Reverses toLevelSelect: visibility comes back first so the fade is drawn. The panel is
        // hidden only after fading out, and the background returns to full opacity.
        svitokGroup.addAction(sequence(visible(true), alpha(1, 0.5f)));
        name.addAction(sequence(visible(true), alpha(1, 0.5f)));
        levelSelect.addAction(sequence(alpha(0, 0.5f), visible(false)));
        backgroud.addAction(alpha(1, 1));
    }

    private class PlayListener extends ChangeListener {
        public void changed (ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            // The screen switch is delayed 2 s so the click sound is heard. Listeners are removed
            // at once, so clicks inside that window schedule no more switches.
            playButton.clearListeners();
            Timer.schedule(new Task() {
                @Override
                public void run() {
                    // Only levels 1 to 5 switch the screen. Any other value does nothing, and the
                    // play button's listeners have already been cleared.
                    switch (MyGdxGame.getInstance().getLevel()){
                        case 1:
                            MyGdxGame.getInstance().setLevel1();
                            break;
                        case 2:
                            MyGdxGame.getInstance().setLevel2();
                            break;
                        case 3:
                            MyGdxGame.getInstance().setLevel3();
                            break;
                        case 4:
                            MyGdxGame.getInstance().setLevel4();
                            break;
                        case 5:
                            MyGdxGame.getInstance().setLevel5();
                            break;
                    }
                }
            },2);
        }
    }


}
