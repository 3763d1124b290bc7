package com.bradatia.unt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One image drawn at a position by a MIDP anchor; frame f of n shows it turned by f*360/n degrees.
 */
public class Sprite {
	Bitmap bitmap;
	int frames;
	int frame;
	int x;
	int y;

	public Sprite(Bitmap bitmap, int frames) {
		this.bitmap = bitmap;
		this.frames = frames;
	}

	public void setFrame(int frame) {
		this.frame = frame;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getPositionY() {
		return y;
	}

	public int getBitmapWidth() {
		return bitmap.getWidth();
	}

	public int getBitmapHeight() {
		return bitmap.getHeight();
	}

	public void paint(Canvas canvas, Paint paint, int anchor) {
		int left = Unt.anchorX(x, bitmap.getWidth(), anchor);
		int top = Unt.anchorY(y, bitmap.getHeight(), anchor);
		// Saved and restored around the rotation so it does not carry over to later drawing on the
		// canvas.
		canvas.save();
		// Turns about the bitmap's centre. frame % frames keeps any frame in range: frame 9 of 8
		// gives 45 degrees. frames must be above zero.
		canvas.rotate(frame % frames * 360f / frames, left + bitmap.getWidth() / 2f,
				top + bitmap.getHeight() / 2f);
		canvas.drawBitmap(bitmap, left, top, paint);
		canvas.restore();
	}
}
