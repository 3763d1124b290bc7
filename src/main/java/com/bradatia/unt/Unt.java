package com.bradatia.unt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bradatia.menu.GlobalView;

/**
 * Shared helpers: the saved player, drawing with MIDP anchors, touch boxes and the score server.
 */
public class Unt {
	public static String Gamename;
	public static String strname = "";
	public static String stremail = "";
	/**
	 * Address of the global score server (the stand-in stubs/ScoreServer.java on this machine).
	 */
	public static String scoreServer = "http://localhost:8765/";
	/**
	 * MIDP Graphics anchors; LEFT (4) and TOP (16) are the defaults.
	 */
	public static final int HCENTER = 1, VCENTER = 2, RIGHT = 8, BOTTOM = 32;

	/**
	 * Left edge of a box of width w whose anchor point is x.
	 */
	static int anchorX(int x, int w, int anchor) {
		// HCENTER is tested before RIGHT, so it wins when both are set. Example: x 100, w 40 gives
		// left 80.
		if ((anchor & HCENTER) != 0) return x - w / 2;
		if ((anchor & RIGHT) != 0) return x - w;
		return x;
	}

	/**
	 * Top edge of a box of height h whose anchor point is y.
	 */
	static int anchorY(int y, int h, int anchor) {
		// VCENTER is tested before BOTTOM, so it wins when both are set.
		if ((anchor & VCENTER) != 0) return y - h / 2;
		if ((anchor & BOTTOM) != 0) return y - h;
		return y;
	}

	public static void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap, int x, int y, int anchor) {
		canvas.drawBitmap(bitmap, anchorX(x, bitmap.getWidth(), anchor),
				anchorY(y, bitmap.getHeight(), anchor), paint);
	}

	public static void doSetColorRgb(Paint paint, int r, int g, int b) {
		paint.setARGB(255, r, g, b);
	}

	public static void fillRect(Canvas canvas, Paint paint, int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	public static void drawRect(Canvas canvas, Paint paint, int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x, y, x + w, y + h, paint);
		// Put back to FILL so the shared paint fills again on later calls.
		paint.setStyle(Paint.Style.FILL);
	}

	public static boolean CheckTouch(int x, int y, int left, int top, int w, int h) {
		// The box is half-open: left 10 and w 20 take x from 10 through 29.
		return x >= left && x < left + w && y >= top && y < top + h;
	}

	public static void setClip(Canvas canvas, int x, int y, int w, int h) {
		// Saved before clipping; each setClip must be paired with one restoreSetClip.
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public static void restoreSetClip(Canvas canvas) {
		canvas.restore();
	}

	/**
	 * Sends the saved name and e-mail with Cont.score to the score server, off the UI thread.
	 */
	public static void dosubscore() {
		// Built on the calling thread, so the name, e-mail and score at call time are sent, not
		// later ones.
		final String query = "submit?name=" + encode(strname) + "&email=" + encode(stremail)
				+ "&score=" + Cont.score;
		new Thread() {
			public void run() {
				fetch(query);
			}
		}.start();
	}

	/**
	 * Fetches the best scores off the UI thread and hands their lines to GlobalView; null when the
	 * server cannot be had.
	 */
	public static void dogetscore() {
		new Thread() {
			public void run() {
				GlobalView.setglobalString(fetch("list"));
			}
		}.start();
	}

	static String[] fetch(String query) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(scoreServer + query).openConnection();
			// Three seconds each for connect and read, so an absent server ends the thread with
			// null instead of holding it.
			con.setConnectTimeout(3000);
			con.setReadTimeout(3000);
			BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
			ArrayList<String> lines = new ArrayList<String>();
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				lines.add(line);
			}
			in.close();
			return lines.toArray(new String[lines.size()]);
		} catch (Exception e) {
			// Any exception, including an HTTP error status, gives null.
			System.out.println("score server: " + e);
			return null;
		}
	}

	static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (Exception e) {
			// If encoding fails, the field goes out empty.
			return "";
		}
	}
}
