/*
 * Checks the game view's rules by setting its fields and calling its touch, logic and scoring
 * methods by hand. Each test starts from a fresh level-1 view. touch turns coordinates into
 * MotionEvents, so taps at x 40 and x 760 stand for the left and right sides.
 */
package com.bradatia.game800_480;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.bradatia.Phone;
import com.bradatia.unt.Cont;

/**
 * The rules the play rests on, in the 800x480 game view, stepped by hand with its timer stopped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRulesTest {
	GameView800_480 view;

	@Before
	public void makeView() {
		view = new GameView800_480(new Phone("800x480").toMenu(false).activity);
		view.setStop();
		view.setLevel(1);
		view.setagain();
	}

	/**
	 * Down and event times and meta state are all 0; the view gets only the action and position.
	 */
	void touch(int action, int x, int y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void runUpSpeedRisesOnlyWithLeftAndRightInTurnUpTo15() {
		view.gamestart = 1;
		// A first left tap, and a repeated left tap, leave speed at 1; a right tap followed by a
		// left tap adds 1.
		touch(MotionEvent.ACTION_UP, 40, 280);
		assertEquals(1, view.speed);
		touch(MotionEvent.ACTION_UP, 40, 280);
		assertEquals(1, view.speed);
		touch(MotionEvent.ACTION_UP, 760, 280);
		touch(MotionEvent.ACTION_UP, 40, 280);
		assertEquals(2, view.speed);
		// Twenty more pairs would reach 22, but speed stops at 15.
		for (int i = 0; i < 20; i++) {
			touch(MotionEvent.ACTION_UP, 760, 280);
			touch(MotionEvent.ACTION_UP, 40, 280);
		}
		assertEquals(15, view.speed);
	}

	@Test
	public void angleRisesWhileOkIsHeldUpTo70AndReleaseThrows() {
		view.gamestart = 2;
		view.man.action = 1;
		view.gbox.isdangle = true;
		touch(MotionEvent.ACTION_DOWN, 760, 200);
		for (int i = 0; i < 10; i++) {
			view.gbox.logice();
		}
		assertEquals(40, view.gbox.dangle);
		// Forty more calls would pass 70, so the angle is capped there.
		for (int i = 0; i < 40; i++) {
			view.gbox.logice();
		}
		assertEquals(70, view.gbox.dangle);
		touch(MotionEvent.ACTION_UP, 760, 200);
		view.gbox.logice();
		assertEquals(70, view.gbox.dangle);
		assertEquals(3, view.gamestart);
	}

	@Test
	public void attemptScoresItsDistancePast60AndAFoulNothing() {
		Cont.score = 1000;
		view.man.action = 4;
		view.distspace = 300;
		// slength wraps the measured 1500 in distspace and sprite-width terms, so the second
		// attempt differs only in using 1200.
		view.slength = 1500 + 300 - view.man.ballSprite.getBitmapWidth() / 2 + view.gbox.bdst.getWidth() / 4;
		view.setScore();
		// 1500 records 62 in row 0 and adds 250; the 1200 attempt records 50, which is not past
		// 60, and adds nothing.
		assertEquals(62, view.gbox.topscore[0][0]);
		assertEquals(50, view.gbox.topscore[0][1]);
		assertEquals(1250, Cont.score);

		view.indexscore = 1;
		view.slength = 1200 + 300 - view.man.ballSprite.getBitmapWidth() / 2 + view.gbox.bdst.getWidth() / 4;
		view.setScore();
		assertEquals(50, view.gbox.topscore[1][0]);
		assertEquals(1250, Cont.score);

		view.indexscore = 2;
		// Action 6 records -1 and leaves the score at 1250.
		view.man.action = 6;
		view.setScore();
		assertEquals(-1, view.gbox.topscore[2][0]);
		assertEquals(1250, Cont.score);
	}

	/**
	 * At the bar the jump clears when the run-up speed and the angle's distance from 50 are within
	 * the attempt's limits: speed 8 and 10 degrees, then 10 and 6, then 12 and 2.
	 */
	@Test
	public void poleVaultClearsOnlyWithEnoughSpeedAndAnAngleNear50() {
		// Each row is attempt, speed, angle and expected pass. For example, attempt 0 allows 10
		// degrees, so 60 clears, 61 fails, and speed 7 fails even at 50.
		int[][] cases = { { 0, 8, 60, 1 }, { 0, 8, 61, 0 }, { 0, 7, 50, 0 }, { 1, 10, 44, 1 },
				{ 1, 10, 43, 0 }, { 2, 12, 52, 1 }, { 2, 12, 53, 0 }, { 2, 11, 50, 0 } };
		for (int[] c : cases) {
			view.setLevel(5);
			view.setagain();
			view.indexscore = c[0];
			view.man.action = 2;
			view.man.pass = 0;
			view.speed = c[1];
			view.gbox.dangle = c[2];
			// This scroll value places the view at the bar, so a single Logic call decides pass.
			view.bg.gamebg1x = -view.scoreSLstart * 2;
			view.Logic();
			assertEquals("attempt " + c[0] + " speed " + c[1] + " angle " + c[2], c[3], view.man.pass);
		}
	}

	/**
	 * The ball's angle for a drag along an axis is the one that the drags beside it give, at
	 * every screen size, so the thrown ball's frame does not jump there.
	 */
	@Test
	public void ballAngleOnAnAxisMatchesTheDragsBesideIt() {
		// Each row pairs a drag along an axis with a drag 0.01 off it.
		float[][] axes = { { 10, 0, 10, -0.01f }, { -10, 0, -10, -0.01f }, { 0, 10, 0.01f, 10 },
				{ 0, -10, 0.01f, -10 } };
		for (float[] a : axes) {
			int[] axis = { com.bradatia.game320_240.GameMan.getDangle(0, 0, a[0], a[1], 2),
					com.bradatia.game480_320.GameMan.getDangle(0, 0, a[0], a[1], 2),
					GameMan.getDangle(0, 0, a[0], a[1], 2),
					com.bradatia.game1280_720.GameMan.getDangle(0, 0, a[0], a[1], 2) };
			// All four screen sizes must land within 1 degree of the 800x480 angle for the
			// off-axis drag.
			int beside = GameMan.getDangle(0, 0, a[2], a[3], 2);
			for (int angle : axis) {
				assertEquals("drag " + a[0] + "," + a[1], beside, angle, 1);
			}
		}
	}

	@Test
	public void distanceMarkOfANegativeNumberShowsItsBadgeAndNoDigits() {
		Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		view.gbox.drawbdst(new Canvas(screen), new Paint(), 50, 0, -5);
		// Screen x 55 maps to badge x 25, so the pixel comes from the badge alone; a digit drawn
		// there would make the two differ.
		assertEquals(view.gbox.bdst.getPixel(25, 10), screen.getPixel(55, 10));
	}
}
