package com.bradatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.bradatia.game1280_720.GameView1280_720;
import com.bradatia.game320_240.GameView320_240;
import com.bradatia.game480_320.GameView480_320;
import com.bradatia.game800_480.GameView800_480;
import com.bradatia.unt.Cont;

/**
 * The game through MenuMain and the game view of each screen size, played by touches as a
 * player would: an event at each size, the series, the in-game buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

	static View game(Phone p) {
		// The game view is the content frame's first child.
		return ((ViewGroup) p.activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static int state(Phone p) throws Exception {
		// Reads the private field gamestart by reflection; renaming it breaks these tests.
		return (Integer) Phone.field(game(p), "gamestart");
	}

	/**
	 * Plays until the scorecard screen shows; returns the states the game view went through.
	 */
	static String play(Phone p) throws Exception {
		StringBuilder states = new StringBuilder();
		// Capped at 3000 steps so a stuck game ends the loop; the caller's scardmenu assertion
		// then fails.
		for (int step = 0; step < 3000 && p.find("scardmenu") == null; step++) {
			int s = state(p);
			// Adds a state only when it differs from the last one added: 1 1 2 3 3 5 gives " 1 2 3
			// 5".
			if (!states.toString().endsWith(" " + s)) {
				states.append(' ').append(s);
			}
			one(p);
		}
		return states.toString();
	}

	void playEvent(String size, int event) throws Exception {
		Phone phone = new Phone(size).toMenu(false);
		phone.click("menu1");
		phone.click("gamestarttext1");
		phone.click("gameselect" + event);
		String states = play(phone);
		assertNotNull(phone.find("scardmenu"));
		// three attempts, each shown on the in-view scorecard (state 5)
		assertEquals(" 5 5 5", states.replaceAll(" [^5]", ""));
		assertTrue(Cont.score > 0);
	}

	@Test
	public void discusAt320x240() throws Exception {
		playEvent("320x240", 2);
	}

	@Test
	public void hammerThrowAt480x320() throws Exception {
		playEvent("480x320", 3);
	}

	@Test
	public void shortPutAt800x480() throws Exception {
		playEvent("800x480", 4);
	}

	@Test
	public void javelinAt1280x720() throws Exception {
		playEvent("1280x720", 1);
	}

	@Test
	public void inGameButtonsSoundPauseAndMenu() throws Exception {
		Phone phone = new Phone("800x480").toMenu(true);
		phone.click("menu1");
		phone.click("gamestarttext1");
		phone.click("gameselect1");
		View game = game(phone);
		Object background = Phone.field(game, "bg");
		// Same spot as one()'s begin tap: w/2 and h-10 on 800x480.
		phone.tap(400, 470);
		for (int i = 0; i < 5; i++) {
			one(phone);
		}
		// (32, 60) is the sound button during play; each tap flips Cont.isSound and the music with
		// it.
		phone.tap(32, 60);
		assertEquals(0, Cont.isSound);
		assertFalse(phone.musicPlays());
		phone.tap(32, 60);
		assertEquals(1, Cont.isSound);
		assertTrue(phone.musicPlays());

		// (160, 60) pauses: gamebg1x holds still over 300 ms. A second tap resumes, and it moves
		// left.
		phone.tap(160, 60);
		int x = (Integer) Phone.field(background, "gamebg1x");
		phone.waitMs(300);
		assertEquals(x, Phone.field(background, "gamebg1x"));
		phone.tap(160, 60);
		phone.waitMs(300);
		assertTrue((Integer) Phone.field(background, "gamebg1x") < x);

		// (96, 60) opens the in-game menu. gamemenu1 stays in the same view, gamemenu2 goes to the
		// event start, gamemenu3 to the main menu, and gamemenu4 opens a dialog.
		phone.tap(96, 60);
		phone.click("gamemenu1");
		assertEquals(game, game(phone));
		phone.tap(96, 60);
		phone.click("gamemenu2");
		assertNotNull(phone.find("gamestarttext1"));
		phone.click("gamestarttext1");
		phone.click("gameselect1");
		phone.tap(96, 60);
		phone.click("gamemenu3");
		assertNotNull(phone.find("menu1"));
		phone.click("menu1");
		phone.click("gamestarttext1");
		phone.click("gameselect1");
		phone.tap(96, 60);
		phone.click("gamemenu4");
		assertNotNull(phone.dialog());
	}

	/**
	 * On the in-view scorecard (state 5) sound and menu are drawn at the top edge and answer there,
	 * at every size, without going on to the next attempt.
	 */
	@Test
	public void scorecardSoundAndMenuAnswerWhereTheyAreDrawn() throws Exception {
		Phone phone = new Phone("800x480").toMenu(true);
		MenuMain menu = (MenuMain) phone.activity;
		View[] views = { new GameView320_240(menu), new GameView480_320(menu), new GameView800_480(menu),
				new GameView1280_720(menu) };
		for (View view : views) {
			// Each view is built here, outside the window, and forced into state 5 by reflection.
			view.getClass().getMethod("setStop").invoke(view);
			Field state = view.getClass().getDeclaredField("gamestart");
			state.setAccessible(true);
			state.setInt(view, 5);
			int sound = Cont.isSound;
			tap(phone, view, 32, 20);
			assertEquals(1 - sound, Cont.isSound);
			assertEquals(Cont.isSound == 1, phone.musicPlays());
			tap(phone, view, 96, 20);
			assertNotNull(phone.find("gamemenu1"));
			assertEquals(5, state.getInt(view));
			// Left through gamemenu3, so the next view starts with the menu closed.
			phone.click("gamemenu3");
		}
	}

	static void tap(Phone p, View view, int x, int y) {
		// Sent to the view itself, because these views are not in the activity's window.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		p.follow();
	}

	/**
	 * One step of play: a tap to begin or go on, left and right in turn while running, OK held
	 * until the angle reaches 50, or a wait while the throw flies.
	 */
	static void one(Phone p) throws Exception {
		int w = Cont.w, h = Cont.h, s = state(p);
		if (s == 1) {
			// State 1: taps 40 px in from the left and then the right edge, below the middle.
			p.tap(40, h / 2 + 40);
			p.tap(w - 40, h / 2 + 40);
			p.waitMs(40);
		} else if (s == 2) {
			// OK is held until dangle reaches 50, the state leaves 2, or 100 waits of 20 ms (2 s)
			// pass.
			p.touch(MotionEvent.ACTION_DOWN, w - 40, h / 2 - 40);
			Object gbox = Phone.field(game(p), "gbox");
			for (int i = 0; i < 100 && state(p) == 2 && (Integer) Phone.field(gbox, "dangle") < 50; i++) {
				p.waitMs(20);
			}
			p.touch(MotionEvent.ACTION_UP, w - 40, h / 2 - 40);
		} else if (s == 3) {
			// State 3: the throw is in flight, so only time passes.
			p.waitMs(100);
		} else {
			// Any other state: a tap near the bottom centre begins or goes on.
			p.tap(w / 2, h - 10);
			p.waitMs(60);
		}
	}
}
