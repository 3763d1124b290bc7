/*
 * Runs a run-up-and-launch distance game on a custom View. A java.util.Timer task calls Logic()
 * each tick and then asks for a redraw, while onDraw and the touch handlers run on the UI thread
 * and read and write the same fields. The gamestart field drives both sides. Touches move it from
 * waiting into the run-up, the angle phase and the flight. Logic sets it to the result state when
 * it calls setScore. Further taps step through the scorecard, another attempt, the next level, or
 * the handler messages sent to MenuMain.
 */
package com.bradatia.game320_240;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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

public class GameView320_240 extends View{

	/**
	 * timeint counts Logic ticks and wraps to 0 above 60000, so the timeint%4 and timeint%32 decay
	 * steps keep firing. indexscore picks the gbox.topscore row for the current attempt.
	 */
	int timeint;int indexscore=0;boolean isKEY_OK;
	/**
	 * Each arrow release resets it to 0, and Logic counts it up to 10 before the every-4th-tick
	 * decay begins.
	 */
	int Maxtimeline;/////刺激按鈕時間累積
	/**
	 * isKEY_PLAY is the pause state. While it is true, Logic only sleeps, the arrow and OK keys
	 * are ignored, and drawBtnPlay shows the play image.
	 */
	boolean isKEY_LEFT=false,isKEY_RIGHT=false,isKEY_PLAY;
	/**
	 * isBtnDown makes speed rise only on alternating presses: left, left gives one step, but left,
	 * right, left gives two. pt is the launch point in background coordinates, shared with man.pt.
	 */
	boolean isBtnDown;MPoint pt;
	/**
	 * speed is raised by key_left up to 15 and decays in Logic, where it is held at 2 or more
	 * while positive. setagain and setLevel set it to 0.
	 */
	double pengle;int distspace;int speed=6;int wintime;
	int level=1;public int index;int slength;int bgupspace;
	/**
	 * 0 waits for a tap, 1 is the run-up with the arrows, 2 the angle phase with OK, 3 launched, 4
	 * result shown, 5 scorecard and 6 game over. onDraw, paintBtn and the touch handlers all
	 * branch on it.
	 */
	int gamestart;
	GameMan man;Gamebox gbox;GameBackground bg;
	/**
	 * scoreSL is the pixel gap between distance markers, each adding 10 to the label. scoreSLstart
	 * is the x of the line, which stays 0 until setLevel sets it.
	 */
	final int scoreSL=150;int scoreSLstart;
	Context context;
	//按鈕
	Bitmap imgbtn_sound_open1,imgbtn_sound_open2,imgbtn_sound_close1,imgbtn_sound_close2;
	Bitmap imgbtn_menu1,imgbtn_menu2;//选单键
	Bitmap imgbtn_pause1,imgbtn_pause2;
	Bitmap imgbtn_play1,imgbtn_play2;
	Bitmap imgbtn_keyleft1,imgbtn_keyleft2,
	imgbtn_keyright1,imgbtn_keyright2;//方向键
	Bitmap imgbtn_keyok1,imgbtn_keyok2;
	Bitmap imgbtn_select1,imgbtn_select2;//选择
	Bitmap imgbg;
	boolean isKEY_SOUND,isKEY_MENU,isKEY_PAUSE;//按钮点击事件
	
