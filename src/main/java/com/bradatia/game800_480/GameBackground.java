/*
 * Draws scrolling scenery from a fixed sky, an upper band of five repeating tiles and a lower
 * strip whose tiles follow a per-level list of "1" and "2" entries. setLevel fills that list and
 * must run before setagain or paint, which read it. move shifts both bands left by the same speed,
 * and logice advances a tick counter and carries the upper band forward.
 */
package com.bradatia.game800_480;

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
	Bitmap bg,bg1,bg2,bg3,bg4,bg5;
	Context context;
	int level=1;
	int time;
	int gamebgx;
	int gamebg1x;
	final int bg1Width=800,bg2Width=800;
	final int bg1y=67,bg2y=253;
	ArrayList<String> arraybitmap;
	int startInd;//가장 앞에 image index
	int endInd;//가장 뒤에 image index
	public GameBackground(Context context) {
		this.context=context;
		intset();
	}
	public void intset(){
		bg=BitmapFactory.decodeResource(context.getResources(), R.drawable.sky);
		bg1=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg11);
		bg2=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg12);
		bg3=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg13);
		bg4=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg14);
		bg5=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg21);
	}
	public void setagain(){
		time=0;
		gamebgx=0;
		gamebg1x=0;
		endInd=arraybitmap.size();
	}
	public void setLevel(int gamelevel){
		level=gamelevel;
		if(arraybitmap!=null){
			arraybitmap.clear();
		}else{
			arraybitmap=new ArrayList<String>();
		}
		// Level 1 gives 5 "1" tiles then 10 "2" tiles, 15 tiles or 12000 px at 800 each; a level
		// outside 1..5 leaves the list empty, so no lower strip is drawn.
		switch(level){
		case 1:
			for(int i=0;i<5;i++)
				arraybitmap.add("1");
			for(int i=0;i<10;i++)
				arraybitmap.add("2");
			break;
		case 2:
			for(int i=0;i<15;i++)
				arraybitmap.add("2");
			break;
		case 3:
			for(int i=0;i<10;i++)
				arraybitmap.add("2");
			break;
		case 4:
			for(int i=0;i<10;i++)
				arraybitmap.add("2");
			break;
		case 5:
			for(int i=0;i<15;i++)
				arraybitmap.add("1");
			break;
		}
	
		
	}
	public void setdelete(){
		arraybitmap.clear();
		time=0;
		gamebgx=0;
		gamebg1x=0;
		endInd=0;
	}
	public void paint(Canvas canvas,Paint paint,int bgspace){
		Unt.drawBitmap(canvas, paint, bg, 0, 0, 20);
		for(int i=0;i<5;i++){
			Unt.drawBitmap(canvas, paint, bg1, i*bg1Width+gamebgx, bgspace+bg1y, 20);
			// bg3 is overlaid only on even ticks, so it blinks with each logice call.
			if(time%2==0)
				Unt.drawBitmap(canvas, paint, bg3, i*bg1Width+gamebgx, bgspace+bg1y, 20);
		}
		for(int i=0;i<arraybitmap.size();i++){
			if(arraybitmap.get(i).equals("1")){
				Unt.drawBitmap(canvas, paint, bg2, bg2Width*i+gamebg1x, bgspace+bg2y, 20);
			}else if(arraybitmap.get(i).equals("2")){
				Unt.drawBitmap(canvas, paint, bg4, bg2Width*i+gamebg1x, bgspace+bg2y, 20);
			}
		}
		switch(level){
		case 1:
			// 4000 is five 800-px tiles, the seam where level 1's "1" tiles end, and the
			// 10-px-wide rect ends exactly there.
			Unt.fillRect(canvas, paint, gamebg1x+4000-10, bgspace+bg2y+100, 10, 73);//결승선
			break;
		case 2:
		case 3:
		case 4:
			Unt.drawBitmap(canvas, paint, bg5, Cont.w/2+gamebg1x, bgspace+bg2y+100+7, 17);
			break;
		}
	}
	public void logice(){
		time++;
		if(time>40000)
			time=0;
		// Once the third upper tile's left edge (1600+gamebgx) passes left of Cont.w/2, the band
		// jumps forward one tile width; the tiles are identical, so nothing visibly changes. There
		// is one jump per call.
		if(gamebgx+2*bg1Width<Cont.w/2)
			gamebgx+=bg1Width;
	
		
	}
	public void move(int speed){
		gamebgx-=speed;
		gamebg1x-=speed;
	}
	
}
