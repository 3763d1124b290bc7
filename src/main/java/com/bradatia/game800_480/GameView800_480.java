/*
 * Runs a jumping game inside a custom Android View, with five levels drawn at a fixed layout. A
 * Timer task calls Logic on a background thread every 70 ms to advance the run-up, take-off and
 * flight of the current level, and then requests a redraw that onDraw paints according to the
 * gamestart phase. Touches go through onTouchEvent to onTouchDown, onTouchUp and onTouchMove,
 * which light the on-screen buttons, raise speed and press or release the OK key. Taps between
 * attempts move gamestart on through the result, scorecard and game-over screens. Both threads
 * read and write the same fields (speed, gamestart, slength, pt) and the GameBackground, Gamebox
 * and GameMan helpers, while the running score lives in the static Cont.score.
 */
package com.bradatia.game800_480;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.bradatia.MData;
import com.bradatia.MenuMain;
import com.bradatia.MyService;
import com.bradatia.R;
import com.bradatia.unt.Cont;
import com.bradatia.unt.MPoint;
import com.bradatia.unt.Unt;

import java.util.Timer;
import java.util.TimerTask;

/* 
  游戏View800_480 
  
GameView800_480这个类负责800x480分辨率下的游戏界面绘制与触屏处理 

*/  
public class GameView800_480 extends View {

	/**
	 * Set from outside and read only when a tap leaves the result phase: 0 always goes on to the
	 * scorecard, while 1 ends the game after the last level-5 attempt and moves to the next level
	 * once a level's attempts run out.
	 */
	public int index;

	GameBackground bg;// 游戏背景类

	Gamebox gbox;// 游戏界面的信息显示类

	GameMan man;// 游戏人物类

	/**
	 * Must stay at 1 or above, because MData.level[level - 1] is indexed with it for the banner
	 * and scorecard text.
	 */
	int level = 1;// 关卡
	Bitmap imgbg;

	Bitmap imgbtn_sound_open1; 
	Bitmap imgbtn_sound_open2;
	Bitmap imgbtn_sound_close1;
	Bitmap imgbtn_sound_close2;
	Bitmap imgbtn_menu1; 
	Bitmap imgbtn_menu2;
	Bitmap imgbtn_pause1;
	Bitmap imgbtn_pause2;
	Bitmap imgbtn_play1;
	Bitmap imgbtn_play2;
	Bitmap imgbtn_keyleft1;
	Bitmap imgbtn_keyleft2;
	Bitmap imgbtn_keyright1;
	Bitmap imgbtn_keyright2;
	Bitmap imgbtn_keyok1;
	Bitmap imgbtn_keyok2;
	Bitmap imgbtn_select1;
	Bitmap imgbtn_select2;
	/**
	 * Set in Logic when the jumper climbs above a third of the screen height, and passed to the
	 * background, the markers and the character so the whole scene shifts down by that amount.
	 */
	int bgupspace;// 背景因跳出而必须上移的距离

	/**
	 * Run-up speed: key_left raises it to at most 15, Logic decays it to a floor of 2 once it is
	 * positive, and it feeds the jump distance through ddist.
	 */
	int speed = 6;// 移动速度
	/**
	 * Makes the arrows count only when tapped in turn: key_left adds speed only while this is
	 * false, and key_right sets it back to false.
	 */
	boolean isBtnDown;
	/**
	 * Ticks since the last arrow tap, counted up to 12; speed only starts its every-fourth-tick
	 * decay after this reaches 12.
	 */
	int Maxtimeline;// 最大速度保持动画帧数

	/**
	 * Jump start point in background coordinates (screen x minus bg.gamebg1x), shared with man.pt
	 * so both sides use the same origin.
	 */
	MPoint pt;
	/**
	 * Phase 0 waits for the first tap, 1 is the run-up, 2 is the take-off window, 3 is in the air,
	 * 4 shows the result, 5 is the scorecard and 6 is game over.
	 */
	int gamestart;
	
	/**
	 * Row of gbox.topscore for the current attempt; it goes up on leaving phase 4, and the level
	 * ends on the scorecard once it reaches topscore.length.
	 */
	int indexscore;
	//开始画柱子的位置
	int scoreSLstart; 
	// 第5关通过次数
	int wintime;

	boolean isKEY_LEFT = false;// 左键
	boolean isKEY_RIGHT = false;// 右键
	boolean isKEY_OK = false;//OK键
	boolean isKEY_PLAY;// 暂停
	boolean isKEY_SOUND;// 声音
	boolean isKEY_MENU;// 返回游戏菜单
	boolean isKEY_PAUSE;// 游戏暂停

	/**
	 * Planned jump length in pixels; setScore treats 0 as no jump and writes -1 into the row.
	 */
	int slength;// 跳跃距离
	/**
	 * Pixels per 10 distance units: (slength - distspace) * 10 / scoreSL gives whole units, and *
	 * 1000 / scoreSL % 100 gives the hundredths.
	 */
	final  int scoreSL =240;// 分数刻度间距
	int distspace;// 初距到界面距离

	/**
	 * Speed plus a take-off angle bonus: dangle 50 gives +10, 51 gives +11, 0 gives -15 and 100
	 * gives -14, so the best take-off is near 50.
	 */
	int ddist;
	
	final int max_minspeed = 50;// 底速
	/**
	 * Tick counter, reset to 0 after 60000; Logic uses it only through % 4 and % 32 to pace the
	 * speed decay.
	 */
	int timeint;

	Paint paint;
	Timepost post;
	Timer time;
	Context context;

	/**
	 * Schedules the tick task at a 70 ms period before the helpers exist, but the task does
	 * nothing until setStarte sets isRunning at the end of the constructor. One shared Paint with
	 * centred, 32 px white text serves every drawing call, so each block sets its colour before it
	 * draws.
	 */
	public GameView800_480(Context context) {
		super(context);
		time = new Timer();
		post = new Timepost();
		this.context = context;
		isKEY_SOUND = false;
		isKEY_MENU = false;
		isKEY_PAUSE = false;
		time.schedule(post, 0, 70);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(32);
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setTextAlign(Paint.Align.CENTER);
		level = 1;
		intset();
		//生成图片
		imgbtncreate();
		setStarte();
	}

	/**
	 * Clears the pause flag as well as enabling ticks, so a restart always resumes unpaused.
	 */
	public void setStarte() {
		isKEY_PLAY = false;
		post.isRunning = true;
	}

	public void setStop() {
		// Leaves the Timer scheduled; each later tick just skips Logic and the redraw.
		post.isRunning = false;
	}

