/*
 * Shows a close-up scene with a compass that the player can pick up once. Two background images,
 * an invisible tap area, a back button and a hidden item window are stacked in that draw order,
 * and the whole group starts hidden at alpha 0. Tapping the area fades out the compass image and
 * opens the window. Tapping the window puts a new Compas in the shared item slots, redraws the
 * slot bar and removes the window.
 */
package com.brivarix.pirates_vs_zombies.level5;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BackButton;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.ItemsSlot;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.WindowItem;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene120;
import com.brivarix.pirates_vs_zombies.level5.background.BackgroundScene121;
import com.brivarix.pirates_vs_zombies.level5.item.Compas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CapZombieView extends Group {
	
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	private Image backgroundScene120;
	private Image backgroundScene121;//compas
	private Group groupBGImage;
	private final ImageButton backButton;
	private final Actor compasClick;
	private final Compas compas;
	private final WindowItem windowItemCompas;
	private final Group groupWindowItemCompas;

	public CapZombieView(){
		
		backgroundScene120 = new BackgroundScene120().getBackgroud();
		
		backgroundScene121 = new BackgroundScene121().getBackgroud();
		
		groupBGImage = new Group();
		
		groupBGImage.addActor(backgroundScene120);
		groupBGImage.addActor(backgroundScene121);
		
		compasClick = new Actor();
		// A plain Actor draws nothing and serves only as a hit box: x 500 to 700, y 0 to 120 in
		// this group's coordinates.
		compasClick.setBounds(500, 0, 200, 120);
		compasClick.addListener(new CompasListener());
		
		windowItemCompas = new WindowItem();
		compas = new Compas();
		compas.setPosition(190, 120);
		compas.setSize(420, 230);
		
		groupWindowItemCompas = new Group();
		groupWindowItemCompas.setVisible(false);
		groupWindowItemCompas.addActor(windowItemCompas);
		groupWindowItemCompas.addActor(compas);
		// The backdrop spans the whole screen, so while the window is visible every tap lands on
		// it and bubbles to the group's listener, blocking the tap area and back button below.
		windowItemCompas.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		groupWindowItemCompas.addListener(new WindowItemCompasListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		
		
		addActor(groupBGImage);
		addActor(compasClick);
		addActor(backButton);
		// Added last, so the item window draws above every other child and is hit first.
		addActor(groupWindowItemCompas);
		
		
		this.setVisible(false);
		this.addAction(alpha(0));//prepare for fade in action
	}
	private class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level5Scene.backFromCapZombieView();
		}
	}
	private class WindowItemCompasListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			// Runs once, because the group is removed at the end. The slots get a fresh Compas,
			// not the instance shown in the window.
			groupWindowItemCompas.setVisible(false);
			itemsSlot.add(new Compas());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemCompas.remove();
	    }
	}
	private class CompasListener extends ClickListener {
		@Override
	    public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			// The image fades out over half a second and is hidden only when the fade ends.
			backgroundScene121.addAction(sequence(alpha(0, 0.5f), visible(false)));
			groupWindowItemCompas.setVisible(true);
			// Removing the hit box stops a second tap from replaying the pickup.
			compasClick.remove();
	    }
	}
}
