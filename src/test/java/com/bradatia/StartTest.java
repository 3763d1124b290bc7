/*
 * Checks Main from launch: saved player data and the screen size are read at start, and the
 * loading screen gives way to the sound question. The answer decides whether the music service
 * starts, the intro opens MenuMain, and Back asks before finishing. The music service is also
 * checked on its own.
 */
package com.bradatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.bradatia.unt.Cont;
import com.bradatia.unt.Unt;

/**
 * The start (loading bar, sound question, intro, hand-off to the menu), Main's Back and the music.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void startReadsSavedPlayerAndAsksForSoundThenIntroOpensMenu() {
		// Preferences saved before launch are read into Unt and Cont at start, with Topscore1
		// landing in index 0.
		RuntimeEnvironment.getApplication().getSharedPreferences("BradaTia", 0).edit()
				.putString("strname", "Ann").putInt("Topscore1", 500).putInt("Topscore2", 300).commit();
		Phone phone = new Phone("800x480");
		assertEquals("Ann", Unt.strname);
		assertEquals(500, Cont.Topscore[0]);
		assertEquals(300, Cont.Topscore[1]);
		// Cont.w and Cont.h follow the dp size set through the qualifiers.
		assertEquals(800, Cont.w);
		assertEquals(480, Cont.h);

		phone.frames(99);
		assertNotNull(phone.find("loadingview"));
		// The loading screen still shows after 99 frames and has given way after 102.
		phone.frames(3);
		assertNotNull(phone.find("sound_yes"));
		assertFalse(phone.musicPlays());

		phone.click("sound_yes");
		assertEquals(1, Cont.isSound);
		assertTrue(phone.musicPlays());
		assertNotNull(phone.find("introview"));

		phone.click("introview");
		assertTrue(phone.activity instanceof MenuMain);
	}

	@Test
	public void soundNoStartsNoMusic() {
		Phone phone = new Phone("800x480");
		phone.frames(102);
		phone.click("sound_no");
		assertEquals(0, Cont.isSound);
		// No service start was requested, so Phone never created the music service.
		assertNull(phone.music);
		assertNotNull(phone.find("introview"));
	}

	@Test
	public void backAsksToExitNoStaysYesFinishes() {
		Phone phone = new Phone("800x480");
		phone.back();
		assertEquals("Do you want to exit?", shadowOf((AlertDialog) phone.dialog()).getMessage());
		phone.press(false);
		assertFalse(phone.activity.isFinishing());
		phone.back();
		phone.press(true);
		assertTrue(phone.activity.isFinishing());
	}

	@Test
	public void musicLoopsFromStartUntilStopped() {
		// ShadowMediaPlayer prepares a source only from registered media info, so the info is set
		// before the service creates its player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
		MediaPlayer player = service.get().player;
		assertFalse(player.isPlaying());
		service.startCommand(0, 1);
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		service.destroy();
		// destroy must stop and release the player, which leaves it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
}
