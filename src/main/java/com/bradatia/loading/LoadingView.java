package com.bradatia.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bradatia.MData;
import com.bradatia.Main;
import com.bradatia.R;
import com.bradatia.unt.Unt;

/**
 * Splash view that fills a red progress bar one unit per frame and, once full, sends SOUND to the
 * host activity's handler.
 */
public class LoadingView extends View {
	Context context;
	Paint paint;
	Bitmap img_loading;
	int cont;
	public LoadingView(Context context) {
		super(context);
		init(context);
		this.context = context;
	}

	public LoadingView(Context context,AttributeSet attrs){
        super(context,attrs);
        init(context);
        this.context = context;
    }
	public void init(Context context){
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeCap(Paint.Cap.ROUND);
		img_loading = BitmapFactory.decodeResource(context.getResources(), R.drawable.loading);
	}
	/**
	 * Redraws every frame via invalidate(); cont tops out at 100, so the bar is at most 100 px
	 * wide inside a 102 px outline.
	 */
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		if(canvas!= null){
			if(paint!=null){
				if(img_loading != null){
					Unt.drawBitmap(canvas, paint, img_loading, getWidth()/2, getHeight()/2, 3);
				}
				Unt.doSetColorRgb(paint, 255, 0, 0);
				Unt.fillRect(canvas, paint, getWidth()/2-49, getHeight()-30, cont, 14);
				Unt.doSetColorRgb(paint, 0, 0, 0);
				Unt.drawRect(canvas, paint, getWidth()/2-50, getHeight()-30, 102, 15);
				if(cont < 100){
					cont++;
				}else{
					// Reached on every frame once cont hits 100, so the handler keeps getting
					// SOUND until this view stops drawing.
					Message msg = new Message();
					msg.what = MData.SOUND;
					((Main)context).handler.sendMessage(msg);
				}
			}
		}
	        invalidate();
	}
	/**
	 * Consumes all touches so nothing behind the loading screen reacts.
	 */
	public boolean onTouchEvent(MotionEvent event){
		return true;
	}
}
