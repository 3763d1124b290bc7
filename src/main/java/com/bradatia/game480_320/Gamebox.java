/*
 * Draws the game's heads-up display from bitmap digit sets: a top panel with the score and three
 * top-score rows, a bottom panel chosen by level, and an optional angle readout. intset decodes
 * every image. setLevel allocates the topscore table that drawtop reads, so it must run before
 * paint, and setdelete drops that table. logice raises the shown angle by add_dangle each tick
 * while isdangle is on.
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

public class Gamebox {
	Bitmap tpanel;
	Bitmap bpanel1;
	Bitmap bpanel2;	
	Bitmap pangle;
	Bitmap dot;
	Bitmap sbar;
	Bitmap degree;
	Bitmap sfoul;
	Bitmap bdst;
	
	/**
	 * Each array holds ten bitmaps indexed by the digit they show, so a decimal digit is used
	 * directly as the index; a value outside 0 to 9 throws.
	 */
	Bitmap[] snumb;
	Bitmap[] bnumb;
	Bitmap[] sdstnumb;
	
	final int scoreX=70;
	final int scoreY=19;
	
	final int topscoreX=240;
	final int topscoreY=7;
	final int topspace=9;
	
	/**
	 * Gates both the angle readout in paint and the angle's growth in logice.
	 */
	boolean isdangle=false;
	final int dangleX=Cont.w/2;
	final int dangleY=38;
	
	final int barX=87;
	final int barY=303;
	
	/**
	 * The step added to dangle each tick; setagain sets it to 0, so the angle stays at 30 until
	 * other code changes the step.
	 */
	int add_dangle=0;
	int dangle;
	/**
	 * Each row holds a left and right value, drawn as two two-digit numbers with a dot between
	 * them.
	 */
	int[][] topscore;
	int level;
	
	Context context;
	
	public Gamebox(Context context) {

		this.context=context;
		intset();
	}

	public void intset() {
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
	
	public void setagain() {
		isdangle=false;
		dangle=30;
		add_dangle=0;
	}
	
	public void setLevel(int gamelevel) {
		this.level=gamelevel;
		// A new array is all zeros, so every row shows 00.00 until its values are filled in.
		topscore=new int[3][2];
	}
	
	public void setdelete() {
		isdangle=false;
		dangle=30;
		topscore=null;
	}
	
	public void paint(Canvas canvas,Paint paint) {
		Unt.drawBitmap(canvas, paint, tpanel,0,0,20);

		// Every level branch draws the angle readout and then the bottom panel; level 5 uses
		// bpanel2 and the others use bpanel1.
		if(isdangle){
			switch (level) {
			case 1:
				drawdangle(canvas,paint);
				Unt.drawBitmap(canvas, paint, bpanel1,0,Cont.h,36);
				break;
			case 2:
				drawdangle(canvas,paint);
				Unt.drawBitmap(canvas, paint, bpanel1,0,Cont.h,36);
				break;
			case 3:
				drawdangle(canvas,paint);
				Unt.drawBitmap(canvas, paint, bpanel1,0,Cont.h,36);
				break;
			case 4:
				drawdangle(canvas,paint);
				Unt.drawBitmap(canvas, paint, bpanel1,0,Cont.h,36);
				break;
			case 5:
				drawdangle(canvas,paint);
				Unt.drawBitmap(canvas, paint, bpanel2,0,Cont.h,36);
				break;
			default:			
				break;
			}	
		}
		
		switch (level) {
		case 1:
			Unt.drawBitmap(canvas, paint, bpanel1,0,Cont.h,36);
			break;
		case 2:
			Unt.drawBitmap(canvas, paint, bpanel1,0,Cont.h,36);
			break;
		case 3:
			Unt.drawBitmap(canvas, paint, bpanel1,0,Cont.h,36);
			break;
		case 4:
			Unt.drawBitmap(canvas, paint, bpanel1,0,Cont.h,36);
			break;
		case 5:
			Unt.drawBitmap(canvas, paint, bpanel2,0,Cont.h,36);
			break;
		
		}	
		
		
		drawScore(canvas,paint);
		drawtop(canvas,paint);
		

	}

	/**
	 * Draws bdst at (x,y) and the number 5 pixels lower. Values below 100 are drawn as two digits,
	 * with a leading zero below 10. Values from 100 to 999 are drawn as three digits one digit
	 * width apart; for example, 254 puts the 2 one width left of x. Values of 1000 or more draw
	 * only the bdst image.
	 */
	public void drawbdst(Canvas canvas,Paint paint,int x,int y,int numb){
		Unt.drawBitmap(canvas, paint, bdst, x,y,17);
		if(numb<10){
			Unt.drawBitmap(canvas, paint, sdstnumb[0], x,y+5,24);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb], x,y+5,20);
		}else if(numb<100){
			Unt.drawBitmap(canvas, paint, sdstnumb[numb/10], x,y+5,24);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb%10], x,y+5,20);
		}else if(numb<1000){
			Unt.drawBitmap(canvas, paint, sdstnumb[numb/100], x-sdstnumb[0].getWidth(),y+5,17);
			Unt.drawBitmap(canvas, paint, sdstnumb[(numb/10)%10], x,y+5,17);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb%10], x+sdstnumb[0].getWidth(),y+5,17);
		}
		
		
	}
	public void drawScore(Canvas canvas,Paint paint) {
		// Digits are spread around scoreX so the number stays centred. With digit width w, 42 puts
		// the 4 at scoreX-w/2 and the 2 at scoreX+w/2, and 1234 places its digits at -3w/2, -w/2,
		// +w/2 and +3w/2. A score at or below zero shows a single 0, and five digits is the widest
		// case handled.
		if (Cont.score <= 0) {
			Unt.drawBitmap(canvas, paint, bnumb[0], scoreX,scoreY,17);
		} else if (Cont.score < 10) {
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score], scoreX,scoreY,17);
		} else if (Cont.score < 100) {
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/10], scoreX-bnumb[0].getWidth()/2,scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth()/2,scoreY,17);
		} else if (Cont.score < 1000) {
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/100], scoreX-bnumb[0].getWidth(),scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[(Cont.score/10)%10], scoreX,scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth(),scoreY,17);
		} else if (Cont.score < 10000) {
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/1000], scoreX-(bnumb[0].getWidth()*3)/2,scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[(Cont.score/100)%10], scoreX-bnumb[0].getWidth()/2,scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[(Cont.score/10)%10], scoreX+bnumb[0].getWidth()/2,scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score%10], scoreX+(bnumb[0].getWidth()*3)/2,scoreY,17);
		} else if (Cont.score < 100000) {
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score/10000], scoreX-(bnumb[0].getWidth()*2),scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[(Cont.score/1000)%10], scoreX-bnumb[0].getWidth(),scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[(Cont.score/100)%10], scoreX,scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[(Cont.score/10)%10], scoreX+bnumb[0].getWidth(),scoreY,17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score%10], scoreX+bnumb[0].getWidth()*2,scoreY,17);
		}
	}

	public void drawtop(Canvas canvas,Paint paint) {
		// Rows are stacked topspace apart from topscoreY, so the three rows sit at y 7, 16 and 25.
		// topscore must be non-null here, which holds only between setLevel and setdelete.
		for(int i=0;i<topscore.length;i++){
		
			// -1 in either part marks a foul
			if(topscore[i][0]==-1|topscore[i][1]==-1){
				Unt.drawBitmap(canvas, paint, sfoul, topscoreX, i * topspace + topscoreY, 20);
			}else{
				drawbottom(canvas,paint,topscore[i][0], topscore[i][1], topscoreX, i * topspace + topscoreY);
			}
		}
	
	}

	public void drawdangle(Canvas canvas,Paint paint){
		Unt.drawBitmap(canvas, paint, pangle, dangleX,dangleY,20);
		Unt.drawBitmap(canvas, paint, degree, dangleX+6+bnumb[0].getWidth()*2,55,36);
		// The angle is shown as two digits, with a leading zero below 10, so 7 appears as 07 and
		// 30 as 30. The degree sign is placed two digit widths past x+6. Values outside 0 to 99
		// draw only the sign.
		if(dangle>=0&&dangle<=9){
			Unt.drawBitmap(canvas, paint, bnumb[0], dangleX+6,55,20);
			Unt.drawBitmap(canvas, paint, bnumb[dangle], dangleX+6+bnumb[0].getWidth(),55,20);
		}else if(dangle>=10&&dangle<=99){
			Unt.drawBitmap(canvas, paint, bnumb[dangle/10], dangleX+6,55,20);
			Unt.drawBitmap(canvas, paint, bnumb[dangle%10], dangleX+6+bnumb[0].getWidth(),55,20);
		}
	}
	public void drawloadingbar(Canvas canvas,Paint paint,int speed) {
		// The clip width grows with speed as sbar width*speed/15, so a speed of 15 shows the whole
		// bar and 6 shows 40% of it. Multiplying before dividing keeps integer division from
		// discarding the fraction. The clip is centred vertically on a line half of bpanel1's
		// height above Cont.h, for every level.
		Unt.setClip(canvas, barX, Cont.h-bpanel1.getHeight()/2-sbar.getHeight()/2, sbar.getWidth()*speed/15, sbar.getHeight());
		Unt.drawBitmap(canvas, paint, sbar,barX,Cont.h-bpanel1.getHeight()/2,6);
		Unt.restoreSetClip(canvas);
	}
	
	public void drawbottom(Canvas canvas,Paint paint,int dl, int dr, int x, int y) {
		// Each side takes two digit slots, where a slot is one snumb width: dl uses slots 0 and 1,
		// the dot slot 2, and dr slots 3 and 4. Values under 10 get a leading zero, and a value of
		// 100 or more leaves that side blank.
		if(dl<10){
			Unt.drawBitmap(canvas, paint, snumb[0],x,y,17);
			Unt.drawBitmap(canvas, paint, snumb[dl%10],x+snumb[0].getWidth(),y,17);
		}else if(dl<100){
			Unt.drawBitmap(canvas, paint, snumb[dl/10],x,y,17);
			Unt.drawBitmap(canvas, paint, snumb[dl%10],x+snumb[0].getWidth(),y,17);
		}

		Unt.drawBitmap(canvas, paint, dot,x+snumb[0].getWidth()*2, y,17);

		if(dr<10){
			Unt.drawBitmap(canvas, paint, snumb[0],x+snumb[0].getWidth()*3,y,17);
			Unt.drawBitmap(canvas, paint, snumb[dr%10],x+snumb[0].getWidth()*4,y,17);
		}else if(dr<100){
			
			Unt.drawBitmap(canvas, paint, snumb[dr/10],x+snumb[0].getWidth()*3,y,17);
			Unt.drawBitmap(canvas, paint, snumb[dr%10],x+snumb[0].getWidth()*4,y,17);	
		}
	}

	public void logice(){
		if(isdangle){
			// The limit is checked before the step is added, so growth stops once the angle
			// reaches 70 but the angle can end above 70; for example, 68 plus a step of 5 gives
			// 73.
			if(dangle<70){
				dangle+=add_dangle;
			}
	
		}
	}
	
}
