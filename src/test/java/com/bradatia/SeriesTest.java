/*
 * Plays the whole series at 320x240 using GameTest's play step. At each step it checks that the
 * event number rises by at most one and the score never falls. It also checks that state 6 appears
 * before the scorecard.
 */
package com.bradatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.bradatia.unt.Cont;

/**
 * The series: the five events one after another, the score carried, Game Over after the last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeriesTest {

	@Test
	public void seriesPlaysTheEventsInTurnCarryingTheScoreToGameOver() throws Exception {
		Phone phone = new Phone("320x240").toMenu(false);
		phone.click("menu1");
		phone.click("gamestarttext2");
		int level = 1;
		int score = 0;
		boolean over = false;
		// The limit of 6000 steps makes a stuck game fail the test instead of hanging it.
		for (int step = 0; step < 6000 && phone.find("scardmenu") == null; step++) {
			int now = (Integer) Phone.field(GameTest.game(phone), "level");
			assertTrue(now == level || now == level + 1);
			level = now;
			assertTrue(Cont.score >= score);
			score = Cont.score;
			over |= GameTest.state(phone) == 6;
			GameTest.one(phone);
		}
		assertNotNull(phone.find("scardmenu"));
		// The last event seen is the fifth.
		assertEquals(5, level);
		assertTrue(over);
		assertTrue(score > 0);
	}
}
