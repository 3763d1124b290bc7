/*
 * Drives MenuMain, reached through the real start sequence with sound on. Each main button opens
 * its screen and that screen's menu button returns. The sound buttons toggle the music and their
 * image, and instructions and top scores show stored text. The scorecard ranks and saves the score
 * and the player, and exit ends the process.
 */
package com.bradatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.bradatia.unt.Cont;
import com.bradatia.unt.Unt;

/**
 * The menu activity's screens, sound buttons, scorecard and exit, reached through Main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	Phone phone;

	@Before
	public void start() {
		// Points the score server at port 1 on this machine, where no test starts a server, so
		// submits made here cannot reach another test's server.
		Unt.scoreServer = "http://localhost:1/";
		Cont.score = 0;
		phone = new Phone("800x480").toMenu(true);
		assertTrue(phone.activity instanceof MenuMain);
	}

	String text(String id) {
		return ((TextView) phone.find(id)).getText().toString();
	}

	int background(String id) {
		// The resource id that the background drawable was created from tells which sound image
		// the button shows.
		return shadowOf(phone.find(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void mainMenuOpensEachScreenAndItsMenuButtonReturns() {
		String[][] screens = { { "menu1", "btn_gamestart_menu" }, { "menu2", "btn_gameselect_menu" },
				{ "menu3", "btn_top_menu" }, { "menu4", "btn_global_menu" }, { "menu5", "btn_about_menu" } };
		for (String[] screen : screens) {
			phone.click(screen[0]);
			// menu1 vanishing shows the main screen was replaced; the second id of each pair is
			// that screen's own menu button.
			assertNull(phone.find("menu1"));
			phone.click(screen[1]);
			assertNotNull(phone.find("menu1"));
		}
	}

	@Test
	public void soundButtonsTurnMusicOffAndOnAndSwapTheirImage() {
		assertEquals(R.drawable.btnsound_yes1, background("sound_btn"));
		phone.click("sound_btn");
		assertEquals(0, Cont.isSound);
		assertFalse(phone.musicPlays());
		assertEquals(R.drawable.btnsound_no1, background("sound_btn"));
		phone.click("menu5");
		// The about screen has its own sound button, which turns the music back on and shows the
		// matching image.
		phone.click("sound_btn_about");
		assertEquals(1, Cont.isSound);
		assertTrue(phone.musicPlays());
		assertEquals(R.drawable.btnsound_yes1, background("sound_btn_about"));
	}

	@Test
	public void instructionsShowEachEventsTextAndGoBack() {
		phone.click("menu2");
		int[] texts = { R.string.InstructionsInfo1, R.string.InstructionsInfo2, R.string.InstructionsInfo3,
				R.string.InstructionsInfo4, R.string.InstructionsInfo5 };
		for (int i = 0; i < 5; i++) {
			phone.click("gameselect" + (i + 1));
			assertEquals(phone.activity.getString(texts[i]), text("instructionText"));
			phone.click("instructionback1");
			assertNotNull(phone.find("gameselect1"));
		}
	}

	@Test
	public void topScoresShowTheFiveSavedBestHighestFirst() {
		// Six slots are stored, though only the first five are shown.
		Cont.Topscore = new int[] { 900, 700, 500, 300, 100, 0 };
		phone.click("menu3");
		for (int i = 0; i < 5; i++) {
			assertEquals("" + Cont.Topscore[i], text("toptext" + (i + 1)));
		}
	}

	@Test
	public void scorecardMenuSavesTheScoreSortedAndKept() {
		Cont.Topscore = new int[] { 900, 700, 500, 300, 100, 0 };
		Cont.score = 600;
		((MenuMain) phone.activity).handler.sendEmptyMessage(MData.SCORECARD);
		phone.follow();
		phone.click("scardmenu");
		assertNotNull(phone.find("menu1"));
		SharedPreferences saved = phone.activity.getSharedPreferences("BradaTia", 0);
		// 600 goes in after 700 and pushes 500, 300 and 100 down one place, and the former last
		// entry 0 falls out. Each slot is saved under its MData.Topscorename key.
		int[] expected = { 900, 700, 600, 500, 300, 100 };
		for (int i = 0; i < 6; i++) {
			assertEquals(expected[i], Cont.Topscore[i]);
			assertEquals(expected[i], saved.getInt(MData.Topscorename[i], -1));
		}
		Cont.score = 50;
		((MenuMain) phone.activity).handler.sendEmptyMessage(MData.SCORECARD);
		phone.follow();
		phone.click("scardmenu");
		assertEquals(300, Cont.Topscore[4]);
		// A score of 50 leaves the five shown entries as they were, and the sixth slot is expected
		// to hold 50.
		assertEquals(50, Cont.Topscore[5]);
	}

	@Test
	public void scorecardSubmitAsksAgainUntilBothFieldsAreFilled() {
		Unt.strname = "";
		Unt.stremail = "";
		Cont.Topscore = new int[6];
		Cont.score = 400;
		((MenuMain) phone.activity).handler.sendEmptyMessage(MData.SCORECARD);
		phone.follow();
		phone.click("scardsumbit");
		phone.type("username_edit", "Ann");
		// With the e-mail still empty, yes opens a warning and nothing is saved yet. No on that
		// warning returns to the entry dialog.
		phone.press(true);
		assertEquals("Please fill the fields", shadowOf((AlertDialog) phone.dialog()).getTitle());
		assertEquals("", phone.activity.getSharedPreferences("BradaTia", 0).getString("strname", ""));
		phone.press(false);
		assertNotNull(phone.find("password_edit"));
		phone.type("password_edit", "ann@example.org");
		phone.press(true);
		assertNull(phone.dialog());
		assertNotNull(phone.find("menu1"));
		SharedPreferences saved = phone.activity.getSharedPreferences("BradaTia", 0);
		assertEquals("Ann", saved.getString("strname", ""));
		assertEquals("ann@example.org", saved.getString("stremail", ""));
		// With every slot at zero, 400 ranks first and is saved as Topscore1.
		assertEquals(400, saved.getInt("Topscore1", 0));
	}

	@Test
	public void exitAsksNoStaysYesStopsMusicAndEndsTheProcess() {
		phone.click("menu6");
		assertEquals("Do you want to exit?", shadowOf((AlertDialog) phone.dialog()).getMessage());
		phone.press(false);
		assertFalse(phone.activity.isFinishing());
		// Back brings the exit question up again, so the yes below has a dialog to press.
		phone.back();
		SecurityManager before = System.getSecurityManager();
		// This security manager allows everything but turns System.exit into an exception carrying
		// the status. That keeps the test JVM running, and the old manager is restored in finally.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			phone.press(true);
			fail("the process did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		// A recorded stop request for the music service shows that exit stopped the music before
		// ending the process.
		assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
	}
}
