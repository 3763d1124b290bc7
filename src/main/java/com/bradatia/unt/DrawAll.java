/*
 * Holds one shape being drawn, with its own paint, and draws it on a canvas. The shape can be a
 * quadratic path, a triangle outline, a rectangle, a rounded rectangle or a circle. The style code
 * picks the shape: codes 1 to 5 draw outlines and 6 to 10 draw the same shapes filled. Callers set
 * a start point with setStat, extend or size the shape with setEnd, then call draw; setClear
 * empties the shape so the same instance can be reused. In path styles, x and y move to the latest
 * point so the next curve continues from there.
 */
package com.bradatia.unt;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public class DrawAll {
	final public static int PATH = 1;
	final public static int RECT = 2;
	final public static int ROUNDRECT = 3;
	final public static int TRIANGLE = 4;
	final public static int CIRCLE = 5;
	final public static int PATH1 = 6;
	final public static int RECT1 = 7;
	final public static int ROUNDRECT1 = 8;
	final public static int TRIANGLE1 = 9;
	final public static int CIRCLE1 = 10;
	int style;
	/**
	 * Start point from setStat. For circles it is the centre, for rounded rectangles draw uses it
	 * as the corner radii, and setClear sets both to -1.
	 */
	float x, y;
	float radius;
	Paint mPaint = new Paint();
	Path mPath;
	Rect mRect;
	RectF mRectf;

	public DrawAll() {
		mPaint.setColor(Color.BLACK);
		mPaint.setAntiAlias(true);
	}

	/**
	 * Allocates only the geometry object the style needs. Circles need none, and a style code
	 * outside 1 to 10 leaves all of them null, so setStat and draw then do nothing.
	 */
	public DrawAll(int Color, int style) {
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Cap.ROUND);
		mPaint.setColor(Color);
		this.style = style;
		switch (style) {
		case PATH:
			mPath = new Path();
			break;
		case RECT:
			mRect = new Rect();
			break;
		case ROUNDRECT:
			mRectf = new RectF();
			break;
		case TRIANGLE:
			mPath = new Path();
			break;
		case PATH1:
			mPath = new Path();
			break;
		case RECT1:
			mRect = new Rect();
			break;
		case ROUNDRECT1:
			mRectf = new RectF();
			break;
		case TRIANGLE1:
			mPath = new Path();
			break;
		}
	}

	/**
	 * Same as the two-argument constructor, but also sets the stroke width used by the outline
	 * styles.
	 */
	public DrawAll(int Color, int paintW, int style) {
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Cap.ROUND);
		mPaint.setStrokeWidth(paintW);
		mPaint.setColor(Color);
		this.style = style;
		switch (style) {
		case PATH:
			mPath = new Path();
			break;
		case RECT:
			mRect = new Rect();
			break;
		case ROUNDRECT:
			mRectf = new RectF();
			break;
		case TRIANGLE:
			mPath = new Path();
			break;
		case PATH1:
			mPath = new Path();
			break;
		case RECT1:
			mRect = new Rect();
			break;
		case ROUNDRECT1:
			mRectf = new RectF();
			break;
		case TRIANGLE1:
			mPath = new Path();
			break;
		}
	}

	/**
	 * Whatever the style, each call starts a new subpath at (start, start1) and adds one quadratic
	 * curve through the control point (start2, start3) to (end, end1).
	 */
	public void setPath(float start, float start1, float start2, float start3,
			float end, float end1) {

		if (mPath == null) {
			mPath = new Path();
		}
		mPath.moveTo(start, start1);
		mPath.quadTo(start2, start3, end, end1);

	}

	public void setRadius(int r) {
		radius = r;
	}

	/**
	 * Coordinates are truncated to int for rectangle styles; circle styles only record the centre
	 * here.
	 */
	public void setStat(float start, float end) {
		x = start;
		y = end;
		switch (style) {
		case PATH:
			if (mPath == null) {
				mPath = new Path();
			}
			mPath.moveTo(start, end);
			break;
		case RECT:
			if (mRect == null) {
				mRect = new Rect();
			}
			mRect.left = (int) start;
			mRect.top = (int) end;
			break;
		case ROUNDRECT:
			if (mRectf == null) {
				mRectf = new RectF();
			}
			mRectf.left = (int) start;
			mRectf.top = (int) end;
			break;
		case TRIANGLE:
			if (mPath == null) {
				mPath = new Path();
			}
			mPath.moveTo(start, end);
			break;
		case PATH1:
			if (mPath == null) {
				mPath = new Path();
			}
			mPath.moveTo(start, end);
			break;
		case RECT1:
			if (mRect == null) {
				mRect = new Rect();
			}
			mRect.left = (int) start;
			mRect.top = (int) end;
			break;
		case ROUNDRECT1:
			if (mRectf == null) {
				mRectf = new RectF();
			}
			mRectf.left = (int) start;
			mRectf.top = (int) end;
			break;
		case TRIANGLE1:
			if (mPath == null) {
				mPath = new Path();
			}
			mPath.moveTo(start, end);
			break;
		}
	}

	/**
	 * For path styles, a first call on a null path only moves to the stored start point. Later
	 * calls add a curve to (end, end1) with control point (start, start1), and store the control
	 * point, not the end, as the new x, y. Other styles ignore this call.
	 */
	public void setEnd(float start, float start1, float end, float end1) {
		switch (style) {
		case PATH:
			if (mPath == null) {
				mPath = new Path();
				mPath.moveTo(x, y);
			} else {
				mPath.quadTo(start, start1, end, end1);
				x = start;
				y = start1;
			}
			break;
		case PATH1:
			if (mPath == null) {
				mPath = new Path();
				mPath.moveTo(x, y);
			} else {
				mPath.quadTo(start, start1, end, end1);
				x = start;
				y = start1;

			}

		}
	}

	/**
	 * In path styles the previous point becomes the control point of a curve ending here. For
	 * example, setStat(0,0) then setEnd(10,10) adds quadTo(0,0,10,10) and moves x, y to (10,10).
	 */
	public void setEnd(float end, float end1) {
		switch (style) {
		case PATH:
			if (mPath == null) {
				mPath = new Path();
				mPath.moveTo(end, end1);
			} else {
				mPath.quadTo(x, y, end, end1);
				x = end;
				y = end1;
			}
			break;
		case RECT:
			if (mRect == null) {
				mRect = new Rect();
			}
			mRect.right = (int) end;
			mRect.bottom = (int) end1;
			break;
		case ROUNDRECT:
			if (mRectf == null) {
				mRectf = new RectF();
			}
			mRectf.right = (int) end;
			mRectf.bottom = (int) end1;
			break;
		case TRIANGLE:
			if (mPath == null) {
				mPath = new Path();
				mPath.moveTo(end, end1);
			} else {
				mPath.lineTo(end, end1);
			}
			break;
		case CIRCLE:
			// The radius is the distance from the centre to this point: centre (0,0) and end (3,4)
			// give 5.
			radius = (float) Math.sqrt((x - end) * (x - end) + (y - end1)
					* (y - end1));
			break;
		case PATH1:
			if (mPath == null) {
				mPath = new Path();
				mPath.moveTo(end, end1);
			} else {
				mPath.quadTo(x, y, end, end1);
				x = end;
				y = end1;
			}
			break;
		case RECT1:
			if (mRect == null) {
				mRect = new Rect();
			}
			mRect.right = (int) end;
			mRect.bottom = (int) end1;
			break;
		case ROUNDRECT1:
			if (mRectf == null) {
				mRectf = new RectF();
			}
			mRectf.right = (int) end;
			mRectf.bottom = (int) end1;
			break;
		case TRIANGLE1:
			if (mPath == null) {
				mPath = new Path();
				mPath.moveTo(end, end1);
			} else {
				mPath.lineTo(end, end1);
			}
			break;
		case CIRCLE1:
			radius = (float) Math.sqrt((x - end) * (x - end) + (y - end1)
					* (y - end1));
			break;
		}
	}

	/**
	 * Geometry objects are kept and emptied rather than dropped, so the same instance can draw a
	 * new shape after the next setStat.
	 */
	public void setClear() {
		x = -1;
		y = -1;
		switch (style) {
		case PATH:
			if (mPath != null) {
				mPath.reset();
			}
			break;
		case RECT:
			if (mRect != null) {
				mRect.setEmpty();
			}
			break;
		case ROUNDRECT:
			if (mRectf != null) {
				mRectf.setEmpty();
			}
			break;
		case TRIANGLE:
			if (mPath != null) {
				mPath.reset();
			}
			break;
		case CIRCLE:
			radius = 0;
			break;
		case PATH1:
			if (mPath != null) {
				mPath.reset();
			}
			break;
		case RECT1:
			if (mRect != null) {
				mRect.setEmpty();
			}
			break;
		case ROUNDRECT1:
			if (mRectf != null) {
				mRectf.setEmpty();
			}
			break;
		case TRIANGLE1:
			if (mPath != null) {
				mPath.reset();
			}
			break;
		case CIRCLE1:
			radius = 0;
			break;
		}
	}

	public void setColor(int Color) {
		mPaint.setColor(Color);

	}

	/**
	 * Rectangle styles fall back to mRectf when mRect is null. Circles are drawn even when their
	 * radius is 0.
	 */
	public void draw(Canvas canvas) {
		switch (style) {
		case PATH:
			mPaint.setStyle(Style.STROKE);
			if (mPath != null) {
				canvas.drawPath(mPath, mPaint);
			}
			break;
		case RECT:
			mPaint.setStyle(Style.STROKE);
			if (mRect != null) {
				canvas.drawRect(mRect, mPaint);
			} else if (mRectf != null) {
				canvas.drawRect(mRectf, mPaint);
			}
			break;
		case ROUNDRECT:
			mPaint.setStyle(Style.STROKE);
			if (mRectf != null) {
				// The corner radii come from x and y, the stored start point, so they change with
				// where the shape starts.
				canvas.drawRoundRect(mRectf, x, y, mPaint);
			}
			break;
		case TRIANGLE:
			mPaint.setStyle(Style.STROKE);
			if (mPath != null) {
				canvas.drawPath(mPath, mPaint);
			}
			break;
		case CIRCLE:
			mPaint.setStyle(Style.STROKE);
			canvas.drawCircle(x, y, radius, mPaint);
			break;
		case PATH1:
			mPaint.setStyle(Style.FILL);
			if (mPath != null) {
				canvas.drawPath(mPath, mPaint);
			}
			break;
		case RECT1:
			mPaint.setStyle(Style.FILL);
			if (mRect != null) {
				canvas.drawRect(mRect, mPaint);
			} else if (mRectf != null) {
				canvas.drawRect(mRectf, mPaint);
			}
			break;
		case ROUNDRECT1:
			mPaint.setStyle(Style.FILL);
			if (mRectf != null) {

				canvas.drawRoundRect(mRectf, x, y, mPaint);
			}
			break;
		case TRIANGLE1:
			mPaint.setStyle(Style.FILL);
			if (mPath != null) {
				canvas.drawPath(mPath, mPaint);
			}
			break;
		case CIRCLE1:
			mPaint.setStyle(Style.FILL);
			canvas.drawCircle(x, y, radius, mPaint);
			break;
		}
	}

	/**
	 * Reports true whenever the style's geometry is null. Circle styles have no case here, so they
	 * are always reported empty, whatever their radius.
	 */
	public boolean isEmpty() {
		boolean empty = true;
		switch (style) {

		case PATH:

			if (mPath != null) {

				empty = mPath.isEmpty();
			}

			break;

		case RECT:
			if (mRect != null) {
				empty = mRect.isEmpty();
			} else if (mRectf != null) {
				empty = mRectf.isEmpty();
			}
			break;
		case ROUNDRECT:
			if (mRectf != null) {
				empty = mRectf.isEmpty();
			}
			break;
		case TRIANGLE:
			if (mPath != null) {
				empty = mPath.isEmpty();
			}
			break;
		case PATH1:

			if (mPath != null) {
				empty = mPath.isEmpty();
			}

			break;

		case RECT1:
			if (mRect != null) {
				empty = mRect.isEmpty();
			} else if (mRectf != null) {
				empty = mRectf.isEmpty();
			}
			break;
		case ROUNDRECT1:
			if (mRectf != null) {

				empty = mRectf.isEmpty();
			}
			break;
		case TRIANGLE1:
			if (mPath != null) {
				empty = mPath.isEmpty();
			}
			break;
		}
		return empty;

	}
}
