package com.bradatia;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.bradatia.unt.Cont;

/**
 * The phone's part around the app under Robolectric: it draws frames, lets time pass, follows
 * started activities to the one the manifest names, creates, starts and destroys the services
 * that the app starts and stops, and passes on touches, keys and dialog buttons.
 */
public class Phone {
	public Activity activity;
	public ServiceController<MyService> music;

	/**
	 * Starts Main as the launcher does, on a landscape mdpi screen of the given size ("800x480").
	 */
	public Phone(String size) {
		String[] wh = size.split("x");
		// At mdpi one dp is one pixel, so the screen is the given size in pixels; StartTest
		// expects Cont.w 800 and Cont.h 480.
		RuntimeEnvironment.setQualifiers("w" + wh[0] + "dp-h" + wh[1] + "dp-land-mdpi");
		// raw/intro is a one-second sound: the media info that ShadowMediaPlayer plays it by.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(Main.class).setup().get();
	}

	/**
	 * From the start through the loading screen, the sound question (yes or no) and the intro to
	 * the menu activity.
	 */
	public Phone toMenu(boolean sound) {
		// 102 frames carry the loading screen through to the sound question; after 99 it is still
		// loading.
		frames(102);
		click(sound ? "sound_yes" : "sound_no");
		click("introview");
		return this;
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			draw();
			follow();
		}
	}

	/**
	 * Lets ms milliseconds pass, the app's timers and the main looper alike, a frame every 20 ms.
	 */
	public void waitMs(int ms) throws InterruptedException {
		for (int t = 0; t < ms; t += 20) {
			// Sleeps in real time for timers off the looper and idles the looper by the same 20
			// ms. ms rounds up to whole frames: 30 gives 40.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			draw();
			follow();
		}
	}

	public Bitmap draw() {
		View root = activity.getWindow().getDecorView();
		// A new bitmap each call. The decor view must already have a width and height above zero.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		return bitmap;
	}

	public void shot(String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			draw().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Runs what the app queued, then starts and stops what it asked for.
	 */
	public void follow() {
		shadowOf(Looper.getMainLooper()).idle();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// All start requests go to one MyService. Only the first creates it; later ones just send
		// another start command.
		for (Intent i = app.getNextStartedService(); i != null; i = app.getNextStartedService()) {
			if (music == null) {
				music = Robolectric.buildService(MyService.class, i).create();
			}
			music.startCommand(0, 1);
		}
		// A stop destroys the service and clears it, so the next start builds a new one.
		for (Intent i = app.getNextStoppedService(); i != null; i = app.getNextStoppedService()) {
			if (music != null) {
				music.destroy();
				music = null;
			}
		}
		// One activity start per pass; the recursive follow() picks up any that the new activity
		// asks for.
		Intent next = app.getNextStartedActivity();
		if (next != null) {
			try {
				String name = activity.getPackageManager()
						.resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
				activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next)
						.setup().get();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			follow();
		}
	}

	public View find(String id) {
		int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
		Dialog d = dialog();
		// A view in the open dialog wins over one with the same id in the activity.
		View v = d != null ? d.findViewById(res) : null;
		return v != null ? v : activity.findViewById(res);
	}

	public void click(String id) {
		// The id must be on screen, or find returns null and this throws.
		find(id).performClick();
		follow();
	}

	public void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(e);
		// Recycled once dispatched; the views must not keep the event.
		e.recycle();
		follow();
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		follow();
	}

	public void type(String id, String text) {
		((TextView) find(id)).setText(text);
	}

	/**
	 * Presses the open dialog's positive (yes) or negative (no) button.
	 */
	public void press(boolean yes) {
		((AlertDialog) dialog()).getButton(yes ? DialogInterface.BUTTON_POSITIVE
				: DialogInterface.BUTTON_NEGATIVE).performClick();
		follow();
	}

	public Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Only the latest dialog is checked; a dismissed one gives null.
		return d != null && d.isShowing() ? d : null;
	}

	public boolean musicPlays() {
		return music != null && music.get().player.isPlaying();
	}

	/**
	 * One line of what shows: the activity, its views by id with their text (custom views by
	 * class), the open dialog, the music and Cont.score.
	 */
	public String describe() {
		StringBuilder s = new StringBuilder(activity.getClass().getSimpleName()
				+ (activity.isFinishing() ? " (finished)" : "") + ":");
		describe(activity.findViewById(android.R.id.content), s);
		Dialog d = dialog();
		if (d instanceof AlertDialog) {
			s.append(" | dialog: ").append(shadowOf((AlertDialog) d).getTitle()).append(" / ")
					.append(shadowOf((AlertDialog) d).getMessage());
		}
		return s.append(" | music ").append(musicPlays() ? "on" : "off").append(" | score ")
				.append(Cont.score).toString();
	}

	void describe(View v, StringBuilder s) {
		// The app's own views are listed by class even when they have no id.
		boolean own = v.getClass().getName().startsWith("com.bradatia");
		// The content frame's own id is skipped.
		if (v.getId() != View.NO_ID && v.getId() != android.R.id.content || own) {
			s.append(' ').append(v.getId() != View.NO_ID && v.getId() != android.R.id.content
					? v.getResources().getResourceEntryName(v.getId()) : "");
			if (own) {
				s.append('[').append(v.getClass().getSimpleName()).append(rows(v)).append(']');
			} else if (v instanceof TextView) {
				s.append("=\"").append(((TextView) v).getText()).append('"');
			}
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				describe(((ViewGroup) v).getChildAt(i), s);
			}
		}
	}

	/**
	 * The rows that a GlobalView draws ("Loading ..." until it has some), or a game view's state.
	 */
	static String rows(View v) {
		try {
			// Game views report their state and speed instead of rows.
			if (v.getClass().getSimpleName().startsWith("GameView")) {
				return " state " + field(v, "gamestart") + " speed " + field(v, "speed");
			}
			String[] rows = (String[]) field(v, "globalstr");
			return rows == null ? " Loading ..." : " " + String.join(" / ", rows);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			return "";
		}
	}

	static Object field(Object o, String name) throws NoSuchFieldException, IllegalAccessException {
		// getDeclaredField finds only fields declared on the object's own class, not inherited
		// ones.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
