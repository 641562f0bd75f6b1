/*
 * Close-up of a box in level 3, played as a fixed chain of clicks. Clicking the hand area fades
 * one overlay and enables the box area. Clicking the box shows Panel31, and a later outside call
 * to setParolOk opens the box and reveals a hammer and a candle. Taking either item fades its
 * layer, shows a full-screen pop-up, and a click on the pop-up adds a new item to the shared
 * ItemsSlot and redraws Level3Scene.groupSlot1. Each click area or pop-up is removed after use, so
 * every step runs once.
 */
package com.brivarix.pirates_vs_zombies.level3;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.control.panel.Panel31;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene31;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene32;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene33;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene34;
import com.brivarix.pirates_vs_zombies.level3.background.BackgroundScene35;
import com.brivarix.pirates_vs_zombies.level3.item.Candle;
import com.brivarix.pirates_vs_zombies.level3.item.Hammer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BoxView extends Group {
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	/**
	 * Layers stack in groupBGImage in number order. 31 and 33 start shown, and 32, 34 and 35 start
	 * hidden. 33 fades on the hand click, setParolOk fades in 32, 34 and 35, and 34 and 35 fade
	 * again when the hammer and the candle are taken.
	 */
	private Image backgroundScene31 = new BackgroundScene31().getBackgroud();
	private Image backgroundScene32 = new BackgroundScene32().getBackgroud();
	private Image backgroundScene33;
	private Image backgroundScene34;
	private Image backgroundScene35;
	private Group groupBGImage; 
	private final Actor handClick;
	private final Panel31 panel;
	private final Actor boxClick;
	private final Actor hammerClick;
	private final WindowItem windowItemHammer;
	private final Hammer hammer;
	private final Group groupWindowItemHammer;
	private final Actor candleClick;
	private final WindowItem windowItemCandle;
	private final Candle candle;
	private final Group groupWindowItemCandle;
	private final ImageButton backButton;
	
	public BoxView(){
		
		// Hidden layers are made both invisible and transparent, so a later fade-in must set
		// visible(true) before raising alpha to 1, or nothing would show.
		backgroundScene32.addAction(sequence(visible(false), alpha(0.0f)));
		backgroundScene33 = new BackgroundScene33().getBackgroud();
		backgroundScene34 = new BackgroundScene34().getBackgroud();
		backgroundScene34.addAction(sequence(visible(false), alpha(0.0f)));
		backgroundScene35 = new BackgroundScene35().getBackgroud();
		backgroundScene35.addAction(sequence(visible(false), alpha(0.0f)));
		
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene31);
		groupBGImage.addActor(backgroundScene32);
		groupBGImage.addActor(backgroundScene33);
		groupBGImage.addActor(backgroundScene34);
		groupBGImage.addActor(backgroundScene35);
		
		handClick = new Actor();
		handClick.setBounds(400, 0, 300, 250);
		handClick.addListener(new HandListener());
		
		panel = new Panel31();
		panel.setVisible(false);
		
		// boxClick starts invisible, and only HandListener makes it visible, so the hand step must
		// come before the box can be clicked.
		boxClick = new Actor();
		boxClick.setBounds(250, 20, 400, 200);		
		boxClick.setVisible(false);
		boxClick.addListener(new BoxListener());
		
		// hammerClick and candleClick start invisible and lie inside the box area; they become
		// visible only when setParolOk removes boxClick.
		hammerClick = new Actor();
		hammerClick.setBounds(250, 50, 150, 140);
		hammerClick.addListener(new HammerListener());
		hammerClick.setVisible(false);
		
		// The pop-up is a full-screen WindowItem backdrop with the hammer at 190,120, sized 420 by
		// 230. Because the listener sits on the whole group, a click anywhere on screen closes it.
		windowItemHammer = new WindowItem();
		hammer = new Hammer();
		hammer.setPosition(190, 120);
		hammer.setSize(420, 230);
		groupWindowItemHammer = new Group();
		groupWindowItemHammer.setVisible(false);
		groupWindowItemHammer.addActor(windowItemHammer);
		groupWindowItemHammer.addActor(hammer);
		windowItemHammer.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemHammer.addListener(new WindowItemHammerListener());
		
		candleClick = new Actor();
		candleClick.setBounds(490, 50, 150, 140);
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
		windowItemCandle.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemCandle.addListener(new WindowItemCandlerListener());
				

		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		// Children draw in the order they are added and are hit-tested from the last one added.
		// The item pop-ups therefore cover everything and take every click while shown, and the
		// back button and panel sit above the click areas.
		addActor(groupBGImage);
		
		addActor(candleClick);
		addActor(hammerClick);
		addActor(boxClick);
		addActor(handClick);
	
		addActor(backButton);
		addActor(panel);
		addActor(groupWindowItemHammer);
		addActor(groupWindowItemCandle);
		
		// The view starts hidden and fully transparent, through a zero-length alpha action;
		// showing it is left to the caller.
		setVisible(false);
		addAction(alpha(0.0f, 0.0f));		
	}
	
	private class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level3Scene.backFromBox();
		}
	}
	
	/**
	 * Adds a new Candle, not the one shown in the pop-up, to ItemsSlot and redraws the slots. It
	 * then detaches the pop-up so it cannot appear again.
	 */
	private class WindowItemCandlerListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemCandle.setVisible(false);
			itemsSlot.add(new Candle());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
			groupWindowItemCandle.remove();			
		}
	}
	
	/**
	 * Fades layer 35 over 0.5 s before hiding it, opens the candle pop-up, and removes candleClick
	 * so the candle can be taken only once.
	 */
	private class CandleListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();		
			backgroundScene35.addAction(sequence(alpha(0.0f, 0.5f), visible(false)));
			groupWindowItemCandle.setVisible(true);
			candleClick.remove();
		}
	}
	
	private class WindowItemHammerListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemHammer.setVisible(false);
			itemsSlot.add(new Hammer());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
			groupWindowItemHammer.remove();
		}
	}
	
	/**
	 * Same flow as the candle: fades layer 34, shows the hammer pop-up, and removes hammerClick.
	 */
	private class HammerListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();		
			backgroundScene34.addAction(sequence(alpha(0.0f, 0.5f), visible(false)));
			groupWindowItemHammer.setVisible(true);
			hammerClick.remove();
		}
	}
	
	
	/**
	 * Fades overlay 33 out and swaps the hand area for the box area; removing handClick keeps this
	 * step from repeating.
	 */
	private class HandListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			backgroundScene33.addAction(sequence(alpha(0.0f, 0.5f), visible(false)));
			handClick.remove();
			boxClick.setVisible(true);		
		}
	}
	
	/**
	 * Only shows the panel; the box opens when setParolOk is called.
	 */
	private class BoxListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			panel.setVisible(true);
		}		
	}

	/**
	 * Finishes the box: removes boxClick, fades in layers 32, 34 and 35, enables both item areas,
	 * and asks the room view to change its background through setBackgroundScene14.
	 */
	public void setParolOk() {
		boxClick.remove();
		backgroundScene32.addAction(sequence(visible(true), alpha(1.0f, 0.5f)));
		backgroundScene34.addAction(sequence(visible(true), alpha(1.0f, 0.5f)));
		backgroundScene35.addAction(sequence(visible(true), alpha(1.0f, 0.5f)));
		hammerClick.setVisible(true);
		candleClick.setVisible(true);
		Level3Scene.getRoomView().setBackgroundScene14();
	}
	
}
