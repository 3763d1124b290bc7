/*
 * Draws the list of score strings as full-width bars on a view that redraws itself continuously.
 * setglobalString stores the array in a static field shared by every instance, so scores set
 * elsewhere appear on the next frame. Until then the view shows "Loading ...". Each constructor
 * calls init and then Unt.dogetscore.
 */
package com.bradatia.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.view.View;

import com.bradatia.R;
import com.bradatia.unt.Cont;
import com.bradatia.unt.Unt;

public class GlobalView extends View {

	long startTime = 0;
	Context context;
	Paint paint;
	Bitmap img_bg;
	static String globalstr[];
	public GlobalView(Context context) {
		super(context);
		init(context);
		Unt.dogetscore();
		
	}

	public GlobalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		Unt.dogetscore();
	}

	public void init(Context context) {
		this.context = context;
		img_bg = BitmapFactory.decodeResource(context.getResources(),R.drawable.menubg);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG); 
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setTextAlign(Align.CENTER);
	}

	/**
	 * drawScores runs before the text size is chosen, so each frame uses the size picked on the
	 * frame before, and the first frame uses the paint's default size. Only these four values of
	 * Cont.h change the size; any other value leaves it as it was.
	 */
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (canvas != null && (System.currentTimeMillis() - startTime >= 20)) {
			drawScores(canvas);
			if(Cont.h==240){
				paint.setTextSize(15f);
			}else if(Cont.h==320){
				paint.setTextSize(20F);
			}else if(Cont.h==480){
				paint.setTextSize(26F);
			}else if(Cont.h==720){
				paint.setTextSize(32F);
			}
		}
			invalidate();
	}

	public void drawScores(Canvas canvas) {
		if (globalstr != null) {
			for (int i = 0; i < globalstr.length; i++) {
				if (globalstr[i] != null) {
					if (i % 2 == 0) {
						Unt.doSetColorRgb(paint, 1, 0, 111);
					} else {
						Unt.doSetColorRgb(paint, 254, 1, 1);
					}
					// Each row is textSize+2 pixels tall: with size 20, row 1 spans y 22 to 44,
					// its text baseline is at 43 and its divider line is at 44. Null entries leave
					// their row blank.
					Unt.fillRect(canvas, paint, 0, (int) (paint.getTextSize()+2) * i,
							getWidth(), (int) (paint.getTextSize()+2));
					Unt.doSetColorRgb(paint, 255, 255, 255);
					canvas.drawText(globalstr[i], getWidth() / 2, (paint.getTextSize()+2) * (i+1)
							-1, paint);
					canvas.drawLine(0, (paint.getTextSize()+2) * (i+1), getWidth(), (paint.getTextSize()+2) * (i+1), paint);
				}
			}
			canvas.drawText(" ", 0, (paint.getTextSize()+2) * (12-1), paint);
		} else {
			Unt.doSetColorRgb(paint, 255, 255, 255);
			canvas.drawText("Loading ...", getWidth() / 2,
					getHeight() / 2, paint);
		}
	
		
	}
	public static void setglobalString(String[] str) {
		// A null array is only logged, and the scores already stored stay shown.
		if(str==null){
			System.out.println("getScore====null");
		}else{
			globalstr = str;
		}
		
	}

}
