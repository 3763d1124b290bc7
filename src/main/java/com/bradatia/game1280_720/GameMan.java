/*
 * Draws and animates one athlete figure across five event scenes, keeping every bitmap and all
 * per-scene position and frame state in one object. The constructor decodes all images once.
 * setLevel stores the scene number, and setagain then places the figure, the background layers and
 * the high-jump apparatus for that scene. Drag input goes through move(MPoint, MPoint), which
 * turns each finger step into a horizontal shift and, for level 1, a sprite frame chosen from the
 * drag angle. Each tick logice advances the frame index runtime for the current action, and paint
 * picks bitmaps by level, action and runtime. These methods only ever assign action the value 0;
 * its other values are read here but set elsewhere.
 */
package com.bradatia.game1280_720;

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

/**
 * 人物游戏类
 */
public class GameMan {
	/**
	 * Source of the resources that intset decodes; the constructor stores it before calling
	 * intset, so it must not be null.
	 */
	Context context;
	//getDangle 的角度计算方式
	public static final int ASIN = 0;
	public static final int ACOS = 1;
	public static final int ATAN = 2;
	/**
	 * Previous drag point. For levels 1 to 4, move(MPoint, MPoint) measures each step from pt.x
	 * and pt.y and then replaces pt with the end point, so every delta is relative to the last
	 * reported point rather than to the drag start.
	 */
	public MPoint pt;
	//游戏场景的成员变量 1.跳远 2.障碍赛跑 3.跳栏 4.接力赛跑 5.跳高
	int level;
	/**
	 * Anchor position of the figure. paint adds per-frame pixel offsets to it, move subtracts the
	 * drag delta from manx, and logice nudges manx right in some running modes.
	 */
	int manx;
	int many;
	//移动的速度
	int speed;
	/**
	 * Position of the extra pieces drawn in levels 2 to 4. bally follows the finger's y in
	 * move(MPoint, MPoint), and setagain and setdelete return both values to 0.
	 */
	int ballx;
	int bally;
	/**
	 * 1:1原地跑
	 * 2起跳
	 */
	int action;
	/**
	 * runtime is the frame index inside the current action. logice advances it on tick multiples,
	 * and paint uses it as a switch value or as an offset into man1, so its range must stay within
	 * the frames each level's branch draws.
	 */
	int runtime;
	/**
	 * Tick counter that logice raises by one per call and sets back to 0 once it passes 40000;
	 * modulo tests on it pace each animation.
	 */
	int time;
	double flt;
	/**
	 * Left reference of the high-jump apparatus. setagain starts it well to the right of the
	 * figure, and move(int) scrolls it left in level 5.
	 */
	int highjumpbgx;
	int hightjumpx;
	/**
	 * In level 5, 0 means the bar was not cleared: logice then drops the bar during the landing
	 * frames, and paint shows the foul image in the final pose.
	 */
	int pass;
	/*
	 * 障碍场景背景坐标
	 */
	int bg1H;
	/**
	 * bg1 is always drawn before the figure and bg2 after it, so in levels 2 to 4 the figure
	 * appears between the two layers.
	 */
	int bg1W;
	int bg2H;
	int bg2W;
	/*
	 * 	人物动作 
	 * -dfoul犯规
	 * -manhand人物的手
	 * -mandown人物的腿
	 * -man1人物的身体
	 */
	Bitmap dfoul;
	/**
	 * Index ranges per array are fixed by intset, and paint addresses them directly, so adding or
	 * reordering a bitmap shifts every hard-coded index that follows it.
	 */
	Bitmap[] manhand;
	Bitmap[] man1;
	Bitmap[] mandown;
	Bitmap[] ball;
	Bitmap bg1;
	Bitmap bg2;
	Bitmap[] highjump;
	//人物跳高栏杆高低不一
	int highjumpy=0;
	/**
	 * Offset of the falling bar. setagain puts it at x 0 and y 140, and logice adds 12 to x and 44
	 * to y per landing frame while pass is 0.
	 */
	int highjumpx=0;
	
	/**
	 * Sprite built from ball[2] in intset. In level 1, move(MPoint, MPoint) sets its frame from
	 * the drag angle and its position from the finger, and paint draws it in actions 4 and 5.
	 */
	Sprite ballSprite;
 
	/**
	 * level starts at 0 here, so paint, move and logice act on no scene until setLevel and
	 * setagain are called.
	 */
	public GameMan(Context context){
		this.context = context;
		intset();
	}
	
