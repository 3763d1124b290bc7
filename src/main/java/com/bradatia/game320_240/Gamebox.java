/*
 * Draws the HUD from preloaded bitmaps: a top panel, a bottom panel chosen by level, the shared
 * Cont.score shown in large digits, three rows of paired values, and an angle readout. The angle
 * is drawn while isdangle is set. Each logice call grows the angle by add_dangle until it reaches
 * 70. setLevel allocates the topscore rows and must run before paint, since drawtop reads them.
 * setdelete nulls them again, and setagain resets the angle to 30.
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

public class Gamebox {

	/**
	 * Digits are centred on scoreX, and numbers with more digits spread outward from it by whole
	 * or half digit widths.
	 */
	final int scoreX = 62;
	final int scoreY = 17;
	final int topscoreX = 240;
	final int topscoreY = 4;
	final int topspace = 9;
	/**
	 * This is evaluated once when the object is built, so a later change to Cont.w does not move
	 * the readout.
	 */
	final int dangleX = Cont.w/2;
	final int dangleY = 34;
	Bitmap bdst;
	Bitmap sbar;
	Bitmap sfoul;
	Bitmap bpanel1;
	Bitmap bpanel2;
	Bitmap tpanel;
	Bitmap pangle;
	Bitmap dot;
	Bitmap degree;
	Bitmap []bnumb;
	Bitmap []snumb;
	Bitmap []sdstnumb;
	Context context;
	/**
	 * Three rows of [left, right] values drawn at y = 4, 13, 22; a -1 in either slot shows the
	 * sfoul image instead of numbers.
	 */
	int [][]topscore;
	boolean isdangle =false;
	int dangle ;
	int add_dangle = 0;
	int level;
	public Gamebox(Context c){
		context =c;
		intset();
	}
	public void intset(){
		snumb = new Bitmap[10];
		bnumb = new Bitmap[10];
		sdstnumb = new Bitmap[10];
		tpanel  = BitmapFactory.decodeResource(context.getResources(), R.drawable.tpanel);
		bpanel1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel1);
		bpanel2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel2);
		pangle = BitmapFactory.decodeResource(context.getResources(), R.drawable.pangle);
		dot = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot);
		degree = BitmapFactory.decodeResource(context.getResources(), R.drawable.degree);
		bdst  	= BitmapFactory.decodeResource(context.getResources(), R.drawable.bdst);
		sbar 	= BitmapFactory.decodeResource(context.getResources(), R.drawable.sbar);
		sfoul 	= BitmapFactory.decodeResource(context.getResources(), R.drawable.sfoul);
		snumb[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s0);
		snumb[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s1);
		snumb[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s2);
		snumb[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s3);
		snumb[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s4);
		snumb[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s5);
		snumb[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s6);
		snumb[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s7);
		snumb[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s8);
		snumb[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s9);
		
		bnumb[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b0);
		bnumb[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b1);
		bnumb[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b2);
		bnumb[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b3);
		bnumb[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b4);
		bnumb[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b5);
		bnumb[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b6);
		bnumb[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b7);
		bnumb[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b8);
		bnumb[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b9);
		
		sdstnumb[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst0);
		sdstnumb[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst1);
		sdstnumb[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst2);
		sdstnumb[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst3);
		sdstnumb[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst4);
		sdstnumb[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst5);
		sdstnumb[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst6);
		sdstnumb[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst7);
		sdstnumb[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst8);
		sdstnumb[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst9);
		
	}
	/**
	 * With add_dangle at 0, logice leaves the angle at 30 until a caller sets a step.
	 */
	public void setagain(){
		isdangle = false;	
		dangle = 30;
		add_dangle =0;
	}
	public void setLevel(int level){
		this.level =level;
		// A fresh int[3][2] is all zeros, so each row prints as 00, dot, 00 until the values are
		// filled in.
		topscore = new int[3][2];
		
	}
	public void setdelete(){
		isdangle = false;	
		dangle = 30;
		// drawtop reads topscore.length, so setLevel must run again before the next paint.
		topscore =null;
	}
	public void paint(Canvas c,Paint p){
		Unt.drawBitmap(c, p, tpanel, 0, 0, 20);
		// The angle readout is drawn only while isdangle is set; levels 1–4 use bpanel1, level 5
		// uses bpanel2.
		if(isdangle){
			switch(level){
			case 1:
				drawdangle(c, p);
				Unt.drawBitmap(c, p, bpanel1, 0, Cont.h, 36);
				break;
			case 2:
				drawdangle(c, p);
				Unt.drawBitmap(c, p, bpanel1, 0, Cont.h, 36);
				break;
			case 3:
				drawdangle(c, p);
				Unt.drawBitmap(c, p, bpanel1, 0, Cont.h, 36);
				break;
			case 4:
				drawdangle(c, p);
				Unt.drawBitmap(c, p, bpanel1, 0, Cont.h, 36);
				break;
			case 5:
				drawdangle(c, p);
				Unt.drawBitmap(c, p, bpanel2, 0, Cont.h, 36);
				break;
			}
		}// if(isdangle)
		// A level outside 1–5 gets no bottom panel.
		switch(level){
		case 1:
			Unt.drawBitmap(c, p, bpanel1, 0, Cont.h, 36);
			break;
		case 2:
			Unt.drawBitmap(c, p, bpanel1, 0, Cont.h, 36);
			break;
		case 3:
			Unt.drawBitmap(c, p, bpanel1, 0, Cont.h, 36);
			break;
		case 4:
			Unt.drawBitmap(c, p, bpanel1, 0, Cont.h, 36);
			break;
		case 5:
			Unt.drawBitmap(c, p, bpanel2, 0, Cont.h, 36);
			break;
		}
		drawScore(c, p);
		drawtop(c, p);
	}
	/**
	 * Values under 100 are drawn as two digits at x, so 7 becomes sdstnumb[0] and sdstnumb[7].
	 * Three-digit values are laid out one digit width apart, so 345 puts 3 at x-w, 4 at x and 5 at
	 * x+w. From 1000 upward only the marker is drawn.
	 */
	public void drawbdst(Canvas c,Paint p,int x,int y,int numb){
		Unt.drawBitmap(c, p, bdst, x, y, 17);
		if(numb<10){
			 Unt.drawBitmap(c, p, sdstnumb[0], x , y+5, 24);
			 Unt.drawBitmap(c, p, sdstnumb[numb], x , y+5, 20);
		}else if(numb<100){
			Unt.drawBitmap(c, p, sdstnumb[numb/10], x , y+5, 24);
			Unt.drawBitmap(c, p, sdstnumb[numb%10], x , y+5, 20);
		}else if(numb<1000){
			Unt.drawBitmap(c, p, sdstnumb[numb/100], x - sdstnumb[0].getWidth() , y+5, 17);
			Unt.drawBitmap(c, p, sdstnumb[(numb/10%10)], x , y+5, 17);
			Unt.drawBitmap(c, p, sdstnumb[(numb%10)], x + sdstnumb[0].getWidth() , y+5, 17);
		}
		
		
	}
	/**
	 * A score of 0 or below shows a single 0, and 100000 or above draws nothing. With digit width
	 * w, 1234 is drawn at 62-1.5w, 62-0.5w, 62+0.5w and 62+1.5w.
	 */
	public void drawScore(Canvas c,Paint p){//62 17
		if(Cont.score<=0){
			Unt.drawBitmap(c, p, bnumb[0], scoreX, scoreY, 17);
		}else if(Cont.score<10){
			Unt.drawBitmap(c, p, bnumb[Cont.score], scoreX, scoreY, 17);
		}else if(Cont.score<100){
			Unt.drawBitmap(c, p, bnumb[Cont.score/10], scoreX-bnumb[0].getWidth()/2, scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth()/2, scoreY, 17);
		}else if(Cont.score<1000){
			Unt.drawBitmap(c, p, bnumb[Cont.score/100], scoreX-bnumb[0].getWidth(), scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score/10%10], scoreX, scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth(), scoreY, 17);
		}else if(Cont.score<10000){
			Unt.drawBitmap(c, p, bnumb[Cont.score/1000], scoreX-bnumb[0].getWidth()*3/2, scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score/100%10],scoreX-bnumb[0].getWidth()/2, scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score/10%10], scoreX+bnumb[0].getWidth()/2, scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth()*3/2, scoreY, 17);
		}else if(Cont.score<100000){
			Unt.drawBitmap(c, p, bnumb[Cont.score/10000], scoreX- bnumb[0].getWidth()*2, scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score/1000%10], scoreX -bnumb[0].getWidth(), scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score/100%10], scoreX, scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score/10%10], scoreX+bnumb[0].getWidth() , scoreY, 17);
			Unt.drawBitmap(c, p, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth()*2, scoreY, 17);
		}
	}
	public void drawtop(Canvas c,Paint p){
		for(int i=0;i<topscore.length;i++){
			if(topscore[i][0]==-1|topscore[i][1]==-1){
				Unt.drawBitmap(c, p, sfoul, topscoreX, i*topspace+topscoreY, 20);
			}else{				
				drawbottom(c,p,topscore[i][0],topscore[i][1],topscoreX, i*topspace+topscoreY);
			}
		}
	}
	public void drawdangle(Canvas c,Paint p){
		Unt.drawBitmap(c, p, pangle, dangleX, dangleY, 20 );
		Unt.drawBitmap(c, p, degree, dangleX+6+bnumb[0].getWidth()*2, dangleY+17, 36);
		// The angle is zero-padded to two digits; a value outside 0–99 shows only the icon and the
		// degree sign.
		if(dangle>=0&&dangle<=9){
			Unt.drawBitmap(c, p, bnumb[0], dangleX+6, dangleY+17, 20);
			Unt.drawBitmap(c, p, bnumb[dangle], dangleX+6+bnumb[0].getWidth(), dangleY+17, 20);
		}else if(dangle>=10&&dangle<=99){
			Unt.drawBitmap(c, p, bnumb[dangle/10], dangleX+6, dangleY+17, 20);
			Unt.drawBitmap(c, p, bnumb[dangle%10], dangleX+6+bnumb[0].getWidth(), dangleY+17, 20);
		}
	}
	/**
	 * The clip width is sbar width*speed/15, so speed 15 reveals the whole bar and speed 5 reveals
	 * a third. The clip must be restored afterwards so later drawing is not cut off.
	 */
	public void drawloadingbar(Canvas c,Paint p,int speed){
		Unt.setClip(c, 69, Cont.h-bpanel1.getHeight()/2-sbar.getHeight()/2, sbar.getWidth()*speed/15, sbar.getHeight());
		Unt.drawBitmap(c, p, sbar, 69, (Cont.h-bpanel1.getHeight()/2), 6 );
		Unt.restoreSetClip(c);

	}
	/**
	 * Digit columns 0–1 hold dl, column 2 holds the dot and columns 3–4 hold dr, all in
	 * small-digit widths. A side with a value of 100 or more is left blank.
	 */
	public void drawbottom(Canvas c,Paint p,int dl,int dr,int x,int y){
		if(dl <10){
			Unt.drawBitmap(c, p, snumb[0], x, y, 17);
			Unt.drawBitmap(c, p, snumb[dl%10], x + snumb[0].getWidth(), y, 17);
		}else if(dl < 100){
			Unt.drawBitmap(c, p, snumb[dl/10], x, y, 17);
			Unt.drawBitmap(c, p, snumb[dl%10], x + snumb[0].getWidth(), y, 17);
		}

		Unt.drawBitmap(c, p, dot, x + snumb[0].getWidth()*2,y, 17);
		
		if(dr <10){
			Unt.drawBitmap(c, p, snumb[0], x + snumb[0].getWidth()*3,y, 17);
			Unt.drawBitmap(c, p, snumb[dr%10], x + snumb[0].getWidth()*4,y, 17);						
		}else if(dr < 100){
			Unt.drawBitmap(c, p, snumb[dr/10], x + snumb[0].getWidth()*3,y, 17);
			Unt.drawBitmap(c, p, snumb[dr%10], x + snumb[0].getWidth()*4,y, 17);	
		}
	}
	public void logice(){
		// The check happens before each add, so a step can overshoot the limit: 68 with a step of
		// 5 ends at 73.
		if(isdangle&&dangle<70){
			dangle+=add_dangle;

		}
		
	}
}
