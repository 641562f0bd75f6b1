/*
 * Builds a hidden exit-confirmation overlay from a background image and a no and a yes button. No
 * plays a click and hides the overlay again, while yes plays a click and quits the application.
 * Other code must call setVisible(true) to show it.
 */
package com.brivarix.pirates_vs_zombies.menu.menuExit;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class Menu2 extends Group{

   
    private final Image window;
    private final ImageButton no, yes;

    public Menu2(){
       window = new Window2View().getBackgroud();
       no = new NoButton().getImageButton();
       no.addListener(new CancelListener());
       yes = new YesButton().getImageButton();
       yes.addListener(new ExitListener());
       // Children draw in the order they are added, so the background goes first and stays under
       // both buttons.
       addActor(window);
       addActor(no);
       addActor(yes);
       setVisible(false);
    }  
    
    /**
     * Inner and not static, so setVisible below hides the enclosing overlay rather than the
     * pressed button.
     */
    public class CancelListener extends ChangeListener {
        @Override
        public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            setVisible(false);
        }
    }
    public class ExitListener extends ChangeListener {
        @Override
        public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            Gdx.app.exit();
        }
    }
}