	/**初始所有图片数组 初始静态图片*/
	public void intset(){
		/*
		 * 犯规
		 */
		dfoul = BitmapFactory.decodeResource(context.getResources(), R.drawable.dg4);
		
		/**
		 *手的动作分解
		 */
		manhand = new Bitmap[4];
		// Slot 0 is drawn in front of the body and slots 1 to 3 behind it as alternating arm poses
		// in the level 1 run cycle.
		manhand[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man110);
		manhand[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man17);
		manhand[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man18);
		manhand[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man19);
		/**
		 * 人物
		 */
		man1 = new Bitmap[32];
		// Slots 0 to 5 serve long-jump and hurdle running, 6 to 10 the third scene, 11 to 20 relay
		// and level 1 end poses, and 21 to 31 the high-jump sequence.
		man1[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man16);//跑步1
		man1[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man20);//跑步2
		man1[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man21);
		man1[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man22);
		man1[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man23);
		man1[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man24);
		man1[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man30);//跑栏
		man1[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man31);
		man1[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man32);
		man1[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man33);
		man1[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man34);
		man1[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man40);//接力
		man1[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man41);
		man1[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man42);
		man1[14] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man43);
		man1[15] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man44);
		man1[16] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man45);
		man1[17] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man46);
		man1[18] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man47);
		man1[19] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man111);
		man1[20] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man112);
		man1[21] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj0);//跳高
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
		/*
		 * 动作的腿子元素
		 */
		mandown = new Bitmap[6];
		// paint's run cycles in levels 1 and 5 use these legs in the order 2, 3, 4, 5, 0, 1 as
		// runtime goes from 0 to 5.
		mandown[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man10);
		mandown[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man11);
		mandown[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man12);
		mandown[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man13);
		mandown[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man14);
		mandown[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man15);
		/*
		 * 手脚以外的动作
		 */
		ball = new Bitmap[17];
		// Slots 0 to 5 belong to level 1, 6 and 7 to level 2, 8 to 10 to levels 3 and 4, and 11 to
		// 16 to the high-jump body overlays.
		ball[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball10);
		ball[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball11);
		ball[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball12);
		ball[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball13);
		ball[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball14);
		ball[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball15);
		ball[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball20);
		ball[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball21);
		ball[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball30);
		ball[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball31);
		ball[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball32);
		ball[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball40);
		ball[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball41);
		ball[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball42);
		ball[14] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball43);
		ball[15] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball44);
		ball[16] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball45);
		//障碍场景的前后背景
		bg1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg5);
		// Front layer drawn after the figure in levels 2 to 4.
		bg2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg6);
		/*
		 * 跳高
		 */
		highjump = new Bitmap[5];
		// Slot 0 is the landing mat, 1 the bar, 2 and 3 the upright parts, and 4 the landing
		// shadow.
		highjump[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump);
		highjump[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump_pole);
		highjump[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump2);
		highjump[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump3);
		highjump[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj_shadow02);
		
		//设置精灵
		ballSprite = new Sprite(ball[2], 36);
	}
	
	/*按当前级别重置动画数据和坐标*/
	public void setagain(){
		// Reads level, so setLevel must run first, and reads man1[1], so intset must have run.
		// Unlike setdelete, it also repositions the figure and the scene objects.
		action = 0;
		flt = 0.0;
		runtime =0;
		speed=0;
		
		switch(level){
		case 1:
			// With Cont.w of 1280, the figure starts at x 640 and y 500.
			manx = Cont.w/2;
			many = 500;
			break;
		case 2:
		case 3:
		case 4:
			// With Cont.w of 1280, bg1W is 462 and bg2W is 467, and manx is 580 plus half the
			// width of man1[1].
			bg1W = Cont.w/2-178;
			bg1H = 317;
			bg2W = Cont.w/2-173;
			bg2H = 333;
			manx = Cont.w/2-60+man1[1].getWidth()/2;
			many = 347;
			break;
		case 5:
			//跳高
			manx = Cont.w/3;
			many = 500;
			highjumpy = 140;
			highjumpx = 0;
			// With Cont.w of 1280, manx is 426 and highjumpbgx is 3866, so the bar at
			// highjumpbgx+615 starts far off screen until move(int) scrolls it in.
			highjumpbgx = manx+3440;
			pass =0;
			break;
		}
		// Writes the computed start x to standard output on every reset.
		System.out.println("manx="+manx+"(creatImage)");
		ballx = 0;
		bally = 0;
	}
	/*设置模拟的级别*/
	public void setLevel(int gamelevel){
		// The switch has no cases, so this call only stores the level and changes no positions;
		// setagain applies it.
		this.level = gamelevel;
		switch(level){
		
		}		
	}

	/**重置动画数据*/
	public void setdelete(){
		//动画帧归零
		ballSprite.setFrame(0);
		//数据初始化
		ballx = 0;
		// Zeroes motion and frame state but keeps manx, many, background offsets, high-jump bar
		// values, pass and time, so the scene stays where it was.
		bally = 0;
		action = 0;
		flt = 0;
		runtime = 0;
		speed =0;
	}
	/**绘制	 1.跳远 2.障碍赛跑 3.跳栏 4.接力赛跑 5.跳高*/
	public void paint(Canvas canvas,Paint p,int movex){
		// Within each branch, later draw calls cover earlier ones, so the call order sets the
		// layering. movex is added only to y coordinates, shifting whole groups vertically.
		switch(level){
		case 1:
				// Action 6 reuses the idle pose of action 0 and adds the foul image at screen
				// centre.
				switch(action){
				case 0:
				case 6:
					// Layer order is rear hand, legs, body, ball[2] overlay, then front hand, so
					// the rear arm sits behind the torso.
					Unt.drawBitmap(canvas, p, manhand[2], manx+65-33, many+106-man1[0].getHeight()-2, 20);//人手动作
					Unt.drawBitmap(canvas, p, mandown[2], manx, many-2, 17);//腿
					Unt.drawBitmap(canvas, p, man1[0], manx-33, many-2, 36);//身体
					Unt.drawBitmap(canvas, p, ball[2], manx-33+43, many+20-man1[0].getHeight()-2, 17);
					Unt.drawBitmap(canvas, p, manhand[0], manx+31-33, many+16-man1[0].getHeight()-2, 20);
					if(action == 6){
						Unt.drawBitmap(canvas, p, dfoul, Cont.w / 2, Cont.h/2, 17);
					}
					break;
				case 1:
					// Each runtime frame pairs a leg bitmap with a body x offset and a y shift:
					// frame 0 shifts left 33 and up 2, frame 1 left 28 and down 2, and frame 5
					// left 19 with no vertical shift. These values make the body bob as logice
					// cycles runtime from 0 to 5.
					switch(runtime){
					case 0:
						Unt.drawBitmap(canvas, p, manhand[2], manx+65-33, many+106-man1[0].getHeight()-2, 20);//人手动作
						Unt.drawBitmap(canvas, p, mandown[2], manx, many-2, 17);//腿
						Unt.drawBitmap(canvas, p, man1[0], manx-33, many-2, 36);//身体
						Unt.drawBitmap(canvas, p, ball[2], manx-33+43, many+20-man1[0].getHeight()-2, 17);
						Unt.drawBitmap(canvas, p, manhand[0], manx+31-33, many+16-man1[0].getHeight()-2, 20);
						break;
					case 1:
						Unt.drawBitmap(canvas, p, manhand[1], manx-3-28, many+80-man1[0].getHeight()+2, 20);//人手动作
						Unt.drawBitmap(canvas, p, mandown[3], manx, many+2, 17);//腿
						Unt.drawBitmap(canvas, p, man1[0], manx-28, many+2, 36);//身体
						Unt.drawBitmap(canvas, p, ball[2], manx-28+43, many+20-man1[0].getHeight()+2, 17);
						Unt.drawBitmap(canvas, p, manhand[0], manx+31-28, many+16-man1[0].getHeight()+2, 20);
						break;
					case 2:
						Unt.drawBitmap(canvas, p, manhand[2], manx+65-31, many+106-man1[0].getHeight()-2, 20);//人手动作
						Unt.drawBitmap(canvas, p, mandown[4], manx, many-2, 17);//腿
						Unt.drawBitmap(canvas, p, man1[0], manx-31, many-2, 36);//身体
						Unt.drawBitmap(canvas, p, ball[2], manx-31+43, many+20-man1[0].getHeight()-2, 17);
						Unt.drawBitmap(canvas, p, manhand[0], manx+31-31, many+16-man1[0].getHeight()-2, 20);
						break;
					case 3:
						Unt.drawBitmap(canvas, p, manhand[2], manx+65-33, many+106-man1[0].getHeight()-2, 20);//人手动作
						Unt.drawBitmap(canvas, p, mandown[5], manx, many-2, 17);//腿
						Unt.drawBitmap(canvas, p, man1[0], manx-33, many-2, 36);//身体
						Unt.drawBitmap(canvas, p, ball[2], manx-33+43, many+20-man1[0].getHeight()-2, 17);
						Unt.drawBitmap(canvas, p, manhand[0], manx+31-33, many+16-man1[0].getHeight()-2, 20);
						break;
					case 4:
						Unt.drawBitmap(canvas, p, manhand[3], manx+65-26, many+87-man1[0].getHeight()-5, 20);//人手动作
						Unt.drawBitmap(canvas, p, mandown[0], manx, many-5, 17);//腿
						Unt.drawBitmap(canvas, p, man1[0], manx-26, many-5, 36);//身体
						Unt.drawBitmap(canvas, p, ball[2], manx-26+43, many+20-man1[0].getHeight()-5, 17);
						Unt.drawBitmap(canvas, p, manhand[0], manx+31-26, many+16-man1[0].getHeight()-5, 20);
						break;
					case 5:
						Unt.drawBitmap(canvas, p, manhand[2], manx+65-19, many+106-man1[0].getHeight(), 20);//人手动作
						Unt.drawBitmap(canvas, p, mandown[1], manx, many, 17);//腿
						Unt.drawBitmap(canvas, p, man1[0], manx-19, many, 36);//身体
						Unt.drawBitmap(canvas, p, ball[2], manx-19+43, many+20-man1[0].getHeight(), 17);
						Unt.drawBitmap(canvas, p, manhand[0], manx+31-19, many+16-man1[0].getHeight(), 20);
						break;
					}
					break;
				case 3:
					// Action 3 puts the figure and ball[0] at the same x, and action 4 moves only
					// the figure by movex while the sprite keeps the position that move set.
					Unt.drawBitmap(canvas, p, man1[19], manx  , many , 1|2);
					Unt.drawBitmap(canvas, p, ball[0], manx , many+20-man1[0].getHeight(), 17);
					break;
				case 4:
					Unt.drawBitmap(canvas, p, man1[20], manx  , many+movex, 1|2);
					ballSprite.paint(canvas, p, 1|2);
					break;
				case 5:
					ballSprite.paint(canvas, p, 1|2);
					// The overlay's x starts at Cont.w/2, the same x that move(MPoint, MPoint)
					// gives the sprite, and is centred on the sprite's width. Its y is half the
					// sprite's height below the sprite's y.
					Unt.drawBitmap(canvas, p, ball[5], Cont.w/2+ballSprite.getBitmapWidth()/2-ball[5].getWidth()/2  , ballSprite.getPositionY()+ballSprite.getBitmapHeight()/2, 20);
					break;
				default:
					break;
			}
			break;
		case 2://障碍比赛
			// Every action draws bg1, then its own parts, then bg2.
			switch(action){
			case 0:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
				Unt.drawBitmap(canvas, p, man1[1],manx, many, 17);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
				break;
			case 1:
			case 10:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
				// logice cycles runtime from 0 to 3 here, so this selects man1[1] to man1[4].
				Unt.drawBitmap(canvas, p, man1[runtime+1],manx, many, 17);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
				break;
			case 2:
				// Actions 2 and 3 shift the layers and figure by movex. In action 2 the ball[6]
				// piece stays at ballx and bally without that offset.
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H+movex, 20);
				Unt.drawBitmap(canvas, p, man1[5], manx, many+movex, 17);
				Unt.drawBitmap(canvas, p, ball[6], ballx, bally, 1|2);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H+movex, 20);
				break;
			case 3:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H+movex, 20);
				Unt.drawBitmap(canvas, p, ball[6], ballx, bally+movex, 1|2);
				// ball[7] hangs from a point half of ball[6]'s height below the ball[6] centre.
				Unt.drawBitmap(canvas, p, ball[7], ballx, bally+ball[6].getHeight()/2+movex, 33);
				Unt.drawBitmap(canvas, p, man1[5], manx, many+movex, 17);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H+movex, 20);
				break;
			case 4:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H+movex, 20);
				Unt.drawBitmap(canvas, p, man1[runtime+1], manx, many+movex, 17);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H+movex, 20);
				// Foul image centred on screen, drawn last so it covers the scene.
				Unt.drawBitmap(canvas, p, dfoul, Cont.w/2,Cont.h/2, 17);
				break;
			}
			break;
		case 3://跑单独 
			// Uses man1[6] to man1[10] and a chain of three ball[9] pieces ending in ball[8].
			switch(action){
			case 0:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
				Unt.drawBitmap(canvas, p, man1[6],manx, many, 17);
				// The pieces stack straight down from 149 pixels below many, each placed one
				// ball[9] height lower than the one before.
				Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 , many+149, 17);
				Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 , many+149+ball[9].getHeight(), 17);
				Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 , many+149+ball[9].getHeight()*2, 17);
				Unt.drawBitmap(canvas, p, ball[8], manx+man1[6].getWidth()/2 , many+149+ball[9].getHeight()*3, 17);

				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
				break;
			case 1:
			case 10:
				// runtime 0 to 3 from logice selects man1[6] to man1[9]. Each frame arranges the
				// pieces differently: a diagonal in frame 0, none in frame 1, a horizontal row
				// behind the figure in frame 2, and only ball[8] in frame 3.
				switch(runtime){
				case 0:
					Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
					Unt.drawBitmap(canvas, p, man1[runtime+6],manx, many, 17);
					Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 , many+149, 17);
					// Each step of the diagonal moves half a ball[9] width right and one height
					// down; ball[8] sits at five halves of a height.
					Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 +ball[9].getWidth()/2, many+149+ball[9].getHeight(), 17);
					Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 +ball[9].getWidth(), many+149+ball[9].getHeight()*2, 17);
					Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 +ball[9].getWidth()*3/2, many+149+ball[9].getHeight()*3, 17);
					Unt.drawBitmap(canvas, p, ball[8], manx+man1[6].getWidth()/2 +ball[9].getWidth()+ball[8].getWidth()/2, many+149+ball[9].getHeight()*5/2, 17);
					Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
					break;
				case 1:
					Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
					Unt.drawBitmap(canvas, p, man1[runtime+6],manx, many, 17);
					Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
					break;
				case 2:
					Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
					Unt.drawBitmap(canvas, p, man1[runtime+6],manx, many, 17);

					// The row runs left from half a figure width behind manx, one ball[9] width
					// per piece, with ball[8] at the far left end.
					Unt.drawBitmap(canvas, p, ball[9], manx -man1[6].getWidth()/2, many+96, 1|2);
					Unt.drawBitmap(canvas, p, ball[9], manx -man1[6].getWidth()/2-ball[9].getWidth(), many+96, 1|2);
					Unt.drawBitmap(canvas, p, ball[9], manx -man1[6].getWidth()/2-ball[9].getWidth()*2, many+96, 1|2);
					Unt.drawBitmap(canvas, p, ball[8], manx -man1[6].getWidth()/2-ball[9].getWidth()*3-ball[8].getWidth()/2, many+96, 1|2);
					Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
					break;
				case 3:
					Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
					Unt.drawBitmap(canvas, p, man1[runtime+6],manx, many, 17);
					Unt.drawBitmap(canvas, p, ball[8], manx, many, 17);
					Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
					break;
				}
				break;
			case 2:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H+movex, 20);
				Unt.drawBitmap(canvas, p, man1[10], manx, many+movex, 17);

				
				// The row ends at ballx with ball[8], and each ball[9] sits one width further
				// left. bally follows the finger, so the whole row moves vertically with the drag.
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth()*4, bally, 1|2);
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth()*3, bally, 1|2);
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth()*2, bally, 1|2);
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth(), bally, 1|2);
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2, bally, 1|2);
				Unt.drawBitmap(canvas, p, ball[8], ballx, bally, 1|2);
				
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H+movex, 20);
				break;
			case 3:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
				Unt.drawBitmap(canvas, p, man1[10], manx, many, 17);
				
				// Pieces further from ball[8] sit lower, at y offsets of 3/2, 3/2, 1, 1/2 and 0
				// ball[9] heights, which slopes the chain up toward ball[8].
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth()*4, bally+ball[9].getHeight()*3/2, 1|2);
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth()*3, bally+ball[9].getHeight()*3/2, 1|2);
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth()*2, bally+ball[9].getHeight(), 1|2);
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2-ball[9].getWidth(), bally+ball[9].getHeight()/2, 1|2);
				Unt.drawBitmap(canvas, p, ball[9], ballx-ball[8].getWidth()/2, bally, 1|2);
				Unt.drawBitmap(canvas, p, ball[8], ballx, bally, 1|2);
				
				Unt.drawBitmap(canvas, p, ball[10], ballx, bally+ball[6].getHeight()/2, 1|2);
				Unt.drawBitmap(canvas, p, man1[10], manx, many, 17);
				
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
				break;
			case 4:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
				Unt.drawBitmap(canvas, p, man1[6],manx, many, 17);
				Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 , many+149, 17);
				Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 , many+149+ball[9].getHeight(), 17);
				Unt.drawBitmap(canvas, p, ball[9], manx+man1[6].getWidth()/2 , many+149+ball[9].getHeight()*2, 17);
				Unt.drawBitmap(canvas, p, ball[8], manx+man1[6].getWidth()/2 , many+149+ball[9].getHeight()*3, 17);

				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
				Unt.drawBitmap(canvas, p, dfoul, Cont.w/2,Cont.h/2, 17);
				break;
			}
			break;
		case 4://接力
			switch(action){
			case 0:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
				Unt.drawBitmap(canvas, p, man1[11],manx, many, 17);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
				break;
			case 1:
			case 10:
				// logice runs runtime 0 to 5 once and then loops 2 to 5, so this selects man1[11]
				// to man1[16].
				switch(runtime){
				case 0:
					Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
					Unt.drawBitmap(canvas, p, man1[runtime+11],manx, many, 17);
					Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
					break;
				case 1:
					Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
					// Frame 1 alone is drawn top-left anchored, shifted left by half of man1[11]'s
					// width plus 32.
					Unt.drawBitmap(canvas, p, man1[runtime+11],manx-man1[11].getWidth()/2-32, many, 20);
					Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
					break;
				case 2:
				case 3:
				case 4:
				case 5:
					Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
					Unt.drawBitmap(canvas, p, man1[runtime+11],manx, many, 17);
					Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
					break;
				}
				break;
			case 2:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H+movex, 20);
				// logice stops runtime at 7 in this action, which shows man1[18] together with
				// ball[8].
				if(runtime==7)
					Unt.drawBitmap(canvas, p, ball[8], ballx, bally, 1|2);
				Unt.drawBitmap(canvas, p, man1[runtime+11],manx, many+movex, 17);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H+movex, 20);
				break;
			case 3:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
				Unt.drawBitmap(canvas, p, ball[8], ballx, bally, 1|2);
				Unt.drawBitmap(canvas, p, ball[10], ballx, bally+ball[6].getHeight()/2, 1|2);
				// The fixed pose man1[18] is drawn after both pieces, so it covers them.
				Unt.drawBitmap(canvas, p, man1[18],manx, many, 17);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
				break;
			case 4:
				Unt.drawBitmap(canvas, p, bg1, bg1W, bg1H, 20);
				Unt.drawBitmap(canvas, p, man1[11],manx, many, 17);
				Unt.drawBitmap(canvas, p, bg2, bg2W, bg2H, 20);
				Unt.drawBitmap(canvas, p, dfoul, Cont.w/2,Cont.h/2, 17);
				break;
			}
			break;
		case 5://跳高
			switch(action){
			case 0:
				// Idle pose: ball[11] overlay, legs, then the man1[21] body.
				Unt.drawBitmap(canvas, p, ball[11],manx-32+man1[21].getWidth()/2, many-2, 36);
				Unt.drawBitmap(canvas, p, mandown[2], manx, many-2, 17);
				Unt.drawBitmap(canvas, p, man1[21],manx-32, many-2, 36);
				break;
			case 1:
				// The run cycle uses body x offsets of 32, 27, 31, 32, 27 and 20 for runtime 0 to
				// 5, paired with the same leg order as level 1.
				switch(runtime){
				case 0:
					Unt.drawBitmap(canvas, p, ball[11],manx-32+man1[21].getWidth()/2, many-2, 36);
					Unt.drawBitmap(canvas, p, mandown[2], manx, many-2, 17);
					Unt.drawBitmap(canvas, p, man1[21],manx-32, many-2, 36);
					break;
				case 1:
					Unt.drawBitmap(canvas, p, ball[11],manx-27+man1[21].getWidth()/2, many+2, 36);
					Unt.drawBitmap(canvas, p, mandown[3], manx, many+2, 17);
					Unt.drawBitmap(canvas, p, man1[21],manx-27, many+2, 36);
					break;
				case 2:
					Unt.drawBitmap(canvas, p, ball[11],manx-31+man1[21].getWidth()/2, many-2, 36);
					Unt.drawBitmap(canvas, p, mandown[4], manx, many-2, 17);
					Unt.drawBitmap(canvas, p, man1[21],manx-31, many-2, 36);
					break;
				case 3:
					Unt.drawBitmap(canvas, p, ball[11],manx-32+man1[21].getWidth()/2, many, 36);
					Unt.drawBitmap(canvas, p, mandown[5], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[21],manx-32, many, 36);
					break;
				case 4:
					Unt.drawBitmap(canvas, p, ball[11],manx-27+man1[21].getWidth()/2, many, 36);
					Unt.drawBitmap(canvas, p, mandown[0], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[21],manx-27, many, 36);
					break;
				case 5:
					Unt.drawBitmap(canvas, p, ball[11],manx-20+man1[21].getWidth()/2, many, 36);
					Unt.drawBitmap(canvas, p, mandown[1], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[21],manx-20, many, 36);
					break;
				}
				break;
			case 2:
				// Run-up frames with the man1[22] body, followed by the apparatus drawn over them
				// at fixed offsets from highjumpbgx.
				switch(runtime){
				case 0:
					Unt.drawBitmap(canvas, p, ball[12],manx-37, many, 36);
					Unt.drawBitmap(canvas, p, mandown[2], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[22],manx-37, many, 36);
					break;
				case 1:
					Unt.drawBitmap(canvas, p, ball[12],manx-33, many, 36);
					Unt.drawBitmap(canvas, p, mandown[3], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[22],manx-33, many, 36);
					break;
				case 2:
					Unt.drawBitmap(canvas, p, ball[12],manx-36, many, 36);
					Unt.drawBitmap(canvas, p, mandown[4], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[22],manx-36, many, 36);
					break;
				case 3:
					Unt.drawBitmap(canvas, p, ball[12],manx-37, many, 36);					
					Unt.drawBitmap(canvas, p, mandown[5], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[22],manx-37, many, 36);
					break;
				case 4:
					Unt.drawBitmap(canvas, p, ball[12],manx-32, many, 36);					
					Unt.drawBitmap(canvas, p, mandown[0], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[22],manx-32, many, 36);
					break;
				case 5:
					Unt.drawBitmap(canvas, p, ball[12],manx-25, many, 36);					
					Unt.drawBitmap(canvas, p, mandown[1], manx, many, 17);
					Unt.drawBitmap(canvas, p, man1[22],manx-25, many, 36);
					break;
				}
				// Apparatus x positions are offsets from highjumpbgx, so scrolling that one value
				// moves every part. The y values are fixed screen positions.
				Unt.drawBitmap(canvas, p, highjump[0], highjumpbgx+684, 504, 20);
				Unt.drawBitmap(canvas, p, highjump[1], highjumpbgx+615+highjumpx, highjumpy, 20);//横杆
				Unt.drawBitmap(canvas, p, highjump[2], highjumpbgx+640, -21, 20);
				Unt.drawBitmap(canvas, p, highjump[3], highjumpbgx+664, 1, 20);
				break;
			case 3:
				Unt.drawBitmap(canvas, p, highjump[0], highjumpbgx+684, movex+504, 20);
				//越杆前横杆画在人物之后
				if(runtime<4){
				Unt.drawBitmap(canvas, p, highjump[1], highjumpbgx+615+highjumpx, highjumpy+movex, 20);//横杆
				Unt.drawBitmap(canvas, p, highjump[2], highjumpbgx+640, movex-21, 20);
				Unt.drawBitmap(canvas, p, highjump[3], highjumpbgx+664, movex+1, 20);
				}
				// runtime 0 to 9 are keyframes placed at fixed offsets from highjumpbgx. Frames 7
				// and 9 add the shadow under the landed figure, and from frame 4 on the overlay
				// body parts are no longer drawn.
				switch(runtime){
				case 0:
					Unt.drawBitmap(canvas, p, ball[13],highjumpbgx+131, movex+333, 20);
					Unt.drawBitmap(canvas, p, man1[23],highjumpbgx+131, movex+291, 17);
					break;
				case 1:
					Unt.drawBitmap(canvas, p, ball[14],highjumpbgx+381, movex+206, 20);
					Unt.drawBitmap(canvas, p, man1[24],highjumpbgx+381, movex+206, 20);
					break;
				case 2:
					Unt.drawBitmap(canvas, p, ball[15],highjumpbgx+481, movex+94, 20);
					Unt.drawBitmap(canvas, p, man1[25],highjumpbgx+483, movex+0, 20);
					break;
				case 3:
					Unt.drawBitmap(canvas, p, ball[16],highjumpbgx+545, movex+104, 20);
					Unt.drawBitmap(canvas, p, man1[26],highjumpbgx+644, movex+25, 20);
					break;
				case 4:
					Unt.drawBitmap(canvas, p, man1[27],highjumpbgx+764, movex+164, 20);
					break;
				case 5:
					Unt.drawBitmap(canvas, p, man1[28],highjumpbgx+768, movex+222, 20);
					break;
				case 6:
					Unt.drawBitmap(canvas, p, man1[30],highjumpbgx+814, movex+360, 20);
					break;
				case 7:
					Unt.drawBitmap(canvas, p, highjump[4],highjumpbgx+828, movex+540, 20);
					Unt.drawBitmap(canvas, p, man1[31],highjumpbgx+792, movex+480, 20);
					break;
				case 8:
					Unt.drawBitmap(canvas, p, man1[29],highjumpbgx+795, movex+332, 20);
					break;
				case 9:
					Unt.drawBitmap(canvas, p, highjump[4],highjumpbgx+828, movex+540, 20);
					Unt.drawBitmap(canvas, p, man1[31],highjumpbgx+792, movex+475, 20);
					break;
				}
				
				// From frame 4 the bar is drawn after the figure so it appears in front once the
				// figure has passed it.
				if(runtime>=4){
					Unt.drawBitmap(canvas, p, highjump[1], highjumpbgx+615+highjumpx, highjumpy+movex, 20);//横杆
					Unt.drawBitmap(canvas, p, highjump[2], highjumpbgx+640, movex-21, 20);
					Unt.drawBitmap(canvas, p, highjump[3], highjumpbgx+664, movex+1, 20);
				}
				
				break;
			case 4:
				// Repeats the frame 9 landing pose of action 3 with the bar in front. The foul
				// image appears only when pass is 0.
				Unt.drawBitmap(canvas, p, highjump[0], highjumpbgx+684, movex+504, 20);
	
				Unt.drawBitmap(canvas, p, highjump[4],highjumpbgx+828, movex+540, 20);
				Unt.drawBitmap(canvas, p, man1[31],highjumpbgx+792, movex+475, 20);
				
				Unt.drawBitmap(canvas, p, highjump[1], highjumpbgx+615+highjumpx, highjumpy+movex, 20);//横杆
				Unt.drawBitmap(canvas, p, highjump[2], highjumpbgx+640, movex-21, 20);
				Unt.drawBitmap(canvas, p, highjump[3], highjumpbgx+664, movex+1, 20);
				if(pass==0)
				Unt.drawBitmap(canvas, p, dfoul, Cont.w/2,Cont.h/2, 17);
				break;
			}
			break;
		}
	}
	/**按当前速度左移*/
	public void move(){
		// In levels 2 to 4, bg1, bg2 and the figure shift together so the figure stays aligned
		// with the layers. Level 5 has no case, so nothing moves.
		switch(level){
		case 1:
			manx -=speed;
			break;
		case 2:
			bg1W -=speed;
			manx -=speed;
			bg2W -=speed;
			break;
		case 3:
			bg1W -=speed;
			manx -=speed;
			bg2W -=speed;
			break;
		case 4:
			bg1W -=speed;
			manx -=speed;
			bg2W -=speed;
			break;
		}
	}
	
	/**
	 * The parameter hides the speed field, which stays unchanged. Level 1 moves the figure and
	 * level 5 scrolls the apparatus; other levels ignore the call.
	 */
	public void move(int speed){
		switch(level){
		case 1:
			manx-=speed;
			break;
		case 5:
			highjumpbgx -= speed;
			break;
		}
	}
	/**
	 * speed holds the last horizontal drag delta in whole pixels: positive when the finger moved
	 * right, which move() subtracts so the figure shifts left.
	 */
	public int getspeed(){
		return speed;
	}
	
	/**根据滑动更新速度与位置
	 * @param startpt 头一个点
	 * @param endpt 结束点
	 */
	public void move(MPoint startpt, MPoint endpt){
		// pt must be set before the first call for levels 1 to 4, because the delta is measured
		// from it.
		switch(level){
		case 1://跳远
			// The (int) cast drops the fraction toward zero, so a 12.7 pixel step becomes 12 and a
			// -0.9 step becomes 0.
			speed = (int) (endpt.x-pt.x);
			move();//迭代摄像机坐标
			int d =getDangle(pt.x, pt.y, endpt.x, endpt.y, ATAN);
			// The angle is mapped to a frame by (d+450)/10. A drag straight up gives d 0 and frame
			// 45, straight right gives -90 and frame 36, straight left gives 90 and frame 54, and
			// straight down gives 180 and frame 63.
			ballSprite.setFrame((d+450)/10);
			ballSprite.setPosition(Cont.w/2, (int) endpt.y);
			// Storing the end point makes the next call measure from here.
			pt = endpt;
			break;
		case 2:
		case 3:
		case 4:
			speed = (int) (endpt.x-pt.x);
			move();//迭代摄像机坐标
			// Only the vertical finger position is stored; ballx stays as it was.
			bally = (int) endpt.y;
			pt = endpt;
			break;
		case 5:
			// move() has no level 5 case and pt is not updated, so this branch leaves all fields
			// as they are.
			move();
			break;
		}
	}

	/**
	 * 两点连线与坐标轴形成的夹角
	 *
	 * @param x 起点x
	 * @param y 起点y
	 * @param x1 终点x
	 * @param y1 终点y
	 * @param mode 计算方式 ASIN、ACOS 或 ATAN
	 * @return 角度值
	 */
	public static int getDangle(float x, float y, float x1, float y1, int mode) {
		// The result is truncated to an int, and the ATAN mode uses fixed values whenever an
		// offset is exactly zero.
		int ret = 0;
		double dx;
		dx = x1-x;
		double dy;
		dy = y1-y;
		// The value is the same as sqrt(dx*dx+dy*dy). For example, dx=3 and dy=4 give
		// sqrt(25e6)=5000, and 5000/1000 = 5.
		double dist = Math.sqrt((dx*dx +dy*dy )*1E06)/1000d;
		switch (mode) {
		// When both points coincide, dist is 0 and dx/dist is NaN. Casting NaN to int yields 0.
		case ASIN:
			//此方程只能用于第一象限
			ret = (int) (Math.asin(dx/dist)/ MPoint.PI * 180);
			break;
		case ACOS:
			//此方程只能用于第一象限
			ret = (int) (Math.acos(dy/dist)/ MPoint.PI * 180);
			break;
		case ATAN:
			// With both offsets non-zero, the sign of dy selects the half-plane. Positive dy (the
			// end point lower on screen) adds 180.
			if (dy != 0.0 && dx != 0.0) {
				//可以用于整个象限
				if (dy > 0.0) {
					//第三、四象限
					ret = (int) (Math.atan(dx/dy) /MPoint.PI * 180 +180);
					
				} else {
					//第一、二象限
					ret = (int) (Math.atan(dx/dy) /MPoint.PI * 180);
				}
			} else {
				//特殊处理: each axis gets the angle that the drags beside it give
				if(dy==0.0&&dx>0){
					// A purely horizontal drag to the right gives -90 and one to the left gives
					// 90, matching the sign pattern of the general branch.
					ret = -90;
				}else if(dy==0.0&&dx<0){
					ret = 90;
				}else if(dx==0.0&&dy>0){
					ret = 180;
				}else if(dx==0.0&&dy<0){
					ret = 0;
				}else{
					// Reached when both offsets are zero, meaning the two points coincide.
					ret = 270;
				}
			}
			break;
		}
		return ret;
	}
	/*动画状态的改变*/
	public void logice(){
		// 0 is divisible by 2, 3 and 6, so the tick after the wrap still fires every paced step.
		time +=1;
		if(time >40000){
			time =0;
		}
		switch(level){
		case 1://跳远
			switch(action){
			case 1://跑动模式
				// runtime climbs 0 to 5 on even ticks and returns to 0 on the next even tick, so
				// each of the six frames holds for two ticks and one cycle takes twelve.
				if(time %2==0&& runtime < 5){
					runtime +=1;
				}
				else if(runtime >=5){
					if(time %2==0)
						runtime =0;
				}
				break;
				
			}
			break;
		case 2:
		case 3:
			switch(action){
			case 1:
				// Every third tick the frame cycles 0 to 3, and every sixth tick manx grows by 1,
				// so the figure drifts right one pixel per two frame steps.
				if(time %3==0 ){
					if(runtime <3){
						runtime +=1;
					}
					else if(runtime >=3){
						runtime =0;
					}
					if(time %6==0)
						manx +=1;
				}
				break;
				
			}
			break;
		case 4:
			switch(action){
			case 1://跑动模式
				if(time %3==0){
					// After reaching 5, runtime wraps to 2 rather than 0, so frames 0 and 1 play
					// only on the first pass.
					if(runtime <5){
						runtime +=1;
					}
					else if(runtime >=5){
						runtime =2;
					}
					if(time %6 ==0 )
						manx +=1;
				}
				break;
			case 2:
				//传接棒子
				if(runtime <7&& time %3==0){
					runtime +=1;
				}
				break;	
			}
			break;
		case 5:
			switch(action){
			case 1://跑动模式
				// Actions 1 and 2 use the same six-frame loop as level 1, but step every third
				// tick, so one cycle takes eighteen ticks.
				if(time %3==0&& runtime < 5){
					runtime +=1;
				}
				else if(runtime >=5){
					if(time %3==0)
						runtime =0;
				}
				break;
			case 2://	起跳
				if(time %3==0&& runtime < 5){
					runtime +=1;
				}
				else if(runtime >=5){
					if(time %3==0)
						runtime =0;
				}
				break;	
			case 3://跳高落地动画
				// runtime steps from 0 to 9 every third tick and then stops. With pass 0, each of
				// the five steps that lands on 5 to 9 lowers the bar, so from setagain's values
				// highjumpy ends at 360 and highjumpx at 60.
				if(runtime <9&& time %3==0){
					runtime +=1;
					//未过杆时横杆下落
					if(pass==0&&runtime>4){
						highjumpy +=44;
						highjumpx +=12;
					}
				}
				break;	
			}
			break;
		}
	}
	
	
}
