/*
 * Runs Times, DrawAll and MPoint through their public calls under Robolectric, with native
 * graphics so drawing lands in real bitmap pixels and ShadowSystemClock moving time without
 * waiting. Only the DrawAll test shares state: one 60x60 bitmap that all three shapes draw into.
 */
package com.bradatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import com.bradatia.unt.DrawAll;
import com.bradatia.unt.MPoint;

/**
 * Times, DrawAll and MPoint: the parts with no caller in the app, by their public calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.bradatia")
public class ToolsTest {

	@Test
	public void timesSplitsElapsedSecondsAndLeavesPausesOut() {
		Times times = new Times();
		times.reset();
		times.getStart();
		// 3725 seconds is 3600 + 120 + 5, so the split gives 1 hour, 2 minutes and 5 seconds.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(3725));
		times.getEnd();
		assertEquals(1, times.hour);
		assertEquals(2, times.mins);
		assertEquals(5, times.secs);

		// 10 running seconds, 100 paused and 5 more running must total 15.
		times.reset();
		times.getStart();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
		times.getPausetime();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(100));
		times.getStart();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
		times.getEnd();
		assertEquals(0, times.mins);
		assertEquals(15, times.secs);
	}

	@Test
	public void drawAllBuildsShapesFromStartAndEndPoints() {
		Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		DrawAll rect = new DrawAll(Color.RED, DrawAll.RECT1);
		assertTrue(rect.isEmpty());
		rect.setStat(10, 10);
		rect.setEnd(30, 20);
		assertFalse(rect.isEmpty());
		rect.draw(canvas);
		// The filled rectangle spans x 10 to 30 and y 10 to 20, so (20,15) is inside and (20,25)
		// keeps the new bitmap's transparent 0.
		assertEquals(Color.RED, bitmap.getPixel(20, 15));
		assertEquals(0, bitmap.getPixel(20, 25));

		DrawAll circle = new DrawAll(Color.BLUE, DrawAll.CIRCLE1);
		circle.setStat(40, 40);
		circle.setEnd(43, 44);
		circle.draw(canvas);
		// Start and end differ by 3 and 4, which is 5 in a straight line; (43,40) lies 3 from the
		// start and is painted, while (46,40) lies 6 away and is not.
		assertEquals(Color.BLUE, bitmap.getPixel(43, 40));
		assertEquals(0, bitmap.getPixel(46, 40));

		rect.setClear();
		assertTrue(rect.isEmpty());
		DrawAll outline = new DrawAll(Color.GREEN, 3, DrawAll.RECT);
		outline.setStat(2, 2);
		outline.setEnd(8, 8);
		outline.draw(canvas);
		// With a stroke width, only the outline is drawn: (2,5) on the left edge is green and the
		// centre (5,5) stays clear.
		assertEquals(Color.GREEN, bitmap.getPixel(2, 5));
		assertEquals(0, bitmap.getPixel(5, 5));
	}

	@Test
	public void mPointGivesMidpointsAndCurvePoints() {
		MPoint mid = MPoint.getPoint(new MPoint(0, 0), new MPoint(10, 20));
		assertEquals(5f, mid.x, 0);
		assertEquals(10f, mid.y, 0);
		// At t 0.5 the curve weights the points 0.25, 0.5 and 0.25, so x = 5 + 5 = 10 and y = 5.
		MPoint bezier = MPoint.getPoint(new MPoint(0, 0), new MPoint(10, 10), new MPoint(20, 0), 0.5);
		assertEquals(10f, bezier.x, 1e-4);
		assertEquals(5f, bezier.y, 1e-4);
		MPoint end = MPoint.getPoint(new MPoint(0, 100), 10, 45, 1, 50);
		assertEquals(20 * Math.sin(Math.PI / 4), end.x, 1e-3);
		assertEquals(150f, end.y, 1e-4);
		assertEquals(0f, MPoint.getPoint(new MPoint(0, 100), 10, 90, 1, 50).x, 0);
	}
}
