/*
 * Loads and draws an athlete figure, its ball or thrown object, and the scenery for five levels,
 * and keeps the position and animation state behind those drawings. The constructor decodes every
 * bitmap once through intset; setLevel and then setagain choose the level and place the figure.
 * After that the caller repeats logice, which steps the frame counter runtime on timed ticks, the
 * move overloads, which shift the figure, scenery or ball from drag input or a given step, and
 * paint. paint picks what to draw by level, then action, then runtime, so those three fields
 * together select one pose. getDangle turns a drag segment into an angle that level 1 maps to a
 * ball sprite frame.
 */
package com.bradatia.game480_320;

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
	 * Mode values for getDangle's last argument, choosing asin, acos or atan; any other value
	 * makes getDangle return 0.
	 */
	public static final int ACOS = 1;
	public static final int ASIN = 0;
	public static final int ATAN = 2;
	
	/**
	 * Used only by intset to reach the app resources.
	 */
	Context context;
	/**
	 * Bitmaps are decoded here, but level stays 0, so paint, move and logice do nothing visible
	 * until setLevel is called, and positions stay 0 until setagain runs.
	 */
	public GameMan(Context context){
		this.context=context;
		intset();
	}
	
	/**
	 * Foul overlay drawn at the screen centre: level 1 action 6, level 2 action 4, level 3 action
	 * 4 at runtime 3, level 4 action 4, and level 5 action 4 while pass is 0.
	 */
	Bitmap dfoul;
	Bitmap[] manhand;
	/**
	 * paint reaches these frames by adding fixed offsets to runtime, so each level's group must
	 * stay contiguous in intset: runtime+1 gives 1..4 for level 2, runtime+6 gives 6..9 for level
	 * 3, and runtime+11 gives 11..18 for level 4.
	 */
	Bitmap[] man1;
	Bitmap[] mandown;
	Bitmap[] ball;
	Bitmap bg1,bg2;
	Bitmap[] highjump;
	
	/**
	 * Level 1 ball as a sprite: move(MPoint,MPoint) sets its frame from the drag angle and its y
	 * from the drag, and setdelete rewinds it to frame 0.
	 */
	Sprite ballSprite;
	
	/**
	 * Phase of the current level; each level reads its own set of values in paint and logice, and
	 * for a value it does not list, paint draws nothing for that level.
	 */
	int action;
	/**
	 * Frame index within the current action, stepped by logice and read by paint; its range
	 * depends on level and action, for example 0..5 for level 1 running, 0..3 for levels 2 and 3,
	 * and 0..9 for the level 5 jump.
	 */
	int runtime;
	/**
	 * Tick counter that drives logice; it returns to 0 once it passes 40000, which keeps the
	 * modulo tests running without overflow.
	 */
	int time;
	/**
	 * Figure anchor (manx, many) and the ball position used by levels 2 to 4.
	 */
	int manx,many,ballx,bally;
	/**
	 * Horizontal step from the last drag; move(MPoint,MPoint) sets it, move() applies it, and
	 * getspeed returns it.
	 */
	int speed;
	/**
	 * Previous drag point. move(MPoint,MPoint) reads pt.x and pt.y, so the caller must set pt
	 * before the first drag; each call then replaces it with that drag's end point.
	 */
	public MPoint pt;
	double flt;
	
	/**
	 * Level 5 bar image (highjump[1]): highjumpx is an extra x offset added to highjumpbgx+184,
	 * and highjumpy is its absolute y. logice raises both while the bar falls.
	 */
	int highjumpy=0,highjumpx=0;
	/**
	 * Level 5 result flag. While it is 0, logice drops the bar during the jump and paint shows the
	 * foul overlay after landing. Within this class only setagain assigns it, always to 0.
	 */
	int pass;
	
	
	/**
	 * X origin of the level 5 bar and jump scenery. Every jump frame and bar part is placed
	 * relative to it, and move(int) scrolls it left.
	 */
	int highjumpbgx;
	/**
	 * Despite the names, bg1W and bg2W are the x and bg1H and bg2H the y of two background layers
	 * in levels 2 to 4. paint draws bg1 before the figure and bg2 after it, so the figure sits
	 * between them.
	 */
	int bg1W,bg1H=199,bg2W,bg2H=204;
	
	/**
	 * Decodes every image into the arrays and fields that paint reads. paint uses fixed indices,
	 * so the array sizes and slot order here are part of its contract. The ball sprite is built
	 * last because it needs ball[2].
	 */
	public void intset(){
		dfoul = BitmapFactory.decodeResource(context.getResources(), R.drawable.dg4);
		
		//手臂
		manhand=new Bitmap[4];
		manhand[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man110);
		manhand[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man17);
		manhand[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man18);
		manhand[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man19);
		//人（整体图片）
		man1=new Bitmap[32];
		//第一关、第二关
		man1[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man16);
		man1[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man20);
		man1[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man21);
		man1[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man22);
		man1[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man23);
		man1[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man24);
		//第三关
		man1[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man30);
		man1[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man31);
		man1[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man32);
		man1[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man33);
		man1[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man34);
		//第四关
		man1[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man40);
		man1[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man41);
		man1[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man42);
		man1[14] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man43);
		man1[15] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man44);
		man1[16] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man45);
		man1[17] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man46);
		man1[18] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man47);
		//第一关、第五关
		man1[19] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man111);
		man1[20] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man112);
		man1[21] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj0);
		man1[22] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj1);
		man1[23] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj2);
		man1[24] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj3);
		man1[25] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj4);
		man1[26] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj5);
		man1[27] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj6);
		man1[28] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj7);
		man1[29] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj8);
		man1[30] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj9);
		man1[31] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj10);
		//下半身
		mandown=new Bitmap[6];
		mandown[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man10);
		mandown[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man11);
		mandown[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man12);
		mandown[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man13);
		mandown[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man14);
		mandown[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man15);
		//球
		ball=new Bitmap[17];
		//第一关
		ball[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball10);
		ball[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball11);
		ball[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball12);
		ball[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball13);
		ball[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball14);
		ball[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball15);
		//第二关（骰子）
		ball[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball20);
		ball[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball21);
		//第三关（标枪）
		ball[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball30);
		ball[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball31);
		ball[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball32);
		//第五关
		ball[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball40);
		ball[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball41);
		ball[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball42);
		ball[14] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball43);
		ball[15] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball44);
		ball[16] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball45);
		//背景
		bg1=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg5);
		bg2=BitmapFactory.decodeResource(context.getResources(), R.drawable.bg6);
		//第五关
		highjump=new Bitmap[5];
		highjump[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump);
		highjump[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump_pole);
		highjump[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump2);
		highjump[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump3);
		highjump[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj_shadow02);
		
		//将球做为精灵来用
		ballSprite=new Sprite(ball[2],36);
	}
	/**
	 * Current level, 1 to 5, set by setLevel. Every switch in this class ignores other values, so
	 * the default 0 leaves the figure undrawn and unmoved.
	 */
	int level;
	/**
	 * Restarts the current level: clears the action, frame counter and speed, then places the
	 * figure and scenery for that level. It branches on level, so it must run after setLevel.
	 */
	public void setagain(){
		action=0;
		flt=0;
		runtime=0;
		speed=0;
		
		switch(level){
		   case 1:   //第一关
			   manx=Cont.w/2;
			   many=266;
			   break;
		   
		   case 2:  //第二关~第四关用的就是同一个小人坐标
		   case 3:
		   case 4:
			   // Levels 2 to 4 restore the background x values because move() scrolls them along
			   // with manx; without this a restart would keep the previous scroll. With Cont.w
			   // 480, for example, bg1W becomes 184 and manx becomes 210 plus half of man1[1]'s
			   // width.
			   bg1W=Cont.w/2-56;
			   bg1H=199;
			   bg2W=Cont.w/2-56;
			   bg2H=204;
			   manx=Cont.w/2-30+man1[1].getWidth()/2;
			   many=208;
			   break;
			   
		   case 5:
			   manx=Cont.w/3;
			   many=266;
			   highjumpy=134;
			   highjumpx=0;
			   // The jump scenery starts 1720 px to the right of the figure and is brought on
			   // screen as move(int) lowers highjumpbgx; with Cont.w 480, manx is 160 and
			   // highjumpbgx is 1880. The bar returns to y 134 with no x offset.
			   highjumpbgx=manx+1720;  
			   pass=0;
			   break;
		}
		System.out.println("manx="+manx+"(creatImage)");
	
		ballx=0;bally=0;			
	}
	/**
	 * Only records the level; nothing is positioned until setagain runs.
	 */
	public void setLevel(int gamelevel){
		level=gamelevel;
		switch(level){
			 case 1:
				 
		}
		
	}
	
	/**
	 * Prepares another throw without moving the figure. Unlike setagain, it leaves manx, many and
	 * the backgrounds where they are, and it rewinds the ball sprite to frame 0.
	 */
	public void setdelete(){
		//第一关
		ballSprite.setFrame(0);
		ballx=0;bally=0;			
		action=0;
		flt=0;
		runtime=0;
		speed=0;
            
	}

	final int level5speedrun=22;
	
    /**
     * Draws one frame for the current level through nested switches on action and runtime. Later
     * draws cover earlier ones, so each pose is built back to front. space is a vertical offset
     * added to the y of the layers that use it, so the figure and backgrounds move down together
     * during throws and landings.
     */
    public void paint(Canvas canvas,Paint paint,int space){	
    	switch(level){
			 case 1:
				 
				 //第一关投篮
				 switch(action){
				 // Standing pose, drawn as back arm, legs, body, ball and front arm in that order,
				 // so the ball sits between the body and the front arm. Action 6 is the same pose
				 // with the foul overlay on top.
				 case 0:
				 case 6:
					 Unt.drawBitmap(canvas, paint, manhand[2],manx+21-10,many+34-man1[0].getHeight()-2,20);
					 Unt.drawBitmap(canvas, paint, mandown[2],manx,many-2,17);
					 Unt.drawBitmap(canvas, paint, man1[0],manx-10,many-2,36);
					 Unt.drawBitmap(canvas, paint, ball[2],manx-10+13,many+7-man1[0].getHeight()-2,17);
					 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-10,many+5-man1[0].getHeight()-2,20);
					 
					 if(action==6){
						 Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
					 }
					 break;
				 case 1:
					 // Running cycle: runtime 0..5 picks the legs image and a bob. The y shift
					 // runs -2, +2, -2, -2, -5, 0 and the body x shift -10, -9, -9, -9, -8, -6
					 // from manx. Both arms and the ball move by the same amounts, so the upper
					 // body stays together.
					 switch(runtime){
						 case 0:
							 Unt.drawBitmap(canvas, paint, manhand[2],manx+21-10,many+34-man1[0].getHeight()-2,20);
							 Unt.drawBitmap(canvas, paint, mandown[2],manx,many-2,17);
							 Unt.drawBitmap(canvas, paint, man1[0],manx-10,many-2,36);
							 Unt.drawBitmap(canvas, paint, ball[2],manx-10+13,many+7-man1[0].getHeight()-2,17);
							 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-10,many+5-man1[0].getHeight()-2,20);
							 break;
						 case 1:
							 Unt.drawBitmap(canvas, paint, manhand[1],manx-1-9,many+29-man1[0].getHeight()+2,20);
							 Unt.drawBitmap(canvas, paint, mandown[3],manx,many+2,17);
							 Unt.drawBitmap(canvas, paint, man1[0],manx-9,many+2,36);
							 Unt.drawBitmap(canvas, paint, ball[2],manx-9+13,many+7-man1[0].getHeight()+2,17);
							 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-9,many+5-man1[0].getHeight()+2,20);
							 break;
						 case 2:
							 Unt.drawBitmap(canvas, paint, manhand[2],manx+21-9,many+34-man1[0].getHeight()-2,20);
							 Unt.drawBitmap(canvas, paint, mandown[4],manx,many-2,17);
							 Unt.drawBitmap(canvas, paint, man1[0],manx-9,many-2,36);
							 Unt.drawBitmap(canvas, paint, ball[2],manx-9+13,many+7-man1[0].getHeight()-2,17);
							 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-9,many+5-man1[0].getHeight()-2,20);
							 break;
						 case 3:
							 Unt.drawBitmap(canvas, paint, manhand[2],manx+21-9,many+34-man1[0].getHeight()-2,20);
							 Unt.drawBitmap(canvas, paint, mandown[5],manx,many-2,17);
							 Unt.drawBitmap(canvas, paint, man1[0],manx-9,many-2,36);
							 Unt.drawBitmap(canvas, paint, ball[2],manx-9+13,many+7-man1[0].getHeight()-2,17);
							 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-9,many+5-man1[0].getHeight()-2,20);
							 break;
						 case 4:
							 Unt.drawBitmap(canvas, paint, manhand[3],manx+21-8,many+29-man1[0].getHeight()-5,20);
							 Unt.drawBitmap(canvas, paint, mandown[0],manx,many-5,17);
							 Unt.drawBitmap(canvas, paint, man1[0],manx-8,many-5,36);
							 Unt.drawBitmap(canvas, paint, ball[2],manx-8+13,many+7-man1[0].getHeight()-5,17);
							 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-8,many+5-man1[0].getHeight()-5,20);
							 break;
						 case 5:
							 Unt.drawBitmap(canvas, paint, manhand[2],manx+21-6,many+34-man1[0].getHeight(),20);
							 Unt.drawBitmap(canvas, paint, mandown[1],manx,many,17);
							 Unt.drawBitmap(canvas, paint, man1[0],manx-6,many,36);
							 Unt.drawBitmap(canvas, paint, ball[2],manx-6+13,many+7-man1[0].getHeight(),17);
							 Unt.drawBitmap(canvas, paint, manhand[0],manx+10-6,many+5-man1[0].getHeight(),20);
							 break;
					 
					 }
					 	break;
				 case 3:
					    // Release pose: one whole-figure frame with ball[0] placed over it at the
					    // same height used for the held ball.
					    Unt.drawBitmap(canvas, paint, man1[19],manx,many,3);
						Unt.drawBitmap(canvas, paint, ball[0],manx,many+7-man1[0].getHeight(),17);
				     break;
				 case 4:
					    // Only the figure takes the space offset; the ball is drawn by the sprite
					    // at the position move(MPoint,MPoint) gave it.
					    Unt.drawBitmap(canvas, paint, man1[20],manx,many+space,3);
						ballSprite.paint(canvas, paint, 3);
				 	 break;
				 case 5:
					    ballSprite.paint(canvas, paint, 3);
					    // The x expression centres ball[5] on the sprite, assuming the sprite sits
					    // at Cont.w/2 as move sets it. The y places ball[5] at the sprite's
					    // vertical middle.
					    Unt.drawBitmap(canvas, paint, ball[5],Cont.w/2+ballSprite.getBitmapWidth()/2-ball[5].getWidth()/2,ballSprite.getPositionY()+ballSprite.getBitmapHeight()/2,20);
				 	 break;
				 }
				 break;
				 
				 
				 
			case 2:  //第二关，投骰子
				 switch(action){
				 case 0:   //默认站立
					 
					 Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
					 
					 Unt.drawBitmap(canvas, paint,man1[1],manx, many, 17);
					 
					 Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
					 
					 break;
				 case 1:   //走路
				 case 10:
					 Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
					 
					 // man1[runtime+1] depends on logice keeping runtime in 0..3 for level 2,
					 // which picks frames man1[1..4]. Action 10 shares these frames, but logice
					 // does not step runtime for it, so the frame stays where it was.
					 Unt.drawBitmap(canvas, paint,man1[runtime+1],manx, many, 17);
					 
					 Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
					 break;
				 case 2:   //投骰子（逐点渲染的时候用space高度差）
					 Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H+space,20);
					 Unt.drawBitmap(canvas, paint,man1[5],manx, many+space, 17);
					 
					 //骰子
					 Unt.drawBitmap(canvas, paint,ball[6],ballx,bally,3);
					 Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H+space,20);
					 break;
					 
				 case 3:  //落地
					 Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H+space,20);
					 //骰子
					 Unt.drawBitmap(canvas, paint,ball[6],ballx,bally+space,3);
					 // On landing, ball[7] is drawn half a dice height below the dice, and both
					 // take the space offset.
					 Unt.drawBitmap(canvas, paint,ball[7],ballx,bally+ball[6].getHeight()/2+space,3);
					 
					 
					 Unt.drawBitmap(canvas, paint,man1[5],manx, many+space, 17);
					 Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H+space,20);
					 break;
					 
				 case 4:  //犯规
					 Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H+space,20);
					 
					 // The foul pose reuses whatever walk frame runtime last held.
					 Unt.drawBitmap(canvas, paint,man1[runtime+1],manx, many+space, 17);
					 Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H+space,20);
					 Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
					 break;
				 }
				break;
				
				
			case 3:   //第三关投标枪
				switch(action){
				case 0:  //站立
					Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
					
					// The javelin is three ball[9] segments and the ball[8] end stacked straight
					// down from many+46, each one ball[9] height below the previous piece.
					Unt.drawBitmap(canvas, paint,man1[6],manx,many,17);
					Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2, many+46, 17);
					Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2, many+46+ball[9].getHeight(), 17);
					Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2, many+46+ball[9].getHeight()*2, 17);
					Unt.drawBitmap(canvas, paint,ball[8], manx+man1[6].getWidth()/2, many+46+ball[9].getHeight()*3, 17);
					Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
					break;
				case 1: //向前跑
				case 10:
					// Run-up frames man1[6..9] by runtime 0..3. Frame 0 draws the javelin
					// diagonally, with each segment one width right and one height down; frame 1
					// draws none; frame 2 lays it horizontally, extending left from the figure;
					// frame 3 draws only the end at the figure anchor.
					switch(runtime){
					  case 0:
						  Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
							
						  Unt.drawBitmap(canvas, paint,man1[runtime+6],manx, many,17);
						  Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2, many+46, 17);
						  Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2+ball[9].getWidth(), many+46+ball[9].getHeight(), 17);
						  Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2+ball[9].getWidth()*2, many+46+ball[9].getHeight()*2, 17);
						  Unt.drawBitmap(canvas, paint,ball[8], manx+man1[6].getWidth()/2+ball[9].getWidth()*2+ball[8].getWidth()/2, many+46+ball[9].getHeight()*3, 17);
						  Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						  break;
					  case 1:
						  Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
							
						  Unt.drawBitmap(canvas, paint,man1[runtime+6],manx, many,17);
						  Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						  break;
					  case 2:
						  Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						  Unt.drawBitmap(canvas, paint,man1[runtime+6],manx, many,17);
					 
						  Unt.drawBitmap(canvas, paint,ball[9], manx-man1[6].getWidth()/2, many+20, 17);
						  Unt.drawBitmap(canvas, paint,ball[9], manx-man1[6].getWidth()/2-ball[9].getWidth(), many+20, 17);
						  Unt.drawBitmap(canvas, paint,ball[9], manx-man1[6].getWidth()/2-ball[9].getWidth()*2, many+20, 17);
						  Unt.drawBitmap(canvas, paint,ball[8], manx-man1[6].getWidth()/2-ball[9].getWidth()*2-ball[8].getWidth()/2, many+20, 17);
						  Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						  break;
					  case 3:
						  Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						  Unt.drawBitmap(canvas, paint,man1[runtime+6],manx, many,17);
						  Unt.drawBitmap(canvas, paint,ball[8], manx, many,17);
						  Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						  break;
					
					}
					break;
				case 2: //投标枪
					Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H+space,20);
					Unt.drawBitmap(canvas, paint,man1[10],manx, many+space,17);
					// In flight the segments are laid out to the left of ballx, so ball[8] is the
					// leading end at ballx, bally.
					Unt.drawBitmap(canvas, paint,ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth()*2, bally, 3);
					Unt.drawBitmap(canvas, paint,ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth(), bally, 3);
					Unt.drawBitmap(canvas, paint,ball[9], ballx-ball[8].getWidth()/2, bally, 3);
					Unt.drawBitmap(canvas, paint,ball[8], ballx, bally, 3);
					Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H+space,20);
					
					break;
					
				case 3:
					Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
					Unt.drawBitmap(canvas, paint,man1[10],manx, many,17);
					// Landed javelin: the segments step down by 3, 2 and 1 ball[9] widths toward
					// ball[8], so it slants into the ground. ball[10] is drawn half a ball[6]
					// height below the end.
					Unt.drawBitmap(canvas, paint,ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth()*2, bally+ball[9].getWidth()*3, 3);
					Unt.drawBitmap(canvas, paint,ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth(), bally+ball[9].getWidth()*2, 3);
					Unt.drawBitmap(canvas, paint,ball[9], ballx-ball[8].getWidth()/2, bally+ball[9].getWidth(), 3);
					Unt.drawBitmap(canvas, paint,ball[8], ballx, bally, 3);
					Unt.drawBitmap(canvas, paint,ball[10], ballx, bally+ball[6].getHeight()/2, 3);
					Unt.drawBitmap(canvas, paint,man1[10],manx, many,17);
					Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
					break;
				case 4: //犯规
					// The foul repeats the run-up frames for each runtime, and only runtime 3 adds
					// the foul overlay.
					switch(runtime){
					case 0:
						Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						
						Unt.drawBitmap(canvas, paint,man1[runtime+6],manx, many,17);
						Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2, many+46, 17);
						Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2+ball[9].getWidth(), many+46+ball[9].getHeight(), 17);
						Unt.drawBitmap(canvas, paint,ball[9], manx+man1[6].getWidth()/2+ball[9].getWidth()*2, many+46+ball[9].getHeight()*2, 17);
						Unt.drawBitmap(canvas, paint,ball[8], manx+man1[6].getWidth()/2+ball[9].getWidth()*2+ball[8].getWidth()/2, many+46+ball[9].getHeight()*3, 17);
						Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						break;
					case 1:
						Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						
						Unt.drawBitmap(canvas, paint,man1[runtime+6],manx, many,17);
						Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						break;
					case 2:
						Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						Unt.drawBitmap(canvas, paint,man1[runtime+6],manx, many,17);
					 
						Unt.drawBitmap(canvas, paint,ball[9], manx-man1[6].getWidth()/2, many+20, 17);
						Unt.drawBitmap(canvas, paint,ball[9], manx-man1[6].getWidth()/2-ball[9].getWidth(), many+20, 17);
						Unt.drawBitmap(canvas, paint,ball[9], manx-man1[6].getWidth()/2-ball[9].getWidth()*2, many+20, 17);
						Unt.drawBitmap(canvas, paint,ball[8], manx-man1[6].getWidth()/2-ball[9].getWidth()*2-ball[8].getWidth()/2, many+20, 17);
						Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						break;
					case 3:
						Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						Unt.drawBitmap(canvas, paint,man1[runtime+6],manx, many,17);
						Unt.drawBitmap(canvas, paint,ball[8], manx, many,17);
						Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
						break;
					}
					break;
					}
				break;
				
				
			case 4:   //第四关
				switch(action){
				case 0:
					Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
					Unt.drawBitmap(canvas, paint,man1[11],manx, many,17);
					
					Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
					break;
				case 1:
				case 10:
					// Run-up frames man1[11..16] for runtime 0..5. logice loops runtime back to 2
					// after 5, so frames 0 and 1 appear only on the first pass.
					switch(runtime){
					case 0:
						Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						Unt.drawBitmap(canvas, paint,man1[runtime+11],manx, many,17);
						Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						break;
					case 1:
						Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						// This frame uses another anchor value and is shifted left by half of
						// man1[11]'s width plus 18, so it lines up with its neighbours.
						Unt.drawBitmap(canvas, paint,man1[runtime+11],manx-man1[11].getWidth()/2-18,many,20);
						Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						break;
					case 2:
					case 3:
					case 4:
					case 5:
						Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
						Unt.drawBitmap(canvas, paint,man1[runtime+11],manx, many,17);
						Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
						break;
					}
					break;
				case 2:
					Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H+space,20);
					Unt.drawBitmap(canvas, paint,ball[8], ballx, bally, 3);
					// Throw frames continue from the run-up index; logice raises runtime up to 7,
					// reaching man1[18]. The ball is drawn before the figure, so the figure covers
					// it.
					Unt.drawBitmap(canvas, paint,man1[runtime+11],manx, many+space,17);
					Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H+space,20);
					break;
				case 3:
					Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
					Unt.drawBitmap(canvas, paint,ball[8], ballx, bally,3);
					Unt.drawBitmap(canvas, paint,ball[10], ballx, bally+ball[6].getHeight()/2,3);
					Unt.drawBitmap(canvas, paint,man1[18],manx, many,17);
					Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
					break;
				case 4:
					Unt.drawBitmap(canvas, paint, bg1,bg1W,bg1H,20);
					
					Unt.drawBitmap(canvas, paint,man1[11],manx, many,17);
					Unt.drawBitmap(canvas, paint, bg2,bg2W,bg2H,20);
					Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
					break;
				}
				break;
				
				
			case 5:   //第五关跳高
				switch(action){
				case 0:
					// Level 5 standing pose: ball[11] is drawn first, so it stays behind the legs
					// and body.
					Unt.drawBitmap(canvas, paint, ball[11],manx-10+man1[21].getWidth()/2,many-2,36);
					Unt.drawBitmap(canvas, paint, mandown[2],manx,many-2,17);
					Unt.drawBitmap(canvas, paint, man1[21],manx-10,many-2,36);
					
					break;
				case 1:
					// Same bob and x shifts per runtime as the level 1 run cycle, with the level 5
					// body and ball[11].
					switch(runtime){
					  case 0:
						  Unt.drawBitmap(canvas, paint, ball[11],manx-10+man1[21].getWidth()/2,many-2,36);
						  Unt.drawBitmap(canvas, paint, mandown[2],manx,many-2,17);
						  Unt.drawBitmap(canvas, paint, man1[21],manx-10,many-2,36);
						  break;
					  case 1:
						  Unt.drawBitmap(canvas, paint, ball[11],manx-9+man1[21].getWidth()/2,many+2,36);
						  Unt.drawBitmap(canvas, paint, mandown[3],manx,many+2,17);
						  Unt.drawBitmap(canvas, paint, man1[21],manx-9,many+2,36);
						  break;
					  case 2:
						  Unt.drawBitmap(canvas, paint, ball[11],manx-9+man1[21].getWidth()/2,many-2,36);
						  Unt.drawBitmap(canvas, paint, mandown[4],manx,many-2,17);
						  Unt.drawBitmap(canvas, paint, man1[21],manx-9,many-2,36);
						  break;
					  case 3:
						  Unt.drawBitmap(canvas, paint, ball[11],manx-9+man1[21].getWidth()/2,many-2,36);
						  Unt.drawBitmap(canvas, paint, mandown[5],manx,many-2,17);
						  Unt.drawBitmap(canvas, paint, man1[21],manx-9,many-2,36);
						  break;
					  case 4:
						  Unt.drawBitmap(canvas, paint, ball[11],manx-8+man1[21].getWidth()/2,many-5,36);
						  Unt.drawBitmap(canvas, paint, mandown[0],manx,many-5,17);
						  Unt.drawBitmap(canvas, paint, man1[21],manx-8,many-5,36);
						  break;
					  case 5:
						  Unt.drawBitmap(canvas, paint, ball[11],manx-6+man1[21].getWidth()/2,many,36);
						  Unt.drawBitmap(canvas, paint, mandown[1],manx,many,17);
						  Unt.drawBitmap(canvas, paint, man1[21],manx-6,many,36);
						  break;
					}
					break;
				case 2: //助跑
					switch(runtime){
					 case 0:
						 	// Run-up uses ball[12] and man1[22], drawn 5 px above the body's y,
						 	// with the same per-frame bob.
						 	Unt.drawBitmap(canvas, paint, ball[12],manx-10,many-5-2,36);
						 	Unt.drawBitmap(canvas, paint, mandown[2],manx,many-2,17);
							Unt.drawBitmap(canvas, paint, man1[22],manx-10,many-2,36);
							break;
					 case 1:
						 Unt.drawBitmap(canvas, paint, ball[12],manx-9,many-5+2,36);
						 Unt.drawBitmap(canvas, paint, mandown[3],manx,many+2,17);
						 Unt.drawBitmap(canvas, paint, man1[22],manx-9,many+2,36);
						 break;
					 case 2:
						 Unt.drawBitmap(canvas, paint, ball[12],manx-9,many-5-2,36);
						 Unt.drawBitmap(canvas, paint, mandown[4],manx,many-2,17);
						 Unt.drawBitmap(canvas, paint, man1[22],manx-9,many-2,36);
						 break;
					 case 3:
						 Unt.drawBitmap(canvas, paint, ball[12],manx-9,many-5-2,36);
						 Unt.drawBitmap(canvas, paint, mandown[5],manx,many-2,17);
						 Unt.drawBitmap(canvas, paint, man1[22],manx-9,many-2,36);
						 break;
					 case 4:
						 Unt.drawBitmap(canvas, paint, ball[12],manx-8,many-5-5,36);
						 Unt.drawBitmap(canvas, paint, mandown[0],manx,many-5,17);
						 Unt.drawBitmap(canvas, paint, man1[22],manx-8,many-5,36);
						 break;
					 case 5:
						 Unt.drawBitmap(canvas, paint, ball[12],manx-6,many-5,36);
						 Unt.drawBitmap(canvas, paint, mandown[1],manx,many,17);
						 Unt.drawBitmap(canvas, paint, man1[22],manx-6,many,36);
						 break;
					}
					 // After the figure, the bar scenery is drawn at fixed offsets from
					 // highjumpbgx, so it slides in as move(int) lowers highjumpbgx.
					 Unt.drawBitmap(canvas, paint, highjump[0],highjumpbgx+194,166,20);
					 Unt.drawBitmap(canvas, paint, highjump[1],highjumpbgx+184+highjumpx, highjumpy,20);
					 Unt.drawBitmap(canvas, paint, highjump[2],highjumpbgx+219,30,20);
					 Unt.drawBitmap(canvas, paint, highjump[3],highjumpbgx+180,30,20);
					break;
					 
				case 3: //起跳
					Unt.drawBitmap(canvas, paint, highjump[0],highjumpbgx+194,166,20);
			        //横杆先于人物绘制
					 if(runtime<4){
						 // The bar, posts and mat top are drawn here only while runtime is below
						 // 4. The runtime>=4 test below is the exact complement, so they are drawn
						 // exactly once per frame.
						 Unt.drawBitmap(canvas, paint, highjump[1],highjumpbgx+184+highjumpx, highjumpy,20);
						 Unt.drawBitmap(canvas, paint, highjump[2],highjumpbgx+219,30,20);
						 Unt.drawBitmap(canvas, paint, highjump[3],highjumpbgx+180,30,20);
					 }
					 // Jump frames 0..9 are placed from highjumpbgx, not manx. Frames 7 and 9 are
					 // the same landing image with its shadow, and frame 8 sits between them.
					 switch(runtime){
					 case 0:
						 Unt.drawBitmap(canvas, paint, ball[13], highjumpbgx+15+man1[0].getWidth()/2, 137,20);
						 Unt.drawBitmap(canvas, paint, man1[23], highjumpbgx+15, 121,17);
					     break;
					 case 1:
						 Unt.drawBitmap(canvas, paint, ball[14], highjumpbgx+114,98,20);
						 Unt.drawBitmap(canvas, paint, man1[24], highjumpbgx+114,98,20);
						 break;
					 case 2:
						 Unt.drawBitmap(canvas, paint, ball[15], highjumpbgx+149,63,20);
						 Unt.drawBitmap(canvas, paint, man1[25], highjumpbgx+146,7,20);
						 break;
					 case 3:
						 Unt.drawBitmap(canvas, paint, ball[16], highjumpbgx+172,64,20);
						 Unt.drawBitmap(canvas, paint, man1[26],highjumpbgx+204,30,20);
						 break;
					 case 4:
                         Unt.drawBitmap(canvas, paint, man1[27],highjumpbgx+235,40,20);
						 break;
					 case 5:
						 Unt.drawBitmap(canvas, paint, man1[28],highjumpbgx+239,60,20);
						break;
					 			
					 case 6:
						 Unt.drawBitmap(canvas, paint, man1[30], highjumpbgx+252,115,20);
						 break;
					 case 7:
						 Unt.drawBitmap(canvas, paint, highjump[4],highjumpbgx+250,182,20);
						 Unt.drawBitmap(canvas, paint, man1[31], highjumpbgx+236,163,20);
						 break;
					 case 8:
						 Unt.drawBitmap(canvas, paint, man1[29], highjumpbgx+238,120,20);
						 break;
					 case 9:
						 Unt.drawBitmap(canvas, paint, highjump[4],highjumpbgx+250,182,20);
						 Unt.drawBitmap(canvas, paint, man1[31], highjumpbgx+236,163,20);
						 break;
					 }
					 
					 //横杆后于人物绘制
					 if(runtime>=4){
						 Unt.drawBitmap(canvas, paint, highjump[1],highjumpbgx+184+highjumpx, highjumpy,20);
						 Unt.drawBitmap(canvas, paint, highjump[2],highjumpbgx+219,30,20);
						 Unt.drawBitmap(canvas, paint, highjump[3],highjumpbgx+180,30,20);
					 }
					break;
					
				case 4:  //落地，未过杆时显示犯规
					// Landing shows the bar at its current highjumpx and highjumpy, so a bar that
					// fell during the jump stays fallen.
					Unt.drawBitmap(canvas, paint, highjump[0],highjumpbgx+194,166,20);
					Unt.drawBitmap(canvas, paint, highjump[4],highjumpbgx+250,182,20);
					Unt.drawBitmap(canvas, paint, man1[31], highjumpbgx+236,163,20);
					Unt.drawBitmap(canvas, paint, highjump[1],highjumpbgx+184+highjumpx, highjumpy,20);
					Unt.drawBitmap(canvas, paint, highjump[2],highjumpbgx+219,30,20);
					Unt.drawBitmap(canvas, paint, highjump[3],highjumpbgx+180,30,20);
					
					// Only a pass value of 0 counts as a failed jump here.
					if(pass==0){
					   Unt.drawBitmap(canvas, paint, dfoul,Cont.w/2,Cont.h/2,17);
					}
					break;
				}
				
				break;
    	}
    }
    
    
    /**
     * Applies the last drag speed. Level 1 moves only the figure; levels 2 to 4 move the figure
     * and both backgrounds by the same amount, so they stay aligned. With speed 10, for example,
     * manx, bg1W and bg2W each drop by 10.
     */
    public void move(){
        switch(level){
           case 1: manx-=speed;break;
           case 2: bg1W-=speed;manx-=speed;bg2W-=speed;break;
           case 3: bg1W-=speed;manx-=speed;bg2W-=speed;break;
           case 4: bg1W-=speed;manx-=speed;bg2W-=speed;break;
        }
    }
    
    /**
     * The parameter hides the speed field, so the stored speed and getspeed are untouched. Level 1
     * moves the figure and level 5 scrolls the jump scenery; levels 2 to 4 ignore this call.
     */
    public void move(int speed){  //按给定速度移动
        switch(level){
           case 1: manx-=speed;break; 
           case 5: highjumpbgx-=speed;break;
        }
    }
    
    public int getspeed(){
    	return speed;
    }
    
    /**
     * Turns one drag segment, from pt to endpt, into movement. speed is the x difference truncated
     * to int: pt.x 100 and endpt.x 112.7 give 12, so manx drops by 12. pt then becomes endpt, so
     * the next call measures from here.
     */
    public void move(MPoint startpt,MPoint endpt){
    	int danglemove;
    	switch(level){
    	  case 1:
    		  speed=(int)(endpt.x -pt.x);
	    	  move();
	    	  danglemove=getDangle(pt.x,pt.y,endpt.x,endpt.y,ATAN);
	    	  // The drag angle picks the sprite frame by integer division. Dragging straight up
	    	  // (dx 0, dy<0) gives 0 and frame 45, dragging right along the axis gives -90 and
	    	  // frame 36, and two equal points give 270 and frame 72.
	    	  ballSprite.setFrame((450+danglemove)/10);
	    	  ballSprite.setPosition(Cont.w/2,(int)endpt.y);
	    	  pt=endpt;       //更新起始坐标
	    	  break;
    	  case 2:
    	  case 3:
    	  case 4:    
    		  speed=(int)(endpt.x -pt.x);
	    	  move();
              
              // For levels 2 to 4 the ball's y simply follows the drag's y.
              bally=(int)endpt.y;
	    	  pt=endpt;       //更新起始坐标
    		  break;
    	}
    }
    
    /**
     *取得两点连线的角度，模式分别有 0：asin，1：acos，2：atan
     */
    public static int getDangle(float x,float y,float x1,float y1,int mode){
    	// dist below equals sqrt(dx²+dy²) up to rounding. In ASIN and ACOS modes two equal points
    	// give 0/0, which is NaN, and the int cast turns NaN into 0. Results are truncated toward
    	// zero.
    	int angle=0;
    	double dist;
    	double dx=x1-x,dy=y1-y;
    	dist=Math.sqrt((dx*dx+dy*dy)*1e6)/1000;
    	switch(mode){
            case ASIN:
            	angle=(int)(Math.asin(dx/dist)/MPoint.PI*180);
            	break;
            case ACOS:
            	angle=(int)(Math.acos(dy/dist)/MPoint.PI*180);
            	break;
            case ATAN:
            	// On an axis, atan(dx/dy) is not used; each axis gets the angle that the drags beside
            	// it give: dx>0 gives -90, dx<0 90, dy>0 180, dy<0 0, and two equal points 270.
            	if(dy==0||dx==0){
           		 
            		if(dy==0&&dx>0) angle=-90;
	           		else if(dy==0&&dx<0) angle=90;
	           		else if(dx==0&&dy>0) angle=180;
	           		else if(dx==0&&dy<0) angle=0;
	           		else angle=270;
                 }
            	else{
	           		// Off the axes, atan(dx/dy) is scaled by 180/MPoint.PI. When dy>0, 180 is
	           		// added, so segments below the start point get a range apart from those above
	           		// it.
	           		if(dy>0) angle=(int)((Math.atan(dx/dy))/MPoint.PI*180+180);
	           		else  angle=(int)((Math.atan(dx/dy))/MPoint.PI*180);
                 }
            	break;
    	}
    	return angle;
    }
    
    /**
     * Advances one tick: increments time, wraps it past 40000, then steps runtime on every 2nd or
     * 3rd tick depending on level and action. Animation speed therefore follows how often the
     * caller runs logice. Actions not listed leave runtime unchanged.
     */
    public void logice(){
    	time++;
    	if(time>40000) time=0;
    	switch(level){
    	   case 1:
    	        switch(action){
    	    	  case 1:
    	    		     // runtime counts 0..5 and wraps to 0, each value lasting two ticks, so a
    	    		     // full cycle takes 12 ticks.
    	    		     if(time%2==0&&runtime<5)
    	    		    	 runtime+=1;
    	    		     else if(time%2==0&&runtime>=5)
	    	    		     runtime=0;
    	    		     break;
    	    }
    	    break;
    	   case 5:
   	        switch(action){
   	    	  case 1:
   	    		     if(time%2==0&&runtime<5)
   	    		    	 runtime+=1;
   	    		     else if(time%2==0&&runtime>=5)
   	    		       runtime=0;
   	    		break;
   	    	  case 2:
		   	    		if(time%2==0&&runtime<5)
			    		  	 runtime+=1;
			    		  else if(time%2==0&&runtime>=5)
			    		     runtime=0;
		    		break;
			  case 3:
				    // The jump advances every third tick and stops at 9. While pass is 0, each
				    // step to runtime 5 through 9 drops the bar by 20 px and moves it 2 px right.
				    // Starting from setagain's 134 and 0 with runtime at most 4, the bar ends at y
				    // 234 and x 10.
				    if(runtime<9&&time%3==0){
				    	runtime+=1;
				    	if(pass==0&&runtime>4){
					    	highjumpy+=20;
					    	highjumpx+=2; 
					    } 
				    }
				    break;
   	      }
   	       break;
    	   case 2:
    	   case 3:
      	        switch(action){
      	    	  case 1:
      	    		     // Levels 2 and 3 cycle runtime 0..3 on even ticks. On ticks divisible by
      	    		     // 4, which are also even, the figure creeps right by 1 px regardless of
      	    		     // drag speed.
      	    		     if(time%2==0){
      	    		    	if(runtime<3)    runtime+=1;
      	    		    	else if(runtime>=3) runtime = 0;
      	    		    	if(time%4==0){
      	    		    		manx+=1;
      	    		    	}
      	    		     }
      	    		     break;
      	      }
    	    break;
    	   case 4:
     	        switch(action){
     	    	  case 1:
     	    		     if(time%2==0){
     	    		    	if(runtime<5)    runtime+=1;
     	    		    	else if(runtime>=5) runtime = 2;
     	    		    	if(time%4==0){
     	    		    		manx+=1;
      	    		    	}
     	    		     }
     	    		     break;
     	    	  case 2:
     	    		 // The throw frame climbs on even ticks and holds at 7, the last frame that
     	    		 // paint indexes as man1[18].
     	    		 if(time%2==0 ){
     	    			 if(runtime<7)    runtime+=1;
     	    		 }
     	    		 break;
     	      }
     	        break;
   	    }
    }
}
