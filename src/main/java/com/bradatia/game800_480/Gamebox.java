/*
 * Draws the heads-up overlay: a top panel with the score centered on scoreX, three record rows at
 * the right, a per-level bottom panel and, while isdangle is set, an angle readout. Numbers are
 * drawn digit by digit from three ten-bitmap digit sets indexed by value, so each draw method
 * splits its value with /10 and %10 for its digit range. setLevel must run before paint because
 * drawtop reads topscore, which starts null and which setdelete nulls again. logice raises the
 * angle between frames.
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

public class Gamebox {
	Bitmap tpanel,bpanel1,bpanel2,degree,pangle,dot,bdst,sbar,sfoul;
	Bitmap[]snumb,bnumb,sdstnumb;
	Context context;
	int level;
	int[][]topscore;
	final int scoreX=128,scoreY=32,topscoreX=710,topscoreY=10,topspace=17;
	boolean isdangle=false;
	final int dangleX=Cont.w/2,dangleY=0;
	/**
	 * dangle is the value drawdangle shows. setagain and setdelete reset it to 30, and logice adds
	 * add_dangle on each tick while isdangle is set.
	 */
	int dangle,add_dangle;
	final int barX=145;

	public Gamebox(Context context) {
		this.context=context;
		add_dangle=0;
		intset();
	}
	public void intset(){
		snumb=new Bitmap[10];
		bnumb=new Bitmap[10];
		sdstnumb=new Bitmap[10];
		tpanel=BitmapFactory.decodeResource(context.getResources(), R.drawable.tpanel);
		bpanel1=BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel1);
		bpanel2=BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel2);
		pangle=BitmapFactory.decodeResource(context.getResources(), R.drawable.pangle);
		dot=BitmapFactory.decodeResource(context.getResources(), R.drawable.dot);
		degree=BitmapFactory.decodeResource(context.getResources(), R.drawable.degree);
		bdst=BitmapFactory.decodeResource(context.getResources(), R.drawable.bdst);
		sbar=BitmapFactory.decodeResource(context.getResources(), R.drawable.sbar);
		sfoul=BitmapFactory.decodeResource(context.getResources(), R.drawable.sfoul);
		snumb[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s0);
		snumb[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s1);
		snumb[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s2);
		snumb[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s3);
		snumb[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s4);
		snumb[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s5);
		snumb[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s6);
		snumb[7]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s7);
		snumb[8]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s8);
		snumb[9]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s9);
		
		bnumb[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b0);
		bnumb[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b1);
		bnumb[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b2);
		bnumb[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b3);
		bnumb[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b4);
		bnumb[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b5);
		bnumb[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b6);
		bnumb[7]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b7);
		bnumb[8]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b8);
		bnumb[9]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b9);
		
		sdstnumb[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst0);
		sdstnumb[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst1);
		sdstnumb[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst2);
		sdstnumb[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst3);
		sdstnumb[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst4);
		sdstnumb[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst5);
		sdstnumb[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst6);
		sdstnumb[7]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst7);
		sdstnumb[8]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst8);
		sdstnumb[9]=BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst9);
	}
	public void setagain(){
		isdangle=false;
		dangle=30;
		add_dangle=0;
	}
	public void setLevel(int gamelevel){
		level=gamelevel;
		// Fresh 3x2 table of zeros: three record rows, each a left and a right part drawn around a
		// dot; -1 in either part marks a row with no record.
		topscore=new int[3][2];
	}
	public void setdelete(){
		isdangle=false;
		dangle=30;
		topscore=null;
	}
	public void paint(Canvas canvas,Paint paint){
		Unt.drawBitmap(canvas, paint, tpanel, 0, 0, 20);
		// While the angle is active, the readout and the level's bottom panel are drawn before the
		// unconditional panel below. Level 5 uses bpanel2 and levels 1-4 use bpanel1; any other
		// level draws no bottom panel.
		if(isdangle){
			switch(level){
			case 1:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h, 36);
				break;
			case 2:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h, 36);
				break;
			case 3:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h, 36);
				break;
			case 4:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h, 36);
				break;
			case 5:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel2, 0, Cont.h, 36);
				break;
			}
		}
		switch(level){
		case 1:
			Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h, 36);
			break;
		case 2:
			Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h, 36);
			break;
		case 3:
			Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h, 36);
			break;
		case 4:
			Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h, 36);
			break;
		case 5:
			Unt.drawBitmap(canvas, paint, bpanel2, 0, Cont.h, 36);
			break;
		}
		
		drawScore(canvas, paint);
		
		drawtop(canvas, paint);
	}
	/**
	 * Draws the bdst frame and then up to three digits at y+5. A negative numb leaves the frame
	 * empty, and one digit gets a leading zero (7 shows "07"). Three digits sit one digit-width
	 * apart around x, and 1000 or more shows no digits.
	 */
	public void drawbdst(Canvas canvas,Paint paint,int x,int y,int numb){
		Unt.drawBitmap(canvas, paint, bdst, x, y, 17);
		if(numb<0){
			return;
		}
		if(numb<10){//1자리수
			Unt.drawBitmap(canvas, paint, sdstnumb[0], x, y+5, 24);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb], x, y+5, 20);
		}else if(numb<100){//2자리수
			Unt.drawBitmap(canvas, paint, sdstnumb[numb/10], x, y+5, 24);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb%10], x, y+5, 20);
		}else if(numb<1000){//3자리수
			Unt.drawBitmap(canvas, paint, sdstnumb[numb/100], x-sdstnumb[0].getWidth(), y+5, 17);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb/10%10], x, y+5, 17);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb%10], x+sdstnumb[0].getWidth(), y+5, 17);
		}
	}
	
	public void drawScore(Canvas canvas,Paint paint){
		// Digits are centered on scoreX using the width of digit 0: for 1234 the four digits go at
		// scoreX -1.5, -0.5, +0.5 and +1.5 widths. A negative score shows 0, and 100000 or more
		// shows nothing.
		if(Cont.score<=0){//0일경우
			Unt.drawBitmap(canvas, paint, bnumb[0], scoreX, scoreY, 17);
		}else if(Cont.score<10){//1자리수
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score], scoreX, scoreY, 17);
		}else if(Cont.score<100){//2자리수
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/10], scoreX-bnumb[0].getWidth()/2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth()/2, scoreY, 17);
		}else if(Cont.score<1000){//3자리수
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/100], scoreX-bnumb[0].getWidth(), scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/10%10], scoreX, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth(), scoreY, 17);
		}else if(Cont.score<10000){//4자리수
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/1000], scoreX-bnumb[0].getWidth()*3/2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/100%10], scoreX-bnumb[0].getWidth()/2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/10%10], scoreX+bnumb[0].getWidth()/2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth()*3/2, scoreY, 17);
		}else if(Cont.score<100000){//5자리수
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/10000], scoreX-bnumb[0].getWidth()*2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/1000%10], scoreX-bnumb[0].getWidth(), scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/100%10], scoreX, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/10%10], scoreX+bnumb[0].getWidth(), scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth()*2, scoreY, 17);
		}
	}
	public void drawtop(Canvas canvas,Paint paint){
		for(int i=0;i<topscore.length;i++){
			// Row i is drawn at y 10+i*17. The non-short-circuit | tests both parts, and either
			// one being -1 shows sfoul instead of the numbers.
			if(topscore[i][0]==-1|topscore[i][1]==-1){//기록이 없는 경우
				Unt.drawBitmap(canvas, paint, sfoul, topscoreX, 10+i*topspace, 20);
			}else{//기록이 있는 경우
				drawbottom(canvas, paint, topscore[i][0], topscore[i][1], topscoreX, 10+i*topspace);
			}
		}
	}
	public void drawdangle(Canvas canvas,Paint paint){
		Unt.drawBitmap(canvas, paint, pangle, dangleX, dangleY, 20);
		// The degree sign sits after the two digit slots, whose left edge is dangleX+23.
		Unt.drawBitmap(canvas, paint, degree, dangleX+23+bnumb[0].getWidth()*2, 40, 36);
		// Only 0..99 produce digits; a one-digit angle gets a leading zero, so 30 shows "30" and 5
		// shows "05".
		if(dangle>=0&&dangle<=9){//1자리
			Unt.drawBitmap(canvas, paint, bnumb[0], dangleX+23, 44, 20);
			Unt.drawBitmap(canvas, paint, bnumb[dangle], dangleX+23+bnumb[0].getWidth(), 44, 20);
		}else if(dangle>=10&&dangle<=99){//2자리
			Unt.drawBitmap(canvas, paint, bnumb[dangle/10], dangleX+23, 44, 20);
			Unt.drawBitmap(canvas, paint, bnumb[dangle%10], dangleX+23+bnumb[0].getWidth(), 44, 20);
		}
	}
	public void drawloadingbar(Canvas canvas,Paint paint,int speed){//슬라이드 바
		// The clip width scales the bar by speed/15: 15 shows it whole, 5 shows a third and 0
		// shows nothing, while above 15 the clip is wider than the bar, so it shows whole. The
		// clip is centered on the bottom panel's middle using bpanel1's height at every level, and
		// it is undone right after so that later draws are not cut.
		Unt.setClip(canvas, barX, Cont.h-bpanel1.getHeight()/2-sbar.getHeight()/2, sbar.getWidth()*speed/15, sbar.getHeight());
		Unt.drawBitmap(canvas, paint, sbar, barX,Cont.h-bpanel1.getHeight()/2, 6);
		Unt.restoreSetClip(canvas);
	}

	/**
	 * Draws a record as five slots of snumb width from x: two digits of dl, the dot, then two
	 * digits of dr, so dl 5 and dr 42 show "05", the dot bitmap, then "42". A value of 100 or more
	 * leaves its two slots empty.
	 */
	public void drawbottom(Canvas canvas,Paint paint,int dl,int dr,int x,int y){
		if(dl<10){//1자리
			Unt.drawBitmap(canvas, paint, snumb[0], x, y, 17);
			Unt.drawBitmap(canvas, paint, snumb[dl%10], x+snumb[0].getWidth(), y, 17);
		}else if(dl<100){//2자리
			Unt.drawBitmap(canvas, paint, snumb[dl/10], x, y, 17);
			Unt.drawBitmap(canvas, paint, snumb[dl%10], x+snumb[0].getWidth(), y, 17);
		}
		Unt.drawBitmap(canvas, paint, dot, x+snumb[0].getWidth()*2, y, 17);
		
		if(dr<10){//1자리
			Unt.drawBitmap(canvas, paint, snumb[0], x+snumb[0].getWidth()*3, y, 17);
			Unt.drawBitmap(canvas, paint, snumb[dr%10], x+snumb[0].getWidth()*4, y, 17);
		}else if(dr<100){//2자리
			Unt.drawBitmap(canvas, paint, snumb[dr/10], x+snumb[0].getWidth()*3, y, 17);
			Unt.drawBitmap(canvas, paint, snumb[dr%10], x+snumb[0].getWidth()*4, y, 17);
		}
		
	}
	public void logice(){
		if(isdangle){
			// The limit is checked before adding, so the angle can pass 70 by up to one step: at
			// 68 with add_dangle 5 it ends at 73 and then stops. add_dangle is 0 after
			// construction and setagain, so the angle stays put until add_dangle holds a nonzero
			// value.
			if(dangle<70){
				dangle+=add_dangle;
			}
		}
	}
	
}
