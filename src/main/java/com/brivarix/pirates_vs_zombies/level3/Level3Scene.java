/*
 * Runs the third level as a libGDX screen. A single stage holds the main room, the close-up views,
 * the inventory slot widgets, the enlarged-item view, a pause group and a black strip. The views
 * sit in static fields so listeners in other classes can call the static navigation methods, which
 * cross-fade between the room and one close-up, without a reference to the screen. Each frame
 * advances and draws the stage, then polls flags on the shared ItemInSlotsAdapter to react to
 * inventory clicks and double clicks.
 */
package com.brivarix.pirates_vs_zombies.level3;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.brivarix.pirates_vs_zombies.MyGdxGame;
import com.brivarix.pirates_vs_zombies.control.BigItemVeiw;
import com.brivarix.pirates_vs_zombies.control.BlackStrip;
import com.brivarix.pirates_vs_zombies.control.ItemInSlotsAdapter;
import com.brivarix.pirates_vs_zombies.control.PauseSaveGroup;
import com.brivarix.pirates_vs_zombies.control.Slot;
import com.brivarix.pirates_vs_zombies.control.SlotListener;
import com.brivarix.pirates_vs_zombies.control.Slots;
import com.brivarix.pirates_vs_zombies.control.SlotsCloseListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Level3Scene implements Screen {
	/**
	 * Static, like every view below, so the static navigation methods and getters can reach it;
	 * constructing another Level3Scene replaces all of these references.
	 */
	private static RoomView roomView;

	private static SelveView selveView;

	private static PiratView pirateView;

	private static ShipView shipView;

	private static WallView wallView;

	private static BoxView boxView;

	private static TableSkullView tableSkull;

	private static TableCandleView tableCandle;

	private static RopeView ropeView;

	private static HoleView holeView;

	private static ChesterView chesterView;

	private static NetRopeView netRopeView;

	private static Chester2View chester2View;

	/**
	 * Shared by the static methods. levelEnd and the navigation methods depend on the constructor
	 * having run, because until then this and the view fields are null.
	 */
	private static Stage stage;

	/**
	 * Overlay holding the full-screen closeItems catcher; it starts hidden and is hidden again by
	 * itemCliced and itemDoubleCliced.
	 */
	public static Group groupCloseItem;

	private Actor closeItems;

	/**
	 * Holds the slot button plus the item actor it currently shows; itemCliced swaps that item.
	 */
	public static Group groupSlot;

	private Slot slot;

	/**
	 * Only the starting value given to SlotListener and to groupSlot1's visibility; itemCliced
	 * resets the static SlotListener.slotsVisible, not this field.
	 */
	private boolean slotsVisible;

	private Slots slots;

	public static Group groupSlot1;

	private BigItemVeiw groupBigItem;

	public Level3Scene() {
		MyGdxGame.getInstance().getSound().loadSoundVariableLevel3();
		Image blackStrip = new BlackStrip().getBackgroud();
		slot = Slot.getInstance();
		slots = Slots.getInstance();
		roomView = new RoomView();
		selveView = new SelveView();
		shipView = new ShipView();
		wallView = new WallView();
		boxView = new BoxView();
		tableSkull = new TableSkullView();
		tableCandle = new TableCandleView();
		ropeView = new RopeView();
		holeView = new HoleView();
		chesterView = new ChesterView();
		pirateView = new PiratView();
		netRopeView = new NetRopeView();
		chester2View = new Chester2View();
		groupSlot1 = new Group();
		slotsVisible = false;
		groupSlot1.addActor(slots);
		groupSlot1.setVisible(slotsVisible);
		// Called once the Slots panel is inside groupSlot1, and passes that group to the adapter
		// to draw the stored items into it.
		ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
		groupCloseItem = new Group();
		groupSlot = new Group();
		groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible,
				groupCloseItem));
		groupSlot.addActor(slot);
		closeItems = new Actor();
		// Spans the whole screen, so while groupCloseItem is visible a touch anywhere not taken by
		// a higher actor reaches SlotsCloseListener.
		closeItems.setBounds(0, 0, MyGdxGame.SCREEN_WIGHT, MyGdxGame.SCREEN_HIGHT);
		closeItems.addListener(new SlotsCloseListener(groupSlot1,
				groupCloseItem));
		groupCloseItem.addActor(closeItems);
		groupCloseItem.setVisible(false);
		groupBigItem = new BigItemVeiw();
		groupBigItem.setVisible(false);
		// The world is 800 by 480 units, stretched to the window size.
		stage = new Stage(new StretchViewport(800, 480));
		// Centring the camera at y 187.5 instead of 240 shows world y from -52.5 to 427.5, so
		// world y 0 appears 52.5 units above the bottom edge.
		stage.getCamera().position.set(400f, 187.5f, 0);

		// Adding order is drawing order. Later actors draw on top and are hit-tested first, so the
		// close-up views cover the room, the close-item overlay covers the views, and the slots,
		// slot button, big item view, pause group and black strip stack above that.
		stage.addActor(roomView);
		stage.addActor(selveView);
		stage.addActor(shipView);
		stage.addActor(wallView);
		stage.addActor(boxView);
		stage.addActor(tableSkull);
		stage.addActor(tableCandle);
		stage.addActor(ropeView);
		stage.addActor(holeView);
		stage.addActor(chesterView);
		stage.addActor(pirateView);
		stage.addActor(netRopeView);
		stage.addActor(chester2View);
		stage.addActor(groupCloseItem);
		stage.addActor(groupSlot1);
		stage.addActor(groupSlot);
		stage.addActor(groupBigItem);
		stage.addActor(new PauseSaveGroup());
		stage.addActor(blackStrip);
		// alpha(0) applies at once; the root then fades to full opacity over 2 seconds.
		stage.addAction(sequence(alpha(0), fadeIn(2f)));
	}

	/**
	 * Fades the whole stage out over 2 seconds; it does not switch screens itself.
	 */
	public static void levelEnd() {
		stage.addAction(fadeOut(2f));
	}

	/**
	 * These getters give other classes access to views they change directly; NetRopeView, for
	 * example, calls getRoomView().setBackgroundScene13().
	 */
	public static BoxView getBoxView() {
		return boxView;
	}

	public static RoomView getRoomView() {
		return roomView;
	}

	public static NetRopeView getNetRopeView() {
		return netRopeView;
	}

	@Override
	public void show() {
		// Routes input to the stage only while this screen is shown; hide clears it.
		Gdx.input.setInputProcessor(stage);
		Gdx.app.log("Level3", " show()");
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
		// Listeners only raise flags on the adapter. They are handled here after drawing, so the
		// change appears on the next frame, and each handler clears its flag so one click is
		// handled once.
		if (ItemInSlotsAdapter.getInstance().isItemClic()) {
			itemCliced();
		}
		if (ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
			itemDoubleCliced();
		}
	}

	/**
	 * Replaces the item shown on the slot button with the newly chosen one. It then closes the
	 * inventory by sliding groupSlot1 to y -100 over 1 second and hides the close overlay. The
	 * previous item is removed first so it is not left drawn under the new one.
	 */
	public void itemCliced() {
		MyGdxGame.getInstance().getSound().itemPlay();
		groupSlot.removeActor(slot.getItemBefore());
		groupSlot.addActor(slot.getItem());
		// Sets the shared static flag in SlotListener to match the panel being closed here.
		SlotListener.slotsVisible = false;
		groupSlot1.addAction(moveTo(0, -100, 1));
		ItemInSlotsAdapter.getInstance().setItemClic(false);
		groupCloseItem.setVisible(false);
	}

	/**
	 * Shows the enlarged view with the current item, swapping out the previous one as itemCliced
	 * does. It hides the close overlay and leaves the inventory panel where it is.
	 */
	public void itemDoubleCliced() {
		groupBigItem.removeActor(groupBigItem.getItemBefore());
		groupBigItem.addActor(groupBigItem.getItem());
		groupBigItem.setVisible(true);
		ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
		groupCloseItem.setVisible(false);
	}

	@Override
	public void resize(int width, int height) {
		Gdx.app.log("Level3", "resize()");
		// The two-argument update leaves the camera where it is, so the 187.5 centre set in the
		// constructor survives a resize.
		stage.getViewport().update(width, height);
	}

	@Override
	public void pause() {
		Gdx.app.log("Level3", "pause()");
	}

	@Override
	public void resume() {
		Gdx.app.log("Level3", "resume()");
	}

	@Override
	public void hide() {
		Gdx.app.log("Level3", "hide()");
		// Without this the stage would keep receiving input after another screen takes over.
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void dispose() {
		// The static fields still refer to this stage and its views afterwards.
		stage.dispose();
	}

	/**
	 * @return Vector2 the touch location converted to stage coordinates
	 *         through the camera
	 */
	public Vector2 getCoord() {
		// Screen y grows downward, so the conversion flips it and applies the viewport scale and
		// camera offset; a touch at the window's bottom-left maps to about (0, -52.5) in world
		// units.
		return stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
	}

	/**
	 * Pattern shared by every to and back method: the target becomes visible and fades to full
	 * alpha over 0.5 seconds while the room fades to 0 over the same time and is only then hidden,
	 * so both draw during the transition.
	 */
	public static void toSelve() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		selveView.setVisible(true);
		selveView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	/**
	 * Mirror of toSelve: the room comes back and the close-up fades out, then is hidden.
	 */
	public static void backFromSelve() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		selveView.addAction(action);
	}

	public static void toShip() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		shipView.setVisible(true);
		shipView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromShip() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		shipView.addAction(action);
	}

	public static void toWall() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		wallView.setVisible(true);
		wallView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromWall() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		wallView.addAction(action);
	}

	public static void toBox() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		boxView.setVisible(true);
		boxView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromBox() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		boxView.addAction(action);
	}

	public static void toTableSkull() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		tableSkull.setVisible(true);
		tableSkull.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromTableSkull() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		tableSkull.addAction(action);
	}

	public static void toTableCandle() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		tableCandle.setVisible(true);
		tableCandle.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromTableCandle() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		tableCandle.addAction(action);
	}

	public static void toRope() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		ropeView.setVisible(true);
		ropeView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromRope() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		ropeView.addAction(action);
	}

	public static void toHole() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		holeView.setVisible(true);
		holeView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromHole() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		holeView.addAction(action);
	}

	public static void toChester() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		chesterView.setVisible(true);
		chesterView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromChester() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		chesterView.addAction(action);
	}

	public static void toPirate() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		pirateView.setVisible(true);
		pirateView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
		// Entering this view starts zombieCome only while pirateView.romGive is set and
		// pirateView.zombieDie is not; other visits just cross-fade.
		if (!pirateView.zombieDie && pirateView.romGive) {
			pirateView.zombieCome();
		}
	}

	public static void backFromPirate() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		pirateView.addAction(action);
	}

	public static void toNetRope() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		netRopeView.setVisible(true);
		netRopeView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	public static void backFromNetRope() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		netRopeView.addAction(action);
	}

	/**
	 * Fades out roomView, not netRopeView. When this is reached from NetRopeView's click,
	 * chester2View still draws over it because it was added to the stage later.
	 */
	public static void toChster2() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		chester2View.setVisible(true);
		chester2View.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}

	/**
	 * Brings the room back and fades chester2View out; netRopeView's visibility is not touched
	 * here.
	 */
	public static void backChester2() {
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		SequenceAction action = sequence(alpha(0, 0.5f), visible(false));
		chester2View.addAction(action);
	}

}