	// 类的初始化
	private void intset() {
		// Each helper gets the level before setagain, the same order setLevel and setagain follow
		// later.
		bg = new GameBackground(context);
		bg.setLevel(level);
		bg.setagain();
		gbox = new Gamebox(context);
		gbox.setLevel(level);
		gbox.setagain();
		man = new GameMan(context);
		man.setLevel(level);
		man.setagain();
	}

	// 释放相贡元
	public void setdelete() {
		// Called just before the SCORECARD message goes to the host; it zeroes the run state, but
		// the helper objects stay referenced by this view.
		man.setdelete();
		gbox.setdelete();
		bg.setdelete();
		gamestart = 0;// 停止状态
		timeint = 0;//时间复位
		speed = 0;//速度置零
		ddist = 0;
		Maxtimeline = 0;
		pengle = 0;
		bgupspace = 0;// 界面复位
		//垃圾回收
		System.gc();
	}

	// 重新加载
	public void setagain() {
		// Resets one attempt within the same level; indexscore, level and Cont.score are kept.
		man.setagain();
		gbox.setagain();
		bg.setagain();
		gamestart = 0;
		timeint = 0;//时间复位
		speed = 0;//速度置零
		distspace = 0;
		Maxtimeline = 0;
		pengle = 0;
		bgupspace = 0;// 界面复位
		ddist = 0;
		// On level 5 the upcoming row is preset from the number of passes so far: wintime 0 gives
		// 5 and 85, 1 gives 6 and 0, 2 gives 6 and 15. setScore adds that row (for example 5 * 100
		// + 85 = 585) on a pass, and any other wintime leaves the row unchanged.
		switch (level) {
		case 5:

			switch (wintime) {
			case 0:
				// 距离
				gbox.topscore[indexscore][0] = 5;
				// 分数
				gbox.topscore[indexscore][1] = 85;
				break;
			case 1:
				// 距离
				gbox.topscore[indexscore][0] = 6;
				// 分数
				gbox.topscore[indexscore][1] = 0;
				break;
			case 2:
				// 距离
				gbox.topscore[indexscore][0] = 6;
				// 分数
				gbox.topscore[indexscore][1] = 15;
				break;

			default:
				break;
			}
			break;

		default:
			break;
		}

		// Cleared so that the next jump builds a fresh start point.
		pt = null;// 释放pt
	}

	/**
	 * Each button has a pair of bitmaps: the one ending in 1 is drawn while pressed and the one
	 * ending in 2 while released.
	 */
	public void imgbtncreate() {
		imgbg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.menubg);

