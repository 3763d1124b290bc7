/*
 * Draws and scrolls the level backdrop: a fixed sky, an upper strip of five bg1 tiles with bg3
 * laid over them on even ticks, and a lower row of tiles chosen per level from arraybitmap.
 * setLevel creates that list, so it must run before setagain or paint. move shifts both rows left
 * by the speed, and logice advances the tick and moves the upper strip forward one tile once it
 * has scrolled far enough.
 */
package com.bradatia.game480_320;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bradatia.R;
import com.bradatia.unt.Cont;
import com.bradatia.unt.Unt;

import java.util.ArrayList;

public class GameBackground {
	Bitmap bg;
	Bitmap bg1;
	Bitmap bg2;
	Bitmap bg3;
	Bitmap bg4;
	Bitmap bg5;

	/**
	 * Counts logice calls; its parity decides whether bg3 is drawn, and it wraps to 0 past 40000.
	 */
	int time;
	int gamebgx;
	int gamebg1x;
	Context context;
	int level = 1;

	final int bg1Width=480;
	final int bg2Width=480;



	final int bg1y=92;
	final int bg2y=197;

	ArrayList<String> arraybitmap;
	int startInd;
	int endInd;


	public GameBackground(Context context) {
		this.context = context;
		intset();
	}

	public void intset() {

		bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.sky);
		bg1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg11);
		bg2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg12);
		bg3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg13);
		bg4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg14);
		bg5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg21);

		
	}

	public void setagain() {
		time = 0;
		gamebgx = 0;
		gamebg1x = 0;
		// Reads the list's size, so setLevel must already have created arraybitmap.
		endInd = arraybitmap.size();
	}

	public void setLevel(int gamelevel) {
		this.level = gamelevel;

		if (arraybitmap != null) {
			arraybitmap.clear();
		} else {
			arraybitmap = new ArrayList<String>();
		}

		// "1" selects the bg2 tile, "2" the bg4 tile
		switch (level) {
		// Levels 1, 2 and 5 get fifteen tiles and levels 3 and 4 get ten; any other level leaves
		// the list empty and draws no lower row.
		case 1:
			int i;
			for (i = 0; i < 5; i++)
				arraybitmap.add("1");
			for (i = 0; i < 10; i++)
				arraybitmap.add("2");
			break;
		case 2:

			for (i = 0; i < 15; i++)
				arraybitmap.add("2");
			break;
		case 3:
			for (i = 0; i < 10; i++)
				arraybitmap.add("2");
			break;
		case 4:
			for (i = 0; i < 10; i++)
				arraybitmap.add("2");
			break;
		case 5:
			for (i = 0; i < 15; i++)
				arraybitmap.add("1");
			break;
		}

	}

	public void setdelete() {
		arraybitmap.clear();
		time = 0;
		gamebgx = 0;
		gamebg1x = 0;
		endInd = 0;

	}

	public void paint(Canvas canvas, Paint paint,int bgspace) {
		Unt.drawBitmap(canvas, paint, bg,0,0,20);
		for (int i = 0; i < 5; i++) {
			Unt.drawBitmap(canvas, paint, bg1,gamebgx+i*bg1Width, bgspace+bg1y,20);
			if (time % 2 == 0)
				Unt.drawBitmap(canvas, paint, bg3,gamebgx+i*bg1Width,bgspace+bg1y,20);
		}
		for (int i = 0; i < arraybitmap.size(); i++) {
			if (arraybitmap.get(i).equals("1"))
				Unt.drawBitmap(canvas, paint, bg2,gamebg1x+i*bg2Width, bgspace+bg2y,20);
			else if (arraybitmap.get(i).equals("2"))
				Unt.drawBitmap(canvas, paint, bg4,gamebg1x+i*bg2Width,  bgspace+bg2y,20);
		}
		switch (level) {
		case 1:
			// 2400 is five 480-wide tiles, the seam where level 1's "1" tiles give way to "2"
			// tiles; subtracting the bar's 8-pixel width puts its right edge on that seam.
			Unt.fillRect(canvas, paint, 2400 + gamebg1x - 8, bgspace + 327, 8, 45);
			break;
		case 2:
		case 3:
		case 4:
			Unt.drawBitmap(canvas, paint, bg5,Cont.w/2+gamebg1x, bgspace+267, 17);
			break;
		}

	}

	public void logice() {
		time++;

		if (time > 40000)
			time = 0;

		// Once the strip's third tile has moved left of mid-screen, the strip jumps back by one
		// tile width so the five tiles keep covering the view; if Cont.w/2 were 240, gamebgx -730
		// gives 230, so gamebgx becomes -250.
		if (gamebgx + 960 < Cont.w/2) {
			gamebgx =gamebgx + bg1Width;
		}

	}

	public void move(int speed) {
		gamebgx = gamebgx - speed;
		gamebg1x = gamebg1x - speed;
	}

}
