/*
 * Draws a scrolling backdrop in three layers: a fixed sky image, an upper strip of five tiles that
 * is kept filled by stepping it forward, and a lower strip whose tiles for each level come from a
 * list of "1"/"2" markers built in setLevel. move shifts both strip offsets left together, logice
 * advances a tick counter and moves the upper strip on by whole tiles, and paint reads all of this
 * state. setLevel has to run before setagain or paint, because arraybitmap stays null until it
 * does.
 */
package com.bradatia.game1280_720;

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
	Context context;
	Bitmap bg, bg1,bg2,bg3,bg4,bg5;
	int gamebgx,gamebg1x;
	int time;
	int level=1;
	ArrayList<String> arraybitmap;
	int startInd,endInd;
	/**
	 * Tile pitch of the upper strip; logice's wrap step uses the same value, so the two must stay
	 * equal.
	 */
	final int bg1Width = 800;
	final int bg2Width = 800;
	
	/**
	 * Vertical offsets of the two strips, added to the bgspace passed into paint.
	 */
	final int bg1y = 87;
	final int bg2y = 386;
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

	/**
	 * Resets scrolling for a new attempt but keeps the level's tile list; it calls
	 * arraybitmap.size(), so setLevel must have run first.
	 */
	public void setagain() {
		time = 0;
		gamebgx = 0;
		gamebg1x = 0;
		endInd = arraybitmap.size();
	}
	
	/**
	 * The list is reused and cleared rather than replaced. Level 1 gives 5 "1" tiles then 10 "2"
	 * tiles, so 15 tiles span 12000 px; any level outside 1–5 leaves the list empty and the lower
	 * strip draws nothing.
	 */
	public void setLevel(int gamelevel) {
		level = gamelevel;
		if(arraybitmap!=null)
		{
			arraybitmap.clear();
		}
		else
		{
			arraybitmap = new ArrayList<String>();
		}
		switch (level) {
			case 1:
			{
				for(int i=0 ; i < 5 ; i ++)
					arraybitmap.add("1");
				
				for(int i=0 ; i < 10 ; i ++)
					arraybitmap.add("2");
			}						
			break;
			case 2:
			{
				for(int i=0 ; i < 15 ; i ++)
					arraybitmap.add("2");
			}			
			break;	
			case 3:
			{
				for(int i=0 ; i < 10 ; i ++)
					arraybitmap.add("2");
			}
			break;
			case 4:
			{
				for(int i=0 ; i < 10 ; i ++)
					arraybitmap.add("2");
			}
			break;
			case 5:
			{
				for(int i=0 ; i < 15 ; i ++)
					arraybitmap.add("1");
			}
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
	
	public void paint(Canvas canvas, Paint paint, int bgspace) {
		Unt.drawBitmap(canvas, paint,bg , 0, 0, 20);
		for(int i=0;i<5;i++){
			Unt.drawBitmap(canvas,paint,bg1,gamebgx+bg1Width*i,bgspace +bg1y, 20);
			// The overlay is drawn only on even ticks, so it blinks at half the logic rate.
			if(time%2==0){
				Unt.drawBitmap(canvas,paint,bg3,gamebgx+bg1Width*i,bgspace +bg1y, 20);
			}
		}
		for(int i=0;i<arraybitmap.size();i++){
			if(arraybitmap.get(i).equals("1"))
			{
				Unt.drawBitmap(canvas,paint,bg2,gamebg1x+bg2Width*i,bgspace +bg2y, 20);
			}
			else if(arraybitmap.get(i).equals("2"))
			{
				Unt.drawBitmap(canvas,paint,bg4,gamebg1x+bg2Width*i,bgspace +bg2y, 20);
			}
		}
		switch (level) {
		case 1:
			// The right edge of this 10×108 rectangle sits at 4000 px from the lower strip's
			// origin, which is where the five level-1 "1" tiles (5×800) end.
			Unt.fillRect(canvas, paint, 4000-10+gamebg1x, bgspace + 534, 10, 108);
			break;
		case 2:
		case 3:
		case 4:
			// Levels 2–4 draw bg5 Cont.w/2 past the strip origin; level 5 draws no end marker.
			Unt.drawBitmap(canvas,paint,bg5,Cont.w/2 + gamebg1x,bgspace +534, 17);
			break;
		}
	}

	public void logice() {
		time++;
		// Keeps the counter bounded. Going from 40000 to 0 gives two even ticks in a row, so the
		// overlay stays on for one extra frame.
		if (time > 40000) {
			time = 0;
		}
		
		// Moves the upper strip on by one tile at most per call. For example, gamebgx = -1000
		// gives -1000 + 1600 = 600, and if that is left of Cont.w/2, gamebgx becomes -200.
		if(gamebgx + bg1Width*2 <  Cont.w/2){
			gamebgx += bg1Width;
		}
	}

	
	/**
	 * Only the upper offset is wrapped (in logice); the lower strip is never wrapped and scrolls
	 * away once its tiles run out.
	 */
	public void move(int speed){
		gamebgx-=speed;
		gamebg1x-=speed;
	}
}