	/**
	 * Launch strength, derived from speed and the angle gbox.dangle in key_Ok and Logic.
	 */
	int ddist;
	final int max_minspeed=10;//左右按的极速
	/**
	 * The Timer thread calls Logic, so game state changes off the UI thread; post.isRunning gates
	 * it.
	 */
	Timer time = new Timer();
	Timepost post = new Timepost();
	Paint paint;
	public GameView320_240(Context context) {
		super(context);
		this.context=context;
		isKEY_SOUND=false;
		isKEY_MENU=false;
		isKEY_PAUSE=false;
		// Ticks every 50 ms on the Timer thread, whether or not the game is running. run() only
		// calls Logic() while post.isRunning is true.
		time.schedule(post, 0, 50);
        paint= new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(16.0F);
        paint.setColor(-1);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
        // The scene objects must exist before setStarte, because setStarte lets the Timer thread
        // call Logic, which reads bg, gbox and man.
        intset();
		imgbtncreate();setStarte();
	}
	/**
	 * Sets isRunning to true, which lets the timer run Logic().
	 */
	public void setStarte()
	{
		// Clearing isKEY_PLAY means a start never begins paused.
		isKEY_PLAY=false;post.isRunning=true;
	}
	/**
	 * Sets isRunning to false, which stops Logic() and the redraws while the Timer keeps ticking.
	 */
	public void setStop()
	{
		post.isRunning=false;
	}
	/**
	 * Builds the three scene objects for the current level and resets each; only the constructor
	 * calls it.
	 */
	private void intset()
	{
		bg=new GameBackground(context);bg.setLevel(level);bg.setagain();
		gbox=new Gamebox(context);gbox.setLevel(level);gbox.setagain();
		man=new GameMan(context);man.setLevel(level);man.setagain();
	}
	/**
	 * Prepares another attempt without touching level, indexscore or Cont.score, so the score
	 * carries across attempts.
	 */
	public void setagain()
	{
		bg.setagain();gbox.setagain();man.setagain();
		gamestart=timeint=speed=distspace=Maxtimeline=bgupspace=0;pengle=0;
		switch(level)
		{
		// Level 5 has no measured distance: the result row is preset from wintime, the count of
		// passes. With wintime 0 the row is 5, 85, which setScore turns into 5*100+85 = 585
		// points. wintime 3 or more leaves the row as it was.
		case 5:
			switch(wintime)
			{
			case 0:
				gbox.topscore[indexscore][0]=5;gbox.topscore[indexscore][1]=85;pt=null;
				break;
			case 1:
				gbox.topscore[indexscore][0]=6;gbox.topscore[indexscore][1]=0;pt=null;
				break;
			case 2:
				gbox.topscore[indexscore][0]=6;gbox.topscore[indexscore][1]=15;pt=null;
				break;
				default:pt=null;break;
			}
			
			break;
		
		}
		pt=null;
	}
	public void imgbtncreate() {
		imgbg=BitmapFactory.decodeResource(context.getResources(), R.drawable.menubg);
		imgbtn_sound_open1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_sound0);
		imgbtn_sound_open2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_sound1);
		imgbtn_sound_close1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_mute0);
		imgbtn_sound_close2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_mute1);
		imgbtn_menu1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu0);
		imgbtn_menu2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu1);
		imgbtn_pause1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_pause0);
		imgbtn_pause2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_pause1);
		imgbtn_play1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_play0);
		imgbtn_play2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_play1);
		imgbtn_keyleft1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrl0);
		imgbtn_keyleft2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrl1);
		imgbtn_keyright1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrr0);
		imgbtn_keyright2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrr1);
		imgbtn_keyok1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_ok0);
		imgbtn_keyok2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_ok1);
	}
	/**
	 * Switches all three scene objects to the level and zeroes speed, gamestart, indexscore and
	 * Cont.score, so the level starts in the waiting state at row 0.
	 */
	public void setLevel(int level){
		this.level=level;bg.setLevel(level);gbox.setLevel(level);man.setLevel(level);
		speed=gamestart=indexscore=Cont.score=0;
		switch(level){
			case 1:
			// Fixed line positions for levels 1 and 5. On levels 2 to 4 it is mid-screen, where
			// the walking man commits a foul in Logic.
			scoreSLstart=1600;
			break;
			case 2:
			scoreSLstart=Cont.w/2;
			break;
			case 3:
			scoreSLstart=Cont.w/2;
			break;
			case 4:
			scoreSLstart=Cont.w/2;
			break;
			case 5:
			scoreSLstart=860;
			break;
		}
	}
	/**
	 * Releases the scene objects and zeroes the counters. It runs before control is handed back
	 * through the SCORECARD message.
	 */
	public void setdelete()
	{
		man.setdelete();
		gbox.setdelete();bg.setdelete();
		gamestart=timeint=speed=Maxtimeline=bgupspace=0;pengle=0;System.gc();
	}
	// 绘制
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// States 0 to 4 draw the scene, and 5 and 6 draw a text panel over the menu background.
		// Any other value draws only the buttons.
		switch(gamestart)
		{
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			bg.paint(canvas, paint,bgupspace);
			// Draws 14 markers, scoreSL apart from scoreSLstart and labelled 10 to 140, shifted by
			// the background scroll and by bgupspace so they move with the scene.
			if(level!=5)
			for(int k=1;k<15;k++){
				gbox.drawbdst(canvas, paint, scoreSLstart+scoreSL*k+bg.gamebg1x, bgupspace+121, k*10);
			}
			man.paint(canvas, paint,bgupspace);
			// action 0 is the state before the first tap, so the level name is shown boxed in the
			// middle of the screen.
			if(man.action==0){
				//画框画字
				Unt.doSetColorRgb(paint, 0, 0, 0);
				Unt.fillRect(canvas, paint, Cont.w/2 - 100, (int)(Cont.h/2-paint.getTextSize()), // Y对准
						200, (int)paint.getTextSize()*2);
			Unt.doSetColorRgb(paint, 255, 255, 255);
				Unt.drawRect(canvas, paint, Cont.w/2 - 100, (int)(Cont.h/2-paint.getTextSize()), // Y对准
						200, (int)paint.getTextSize()*2);
			canvas.drawText(MData.level[level-1], Cont.w/2, Cont.h/2+paint.getTextSize()/2, paint);
			}
			gbox.paint(canvas,paint);
			gbox.drawloadingbar(canvas,paint,speed);
			// The result is drawn only when it is not a miss (-1); on level 5, only when the
			// attempt passed.
			if(gamestart==4&&gbox.topscore[indexscore][0]!=-1){
			switch(level){
			case 1:
			case 2:
			case 3:
			case 4:
				gbox.drawbottom(canvas, paint, gbox.topscore[indexscore][0], gbox.topscore[indexscore][1], 230, (Cont.h-gbox.bpanel1.getHeight()+6));
				break;
			case 5:
				if(man.pass==1)
				gbox.drawbottom(canvas, paint, gbox.topscore[indexscore][0], gbox.topscore[indexscore][1], 230, (Cont.h-gbox.bpanel1.getHeight()+6));
				break;
			}
			}
			break;
		// Scorecard: four bands in two alternating colours, each one text size high, holding the
		// title, level name, label and Cont.score; each text baseline sits 1 pixel above its
		// band's bottom.
		case 5:
			Unt.drawBitmap(canvas, paint, imgbg, 0, 0, 20);
			Unt.doSetColorRgb(paint, 1, 0, 111);
			Unt.fillRect(canvas, paint, Cont.w/3 - 80, Cont.h/3, 160, (int)paint.getTextSize());
			 Unt.doSetColorRgb(paint, 254, 1, 1); 
			Unt.fillRect(canvas, paint, Cont.w/3 - 80, Cont.h/3+(int)paint.getTextSize(), 160, (int)paint.getTextSize());
			 
			Unt.doSetColorRgb(paint, 1, 0, 111); 
			Unt.fillRect(canvas, paint, Cont.w/3 - 80, Cont.h/3+(int)paint.getTextSize()*2, 160, (int)paint.getTextSize());
			Unt.doSetColorRgb(paint, 254, 1, 1); 
			Unt.fillRect(canvas, paint, Cont.w/3 - 80, Cont.h/3+(int)paint.getTextSize()*3, 160, (int)paint.getTextSize());
			 
			Unt.doSetColorRgb(paint,255,255,255); 
			canvas.drawText("SCORECARD", Cont.w/3, Cont.h/3+(int)paint.getTextSize()-1, paint);
			canvas.drawText(MData.level[level-1], Cont.w/3, Cont.h/3+(int)paint.getTextSize()*2-1, paint);
			canvas.drawText("Total Score:", Cont.w/3, Cont.h/3+(int)paint.getTextSize()*3-1, paint);
			canvas.drawText(""+Cont.score, Cont.w/3, Cont.h/3+(int)paint.getTextSize()*4-1, paint);
			break;
		default:
			break;
		// Game over uses the same layout with three bands, starting with the other colour.
		case 6://game over
			Unt.drawBitmap(canvas, paint, imgbg, 0, 0, 20);
			Unt.doSetColorRgb(paint, 254, 1, 1); 
			Unt.fillRect(canvas, paint, Cont.w/3 - 80, Cont.h/3, 160, (int)paint.getTextSize());
			 Unt.doSetColorRgb(paint, 1, 0, 111); 
			Unt.fillRect(canvas, paint, Cont.w/3 - 80, Cont.h/3+(int)paint.getTextSize(), 160, (int)paint.getTextSize());
			 
			Unt.doSetColorRgb(paint, 254, 1, 1); 
			Unt.fillRect(canvas, paint, Cont.w/3 - 80, Cont.h/3+(int)paint.getTextSize()*2, 160, (int)paint.getTextSize());
			 
			Unt.doSetColorRgb(paint,255,255,255); 
			canvas.drawText("Game Over", Cont.w/3, Cont.h/3+(int)paint.getTextSize()-1, paint);
			canvas.drawText("Final Score:", Cont.w/3, Cont.h/3+(int)paint.getTextSize()*2-1, paint);
			canvas.drawText(""+Cont.score, Cont.w/3, Cont.h/3+(int)paint.getTextSize()*3-1, paint);
			break;
		}	
	paintBtn(canvas);
	}
	public void paintBtn(Canvas g)
	{
		// On the scorecard only sound and menu are drawn, at the top edge. In every other state
		// they sit below the top panel, along with play/pause and the on-screen keys.
		switch(gamestart){
		case 5:			
			drawBtnSound(g, paint, 0);
			drawBtnMenu(g, paint, 0);
			break;
		default:
			drawBtnSound(g, paint, gbox.tpanel.getHeight());
			drawBtnMenu(g, paint, gbox.tpanel.getHeight());
			drawBtnPlay(g, paint, gbox.tpanel.getHeight());
			drawBtnscreen(g, paint);
			break;
		}
	}
	private void drawBtnscreen(Canvas g, Paint p)
	{
		// The arrows and OK key appear only in the run-up and angle phases; a set flag selects the
		// *1 image, the pressed look.
		switch(gamestart){
		case 1:
		case 2:
			if(isKEY_LEFT)Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, Cont.h/2+10, 20);
			else Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, Cont.h/2+10, 20);
			if(isKEY_RIGHT)Unt.drawBitmap(g, p, imgbtn_keyright1, Cont.w, Cont.h/2+10, 24);
			else Unt.drawBitmap(g, p, imgbtn_keyright2, Cont.w, Cont.h/2+10, 24);
			if(isKEY_OK)Unt.drawBitmap(g, p, imgbtn_keyok1, Cont.w, Cont.h/2-10, 40);
			else Unt.drawBitmap(g, p, imgbtn_keyok2, Cont.w, Cont.h/2-10, 40);
			break;
		}
	}
	public void drawBtnSound(Canvas g, Paint p,int positiony)
	{
		// Cont.isSound chooses the sound-on or mute pair, and isKEY_SOUND chooses the pressed
		// image within it.
		if(Cont.isSound==1){////声音开
			if(isKEY_SOUND){////第一次点击未放开
				Unt.drawBitmap(g, p, imgbtn_sound_open1, 0, positiony, 20);	
			}
			else{////放开
				Unt.drawBitmap(g, p, imgbtn_sound_open2, 0, positiony, 20);
			}
		}
		else{///声音关
			if(isKEY_SOUND){////第一次点击未放开
				Unt.drawBitmap(g, p, imgbtn_sound_close1, 0, positiony, 20);
			}
			else{////放开
				Unt.drawBitmap(g, p, imgbtn_sound_close2, 0, positiony, 20);
			}
		}
	}
	public void drawBtnMenu(Canvas g, Paint p,int positiony)
	{
		// The menu button sits right after the sound button, so its x is the sound image width.
		if(isKEY_MENU)
			Unt.drawBitmap(g, p, imgbtn_menu1,this.imgbtn_sound_open1.getWidth(), positiony, 20);			
		else
			Unt.drawBitmap(g, p, imgbtn_menu2, this.imgbtn_sound_open1.getWidth(), positiony, 20);
	}
	public void drawBtnPlay(Canvas g, Paint p,int positiony)
	{
		// While paused the play image is shown, otherwise the pause image; isKEY_PAUSE chooses the
		// pressed image.
		if(isKEY_PLAY)
		{
				if(isKEY_PAUSE){
					Unt.drawBitmap(g, p, imgbtn_play1,this.imgbtn_sound_open1.getWidth()+this.imgbtn_menu1.getWidth(), positiony, 20);			
				}else{
					Unt.drawBitmap(g, p, imgbtn_play2, this.imgbtn_sound_open1.getWidth()+this.imgbtn_menu2.getWidth(), positiony, 20);
				}
		}
		else{
				if(isKEY_PAUSE){
					Unt.drawBitmap(g, p, imgbtn_pause1,this.imgbtn_sound_open1.getWidth()+this.imgbtn_menu1.getWidth(), positiony, 20);			
				}else{
					Unt.drawBitmap(g, p, imgbtn_pause2, this.imgbtn_sound_open1.getWidth()+this.imgbtn_menu2.getWidth(), positiony, 20);
				}
		}
	}
	
	/**
	 * Press feedback only. The action happens on release in onTouchUp. The sound button sits at x
	 * = 0, the menu button after it and play/pause after both, all at the top panel's height, but
	 * on the scorecard sound and menu sit at y = 0.
	 * Returns true when a button consumed the touch.
	 */
	public boolean onTouchDown(int x,int y){
			boolean touch=false;
			// On the scorecard the buttons move to y = 0, matching paintBtn.
			int btny=gamestart==5?0:gbox.tpanel.getHeight();
			if(Unt.CheckTouch(x, y, 0, btny, this.imgbtn_menu1.getWidth(), this.imgbtn_menu1.getHeight()))
			{
				////声音
				isKEY_SOUND=true;touch=true;
			}else if(Unt.CheckTouch(x, y, this.imgbtn_menu1.getWidth(), btny, this.imgbtn_sound_open1.getWidth(),
					this.imgbtn_sound_open1.getHeight())){
				////主页
				isKEY_MENU=true;touch=true;
			}
			else if(Unt.CheckTouch(x, y,this.imgbtn_menu1.getWidth()+this.imgbtn_sound_open1.getWidth()
					, gbox.tpanel.getHeight(),this.imgbtn_play1.getWidth(), this.imgbtn_play1.getHeight()))
			{
				isKEY_PAUSE=true;touch=true;
			}
			else if(!isKEY_PLAY){
				//方向键
				if (gamestart == 1) {
					if (Unt.CheckTouch(x, y, 0, Cont.h / 2 + 10, this.imgbtn_keyleft1.getWidth(),
							this.imgbtn_keyleft1.getHeight())) {
						// The arrows set their flag on press and clear it on release, so
						// drawBtnscreen shows the *1 (pressed) image while held.
						isKEY_LEFT = true;
						touch = true;
					} else if (Unt.CheckTouch(x, y, Cont.w - this.imgbtn_keyright1.getWidth(), Cont.h / 2 + 10,
							this.imgbtn_keyright1.getWidth(), this.imgbtn_keyright1.getHeight())) {
						isKEY_RIGHT = true;
						touch = true;
					}
				} else if (gamestart == 2) {
					if (Unt.CheckTouch(x, y, Cont.w - this.imgbtn_keyok1.getWidth(), Cont.h / 2
							- imgbtn_keyok1.getHeight() - 10, this.imgbtn_keyok1.getWidth(), this.imgbtn_keyok1.getHeight())) {
						isKEY_OK = true;
						// OK acts on both press and release: the press starts the angle swing
						// through key_Ok(1), and the release fixes it through key_Ok(0).
						key_Ok(1);
						touch = true;
					}
				}
			}
			return touch;
	}
	public boolean onTouchUp(int x,int y){
		boolean touch=false;
		int btny=gamestart==5?0:gbox.tpanel.getHeight();
		// Toggles Cont.isSound and starts or stops MyService to match.
		if(Unt.CheckTouch(x, y, 0, btny, this.imgbtn_menu1.getWidth(), this.imgbtn_menu1.getHeight()))
		{
			////声音
			if(Cont.isSound==1){
				////close notice music
				Cont.isSound=0;
				
				context.stopService(new Intent(context,MyService.class));
			}else{
				//sound open;
				Cont.isSound=1;
				context.startService(new Intent(context,MyService.class));
			}
			isKEY_SOUND=false;touch=true;
		}else if(Unt.CheckTouch(x, y, this.imgbtn_menu1.getWidth(), btny, this.imgbtn_sound_open1.getWidth(),
				this.imgbtn_sound_open1.getHeight())){
			////主页
			Message msg=new Message();msg.what=MData.GAMEMENU;((MenuMain)context).handler.sendMessage(msg);
			isKEY_MENU=false;touch=true;
			
		}else if(Unt.CheckTouch(x, y,this.imgbtn_menu1.getWidth()+this.imgbtn_sound_open1.getWidth()
				, gbox.tpanel.getHeight(), this.imgbtn_play1.getWidth(), this.imgbtn_play1.getHeight()))
		{
			// Flips the pause state and redraws at once so the button image changes.
			isKEY_PAUSE=false;touch=true;isKEY_PLAY=(isKEY_PLAY?false:true);postInvalidate();
		}
		else if(!isKEY_PLAY){
			////方向键
			if (gamestart == 1) {
				if (Unt.CheckTouch(x, y, 0, Cont.h / 2 + 10, this.imgbtn_keyleft1.getWidth(), this.imgbtn_keyleft1.getHeight())) {
					isKEY_LEFT = false;
					// Arrow speed changes happen on release, through key_left and key_right.
					key_left();
					touch = true;
				} else if (Unt.CheckTouch(x, y, Cont.w - this.imgbtn_keyright1.getWidth(), Cont.h / 2 + 10,
						this.imgbtn_keyright1.getWidth(), this.imgbtn_keyright1.getHeight())) {
					isKEY_RIGHT = false;
					key_right();
					touch = true;
				}
			} else if (gamestart == 2) {
				if (Unt.CheckTouch(x, y, Cont.w - this.imgbtn_keyok1.getWidth(), Cont.h / 2
						- imgbtn_keyok1.getHeight() - 10, this.imgbtn_keyok1.getWidth(), this.imgbtn_keyok1.getHeight())) {
					isKEY_OK = false;
					key_Ok(0);
					touch = true;
				}
			}
		}
		return touch;
	}
	/**
	 * style 1 is the OK press and style 0 the release; the effect depends on the level and on
	 * man.action.
	 */
	private void key_Ok(int style){////按下OK键
		switch(style)
		{
		case 0:
			switch(level)
			{
			case 1:
				// On level 1 a release counts only after a press started the swing (add_dangle 1).
				// If the man is still running (action 1), action 3 hands the launch over to Logic.
				if(gbox.add_dangle!=0)////若无弹弓点击无效
				{
					gbox.add_dangle=0;
					////点“飞" 定住角度
					if(man.action==1)////点时候状态为站着
					{
						man.action=3;
						gamestart=3;
					}
				}
				break;
			case 2:
			case 3:
				switch(man.action)
				{
				case 10:
					gbox.add_dangle=0;
					// The ball starts at the man's middle, pulled back by speed, 20 pixels below
					// man.many.
					man.ballx=man.manx+man.man1[1].getWidth()/2-speed;
					man.bally=man.many+20;
					pt=null;System.gc();pt=new MPoint(man.ballx-bg.gamebg1x,man.bally);man.pt=pt;
					// ddist peaks at angle 50. With speed 10, dangle 50 gives 10+25-15 = 20, 60
					// gives 10+36-30 = 16 and 40 gives 10+20-15 = 15.
					if(gbox.dangle<=50)
					{
						ddist=speed+((gbox.dangle)/2-15);
					}
					else
					{
						ddist=speed+((36-gbox.dangle/2));
					}
					// distspace is the gap from the launch point to the line; setScore counts only
					// the flight beyond it.
					distspace=Math.abs(((man.ballx)-scoreSLstart));
		    		// slength is the flight length in pixels: ddist plus a level bonus (50 on
		    		// level 2, 40 on level 3), times 15, plus half the man width. On level 2,
		    		// ddist 20 gives 70*15 = 1050 plus that half width.
		    		slength=(ddist+(70-level*10))*150/10+man.man1[0].getWidth()/2;
		    		System.out.println("slength="+slength);
					man.action=2;
					gamestart=3;
					break;
				default:break;
				}
				break;
			case 4:
				switch(man.action)
				{
				case 10:
					gbox.add_dangle=0;
					man.ballx=man.manx+man.man1[1].getWidth()/2-speed;
					man.bally=man.many+20;
					pt=null;System.gc();pt=new MPoint(man.ballx-bg.gamebg1x,man.bally);man.pt=pt;
					if(gbox.dangle<=50)
					{
						ddist=speed+((gbox.dangle)/2-15);
					}
					else
					{
						ddist=speed+((36-gbox.dangle/2));
					}
		    		// Level 4 measures from the man's position less half his width.
		    		distspace=Math.abs(man.manx-man.man1[1].getWidth()/2-scoreSLstart);
		    		// There is no level bonus here: ddist 20 gives 300 plus half the frame width.
		    		slength=ddist*150/10+man.man1[18].getWidth()/2;
		    		System.out.println("slength="+slength);
					man.action=2;
					gamestart=3;
					break;
				default:break;
				}
				break;
			case 5:
				switch(man.action)
				{
				// On level 5 the release only stops the swing and sets gamestart 3; the pass check
				// happens in Logic.
				case 2:
					gamestart=3;
					gbox.add_dangle=0;////指定角度
				break;
				default:break;
				}
				break;
			}
			break;
		case 1:
			switch(level)
			{
			case 1:
				// The swing can start only after Logic has set gbox.isdangle at the angle point.
				if(gbox.isdangle==true)
				{
					////弹弓启动角度变化
					gbox.add_dangle=1;
				}
				break;
			case 2:
			case 3:
			case 4:
				switch(man.action)
				{
				// A press while the man stands (action 1) moves him to action 10, the state the
				// release path waits for.
				case 1:
					man.action=10;
					gbox.add_dangle=1;
					break;
				default:break;
				}
				break;
			case 5:
				switch(man.action)
				{
				case 2:
					gbox.add_dangle=1;
					break;
				default:break;
				}
				break;
			}
			break;
		default:break;
		}
	}
	/**
	 * Clears isBtnDown so the next left press adds speed; Maxtimeline 0 restarts the hold before
	 * decay.
	 */
	private void key_right()
	{
		Maxtimeline=0;
		if(isBtnDown)
		{
			isBtnDown=false;
		}
	}
	/**
	 * Adds 1 to speed only when the previous arrow was right or none, and never above 15.
	 */
	private void key_left()
	{
		Maxtimeline=0;
		if(!isBtnDown)
		{
			isBtnDown=true;
			if(speed<15)speed++;
		}
	}
	/**
	 * Only updates the pressed flags as the finger slides, including keys not shown in the current
	 * state; the actions still come from onTouchUp.
	 */
	public boolean onTouchMove(int x,int y){
		boolean touch=false;
		int btny=gamestart==5?0:gbox.tpanel.getHeight();
		if(Unt.CheckTouch(x, y, 0, btny, this.imgbtn_menu1.getWidth(), this.imgbtn_menu1.getHeight())){
			////声音
			isKEY_SOUND=true;
		}else {
			isKEY_SOUND=false;
		}
		if(Unt.CheckTouch(x, y, this.imgbtn_menu1.getWidth(), btny, this.imgbtn_sound_open1.getWidth(),
				this.imgbtn_sound_open1.getHeight())){
			////主页
			isKEY_MENU=true;
		}else {
			isKEY_MENU=false;
		}
		if(Unt.CheckTouch(x, y,this.imgbtn_menu1.getWidth()+this.imgbtn_sound_open1.getWidth()
				, gbox.tpanel.getHeight(), this.imgbtn_play1.getWidth(), this.imgbtn_play1.getHeight())){
			isKEY_PAUSE=true;
		}else {
			isKEY_PAUSE=false;
		}
		if (Unt.CheckTouch(x, y, 0, Cont.h / 2 + 10, this.imgbtn_keyleft1.getWidth(), this.imgbtn_keyleft1.getHeight())) {
			isKEY_LEFT = true;
		} else {
			isKEY_LEFT = false;
		}
		if (Unt.CheckTouch(x, y, Cont.w - this.imgbtn_keyright1.getWidth(), Cont.h / 2 + 10,
				this.imgbtn_keyright1.getWidth(), this.imgbtn_keyright1.getHeight())) {
			isKEY_RIGHT = true;
		} else {
			isKEY_RIGHT = false;
		}
		if (Unt.CheckTouch(x, y, Cont.w - this.imgbtn_keyok1.getWidth(), Cont.h / 2 - this.imgbtn_keyok1
				.getHeight() - 10, this.imgbtn_keyok1.getWidth(), this.imgbtn_keyok1.getHeight())) {
			isKEY_OK = true;
		} else {
			isKEY_OK = false;
		}
		// Always returns false.
		return touch;
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{ 
			// A button hit ends the event; otherwise a tap anywhere advances the game state.
			if(onTouchDown(x, y))return true;
			if(gamestart==0){
				// The first tap starts the run-up.
				man.action=1;gamestart=1;return true;
			}else if(gamestart==4)
			{
				// index is not set in this class; it selects one of the two result choices.
				switch(index)
				{
				case 0://记录提升
					slength=0;
					indexscore++;
					gamestart=5;
					break;
				case 1://记录降低
					// Level 5 with choice 1 on the last row ends in game over; every other case
					// shows the scorecard for the next row.
					if(level==5&&indexscore==gbox.topscore.length-1)
					{
						slength=0;
						gamestart=6;
					}
					else
					{
						slength=0;
						indexscore++;
						gamestart=5;
					}
					break;
				}
				return true;
			}
			else if(gamestart==5)
			{
				// While rows remain, the same level is played again from the waiting state.
				if(indexscore <gbox.topscore.length){
				setagain();slength=0;gamestart=0;
				}
				else 
				{
					// After the last row, choice 1 goes on to the next level, and any other choice
					// ends with the scorecard.
					if(index==1)
					{
						// setLevel must run before setagain, so that level 5's preset rows use the
						// reset indexscore and the new level.
						// The series carries the score on: setLevel zeroes it, so it is put back.
						int carried=Cont.score;level++;indexscore=0;gamestart=0;slength=0;setLevel(level);Cont.score=carried;setagain();
					}else
					{
						// SCORECARD is sent to the MenuMain handler after the resources are
						// released, here and for game over.
						setdelete();Message msg=new Message();msg.what=MData.SCORECARD;((MenuMain)context).handler.sendMessage(msg);
					}
				}
				return true;
			}else if(gamestart==6)
			{
				// Any tap on game over leaves the game; this branch then falls through to
				// super.onTouchEvent.
				setdelete();Message msg=new Message();msg.what=MData.SCORECARD;((MenuMain)context).handler.sendMessage(msg);
			}
		}else if(event.getAction() == MotionEvent.ACTION_UP){
			if(this.onTouchUp(x, y))return true;
		}else if(event.getAction() == MotionEvent.ACTION_MOVE){
			this.onTouchMove(x, y);
		}
		return super.onTouchEvent(event);
	}
	/**
	 * Records the attempt in gbox.topscore[indexscore] as a whole part and a two-digit fraction.
	 * It adds to Cont.score only when the whole part reaches the level's threshold: 60, 50, 40 and
	 * 0 for levels 1 to 4. A -1 in both columns marks a miss.
	 */
	public void setScore()
	{
		switch(level){
		case 1:
			if(man.action!=5&&slength!=0)
			{
			if(slength>0)
			{
				// On level 1 slength itself is corrected by half the ball width less a quarter of
				// the marker width before scoring.
				slength+=man.ballSprite.getBitmapWidth()/2-gbox.bdst.getWidth()/4;
				// The distance past the line is scaled so one scoreSL gap counts 10, like the
				// marker labels. 1000 pixels give 10000/150 = 66 and (1000000/150)%100 = 66, so
				// 66.66, which is worth (66-60)*100+66 = 666 points on level 1.
				gbox.topscore[indexscore][0]=(slength-distspace)*10/scoreSL;
				gbox.topscore[indexscore][1]=((slength-distspace)*10*100)/scoreSL%100;
				///计算得分公式
				if(gbox.topscore[indexscore][0]-60>=0)
				Cont.score+=((gbox.topscore[indexscore][0]-60)*100)+gbox.topscore[indexscore][1];
			}	
			}
			else //miss
			{
				gbox.topscore[indexscore][0]=gbox.topscore[indexscore][1]=-1;
			}
			break;
		case 2:
			// action 4 is the foul Logic sets when the man reaches the line without launching.
			if(man.action!=4&&slength!=0)
			{
			if(slength>0)
			{
				gbox.topscore[indexscore][0]=(slength-distspace)*10/scoreSL;
				gbox.topscore[indexscore][1]=((slength-distspace)*10*100)/scoreSL%100;
				///计算得分公式
				if(gbox.topscore[indexscore][0]-50>=0)
				Cont.score+=((gbox.topscore[indexscore][0]-50)*100)+gbox.topscore[indexscore][1];
			}	
			}
			else //miss
			{
				gbox.topscore[indexscore][0]=gbox.topscore[indexscore][1]=-1;
			}
			break;
		case 3:
			if(man.action!=4&&slength!=0)
			{
			if(slength>0)
			{
				gbox.topscore[indexscore][0]=(slength-distspace)*10/scoreSL;
				gbox.topscore[indexscore][1]=((slength-distspace)*10*100)/scoreSL%100;
				///计算得分公式
				if(gbox.topscore[indexscore][0]-40>=0)
				Cont.score+=((gbox.topscore[indexscore][0]-40)*100)+gbox.topscore[indexscore][1];
			}	
			}
			else
			{
				gbox.topscore[indexscore][0]=gbox.topscore[indexscore][1]=-1;
			}
			break;
		case 4:
			if(man.action!=4&&slength!=0)
			{
			if(slength>0)
			{
				gbox.topscore[indexscore][0]=(slength-distspace)*10/scoreSL;
				gbox.topscore[indexscore][1]=((slength-distspace)*10*100)/scoreSL%100;
				///计算得分公式
				if(gbox.topscore[indexscore][0]>=0)
				Cont.score+=(gbox.topscore[indexscore][0]*100)+gbox.topscore[indexscore][1];
			}	
			}
			else
			{
				gbox.topscore[indexscore][0]=gbox.topscore[indexscore][1]=-1;
			}
			break;
		case 5:
			// A pass raises wintime, which picks the next preset row in setagain, and adds the
			// current preset row's value.
			if(man.pass==1)
			{
				wintime++;
				///计算得分公式
					Cont.score+=gbox.topscore[indexscore][0]*100+gbox.topscore[indexscore][1];
			}
			else
			{
				gbox.topscore[indexscore][0]=gbox.topscore[indexscore][1]=-1;
			}
			break;
		}
	}
	/**
	 * Advances one tick. For each level a switch on man.action runs the run-up, the angle phase
	 * and the flight; when an attempt ends, it sets gamestart 4 and calls setScore.
	 */
	public void Logic() {
		if(!isKEY_PLAY){
			timeint++;
			if(timeint>60000)timeint=0;
			switch(level)/////关卡
			{
				case 5://第5关
					switch(man.action){
						case 1:
							if(speed>0)
							{
								// After an arrow release speed holds for 10 ticks, then falls by 1
								// on every 4th tick, with an extra drop on every 32nd, and never
								// goes below 2.
								if(Maxtimeline<10)Maxtimeline++;
								else if(timeint%4==0)speed--;
								if(timeint%32==0)speed--;
								if(speed<=1)speed=2;
								man.logice();
							}
							
							bg.move(speed);man.move(speed);
							// Level 5: the background scrolls at speed until it passes
							// scoreSLstart, which opens the angle phase.
							if(bg.gamebg1x<=-scoreSLstart)
							{
								gbox.isdangle=true;gamestart=2;man.action=2;
							}
							break;
						case 2:////角度飘动待飞
							// At 1.5 times that scroll the angle is frozen and judged. Each row
							// needs more speed and a tighter angle around 50: speed 8 within 10,
							// then 10 within 6, then 12 within 2.
							if(bg.gamebg1x<=-scoreSLstart*3/2){
								gbox.add_dangle=0;
								switch (indexscore) {
								case 0:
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
								man.action=3;man.runtime=0;
							}
							bg.move(speed);man.move(speed);man.logice();
							break;
						case 3:
							// The background moves at 15 while man.runtime is below 4, and the
							// attempt is scored when it reaches 9.
							if(man.runtime<4)
							bg.move(15);
							else if(man.runtime==9){man.action=4;gamestart=4;setScore();}
							else speed=0;
							man.move(speed);man.logice();
							break;
						default:break;
					}
					bg.logice();gbox.logice();
					break;			
				case 1://第一关
					switch(man.action){
						case 1:
							// Level 1 scrolls the background rather than moving the man, and decay
							// applies only in the run-up state.
							if(gamestart==1&&speed>0)
							{
								if(Maxtimeline<10)Maxtimeline++;
								else if(timeint%4==0)speed--;
								if(timeint%32==0)speed--;
								if(speed<=1)speed=2;
							}
							if(speed>0)man.logice();
							
							// The angle phase opens once, 640 pixels of scroll before the foul
							// point below.
							if(bg.gamebg1x<=Cont.w/2-scoreSLstart+640&&!gbox.isdangle)
							{
								gbox.isdangle=true;gamestart=2;
							}
							// Running into the foul point ends the attempt with action 6; with no
							// launch computed, slength is 0 and setScore records a miss.
							if(bg.gamebg1x<=Cont.w/2-scoreSLstart+18){
								man.action=6;
								gbox.add_dangle=0;////停止角度偏移；
								gamestart=4;setScore();
							}
							bg.move(speed);
							break;
						case 3:
							man.action=4;
							man.ballx=man.manx;
							man.bally=man.many-man.man1[0].getHeight();
							// pt stores the launch point with the scroll removed, so the flight
							// path stays fixed while the background moves.
							pt=null;System.gc();pt=new MPoint(man.ballx-bg.gamebg1x,man.bally);
							man.pt=pt;gamestart=3;
							if(gbox.dangle<=50)
							{
								ddist=speed+((gbox.dangle)/2-15);
							}
							else
							{
								ddist=speed+((36-gbox.dangle/2));
							}
							// distspace is how far the line at scoreSLstart lies beyond the launch
							// point.
							distspace=scoreSLstart-(int)pt.x;
				    		// Level 1 adds 60 to ddist: ddist 20 gives 80*15 = 1200, plus half the
				    		// man width.
				    		slength=(ddist+(60))*150/10+man.man1[0].getWidth()/2;
							break;
							
						case 4:
							if(man.flt<1)
							{pengle=100000/slength;pengle/=10000;man.flt+=pengle;
				    		if(man.flt>1)man.flt=1;
							// The path runs from pt, through a point half the length ahead at y =
							// 0, to a point slength ahead and half a man height lower, at
							// parameter flt.
							man.move(pt, MPoint.getPoint(pt, new MPoint(pt.x+slength/2,0),
							new MPoint(pt.x+slength, pt.y+man.man1[1].getHeight()/2),man.flt));
							bg.move(man.getspeed());
							// If the ball would rise above a third of the screen it is held there,
							// and bgupspace records the excess so onDraw lowers the scene instead.
							if(man.ballSprite.getPositionY()<Cont.h/3)	{bgupspace=Cont.h/3-man.ballSprite.getPositionY();man.ballSprite.setPosition(Cont.w/2, Cont.h/3);}
							}
							else if(man.flt>=1)
							{
								// setScore runs before action becomes 5, so the level 1 miss check
								// is not triggered by a finished flight.
								setScore();
								gamestart=4;
								 speed=0;man.action=5;
							}
							break;
						default:break;
					}
					bg.logice();gbox.logice();
					break;
				case 2://第二关
				case 3:
					switch(man.action){
						case 1:
							switch(gamestart){
								case 1:
									if(speed>0)
									{
										if(Maxtimeline<10)Maxtimeline++;
										else if(timeint%4==0)speed--;
										if(timeint%32==0)speed--;
										if(speed<=1)speed=2;
										man.logice();
									}
										
									// Levels 2 and 3: the man walks until mid-screen, which opens
									// the angle phase.
									if(man.manx>=Cont.w/2)
									{
										gbox.isdangle=true;gamestart=2;
									}
									break;
								case 2:
									man.logice();bg.logice();
									// He keeps walking in the angle phase; reaching scoreSLstart
									// before launching is the foul that setScore records as a
									// miss.
									if(man.manx>=scoreSLstart)
									{
										man.action=4;gamestart=4;setScore();
									}
									break;
							}
							break;
						case 2:
							if(man.flt<1)
							{pengle=100000/slength;pengle/=10000;man.flt+=pengle;
				    		if(man.flt>1)man.flt=1;
							man.move(pt, MPoint.getPoint(pt, new MPoint(pt.x+slength/2,0),
							new MPoint(pt.x+slength, pt.y+man.man1[1].getHeight()/2),man.flt));
							bg.move(man.getspeed());
							if(man.bally<Cont.h/3)	{bgupspace=Cont.h/3-man.bally;man.bally=Cont.h/3;}
							}
							else if(man.flt>=1)
							{
								// On landing bgupspace resets and the ball returns to its launch
								// height before scoring.
								bgupspace=0;man.bally=(int)man.pt.y;gamestart=4;man.action=3;speed=0;setScore();
							}
							man.logice();bg.logice();
							break;
						default:break;
					}
					
					gbox.logice();
					break;
				case 4://第四关
					switch(man.action){
						case 1:
							switch(gamestart){
								case 1:
									if(speed>0)
									{
										if(Maxtimeline<10)Maxtimeline++;
										else if(timeint%4==0)speed--;
										if(timeint%32==0)speed--;
										if(speed<=1)speed=2;
										man.logice();
									}
									if(man.manx>=Cont.w/2)
									{
										gbox.isdangle=true;gamestart=2;
									}
									break;
								case 2:
									man.logice();bg.logice();
									if(man.manx>=scoreSLstart)
									{
										man.action=4;gamestart=4;setScore();
									}
									break;
							}
							break;
						case 2:
							// On level 4 the flight advances only while man.runtime is 7.
							if(man.flt<1&&man.runtime==7)
							{
							// A flight of 30 pixels or less uses a fixed step of 0.05, or 20
							// ticks, instead of the slength ratio.
							if(slength<=30)pengle=500.0;
							else pengle=100000/slength;
							pengle/=10000;man.flt+=pengle;
				    		if(man.flt>1)man.flt=1;
							man.move(pt, MPoint.getPoint(pt, new MPoint(pt.x+slength/2,0),
							new MPoint(pt.x+slength, pt.y+man.man1[1].getHeight()/2),man.flt));
							bg.move(man.getspeed());
							if(man.bally<Cont.h/3)	{bgupspace=Cont.h/3-man.bally;man.bally=Cont.h/3;}
							}
							else if(man.flt>=1&&man.runtime==7)
							{
								bgupspace=0;man.bally=(int)man.pt.y;gamestart=4;man.action=3;speed=0;setScore();
							}
							man.logice();bg.logice();
							break;
						default:break;
					}
					gbox.logice();
					break;
		}
		}
		else
		{
			// Paused: Logic only sleeps briefly.
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}	
		}
	}

	// 定时执行逻辑并重绘
	class Timepost extends TimerTask {
	/**
	 * Read on the Timer thread and written by setStarte and setStop.
	 */
	boolean isRunning=false;
	/**
	 * Each tick runs Logic, waits 20 ms and then requests a redraw with postInvalidate, which may
	 * be called from a thread other than the UI thread.
	 */
	public void run() {
		if(isRunning)
		{
			Logic();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}	
			postInvalidate();
		}
	}
	}
	
}