		imgbtn_sound_open1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_sound0);
		imgbtn_sound_open2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_sound1);
		imgbtn_sound_close1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_mute0);
		imgbtn_sound_close2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_mute1);
		imgbtn_menu1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_menu0);
		imgbtn_menu2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_menu1);
		imgbtn_pause1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_pause0);
		imgbtn_pause2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_pause1);
		imgbtn_play1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_play0);
		imgbtn_play2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_play1);
		imgbtn_keyleft1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_arrl0);
		imgbtn_keyleft2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_arrl1);
		imgbtn_keyright1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_arrr0);
		imgbtn_keyright2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_arrr1);
		imgbtn_keyok1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_ok0);
		imgbtn_keyok2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.btn_ok1);
	}

	// 设置关卡及赛程
	public void setLevel(int i) {
		// Zeroes Cont.score along with speed, the phase and the attempt row, so a caller that
		// carries the score into a new level must save and restore it, as onTouchEvent does.
		level = i;
		bg.setLevel(level);
		gbox.setLevel(level);
		man.setLevel(level);
		speed = 0;
		gamestart = 0;
		indexscore = 0;
		Cont.score=0;
		// On level 1 and level 5, scoreSLstart is a scroll distance that Logic compares with
		// bg.gamebg1x. On levels 2 to 4 it is a screen x, Cont.w / 2 + 40, which ends the run once
		// man.manx reaches it.
		switch (i) {

		case 1:// 第1关

			scoreSLstart = 4000;

			break;
		case 2:// 2关

			scoreSLstart = Cont.w / 2 + 40;
			break;
		case 3:// 3关
			scoreSLstart = Cont.w / 2 + 40;
			break;
		case 4:// 4关
			scoreSLstart = Cont.w / 2 + 40;
			break;
		case 5:// 5关
			scoreSLstart =  2580;
			break;
		default:
			break;
		}
	}

	// paint()绘图方式
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Phases 0 to 4 draw the playing scene, 5 the scorecard and 6 game over; any other value
		// draws only the buttons.
		switch (gamestart) {
		case 0:// 游戏开始
		case 1:// 助跑开始时
		case 2:// 到蹬板边沿时
		case 3:// 人在空中游照射线在空中效果
		case 4:

			// 绘制游戏背景
			bg.paint(canvas, paint, bgupspace);
			// Fourteen markers, one every scoreSL pixels after scoreSLstart, scrolled with
			// gamebg1x and labelled 10 * j: j = 1 sits 240 px past the start with label 10, and j
			// = 14 sits 3360 px past it with label 140.
			if (level != 5) {
				// 绘制分数分割线
				for (int j = 1; j < 15; j++)
					gbox.drawbdst(canvas, paint, scoreSLstart + j * scoreSL
							+ bg.gamebg1x, bgupspace + 253, 10 * j);
			}
			// 绘制人物
			man.paint(canvas, paint, bgupspace);

			// While man.action is still 0 (before the first tap), a 320 px wide bordered box shows
			// the level name centred on the screen.
			if (man.action == 0) {
				Unt.doSetColorRgb(paint, 0, 0, 0);
				Unt.fillRect(canvas, paint, Cont.w / 2 - 160,
						(int) (Cont.h / 2 - paint.getTextSize()), 320,
						(int) paint.getTextSize() * 2);
				Unt.doSetColorRgb(paint, 255, 255, 255);
				Unt.drawRect(canvas, paint, Cont.w / 2 - 160,
						(int) (Cont.h / 2 - paint.getTextSize()), 320,
						(int) paint.getTextSize() * 2);
				canvas.drawText(MData.level[level - 1], Cont.w / 2,
						Cont.h / 2 +paint
								.getTextSize() / 2, paint);
			}
			// 绘制跳板和提示条
			gbox.paint(canvas, paint);
			// 助跑条
			gbox.drawloadingbar(canvas, paint, speed);
			// 绘出关底
			if (gamestart == 4 && gbox.topscore[indexscore][0] != -1) {

				// The result panel appears only in phase 4 and only when the row was not marked
				// -1; level 5 also requires man.pass to be 1.
				switch (level) {
		
				case 1:// 第1关

				case 2:// 2关
				case 3:
				case 4:
					gbox.drawbottom(canvas, paint, gbox.topscore[indexscore][0],
							gbox.topscore[indexscore][1], 630,
							Cont.h - gbox.bpanel1.getHeight() + 20);
					break;
				case 5:
					if (man.pass == 1) {
						gbox.drawbottom(canvas, paint,
								gbox.topscore[indexscore][0],
								gbox.topscore[indexscore][1], 630,
								Cont.h - gbox.bpanel1.getHeight() + 20);
						// 绘出关底
					}
					break;
				default:
					break;
				}
			}
			break;
		// Four bands, each one text size tall and 360 px wide with alternating colours, with text
		// centred on Cont.w / 3 and set one pixel above each band's bottom edge.
		case 5:// 成绩单
			//绘制背景图片
			Unt.drawBitmap(canvas, paint, imgbg, 0, 0, 20);
			// 绘制对话框主体
			Unt.doSetColorRgb(paint, 1, 0, 111);
			Unt.fillRect(canvas, paint, Cont.w / 3 - 180,
					Cont.h / 3, 360, (int) paint.getTextSize());
			Unt.doSetColorRgb(paint, 254, 1, 1);
			Unt.fillRect(canvas, paint, Cont.w / 3 - 180,
					Cont.h / 3 + (int) paint .getTextSize(), 360,
					(int) paint.getTextSize());
			Unt.doSetColorRgb(paint, 1, 0, 111);
			Unt.fillRect(canvas, paint, Cont.w / 3 - 180,
					Cont.h / 3 + (int) paint.getTextSize() * 2,
					360, (int) paint.getTextSize());
			Unt.doSetColorRgb(paint, 254, 1, 1);
			Unt.fillRect(canvas, paint, Cont.w / 3 - 180,
					Cont.h / 3 + (int) paint.getTextSize() * 3,
					360, (int) paint.getTextSize());

			Unt.doSetColorRgb(paint, 255, 255, 255);
			canvas.drawText("SCORECARD", Cont.w/3,
					Cont.h / 3 + (int) paint.getTextSize() - 1, paint);

			canvas.drawText(MData.level[level - 1], Cont.w / 3,
					Cont.h / 3 + (int) paint.getTextSize() * 2 - 1,
					paint);
			canvas.drawText("Total Score:", Cont.w / 3,
					Cont.h / 3 + (int) paint.getTextSize() * 3 - 1,
					paint);
			canvas.drawText(Cont.score + "", Cont.w / 3,
					Cont.h / 3 + (int) paint.getTextSize() * 4 - 1,
					paint);
			break;
		// Same layout as the scorecard with three bands, showing the total that Cont.score holds
		// at game over.
		case 6:// 游戏结束
			//绘制背景图片
			Unt.drawBitmap(canvas, paint, imgbg, 0, 0, 20);
			// 绘制对话框主体
			Unt.doSetColorRgb(paint, 254, 1, 1);
			Unt.fillRect(canvas, paint, Cont.w / 3 - 180,
					Cont.h / 3, 360, (int) paint.getTextSize());
			Unt.doSetColorRgb(paint, 1, 0, 111);
			Unt.fillRect(canvas, paint, Cont.w / 3 - 180,
					Cont.h / 3 + (int) paint .getTextSize(), 360,
					(int) paint.getTextSize());
			Unt.doSetColorRgb(paint, 254, 1, 1);
			Unt.fillRect(canvas, paint, Cont.w / 3 - 180,
					Cont.h / 3 + (int) paint.getTextSize() * 2,
					360, (int) paint.getTextSize());

			Unt.doSetColorRgb(paint, 255, 255, 255);
			canvas.drawText("Game Over", Cont.w/3,
					Cont.h / 3 + (int) paint.getTextSize() - 1, paint);
			canvas.drawText("Final Score:", Cont.w/3,
					Cont.h / 3 + (int) paint.getTextSize() * 2 - 1,
					paint);
			canvas.drawText(Cont.score + "", Cont.w/3,
					Cont.h / 3 + (int) paint.getTextSize() * 3 - 1,
					paint);

			break;
		default:

			break;
		}
		//绘制按钮
		paintBtn(canvas);
	}

	// --------控制按钮---------//
	public void paintBtn(Canvas g) {
		// On the scorecard the buttons draw at y 0 instead of below the top panel, and the touch
		// checks follow them there.
		if (gamestart != 5) {
			drawBtnSound(g, paint, gbox.tpanel.getHeight());
			drawBtnMenu(g, paint, gbox.tpanel.getHeight());
			drawBtnPlay(g, paint, gbox.tpanel.getHeight());
			drawBtnscreen(g, paint);
		} else {

			// The scorecard shows only sound and menu, so no pause or arrow buttons are drawn
			// there.
			drawBtnSound(g, paint, 0);
			drawBtnMenu(g, paint, 0);
		}
	}
	//绘制控制按钮
	private void drawBtnscreen(Canvas g, Paint p) {
		// The arrows and OK are drawn in both phases 1 and 2, but touches on the arrows only act
		// in phase 1 and touches on OK only in phase 2.
		switch (gamestart) {
		case 1:
		case 2:
			// 左键
			if (isKEY_LEFT) {

				Unt.drawBitmap(g, p, imgbtn_keyleft1, 20 , Cont.h
						/ 2 +10 , 20);
			} else {

				Unt.drawBitmap(g, p, imgbtn_keyleft2, 20 , Cont.h
						/ 2 +10 , 20);
			}
			// 右键
			if (isKEY_RIGHT) {

				Unt.drawBitmap(g, p, imgbtn_keyright1, Cont.w
						- 20,
						Cont.h / 2 + 10, 24);
			} else {

				Unt.drawBitmap(g, p, imgbtn_keyright2, Cont.w
						-  20,
						Cont.h / 2 + 10, 24);
			}
			//OK键
			if(isKEY_OK){
				

				Unt.drawBitmap(g, p, imgbtn_keyok1,Cont.w
				-  20,
				Cont.h / 2 - 10, 40);
			}else{
				
				Unt.drawBitmap(g, p, imgbtn_keyok2,Cont.w
				-  20,
				Cont.h / 2 - 10, 40);
			}	
			break;

		default:
			break;
		}
	}
	//绘制控制声音按钮
	public void drawBtnSound(Canvas g, Paint p, int h) {
		// 声音
		if (Cont.isSound == 1) {// 声音打开
			// The icon depends on both the current sound state and the pressed flag, giving four
			// images at x 0.
			if (isKEY_SOUND) {
				// 关闭按下
				Unt.drawBitmap(g, p, imgbtn_sound_open1, 0, h, 20);
			} else {

				// 关闭没按下
				Unt.drawBitmap(g, p, imgbtn_sound_open2, 0, h, 20);
			}

		} else {// 声音关闭
			if (isKEY_SOUND) {
				// 打开按下
				Unt.drawBitmap(g, p, imgbtn_sound_close1, 0, h, 20);
			} else {
				// 打开没按下
				Unt.drawBitmap(g, p, imgbtn_sound_close2, 0, h, 20);
			}
		}

	}
	//绘制菜单按钮
	public void drawBtnMenu(Canvas g, Paint p, int h) {
		// 菜单
		if (isKEY_MENU) {

			// Placed just right of the sound button, using its width as the x offset.
			Unt.drawBitmap(g, p, imgbtn_menu1, imgbtn_sound_open1.getWidth(), h,
					20);
		} else {

			Unt.drawBitmap(g, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(), h,
					20);
		}
	}
	//绘制暂停按钮
	public void drawBtnPlay(Canvas g, Paint p, int h) {
		// 暂停
		if (isKEY_PLAY) {
			// isKEY_PLAY true means paused, so the play icon shows; otherwise the pause icon
			// shows, to the right of the sound and menu buttons.
			if (isKEY_PAUSE) {

				Unt.drawBitmap(g, p, imgbtn_play1, imgbtn_sound_open1.getWidth()
						+ imgbtn_menu1.getWidth(), h, 20);
			} else {

				Unt.drawBitmap(g, p, imgbtn_play2, imgbtn_sound_open1.getWidth()
						+ imgbtn_menu2.getWidth(), h, 20);
			}
		} else {// 游戏继续
			if (isKEY_PAUSE) {

				Unt.drawBitmap(g, p, imgbtn_pause1, imgbtn_sound_open1.getWidth()
						+ imgbtn_menu1.getWidth(), h, 20);
			} else {

				Unt.drawBitmap(g, p, imgbtn_pause2, imgbtn_sound_open1.getWidth()
						+ imgbtn_menu2.getWidth(), h, 20);
			}
		}

	}

	// 检查点下的是哪个键
	public boolean onTouchDown(int x, int y) {
		// Returns true when a button takes the touch, so that onTouchEvent skips its phase
		// changes.
		boolean ishasaction = false;
		/**
		 * 声音控制
		 */
		int h = gamestart == 5 ? 0 : gbox.tpanel.getHeight();

		// The sound, menu and pause hit boxes sit side by side under the top panel (sound and menu
		// at the top on the scorecard), so the first match wins; their widths come from different
		// bitmaps than the drawing code uses.
		if (Unt.CheckTouch(x, y, 0, h, imgbtn_menu1.getWidth(),
				imgbtn_menu1.getHeight())) {
			// Down only marks the button pressed; the sound actually toggles on release in
			// onTouchUp.
			isKEY_SOUND = true;
			ishasaction = true;
		} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), h,
				imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
			isKEY_MENU = true;
			ishasaction = true;
		} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()
				+ imgbtn_sound_open1.getWidth(), gbox.tpanel.getHeight(), imgbtn_play1
				.getWidth(), imgbtn_play1.getHeight())) {
			isKEY_PAUSE = true;
			ishasaction = true;
		} else if (!isKEY_PLAY) {
			//助跑
			if (gamestart==1) {
			// Down sets the arrow's flag to show it pressed; up clears it and acts, so one tap
			// counts once, on release.
			if (Unt.CheckTouch(x, y, 20 ,Cont.h
							/ 2 + 10, imgbtn_keyleft1.getWidth(),
					imgbtn_keyleft1.getHeight())) {
				isKEY_LEFT = true;
				ishasaction = true;
			} else if (Unt.CheckTouch(x, y, Cont.w
							- imgbtn_keyright1.getWidth() - 20, Cont.h
							/ 2 + 10, imgbtn_keyright1.getWidth(),
					imgbtn_keyright1.getHeight())) {
				isKEY_RIGHT = true;
				ishasaction = true;
			}
			}else{
			if(gamestart==2){
				if (Unt.CheckTouch(x, y, Cont.w
						-imgbtn_keyok1.getWidth() - 20,
						Cont.h/2-imgbtn_keyok1.getHeight()-10,
						imgbtn_keyok1.getWidth(),
						imgbtn_keyok1.getHeight())) {
						// OK acts on down as well as up: key_Ok(1) starts the angle adjustment
						// while the key is held, and key_Ok(0) on release launches the jump.
						isKEY_OK = true;
						//按下OK键时
						key_Ok(1);
						ishasaction = true;
					}
		

			}


		}

		}
		return ishasaction;
	}

	public boolean onTouchUp(int x, int y) {
		// Returns true when a released button acted; the hit boxes match onTouchDown's, so a
		// release counts only over the same spot.
		boolean ishasaction = false;
		/**
		 * 声音控制
		 */
		int h = gamestart == 5 ? 0 : gbox.tpanel.getHeight();
		if (Unt.CheckTouch(x, y, 0, h, imgbtn_menu1.getWidth(),
				imgbtn_menu1.getHeight())) {

			// Flips Cont.isSound between 1 and 0 and stops or starts MyService to match.
			if (Cont.isSound == 1) {// 声音打开
				// 关闭按下
				Cont.isSound = 0;

				context.stopService(new Intent(context,MyService.class));
			} else {
				Cont.isSound = 1;

				context.startService(new Intent(context, MyService.class));
			}

			isKEY_SOUND = false;
			ishasaction = true;
		} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), h,
				imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
