/*
 * Runs one playable scene of a five-level run-up game on an Android View. A java.util.Timer task
 * calls Logic every tick on its own thread, and then asks for a redraw with postInvalidate. Logic
 * moves the runner, the scrolling scene and the angle gauge through a state machine: gamestart is
 * 0 before the run, 1 during the run-up, 2 with the gauge shown, 3 after launch, 4 with the mark
 * shown, 5 on the scorecard and 6 on Game Over, and man.action holds per-level sub-states. Touches
 * on drawn buttons call key_left, key_right and key_Ok, which change speed and trigger jumps.
 * setScore turns the computed jump length into a mark in gbox.topscore and adds points to
 * Cont.score.
 */
package com.bradatia.game480_320;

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

//主游戏面板
public class GameView480_320 extends View {
   
    /**
     * Cast to MenuMain whenever a menu or scorecard message is sent, so this view must be created
     * with a MenuMain context or those casts throw ClassCastException.
     */
    Context context;
    /**
     * Read on touch-down in states 4 and 5. With 0, every attempt goes through the scorecard and
     * the last one returns to the menu. With 1, play continues into the next level, and level 5's
     * last attempt ends in Game Over.
     */
    public int index;//选择场景用
    Timer time;
    public GameView480_320(Context context){
        super(context);
        this.context=context;
        isKEY_SOUND=false;
        isKEY_MENU=false;
        isKEY_PAUSE=false;
        // The timer starts at once with no initial delay. Every tick is skipped until setStarte at
        // the end of the constructor sets isRunning, because paint, bg, gbox and man do not exist
        // before that.
        time=new Timer();
        post=new Timepost();
        time.schedule(post, 0, 50);
        // One Paint serves every drawing step, and Unt.doSetColorRgb changes its colour in place,
        // so each step in onDraw sets the colour it needs first; with centred text alignment,
        // every drawText x is the centre of the text.
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(16);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
        intset();
        imgbtncreate();
        setStarte();
    }
    /**
     * Also clears the paused state, so starting or resuming always runs Logic rather than leaving
     * the game frozen.
     */
    public void setStarte(){
        isKEY_PLAY=false;
        post.isRunning=true;
    }
    /**
     * Leaves the Timer scheduled; ticks still fire but neither step the game nor post redraws
     * until setStarte sets the flag again.
     */
    public void setStop(){
        post.isRunning=false;
    }
    /************************************/
    private void intset(){
        // Builds man, gbox and bg once, for the current level. setLevel later passes a new level
        // on to these same objects instead of rebuilding them.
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
     * Zeroes the same run counters as setagain, but calls each part's setdelete instead of its
     * setagain; both touch paths that send MData.SCORECARD call this first.
     */
    public void setdelete(){
        man.setdelete();
        gbox.setdelete();
        bg.setdelete();
        gamestart=timeint=speed=Maxtimeline=0;
        pengle=bgupspace=0;
        System.gc();
    }
    /**
     * Prepares another attempt at the same level; because speed is zeroed, the runner starts still
     * until key_left raises it.
     */
    public void setagain(){
        man.setagain();
        gbox.setagain();
        bg.setagain();
        gamestart=timeint=speed=Maxtimeline=0;
        pengle=bgupspace=0;
        // Level 5 has no measured length; the mark for the attempt now at indexscore is preset
        // from wintime, the number of passes so far. Example: after one pass, wintime is 1, so the
        // next mark is 6 and 0, which setScore adds as 6*100+0=600 if that attempt passes.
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
        pt=null;
    }
    /**************按钮************/
    Bitmap imgbg;
    Bitmap imgbtn_sound_open1,imgbtn_sound_open2;
    Bitmap imgbtn_sound_close1,imgbtn_sound_close2;
    Bitmap imgbtn_menu1,imgbtn_menu2;
    Bitmap imgbtn_pause1,imgbtn_pause2;
    Bitmap imgbtn_play1,imgbtn_play2;
    
    Bitmap imgbtn_keyleft1,imgbtn_keyleft2;//左箭头
    Bitmap imgbtn_keyright1,imgbtn_keyright2;//右箭头
    Bitmap imgbtn_keyok1,imgbtn_keyok2;//回车
    Bitmap imgbtn_select1,imgbtn_select2;//选择键
    
    /**
     * isKEY_SOUND, isKEY_MENU and isKEY_PAUSE are true while a finger rests on that button and
     * pick its pressed bitmap. isKEY_PLAY is the paused state: it flips when the play/pause button
     * is released and makes Logic skip its work.
     */
    boolean isKEY_SOUND,isKEY_MENU,isKEY_PAUSE,isKEY_PLAY;//按钮状态
    /**
     * Each button has two bitmaps, and the drawing code shows the first (suffix 1) while the
     * button's pressed flag is set and the second otherwise; the widths of these bitmaps also
     * place the buttons and size their touch rectangles.
     */
    public void imgbtncreate(){
        imgbg=BitmapFactory.decodeResource(context.getResources(),R.drawable.menubg);
        
        imgbtn_sound_open1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_sound0);
        imgbtn_sound_open2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_sound1);
        imgbtn_sound_close1=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_mute0);
        imgbtn_sound_close2=BitmapFactory.decodeResource(context.getResources(),R.drawable.btn_mute1);
        imgbtn_menu1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu0);
        imgbtn_menu2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu1);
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
     * Shared with the Timer thread; setStarte and setStop only flip its isRunning flag.
     */
    Timepost post;
    int level=1;//场景
    GameMan man;//人物
    GameBackground bg;//背景
    Gamebox gbox;//框操作

    /**
     * Values 0 to 6 select what onDraw paints and which touches act; changes come from
     * onTouchEvent, key_Ok and Logic.
     */
    int gamestart;//状态
    int timeint;//时间
    /**
     * Run-up speed. key_left raises it by one up to 15, and Logic lowers it during the run to a
     * floor of 2. In levels 1 and 5 the scene moves (int)(speed*1.5) pixels a tick, so speed 7
     * gives 10. A launch adds speed into ddist.
     */
    int speed=6;
    /**
     * Per-tick increase of man.flt during flight, derived from slength in Logic.
     */
    double pengle;
    /**
     * ddist is the launch distance from speed and gauge value, and slength is that distance in
     * pixels. distspace is the pixel gap that setScore subtracts. scoreSLstart is the per-level
     * offset set in setLevel, used for scale ticks, foul lines and level 5's run length.
     */
    int ddist,distspace,scoreSLstart,slength;//比分长度
    /**
     * Row of gbox.topscore for the current attempt; it is incremented when leaving state 4 and
     * reset to 0 by setLevel.
     */
    int indexscore;
    /**
     * Number of level-5 passes; setScore increments it and setagain reads it to preset the next
     * mark.
     */
    int wintime;
    /**
     * How far the flight rose above a third of the screen height; onDraw passes it to bg.paint and
     * man.paint, and landing in levels 2 to 4 or setagain puts it back to 0.
     */
    int bgupspace;
    /**
     * Ticks since the last arrow key, capped at 10; Logic only starts the extra every-4th-tick
     * slowdown once it reaches 10.
     */
    int Maxtimeline;
    /**
     * isBtnDown records that left was the last arrow used, so speed only grows when left and right
     * alternate.
     */
    boolean isKEY_LEFT=false,isKEY_RIGHT=false,isBtnDown,isKEY_OK=false;//箭头和OK控制状态
    /**
     * Launch point in scene coordinates, that is, ball x minus bg.gamebg1x. It is also stored in
     * man.pt and is the start of every flight curve.
     */
    MPoint pt;//跳的点
    /**
     * Pixels per ten units of mark: setScore multiplies pixel distances by 10 and divides by 240,
     * so 24 pixels make one unit.
     */
    final int scoreSL=240;//全场长度s
    final int max_minspeed=30;
    /**
     * Passes the level to the three existing parts and zeroes speed, gamestart, indexscore and
     * Cont.score. A level outside 1 to 5 keeps the previous scoreSLstart.
     */
    public void setLevel(int i){
        level=i;
        bg.setLevel(level);
        gbox.setLevel(level);
        man.setLevel(level);
        speed=gamestart=indexscore=Cont.score=0;
        switch(level){
            case 1:
                scoreSLstart=2400;
                break;
            case 2:
                scoreSLstart=30;
                break;
            case 3:
                scoreSLstart=30;
                break;
            case 4:
                scoreSLstart=30;
                break;
            case 5:
                scoreSLstart=860;
                break;
        }
    }
    /**
     * Paints according to gamestart: states 0 to 4 draw the play scene, 5 the scorecard and 6 the
     * Game Over panel, and in every state paintBtn then draws the buttons on top.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch(gamestart){
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    bg.paint(canvas,paint,bgupspace);//绘制底图
                    // Level 5 draws no scale. Ticks sit every 240 pixels after scoreSLstart and
                    // are shifted by bg.gamebg1x so they scroll with the scene; tick i=1 is at 240
                    // pixels with value 10, and i=14 at 3360 with 140.
                    if(level!=5)
                    for(int i=1;i<15;i++){//刻度绘制
                    gbox.drawbdst(canvas,paint, scoreSLstart+scoreSL*i+bg.gamebg1x, bgupspace+197,i*10);
                    }
                    man.paint(canvas,paint,bgupspace);
                    // Before the run starts (man.action 0), a black box with a white outline shows
                    // the level's name from MData.level. The box is 200 wide and twice the text
                    // height, 32 at size 16. The array is indexed from 0, so level 1 reads entry
                    // 0.
                    if(man.action==0){
                        Unt.doSetColorRgb(paint, 0, 0, 0);
                        Unt.fillRect(canvas, paint, Cont.w/2-100, (int)(Cont.h/2-paint.getTextSize()), 200, (int)paint.getTextSize()*2);
                        Unt.doSetColorRgb(paint, 255, 255, 255);
                        Unt.drawRect(canvas, paint, Cont.w/2-100, (int)(Cont.h/2-paint.getTextSize()), 200, (int)paint.getTextSize()*2);
                        canvas.drawText(MData.level[level-1], Cont.w/2, Cont.h/2+paint.getTextSize()/2, paint);
                    }
                    gbox.paint(canvas,paint);//绘制计算框
                    gbox.drawloadingbar(canvas,paint,speed);//绘制滚动条
                    // A mark of -1 means setScore recorded no valid jump, so no result panel is
                    // drawn; on level 5 the panel appears only for a passed attempt.
                    if(gamestart==4&&gbox.topscore[indexscore][0]!=-1)
                    switch(level){
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            gbox.drawbottom(canvas, paint, gbox.topscore[indexscore][0], gbox.topscore[indexscore][1], 330, Cont.h-gbox.bpanel1.getHeight()+6);
                            
                            break;
                        case 5:
                            if(man.pass==1)
                            gbox.drawbottom(canvas, paint, gbox.topscore[indexscore][0], gbox.topscore[indexscore][1], 330, Cont.h-gbox.bpanel1.getHeight()+6);
                            break;
                    }
                    
                    break;
                // Four 200-wide bands, each one text height tall, alternate in colour before the
                // white text goes over them. Text is drawn on its baseline, so each drawText y is
                // one pixel above the bottom edge of its band.
                case 5://绘制计分板
                    Unt.drawBitmap(canvas, paint, imgbg, 0, 0, 20);
                    Unt.doSetColorRgb(paint, 1, 0 ,111);
                    Unt.fillRect(canvas, paint, Cont.w/3-100, Cont.h/3, 200, (int)paint.getTextSize());
                    
                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    Unt.fillRect(canvas, paint, Cont.w/3-100, Cont.h/3+(int)paint.getTextSize(), 200, (int)paint.getTextSize());
                    
                    Unt.doSetColorRgb(paint, 1, 0, 111);
                    Unt.fillRect(canvas, paint, Cont.w/3-100, Cont.h/3+(int)paint.getTextSize()*2, 200, (int)paint.getTextSize());
                    
                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    Unt.fillRect(canvas, paint, Cont.w/3-100, Cont.h/3+(int)paint.getTextSize()*3, 200, (int)paint.getTextSize());
                    Unt.doSetColorRgb(paint, 255, 255, 255);
                    canvas.drawText("SCORECARD", Cont.w/3, Cont.h/3+(int)paint.getTextSize()-1, paint);
                    canvas.drawText(MData.level[level-1], Cont.w/3, Cont.h/3+(int)paint.getTextSize()*2-1, paint);
                    canvas.drawText("Total Score:", Cont.w/3, Cont.h/3+(int)paint.getTextSize()*3-1, paint);
                    canvas.drawText(Cont.score+"", Cont.w/3, Cont.h/3+(int)paint.getTextSize()*4-1, paint);
                    break;
                // Reached only from state 4 on level 5's last attempt with index 1; it uses three
                // bands laid out like the scorecard.
                case 6:
                    Unt.drawBitmap(canvas, paint, imgbg, 0, 0, 20);
                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    Unt.fillRect(canvas, paint, Cont.w/3-100, Cont.h/3, 200, (int)paint.getTextSize());
                    Unt.doSetColorRgb(paint, 1, 0 ,111);                    
                    Unt.fillRect(canvas, paint, Cont.w/3-100, Cont.h/3+(int)paint.getTextSize(), 200, (int)paint.getTextSize());
                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    Unt.fillRect(canvas, paint, Cont.w/3-100, Cont.h/3+(int)paint.getTextSize()*2, 200, (int)paint.getTextSize());
                    Unt.doSetColorRgb(paint, 255, 255, 255);
                    canvas.drawText("Game Over", Cont.w/3, Cont.h/3+(int)paint.getTextSize()-1, paint);
                    canvas.drawText("Final Score:", Cont.w/3, Cont.h/3+(int)paint.getTextSize()*2-1, paint);
                    canvas.drawText(Cont.score+"", Cont.w/3, Cont.h/3+(int)paint.getTextSize()*3-1, paint);
                    break;
            
        }
        paintBtn(canvas);//绘制按钮
        }
    Paint paint;
    /**************************************************/
    public void paintBtn(Canvas g){
        // On the scorecard only sound and menu are drawn, at the top edge. In every other state
        // they sit below gbox.tpanel, next to the play/pause button, with the on-screen keys
        // added.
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
     * Arrow and OK keys are drawn in states 1 and 2 only. Touches act on the arrows only in state
     * 1 and on OK only in state 2.
     */
    private void drawBtnscreen(Canvas g, Paint p) {
        switch(gamestart){
            case 1:
            case 2:
                if(isKEY_LEFT)
                Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, Cont.h/2+10, 20);
                else
                Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, Cont.h/2+10, 20);
                if(isKEY_RIGHT)
                Unt.drawBitmap(g, p, imgbtn_keyright1, Cont.w, Cont.h/2+10, 24);
                else
                Unt.drawBitmap(g, p, imgbtn_keyright2, Cont.w, Cont.h/2+10, 24);
                
                if(isKEY_OK)
                    Unt.drawBitmap(g, p, imgbtn_keyok1, Cont.w, Cont.h/2-10, 40);
                else
                    Unt.drawBitmap(g, p, imgbtn_keyok2, Cont.w, Cont.h/2-10, 40);
                break;
        }
    }
    /**
     * Cont.isSound equal to 1 shows the sound-on bitmaps; any other value shows the muted ones.
     */
    public void drawBtnSound(Canvas g,Paint p,int y){
        if(Cont.isSound==1)
            if(isKEY_SOUND)
                Unt.drawBitmap(g, p, imgbtn_sound_open1, 0, y, 20);
            else
                Unt.drawBitmap(g, p, imgbtn_sound_open2, 0, y, 20);
        else
            if(isKEY_SOUND)
                Unt.drawBitmap(g, p, imgbtn_sound_close1, 0, y, 20);
            else
                Unt.drawBitmap(g, p, imgbtn_sound_close2, 0, y, 20);
    }
    /**
     * Placed right of the sound button: its x is the width of the sound bitmap.
     */
    public void drawBtnMenu(Canvas g,Paint p,int y){
        if(isKEY_MENU)
            Unt.drawBitmap(g, p, imgbtn_menu1,imgbtn_sound_open1.getWidth(), y, 20);
        else
            Unt.drawBitmap(g, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(), y, 20);
    }   
    /**
     * When paused (isKEY_PLAY), the play bitmap shows, and otherwise the pause bitmap; isKEY_PAUSE
     * picks the pressed variant, and x is the sound width plus the menu width.
     */
    public void drawBtnPlay(Canvas g,Paint p,int y){
        if(isKEY_PLAY)
            if(isKEY_PAUSE)
            Unt.drawBitmap(g, p, imgbtn_play1,imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(), y, 20);
            else
            Unt.drawBitmap(g, p, imgbtn_play2,imgbtn_sound_open1.getWidth()+imgbtn_menu2.getWidth(), y, 20);
        else
            if(isKEY_PAUSE)
            Unt.drawBitmap(g, p, imgbtn_pause1,imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(), y, 20);
            else
            Unt.drawBitmap(g, p, imgbtn_pause2,imgbtn_sound_open1.getWidth()+imgbtn_menu2.getWidth(), y, 20);
    }       
    /**
     * Marks the touched button as pressed; actions run on release, except OK, whose press calls
     * key_Ok(1) at once. Buttons are tested in a fixed order and the first hit wins. Returning
     * true makes onTouchEvent skip its state changes.
     */
    public boolean onTouchDown(int x, int y) {
        boolean ret=false;
        // The top buttons sit below the tpanel strip, left to right in this order: sound, menu,
        // play/pause; on the scorecard sound and menu sit at the top edge.
        int y2=gamestart==5?0:gbox.tpanel.getHeight();
        if(Unt.CheckTouch(x, y, 0,y2 , imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())){
            isKEY_SOUND=true;
            ret=true;
        }else
        if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(),y2 , imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())){
            isKEY_MENU=true;
            ret=true;
        }else
        if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(),gbox.tpanel.getHeight() , imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
            isKEY_PAUSE=true;
            ret=true;
        }else if(!isKEY_PLAY){
            if(gamestart==1){
                if(Unt.CheckTouch(x, y, 0,Cont.h/2+10 , imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())){
                    isKEY_LEFT=true;
                    ret=true;
                }else 
                if(Unt.CheckTouch(x, y, Cont.w-imgbtn_keyright1.getWidth(),Cont.h/2+10 , imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())){
                    isKEY_RIGHT=true;
                    ret=true;
                }
            }else if(gamestart==2){
                if(Unt.CheckTouch(x, y, Cont.w-imgbtn_keyok1.getWidth(),Cont.h/2-imgbtn_keyok1.getHeight()-10 , imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())){
                    isKEY_OK=true;
                    key_Ok(1);
                    ret=true;
                }                
            }
        }
        return ret;
    }
    /**
     * Acts only when the finger lifts inside a button, using the same rectangles as onTouchDown,
     * and clears that button's pressed flag.
     */
    public boolean onTouchUp(int x, int y) {
        boolean ret=false;
        int y2=gamestart==5?0:gbox.tpanel.getHeight();
        if(Unt.CheckTouch(x, y, 0,y2 , imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())){
            // Mute stops MyService and unmute starts it, so the flag and the running service
            // change together.
            if(Cont.isSound==1){
            Cont.isSound=0;
            context.stopService(new Intent(context,MyService.class));
            }
            else{
            Cont.isSound=1;
            context.startService(new Intent(context,MyService.class));
            }
            isKEY_SOUND=false;
            ret=true;
        }else
        if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(),y2 , imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())){
            // Asks the MenuMain activity, through its handler, to show the game menu with
            // MData.GAMEMENU.
            Message msg=new Message();
            msg.what = MData.GAMEMENU;
            ((MenuMain)context).handler.sendMessage(msg);
            isKEY_MENU=false;
            ret=true;
        }else
        if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(),gbox.tpanel.getHeight() , imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
            isKEY_PAUSE=false;
            // Flips the paused state that Logic and drawBtnPlay read, and requests a redraw at
            // once.
            isKEY_PLAY=isKEY_PLAY?false:true;
            postInvalidate();
            ret=true;
        }else {
            if(!isKEY_PLAY){
                if(gamestart==1){
                    if(Unt.CheckTouch(x, y, 0,Cont.h/2+10 , imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())){
                        // Left and right act on release. Returning here skips the state changes in
                        // onTouchEvent for this event.
                        key_left();
                        isKEY_LEFT=false;
                        return true;
                    }else 
                    if(Unt.CheckTouch(x, y, Cont.w-imgbtn_keyright1.getWidth(),Cont.h/2+10 , imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())){
                        key_right();
                        isKEY_RIGHT=false;
                        return true;
                    }
                }else if(gamestart==2){
                    if(Unt.CheckTouch(x, y, Cont.w-imgbtn_keyok1.getWidth(),Cont.h/2-imgbtn_keyok1.getHeight()-10 , imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())){
                        isKEY_OK=false;
                        // Releasing OK stops the gauge and, for levels 1 to 4, starts the launch;
                        // see key_Ok.
                        key_Ok(0);
                        return true;
                    }
                }
            }
        }
        return ret;
    }
    /**
     * i is 1 for the OK press and 0 for its release. The press sets gbox.add_dangle to 1 and the
     * release sets it back to 0, and on levels 1 to 4 the release also launches the jump.
     */
    private void key_Ok(int i){
        switch(i){
            case 0:
                switch(level){
                    case 1:
                        // Level 1: a release only counts after a press set add_dangle. If the
                        // runner is still in action 1, action 3 hands the launch to Logic's next
                        // tick.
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
                        
                        // Levels 2 and 3 (level 2 falls through to 3) launch only from action 10,
                        // which the press set.
                        switch(man.action){
                            case 10:
                                gbox.add_dangle=0;
                                // The ball starts at the runner's horizontal centre minus
                                // speed*1.5 pixels, and 20 pixels below many.
                                man.ballx=man.manx+man.man1[1].getWidth()/2-(int)(speed*1.5);
                                man.bally=man.many+20;
                                pt=null;
                                System.gc();
                                pt=new MPoint(man.ballx-bg.gamebg1x,man.bally);
                                man.pt=pt;
                                // ddist peaks near gauge value 50. With speed 10: dangle 40 gives
                                // 10+20-15=15, 50 gives 20, 52 gives 10+36-26=20, and 70 gives
                                // 10+36-35=11.
                                if(gbox.dangle<=50){
                                    ddist=speed+(gbox.dangle/2-15);
                                }else{
                                    ddist=speed+(36-gbox.dangle/2);
                                }    
                                distspace=Math.abs(man.ballx-scoreSLstart);
                                // The base is 70-level*10, so level 2 uses ddist+50 and level 3
                                // ddist+40, each times 24 pixels. Example: level 3 with ddist 15
                                // gives 55*24=1320, plus half a frame width.
                                slength=(ddist+70-level*10)*scoreSL/10+man.man1[0].getWidth()/2;
                                man.action=2;
                                gamestart=3;
                                break;
                            }
                        break;
                        case 4:
                        
                        switch(man.action){
                            case 10:
                                gbox.add_dangle=0;
                                man.ballx=man.manx+man.man1[1].getWidth()/2-(int)(speed*1.5);
                                man.bally=man.many+20;
                                pt=null;
                                System.gc();
                                pt=new MPoint(man.ballx-bg.gamebg1x,man.bally);
                                man.pt=pt;
                                if(gbox.dangle<=50){
                                    ddist=speed+(gbox.dangle/2-15);
                                }else{
                                    ddist=speed+(36-gbox.dangle/2);
                                }
                                // Level 4 measures from manx minus half of frame 1's width, and
                                // its length has no base: ddist 15 gives 15*24=360, plus half of
                                // frame 18's width.
                                distspace=Math.abs(man.manx-man.man1[1].getWidth()/2-scoreSLstart);
                                slength=ddist*scoreSL/10+man.man1[18].getWidth()/2;
                                man.action=2;
                                gamestart=3;
                                break;
                            }
                        break;
                    case 5:
                        // Level 5: releasing during action 2 only stops the gauge; Logic judges
                        // the throw when the scene reaches its judging point.
                        switch(man.action){
                            case 2:
                                gamestart=3;
                                gbox.add_dangle=0;
                                break;
                        }
                        break;
                }
                break;
            case 1://press
                switch(level){
                    case 1:
                        // Level 1: pressing starts the gauge only after Logic has set isdangle in
                        // state 2.
                        if(gbox.isdangle){
                            gbox.add_dangle=1;
                        }
                        break;
                    case 2:
                        
                    case 3:
                    case 4:
                        switch(man.action){
                            // Levels 2 to 4: pressing while running switches to action 10. No
                            // Logic case handles action 10, so only gbox.logice runs until
                            // release.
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
    /**
     * Counts as a key press for the slowdown timer and re-arms key_left; it never changes speed
     * itself.
     */
    private void key_right() {
        Maxtimeline=0;
        if(isBtnDown){
            isBtnDown=false;
        }
    }
    /**
     * Raises speed only when isBtnDown is false, that is, at start or after a right press.
     * Starting from 0, left, right, left gives 2, while tapping left twice gives only 1.
     */
    private void key_left() {
        Maxtimeline=0;
        if(!isBtnDown){
            isBtnDown=true;            
            if(speed<15)speed++;
        }
    }
    /**
     * Recomputes every pressed flag from the finger's current position, so highlights follow a
     * sliding finger. It triggers no action and returns false.
     */
    public boolean onTouchMove(int x, int y) {
        int y2=gamestart==5?0:gbox.tpanel.getHeight();
        if(Unt.CheckTouch(x, y, 0,y2 , imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())){
            isKEY_SOUND=true;
        }else{
            isKEY_SOUND=false;
        }
        if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(),y2 , imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())){
            isKEY_MENU=true;
        }else{
            isKEY_MENU=false;
        }
        if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(),gbox.tpanel.getHeight() , imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
            isKEY_PAUSE=true;
        }else{
            isKEY_PAUSE=false;
        }
        if(!isKEY_PLAY){
            if(Unt.CheckTouch(x, y, 0,Cont.h/2+10 , imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())){
                isKEY_LEFT=true;
            }else{
                isKEY_LEFT=false;
            } 
            if(Unt.CheckTouch(x, y, Cont.w-imgbtn_keyright1.getWidth(),Cont.h/2+10 , imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())){
                isKEY_RIGHT=true;
            }else{
                isKEY_RIGHT=false;
            }
            if(Unt.CheckTouch(x, y, Cont.w-imgbtn_keyok1.getWidth(),Cont.h/2-imgbtn_keyok1.getHeight()-10 , imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())){
                isKEY_OK=true;
            }else{
                isKEY_OK=false;
            }
        }
        return false;
    }
    /**
     * Button handling comes first. A touch-down that hits no button then advances gamestart: 0
     * starts the run, 4 leaves the result, 5 retries or moves on, and 6 returns to the menu.
     */
    public boolean onTouchEvent(MotionEvent event){
        int x = (int) event.getX();
        int y= (int) event.getY();
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            if(onTouchDown(x, y))return true;
            if(gamestart==0){
                man.action=1;
                gamestart=1;
                return true;
            }
            if(gamestart==4){
                switch(index){
                    case 0:
                        // With index 0, every attempt, including the last, goes on to the
                        // scorecard.
                        slength=0;
                        indexscore++;
                        gamestart=5;
                        break;
                    case 1:
                        // With index 1, level 5's last row of gbox.topscore leads to Game Over.
                        // Example: if topscore has three rows, indexscore 2 on level 5 goes to
                        // state 6.
                        if(level!=5||indexscore!=gbox.topscore.length-1){
                            slength=0;
                        indexscore++;
                        gamestart=5;
                        }
                        else{
                            slength=0;
                            gamestart=6;
                        }
                        break;
                }
                return true;
            }
            if(gamestart==5){
                // While attempts remain in topscore, the same level is retried. After the last
                // one, index 1 moves on to the next level, and any other index returns to the menu
                // with SCORECARD.
                if(indexscore<gbox.topscore.length){
                setagain();
                slength=0;
                gamestart=0;
                }else if(index==1){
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
                    Message msg=new Message();
                    msg.what = MData.SCORECARD;
                    ((MenuMain)context).handler.sendMessage(msg);                
                }
                return true;
            }
            // Game Over tears the scene down and hands control to MenuMain's handler with
            // SCORECARD.
            if(gamestart==6){
                setdelete();
                Message msg=new Message();
                msg.what = MData.SCORECARD;
                ((MenuMain)context).handler.sendMessage(msg);                           
            }
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            if(onTouchUp(x, y))return true;
        }else if(event.getAction()==MotionEvent.ACTION_MOVE){
            onTouchMove(x, y);
        }
        return super.onTouchEvent(event);
    }
    /**************************************************/
    public void setScore(){
        // Turns slength minus distspace pixels into a mark of whole units and hundredths, at 24
        // pixels per unit, and stores it in gbox.topscore[indexscore]; -1 in both fields marks a
        // foul. Points are added only above a per-level base.
        switch(level){
            case 1:
                // Level 1: action 5 or a zero slength is a foul. Otherwise slength gets half the
                // ball sprite's width added and a quarter of bdst's width taken off. Example: a
                // net 1500 pixels gives 15000/240=62 and 1500000/240=6250, 6250%100=50, so 62.50
                // and (62-60)*100+50=250 points.
                if(man.action!=5&&slength!=0){
                    if(slength>0){
                    slength=slength+man.ballSprite.getBitmapWidth()/2-gbox.bdst.getWidth()/4;
                        gbox.topscore[indexscore][0]=((slength-distspace)*10/scoreSL);
                        gbox.topscore[indexscore][1]=((slength-distspace)*1000/scoreSL)%100;
                    if(gbox.topscore[indexscore][0]-60>=0)
                    Cont.score=Cont.score+(gbox.topscore[indexscore][0]-60)*100+gbox.topscore[indexscore][1];
                    }
                }else{
                    gbox.topscore[indexscore][0]=-1;
                    gbox.topscore[indexscore][1]=-1;
                }
                break;
            case 2:
                // Levels 2 and 3 score only above 50 and 40 units. Action 4 is the foul that Logic
                // sets when the runner passes scoreSLstart without launching.
                if(man.action!=4&&slength!=0){
                    if(slength>0){
                        gbox.topscore[indexscore][0]=((slength-distspace)*10/scoreSL);
                        gbox.topscore[indexscore][1]=((slength-distspace)*1000/scoreSL)%100;
                    if(gbox.topscore[indexscore][0]-50>=0)
                    Cont.score=Cont.score+(gbox.topscore[indexscore][0]-50)*100+gbox.topscore[indexscore][1];
                    }
                }else{
                    gbox.topscore[indexscore][0]=-1;
                    gbox.topscore[indexscore][1]=-1;
                }
                break;
            case 3:
                if(man.action!=4&&slength!=0){
                    if(slength>0){
                        gbox.topscore[indexscore][0]=((slength-distspace)*10/scoreSL);
                        gbox.topscore[indexscore][1]=((slength-distspace)*1000/scoreSL)%100;
                    if(gbox.topscore[indexscore][0]-40>=0)
                    Cont.score=Cont.score+(gbox.topscore[indexscore][0]-40)*100+gbox.topscore[indexscore][1];
                    }
                }else{
                    gbox.topscore[indexscore][0]=-1;
                    gbox.topscore[indexscore][1]=-1;
                }
                break;
            case 4:
                // Level 4 has no base, so any non-negative mark adds all its points: 12.30 adds
                // 1230.
                if(man.action!=4&&slength!=0){
                    if(slength>0){
                        gbox.topscore[indexscore][0]=((slength-distspace)*10/scoreSL);
                        gbox.topscore[indexscore][1]=((slength-distspace)*1000/scoreSL)%100;
                    if(gbox.topscore[indexscore][0]>=0)
                    Cont.score=Cont.score+gbox.topscore[indexscore][0]*100+gbox.topscore[indexscore][1];
                    }
                }else{
                    gbox.topscore[indexscore][0]=-1;
                    gbox.topscore[indexscore][1]=-1;
                }
                break;
            case 5:
                    // Level 5 keeps the mark preset by setagain and counts the pass in wintime,
                    // which raises the preset for the next attempt.
                    if(man.pass==1){
                    wintime++;
                    Cont.score=Cont.score+gbox.topscore[indexscore][0]*100+gbox.topscore[indexscore][1];
                    }else{
                        gbox.topscore[indexscore][0]=-1;
                        gbox.topscore[indexscore][1]=-1;
                    }
                break;
        }
    }
    /**************************************************/
    public void Logic(){
        // One tick, run on the Timer thread. While paused it only sleeps 10 ms. Otherwise timeint
        // advances, wrapping after 60000, and paces the slowdown, and the level picks which
        // man.action cases are stepped.
        if(!isKEY_PLAY){
        
            timeint++;
            if(timeint>60000){
                timeint=0;
            }
            switch(level){
            case 1://磁带
                switch(man.action){//人物状态
                // Level 1 flight: flt goes from 0 to 1 in steps of (300000/slength)/10000, with
                // the first division done on integers. Example: slength 1800 gives 166, so 0.0166
                // a tick and about 61 ticks. MPoint.getPoint gets pt, a middle point half of
                // slength ahead at y 0, an end slength ahead and half a frame height lower, and
                // flt.
                case 4:
                    if(man.flt<1.0){
                        
                        pengle=300000/slength;
                        pengle=pengle/10000;
                        man.flt+=pengle;
                        if(man.flt>1){
                            man.flt=1.0f;
                        }
                        man.move(pt, MPoint.getPoint(pt,new MPoint(pt.x+slength/2,0),new MPoint(pt.x+slength,pt.y+man.man1[1].getHeight()/2), man.flt));
                        bg.move(man.getspeed());
                        // Keeps the ball sprite no higher than a third of the screen, putting the
                        // excess into bgupspace. With Cont.h at 320 and y at 90, bgupspace is
                        // 106-90=16.
                        if(man.ballSprite.getPositionY()<Cont.h/3){
                            bgupspace=Cont.h/3-man.ballSprite.getPositionY();
                            man.ballSprite.setPosition(Cont.w/2, Cont.h/3);
                            
                        }
                    }else if(man.flt>=1.0){
                            setScore();
                            gamestart=4;
                            speed=0;
                            man.action=5;
                    }
                    break;
                case 1:
                    // During the run, every 32nd tick costs one speed step, and once 10 ticks pass
                    // with no arrow key, every 4th tick costs another; speed is held at 2 or more,
                    // so the runner keeps moving.
                    if(gamestart==1&&speed>0){//判断速度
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
                    if(speed>0)man.logice();//人物走
                    // The gauge appears once the scene has scrolled to 942 pixels before the end
                    // point checked below. Reaching that end point without launching ends the
                    // attempt, and setScore then finds slength 0, which the last state-4 touch or
                    // setLevel left there, and records a foul.
                    if(bg.gamebg1x<=Cont.w/2-scoreSLstart+960&&!gbox.isdangle){//判断显示框
                        gbox.isdangle=true;
                        gamestart=2;        
                    }//判断位置
                    if(bg.gamebg1x<=Cont.w/2-scoreSLstart+18){//判断空间结束
                        man.action=6;
                        gbox.add_dangle=0;
                        gamestart=4;
                        setScore();
                    }
                    bg.move((int)(speed*1.5));//背景移动根据速度
                    break;
                // Launch after key_Ok's release: the ball leaves at manx, one frame height above
                // many, and slength=(ddist+60)*24 plus half a frame width, so ddist 15 gives 1800
                // plus that half width.
                case 3://跳起
                    man.action=4;
                    
                    man.ballx=man.manx;
                    man.bally=man.many-man.man1[0].getHeight();
                    pt=null;
                    System.gc();
                    pt=new MPoint(man.ballx-bg.gamebg1x,man.bally);
                    man.pt=pt;
                        gamestart=3;
                        if(gbox.dangle<=50){
                            ddist=speed+(gbox.dangle/2-15);
                        }else{
                            ddist=speed+(36-gbox.dangle/2);
                        }
                        // Gap from the launch point to scoreSLstart in scene coordinates; setScore
                        // subtracts it, so the jump counts from that line.
                        distspace=scoreSLstart-(int)pt.x;
                    slength=(ddist+60)*scoreSL/10+man.man1[0].getWidth()/2;
                    break;
                }
                bg.logice();
                gbox.logice();
                break;
            case 2://原地跳
            case 3:
                switch(man.action){//人物状态
                    case 1:
                        switch(gamestart){
                            case 1:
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
                                        man.runtime=0;
                                    }
                                    man.logice();
                                }
                                // The gauge appears once the runner reaches mid-screen. In state
                                // 2, passing scoreSLstart before OK is released records the foul
                                // action 4.
                                if(man.manx>=Cont.w/2){
                                    gbox.isdangle=true;
                                    gamestart=2;        
                                }
                                break;
                            case 2:
                                if(man.manx>=scoreSLstart){
                                    man.action=4;
                                    gamestart=4;
                                    setScore();
                                }
                                man.logice();
                                bg.logice();
                                break;
                        }
                        break;
                    case 2://抛物线
                        if(man.flt<1.0){
                            
                            pengle=300000/slength;
                            pengle=pengle/10000;
                            man.flt+=pengle;
                            if(man.flt>1){
                                man.flt=1.0f;
                            }
                            man.move(pt, MPoint.getPoint(pt,new MPoint(pt.x+slength/2,0),new MPoint(pt.x+slength,pt.y+man.man1[1].getHeight()/2), man.flt));
                            bg.move(man.getspeed());
                            // Here the clamp acts on man.bally instead of the level-1 ball sprite.
                            if(man.bally<Cont.h/3){
                                bgupspace=Cont.h/3-man.bally;
                                man.bally=Cont.h/3;
                            }
                        }else if(man.flt>=1.0){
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
            case 4://跳马
                switch(man.action){//人物状态
                case 1:
                    switch(gamestart){
                        case 1:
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
                    // Level 4 flight advances only while man.runtime is 7. Jumps of 90 pixels or
                    // less use a fixed step of 0.05 and land in 20 ticks.
                    if(man.flt<1.0&&man.runtime==7){
                        if(slength<=90){
                            pengle=500.0;
                        }else{
                        pengle=300000/slength;
                        }
                        pengle=pengle/10000;
                        man.flt+=pengle;
                        if(man.flt>1){
                            man.flt=1.0f;
                        }
                        man.move(pt, MPoint.getPoint(pt,new MPoint(pt.x+slength/2,0),new MPoint(pt.x+slength,pt.y+man.man1[1].getHeight()/2), man.flt));
                        bg.move(man.getspeed());
                        if(man.bally<Cont.h/3){
                            bgupspace=Cont.h/3-man.bally;
                            man.bally=Cont.h/3;
                        }
                    }else if(man.flt>=1.0&&man.runtime==7){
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
            case 5://投掷
                switch(man.action){//人物状态
                case 1:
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
                        // Level 5 run-up moves the scene and the runner by speed*1.5 each tick;
                        // when bg.gamebg1x reaches -scoreSLstart (-860), the gauge opens and
                        // action 2 begins.
                        bg.move((int)(speed*1.5));//背景移动根据速度
                        man.move((int)(speed*1.5));//人物移动根据速度
                        if(bg.gamebg1x<=-scoreSLstart){//判断空间长度
                            gbox.isdangle=true;
                            gamestart=2;
                            man.action=2;
                    }
                    break;
                case 2:
                    
                    // Judging point at -scoreSLstart*3/2, which is -1290 for 860. The gauge
                    // freezes, and the attempt passes if speed and the distance of dangle from 50
                    // meet this attempt's bar: speed 8 within 10, then 10 within 6, then 12 within
                    // 2.
                    if(bg.gamebg1x<=-scoreSLstart*3/2){
                    	gbox.add_dangle=0;
                    	switch(indexscore){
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
                    	man.action=3;
                        man.runtime=0;
                    }
                    bg.move((int)(speed*1.5));//背景移动根据速度
                    man.move((int)(speed*1.5));//人物移动根据速度
                    man.logice();
                    break;
                case 3:
                	// Follow-through paced by man.runtime: the scene moves 22 pixels a tick for
                	// runtime 0 to 3, runtime 9 ends and scores the attempt, and other values zero
                	// speed.
                	if(man.runtime<4){
                		bg.move(22);
                    }else if(man.runtime==9){
                        man.action=4;
                        gamestart=4;
                        setScore();
                    }else{
                    	speed=0;
                	}
                	man.move((int)(speed*1.5));//人物移动根据速度
                    man.logice();
                	break;
                }
                bg.logice();
                gbox.logice();
                break;
            }
        }else{
            // Paused ticks still post a redraw from Timepost, so the screen keeps updating.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    /**************************************************/

class Timepost extends TimerTask{
    /**
     * Written by setStarte and setStop on another thread and read at each tick; postInvalidate is
     * the View call that may be made off the UI thread, so the redraw itself happens later on the
     * UI thread.
     */
    boolean isRunning=false;
    public void run() {
        if(isRunning){
            Logic();
            try {
                // The 20 ms sleep runs on the Timer thread and delays the redraw request after
                // each Logic step.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        postInvalidate();
        }
    }
}
}
