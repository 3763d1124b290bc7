/*
 * Drives one on-screen athlete through five event levels: it decodes every sprite bitmap once,
 * keeps the athlete, ball, bar and background positions, and draws the frame chosen by level, then
 * action, then runtime. The expected order is setLevel, then setagain to place everything for that
 * level, then on each tick logice to advance runtime and paint to draw it. Within this class
 * action is only ever reset to 0, so its other values are set from outside. Drags arrive through
 * move(MPoint,MPoint), which turns the x change into speed for move() and, in level 1, turns the
 * angle from getDangle into a ball sprite frame. pt, speed, runtime and the position fields are
 * shared by these calls, so pt must hold a point before the first drag.
 */
package com.bradatia.game320_240;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bradatia.R;
import com.bradatia.unt.Cont;
import com.bradatia.unt.MPoint;
import com.bradatia.unt.Sprite;
import com.bradatia.unt.Unt;

public class GameMan {
	/**
	 * Tick counter bumped by every logice call; its remainders by 2, 3 and 4 set how often runtime
	 * advances and how often manx creeps.
	 */
	int time;
	/**
	 * Previous drag point; move(MPoint,MPoint) reads pt.x in levels 1 to 4 before replacing it, so
	 * it must be non-null by the first drag.
	 */
	public MPoint pt;
	/**
	 * dfoul is drawn at (Cont.w/2, Cont.h/2) over the scene in every foul state: level 1 action 6,
	 * levels 2 to 4 action 4 (level 3 only at runtime 3), and level 5 action 4 while pass is 0.
	 */
	Bitmap bg1,bg2,dfoul;
	/**
	 * X positions of the two background images in levels 2 to 4; move() shifts them by speed
	 * together with manx so the three stay aligned.
	 */
	int bg1W,bg2W;
	/**
	 * Fixed y of the backgrounds; paint adds its space argument to them in the states that shift
	 * the scene vertically.
	 */
	int bg1H=123,bg2H=128;
	int manx,many;  //人物坐标值
	int ballx,bally; //球坐标值
	/**
	 * Frame index whose range depends on level and action: 0..5 in levels 1 and 5, 0..3 in levels
	 * 2 and 3, up to 7 in level 4 action 2, and up to 9 in level 5 action 3.
	 */
	int runtime; //模拟角色人物跑动图片序列
	/**
	 * Set from the x change of a drag; move() subtracts it, so a positive value moves the athlete
	 * and backgrounds toward smaller x.
	 */
	int speed; //模拟角色人物跑动速度
	/**
	 * Ball sprite whose frame follows the drag angle in level 1 and which paint draws in level 1
	 * actions 4 and 5.
	 */
	Sprite ballSprite;
	double flt; //球飞的距离
	int level; //关卡值:1,2,3,4,5
	/**
	 * man1 is grouped by level: index 0 is the level 1 body, 1 to 5 level 2, 6 to 10 level 3, 11
	 * to 18 level 4, 19 and 20 the level 1 throw poses, and 21 to 31 level 5; paint reaches these
	 * groups with fixed offsets such as runtime+6 and runtime+11.
	 */
	Bitmap manhand[],man1[],mandown[]; //人物图片,人物局部图片
	Bitmap ball[]; //球
	int action; //状态
	Bitmap highjump[];
	/**
	 * highjumpbgx is the x origin for the bar pieces and for every level 5 jump frame; highjumpx
	 * and highjumpy move only the pole (highjump[1]), which logice drops during a failed jump.
	 */
	int highjumpx=0,highjumpy=0,highjumpbgx;//跳高杆坐标(x,y),背景坐标(x)
	final int level5speedrun=15;  //关卡五跑的速度
	/**
	 * While pass is 0, logice lowers the pole during the jump and action 4 draws dfoul.
	 */
	int pass; //判断通过跳高杠
	/**
	 * Mode selectors for getDangle.
	 */
	public static final int ASIN=0;
	public static final int ACOS=1;
	public static final int ATAN=2;
	Context context;
	/**
	 * Decodes all bitmaps at once through intset, so the context's resources must be available
	 * when the object is built.
	 */
	public GameMan(Context context)
	{
		this.context=context;
		intset();
	}
	/**
	 * Decodes every bitmap and builds ballSprite; the slot order in each array must be kept,
	 * because paint and logice address frames by index arithmetic.
	 */
	public void intset()
	{
		dfoul=BitmapFactory.decodeResource(context.getResources(), R.drawable.dg4);
		manhand=new Bitmap[4];
		manhand[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man110);
	    manhand[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man17);
		manhand[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man18);
		manhand[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man19);
		
		// 32 slots, filled in the level order described for man1; adding a frame inside a group
		// shifts every later offset used by paint.
		man1=new Bitmap[32];
		man1[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man16);
	    man1[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man20);
		man1[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man21);
		man1[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man22);
		man1[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man23);
		man1[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man24);
		man1[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man30);
		man1[7]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man31);
		man1[8]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man32);
		man1[9]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man33);
		man1[10]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man34);
		man1[11]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man40);
		man1[12]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man41);
		man1[13]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man42);
		man1[14]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man43);
		man1[15]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man44);
		man1[16]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man45);
		man1[17]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man46);
		man1[18]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man47);
		man1[19]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man111);
		man1[20]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man112);
		man1[21]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj0);
		man1[22]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj1);
		man1[23]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj2);
		man1[24]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj3);
		man1[25]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj4);
		man1[26]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj5);
		man1[27]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj6);
		man1[28]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj7);
		man1[29]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj8);
		man1[30]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj9);
		man1[31]=BitmapFactory.decodeResource(context.getResources(), R.drawable.hj10);
		
		mandown=new Bitmap[6];
		mandown[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man10);
		mandown[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man11);
		mandown[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man12);
		mandown[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man13);
		mandown[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man14);
		mandown[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man15);
		
		// Slots 0 to 5 serve level 1, 6 and 7 level 2, 8 to 10 levels 3 and 4 (chain pieces), and
		// 11 to 16 level 5.
		ball=new Bitmap[17];
		ball[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball10);
		ball[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball11);
		ball[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball12);
		ball[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball13);
	    ball[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball14);
	    ball[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball15);
	    ball[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball20);
	    ball[7]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball21);
	    ball[8]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball30);
	    ball[9]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball31);
	    ball[10]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball32);
	    ball[11]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball40);
	    ball[12]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball41);
	    ball[13]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball42);
	    ball[14]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball43);
	    ball[15]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball44);
	    ball[16]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ball45);		
	    
		bg1=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg5);
	    bg2=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg6);
	    
	    highjump=new Bitmap[5];
	    highjump[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump);
	    highjump[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump_pole);
	    highjump[2]=BitmapFactory.decodeResource(context.getResources(),R.drawable.highjump2);
	    highjump[3]=BitmapFactory.decodeResource(context.getResources(),R.drawable.highjump3);
	    highjump[4]=BitmapFactory.decodeResource(context.getResources(),R.drawable.hj_shadow02);
	    // The sprite starts from ball[2], the same image drawn in the athlete's hand in level 1.
	    ballSprite =new Sprite (ball[2],36);
	}
	/**
	 * Resets the animation state and places the athlete for the current level, so setLevel must
	 * come first; a level outside 1 to 5 leaves positions as they were, and only ballx and bally
	 * are zeroed in every case.
	 */
	public void setagain()
	{
		 action=0;
		 flt=0;
		 runtime=0;
		 speed=0;
		 switch(level)
		 {
		 case 1:
			 manx=Cont.w/2;
			 many=190;
			 break;
		 case 2:
		 case 3:
		 case 4:
			 // Both backgrounds start at the same x; if Cont.w is 320 this gives 160 - 56 = 104.
			 bg1W=Cont.w/2-56;
		 	 bg1H=123;
			 bg2W=Cont.w/2-56;
			 bg2H=128;
			 // Depends on man1 already being decoded; with Cont.w 320 and a 40-pixel-wide man1[1],
			 // manx is 160 - 30 + 20 = 150.
			 manx=Cont.w/2-30+man1[1].getWidth()/2;
			 many=132;
			 break;
		 case 5:
			 manx=Cont.w/3;
			 many=190;
			 // Pole starts 52 pixels down with no sideways offset; logice adds to both during a
			 // failed jump.
			 highjumpy=52;
			 highjumpx=0;
			 // Puts the bar far to the right of the athlete; with Cont.w 320, manx is 106 and
			 // highjumpbgx 1826, and move(int) scrolls it toward the athlete.
			 highjumpbgx=manx+1720;
			 pass=0;
			 break;
		 }
		 System.out.println("manx="+manx+"(creatImage)");
		 ballx=0;
		 bally=0;
	}
	/**
	 * Stores the level and resets action only; positions still come from the previous level until
	 * setagain runs.
	 */
	public void setLevel(int gamelevel)
	{
		level=gamelevel;
		action=0;
		switch(level)
		 {
		 case 1:
			 break;
		 case 2:
			 break;
		 case 3:
			 break;
		 case 4:
			 break;
		 case 5:
			 break;
		 }
	}
	/**
	 * Clears the ball and animation state for another attempt but keeps level, manx, many and the
	 * background positions, unlike setagain.
	 */
	public void setdelete()
	{
		ballSprite.setFrame(0);
		ballx=0;
		bally=0;
		action=0;
		flt = 0;
		runtime=0;
		speed=0;	    
		
	}
	//0.不动 1.走 移车 2.井 3.拉把手 画球 4.放球 5.画井上球 6.画犯规
	public void paint(Canvas canvas,Paint paint,int space) {
		// Later draws cover earlier ones, so the order of each block decides what overlaps:
		// backgrounds are drawn bg1 first and bg2 last, with the athlete and ball between them;
		// space is an extra y offset the caller adds in some states.
		switch(level)
		 {
		 case 1:
			 switch(action)
			 {
			  // Actions 0 and 6 share the standing pose; hand, body and ball offsets are all
			  // measured from man1[0]'s height so they line up over the legs.
			  case 0:
			  case 6:
				  Unt.drawBitmap(canvas, paint, manhand[2],manx+21-10,
							many+34-man1[0].getHeight()-2,20);
				  Unt.drawBitmap(canvas, paint, mandown[2],manx,
							many-2,17);
				  Unt.drawBitmap(canvas, paint, man1[0],manx-10,
							many-2,36);
				  Unt.drawBitmap(canvas, paint, ball[2],manx-10+13,
							many+7-man1[0].getHeight()-2,17);
				  Unt.drawBitmap(canvas, paint, manhand[0],manx+10-10,
							many+5-man1[0].getHeight()-2,20);
				  // Action 6 differs from 0 only by the foul overlay drawn on top.
				  if(action==6)
				  {
					  Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
				  }
				  break;
			  case 1:
				  // runtime 0 to 5 picks the leg frame and a vertical bob of -2, +2, -2, -2, -5
				  // and 0 pixels applied to every part of the body.
				  switch(runtime)
					{
					case 0:
					   Unt.drawBitmap(canvas, paint, manhand[2],manx+21-10,
								many+34-man1[0].getHeight()-2,20);
					   Unt.drawBitmap(canvas, paint, mandown[2],manx,
								many-2,20);
					   Unt.drawBitmap(canvas, paint, man1[0],manx-10,
								many-2,33);
					   Unt.drawBitmap(canvas, paint, ball[2],manx-10+13,
								many+7-man1[0].getHeight()-2,17);	
					   Unt.drawBitmap(canvas, paint, manhand[0],manx+10-10,
								many+5-man1[0].getHeight()-2,20);
						 break;
					case 1:
						Unt.drawBitmap(canvas, paint, manhand[1],manx-1-9,
								many+29-man1[0].getHeight()+2,20);
						Unt.drawBitmap(canvas, paint, mandown[3],manx,
								many+2,17);
						Unt.drawBitmap(canvas, paint, man1[0],manx-9,
								many+2,36);
						Unt.drawBitmap(canvas, paint, ball[2],manx-9+13,
								many+7-man1[0].getHeight()+2,17);	
						Unt.drawBitmap(canvas, paint, manhand[0],manx+10-9,
								many+5-man1[0].getHeight()+2,20);
						break;
					case 2:
						Unt.drawBitmap(canvas, paint, manhand[2],manx+21-9,
								many+34-man1[0].getHeight()-2,20);
						Unt.drawBitmap(canvas, paint, mandown[4],manx,
								many-2,17);
						Unt.drawBitmap(canvas, paint, man1[0],manx-9,
								many-2,36);
						Unt.drawBitmap(canvas, paint, ball[2],manx-9+13,
								many+7-man1[0].getHeight()-2,17);	
						 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-9,
									many+5-man1[0].getHeight()-2,20);
						break;
					case 3:
						Unt.drawBitmap(canvas, paint, manhand[2],manx+21-9,
								many+34-man1[0].getHeight()-2,20);
						 Unt.drawBitmap(canvas, paint, mandown[5],manx,
									many-2,17);
						 Unt.drawBitmap(canvas, paint, man1[0],manx-9,
									many-2,36);
						 Unt.drawBitmap(canvas, paint, ball[2],manx-9+13,
									many+7-man1[0].getHeight()-2,17);	
						 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-9,
									many+5-man1[0].getHeight()-2,20);
						break;
					case 4:
						Unt.drawBitmap(canvas, paint, manhand[3],manx+21-man1[0].getWidth()/2,
						many+29-man1[0].getHeight()-5,20);
						 Unt.drawBitmap(canvas, paint, mandown[0],manx,
									many-5,17);
						 Unt.drawBitmap(canvas, paint, man1[0],manx-8,
									many-5,36);
						 Unt.drawBitmap(canvas, paint, ball[2],
									manx-8+13,
									many+7-man1[0].getHeight()-5,17);	
						 Unt.drawBitmap(canvas, paint, manhand[0],
									manx+10-8,
									many+5-man1[0].getHeight()-5,20);
						 break;
					case 5:
						Unt.drawBitmap(canvas, paint, manhand[2],manx+21-6,
								many+34-man1[0].getHeight(),20);
						 Unt.drawBitmap(canvas, paint, mandown[1],manx,
									many,17);
						 Unt.drawBitmap(canvas, paint, man1[0],manx-6,
									many,36);
						 Unt.drawBitmap(canvas, paint, ball[2],
									manx+13-6,
									many+7-man1[0].getHeight(),17);	
						 Unt.drawBitmap(canvas, paint, manhand[0],
									manx+10-6,
									many+5-man1[0].getHeight(),20);
						break;
					}
				  
				  break;
			  // Actions 3 and 4 swap the composite body for single throw poses man1[19] and
			  // man1[20]; action 4 also draws ballSprite at the position set by the last level 1
			  // drag.
			  case 3:
					Unt.drawBitmap(canvas, paint, man1[19],manx,
							many,3);
					Unt.drawBitmap(canvas, paint, ball[0],manx,
							many+7-man1[0].getHeight(),17);
				  break;
			  case 4:
				  	Unt.drawBitmap(canvas, paint, man1[20],manx,
							many+space,3);
				  	ballSprite.paint(canvas, paint,3);
					break;
			  case 5:
				  ballSprite.paint(canvas,paint,3);
				  // Centres ball[5] under the sprite: with Cont.w 320, a 30-pixel sprite and a
				  // 10-pixel ball[5], x is 160 + 15 - 5 = 170.
				  Unt.drawBitmap(canvas, paint, ball[5],
							Cont.w/2+ballSprite.getBitmapWidth()/2-ball[5].getWidth()/2
							,ballSprite.getPositionY()+(ballSprite.getBitmapHeight()/2),20);
				  break;
			 }
			 break;
		case 2:
			 // Action 0 stands still, 1 and 10 run through man1[1..4], 2 and 3 show the ball at
			 // (ballx, bally), and 4 repeats the run frame under the foul overlay.
			 switch(action)
			 {
			 case 0:
				 Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
				 Unt.drawBitmap(canvas, paint, man1[1], manx, many, 17);
				 Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
				 break;
			 case 1:
			 // Action 10 draws like action 1, but logice advances runtime only for action 1, so
			 // under 10 the frame stays fixed.
			 case 10:
				 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
				 Unt.drawBitmap(canvas, paint, man1[runtime+1], manx,
				 many,17);
				 Unt.drawBitmap(canvas, paint, bg2, bg2W,bg2H,20);
				 break;
			 case 2:
				 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H+space,20);
				 Unt.drawBitmap(canvas, paint, man1[5], manx,
						 many+space,17);
				 Unt.drawBitmap(canvas, paint, ball[6], ballx,
						 bally,3);
				 Unt.drawBitmap(canvas, paint, bg2, bg2W,bg2H+space,20);
				 break;
			 case 3:
				 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H+space,20);
				 Unt.drawBitmap(canvas, paint, ball[6], ballx,
						 bally+space,3);	
				 // The second piece sits half a ball[6] height below the first.
				 Unt.drawBitmap(canvas, paint, ball[7], ballx,
						 bally+ball[6].getHeight()/2+space,3);	
				 Unt.drawBitmap(canvas, paint, man1[5], manx,
						 many+space,17);
				 Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H+space,20);
				 break;
			 case 4:
				 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H+space,20);
				 Unt.drawBitmap(canvas, paint, man1[runtime+1], manx,
						 many+space,17);
				 Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H+space,20);
				 Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
				 break;
			 }
			 break;
		case 3:
			 // In action 0 the chain is three ball[9] pieces stacked straight down from 46 pixels
			 // below the athlete, with ball[8] at the bottom.
			 switch(action)
			 {
			 case 0:
				 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
				 Unt.drawBitmap(canvas, paint, man1[6],manx,many,17);
				 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2,
						 many+46,17);
				 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2,
						 many+46+ball[9].getHeight(),17);
				 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2,
						 many+46+ball[9].getHeight()*2,17);
				 Unt.drawBitmap(canvas, paint, ball[8],manx+man1[6].getWidth()/2,
						 many+46+ball[9].getHeight()*3,17);
			     Unt.drawBitmap(canvas, paint, bg2, bg2W,bg2H,20);
				 break;
			 case 1: 
			 case 10:
				 switch(runtime)
				 {
				 case 0:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
					 Unt.drawBitmap(canvas, paint, man1[runtime+6],manx,many,17);
					 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2,
							 many+46,17);
					 // Runtime 0 lays the chain diagonally: each piece moves one ball[9] width
					 // right and one height down from the one before.
					 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2+ball[9].getWidth(),
							 many+46+ball[9].getHeight(),17);
					 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2+ball[9].getWidth()*2,
							 many+46+ball[9].getHeight()*2,17);
					 Unt.drawBitmap(canvas, paint, ball[8],manx+man1[6].getWidth()/2+ball[9].getWidth()*2+ball[8].getWidth()/2,
							 many+46+ball[9].getHeight()*3,17);
				     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 case 1:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
                     Unt.drawBitmap(canvas, paint, man1[runtime+6],manx,many,17);
                     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 case 2:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
                     Unt.drawBitmap(canvas, paint, man1[runtime+6],manx,many,17);
                     // Runtime 2 lays the chain horizontally to the athlete's left at many+20,
                     // each piece one ball[9] width further left.
                     Unt.drawBitmap(canvas, paint, ball[9],manx-man1[6].getWidth()/2,
   						 many+20,3);
                     Unt.drawBitmap(canvas, paint, ball[9],manx-man1[6].getWidth()/2-ball[9].getWidth(),
      						 many+20,3);
                     Unt.drawBitmap(canvas, paint, ball[9],manx-man1[6].getWidth()/2-ball[9].getWidth()*2,
        						 many+20,3);
                     Unt.drawBitmap(canvas, paint, ball[8],manx-man1[6].getWidth()/2-ball[9].getWidth()*2-ball[8].getWidth()/2,
         						 many+20,3);
                     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 case 3:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
                     Unt.drawBitmap(canvas, paint, man1[runtime+6],manx,many,17);	 
                     Unt.drawBitmap(canvas, paint, ball[8],manx,many,17);	
                     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 }
				 break;
			 case 2:
				  Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H+space,20);
				  Unt.drawBitmap(canvas, paint, man1[10], manx,
						 many+space,17);
				  // The chain extends left from ballx: ball[8] sits at ballx and each ball[9]
				  // piece is half a ball[8] width plus k ball[9] widths to its left.
				  Unt.drawBitmap(canvas, paint, ball[9],ballx-ball[8].getWidth()/2-ball[9].getWidth()*2, bally,3);
                  Unt.drawBitmap(canvas, paint, ball[9],ballx-ball[8].getWidth()/2-ball[9].getWidth(), bally,3);
                  Unt.drawBitmap(canvas, paint, ball[9],ballx-ball[8].getWidth()/2, bally,3);
                  Unt.drawBitmap(canvas, paint, ball[8],ballx, bally,3);
                  Unt.drawBitmap(canvas, paint,bg2,bg2W,bg2H+space,20);
                 break;
			 case 3:
				  Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
				  Unt.drawBitmap(canvas, paint, man1[10], manx,
						 many,17);
				  // The pieces hang diagonally, each further piece one ball[9] width lower than
				  // the next; man1[10] is drawn again after the chain so the athlete covers it.
				  Unt.drawBitmap(canvas, paint, ball[9],ballx-ball[8].getWidth()/2-ball[9].getWidth()*2, bally+ball[9].getWidth()*3,3);
                  Unt.drawBitmap(canvas, paint, ball[9],ballx-ball[8].getWidth()/2-ball[9].getWidth(), bally+ball[9].getWidth()*2,3);
                  Unt.drawBitmap(canvas, paint, ball[9],ballx-ball[8].getWidth()/2, bally+ball[9].getWidth(),3);
                  Unt.drawBitmap(canvas, paint, ball[8],ballx, bally,3);
                  Unt.drawBitmap(canvas, paint, ball[10],ballx, bally+ball[6].getHeight()/2,3);
				  Unt.drawBitmap(canvas, paint, man1[10], manx,
						 many,17);
				  Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
                  break;
			 case 4:
				 // The foul replays the action 1 poses, and only runtime 3 adds the dfoul overlay.
				 switch(runtime)
				 {
				 case 0:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
					 Unt.drawBitmap(canvas, paint, man1[runtime+6],manx,many,17);
					 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2,
							 many+46,17);
					 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2+ball[9].getWidth(),
							 many+46+ball[9].getHeight(),17);
					 Unt.drawBitmap(canvas, paint, ball[9],manx+man1[6].getWidth()/2+ball[9].getWidth()*2,
							 many+46+ball[9].getHeight()*2,17);
					 Unt.drawBitmap(canvas, paint, ball[8],manx+man1[6].getWidth()/2+ball[9].getWidth()*2+ball[8].getWidth()/2,
							 many+46+ball[9].getHeight()*3,17);
				     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 case 1:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
                     Unt.drawBitmap(canvas, paint, man1[runtime+6],manx,many,17);
                     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 case 2:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
                     Unt.drawBitmap(canvas, paint, man1[runtime+6],manx,many,17);
                     Unt.drawBitmap(canvas, paint, ball[9],manx-man1[6].getWidth()/2,
   						 many+20,17);
                     Unt.drawBitmap(canvas, paint, ball[9],manx-man1[6].getWidth()/2-ball[9].getWidth(),
      						 many+20,17);
                     Unt.drawBitmap(canvas, paint, ball[9],manx-man1[6].getWidth()/2-ball[9].getWidth()*2,
        						 many+20,17);
                     Unt.drawBitmap(canvas, paint, ball[8],manx-man1[6].getWidth()/2-ball[9].getWidth()*2-ball[8].getWidth()/2,
         						 many+20,17);
                     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 case 3:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
                     Unt.drawBitmap(canvas, paint, man1[runtime+6],manx,many,17);	 
                     Unt.drawBitmap(canvas, paint, ball[8],manx,many,17);	
                     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
                     break;
				 }
			     break; 
			 }
			 break;
		case 4:
			 switch(action)
			 {
			 case 0:
				 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
				 Unt.drawBitmap(canvas, paint, man1[11],manx,many,17);	
			     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
				 break;
			 case 1: 
			 case 10:
				 switch(runtime)
				 {
				 case 0:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
					 Unt.drawBitmap(canvas, paint, man1[runtime+11],manx,many,17);
				     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 case 1:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
                     // Runtime 1 uses a different anchor and shifts left by half of man1[11]'s
                     // width plus 18 to line up with the other frames.
                     Unt.drawBitmap(canvas, paint, man1[runtime+11],manx-man1[11].getWidth()/2-18,many,20);	 
                     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 case 2:
				 case 3:
				 case 4:
				 case 5:
					 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
                     Unt.drawBitmap(canvas, paint, man1[runtime+11],manx,many,17);	 
                     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                     break;
				 }
				 break;
			 case 2:
				  Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H+space,20);
				  // The ball is drawn before the athlete here, so the pose covers it, while the
				  // backgrounds and athlete move down by space.
				  Unt.drawBitmap(canvas, paint, ball[8],ballx,bally,3);
                  Unt.drawBitmap(canvas, paint, man1[runtime+11],manx,many+space,17);
                  Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H+space,20);
                 break;
			 case 3:
				  Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
				  Unt.drawBitmap(canvas, paint, ball[8],ballx,bally,3);	
                  Unt.drawBitmap(canvas, paint, ball[10],ballx, bally+ball[6].getHeight()/2,3);
                  // man1[18] is the last frame that action 2 reaches (runtime 7 + 11), so action 3
                  // holds that pose.
                  Unt.drawBitmap(canvas, paint, man1[18], manx, many,17);
                  Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
                 break;
			 case 4:
				 Unt.drawBitmap(canvas, paint, bg1, bg1W,bg1H,20);
				 Unt.drawBitmap(canvas, paint, man1[11],manx,many,17);	
			     Unt.drawBitmap(canvas, paint, bg2, bg2W ,bg2H,20);
			     Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
                 break;
			 }
			 break;
		case 5:
			 switch(action)
			 {
			 case 0:
				 // Level 5 runs like level 1: ball[11] and man1[21] follow the same leg frames and
				 // bobs as the level 1 run.
				 Unt.drawBitmap(canvas, paint, ball[11],manx-10+man1[21].getWidth()/2,
						many-2,36);
				 Unt.drawBitmap(canvas, paint, mandown[2],manx,
							many-2,17);
				 Unt.drawBitmap(canvas, paint, man1[21],manx-10,
						many-2,36);
				 break;
			 case 1: 
				 switch(runtime)
				 {
				 case 0:
					 Unt.drawBitmap(canvas, paint, ball[11],manx-10+man1[21].getWidth()/2,
								many-2,36);
					 Unt.drawBitmap(canvas, paint, mandown[2],manx,
								many-2,17);
					 Unt.drawBitmap(canvas, paint, man1[21],manx-10,
							many-2,36);
                     break;
				 case 1:
					 Unt.drawBitmap(canvas, paint, ball[11],manx-9+man1[21].getWidth()/2,
								many+2,36);
					 Unt.drawBitmap(canvas, paint, mandown[3],manx,
								many+2,17);
					 Unt.drawBitmap(canvas, paint, man1[21],manx-9,
							many+2,36);
                     break;
				 case 2:
					 Unt.drawBitmap(canvas, paint, ball[11],manx-9+man1[21].getWidth()/2,
								many-2,36);
					 Unt.drawBitmap(canvas, paint, mandown[4],manx,
								many-2,17);
					 Unt.drawBitmap(canvas, paint, man1[21],manx-9,
							many-2,36);
                     break;
				 case 3:
					 Unt.drawBitmap(canvas, paint, ball[11],manx-9+man1[21].getWidth()/2,
								many-2,36);
					 Unt.drawBitmap(canvas, paint, mandown[5],manx,
								many-2,17);
					 Unt.drawBitmap(canvas, paint, man1[21],manx-9,
							many-2,36);
                     break;
				 case 4:
					 Unt.drawBitmap(canvas, paint, ball[11],manx-8+man1[21].getWidth()/2,
								many-5,36);
					 Unt.drawBitmap(canvas, paint, mandown[0],manx,
								many-5,17);
					 Unt.drawBitmap(canvas, paint, man1[21],manx-8,
							many-5,36);
                     break;
				 case 5:
					 Unt.drawBitmap(canvas, paint, ball[11],manx-6+man1[21].getWidth()/2,
								many,36);
					 Unt.drawBitmap(canvas, paint, mandown[1],manx,
								many,17);
					 Unt.drawBitmap(canvas, paint, man1[21],manx-6,
							many,36);
                     break;
				 }
				 break;
			 case 2:
				  switch(runtime)
				  {
				  case 0:
					  // Action 2 repeats the run bobs with ball[12] raised 5 pixels, then draws
					  // the bar pieces after the athlete so they sit on top.
					  Unt.drawBitmap(canvas, paint, ball[12], manx-10,many-5-2,36);
					  Unt.drawBitmap(canvas, paint, mandown[2],manx,
								many-2,17);
					  Unt.drawBitmap(canvas, paint, man1[22], manx-10, many-2, 36);
                      break;
				  case 1:
					  Unt.drawBitmap(canvas, paint, ball[12], manx-9,many-5+2,36);
					  Unt.drawBitmap(canvas, paint, mandown[3],manx,	
								many+2,17);
					  Unt.drawBitmap(canvas, paint, man1[22], manx-9, many+2, 36);
                      break;
				  case 2:
					  Unt.drawBitmap(canvas, paint, ball[12], manx-9,many-5-2,36);
					  Unt.drawBitmap(canvas, paint, mandown[4],manx,
								many-2,17);
					  Unt.drawBitmap(canvas, paint, man1[22], manx-9, many-2, 36);
                      break;
				  case 3:
					  Unt.drawBitmap(canvas, paint, ball[12], manx-9,many-5-2,36);
					  Unt.drawBitmap(canvas, paint, mandown[5],manx,
								many-2,17);
					  Unt.drawBitmap(canvas, paint, man1[22], manx-9, many-2, 36);
                      break;
				  case 4:
					  Unt.drawBitmap(canvas, paint, ball[12], manx-8,many-5-5,36);
					  Unt.drawBitmap(canvas, paint, mandown[0],manx,
								many-5,17);
					  Unt.drawBitmap(canvas, paint, man1[22], manx-8, many-5, 36);
                      break;
				  case 5:
					  Unt.drawBitmap(canvas, paint, ball[12], manx-6,many-5,36);
					  Unt.drawBitmap(canvas, paint, mandown[1],manx,
								many,17);
					  Unt.drawBitmap(canvas, paint, man1[22], manx-6, many, 36);
                      break;
				  }
				  // Every bar piece is placed relative to highjumpbgx, so move(int) scrolls the
				  // whole bar together.
				  Unt.drawBitmap(canvas, paint, highjump[0],highjumpbgx+194,166,20);
				  Unt.drawBitmap(canvas, paint, highjump[1], highjumpbgx+184+highjumpx,highjumpy,20);
				  Unt.drawBitmap(canvas, paint, highjump[2],highjumpbgx+219,30,20);
				  Unt.drawBitmap(canvas, paint, highjump[3],highjumpbgx+180,30,20);
                  break;
			 case 3:
				  Unt.drawBitmap(canvas, paint, highjump[0],highjumpbgx+194,166,20);
				  // Before frame 4 the bar is drawn under the jumper; from frame 4 on it is drawn
				  // after, so the jumper passes behind it.
				  if(runtime<4){
				  Unt.drawBitmap(canvas, paint, highjump[1], highjumpbgx+184+highjumpx,highjumpy,20);
				  Unt.drawBitmap(canvas, paint, highjump[2],highjumpbgx+219,30,20);
				  Unt.drawBitmap(canvas, paint, highjump[3],highjumpbgx+180,30,20);
				  }
				  switch(runtime)
				  {
				  case 0:
					  // Frames 0 to 3 carry a ball image next to the body; from frame 4 on only
					  // the body is drawn.
					  Unt.drawBitmap(canvas, paint, ball[13], highjumpbgx+15+man1[0].getWidth()/2,
                                      137, 20);
					  Unt.drawBitmap(canvas, paint, man1[23],highjumpbgx+15,121,17);
					  break;
				  case 1: 
					  Unt.drawBitmap(canvas, paint, ball[14], highjumpbgx+114,98, 20);
					  Unt.drawBitmap(canvas, paint, man1[24],highjumpbgx+114,98,20);	  
					   break;
				  case 2:
				      Unt.drawBitmap(canvas, paint, ball[15], highjumpbgx+149,63, 20);
				      Unt.drawBitmap(canvas, paint, man1[25],highjumpbgx+146,7,20);	    
					  break;
				  case 3:
					  Unt.drawBitmap(canvas, paint, ball[16], highjumpbgx+172,64, 20);
					  Unt.drawBitmap(canvas, paint, man1[26],highjumpbgx+204,30,20);	    
					  break;
				  case 4:
					  Unt.drawBitmap(canvas, paint, man1[27],highjumpbgx+235,40,20);	    
					  break;
				  case 5:
					  Unt.drawBitmap(canvas, paint, man1[28],highjumpbgx+239,60,20);	    
					  break;
				  case 6:
					  Unt.drawBitmap(canvas, paint, man1[30],highjumpbgx+252,115,20);	    
					  break;
				  case 7:
					  // Frames 7 and 9 are the same landing pose with the highjump[4] shadow, and
					  // frame 8 (man1[29]) sits between them.
					  Unt.drawBitmap(canvas, paint, highjump[4],highjumpbgx+250,182,20);
					  Unt.drawBitmap(canvas, paint, man1[31],highjumpbgx+236,163,20);	    
					  break;
				  case 8:
					  Unt.drawBitmap(canvas, paint, man1[29],highjumpbgx+238,120,20);	    
					  break;
				  case 9:
				  	  Unt.drawBitmap(canvas, paint, highjump[4],highjumpbgx+250,182,20);
					  Unt.drawBitmap(canvas, paint, man1[31],highjumpbgx+236,163,20);
					  break;
				  }
				  if(runtime>=4)
				  {
				  Unt.drawBitmap(canvas, paint, highjump[1], highjumpbgx+184+highjumpx,highjumpy,20);
				  Unt.drawBitmap(canvas, paint, highjump[2],highjumpbgx+219,30,20);
				  Unt.drawBitmap(canvas, paint, highjump[3],highjumpbgx+180,30,20);
				  }
				  break;
			 case 4:
				  // Holds the landed pose with the bar on top; the foul overlay appears only while
				  // pass is 0.
				  Unt.drawBitmap(canvas, paint, highjump[0],highjumpbgx+194,166,20);		  
				  Unt.drawBitmap(canvas, paint, highjump[4],highjumpbgx+250,182,20);
				  Unt.drawBitmap(canvas, paint, man1[31],highjumpbgx+236,163,20);
				  Unt.drawBitmap(canvas, paint, highjump[1], highjumpbgx+184+highjumpx,highjumpy,20);
				  Unt.drawBitmap(canvas, paint, highjump[2],highjumpbgx+219,30,20);
			      Unt.drawBitmap(canvas, paint, highjump[3],highjumpbgx+180,30,20);
			      if(pass==0)
			      Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
				  break;
			 }
			 break;
		 }
		
	}
	//移动多少像素值
	public void move() {
		// Shifts by speed: level 1 moves only manx, levels 2 to 4 move manx and both backgrounds,
		// and level 5 does nothing.
		switch(level)
		 {
		 case 1:
			 manx=manx-speed;
			 break;
		 case 2:
			 bg1W=bg1W-speed;
			 manx=manx-speed;
			 bg2W=bg2W-speed;
			 break;
		 case 3:
			 bg1W=bg1W-speed;
			 manx=manx-speed;
			 bg2W=bg2W-speed;
			 break;
		 case 4:
			 bg1W=bg1W-speed;
			 manx=manx-speed;
			 bg2W=bg2W-speed;
			 break;
		}
		 
	}
	public void move(int speed) {
		// The parameter hides the speed field, which is left unchanged; level 1 moves the athlete,
		// level 5 scrolls the bar origin, and other levels are unaffected.
		switch(level)
		 {
		 case 1:
			 manx=manx-speed;
			 break;
		 case 5:
			 highjumpbgx=highjumpbgx-speed;
			 break;
		 }
		 
	}
	public int getspeed() {
		return speed;
	}
	public void move(MPoint startpt,MPoint endpt) {
		// Level 5 ignores drags; every other level turns the x change since pt into speed before
		// moving.
		switch(level)
		 {
		 case 1:
			speed=(int)(endpt.x-pt.x);
			move();
			//接转坐标值
			int danglemove=GameMan.getDangle(pt.x,pt.y, endpt.x, endpt.y, GameMan.ATAN);
			// Maps an ATAN angle of -90..270 onto frames 36..72: straight up (0) gives 45,
			// straight right (-90) gives 36, straight down (180) gives 63, and a zero-length drag
			// (270) gives 72.
			ballSprite.setFrame((danglemove+450)/10);
	        ballSprite.setPosition(Cont.w/2,(int)endpt.y);
	        // Storing endpt makes the next drag measure from here, so each call handles only the
	        // movement since the previous one.
	        pt=endpt;     
		      break;	
		 case 2:
		 case 3:
		 case 4:
			speed=(int)(endpt.x-pt.x);
		 	move();
		 	//接转坐标值
		 	bally=(int)endpt.y;
		 	pt=endpt;    
		      break;	
		 case 5:
			 break;
		 }
		 
	}
	/**
	 * Returns an angle computed from the vector (x,y)->(x1,y1); mode is ASIN, ACOS or ATAN.
	 * Radians are turned into degrees by dividing by MPoint.PI and multiplying by 180, then
	 * truncated toward zero by the int cast.
	 */
	public static int getDangle(float x, float y, float x1, float y1,int mode) {
		double dx = x1 - x;
		double dy = y1 - y;
		// This is the plain vector length: scaling by 1000*1000 inside the root and dividing by
		// 1000 after gives the same value. For dx=3, dy=4 it is sqrt(25,000,000)/1000 = 5.
		double dist = Math.sqrt((dx * dx + dy * dy)*1000*1000)/1000;
		int dangle = 0;
		switch (mode) {
		case ASIN:
			// dx/dist lies in -1..1, giving about -90..90; dx=3, dy=4 gives asin(0.6), 36.87
			// degrees, cast to 36. Equal points make 0/0 NaN, which the int cast turns into 0.
			dangle = (int) (Math.asin(dx / dist) / MPoint.PI * 180);
			break;

		case ACOS:
			// dy/dist gives about 0..180; dx=3, dy=4 gives 36, and dx=0, dy=-5 gives acos(-1),
			// 180.
			dangle = (int) (Math.acos(dy / dist) / MPoint.PI * 180);
			break;

		// In ATAN mode a result with negative y lies within about -90..90; a result with positive
		// y is shifted by 180 into about 90..270. Each axis gets the angle that the drags beside
		// it give (-90, 90, 180 or 0), and two equal points 270.
		case ATAN:
			if (dy != 0 && dx != 0) {
				if (dy > 0) {
					// dx=1, dy=1 gives 45 + 180 = 225; dx=-1, dy=1 gives -45 + 180 = 135.
					dangle = (int) (Math.atan(dx / dy) / MPoint.PI * 180 + 180);

				} else {
					// dx=1, dy=-1 gives -45; dx=-1, dy=-1 gives 45.
					dangle = (int) (Math.atan(dx / dy) / MPoint.PI * 180);
				}

			} else if (dy == 0 && dx > 0) {
				dangle = -90;
			} else if (dy == 0 && dx < 0) {
				dangle = 90;
			} else if (dx == 0 && dy > 0) {
				dangle = 180;
			} else if (dx == 0 && dy < 0) {
				dangle = 0;
			} else {
				dangle = 270;
			}

			break;
		}
		return dangle;
	}
	//逻辑判断0.不动 1.走 移车 2.井	//3.拉把手 画球 4.放球 5.画井上球 6.画犯规
	public void logice() {
		// One call per tick; every rate below depends on this counter.
		time++;
		// Wrapping keeps the counter bounded so the remainder tests never see int overflow.
		if(time>40000)
	    {
	      time=0;
	    }
		switch(level)
		 {
		 case 1:
			 switch(action)
			 {
			 case 1:
				 // Each of the six run frames shows for two ticks, so a full stride takes 12 ticks
				 // before runtime returns to 0.
				 if((runtime<5)&&time%2==0)
				  {
				     runtime++;
				  }
				 else if((runtime>=5)&&time%2==0)
				  {
					 runtime=0;	
  				  }
				 break;
			 }
			 break;
		 case 2:
		 case 3:
			 switch(action)
			 {
			 case 1:
				 // Runtime cycles 0..3 on even ticks, matching the four run frames paint uses in
				 // levels 2 and 3; on every fourth tick manx also grows by 1 pixel.
				 if(time%2==0)
				 {
				 if(runtime<3)
				  {
				     runtime++;
				  }
				 else if(runtime>=3)
				  {
					 runtime=0;	
  				  }
				 if(time%4==0){
				 manx++;
				 }
				 }
				 break;
			 }
			 break;
		 case 4:
			 switch(action)
			 {
			 case 1:
				 if(time%2==0)
				 {
				 // After the first pass runtime returns to 2, not 0, so the run plays
				 // 0,1,2,3,4,5,2,3,4,5 and frames 0 and 1 show only at the start.
				 if(runtime<5)
				  {
				     runtime++;
				  }
				 else if(runtime>=5)
				  {
					 runtime=2;
  				  }
				 if(time%4==0){
					 manx++;
					 }
				 }
				 break;
			 case 2:
				 // Counts up to 7 and holds there, which keeps man1[runtime+11] within man1[18].
				 if(runtime<7&&time%2==0)
				  {
				     runtime++;
				  }
				 break;
			 }
			 break;
		 case 5:
			 switch(action)
			 {
			 case 1:
				 if((runtime<5)&&time%2==0)
				  {
				     runtime++;
				  }
				 else if((runtime>=5)&&time%2==0)
				  {
					 runtime=0;	
  				  }
				 break;
			 case 2:
				 if((runtime<5)&&time%2==0)
				  {
				     runtime++;
				  }
				 else if((runtime>=5)&&time%2==0)
				  {
					 runtime=0;	
  				  }
				 break;
			 case 3:
				 // The jump advances every third tick and stops at frame 9; with pass 0 each step
				 // that lands above 4 lowers the pole 20 pixels and shifts it 2, so from
				 // setagain's 52 it ends at y 152 and x 10 after five steps.
				 if((runtime<9)&&time%3==0)
				  {
				     runtime++;
				     if(pass==0&&runtime>4){
				     highjumpy=highjumpy+20;
				     highjumpx=highjumpx+2;
				     }
				  }
				 break;
			 }
			 
			 break;
		 }
		
	}
	
}
