package com.bradatia;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.view.MotionEvent;

/**
 * The launcher: starts the app on Robolectric as a phone of the given screen size and drives it
 * by commands read from standard input, one a line, printing what shows after each.
 * Usage: Play WIDTHxHEIGHT (320x240, 480x320, 800x480 or 1280x720).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	public static void main(String[] args) {
		// The size goes through a system property because JUnit constructs the test class itself.
		System.setProperty("play.size", args.length > 0 ? args[0] : "800x480");
		// Exit status 0 only when the run succeeded.
		System.exit(JUnitCore.runClasses(Play.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		Phone phone = new Phone(System.getProperty("play.size", "800x480"));
		System.out.println(phone.describe());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			// The limit of 3 keeps spaces in the last word: "type username_edit Ann Lee" gives the
			// text "Ann Lee".
			String[] w = line.trim().split("\\s+", 3);
			try {
				switch (w[0]) {
				case "frames": phone.frames(Integer.parseInt(w[1])); break;
				case "wait": phone.waitMs(Integer.parseInt(w[1])); break;
				case "click": phone.click(w[1]); break;
				case "tap": phone.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "down": phone.touch(MotionEvent.ACTION_DOWN, Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "up": phone.touch(MotionEvent.ACTION_UP, Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "back": phone.back(); break;
				case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
				case "press": phone.press(w[1].equals("yes")); break;
				case "shot": phone.shot(w[1]); break;
				// Blank lines skip the describe below.
				case "": continue;
				default: System.out.println("unknown command: " + line); continue;
				}
			} catch (RuntimeException e) {
				System.out.println("cannot " + line + ": " + e);
			}
			System.out.println(phone.describe());
		}
	}
}
