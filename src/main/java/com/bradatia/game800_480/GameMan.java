/*
 * Loads the bitmaps for five track-and-field events and draws and animates the athlete, ball and
 * scenery for whichever event `level` selects. `level` chooses the event (1 to 5, labelled in the
 * file's own comments). `action` chooses the phase within it, and `runtime` chooses the animation
 * frame within that phase; this class itself only ever resets `action` to 0. A caller sets the
 * level with `setLevel`, places everything with `setagain`, then on each frame calls `logice` to
 * advance `time` and `runtime`, one of the `move` overloads to scroll positions from `speed` or a
 * drag, and `paint` to draw. All of these methods read and write the same position fields (`manx`,
 * `many`, `bg1W`, `bg2W`, `highjumpbgx`, `ballx`, `bally`), so the order of calls decides what
 * appears on screen.
 */
package com.bradatia.game800_480;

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
	 * Mode selectors passed to `getDangle`; the values 0, 1 and 2 are matched by its switch, and
	 * any other mode makes it return 0.
	 */
	public static final int ASIN = 0;

	public static final int ACOS = 1;

	public static final int ATAN = 2;
	
	/**
	 * Pixels subtracted from the horizontal positions on each `move()` call, so a positive value
	 * shifts the figure and scenery left. It is set from drag distance in `move(MPoint, MPoint)`
	 * and zeroed by `setagain` and `setdelete`.
	 */
	int speed;
	/**
	 * Offsets of the high-jump bar bitmap (`highjump[1]`) relative to the scenery origin.
	 * `setagain` starts them at 134 and 114, and `logice` raises both while the bar falls.
	 */
	int highjumpy=0;
	int highjumpx=0;
	/**
	 * High-jump result flag read by `logice` and `paint` at level 5: while it is 0, the bar drops
	 * during the clearance and the foul overlay appears in the failure phase. `setagain` resets it
	 * to 0.
	 */
	int pass;
	/**
	 * Ball draw position used by the throwing events; `bally` follows the drag's y in
	 * `move(MPoint, MPoint)`, and both are zeroed by `setagain` and `setdelete`.
	 */
	int bally;
	int ballx;
	/**
	 * Athlete anchor point shared by every draw call for the current level; the bitmaps for each
	 * frame are placed at fixed pixel offsets from it.
	 */
	int manx;
	int many;
	/**
	 * Event selector, 1 to 5, that every switch in `paint`, `move` and `logice` branches on;
	 * values outside those cases make them do nothing.
	 */
	int level;
	int hightjumpx;
	/**
	 * Horizontal origin of all high-jump scenery: the mat, bar, stand parts, shadow and the
	 * clearance frames are drawn at fixed offsets from it, and `move(int)` scrolls it at level 5.
	 */
	int highjumpbgx;
	/**
	 * Phase index within the current event; the numbers are not shared across levels (for example
	 * 2 means the ball is out at level 2 but the take-off at level 5).
	 */
	int action;
	/**
	 * Frame counter within the current phase; `logice` cycles or advances it, and `paint` uses it
	 * both as a `switch` case and as an offset into `man1`.
	 */
	int runtime;
	/**
	 * Tick counter bumped by `logice`; its remainders modulo 2, 3 and 4 pace the animations more
	 * slowly than the call rate.
	 */
	int time;
	double flt;
	Bitmap dfoul;
	/**
	 * Arm overlays drawn above and below the body for the level 1 figure; the arm frames are
	 * indices 0 to 3.
	 */
	Bitmap[] manhand;     
	Bitmap[] man1;
	Bitmap[] mandown;
	Bitmap[] ball;
	Bitmap bg1;
	Bitmap bg2;
	Bitmap[] highjump;
	/**
	 * Top-left style coordinates for the `bg1`/`bg2` layers at levels 2 to 4, set by `setagain`;
	 * `move()` scrolls only the W values.
	 */
	int bg1H;
	int bg1W;
	int bg2W;
	int bg2H;
	/**
	 * Ball sprite for level 1, whose frame is picked from the drag angle in `move(MPoint, MPoint)`
	 * and reset to 0 by `setdelete`.
	 */
	Sprite ballSprite;
	Context context;
	/**
	 * Previous drag point, which `move(MPoint, MPoint)` measures from and then replaces; it has to
	 * hold a point before that method's first call at levels 1 to 4.
	 */
	public MPoint pt;
	
	/**
	 * Keeps the `Context` for resource lookup and decodes every bitmap up front, so `paint` can
	 * index the arrays immediately after construction.
	 */
	public GameMan(Context context){
		this.context=context;
		intset();
	}
	
	/**
	 * Decodes every bitmap from the app resources into the fields and builds `ballSprite`. The
	 * array sizes must cover the highest indices `paint` uses: `man1` up to 31, `ball` up to 16,
	 * `highjump` up to 4, `mandown` up to 5 and `manhand` up to 3. Calling this again decodes
	 * fresh copies and replaces the references.
	 */
	public void intset(){

		dfoul=BitmapFactory.decodeResource(context.getResources(), R.drawable.dg4);
		manhand=new Bitmap[4];
		manhand[0]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man110);
		manhand[1]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man17);
		manhand[2]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man18);
		manhand[3]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man19);
		//跳远
		man1=new Bitmap[32];
		man1[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man16);
		man1[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man20);
		man1[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man21);
		man1[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man22);
		man1[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man23);
		man1[5] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man24);
		//高远
		man1[6] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man30);
		man1[7] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man31);
		man1[8] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man32);
		man1[9] =BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man33);
		man1[10] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man34);
		//三级
		man1[11] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man40);
		man1[12] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man41);
		man1[13] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man42);
		man1[14] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man43);
		man1[15] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man44);
		man1[16] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man45);
		man1[17] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man46);
		man1[18] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man47);
		man1[19] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man111);
		man1[20] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.man112);
		//man1[21]~man1[31] 跳高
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
		
		// Leg frames for the running figure; `paint` picks one per `runtime` step at levels 1 and
		// 5, in the order 2, 3, 4, 5, 0, 1.
		mandown=new Bitmap[6];
		mandown[0]= BitmapFactory
				.decodeResource(context.getResources(), R.drawable.man10);
		mandown[1]= BitmapFactory
				.decodeResource(context.getResources(), R.drawable.man11);
		mandown[2]= BitmapFactory
				.decodeResource(context.getResources(), R.drawable.man12);
		mandown[3]= BitmapFactory
				.decodeResource(context.getResources(), R.drawable.man13);
		mandown[4]= BitmapFactory
				.decodeResource(context.getResources(), R.drawable.man14);
		mandown[5]= BitmapFactory.decodeResource(context
				.getResources(), R.drawable.man15);
		// Ball and hand-held object frames shared by all events; the group comments below mark
		// which level each range belongs to.
		ball=new Bitmap[17];
		ball[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball10);
		//（ball[1]~ball[5] ） 跳远
		ball[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball11);
		ball[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball12);
		ball[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball13);
		ball[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball14);
		ball[5] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball15);
		//（ball[6]~ball[10]）高远
		ball[6] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball20);
		ball[7] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball21);
		ball[8] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball30);
		ball[9] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball31);
		ball[10] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball32);
		//（ball[11]，ball[12]）跳高
		ball[11] = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ball40);	
		ball[12] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ball41);
		//（ball[13]，ball[14]，ball[15]，ball[16]）跳高
		ball[13] =BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ball42);
		ball[14] =BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ball43);
		ball[15] =BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ball44);
		ball[16] =BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ball45);
		bg1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bg5);
		bg2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bg6);
		//跳高
		highjump=new Bitmap[5];
		//跳高bg
		highjump[0]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.highjump);
		//highjump[1]：跳高gan（杆）
		highjump[1]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.highjump_pole);
		//highjump[2]：跳高人偶手
		highjump[2]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.highjump2);
		highjump[3]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.highjump3);
		highjump[4]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.hj_shadow02);
		// Built from `ball[2]` with 36 as its second argument; `move(MPoint, MPoint)` later picks
		// its frame with `(angle + 450) / 10`.
		ballSprite = new Sprite(ball[2], 36);
		
	}
	/**
	 * Resets the phase, frame and speed, then places the figure and scenery for the current level,
	 * so `setLevel` must run first. At levels 2 to 4 this also reads `man1[1]`, so `intset` must
	 * already have run. A level with no case here keeps its old positions.
	 */
	public void setagain() {
		action=0;
		flt=0;
		runtime=0;
		speed=0;
		switch (level) {
		case 1:
			manx = Cont.w / 2;
			many = 340;
			break;
		case 2:
		case 3:
		case 4:
			bg1W=Cont.w / 2-85;
			bg1H=254;
			bg2W=Cont.w/2-88;
			bg2H=261;
			// Centres on `Cont.w / 2 - 60` plus half of `man1[1]`'s width; for example, a
			// 100-pixel-wide frame gives `Cont.w / 2 - 10`.
			manx = Cont.w / 2 - 60+man1[1].getWidth()/2;
			many = 264;
			break;
		case 5:
			manx = Cont.w / 3;
			many = 340;
			highjumpy = 134;
			highjumpx = 114;
			// Starts the high-jump scenery 5160 pixels to the right of the runner; `move(int)`
			// then subtracts speed from this each call until the bar scrolls into view.
			highjumpbgx = manx + 5160;
			pass=0;
			break;
		}
		System.out.println("manx="+manx+"(creatImage)");
		ballx = 0;
		bally = 0;
	}
	/**
	 * Stores the event number; the switch has no cases, so placement happens only in `setagain`.
	 */
	public void setLevel(int gamelevel) {
		level = gamelevel;
		switch (level) {
		}
	}
	/**
	 * Clears the phase, frame, speed and ball position and rewinds the sprite to frame 0. Unlike
	 * `setagain`, it leaves `manx`, `many`, the background origins and the high-jump scenery where
	 * they are.
	 */
	public void setdelete(){
		ballSprite.setFrame(0);

		ballx = 0;
		bally = 0;
		action = 0;
		flt = 0;
		runtime = 0;
		speed=0;
	}
	/**
	 * Draws one frame for the current level, `action` and `runtime`. `space` is an extra vertical
	 * offset added only in some phases (after a throw or level 1's confirmation). Each group is
	 * drawn back to front, so reordering calls changes which bitmap covers which.
	 */
	public void paint(Canvas canvas, Paint paint,int space){
		switch (level) {
		case 1:// 跳远
			switch (action) {
			// Waiting and foul share the standing pose: the back arm, legs, body, ball and front
			// arm, all offset from `manx`/`many` and from `man1[0]`'s height so the parts line up.
			case 0:// 等按
			case 6:
				Unt.drawBitmap(canvas, paint,manhand[2], manx + 33-16, many + 54-man1[0].getHeight() - 2,
						20);
				Unt.drawBitmap(canvas, paint,mandown[2], manx, many - 2,
						17);
				Unt.drawBitmap(canvas, paint,man1[0], manx - 16, many - 2,
						36);
				Unt.drawBitmap(canvas, paint,ball[2], manx - 16 + 22, many + 10-man1[0].getHeight() - 2,
						17);
				Unt.drawBitmap(canvas, paint,manhand[0], manx + 16-16, many + 9-man1[0].getHeight() - 2,
						20);
				// Adds the foul bitmap at the screen centre on top of the standing figure.
				if(action == 6){
					Unt.drawBitmap(canvas, paint,dfoul, Cont.w/2, Cont.h/2,
							17);
				}
				break;
			case 1:// 助跑
				// Six run-up frames matching `logice`'s 0 to 5 cycle at level 1. Each frame swaps
				// the leg bitmap and shifts the whole figure by the same small x and y amounts (a
				// y of -2, +2, -2, -2, -5 and 0), so the figure bobs as it runs.
				switch (runtime) {
				case 0:
					Unt.drawBitmap(canvas, paint,manhand[2], manx + 33-16, many + 54-man1[0].getHeight() - 2,
							20);
					Unt.drawBitmap(canvas, paint,mandown[2], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[0], manx - 16, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,ball[2], manx - 16+22, many + 10-man1[0].getHeight() - 2,
							17);
					Unt.drawBitmap(canvas, paint,manhand[0], manx + 16-16, many + 9-man1[0].getHeight() - 2,
							20);
					break;
				case 1:
					Unt.drawBitmap(canvas, paint,manhand[1], manx - 2-13, many + 42-man1[0].getHeight() + 2,
							20);
					Unt.drawBitmap(canvas, paint,mandown[3], manx, many + 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[0], manx -13, many + 2,
							36);
					Unt.drawBitmap(canvas, paint,ball[2], manx -13+22, many + 10-man1[0].getHeight() + 2,
							17);
					Unt.drawBitmap(canvas, paint,manhand[0], manx + 16-13, many+9-man1[0].getHeight() + 2,
							20);
					break;
				case 2:
					Unt.drawBitmap(canvas, paint,manhand[2], manx + 33-17, many + 54-man1[0].getHeight() - 2,
							20);
					Unt.drawBitmap(canvas, paint,mandown[4], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[0], manx - 17, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,ball[2], manx - 17+22, many + 10-man1[0].getHeight() - 2,
							17);
					Unt.drawBitmap(canvas, paint,manhand[0], manx + 16-17, many + 9-man1[0].getHeight() - 2,
							20);
					break;	
				case 3:
					Unt.drawBitmap(canvas, paint,manhand[2], manx + 33-16, many + 54-man1[0].getHeight() - 2,
							20);
					Unt.drawBitmap(canvas, paint,mandown[5], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[0], manx - 16, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,ball[2], manx -16+22, many + 10-man1[0].getHeight() - 2,
							17);
					Unt.drawBitmap(canvas, paint,manhand[0], manx + 16-16, many + 9-man1[0].getHeight() - 2,
							20);
					break;
				case 4:
					Unt.drawBitmap(canvas, paint,manhand[3], manx + 28-13, many + 48-man1[0].getHeight() - 5,
							20);
					Unt.drawBitmap(canvas, paint,mandown[0], manx, many - 5,
							17);
					Unt.drawBitmap(canvas, paint,man1[0], manx - 13, many - 5,
							36);
					Unt.drawBitmap(canvas, paint,ball[2], manx - 13+22, many + 10-man1[0].getHeight() - 5,
							17);
					Unt.drawBitmap(canvas, paint,manhand[0], manx + 16-13, many + 9-man1[0].getHeight() - 5,
							20);
					break;
				case 5:
					Unt.drawBitmap(canvas, paint,manhand[2], manx + 33-10, many + 54-man1[0].getHeight(),
							20);
					Unt.drawBitmap(canvas, paint,mandown[1], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,man1[0], manx - 10, many,
							36);
					Unt.drawBitmap(canvas, paint,ball[2], manx - 10+22, many + 10-man1[0].getHeight(),
							17);
					Unt.drawBitmap(canvas, paint,manhand[0], manx + 16-10, many + 9-man1[0].getHeight(),
							20);
					break;
				}
				break;
			case 3:// 选力度
				Unt.drawBitmap(canvas, paint,man1[19], manx, many,
						3);
				Unt.drawBitmap(canvas, paint,ball[0], manx, many + 7-man1[0].getHeight(),
						17);
				break;
			case 4:// 力度确认
				// Only the body moves down by `space` here; the sprite is drawn at whatever
				// position `move(MPoint, MPoint)` last gave it.
				Unt.drawBitmap(canvas, paint,man1[20], manx, many+space,
						3);
				ballSprite.paint(canvas, paint,3);
				break;
			case 5:// 再试一次
				ballSprite.paint(canvas, paint,3);
				// Centres `ball[5]` on a column at `Cont.w / 2` plus half the sprite width, and
				// places its top at the sprite's y plus half the sprite height.
				Unt.drawBitmap(canvas, paint,ball[5], Cont.w
						/ 2 + ballSprite.getBitmapWidth() / 2
						- ball[5].getWidth() / 2, ballSprite.getPositionY()
						+ ballSprite.getBitmapHeight() / 2,
						20);
				break;
			}
			break;
		case 2:// 铅球
			switch (action) {
			case 0:// 等按
				// The `bg2` layer is drawn after the athlete so that it overlaps him; `bg1` is
				// drawn first as the backdrop. The same three-layer order repeats through levels 2
				// to 4.
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
						20);
				Unt.drawBitmap(canvas, paint,man1[1], manx, many,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
						20);
				break;
			case 1:// 按右键蓄力
			case 10:
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
						20);
				// With `logice` cycling `runtime` from 0 to 3, this shows `man1[1]` to `man1[4]`.
				Unt.drawBitmap(canvas, paint,man1[runtime + 1], manx, many,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
						20);
				break;
			case 2:// 出球
				// Once the ball is out, every layer except the ball itself moves down by `space`.
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H+space,
						20);
				Unt.drawBitmap(canvas, paint,man1[5], manx, many+space,
						17);
				Unt.drawBitmap(canvas, paint,ball[6], ballx, bally,
						3);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H+space,
						20);
				break;
			case 3:// 出线
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H+space,
						20);
				Unt.drawBitmap(canvas, paint,ball[6], ballx, bally+space,
						3);
				// `ball[7]` is placed half of `ball[6]`'s height below the ball's y, and that same
				// offset is used for the level 3 and level 4 counterparts.
				Unt.drawBitmap(canvas, paint,ball[7], ballx,
						bally + ball[6].getHeight() / 2+space,
						33);
				Unt.drawBitmap(canvas, paint,man1[5], manx, many+space,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H+space,
						20);
				break;
			case 4:// 判犯规
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H + space,
						20);
				Unt.drawBitmap(canvas, paint,man1[runtime + 1], manx, many + space,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H + space,
						20);
				Unt.drawBitmap(canvas, paint,dfoul, Cont.w/2, Cont.h/2,
						17);
				break;
			}
			break;
		case 3:// 高远跳最后一跳
			switch (action) {
			case 0:// 等按
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
						20);
				Unt.drawBitmap(canvas, paint,man1[6], manx, many,
						17);
				// A chain of three `ball[9]` links hangs straight down from the hand, each link
				// one `ball[9]` height lower than the last, with `ball[8]` at the end; it starts
				// 76 pixels below `many`.
				Unt.drawBitmap(canvas, paint,ball[9],
						manx + man1[6].getWidth() / 2, many + 76,
						17);
				Unt.drawBitmap(canvas, paint,ball[9],
						manx + man1[6].getWidth() / 2, many + 76 + ball[9].getHeight(),
						17);
				Unt.drawBitmap(canvas, paint,ball[9],
						manx + man1[6].getWidth() / 2, many + 76 + ball[9].getHeight()
								* 2, 17);
				Unt.drawBitmap(canvas, paint,ball[8],
						manx + man1[6].getWidth() / 2, many + 76 + ball[9].getHeight()
								* 3, 17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
						20);
				break;
			case 1:// 按右键蓄力
			case 10:
				// Four wind-up frames matching `logice`'s 0 to 3 cycle at levels 2 and 3, using
				// `man1[6]` to `man1[9]`. The chain is drawn in frames 0, 2 and 3 only.
				switch (runtime) {
				case 0:
					Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
							20);
					Unt.drawBitmap(canvas, paint,man1[runtime + 6], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,ball[9],
							manx + man1[6].getWidth() / 2, many + 76,
							17);
					// In frame 0 each lower link also moves half a link width right, so the chain
					// slants right.
					Unt.drawBitmap(canvas, paint,ball[9],
							manx + man1[6].getWidth() / 2 + ball[9].getWidth()
									/ 2, many + 76 + ball[9].getHeight(),
							17);
					Unt.drawBitmap(canvas, paint,ball[9],
							manx + man1[6].getWidth() / 2 + ball[9].getWidth(),
							many + 76 + ball[9].getHeight() * 2,
							17);
					Unt.drawBitmap(canvas, paint,ball[9],
							manx + man1[6].getWidth() / 2 + ball[9].getWidth() * 3
									/ 2, many + 76 + ball[9].getHeight() * 3,
							17);
					Unt.drawBitmap(canvas, paint,ball[8],
							manx + man1[6].getWidth() / 2 + ball[9].getWidth()
									+ ball[8].getWidth() / 2, many + 76
									+ ball[9].getHeight() * 5 / 2,
							17);
					Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
							20);
					break;
				case 1:
					Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
							20);
					Unt.drawBitmap(canvas, paint,man1[runtime + 6], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
							20);
					break;
				case 2:
					Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
							20);
					Unt.drawBitmap(canvas, paint,man1[runtime + 6], manx, many,
							17);
					// In frame 2 the chain lies horizontally to the left of the figure at `many +
					// 46`, one link width apart, with `ball[8]` last.
					Unt.drawBitmap(canvas, paint,ball[9],
							manx - man1[6].getWidth() / 2, many + 46,
							3);
					Unt.drawBitmap(canvas, paint,ball[9],
							manx - man1[6].getWidth() / 2 - ball[9].getWidth(),
							many + 46, 3);
					Unt.drawBitmap(canvas, paint,ball[9],
							manx - man1[6].getWidth() / 2 - ball[9].getWidth()
									* 2, many + 46, 3);
					Unt.drawBitmap(canvas, paint,ball[8],
							manx - man1[6].getWidth() / 2 - ball[9].getWidth()
									* 3 - ball[8].getWidth() / 2, many + 46,
							3);
					Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
							20);
					break;
				case 3:
					Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
							20);
					Unt.drawBitmap(canvas, paint,man1[runtime + 6], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,ball[8], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
							20);
					break;
				}
				break;
			case 2:// 出球
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H+space,
						20);
				Unt.drawBitmap(canvas, paint,man1[10], manx, many+space,
						17);
				// In flight the five links trail left of `ball[8]` at `ballx`, each one `ball[9]`
				// width further left, so the chain follows wherever `ballx`/`bally` are moved.
				Unt.drawBitmap(canvas, paint,ball[9],
						ballx - ball[8].getWidth() / 2 - ball[9].getWidth() * 4,
						bally, 3);
				Unt.drawBitmap(canvas, paint,ball[9],
						ballx - ball[8].getWidth() / 2 - ball[9].getWidth() * 3,
						bally, 3);
				Unt.drawBitmap(canvas, paint,ball[9],
						ballx - ball[8].getWidth() / 2 - ball[9].getWidth() * 2,
						bally, 3);
				Unt.drawBitmap(canvas, paint,ball[9],
						ballx - ball[8].getWidth() / 2 - ball[9].getWidth(), bally,
						3);
				Unt.drawBitmap(canvas, paint,ball[9], ballx - ball[8].getWidth() / 2,
						bally, 3);
				Unt.drawBitmap(canvas, paint,ball[8], ballx, bally,
						3);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H+space,
						20);
				break;
			case 3:// 出线
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
						20);
				Unt.drawBitmap(canvas, paint,man1[10], manx, many,
						17);
				// After landing, the links sag by 3/2, 3/2, 1 and 1/2 link heights going toward
				// `ball[8]`, so the chain droops from its outer end down to the ball.
				Unt.drawBitmap(canvas, paint,ball[9], ballx - ball[8].getWidth() / 2 - ball[9].getWidth() * 4,
						bally + ball[9].getHeight() * 3 / 2, 3);
				Unt.drawBitmap(canvas, paint,ball[9], ballx - ball[8].getWidth() / 2 - ball[9].getWidth() * 3,
						bally + ball[9].getHeight() * 3 / 2, 3);
				Unt.drawBitmap(canvas, paint,ball[9], ballx - ball[8].getWidth() / 2 - ball[9].getWidth() * 2,
						bally + ball[9].getHeight(), 3);
				Unt.drawBitmap(canvas, paint,ball[9], ballx - ball[8].getWidth() / 2
						- ball[9].getWidth(), bally + ball[9].getHeight() / 2,
						3);
				Unt.drawBitmap(canvas, paint,ball[9], ballx - ball[8].getWidth() / 2, bally,
						3);
				Unt.drawBitmap(canvas, paint,ball[8],
						ballx, bally, 3);
				Unt.drawBitmap(canvas, paint,ball[10], ballx,
						bally + ball[6].getHeight() / 2,
						3);
				Unt.drawBitmap(canvas, paint,man1[10], manx, many,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
						20);
				break;
			case 4:// 判犯规
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
						20);
				Unt.drawBitmap(canvas, paint,man1[6], manx, many,
						17);
				Unt.drawBitmap(canvas, paint,ball[9], manx + man1[6].getWidth() / 2,
						many + 76, 17);
				Unt.drawBitmap(canvas, paint,ball[9], manx + man1[6].getWidth() / 2,
						many + 76 + ball[9].getHeight(), 17);
				Unt.drawBitmap(canvas, paint,ball[9],manx + man1[6].getWidth() / 2,
						many + 76 + ball[9].getHeight() * 2, 17);
				Unt.drawBitmap(canvas, paint,ball[8],manx + man1[6].getWidth() / 2,
						many + 76 + ball[9].getHeight() * 3, 17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
						20);
				Unt.drawBitmap(canvas, paint, dfoul, Cont.w/2, Cont.h/2,
						17);
				break;
			}
			break; 
		case 4:// 三级跳
			switch (action) {
			case 0:// 等按
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
						20);
				Unt.drawBitmap(canvas, paint,man1[11], manx, many,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
						20);
				break;
			case 1:// 按右键蓄力
			case 10:
				switch (runtime) {
				case 0:
					Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
							20);
					Unt.drawBitmap(canvas, paint,man1[runtime + 11], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
							20);
					break;
				case 1:
					Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
							20);
					// Frame 1 alone is anchored from a point half of `man1[11]`'s width plus 32
					// pixels left of `manx`, with a different anchor value from the other frames.
					Unt.drawBitmap(canvas, paint,man1[runtime + 11], manx
							- man1[11].getWidth() / 2 - 32, many, 20);
					Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
							20);
					break;
				case 2:
				case 3:
				case 4:
				case 5:
					Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
							20);
					Unt.drawBitmap(canvas, paint,man1[runtime + 11], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
							20);
					break;
				}
				break;
			case 2:// 出沙包
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H+space,
						20);
				// The thrown object appears only at frame 7, which is where `logice` stops
				// advancing `runtime` in this phase.
				if(runtime==7){
					Unt.drawBitmap(canvas, paint,ball[8], ballx, bally,
							3);
				}
				// `runtime` runs up to 7 here, so this reaches `man1[18]`.
				Unt.drawBitmap(canvas, paint,man1[runtime + 11], manx, many+space,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H+space,
						20);

				break;
			case 3:// 出线
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
						20);
				Unt.drawBitmap(canvas, paint,ball[8], ballx, bally,
						3);
				Unt.drawBitmap(canvas, paint,ball[10], ballx,
						bally + ball[6].getHeight() / 2, 3);
				// Final pose `man1[18]`, the same frame `runtime` 7 reaches in the throwing phase.
				Unt.drawBitmap(canvas, paint,man1[18], manx, many,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
						20);
				break;
			case 4:// 判违例
				Unt.drawBitmap(canvas, paint,bg1, bg1W, bg1H,
						20);
				Unt.drawBitmap(canvas, paint,man1[11], manx, many,
						17);
				Unt.drawBitmap(canvas, paint,bg2, bg2W, bg2H,
						20);
				Unt.drawBitmap(canvas, paint,dfoul, Cont.w/2, Cont.h/2,
						17);
				break;
			}
			break;
		case 5:// 跳高
			switch (action) {
			case 0:// 等按
				// The object in hand (`ball[11]`) is drawn first, the legs next and the body last,
				// so the body covers the object.
				Unt.drawBitmap(canvas, paint,ball[11],
						manx - 17 + man1[21].getWidth() / 2, many - 2,
						36);
                Unt.drawBitmap(canvas, paint,mandown[2], manx, many - 2,
						17);
				Unt.drawBitmap(canvas, paint,man1[21], manx - 17, many - 2,
						36);				
				break;
			case 1:// 助跑
				switch (runtime) {
				case 0:
					Unt.drawBitmap(canvas, paint,ball[11],
							manx - 17 + man1[21].getWidth() / 2, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,mandown[2], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[21], manx - 17, many - 2,
							36);
					break;
				case 1:
					Unt.drawBitmap(canvas, paint,ball[11],
							manx - 13 + man1[21].getWidth() / 2, many + 2,
							36);
					Unt.drawBitmap(canvas, paint,mandown[3], manx, many + 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[21], manx - 13, many + 2,
							36);
					break;
				case 2:
					Unt.drawBitmap(canvas, paint,ball[11],
							manx - 17 + man1[21].getWidth() / 2, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,mandown[4], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[21], manx - 17, many - 2,
							36);
					break;
				case 3:
					Unt.drawBitmap(canvas, paint,ball[11],
							manx - 17 + man1[21].getWidth() / 2, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,mandown[5], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[21], manx - 17, many - 2,
							36);
					break;
				case 4:
					Unt.drawBitmap(canvas, paint,ball[11],
							manx - 13 + man1[21].getWidth() / 2, many - 5,
							36);
					Unt.drawBitmap(canvas, paint,mandown[0], manx, many - 5,
							17);
					Unt.drawBitmap(canvas, paint,man1[21], manx - 13, many - 5,
							36);
					break;
				case 5:
					Unt.drawBitmap(canvas, paint,ball[11],
							manx - 9 + man1[21].getWidth() / 2, many,
							36);
					Unt.drawBitmap(canvas, paint,mandown[1], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,man1[21], manx - 9, many,
							36);
					break;
				}
				break;
			case 2:// 跳起
				switch (runtime) {
				case 0:
					Unt.drawBitmap(canvas, paint,ball[12], manx - 17, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,mandown[2], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[22], manx - 17, many - 2,
							36);
					break;
				case 1:
					Unt.drawBitmap(canvas, paint,ball[12], manx - 13, many + 2,
							36);
					Unt.drawBitmap(canvas, paint,mandown[3], manx, many + 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[22], manx - 13, many + 2,
							36);
					break;
				case 2:
					Unt.drawBitmap(canvas, paint,ball[12], manx - 17, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,mandown[4], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[22], manx - 17, many - 2,
							36);
					break;
				case 3:
					Unt.drawBitmap(canvas, paint,ball[12], manx - 17, many - 2,
							36);
					Unt.drawBitmap(canvas, paint,mandown[5], manx, many - 2,
							17);
					Unt.drawBitmap(canvas, paint,man1[22], manx - 17, many - 2,
							36);
					break;
				case 4:
					Unt.drawBitmap(canvas, paint,ball[12], manx - 13, many - 5,
							36);
					Unt.drawBitmap(canvas, paint,mandown[0], manx, many - 5,
							17);
					Unt.drawBitmap(canvas, paint,man1[22], manx - 13, many - 5,
							36);
					break;
				case 5:
					Unt.drawBitmap(canvas, paint,ball[12], manx - 17, many,
							36);
					Unt.drawBitmap(canvas, paint,mandown[1], manx, many,
							17);
					Unt.drawBitmap(canvas, paint,man1[22], manx - 17, many,
							36);
					break;
				}
				// The mat, bar and two stand parts are drawn at fixed offsets from `highjumpbgx`;
				// the bar alone adds `highjumpx` and uses `highjumpy`, so `logice` can drop it.
				Unt.drawBitmap(canvas, paint,highjump[0], highjumpbgx + 447, 349,
						20);
				
				Unt.drawBitmap(canvas, paint,highjump[1], highjumpbgx + 285 + highjumpx,
						highjumpy, 20);
				
				Unt.drawBitmap(canvas, paint,highjump[2], highjumpbgx + 393, 71,
						20);
				
				Unt.drawBitmap(canvas, paint,highjump[3], highjumpbgx + 436, 101,
						20);
				

				break;
			case 3:// 翻越
				Unt.drawBitmap(canvas, paint,highjump[0], highjumpbgx + 447, 349,
						20);
				
				// For frames 0 to 3 the bar and stands are drawn before the athlete so he passes
				// in front of them; from frame 4 they are drawn after him (below) so they cover
				// him.
				if (runtime < 4) {
					Unt.drawBitmap(canvas, paint,highjump[1], highjumpbgx + 285 + highjumpx,
							highjumpy, 20);

					Unt.drawBitmap(canvas, paint,highjump[2], highjumpbgx + 393, 71,
							20);
					
					Unt.drawBitmap(canvas, paint,highjump[3], highjumpbgx + 436, 101,
							20);
				}
				
				// Ten clearance frames, 0 to 9, each with its own fixed position from
				// `highjumpbgx`. Frames 6 and 8 use `man1[30]` and `man1[29]`, and frames 7 and 9
				// show the same landing pose with its shadow.
				switch (runtime) {
				case 0:
					Unt.drawBitmap(canvas, paint,ball[13], highjumpbgx + 100, 256,
							20);
					
					Unt.drawBitmap(canvas, paint,man1[23], highjumpbgx + 100, 224,
							17);
					break;
				case 1:
					Unt.drawBitmap(canvas, paint,ball[14], highjumpbgx + 262, 192,
							20);
					
					Unt.drawBitmap(canvas, paint,man1[24], highjumpbgx + 228, 192,
							20);
					break;
				case 2:
					Unt.drawBitmap(canvas, paint,ball[15], highjumpbgx + 315, 139,
							20);
					
					Unt.drawBitmap(canvas, paint,man1[25], highjumpbgx + 311, 79,
							20);
					break;
				case 3:
					Unt.drawBitmap(canvas, paint,ball[16], highjumpbgx + 351, 138,
							20);
					
					Unt.drawBitmap(canvas, paint,man1[26], highjumpbgx + 403, 77,
							20);
					break;
				case 4:
					Unt.drawBitmap(canvas, paint,man1[27], highjumpbgx + 463, 134,
					20);
					
					break;
				case 5:
					Unt.drawBitmap(canvas, paint,man1[28], highjumpbgx + 480, 185,
							20);
					break;
				case 6:
					Unt.drawBitmap(canvas, paint,man1[30], highjumpbgx + 505, 272,
							20);
					break;
				case 7:
					Unt.drawBitmap(canvas, paint,highjump[4], highjumpbgx + 518, 352,
							20);
					Unt.drawBitmap(canvas, paint,man1[31], highjumpbgx + 493, 324,
							20);
					break;
				case 8:
					Unt.drawBitmap(canvas, paint,man1[29], highjumpbgx + 488, 252,
							20);
					break;
				case 9:
					Unt.drawBitmap(canvas, paint,highjump[4], highjumpbgx + 518, 352,
							20);
					
					Unt.drawBitmap(canvas, paint,man1[31], highjumpbgx + 493, 324,
							20);
					break;
				}
				// The bar is drawn last in the later frames, so from frame 5 onward the falling
				// `highjumpx`/`highjumpy` appears over the landed athlete.
				if (runtime >= 4) {
					Unt.drawBitmap(canvas, paint,highjump[1], highjumpbgx + 285 + highjumpx,
							highjumpy, 20);

					Unt.drawBitmap(canvas, paint,highjump[2], highjumpbgx + 393, 71,
							20);
					
					Unt.drawBitmap(canvas, paint,highjump[3], highjumpbgx + 436, 101,
							20);
				}

				break;
			case 4:// 判失败
				Unt.drawBitmap(canvas, paint,highjump[0], highjumpbgx + 447, 349,
						20);
   
				Unt.drawBitmap(canvas, paint,highjump[4], highjumpbgx + 518, 352,
						20);
    					
				Unt.drawBitmap(canvas, paint,man1[31], highjumpbgx + 493, 324,
						20);

				Unt.drawBitmap(canvas, paint,highjump[1], highjumpbgx + 285 + highjumpx,
						highjumpy, 20);

				Unt.drawBitmap(canvas, paint,highjump[2], highjumpbgx + 393, 71,
						20);
				
				Unt.drawBitmap(canvas, paint,highjump[3], highjumpbgx + 436, 101,
						20);

				// The foul overlay shows only while `pass` is 0, on top of the landing pose and
				// bar.
				if(pass==0){
					Unt.drawBitmap(canvas, paint,dfoul, Cont.w/2, Cont.h/2,
							17);
				}
				
				break;
			}
			System.out.println("highjumpbgx="+highjumpbgx);
			break;
		} 
	} 

	/**
	 * Scrolls by the `speed` field. At level 1 only the athlete moves; at levels 2 to 4 both
	 * background layers and the athlete shift together so the scene keeps its alignment. Level 5
	 * has no case here.
	 */
	public void move() {
		switch (level) {
		case 1:// 跳远
			manx -= speed;
			break;
		case 2:// 铅球
			bg1W-=speed;
			manx -= speed;
			bg2W-=speed;
			break;
		case 3:// 高远跳
			bg1W-=speed;
			manx -= speed;
			bg2W-=speed;
			break;
		case 4:// 三级跳
			bg1W-=speed;
			manx -= speed;
			bg2W-=speed;
			break;
		}
	}
	/**
	 * Scrolls by the argument rather than the `speed` field: the athlete at level 1, or the whole
	 * high-jump scenery origin at level 5.
	 */
	public void move(int speed) {
		switch (level) {
		case 1:// 跳远
			manx -= speed;
			break;
		case 5:// 跳高
			highjumpbgx -= speed;
			break;
		}
	}
	public int getspeed(){
		return speed;
	}
	/**
	 * Turns a drag into movement: the x change since `pt` becomes `speed` and is applied through
	 * `move()`, then `pt` takes the new point so the next call measures only the new motion.
	 * `startpt` is not read.
	 */
	public void move(MPoint startpt, MPoint endpt) {
		switch (level) {
		case 1:
		//跳远
			speed=(int)(endpt.x-pt.x);
			move();
			// The angle of the drag segment in `ATAN` mode, an integer computed by `getDangle`.
			int rm = getDangle(pt.x, pt.y, endpt.x, endpt.y, ATAN);
			// Offsets the angle by 450 and divides by 10 with integer truncation: -90 gives frame
			// 36, 0 gives 45, 90 gives 54, 180 gives 63 and 270 gives 72.
			ballSprite.setFrame((rm+450)/10);
			ballSprite.setPosition(Cont.w / 2, (int) (endpt.y));
			pt=endpt;
			break;
		case 2:
		case 3:
		case 4:
		//铅球，高远跳，三级跳
			speed=(int)(endpt.x-pt.x);
			move();
			// In the throwing events the ball's y tracks the finger directly, while x only scrolls
			// the scene.
			bally=(int)endpt.y;
			pt=endpt;
			
			break;
		case 5:
		//跳高
			move();
			break;
		}
	}

	/**
	 * Returns the direction from `(x, y)` to `(x1, y1)` as an integer angle, in a form chosen by
	 * `mode`. The result is truncated toward zero by the `int` cast.
	 */
	public static int getDangle(float x, float y, float x1, float y1, int mode) {
		double dx = x1 - x;
		double dy = y1 - y;
		// Multiplying the squared length by 1000000 inside the root and dividing by 1000 afterward
		// gives the plain segment length; for dx 3 and dy 4 it gives sqrt(25000000) / 1000 = 5.
		// For equal points it is 0, and the `ASIN` and `ACOS` ratios then divide by zero.
		double long_line = Math.sqrt((dx * dx + dy * dy)
				* 1000000) / 1000;
		switch (mode) {
		case ASIN:
			// `ASIN` uses the x share of the length and `ACOS` uses the y share, each converted by
			// dividing by `MPoint.PI` and multiplying by 180.
			return (int) (getAsin(dx / long_line) / MPoint.PI * 180);
		case ACOS:
			return (int) (getAcos(dy / long_line) / MPoint.PI * 180);
		case ATAN:
			// Axis cases return the angle that the drags beside them give: dx > 0 returns -90,
			// dx < 0 90, dy > 0 180 and dy < 0 0; the zero vector falls through to 270.
			if (dy == 0 || dx == 0) {
				if (dy == 0 && dx > 0) {
					return -90;
				} else if (dy == 0 && dx < 0) {
					return 90;
				} else if (dx == 0 && dy > 0) {
					return 180;
				} else if (dx == 0 && dy < 0) {
					return 0;
				} else {
					return 270;
				}
			}
			// `Math.atan` of dx/dy covers only a half-turn, so moves with positive dy get 180
			// added to land on the other half. For dx 10 and dy -10 the ratio is -1 and
			// `Math.atan(-1)` is about -0.785 before scaling, with nothing added.
			if (dy > 0) {
				return (int) (getAtan(dx / dy) / MPoint.PI * 180 + 180);
			}
			return (int) (getAtan(dx / dy) / MPoint.PI * 180);
		}
		// Reached only for a mode other than the three constants.
		return 0;
	}

	/**
	 * Thin wrappers over `Math.atan`, `Math.acos` and `Math.asin` used by `getDangle`; `acos` and
	 * `asin` return NaN for ratios outside -1 to 1, which the `int` cast turns into 0.
	 */
	private static double getAtan(double d) {

		return Math.atan(d);
	}

	private static double getAcos(double d) {
		return Math.acos(d);
	}

	private static double getAsin(double d) {
		return Math.asin(d);
	}
	
	/**
	 * Passes through the ball sprite's bitmap width, the same value `paint` uses to centre
	 * `ball[5]` at level 1.
	 */
	public int getSpriteWidth(){
		return ballSprite.getBitmapWidth();
	}

	/**
	 * Advances one game tick: bumps `time`, then steps `runtime` by rules that depend on the level
	 * and `action`. Phases not listed here keep their frame unchanged.
	 */
	public void logice(){
		time++;
		// `time` climbs to 40001 and then returns to 0. Since 40000 is divisible by 2, 3 and 4,
		// the pacing remainders stay regular near the wrap.
		if(time>40000){
			time=0;
		}
		switch (level) {
		case 1:// 跳远
			switch (action) {
			case 1:// 助跑
				// Steps 0 to 5 and back to 0 on every tick, giving the six run-up frames `paint`
				// handles at level 1.
				if (runtime < 5) {
					runtime++;
				} else if (runtime >= 5) {
					runtime = 0;
				}
				break;
			}
			break;
		case 2:// 铅球
		case 3:// 高远跳
			switch (action) {
			case 1:
				// On even ticks, cycles `runtime` 0, 1, 2, 3, 0. Every fourth tick (always even)
				// also nudges `manx` right by one pixel.
				if (time % 2 == 0) {
					if (runtime < 3) {
						runtime++;
					} else if (runtime >= 3) {
						runtime = 0;
					}
					if (time % 4 == 0) {
						manx++;
					}
				}
				break;
			}
			break;
		case 4:// 三级跳
			switch (action) {
			case 1:// 助跑
				if (time % 2 == 0) {
					// After the first pass this loops 2, 3, 4, 5, 2, so frames 0 and 1 show only
					// once at the start of the run-up; every fourth tick `manx` moves right one
					// pixel.
					if (runtime < 5) {
						runtime++;
					} else if (runtime >= 5) {
						runtime = 2;
					}
					if (time % 4 == 0) {
						manx++;
					}
				}
				break;
			case 2:// 出沙包
				// Advances once every third tick and stops at 7. It starts from whatever frame the
				// previous phase left, since nothing here resets it.
				if (runtime < 7&&time%3==0) {
					runtime++;
				}
				break;
			}
			break;
		case 5:// 跳高
			switch (action) {
			case 1:// 助跑
				// Climbs to 5 on even ticks; once at 5, it returns to 0 only on a tick divisible
				// by 3, so frame 5 can hold for several ticks.
				if (time % 2 == 0&&runtime<5) {
					runtime++;
				}
				else if(runtime>=5&&time%3==0){
					runtime = 0;
				}
				break;
			case 2:// 跳起
				if (time % 2 == 0&&runtime<5) {
					runtime++;
				}
				else if(runtime>=5&&time%3==0){
					runtime = 0;
				}
				break;
			case 3:// 翻越
				// Advances the ten clearance frames once every third tick, stopping at 9.
				if (runtime < 9&&time%3==0) {
					runtime++;
					if(pass==0){
						// While `pass` is 0, each step to frames 5 through 9 lowers the bar by 44
						// and moves it right by 12. Over those five steps, starting from
						// `setagain`'s values, `highjumpy` goes from 134 to 354 and `highjumpx`
						// goes from 114 to 174.
						if(runtime>4){
							highjumpy += 44;
							highjumpx += 12;
						}
					}
						
				}				
				break;
			}
			break;
		}
	}
	
}
