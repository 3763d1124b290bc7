/*
 * Draws the game's overlay panels: a top panel, a bottom panel chosen by level, the score from
 * Cont.score built from digit bitmaps, three rows of paired values, an optional angle readout, a
 * distance badge and a clipped speed bar. Numbers are drawn by splitting them into decimal digits
 * and indexing one of three ten-image digit sets, placing each digit at offsets measured in digit
 * widths. setLevel allocates topscore, which paint reads on every call, so it has to run before
 * painting and again after setdelete. setagain resets the angle to 30, and logice raises it by
 * add_dangle while isdangle is set.
 */
package com.bradatia.game1280_720;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bradatia.R;
import com.bradatia.unt.Cont;
import com.bradatia.unt.Unt;

public class Gamebox {
	Bitmap tpanel, sbar, pangle;
	Bitmap bpanel1, bpanel2;
	Bitmap dot, degree;
	/**
	 * Each array holds ten images, and the index is the digit value 0–9.
	 */
	Bitmap[] snumb, bnumb, sdstnumb;
	Bitmap bdst, sfoul;
	Context context;
	int level;
	final int scoreX = 198, scoreY = 50, topscoreX = 1046, topscoreY = 14, topspace = 26;
	/**
	 * Three rows of two values each; drawtop treats -1 in either entry as a foul row.
	 */
	int[][] topscore; // [0]->左[1]->右
	boolean isdangle = false;
	/**
	 * Angle shown by drawdangle; setagain and setdelete reset it to 30, and logice caps its
	 * growth.
	 */
	int dangle;
	final int dangleX= Cont.w/2, dangleY = 0, barX = 214;
	/**
	 * setagain sets this to 0, so dangle stays unchanged until other code assigns a step.
	 */
	int add_dangle = 0;// 角力加減值
	public Gamebox(Context context) {
		this.context = context;
		intset();
	}

