/*
 * Shows a chest locked by a code panel that holds a binocle and a shot. Tapping the box only shows
 * Panel52. The chest opens when setParolOk is called: it fades in the chest and item overlays,
 * drops the box area and panel, enables one tap area per item and updates the table view. Each
 * item tap fades out its overlay and opens a full-screen item window. Tapping that window adds a
 * fresh item to the shared slots, redraws the slot bar and removes the window, so each pickup
 * happens once.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.control.panel.Panel52;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene90;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene92;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene93;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene94;
import com.brivarix.pirates_vs_zombies.level5.item.Binocle;
import com.brivarix.pirates_vs_zombies.level5.item.Shot;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Chester3View extends Group {
	
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	private Image backgroundScene90;
	private Image backgroundScene92; //chest
	private Image backgroundScene93;//shot
	private Image backgroundScene94;//binokle
	private Group groupBGImage;
	private final ImageButton backButton;
	private final Panel52 panel;
	private final Actor boxClick;
	private final Actor binokleClick;
	private final WindowItem windowItemBinocle;
	private final Binocle binocle;
	private final Group groupWindowItemBinocle;
	private final Actor shotClick;
	private final WindowItem windowItemShot;
	private final Shot shot;
	private final Group groupWindowItemShot;

	public Chester3View(){
		
		backgroundScene90 = new BackgroundScene90().getBackgroud();
		
		backgroundScene92 = new BackgroundScene92().getBackgroud();
		// Becomes hidden and transparent once the stage acts; setParolOk fades it in over half a
		// second.
		backgroundScene92.addAction(sequence(visible(false), alpha(0)));
		
		backgroundScene93 = new BackgroundScene93().getBackgroud();
		backgroundScene93.addAction(sequence(visible(false), alpha(0)));
		
		backgroundScene94 = new BackgroundScene94().getBackgroud();
		backgroundScene94.addAction(sequence(visible(false), alpha(0)));
		
		groupBGImage = new Group();
		
		groupBGImage.addActor(backgroundScene90);
		groupBGImage.addActor(backgroundScene92);
		groupBGImage.addActor(backgroundScene93);
		groupBGImage.addActor(backgroundScene94);
		
		panel = new Panel52();
		// Stays hidden until the box is tapped. This class never hides it again; it is only
		// removed in setParolOk.
		panel.setVisible(false);
		
		boxClick = new Actor();
		// Covers x 200 to 600, y 20 to 350, which contains both item areas. Because it is added
		// above them, it takes every tap there until setParolOk removes it.
		boxClick.setBounds(200, 20, 400, 330);
		boxClick.addListener(new BoxListener());
		
		binokleClick = new Actor();
		// The binocle area is the left half, x 200 to 400, and the shot area the right half, x 400
		// to 600, both at y 100 to 300. Both stay hidden, and so are not hit, until the chest
		// opens.
		binokleClick.setBounds(200, 100, 200, 200);
		binokleClick.addListener(new BinocleListener());
		binokleClick.setVisible(false);
		
		windowItemBinocle = new WindowItem();
		binocle = new Binocle();
		binocle.setPosition(190, 120);
		binocle.setSize(420, 230);
		
		groupWindowItemBinocle = new Group();
		groupWindowItemBinocle.setVisible(false);
		groupWindowItemBinocle.addActor(windowItemBinocle);
		groupWindowItemBinocle.addActor(binocle);
		windowItemBinocle.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemBinocle.addListener(new WindowItemBinocleListener());
		
		shotClick = new Actor();
		shotClick.setBounds(400, 100, 200, 200);
		shotClick.addListener(new ShotListener());
		shotClick.setVisible(false);
		
		windowItemShot = new WindowItem();
		shot = new Shot();
		shot.setPosition(190, 120);
		shot.setSize(420, 230);
		
		groupWindowItemShot = new Group();
		groupWindowItemShot.setVisible(false);
		groupWindowItemShot.addActor(windowItemShot);
		groupWindowItemShot.addActor(shot);
		windowItemShot.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemShot.addListener(new WindowItemSotListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		addActor(groupBGImage);
		addActor(shotClick);
		addActor(binokleClick);
		addActor(boxClick);
		addActor(backButton);
		// The panel is added above the back button, and the item windows above the panel, so an
		// open window covers everything.
		addActor(panel);
		addActor(groupWindowItemBinocle);
		addActor(groupWindowItemShot);
		
		
		this.setVisible(false);
		this.addAction(alpha(0));//prepare for fade in action
	}
	
	/**
	 * Calling this again queues the fades again and calls setBackgroundScene83 again. The removes
	 * have no effect on actors already removed.
	 */
	public void setParolOk(){
		backgroundScene92.addAction(sequence(visible(true), alpha(1, 0.5f)));
		backgroundScene93.addAction(sequence(visible(true), alpha(1, 0.5f)));
		backgroundScene94.addAction(sequence(visible(true), alpha(1, 0.5f)));
		// Removing boxClick uncovers the two item areas beneath it.
		boxClick.remove();
		panel.remove();
		binokleClick.setVisible(true);
		shotClick.setVisible(true);
		Level5Scene.getTableView().setBackgroundScene83();
	}
	
	private class BoxListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			panel.setVisible(true);
	    }
	}
	
	private class BinocleListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			// Only the binocle overlay fades. Removing the area stops a second pickup.
			backgroundScene94.addAction(sequence(alpha(0, 0.5f), visible(false)));
			groupWindowItemBinocle.setVisible(true);
			binokleClick.remove();
	    }
	}
	
	private class WindowItemBinocleListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			// The window covers the screen, so any tap dismisses it. The slots get a new Binocle,
			// not the one shown.
			groupWindowItemBinocle.setVisible(false);
			itemsSlot.add(new Binocle());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemBinocle.remove();
	    }
	}
	private class ShotListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			// Same as the binocle tap, fading out overlay 93 instead.
			backgroundScene93.addAction(sequence(alpha(0, 0.5f), visible(false)));
			groupWindowItemShot.setVisible(true);
			shotClick.remove();
	    }
	}
	
	private class WindowItemSotListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			// Same dismiss-and-add pattern, adding a fresh Shot.
			groupWindowItemShot.setVisible(false);
			itemsSlot.add(new Shot());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemShot.remove();
	    }
	}
	
	private class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level5Scene.backChester3View();
		}
	}
}
