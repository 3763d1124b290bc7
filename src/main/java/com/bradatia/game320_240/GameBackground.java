/*
 * Draws a scrolling game backdrop: a fixed sky, a repeating near layer that is 228 pixels wide,
 * and a per-level ground strip of 320-pixel tiles picked from tokens in arraybitmap. setLevel must
 * run before setagain or paint, because it is what creates arraybitmap. move shifts both layers
 * left by the same step. logice advances the flicker counter and moves the repeating layer forward
 * so that it keeps covering the screen.
 */
package com.bradatia.game320_240;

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

	final int bg1Width = 228;
	final int bg2Width = 320;
	final int bg1y = 16;
	final int bg2y = 121;
	
	Bitmap bg ;
	Bitmap bg1;
	Bitmap bg2;
	Bitmap bg3;
	Bitmap bg4;
	Bitmap bg5;
	int gamebgx;
	int gamebg1x;
	ArrayList<String> arraybitmap;
	Context context;
	int startInd,endInd;
	int time;
	int level=1;
	public GameBackground(Context mycontext){
		context = mycontext;
		intset();
	}
	public void intset(){
		bg  = BitmapFactory.decodeResource(context.getResources(), R.drawable.sky);
		bg1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg11);
		bg2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg12);
		bg3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg13);
		bg4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg14);
		bg5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg21);
		
	}
	public void setagain(){
		time = 0;
		gamebgx= 0;
		gamebg1x = 0;
		endInd = arraybitmap.size();			
	}
	public void setLevel(int level){
		this.level = level;
		// The list is reused, so clearing it keeps the previous level's tiles from piling up; a
		// level outside 1–5 leaves the strip empty.
		if(null!=arraybitmap)				arraybitmap.clear();
		else								arraybitmap=new ArrayList<String>();
		switch(level){
		case 1: 
			// Level 1 gives 15 slots (5 bg2 tiles then 10 bg4 tiles), so the strip spans 15*320 =
			// 4800 px.
			for(int i=0;i<5;i++){
				arraybitmap.add("1");	
			}
			for(int i=0;i<10;i++){
				arraybitmap.add("2");	
			}
			break;
		case 2:
			for(int i=0;i<15;i++){
				arraybitmap.add("2");
			}
			break;
		case 3:
			for(int i=0;i<10;i++){
				arraybitmap.add("2");
			}
			break;
		case 4:
			for(int i=0;i<10;i++){
				arraybitmap.add("2");
			}
			break;
		case 5:
			for(int i=0;i<15;i++){
				arraybitmap.add("1");
			}
			break;
		}
		
	}
	public void setdelete(){
		arraybitmap.clear();

		time = 0;
		gamebgx= 0;
		gamebg1x = 0;
		endInd = 0;
	}
	public void paint(Canvas c ,Paint p ,int w){
		Unt.drawBitmap(c, p, bg, 0, 0, 20);		
		// Three copies spaced 228 apart cover 684 px, and logice moves gamebgx forward so they
		// never scroll fully off.
		for(int i=0;i<3;i++){
			Unt.drawBitmap(c, p, bg1, gamebgx+i*bg1Width, 16+w, 20);
			// bg3 is overlaid only when time is even, so it shows on alternate ticks.
			if(time%2==0){
				Unt.drawBitmap(c, p, bg3, gamebgx+i*bg1Width, 16+w, 20);
			}
		}

		// Tile i lands at i*320+gamebg1x; with gamebg1x=-500, tile 2 is drawn at x=140.
		for(int i=0;i<arraybitmap.size();i++){
			if(arraybitmap.get(i).equals("1")){
				Unt.drawBitmap(c, p, bg2, i*bg2Width+gamebg1x, 121+w, 20);
			}else if(arraybitmap.get(i).equals("2")){
				Unt.drawBitmap(c, p, bg4, i*bg2Width+gamebg1x, 121+w, 20);				
			}
		}

		switch(level){
		case 1:
			// The 5-px bar ends at 1600+gamebg1x, which is the right edge of slot 5 (5*320), where
			// level 1's "1" tiles give way to "2" tiles.
			Unt.fillRect(c, p, 1600-5+gamebg1x, 175+w, 5, 45);
			break;
		case 2:
		case 3:
		case 4:
			Unt.drawBitmap(c, p, bg5, Cont.w/2+gamebg1x, 191+w, 17);
			break;
		case 5:
			break;
		}

	}
	public void logice(){
		time ++;
		// Wrapping keeps the counter bounded, and 40000 is even, so the alternation carries on
		// after the wrap.
		if(time >40000) time=0;
		// When the second copy's right edge (gamebgx+456) falls left of Cont.w/2, the layer jumps
		// one tile right; only one 228 step is taken per call.
		if(gamebgx+2*bg1Width<Cont.w/2){
			gamebgx +=228;
		}
	}
	public void move(int v){
		gamebgx -= v ;
		gamebg1x -=v ;	
	}
}