	public void intset() {
		snumb = new Bitmap[10];
		bnumb = new Bitmap[10];
		sdstnumb = new Bitmap[10];
		tpanel = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.tpanel);
		bpanel1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bpanel1);
		bpanel2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bpanel2);
		pangle = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.pangle);
		dot = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.dot);
		degree = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.degree);
		bdst = BitmapFactory
				.decodeResource(context.getResources(), R.drawable.bdst);
		sbar = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sbar);
		sfoul = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sfoul);
		snumb[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s0);
		snumb[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s1);
		snumb[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s2);
		snumb[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s3);
		snumb[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s4);
		snumb[5] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s5);
		snumb[6] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s6);
		snumb[7] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s7);
		snumb[8] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s8);
		snumb[9] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.s9);
				
		bnumb[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b0);
		bnumb[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b1);
		bnumb[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b2);
		bnumb[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b3);
		bnumb[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b4);
		bnumb[5] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b5);
		bnumb[6] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b6);
		bnumb[7] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b7);
		bnumb[8] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b8);
		bnumb[9] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.b9);
		
		sdstnumb[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst0);
		sdstnumb[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst1);
		sdstnumb[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst2);
		sdstnumb[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst3);
		sdstnumb[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst4);
		sdstnumb[5] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst5);
		sdstnumb[6] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst6);
		sdstnumb[7] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst7);
		sdstnumb[8] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst8);
		sdstnumb[9] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.sdst9);
				
	}

	/**
	 * Resets the angle state for a new attempt and leaves topscore as it is.
	 */
	public void setagain() {
		isdangle = false;
		dangle = 30;
		add_dangle = 0;
	}
	
	public void setLevel(int gamelevel) {
		level = gamelevel;
		// A fresh zero-filled array, so each row reads "00.00" in drawbottom until values are
		// stored.
		topscore = new int[3][2];
	}
	
	/**
	 * After this topscore is null, so setLevel must run again before the next paint, because
	 * drawtop reads topscore.length.
	 */
	public void setdelete() {
		isdangle = false;
		dangle = 30;
		topscore = null;
	}

	public void paint(Canvas canvas, Paint paint) {
		Unt.drawBitmap(canvas, paint, tpanel, 0, 0, 20);
		// While the angle readout is on, it is drawn together with the bottom panel; the switch
		// below draws the panel for each level in every case.
		if (isdangle) {
			switch (level) {
			case 1:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel1, 0,
						Cont.h, 36);
				break;
			case 2:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel1, 0,
						Cont.h, 36);
				break;
			case 3:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel1, 0,
						Cont.h, 36);
				break;
			case 4:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel1, 0,
						Cont.h, 36);
				break;
			case 5:
				drawdangle(canvas, paint);
				Unt.drawBitmap(canvas, paint, bpanel2, 0,
						Cont.h, 36);
				break;
			}
		}
		// Level 5 uses bpanel2 and levels 1–4 use bpanel1; any other level draws no bottom panel.
		switch (level) 
		{
		case 1:
			Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h,
					36);
			break;
		case 2:
			Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h,
					36);
			break;
		case 3:
			Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h,
					36);
			break;
		case 4:
			Unt.drawBitmap(canvas, paint, bpanel1, 0, Cont.h,
					36);
			break;
		case 5:
			Unt.drawBitmap(canvas, paint, bpanel2, 0, Cont.h,
					36);
			break;
		}

		// Drawn last so the score and rows sit on top of both panels.
		drawScore(canvas, paint);
		drawtop(canvas, paint);
	}

	/**
	 * Draws the badge, then the number 13 px below it. Accepts 0–999: a single digit is padded
	 * with a leading 0, two digits are both anchored at x with anchors 24 and 20, and three digits
	 * use one digit width of spacing (345 puts 3 at x−w, 4 at x, 5 at x+w). 1000 and above draw
	 * only the badge.
	 */
	public void drawbdst(Canvas canvas, Paint paint, int x, int y, int numb) 
	{
		Unt.drawBitmap(canvas, paint, bdst, x, y, 17);
		if (numb < 10)
		{
			Unt.drawBitmap(canvas, paint, sdstnumb[0], x, y+13, 24);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb], x, y+13, 20); 
		} 
		else if (numb < 100) //表示兩位數
		{
			Unt.drawBitmap(canvas, paint,sdstnumb[numb/10], x, y+13, 24);
			Unt.drawBitmap(canvas, paint, sdstnumb[numb%10], x, y+13, 20);
		}
		else if(numb<1000)//表示三位數
		{
			Unt.drawBitmap(canvas, paint,sdstnumb[numb/100], x-sdstnumb[0].getWidth(), y+13, 17); 
			Unt.drawBitmap(canvas, paint,sdstnumb[numb/10%10], x, y+13, 17);
			Unt.drawBitmap(canvas, paint,sdstnumb[numb%10], x+sdstnumb[0].getWidth(), y+13, 17); 
		}
	}

	/**
	 * The branch is picked by digit count, and the offsets centre the group on scoreX. For
	 * example, 42 places its digits at ±w/2, and 1234 at −3w/2, −w/2, +w/2, +3w/2, where w is the
	 * width of bnumb[0]. A score of 0 or less shows "0", and 100000 or more draws no digits.
	 */
	public void drawScore(Canvas canvas, Paint paint) {
		if (Cont.score <= 0) { // 分數小於或等於零
			Unt.drawBitmap(canvas, paint, bnumb[0], scoreX, scoreY,
					17);
		} else if (Cont.score < 10) { // 找到一位數
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score], scoreX,
					scoreY, 17);
		} else if (Cont.score < 100) { // 找到兩位數
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 10], scoreX
					- bnumb[0].getWidth() / 2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score % 10], scoreX
					+ bnumb[0].getWidth() / 2, scoreY, 17);
		} else if (Cont.score < 1000) { // 找到三位數
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 100], scoreX
					- bnumb[0].getWidth(), scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[(Cont.score / 10) % 10],
					scoreX, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score % 10], scoreX
					+ bnumb[0].getWidth(), scoreY, 17);
		} else if (Cont.score < 10000) { // 找到四位數
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 1000], scoreX
					- (bnumb[0].getWidth() * 3) / 2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 100 % 10],
					scoreX - bnumb[0].getWidth() / 2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 10 % 10],
					scoreX + bnumb[0].getWidth() / 2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score % 10], scoreX
					+ (bnumb[0].getWidth() * 3) / 2, scoreY, 17);
		} else if (Cont.score < 100000) {
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 10000],
					scoreX - bnumb[0].getWidth() * 2, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 1000 % 10],
					scoreX - bnumb[0].getWidth(), scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 100 % 10],
					scoreX, scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score / 10 % 10],
					scoreX + bnumb[0].getWidth(), scoreY, 17);
			Unt.drawBitmap(canvas, paint, bnumb[Cont.score % 10], scoreX
					+ bnumb[0].getWidth() * 2, scoreY, 17);
		}
	}

	/**
	 * Row i is drawn at topscoreY + 26·i, so row 2 lands at 14 + 52 = 66. The non-short-circuit |
	 * evaluates both comparisons, and a -1 on either side shows sfoul in place of the numbers.
	 */
	public void drawtop(Canvas canvas, Paint paint) {
		boolean isfoul;
		for (int i = 0; i < topscore.length; i++) {
			isfoul = (topscore[i][0] == -1) | (topscore[i][1] == -1);
			if (isfoul) {
				Unt.drawBitmap(canvas, paint, sfoul, topscoreX, topscoreY
						+ topspace * i, 20);
			} else {
				drawbottom(canvas, paint, topscore[i][0], topscore[i][1],
						topscoreX, topscoreY + topspace * i);
			}
		}
	}

	/**
	 * The degree sign goes after two digit slots at dangleX + 23 + 2w, and the digits sit at
	 * dangleX + 20 and dangleX + 20 + w. One digit is padded, so 5 shows "05"; values outside 0–99
	 * draw only the sign and the panel.
	 */
	public void drawdangle(Canvas canvas,Paint paint)
	{
		Unt.drawBitmap(canvas, paint,pangle,dangleX, dangleY,20);
		Unt.drawBitmap(canvas, paint,degree, dangleX+23+bnumb[0].getWidth()*2, 40,36);
		if(dangle>=0&&dangle<=9)
		{
			Unt.drawBitmap(canvas, paint,bnumb[0], dangleX+20, 44,20);
			Unt.drawBitmap(canvas, paint,bnumb[dangle], dangleX+20+bnumb[0].getWidth(), 44,20);
		}
		else if(dangle>=10&&dangle<=99)
		{
			Unt.drawBitmap(canvas, paint,bnumb[dangle/10], dangleX+20, 44,20);
			Unt.drawBitmap(canvas, paint,bnumb[dangle%10], dangleX+20+bnumb[0].getWidth(), 44,20);
		}
	}
	
	/**
	 * The product comes before the division so integer division does not truncate early. With a
	 * 300 px bar, speed 5 shows 100 px and speed 15 shows all of it. The clip is centred on the
	 * bottom panel's middle line, and restoreSetClip must follow so that later drawing is not
	 * clipped.
	 */
	public void drawloadingbar(Canvas canvas, Paint paint,int speed)
	{
		// clip the bar to speed/15 of its width
		Unt.setClip(canvas,barX, Cont.h - bpanel1.getHeight()/2 - sbar.getHeight()/2, sbar.getWidth()*speed/15,sbar.getHeight());
		Unt.drawBitmap(canvas, paint,sbar,barX,Cont.h - bpanel1.getHeight()/2,6);
		Unt.restoreSetClip(canvas);
	}
	
	/**
	 * Lays out "dl.dr" across five slots of one snumb width each: left digits in slots 0–1, the
	 * dot in slot 2, right digits in slots 3–4. For example, dl = 7 and dr = 45 gives "07.45". A
	 * value of 100 or more leaves its field blank, while the dot is still drawn.
	 */
	public void drawbottom(Canvas canvas, Paint paint, int dl, int dr, int x,
			int y) {
		if (dl < 10) { // 如果是個位數
			Unt.drawBitmap(canvas, paint, snumb[0], x, y, 17); // 0
			Unt.drawBitmap(canvas, paint, snumb[dl % 10], x
					+ snumb[0].getWidth(), y, 17); // 數字
		} else if (dl < 100) { // 如果是兩位數
			Unt.drawBitmap(canvas, paint, snumb[dl / 10], x, y, 17); // 數字
			Unt.drawBitmap(canvas, paint, snumb[dl % 10], x
					+ snumb[0].getWidth(), y, 17); // 數字
		}
		Unt.drawBitmap(canvas, paint, dot, x + snumb[0].getWidth() * 2, y,
				17); // .
		if (dr < 10) { // 如果是個位數
			Unt.drawBitmap(canvas, paint, snumb[0], x
					+ snumb[0].getWidth() * 3, y, 17); // 0
			Unt.drawBitmap(canvas, paint, snumb[dr % 10], x
					+ snumb[0].getWidth() * 4, y, 17); // 數字
		} else if (dr < 100) { // 如果是兩位數
			Unt.drawBitmap(canvas, paint, snumb[dr / 10], x
					+ snumb[0].getWidth() * 3, y, 17); // 數字
			Unt.drawBitmap(canvas, paint, snumb[dr % 10], x
					+ snumb[0].getWidth() * 4, y, 17); // 數字
		}

	}

	/**
	 * The cap is checked before adding, so the value can pass 70 once: with a step of 5 from 68 it
	 * becomes 73 and then stops. A zero step leaves it fixed.
	 */
	public void logice() {
		if(isdangle)
		{
			if(dangle>=70); // stop growing at 70
			else
				dangle+=add_dangle;
		}
	}
}
