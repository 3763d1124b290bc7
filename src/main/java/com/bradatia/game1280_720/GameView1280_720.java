/*
 * A custom Android View that runs a five-level game: press a key repeatedly to build speed, press
 * and release OK to set a launch value, then watch a flight that is scored by distance. A Timer
 * calls Logic every 60 ms, which steps the run-up, launch and flight for the current level, and
 * then requests a redraw. onDraw renders according to the gamestart phase. onTouchEvent splits
 * touches into down, up and move handlers; these track button highlights and drive phase changes
 * through key_left, key_right and key_Ok. setScore writes each attempt into
 * gbox.topscore[indexscore] and adds points to the shared Cont.score. gamestart runs 0 (waiting),
 * 1 (run-up), 2 (OK key active), 3 (after release), 4 (result), then 5 (scorecard) or 6 (game
 * over).
 */
package com.bradatia.game1280_720;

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

public class GameView1280_720 extends View{
	/**
	 * In onTouchEvent, value 1 moves to the next level after the last attempt, and on level 5's
	 * last row it ends in game over; any other value sends SCORECARD to the menu instead. It is
	 * only read in this class.
	 */
	public int index; //结算后的流程选择
	
	/**
	 * Holds the dangle value read at launch, the add_dangle and isdangle flags that key_Ok and
	 * Logic set, the per-attempt topscore rows, and the panel bitmaps whose heights position the
	 * button bar.
	 */
	Gamebox gbox;
	GameMan man;
	GameBackground bg;
	/**
	 * Horizontal span of the flight in pixels, set when a launch is built; it is both the curve's
	 * width and the divisor of the flight step, and 0 means no throw, which setScore records as
	 * -1.
	 */
	int slength;//长度
	/**
	 * Pixels between the launch point and scoreSLstart; setScore subtracts it from slength so that
	 * only distance past the line counts.
	 */
	int distspace;
	/**
	 * Per-level start of the scoring line, chosen in setLevel; onDraw places the distance markers
	 * relative to it, and levels 2–4 end the run-up as a foul when the man reaches it.
	 */
	int scoreSLstart;//得分线起始点
	/**
	 * Frames since the last arrow key; speed only starts its fast decay once this reaches 10, and
	 * key_left and key_right reset it to 0.
	 */
	int Maxtimeline;//最大时间轴
	/**
	 * Frame counter for the modulo timing in Logic; it is wrapped back to 0 after 60000 so the
	 * modulo tests keep working.
	 */
	int timeint;//时间
	int level=1;//关卡
	/**
	 * Game phase code; the overview lists its values, and both onDraw and the touch handlers
	 * switch on it.
	 */
	int gamestart;
	/**
	 * Row of gbox.topscore used by the current attempt; each tap in phase 4 advances it.
	 */
	int indexscore;
	/**
	 * Launch point in background coordinates (ball x minus gamebg1x), shared with man.pt as the
	 * fixed start of the flight curve.
	 */
	MPoint pt;
	/**
	 * Order matters: paint is needed by onDraw, intset creates bg, gbox and man for level 1, and
	 * imgbtncreate decodes the bitmaps whose sizes form the touch boxes, all before setStarte lets
	 * the timer run Logic.
	 */
	public GameView1280_720(Context context) {
		super(context);
		this.context=context;
		isKEY_SOUND=false;//初始化时按钮的按键状态没有按下
		isKEY_MENU=false;//初始化时按钮的按键状态没有按下
		isKEY_PAUSE=false;//初始化时按钮的按键状态没有按下
		// The timer starts before paint, the bitmaps and the game objects exist; it only stays
		// harmless because isRunning starts false and is set true at the end of the constructor
		// by setStarte.
		time.schedule(post,0,60);//定时器开始
		paint=new Paint(Paint.ANTI_ALIAS_FLAG);//先开启抗锯齿
		// 文字大小
		paint.setTextSize(32);
		// 文字颜色
		paint.setColor(Color.WHITE);
		// 开启抗锯齿
		paint.setAntiAlias(true);
		// 设置填充类型
		paint.setStyle(Paint.Style.FILL);
		// 设置线条的类型
		paint.setStrokeCap(Paint.Cap.ROUND);
		// 文字对齐
		paint.setTextAlign(Paint.Align.CENTER);
				
		// intset reads level to configure the three game objects, so it has to be set before that
		// call.
		level=1;
		intset();
		imgbtncreate();
        setStarte();
	}
	/**
	 * Clears the pause flag as well, because Logic only sleeps while isKEY_PLAY is true.
	 */
	public void setStarte(){
		isKEY_PLAY=false;//实例化时，按键状态初始化为非暂停状态
    	post.isRunning=true;
    }
    /**
     * The timer keeps firing every 60 ms; run just skips Logic and the redraw while isRunning is
     * false.
     */
    public void setStop(){
    	post.isRunning=false;
    }
	/**
	 * Each object receives the level before setagain is called on it.
	 */
	private void intset(){
		bg=new GameBackground(context);
		bg.setLevel(level);
		bg.setagain();
		
		gbox=new Gamebox(context);
		gbox.setLevel(level);
		gbox.setagain();
		
		man=new GameMan(context);
		man.setLevel(level);
		man.setagain();
	 
	}
	/**
	 * Zeroes the run state after the objects release their data; onTouchEvent calls it before
	 * handing control back to the menu.
	 */
	public void setdelete(){
		man.setdelete();
		gbox.setdelete();
		bg.setdelete();
		gamestart=0;
		timeint=0;
		speed=0;
		ddist=0;
		Maxtimeline=0;
		pengle=0;
		bgupspace=0;
		System.gc();
	}
	/**
	 * Prepares the next attempt on the same level; level, indexscore, wintime and Cont.score are
	 * kept.
	 */
	public void setagain(){
		man.setagain();
		gbox.setagain();
		bg.setagain();
		gamestart=0;
		timeint=0;
		speed=0;
		distspace=0;
		Maxtimeline=0;
		pengle=0;
		bgupspace=0;
		ddist=0;
		// On level 5 the current row is pre-filled with a target that grows with wintime: 0 gives
		// 5 and 85, 1 gives 6 and 0, 2 gives 6 and 15. setScore adds row[0]*100+row[1] on a pass,
		// so the first target is worth 585. Other wintime values leave the row as it is.
		switch(level){
		case 5:
			switch(wintime){
			case 0:
				gbox.topscore[indexscore][0]=5;
				gbox.topscore[indexscore][1]=85;
				pt=null;
				break;
			case 1:
				gbox.topscore[indexscore][0]=6;
				gbox.topscore[indexscore][1]=0;
				pt=null;
				break;
			case 2:
				gbox.topscore[indexscore][0]=6;
				gbox.topscore[indexscore][1]=15;
				pt=null;
				break;
			}
			break;
		}
		// Cleared so that the next launch builds a fresh start point.
		pt=null;
	}
    Context context;
    /**
     * The timer's own thread runs Logic, while touches and onDraw run on the UI thread; both sides
     * read and write the same fields.
     */
    Timer time=new Timer();
	Timepost post=new Timepost();
	/** 飞行进度的步长 */
	double pengle;
	Paint paint;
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
	Bitmap imgbtn_select1;
	Bitmap imgbtn_select2;
	Bitmap imgbtn_keyleft1;
	Bitmap imgbtn_keyleft2;
	Bitmap imgbtn_keyright1;
	Bitmap imgbtn_keyright2;
	Bitmap imgbtn_keyok1;
	Bitmap imgbtn_keyok2;
	public void imgbtncreate(){
		// Button bitmaps come in pairs: the …1 image is drawn while a button is pressed and the …2
		// image while it is released. The touch boxes are sized from these bitmaps, so they must
		// be decoded before the first touch.
		imgbg=BitmapFactory.decodeResource(context.getResources(),R.drawable.menubg);
		
		imgbtn_sound_open1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_sound0);
		imgbtn_sound_open2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_sound1);
		imgbtn_sound_close1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_mute0);
		imgbtn_sound_close2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_mute1);
		imgbtn_menu1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_menu0);
		imgbtn_menu2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_menu1);
		imgbtn_pause1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_pause0);
		imgbtn_pause2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_pause1);
		imgbtn_play1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_play0);
		imgbtn_play2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_play1);
		imgbtn_keyleft1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_arrl0);
		imgbtn_keyleft2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_arrl1);
		imgbtn_keyright1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_arrr0);
		imgbtn_keyright2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_arrr1);
		imgbtn_keyok1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_ok0);
		imgbtn_keyok2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_ok1);
	}

	/**
	 * Counts level-5 passes; setagain uses it to pick the next target row values.
	 */
	int wintime;//第5关通过次数
	/**
	 * Besides passing the level on, it zeroes speed, phase, attempt row and Cont.score, so a
	 * caller that wants to keep the score must restore it afterwards, as onTouchEvent does. A
	 * level outside 1–5 leaves scoreSLstart unchanged.
	 */
	public void setLevel(int level){
		this.level=level;
		bg.setLevel(level);
		gbox.setLevel(level);
		man.setLevel(level);
		speed=0;
		gamestart=0;
		indexscore=0;
		Cont.score=0;
		switch(level){
		case 1:
			scoreSLstart=4000;
			break;
		case 2:
			scoreSLstart=Cont.w/2+60;
			break;
		case 3:
			scoreSLstart=Cont.w/2+60;
			break;
		case 4:
			scoreSLstart=Cont.w/2+60;
			break;			
		case 5:
			scoreSLstart=1720;
			break;
		}
	}
	
	
	
	/**
	 * Vertical shift of the scene, used when the ball would rise above a third of the screen
	 * height; the background, man and markers are drawn offset by it.
	 */
	int bgupspace;
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Phases 0–4 draw the play scene with its result panel, 5 draws the scorecard and 6 the
		// game-over card; the button bar is drawn after every phase.
		switch(gamestart){
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:	
			bg.paint(canvas, paint,bgupspace);
			if(level!=5){
				// Fourteen markers, i from 1 to 14, spaced 360 px apart from scoreSLstart on the
				// scrolling background and given the value i*10. For example, i=3 sits 1080 px
				// past the line with 30. Level 5 draws none.
				for(int i=1;i<15;i++){
					gbox.drawbdst(canvas, paint, bg.gamebg1x + scoreSLstart+i*360, bgupspace+386,i*10);
				}
			}
			man.paint(canvas, paint,bgupspace);
			// Action 0 means no tap yet: a black box 320 px wide and twice the text size high,
			// centred on screen, shows MData.level[level-1].
			if(man.action==0){
				Unt.doSetColorRgb(paint, 0, 0, 0);
				Unt.fillRect(canvas, paint, Cont.w/2-160, (int)(Cont.h/2-paint.getTextSize()), 320, (int)paint.getTextSize()*2);
				Unt.doSetColorRgb(paint, 255, 255, 255);
				Unt.drawRect(canvas, paint, Cont.w/2-160, (int)(Cont.h/2-paint.getTextSize()), 320, (int)paint.getTextSize()*2);
				canvas.drawText(MData.level[level-1],Cont.w/2,Cont.h/2+paint.getTextSize()/2, paint);
			}
			//关卡信息标示
			gbox.paint(canvas, paint);
			gbox.drawloadingbar(canvas, paint,speed);
			//成绩==========
			if(gamestart==4&&gbox.topscore[indexscore][0]!=-1){
				switch(level){
				case 1:
				case 2:
				case 3:
				case 4:
					gbox.drawbottom(canvas, paint,gbox.topscore[indexscore][0],gbox.topscore[indexscore][1],630,Cont.h-gbox.bpanel1.getHeight()+20);
					break;
				case 5:
					if(man.pass==1){
						gbox.drawbottom(canvas, paint,gbox.topscore[indexscore][0],gbox.topscore[indexscore][1],630,Cont.h-gbox.bpanel1.getHeight()+20);	
					}
					break;
				}
			}
			break;
		case 5:
			// Four bands, each one text size high and 480 px wide, alternate between two colours;
			// the centred text is drawn 1 px above the bottom of each band.
			Unt.drawBitmap(canvas, paint, imgbg, 0, 0, 20);
			Unt.doSetColorRgb(paint, 1, 0, 111);
			Unt.fillRect(canvas, paint, Cont.w/3-240, Cont.h/3, 480, (int)paint.getTextSize());
			Unt.doSetColorRgb(paint, 254, 1, 1);
			Unt.fillRect(canvas, paint, Cont.w/3-240, Cont.h/3+(int)paint.getTextSize(), 480, (int)paint.getTextSize());
			Unt.doSetColorRgb(paint, 1, 0, 111);
			Unt.fillRect(canvas, paint, Cont.w/3-240, Cont.h/3+(int)paint.getTextSize()*2, 480, (int)paint.getTextSize());
			Unt.doSetColorRgb(paint, 254, 1, 1);
			Unt.fillRect(canvas, paint, Cont.w/3-240, Cont.h/3+(int)paint.getTextSize()*3, 480, (int)paint.getTextSize());
			Unt.doSetColorRgb(paint, 255, 255, 255);
			canvas.drawText("SCORECARD",Cont.w/3, Cont.h/3+(int)paint.getTextSize()-1, paint);
			canvas.drawText(MData.level[level-1],Cont.w/3,Cont.h/3+(int)paint.getTextSize()*2-1, paint);
			canvas.drawText("Total Score:",Cont.w/3,Cont.h/3+(int)paint.getTextSize()*3-1,paint);
			canvas.drawText(Cont.score+"",Cont.w/3,Cont.h/3+(int)paint.getTextSize()*4-1,paint);
			break;
		case 6:
			// The same layout as the scorecard, but with three bands.
			Unt.drawBitmap(canvas, paint, imgbg, 0, 0, 20);
			Unt.doSetColorRgb(paint, 254, 1, 1);
			Unt.fillRect(canvas, paint, Cont.w/3-240, Cont.h/3, 480, (int)paint.getTextSize());
			Unt.doSetColorRgb(paint, 1, 0, 111);
			Unt.fillRect(canvas, paint, Cont.w/3-240, Cont.h/3+(int)paint.getTextSize(), 480, (int)paint.getTextSize());
			Unt.doSetColorRgb(paint, 254, 1, 1);
			Unt.fillRect(canvas, paint, Cont.w/3-240, Cont.h/3+(int)paint.getTextSize()*2, 480, (int)paint.getTextSize());
			Unt.doSetColorRgb(paint, 255, 255, 255);
			canvas.drawText("Game Over",Cont.w/3, Cont.h/3+(int)paint.getTextSize()-1, paint);
			canvas.drawText("Final Score:",Cont.w/3,Cont.h/3+(int)paint.getTextSize()*2-1,paint);
			canvas.drawText(Cont.score+"",Cont.w/3,Cont.h/3+(int)paint.getTextSize()*3-1,paint);
			break;
		}
		System.out.println("gamebg1x="+bg.gamebg1x+"||man.action="+man.action+"||slength="+slength);
		paintBtn(canvas);
	}
	/** 提示按钮绘制区域 */
	public void paintBtn(Canvas g) {
		// Outside the scorecard the bar sits under gbox.tpanel and includes pause and the
		// on-screen keys; on the scorecard only sound and menu are drawn, at y 0, which matches
		// btpanelh in the touch handlers.
		if(gamestart!=5){
			drawBtnSound(g,paint,gbox.tpanel.getHeight());
			drawBtnMenu(g,paint,gbox.tpanel.getHeight());
			drawBtnPlay(g,paint,gbox.tpanel.getHeight());
			drawBtnscreen(g,paint);
		}else{
			drawBtnSound(g,paint,0);
			drawBtnMenu(g,paint,0);
		}
	}
	/**
	 * The keys only appear in phases 1 and 2. The touch handlers place the right key at
	 * Cont.w-width-20 and the OK key above Cont.h/2-10, so moving these images means moving those
	 * boxes as well.
	 */
	private void drawBtnscreen(Canvas g, Paint p) {
		switch(gamestart){
		case 1:
		case 2:
			if (isKEY_LEFT) {
				Unt.drawBitmap(g, p, imgbtn_keyleft1, 20, Cont.h/2+10, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyleft2, 20, Cont.h/2+10, 20);
			}
			if (isKEY_RIGHT) {
				Unt.drawBitmap(g, p, imgbtn_keyright1, Cont.w-20, Cont.h/2+10, 24);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyright2, Cont.w-20, Cont.h/2+10, 24);
			}
			if(isKEY_OK){
				Unt.drawBitmap(g, p, imgbtn_keyok1, Cont.w-20, Cont.h/2-10, 40);
			}else{
				Unt.drawBitmap(g, p, imgbtn_keyok2, Cont.w-20, Cont.h/2-10, 40);
			}
			break;
		}
	}
	/** 提示按钮 Sound 绘制 */
	public void drawBtnSound(Canvas g, Paint p,int y) {
		/** 按键状态 为打开声音时 */
		if (Cont.isSound==1) {
			// Cont.isSound equal to 1 selects the open pair; isKEY_SOUND then picks its pressed or
			// released image.
			if (isKEY_SOUND) {
				// 显示Sound为打开状态下的 按下状态
				Unt.drawBitmap(g, p, imgbtn_sound_open1, 0, y, 20);
			} else {
				// 显示Sound为打开状态下的 释放状态
				Unt.drawBitmap(g, p, imgbtn_sound_open2, 0, y, 20);
			}
		} else {/** 按键状态 为关闭声音时 */
			if (isKEY_SOUND) {
				// 显示Sound为关闭状态下的 按下状态
				Unt.drawBitmap(g, p, imgbtn_sound_close1, 0, y, 20);
			} else {
				// 显示Sound为关闭状态下的 释放状态
				Unt.drawBitmap(g, p, imgbtn_sound_close2, 0, y, 20);
			}
		}
	}
	/** 提示按钮 Menu 绘制 */
	public void drawBtnMenu(Canvas g, Paint p,int y) {
		// Drawn right of the sound button, offset by the sound image's width.
		if (isKEY_MENU) {
			// 显示Menu的 按下状态
			Unt.drawBitmap(g, p, imgbtn_menu1, imgbtn_sound_open1.getWidth(), y, 20);
		} else {
			// 显示Menu的 释放状态
			Unt.drawBitmap(g, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(), y, 20);
		}
	}
	/** 提示按钮 暂停/继续 绘制 */
	public void drawBtnPlay(Canvas g, Paint p,int y) {
		/** 暂停中显示继续按钮 */
		if(isKEY_PLAY){
		
			// While paused (isKEY_PLAY true) the play image replaces pause, placed after the sound
			// and menu widths.
			if (isKEY_PAUSE) {
				// 按下状态
				Unt.drawBitmap(g, p, imgbtn_play1, imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(), y, 20);
			} else {
				// 释放状态
				Unt.drawBitmap(g, p, imgbtn_play2, imgbtn_sound_open1.getWidth()+imgbtn_menu2.getWidth(), y, 20);
			}
		}else{
			if (isKEY_PAUSE) {
				// 按下状态
				Unt.drawBitmap(g, p, imgbtn_pause1, imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(), y, 20);
			} else {
				// 释放状态
				Unt.drawBitmap(g, p, imgbtn_pause2, imgbtn_sound_open1.getWidth()+imgbtn_menu2.getWidth(), y, 20);
			}
		}
	}
	/**
	 * Latch that makes the arrows alternate: key_left adds speed only while it is false and then
	 * sets it, and key_right clears it. So left, right, left adds 2, but left, left adds only 1.
	 */
	boolean isBtnDown;
	boolean isKEY_PLAY;//游戏暂停按钮，如果在暂停状态，则为true
	boolean isKEY_SOUND;//初始化声音按钮的显示状态
	boolean isKEY_MENU;
	boolean isKEY_PAUSE;
	boolean isKEY_LEFT=false;
	boolean isKEY_RIGHT=false;
	boolean isKEY_OK=false;
	/** 触屏事件响应函数控制 */
	public boolean onTouchDown(int x, int y) {
		// On the scorecard sound and menu are drawn at the top edge.
		int btpanelh=gamestart==5?0:gbox.tpanel.getHeight();
		/** touch按下 音量键区(在菜单键左边) */
		if (Unt.CheckTouch(
				x, y,
				0,
				btpanelh,
				imgbtn_menu1.getWidth(),
				imgbtn_menu1.getHeight())) {
			// Only marks the button as pressed; the sound toggle happens on release.
			isKEY_SOUND = true;
			return true;
		} else if (Unt.CheckTouch(
				x, y,
				imgbtn_menu1.getWidth(),
				btpanelh,
				imgbtn_sound_open1.getWidth(),
				imgbtn_sound_open1.getHeight())){
			isKEY_MENU=true;
			return true;
		} else if (Unt.CheckTouch(
				x, y,
				imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(),
				gbox.tpanel.getHeight(),
				imgbtn_play1.getWidth(),
				imgbtn_play1.getHeight())){
			isKEY_PAUSE=true;
			return true;
		} else if(!isKEY_PLAY){
			switch(gamestart){
			case 1:
				// The arrow keys act on release: onTouchUp clears isKEY_LEFT and isKEY_RIGHT
				// and calls key_left or key_right. On press these are set, to show them pressed.
				if (Unt.CheckTouch(
						x, y,
						20,
						Cont.h/2+10, 
						imgbtn_keyleft1.getWidth(),
						imgbtn_keyleft1.getHeight())) {
					isKEY_LEFT = true;
					return true;
				} else if (Unt.CheckTouch(
						x, y,
						Cont.w-imgbtn_keyright1.getWidth()-20,
						Cont.h/2+10, 
						imgbtn_keyright1.getWidth(),
						imgbtn_keyright1.getHeight())) {
					isKEY_RIGHT = true;
					return true;
				} 
				break;			
			case 2:
				if (Unt.CheckTouch(
						x, y,
						Cont.w-imgbtn_keyok1.getWidth()-20,
						Cont.h/2-imgbtn_keyok1.getHeight()-10,
						imgbtn_keyok1.getWidth(),
						imgbtn_keyok1.getHeight())) {
					isKEY_OK = true;
					// Unlike the arrows, OK acts on press as well: key_Ok(1) starts the change of
					// dangle, and the release calls key_Ok(0).
					key_Ok(1);
					return true;
				} 
				break;
			}
		}
		return false;
	}

	/** touch 释放 */
	public boolean onTouchUp(int x, int y) {
		// Uses the same boxes as onTouchDown; the button actions themselves happen here.
		int btpanelh=gamestart==5?0:gbox.tpanel.getHeight();
		/** 音量key 释放 */
		if (Unt.CheckTouch(
				x, y,
				0,
				btpanelh,
				imgbtn_menu1.getWidth(),
				imgbtn_menu1.getHeight())) {
			// Toggles Cont.isSound and starts or stops MyService to match.
			if (Cont.isSound==1) {
				Cont.isSound=0;
				//停止播放音乐
				context.stopService(new Intent(context, MyService.class));
			} else {
				Cont.isSound=1;
				//播放音乐
				context.startService(new Intent(context, MyService.class));
			}
			isKEY_SOUND=false;
			return true;
		}else if (Unt.CheckTouch(
				x, y,
				imgbtn_menu1.getWidth(),
				btpanelh,
				imgbtn_sound_open1.getWidth(),
				imgbtn_sound_open1.getHeight())){
			// GAMEMENU asks MenuMain's handler to open the menu; context must be a MenuMain or
			// this cast throws.
			Message message=new Message();
			message.what=MData.GAMEMENU;
			((MenuMain)context).handler.sendMessage(message);
			isKEY_MENU=false;
			return true;
		}else if (Unt.CheckTouch(
				x, y,
				imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(),
				gbox.tpanel.getHeight(),
				imgbtn_play1.getWidth(),
				imgbtn_play1.getHeight())){
			isKEY_PAUSE=false;
			// Flips pause and redraws at once so that the pause and play icons swap.
			isKEY_PLAY=isKEY_PLAY?false:true;
			postInvalidate();
			return true;
		} else if(!isKEY_PLAY){
			switch(gamestart){
			case 1:
				if (Unt.CheckTouch(
						x, y,
						20,
						Cont.h/2+10, 
						imgbtn_keyleft1.getWidth(),
						imgbtn_keyleft1.getHeight())) {
					isKEY_LEFT = false;
					key_left();
					return true;
				} else if (Unt.CheckTouch(
						x, y,
						Cont.w-imgbtn_keyright1.getWidth()-20,
						Cont.h/2+10, 
						imgbtn_keyright1.getWidth(),
						imgbtn_keyright1.getHeight())) {
					isKEY_RIGHT = false;
					key_right();
					return true;
				} 
				break;
			case 2:
				if (Unt.CheckTouch(
						x, y,
						Cont.w-imgbtn_keyok1.getWidth()-20,
						Cont.h/2-imgbtn_keyok1.getHeight()-10,
						imgbtn_keyok1.getWidth(),
						imgbtn_keyok1.getHeight())) {
					isKEY_OK = false;
					key_Ok(0);
					return true;
				} 
				break;
			}
		}
		return false;
	}
	/**
	 * keytype 1 is a press and 0 a release. In level 1, the release moves action 1 to 3, and Logic
	 * builds the flight on the next tick. In levels 2–4, the press turns action 1 into 10, and the
	 * release in action 10 computes the start point, ddist, distspace and slength and sets action
	 * 2. In level 5 only the add_dangle flag and phase 3 change.
	 */
	private void key_Ok(int keytype) {
		switch(keytype){
		case 0:
			switch(level){
			case 1:
				if(gbox.add_dangle!=0){
					gbox.add_dangle=0;
					if(man.action==1){
						man.action=3;
						gamestart=3;
					}
				}
				break;
			case 2:
			case 3:
				switch(man.action){
				case 10:
					gbox.add_dangle=0;
					// The ball starts at the man's centre, shifted left by speed*4, and 96 px
					// below his y.
					man.ballx=man.manx+man.man1[1].getWidth()/2-speed*4;
					man.bally=man.many+96;
					pt=null;
					System.gc();
					pt=new MPoint(man.ballx-bg.gamebg1x, man.bally);
					man.pt=pt;
					// The dangle term is largest near 50 because of integer division: 50 gives
					// 50/2-15=10 and 51 gives 36-25=11, while 20 gives -5 and 80 gives -4. At
					// speed 10 and dangle 50, ddist is 20.
					if (gbox.dangle <= 50) {
						ddist = speed+(gbox.dangle / 2 - 15);
					}else{
						ddist = speed+(36 - gbox.dangle / 2);
					}
					//距离
					distspace=Math.abs(man.ballx-scoreSLstart);
					// Higher levels shorten the throw: with ddist 20, level 2 gives
					// (20+70-20)*36=2520 px and level 3 gives 2160 px, each plus half the man's
					// width.
					slength = (ddist+70-level*10)*360/10+ man.man1[0].getWidth()/2;
					System.out.println("slength="+slength);
					man.action=2;
					gamestart=3;

					break;
				}
				break;			
			case 4:
				switch(man.action){
				case 10:
					gbox.add_dangle=0;
					man.ballx=man.manx+man.man1[1].getWidth()/2-man.ball[8].getWidth();
					man.bally=man.many+man.ball[8].getWidth()*3/2;
					pt=null;
					System.gc();
					pt=new MPoint(man.ballx-bg.gamebg1x, man.bally);
					man.pt=pt;
					if (gbox.dangle <= 50) {
						ddist = speed+(gbox.dangle / 2 - 15);
					}else{
						ddist = speed+(36 - gbox.dangle / 2);
					}
					//距离
					distspace=Math.abs(man.manx-man.man1[1].getWidth()/2-scoreSLstart);
					// Level 4 adds no level offset: ddist 20 gives 720 px plus half of man1[18]'s
					// width.
					slength = ddist*360/10+ man.man1[18].getWidth()/2;					
					
					man.action=2;
					gamestart=3;

					break;
				}
				break;	
			case 5:
				switch(man.action){
				// Release only counts in action 2; whether the attempt passes is judged later in
				// Logic.
				case 2:
					gamestart=3;
					gbox.add_dangle=0;
					break;
				}
				break;
			}
			break;
		case 1:
			switch(level){
			case 1:
				// A level-1 press is only accepted once Logic has set gbox.isdangle.
				if(gbox.isdangle){
					gbox.add_dangle=1;
				}
				break;
			case 2:
			case 3:
			case 4:
				switch(man.action){
				case 1:
					man.action=10;
					gbox.add_dangle=1;
					break;
				}
				break;		
			case 5:
				switch(man.action){
				case 2:
					gbox.add_dangle=1;
					break;
				}
				break;
			}
			break;
		}
	}
	
	private void key_left() {
		// Any arrow restarts the 10-frame grace before speed decays; speed is capped at 15.
		Maxtimeline=0;
		if(!isBtnDown){
			isBtnDown=true;
				if(speed<15){
					speed++;
				}
		}		
	}
	private void key_right() {
		Maxtimeline=0;
		if(isBtnDown){
			isBtnDown=false;
		}
	}
	/** 触摸位置判断控制 */
	public boolean onTouchMove(int x, int y) {
		int btpanelh=gamestart==5?0:gbox.tpanel.getHeight();
		/** touch 音量key */
		if (Unt.CheckTouch(
				x, y,
				0,
				btpanelh,
				imgbtn_menu1.getWidth(),
				imgbtn_menu1.getHeight())) {
			/** 音量touch范围内做 */
			isKEY_SOUND = true;
		} else {
			/** 返回到正常状态 */
			isKEY_SOUND = false;
		}
		if (Unt.CheckTouch(
				x, y,
				imgbtn_menu1.getWidth(),
				btpanelh,
				imgbtn_sound_open1.getWidth(),
				imgbtn_sound_open1.getHeight())) {
			/** 返回主菜单touch范围内做 */
			isKEY_MENU = true;
		} else {
			/** 返回到正常状态 */
			isKEY_MENU = false;
		}
		if (Unt.CheckTouch(
				x, y,
				imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(),
				gbox.tpanel.getHeight(),
				imgbtn_play1.getWidth(),
				imgbtn_play1.getHeight())) {
			/** 暂停touch范围内做 */
			isKEY_PAUSE = true;
		} else {
			/** 返回到正常状态 */
			isKEY_PAUSE = false;
		}
		if(!isKEY_PLAY){
		if (Unt.CheckTouch(
				x, y,
				20,
				Cont.h/2+10, 
				imgbtn_keyleft1.getWidth(),
				imgbtn_keyleft1.getHeight())) {
			isKEY_LEFT = true;
		} else {
			isKEY_LEFT = false;
		}
		if (Unt.CheckTouch(
				x, y,
				Cont.w-imgbtn_keyright1.getWidth()-20,
				Cont.h/2+10, 
				imgbtn_keyright1.getWidth(),
				imgbtn_keyright1.getHeight())) {
			isKEY_RIGHT = true;
		} else {
			isKEY_RIGHT = false;
		}
		if (Unt.CheckTouch(
				x, y,
				Cont.w-imgbtn_keyok1.getWidth()-20,
				Cont.h/2-imgbtn_keyok1.getHeight()-10,
				imgbtn_keyok1.getWidth(),
				imgbtn_keyok1.getHeight())) {
			isKEY_OK = true;
		} else {
			isKEY_OK = false;
		}
	}
		return false;
	}
	/** 触屏事件 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// DOWN tries the buttons first and otherwise advances the phase; UP only handles buttons;
		// MOVE only updates highlights.
		int x=(int)event.getX();
		int y=(int)event.getY();
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{ 
			if (onTouchDown(x, y)) {
				/** 是Touch事件处理事件 */
				return true;
			}else if(gamestart==0){
				// The first free tap starts the run-up.
				man.action=1;
				gamestart=1;
				return true;
			}else if(gamestart==4){
				// Each tap on a result moves to the scorecard and steps indexscore to the next
				// row, except on level 5's last row with index 1, which goes to game over.
				switch(index){
				case 0:
					slength=0;
					indexscore++;
					gamestart=5;
					break;
				case 1:
					if(level==5&&indexscore==gbox.topscore.length-1){
						slength=0;
						gamestart=6;
					}else{
						slength=0;
						indexscore++;
						gamestart=5;
					}
					break;
				}
				return true;
			}else if(gamestart==5){
				// A round is finished once indexscore has stepped past the last topscore row; it
				// then moves to the next level when index is 1, or otherwise returns to the menu
				// with SCORECARD.
				if(indexscore<gbox.topscore.length){
					// Another attempt remains, so the objects are reset and play returns to phase
					// 0.
					setagain();
					slength=0;
					gamestart=0;
				}else{
					if(index==1){
						level++;
						indexscore=0;
						gamestart=0;
						slength=0;
						// The series carries the score on: setLevel zeroes it, so it is put back.
						int carried=Cont.score;
						setLevel(level);
						Cont.score=carried;
						setagain();
					}else{
						setdelete();
						Message message=new Message();
						message.what=MData.SCORECARD;
						((MenuMain)context).handler.sendMessage(message);	
					}
				}
				return true;
			}else if(gamestart==6){
				// Phase 6 ends the game; this path then also falls through to super.onTouchEvent.
				setdelete();
				Message message=new Message();
				message.what=MData.SCORECARD;
				((MenuMain)context).handler.sendMessage(message);	
			}
		}else if(event.getAction()==MotionEvent.ACTION_UP)
		{ 
			if (onTouchUp(x, y)) {
				/** 是Touch事件处理事件 */
				return true;
			}
		}else if(event.getAction()==event.ACTION_MOVE){
			onTouchMove(x, y);
		}else return super.onTouchEvent(event);
	/** 其他 */
		return super.onTouchEvent(event);
	}
	/**
	 * Launch strength: speed plus the dangle term computed in key_Ok or Logic.
	 */
	int ddist;
	/**
	 * Pixels per 10 distance units, the same as the marker spacing. setScore turns
	 * (slength-distspace) into whole units px*10/360 and hundredths px*1000/360%100; 1818 px gives
	 * 50 and 50.
	 */
	final int scoreSL=360;
	final int max_minspeed=50;
	
	/**
	 * A level-specific threshold is subtracted from the whole units: 60, 50, 40 and 0 for levels
	 * 1–4, and a result below it adds nothing. Points are (units-threshold)*100+hundredths, so
	 * level 2 with 50.50 adds 50. Level 1 fails on action 5 and levels 2–4 on action 4, or when
	 * slength is 0.
	 */
	public void setScore(){
		switch(level){
		case 1:
			if(man.action==5||slength==0){
				gbox.topscore[indexscore][0]=-1;
				gbox.topscore[indexscore][1]=-1;
			}else if(slength>0){
				// Level 1 first widens slength by half the ball's width minus a quarter of the
				// marker width.
				slength=slength+man.ballSprite.getBitmapWidth()/2-gbox.bdst.getWidth()/4;
				gbox.topscore[indexscore][0]=(slength-distspace)*10/scoreSL;
				gbox.topscore[indexscore][1]=(slength-distspace)*1000/scoreSL%100;
				if(gbox.topscore[indexscore][0]-60>=0){
					Cont.score=Cont.score+(gbox.topscore[indexscore][0]-60)*100+gbox.topscore[indexscore][1];
				}
			}
			break;
		case 2:
			if(man.action==4||slength==0){
				gbox.topscore[indexscore][0]=-1;
				gbox.topscore[indexscore][1]=-1;
			}else if(slength>0){
				gbox.topscore[indexscore][0]=(slength-distspace)*10/scoreSL;
				gbox.topscore[indexscore][1]=(slength-distspace)*1000/scoreSL%100;
				if(gbox.topscore[indexscore][0]-50>=0){
					Cont.score=Cont.score+(gbox.topscore[indexscore][0]-50)*100+gbox.topscore[indexscore][1];
				}
			}
			break;
		case 3:
			if(man.action==4||slength==0){
				gbox.topscore[indexscore][0]=-1;
				gbox.topscore[indexscore][1]=-1;
			}else if(slength>0){
				gbox.topscore[indexscore][0]=(slength-distspace)*10/scoreSL;
				gbox.topscore[indexscore][1]=(slength-distspace)*1000/scoreSL%100;
				if(gbox.topscore[indexscore][0]-40>=0){
					Cont.score=Cont.score+(gbox.topscore[indexscore][0]-40)*100+gbox.topscore[indexscore][1];
				}
			}
			break;
		case 4:
			if(man.action==4||slength==0){
				gbox.topscore[indexscore][0]=-1;
				gbox.topscore[indexscore][1]=-1;
			}else if(slength>0){
				gbox.topscore[indexscore][0]=(slength-distspace)*10/scoreSL;
				gbox.topscore[indexscore][1]=(slength-distspace)*1000/scoreSL%100;
				if(gbox.topscore[indexscore][0]>=0){
					Cont.score=Cont.score+(gbox.topscore[indexscore][0])*100+gbox.topscore[indexscore][1];
				}
			}
			break;
		case 5:
			if(man.pass==1){
				wintime++;
				Cont.score=Cont.score+(gbox.topscore[indexscore][0])*100+gbox.topscore[indexscore][1];
			}else{
				gbox.topscore[indexscore][0]=-1;
				gbox.topscore[indexscore][1]=-1;
			}
			break;
		}
	}
	/**
	 * Runs on the timer thread once per tick. Each level is a state machine driven by man.action,
	 * and gamestart and the score change as it moves.
	 */
	public void Logic() {
		if(!isKEY_PLAY){
			timeint++;
			if(timeint>60000){timeint=0;}
			switch(level){
			case 1://1关
				switch(man.action){
				case 1:
					if(gamestart==1){
						// Once Maxtimeline reaches 10, speed drops by 1 every 4th frame and also
						// every 32nd frame. Any positive speed is then held at no less than 2, so
						// it never reaches 0 during a run-up.
						if(speed>0){
							if(Maxtimeline<10){
								Maxtimeline++;
							}else{
								if(timeint%4==0){
									speed--;
								}
							}
							if(timeint%32==0){
								speed--;
							}
							if(speed<=1){
								speed=2;
							}
						}
					}
					if(speed>0){man.logice();}
					// The gauge opens once gamebg1x reaches this threshold, 1540 px before the
					// landing check below.
					if(bg.gamebg1x<=Cont.w/2-scoreSLstart+1600){
						if(!gbox.isdangle){
							gbox.isdangle=true;
							gamestart=2;
						}
					}
					// If the background reaches this threshold with no throw, the attempt ends as
					// action 6; slength is 0 here, so setScore records -1.
					if(bg.gamebg1x<=Cont.w/2-scoreSLstart+60){//落地
						man.action=6;
						gbox.add_dangle=0;
						gamestart=4;
						setScore();
					}
					//滑动
					bg.move(speed*4);					
					break;
				// Builds the level-1 flight on the first frame after OK is released. With ddist
				// 20, slength is 80*36=2880 px plus half the man's width.
				case 3:
					man.action=4;
					man.ballx=man.manx;
					man.bally=man.many-man.man1[0].getHeight();
					pt=null;
					System.gc();
					pt=new MPoint(man.ballx-bg.gamebg1x, man.bally);
					man.pt=pt;
					gamestart=3;
					if (gbox.dangle <= 50) {
						ddist = speed+(gbox.dangle / 2 - 15);
					}else{
						ddist = speed+(36 - gbox.dangle / 2);
					}
					distspace=scoreSLstart-(int)pt.x;
					slength = (ddist+60)*360/10+ man.man1[0].getWidth()/2;
					break;
				case 4:
					if(man.flt<1){
						// 500000/slength is integer division before the double division: 2880
						// gives 173, so the step is 0.0173 and the flight lasts about 58 ticks.
						// The curve runs from pt through (pt.x+slength/2, 0) to (pt.x+slength,
						// pt.y plus half the man's height).
						pengle=500000/slength;
						pengle=pengle/10000;
						man.flt+=pengle;
						if(man.flt>1){
							man.flt=1;
						}
						man.move(pt, MPoint.getPoint(pt,
								new MPoint(pt.x+slength/2, 0),
								new MPoint(pt.x+slength, pt.y+man.man1[1].getHeight()/2), man.flt));
						bg.move(man.getspeed());
						// Keeps the ball from going above a third of the screen height by shifting
						// the whole scene down through bgupspace instead.
						if(man.ballSprite.getPositionY()<Cont.h/3){
							bgupspace=Cont.h/3-man.ballSprite.getPositionY();
							man.ballSprite.setPosition(Cont.w/2, Cont.h/3);
						}
					}else if(man.flt>=1){
						// setScore runs before action becomes 5, because setScore treats action 5
						// as a failed attempt.
						setScore();
						gamestart=4;
						speed=0;
						man.action=5;
					}
					
					break;						
				}
				bg.logice();
				gbox.logice();
				break;
				
			case 2://2
			case 3://3
				switch(man.action){
				case 1:
					switch(gamestart){
					case 1:
						// Same run-up as level 1, but the man himself moves; the gauge opens when
						// his x reaches half the screen width, with speed raised to at least 1.
						if(speed>0){
							if(Maxtimeline<10){
								Maxtimeline++;
							}else{
								if(timeint%4==0){
									speed--;
								}
							}
							if(timeint%32==0){
								speed--;
							}
							if(speed<=1){
								speed=2;
							}
							man.logice();
						}
						if(man.manx>=Cont.w/2){
							gbox.isdangle=true;
							gamestart=2;
							if(speed<=0){
								speed=1;
							}
						}
						break;	
					case 2:
						man.logice();
						bg.logice();
						// Reaching scoreSLstart without releasing OK ends the attempt as action 4,
						// which setScore records as -1.
						if(man.manx>=scoreSLstart){
							gamestart=4;
							man.action=4;
							setScore();
						}
						break;
					}
					break;
				case 2:					
					if(man.flt<1){
						pengle=500000/slength;
						pengle=pengle/10000;
						man.flt+=pengle;
						if(man.flt>1){
							man.flt=1;
						}
						man.move(pt, MPoint.getPoint(pt,
								new MPoint(pt.x+slength/2, 0),
								new MPoint(pt.x+slength, pt.y+man.man1[1].getHeight()/2), man.flt));
						bg.move(man.getspeed());
						// Here man.bally is clamped rather than the sprite. When the flight ends,
						// bgupspace and the ball height go back to rest.
						if(man.bally<Cont.h/3){
							bgupspace=Cont.h/3-man.bally;
							man.bally=Cont.h/3;
						}
					}else if(man.flt>=1){
						bgupspace=0;
						man.bally=(int)man.pt.y;
						gamestart=4;
						man.action=3;
						speed=0;
						setScore();
					}
					man.logice();
					bg.logice();
					break;						
				}
				gbox.logice();
				break;
			case 4://4
				switch(man.action){
				case 1:
					switch(gamestart){
					case 1:
						if(speed>0){
							if(Maxtimeline<10){
								Maxtimeline++;
							}else{
								if(timeint%4==0){
									// Level 4 decays twice as fast after the grace period.
									speed=speed-2;
								}
							}
							if(timeint%32==0){
								speed--;
							}
							if(speed<=1){
								speed=2;
							}
							man.logice();
						}
						if(man.manx>=Cont.w/2){
							gbox.isdangle=true;
							gamestart=2;
							if(speed<=0){
								speed=1;
							}
						}
						break;	
					case 2:
						man.logice();
						bg.logice();
						if(man.manx>=scoreSLstart){
							man.action=4;
							gamestart=4;
							setScore();
						}
						break;
					}
					break;
				case 2:				
					// The flight only advances while man.runtime is 7. Throws with slength up to
					// 75 use a fixed step of 0.05, so they take 20 ticks. The control point at
					// Cont.h/6 gives a lower arc than the 0 used elsewhere.
					if(man.flt<1&&man.runtime==7){
						if(slength*2<=150){
							pengle=500;
						}else{
							pengle=500000/slength;
						}
						pengle=pengle/10000;
						man.flt+=pengle;
						if(man.flt>1){
							man.flt=1;
						}
						man.move(pt, 
								MPoint.getPoint(pt,
										new MPoint(pt.x+slength/2, Cont.h/6),
										new MPoint(pt.x+slength, pt.y+man.man1[1].getHeight()/2), 
										man.flt));
						bg.move(man.getspeed());
								if(man.bally<Cont.h/3){
									bgupspace=Cont.h/3-man.bally;
									man.bally=Cont.h/3;
						}
					}else if(man.flt>=1&&man.runtime==7){
						bgupspace=0;
						man.bally=(int)man.pt.y;
						gamestart=4;
						man.action=3;
						speed=0;
						setScore();
					}
					man.logice();
					bg.logice();
					break;						
				}
				gbox.logice();				
				break;
			case 5:
				switch(man.action){
				case 1:
					if(speed>0){
						if(Maxtimeline<10){
							Maxtimeline++;
						}else{
							if(timeint%4==0){
								speed=speed-1;
							}
						}
						if(timeint%32==0){
							speed--;
						}
						if(speed<=1){
							speed=2;
						}
						man.logice();
					}
					bg.move(speed*4);
					man.move(speed*4);					
					// Background and man both scroll by speed*4. The gauge opens at -scoreSLstart
					// and is judged at twice that distance.
					if(bg.gamebg1x<=-scoreSLstart){		
						gbox.isdangle=true;
						gamestart=2;
						man.action=2;
					}	
					break;
				case 2:
					if(bg.gamebg1x<=-scoreSLstart*2){
						gbox.add_dangle=0;
						switch(indexscore){
						case 0:
							// The targets tighten with each attempt: row 0 needs speed 8 and
							// dangle within 10 of 50, row 1 speed 10 and within 6, row 2 speed 12
							// and within 2.
							if(speed>=8&&Math.abs(gbox.dangle-50)<=10){
								man.pass=1;
							}
							break;
						case 1:
							if(speed>=10&&Math.abs(gbox.dangle-50)<=6){
								man.pass=1;
							}
							break;
						case 2:
							if(speed>=12&&Math.abs(gbox.dangle-50)<=2){
								man.pass=1;
							}
							break;
						}
						man.action=3;
						man.runtime=0;
					}
					bg.move(speed*4);
					man.move(speed*4);					
					man.logice();
					break;
				case 3:
					// The scene scrolls while runtime is below 4, and bgupspace moves -20 on
					// runtime 1–3 and +20 on runtime 4–6, returning to its start. Runtime 9 ends
					// the attempt.
					if(man.runtime<4){
						bg.move(speed*4);
					}else if(man.runtime==9){
						man.action=4;
						gamestart=4;
						setScore();
					}else{
						speed=0;
					}
					switch(man.runtime){
					case 1:
						bgupspace=bgupspace-20;
						break;
					case 2:
						bgupspace=bgupspace-20;
						break;
					case 3:
						bgupspace=bgupspace-20;
						break;
					case 4:
						bgupspace=bgupspace+20;
						break;
					case 5:
						bgupspace=bgupspace+20;
						break;
					case 6:
						bgupspace=bgupspace+20;
						break;
					}
					man.move(speed*4);					
					man.logice();
					break;
				}
				bg.logice();
				gbox.logice();			
				break;
			}
			
			
}else{try {
	// While paused, each tick only sleeps for 10 ms.
	Thread.sleep(10);
} catch (InterruptedException e) {
	e.printStackTrace();
}}
		
	}
	/**
	 * Run-up speed; each point scrolls 4 px per frame. Its start value is 6, setagain sets 0, and
	 * key_left raises it up to 15.
	 */
	int speed=6;
	/**
	 * Timer task driving the game loop every 60 ms once scheduled; it runs Logic and then requests
	 * a redraw, but only while isRunning is true: setStarte sets it true and setStop sets it false.
	 */
	class Timepost extends TimerTask {
		/**
		 * Written by setStarte and setStop, and read on the timer thread.
		 */
		boolean isRunning=false;
		@Override
		public void run() {
			if(isRunning){
			Logic();
			try {
				// This pause runs on the timer's single thread, between Logic and the redraw
				// request.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// postInvalidate is the form of invalidate that can be called from a thread other than
			// the UI thread, which is what this timer thread is.
			postInvalidate();
			}
		}
	}
}