//菜单
			Message msg = new Message();
			// GAMEMENU asks the host activity for the menu; SCORECARD ends the game. context must be a
			// MenuMain or this cast throws.
			msg.what = MData.GAMEMENU;
			((MenuMain) context).handler.sendMessage(msg);

			isKEY_MENU = false;
			ishasaction = true;
		} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()
				+ imgbtn_sound_open1.getWidth(), gbox.tpanel.getHeight(), imgbtn_play1.getWidth(),
				imgbtn_play1.getHeight())) {

			isKEY_PAUSE = false;
			// Toggling pause freezes Logic, whose tick then only sleeps, and keeps the arrow and
			// OK keys from acting.
			isKEY_PLAY = !isKEY_PLAY;
			this.postInvalidate();
			ishasaction = true;
		} else if (!isKEY_PLAY) {
			if (gamestart==1) {
			if (Unt.CheckTouch(x, y, 20 , Cont.h
							/ 2 + 10, imgbtn_keyleft1.getWidth(),
					imgbtn_keyleft1.getHeight())) {

				isKEY_LEFT = false;
				// The run-up step counts on release, so one tap gives at most one speed point.
				key_left();
				ishasaction = true;
			} else if (Unt.CheckTouch(x, y, Cont.w
							- imgbtn_keyright1.getWidth() - 20, Cont.h
							/ 2 + 10, imgbtn_keyright1.getWidth(),
					imgbtn_keyright1.getHeight())) {

				isKEY_RIGHT = false;
				key_right();
				ishasaction = true;
			}
			}else{
			if(gamestart==2){
				if (Unt.CheckTouch(x, y, Cont.w
						- imgbtn_keyok1.getWidth() -  20,
						Cont.h/2-imgbtn_keyok1.getHeight()-10,
						imgbtn_keyok1.getWidth(),
						imgbtn_keyok1.getHeight())) {
					
						//释放OK键
						isKEY_OK = false;
					
						key_Ok(0);
						ishasaction = true;
					}
		
			}
			
		}
		}
		return ishasaction;
}
	/**键
	 * 模拟点键产生键值
	 */
	private void key_Ok(int i){
		
		// i is 1 for press and 0 for release, and what each does depends on the level and
		// man.action.
		switch (i) {
		case 0:		
//释放
		switch (level) {

		// A release on level 1 acts only if a press started the adjustment (add_dangle non-zero)
		// and the runner is still running; it sets action 3, and Logic builds the jump on the next
		// tick.
		case 1:// 第1关
			if(gbox.add_dangle!=0){
				gbox.add_dangle=0;
			switch (man.action) {
			//在助跑状态下
		case 1:
			man.action = 3;
	             gamestart=3;




			break;

		default:
			break;
		} 
			}
			break;
		// Worked example for level 2 with speed 10 and dangle 50: ddist is 20 and slength is (20 +
		// 70 - 20) * 240 / 10 = 1680 plus half the sprite width; level 3 subtracts 30 instead,
		// which gives 1440. ballx is set before pt, which then subtracts gamebg1x to move the
		// point into background coordinates.
		case 2:// 2关
		case 3:
			
			switch (man.action) {
		case 10:
			gbox.add_dangle=0;
			//球的X坐标
			man.ballx=man.manx+man.man1[1].getWidth()/2-speed*2;
			//球的Y坐标
			man.bally=man.many+46;
			pt = null;// 释放pt
			System.gc();
			// 起始标志点的辟定生成
			pt = new MPoint(man.ballx
					- bg.gamebg1x, man.bally);
			//初始化到man类中
			man.pt = pt;
			if(gbox.dangle<=50){
				ddist=speed+(gbox.dangle/2-15);
			}else{
				ddist=speed+(36-gbox.dangle/2);
			}  
			// 初距到蹬板的距离
			distspace = Math.abs(man.ballx
					- scoreSLstart);
			// 跳跃距离
			slength = (ddist + 70 
					- level * 10)
					* scoreSL/10 + man.man1[0]
					.getWidth()/2;
			//设置action状态
			man.action = 2;
	             gamestart=3;
	             

			break;

		default:
			break;
		} 
			break;
		// Level 4 measures from the man's left edge and drops the +70 term, so ddist 20 gives only
		// 480 plus half the width.
		case 4:
			
			switch (man.action) {
		case 10:
			gbox.add_dangle=0;
			//球的X坐标
			man.ballx=man.manx+man.man1[1].getWidth()/2-man.ball[8].getWidth();
			//球的Y坐标
			man.bally=man.many+man.ball[8].getWidth()*3/2;
			pt = null;// 释放pt
			System.gc();
			// 起始标志点的辟定生成
			pt = new MPoint(man.ballx
					- bg.gamebg1x, man.bally);
			//初始化到man类中
			man.pt = pt;
			if(gbox.dangle<=50){
				ddist=speed+(gbox.dangle/2-15);
			}else{
				ddist=speed+(36-gbox.dangle/2);
			}  
			// 初距到蹬板的距离
			distspace = Math.abs(man.manx - man.man1[18].getWidth()/2
					- scoreSLstart);
			// 跳跃距离
			slength = ddist * scoreSL/10 + man.man1[18]
					.getWidth()/2;
			//设置action状态
			man.action = 2;
	             gamestart=3;

			break;

		default:
			break;
		} 
			break;
		// On level 5 the release only stops the adjustment and marks the jumper airborne; Logic
		// judges the pass when the scroll reaches twice scoreSLstart.
		case 5:
			
			switch (man.action) {
		case 2:
			gamestart=3;
			gbox.add_dangle=0;
			break;

		default:
			break;
		} 
			break;

		default:
			break;
		}
			
			break;
		// A press on level 1 counts only after Logic has opened the take-off window by setting
		// gbox.isdangle.
		case 1:
//按下
			switch (level) {

			case 1:// 第1关
				if(gbox.isdangle)
					gbox.add_dangle=1;
				
				break;
			// During the run-up a press switches to action 10, which is the only state that a
			// release on levels 2 to 4 launches from.
			case 2:// 2关
			case 3:
			case 4:
				
				switch (man.action) {
				//在助跑状态下
			case 1:
				man.action = 10;
				gbox.add_dangle=1;
				break;

			default:
				break;
			} 
				
				
				break;
			case 5:
				
				switch (man.action) {
			case 2:
				gbox.add_dangle=1;
				break;

			default:
				break;
			} 
				
				break;

			default:
				break;
			}
			
			break;

		default:
			break;
		}
	}
	/*****
	 * 动作
	 */
	private void key_right() {
		// Resetting Maxtimeline delays the speed decay for another 12 ticks, and this tap re-arms
		// key_left for the next speed point.
		Maxtimeline=0;

		if (isBtnDown) {
			isBtnDown = false;

		}

	}

	private void key_left() {
		// A second left tap with no right tap in between adds nothing, and speed stops rising at
		// 15.
		Maxtimeline=0;
		if (!isBtnDown) {
			isBtnDown = true;
			if (speed < 15) {

				speed++;
			}
		}

	}

	/**
	 * Only updates the pressed highlights as the finger slides; it always returns false and never
	 * triggers an action.
	 */
	public boolean onTouchMove(int x, int y) {
		/**
		 * 声音控制
		 */
		int h = gamestart == 5 ? 0 : gbox.tpanel.getHeight();

		if (Unt.CheckTouch(x, y, 0, h, imgbtn_menu1.getWidth(),
				imgbtn_menu1.getHeight())) {

			isKEY_SOUND = true;
		} else {
			isKEY_SOUND = false;
		}
		if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), h,
				imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
			isKEY_MENU = true;
		} else {
			isKEY_MENU = false;
		}
		if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()
				+ imgbtn_sound_open1.getWidth(), gbox.tpanel.getHeight(), imgbtn_play1
				.getWidth(), imgbtn_play1.getHeight())) {
			isKEY_PAUSE = true;
		} else {
			isKEY_PAUSE = false;
		}
		if (!isKEY_PLAY) {
			if (Unt.CheckTouch(x, y, 20, Cont.h
							/ 2 + 10, imgbtn_keyleft1.getWidth(),
					imgbtn_keyleft1.getHeight())) {

				isKEY_LEFT = true;

			} else {
				isKEY_LEFT = false;

			}
			if (Unt.CheckTouch(x, y, Cont.w
							- imgbtn_keyright1.getWidth() - 20, Cont.h
							/ 2 + 10, imgbtn_keyright1.getWidth(),
					imgbtn_keyright1.getHeight())) {

				isKEY_RIGHT = true;
			} else {
				isKEY_RIGHT = false;
			}
			if(Unt.CheckTouch(x,y,Cont.w
					-imgbtn_keyok1.getWidth() - 20,
					Cont.h/2-imgbtn_keyok1.getHeight()-10,
					imgbtn_keyok1.getWidth(),
					imgbtn_keyok1.getHeight())){
				
				isKEY_OK = true;
			}else{
				isKEY_OK = false;
			}
			
		}

		return false;
	}

	//触屏事件的MotionEvent包含了手势按下或移动屏幕时的x，y坐标
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Coordinates are truncated to ints to match the integer hit boxes.
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Buttons get the touch first, and only a down that no button took can change the phase.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 相应按钮按下动作
			if (onTouchDown(x, y)) {
				return true;
			}
			// The first tap starts the run-up: action 1 and phase 1.
			if (gamestart == 0) {
				// 判断游戏状态
				man.action = 1;
				gamestart = 1;
				return true;
			}

			// Leaving the result: for example, with three rows the third tap with index 1 on level
			// 5 (indexscore 2 = length - 1) leads to game over instead of the scorecard.
			if (gamestart == 4) {
				switch (index) {
				case 0:
					slength = 0;
					indexscore++;
					gamestart = 5;
					break;
				case 1:
					if (level == 5 && indexscore == gbox.topscore.length - 1) {
						slength = 0;
						gamestart = 6;
					} else {

						slength = 0;
						indexscore++;
						gamestart = 5;

					}
					break;
				default:
					break;
				}
				return true;
			}

			// While rows remain, the scorecard tap restarts the same level for the next attempt;
			// after the last row, index 1 moves to the next level and any other index closes the
			// game.
			if (gamestart == 5) {// 游戏继续下一关
				if (indexscore < gbox.topscore.length) {
					setagain();
					slength = 0;
					gamestart = 0;
				} else {
					switch (index) {
					case 1:
						level++;
						indexscore = 0;
						gamestart = 0;

						slength = 0;
						// The series carries the score on: setLevel zeroes it, so it is put back.
						int carried = Cont.score;
						setLevel(level);
						Cont.score = carried;
						setagain();
						break;
					default:

						setdelete();

						Message msg = new Message();
						msg.what = MData.SCORECARD;
						((MenuMain) context).handler
								.sendMessage(msg);

						break;
					}

				}
				return true;
			}

			// After game over a tap releases the state and hands control back to the host through
			// the SCORECARD message.
			if (gamestart == 6) {// 游戏结束

				setdelete();
				Message msg = new Message();
				msg.what = MData.SCORECARD;
				((MenuMain) context).handler
						.sendMessage(msg);

			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// 相应按钮弹起动作
			if (onTouchUp(x, y)) {
				return true;
			}

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// 触摸屏幕时刻（坐标会变化，就是拖动）
			onTouchMove(x, y);

		}
		// When nothing took a down, the result from super decides whether the rest of the gesture
		// is sent to this view.
		return super.onTouchEvent(event);
	}

	// 设置分数
	public void setScore() {
		// Worked example for level 2 with slength - distspace = 1500: row 0 is 15000 / 240 = 62,
		// row 1 is 1500000 / 240 % 100 = 50, and the score gains (62 - 50) * 100 + 50 = 1250.
		// Levels 1, 3 and 4 use thresholds 60, 40 and 0 instead of 50.
		switch (level) {
		case 1:
			// Action 6 (the run reached the limit with no jump) or slength 0 marks the row -1, so
			// no result panel is drawn.
			if (man.action != 6 && slength != 0) {
				

				if (slength > 0) {

					// Level 1 first widens slength by half the ball sprite minus a quarter of the
					// marker width; this changes the field itself, not a copy.
					slength = slength + man.ballSprite.getBitmapWidth()/2
							- gbox.bdst.getWidth() / 4;
					gbox.topscore[indexscore][0] = (slength - distspace) * 10
							 / scoreSL;
					gbox.topscore[indexscore][1] = (slength - distspace)
							* 1000 /  scoreSL % 100;

					if (gbox.topscore[indexscore][0] - 60 >= 0) {
						Cont.score = Cont.score
								+ (gbox.topscore[indexscore][0] - 60) * 100
								+ gbox.topscore[indexscore][1];

					}
				}
			} else {

				gbox.topscore[indexscore][0] = -1;
				gbox.topscore[indexscore][1] = -1;
			}

			break;
		case 2:
			// Action 4 here means the run reached scoreSLstart without a take-off, so the row is
			// marked -1.
			if (man.action != 4 && slength != 0) {
				if (slength > 0) {
					gbox.topscore[indexscore][0] = (slength - distspace) * 10
							 / scoreSL;
					gbox.topscore[indexscore][1] = (slength - distspace)
							* 1000 /  scoreSL % 100;

					if (gbox.topscore[indexscore][0] - 50 >= 0) {
						Cont.score = Cont.score
								+ (gbox.topscore[indexscore][0] - 50) * 100
								+ gbox.topscore[indexscore][1];

					}
				}
			} else {

				gbox.topscore[indexscore][0] = -1;
				gbox.topscore[indexscore][1] = -1;
			}

			break;
		case 3:
			if (man.action != 4 && slength != 0) {
				if (slength > 0) {
					gbox.topscore[indexscore][0] = (slength - distspace) * 10
							 / scoreSL;
					gbox.topscore[indexscore][1] = (slength - distspace)
							* 1000 /  scoreSL % 100;

					if (gbox.topscore[indexscore][0] - 40 >= 0) {

						Cont.score = Cont.score
								+ (gbox.topscore[indexscore][0] - 40) * 100
								+ gbox.topscore[indexscore][1];

					}
				}
			} else {

				gbox.topscore[indexscore][0] = -1;
				gbox.topscore[indexscore][1] = -1;
			}

			break;
		case 4:
			if (man.action != 4 && slength != 0) {
				if (slength > 0) {
					gbox.topscore[indexscore][0] = (slength - distspace) * 10
							 / scoreSL;
					gbox.topscore[indexscore][1] = (slength - distspace)
							* 1000 /  scoreSL % 100;

					if (gbox.topscore[indexscore][0] - 0 >= 0) {
						Cont.score = Cont.score
								+ (gbox.topscore[indexscore][0] - 0) * 100
								+ gbox.topscore[indexscore][1];

					}
				}
			} else {

				gbox.topscore[indexscore][0] = -1;
				gbox.topscore[indexscore][1] = -1;
			}

			break;
		// Level 5 measures nothing: a pass adds the preset row and increments wintime, which
		// setagain uses to choose the next preset.
		case 5:
			if (man.pass == 1) {
				wintime++;

				Cont.score = Cont.score + gbox.topscore[indexscore][0] * 100
						+ gbox.topscore[indexscore][1];

			} else {

				gbox.topscore[indexscore][0] = -1;
				gbox.topscore[indexscore][1] = -1;

			}

			break;

		default:
			break;
		}

	}

	double pengle;

	// 实时计算
	public void Logic() {
		// Runs on the Timer thread once per tick; while paused it only sleeps.
		if (!isKEY_PLAY) {
			timeint++;
			if (timeint > 60000) {
				timeint = 0;
			}
			switch (level) {

			case 1:// 第1关

				switch (man.action) {

				// 助跑状态下
				case 1:

					// Decay: for 12 ticks after a tap nothing changes, then speed drops 1 on every
					// fourth tick, and every 32nd tick drops it 1 more (both can apply on the same
					// tick). A positive speed never goes below 2, but speed 0 before the first tap
					// stays 0.
					if (gamestart == 1) {
						if (speed > 0) {
							if (Maxtimeline < 12)
								Maxtimeline++;
							else if (timeint % 4 == 0) {

								speed--;

							}

							if (timeint % 32 == 0) {

								speed--;

							}

							if (speed <= 1) {

								speed = 2;
							}
						}
					}

					if (speed > 0) {
						// 人的助跑
						man.logice();

					}
					// For Cont.w = 800 the take-off window opens at gamebg1x <= 400 - 4000 + 1600
					// = -2000, and the isdangle check makes it open only once.
					if (bg.gamebg1x <= Cont.w / 2 -scoreSLstart
							+ 1600) {

						// 可蹬时一次
						if (!gbox.isdangle) {

							gbox.isdangle = true;

							gamestart = 2;

						}
					}
					// 可保证人物不出屏幕
					if (bg.gamebg1x <= Cont.w / 2 - scoreSLstart + man.man1[0].getWidth()) {

						// Reaching this limit without a take-off counts as no jump: action 6 makes
						// setScore write -1.
						man.action = 6;

						gbox.add_dangle = 0;
						gamestart = 4;
						setScore();
					}
					bg.move(speed * 3);
					break;
				// 飞跃状态下
				case 3:

					man.action = 4;
					man.ballx = man.manx ;
					man.bally = man.many
					-man.man1[0].getHeight();
					pt = null;// 释放pt
					System.gc();
					// 起始标志点的辟定生成
					pt = new MPoint(man.ballx
							- bg.gamebg1x, man.bally );
					man.pt = pt;
					gamestart = 3;
					if(gbox.dangle<=50){
						ddist=speed+(gbox.dangle/2-15);
					}else{
						ddist=speed+(36-gbox.dangle/2);
					}
					// 初距到蹬板的距离
					distspace = scoreSLstart-(int) pt.x;
					// 跳跃距离
					slength = (ddist + 60
							 )
							* scoreSL/10 + man.man1[0]
							.getWidth()/2;

					break;
				case 4:
					// flt runs from 0 to 1 along the path MPoint.getPoint builds from pt, a middle
					// point at y 0 and the landing point. The step 500000 / slength is integer
					// division before it is scaled, so slength 2500 gives 200 / 10000 = 0.02,
					// which is 50 ticks; clamping to 1 makes the last tick land exactly on the end
					// point.
					if (man.flt < 1) {

						pengle = 500000 / slength;
						pengle=pengle/10000;
						man.flt = man.flt + pengle;
						if (man.flt > 1) {
							man.flt = 1;
						}
						MPoint pt1 = MPoint.getPoint(pt, new MPoint(
								pt.x + slength / 2, 0), new MPoint(pt.x
								+ slength, pt.y + man.man1[1].getHeight() / 2),
								man.flt);
						man.move(pt, pt1);
						bg.move(man.getspeed());
						// When the sprite rises above a third of the screen, the excess goes into
						// bgupspace and the sprite is held at that line, so the scene scrolls down
						// instead.
						if (man.ballSprite.getPositionY() < Cont.h
								/ 3) {
							bgupspace = Cont.h / 3 - man.ballSprite.getPositionY();
							// 人不能上去
							man.ballSprite.setPosition(Cont.w/2,Cont.h/3);

						}

					} else {
						// Landing records the score, shows the result and clears speed before the
						// next attempt.
						if (man.flt >= 1) {

							setScore();
							gamestart = 4;
							// 清点速度
							speed = 0;
							man.action = 5;// 获英状态
						}
					}

					break;
				default:
					break;
				}
				// bg的变化
				bg.logice();
				gbox.logice();
				break;

			case 2:
			case 3:
				gbox.logice();
				switch (man.action) {

				// 助跑状态下
				case 1:

					switch (gamestart) {
					case 1:// 助助状态下，可蹬判断
						if (speed > 0) {
							if (Maxtimeline < 12)
								Maxtimeline++;
							else if (timeint % 4 == 0) {

								speed--;

							}

							if (timeint % 32 == 0) {

								speed--;

							}

							if (speed <= 1) {

								speed = 2;
							}
							man.logice();
						}

						// The window opens once the man reaches screen centre, and speed is forced
						// to at least 1 so he keeps moving toward scoreSLstart.
						if (man.manx >= Cont.w / 2) {
							// 可蹬时一次
							gbox.isdangle = true;
							gamestart = 2;

							if (speed <= 0) {
								// 一开始方向向左跳，同时方向更至右边时
								speed = 1;
							}

						}
						break;
					case 2:// 腾越状态下

						man.logice();
						// bg的变化

						bg.logice();
						// Reaching scoreSLstart without pressing OK sets action 4, which setScore
						// records as -1.
						if (man.manx >= scoreSLstart) {

							gamestart = 4;
							man.action = 4;
							setScore();

						}
						break;

					default:
						break;
					}
					break;

				case 2:// 飞跃状态下

					if (man.flt < 1) {

						pengle = 500000 / slength;
						pengle=pengle/10000;
						man.flt = man.flt + pengle;
						if (man.flt > 1) {
							man.flt = 1;
						}
						MPoint pt1 = MPoint.getPoint(pt, new MPoint(
								pt.x + slength / 2, 0), new MPoint(pt.x
								+ slength, pt.y + man.man1[1].getHeight() / 2),
								man.flt);
						man.move(pt, pt1);
						bg.move(man.getspeed());
						if (man.bally < Cont.h / 3) {
							bgupspace = Cont.h / 3 - man.bally;
							// 人不能上去
							man.bally = Cont.h / 3;

						}

					} else {
						if (man.flt >= 1) {

							// Landing clears the scroll-down and snaps bally back to the start
							// height kept in man.pt.
							bgupspace = 0;
							// 防跳时人物X不在准确位置
							man.bally = (int) man.pt.y;
							gamestart = 4;
							man.action = 3;

							speed = 0;// 清点速度
							setScore();
						}
					}
					// Man and background logic also run every tick of the flight, after the path
					// step.
					man.logice();
					bg.logice();
					break;
				default:
					break;
				}
				break;
			case 4:
				gbox.logice();
				switch (man.action) {

				// 助跑状态下
				case 1:

					switch (gamestart) {
					case 1:// 助助状态下，可蹬判断
						if (speed > 0) {
							if (Maxtimeline < 12)
								Maxtimeline++;
							else if (timeint % 4 == 0) {

								speed--;

							}

							if (timeint % 32 == 0) {

								speed--;

							}

							if (speed <= 1) {

								speed = 2;
							}

							man.logice();
						}

						if (man.manx >= Cont.w / 2) {
							// 可蹬时一次
							gbox.isdangle = true;
							gamestart = 2;

							if (speed <= 0) {
								// 一开始方向向左跳，同时方向更至右边时
								speed = 1;
							}

						}

						break;
					case 2:// 腾越状态下

						man.logice();
						// bg的变化
						bg.logice();
						if (man.manx >= scoreSLstart) {

							man.action = 4;
							gamestart = 4;
							
							setScore();

						}
						break;

					default:
						break;
					}
					break;

				case 2:// 飞跃状态下

					// Level 4 advances the flight only while man.runtime is 7 and uses Cont.h / 6
					// as the middle height. Short jumps of 150 px or less use a fixed 500 / 10000
					// = 0.05 step (20 ticks), while slength 480 gives 1041 / 10000, about 0.104
					// (10 ticks).
					if (man.flt < 1&&man.runtime==7) {

						if (slength <= 150) {
							pengle = 500;
						}else{
							pengle = 500000 / slength;
						}
						pengle=pengle/10000;
						man.flt = man.flt + pengle;
						if (man.flt > 1) {
							man.flt = 1;
						}
						MPoint pt1 = MPoint.getPoint(pt, new MPoint(
								pt.x + slength / 2, Cont.h / 6), new MPoint(pt.x
								+ slength, pt.y + man.man1[1].getHeight() / 2),
								man.flt);
						man.move(pt, pt1);
						bg.move(man.getspeed());
						if (man.bally < Cont.h / 3) {
							bgupspace = Cont.h / 3 - man.bally;
							// 人不能上去
							man.bally = Cont.h / 3;

						}

					} else {
						if (man.flt >= 1&&man.runtime==7) {

							bgupspace = 0;
							// 防跳时人物X不在准确位置
							man.bally = (int) man.pt.y;
							gamestart = 4;
							man.action = 3;

							speed = 0;// 清点速度
							setScore();
						}
					}
					man.logice();
					bg.logice();
					break;
				default:
					break;
				}
				break;

			case 5:

				// Level 5 moves the background and the man together at three times the speed
				// during the run-up.
				switch (man.action) {
				case 1:

					if (speed > 0) {
						if (Maxtimeline < 12)
							Maxtimeline++;
						else if (timeint % 4 == 0) {

							speed--;

						}

						if (timeint % 32 == 0) {

							speed--;

						}

						if (speed <= 1) {

							speed = 2;
						}

						man.logice();
					}
					// bg的变化
					bg.move(speed * 3 );
					man.move(speed * 3 );
					// At gamebg1x <= -2580 the take-off window opens and man.action becomes 2.
					if (bg.gamebg1x <= -scoreSLstart

					) {

						gbox.isdangle = true;
						gamestart = 2;
						man.action = 2;

					}
					break;
				case 2:
					// At -5160 the attempt is judged: row 0 needs speed >= 8 and dangle within 10
					// of 50, row 1 needs 10 and within 6, and row 2 needs 12 and within 2;
					// otherwise man.pass is left as it was.
					if (bg.gamebg1x <= -scoreSLstart * 2) {

						gbox.add_dangle = 0;
						switch (indexscore) {
						case 0:
							if (speed >= 8) {

								if (Math.abs(gbox.dangle - 50) <= 10) {

									man.pass = 1;
								}
							}
							break;
						case 1:

							if (speed >= 10) {

								if (Math.abs(gbox.dangle - 50) <= 6) {

									man.pass = 1;

								}
							}
							break;
						case 2:

							if (speed >= 12) {

								if (Math.abs(gbox.dangle - 50) <= 2) {

									man.pass = 1;

								}

							}
							break;

						default:
							break;
						}
						man.action = 3;
						man.runtime = 0;

					}
					bg.move(speed * 3 );
					man.move(speed * 3 );
					man.logice();

					break;
				case 3:

					// For runtime below 4 the background scrolls at half the run-up rate; later
					// speed is held at 0 until runtime reaches 9, which ends the attempt. This
					// method only resets runtime.
					if (man.runtime < 4) {
						bg.move(speed * 3 /2 );

					} else {

						if (man.runtime == 9) {
							man.action = 4;
							gamestart = 4;
							setScore();
						} else {
							speed = 0;
						}

					}
					man.move(speed * 2 );
					man.logice();

					break;
				default:
					break;
				}

				// bg的变化
				bg.logice();
				gbox.logice();

				break;

			default:
				break;
			}
		} else {
			// The short sleep keeps the paused tick from returning at once.
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * TimerTask run on the Timer's own thread, so Logic changes the shared state while the UI
	 * thread draws and handles touches; isRunning is the only switch between working and idle
	 * ticks.
	 */
	class Timepost extends TimerTask {
		boolean isRunning = false;

		@Override
		public void run() {
			// Logic and the redraw run only while isRunning is true, which setStarte sets;
			// setStop halts updates without cancelling the Timer.
			if (isRunning) {
				Logic();
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// postInvalidate is used because this runs off the UI thread, where a direct
				// invalidate is not allowed.
				postInvalidate();
			}
		}
	}

}
