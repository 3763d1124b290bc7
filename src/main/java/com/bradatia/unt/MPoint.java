/*
 * Float 2D point with static factories for copies, midpoints and points on quadratic Bézier
 * curves. Each factory returns a new object.
 */
package com.bradatia.unt;

public class MPoint {
	public float x, y;
	MPoint point;
	public MPoint() {
		x=0;
		y=0;
	}

	public MPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public MPoint(MPoint pt) {
		x = pt.x;
		y = pt.y;
	}

	public static MPoint getPoint(int x, int y) {
		return new MPoint(x, y);
	}

	public static MPoint getPoint(MPoint pt) {
		return new MPoint(pt);
	}

	public static MPoint getPoint(MPoint pt1, MPoint pt2) {
		return new MPoint((pt1.x + pt2.x) / 2, (pt1.y + pt2.y) / 2);
	}

	/**
	 * Quadratic Bézier at parameter t: t=0 gives start, t=1 gives control2, and t=0.5 weights the
	 * three points 1/4, 1/2 and 1/4.
	 */
	public static MPoint getPoint(MPoint start, MPoint control1,
			MPoint control2, double t) {
		float x = (float) (start.x * (1 - t) * (1 - t) + control1.x * 2 * t
				* (1 - t) + control2.x * t * t);
		float y = (float) (start.y * (1 - t) * (1 - t) + control1.y * 2 * t
				* (1 - t) + control2.y * t * t);
		return new MPoint(x, y);
	}
	public static double PI = 3.1415926;  
	/**
	 * ff is an angle in degrees, and sinn equals cos ff while coss equals sin ff. So control1 lies
	 * l from start at ff above the horizontal, with screen y growing downward; with ff at 90 it
	 * sits straight above start.
	 */
	public static MPoint getPoint(MPoint start, double l, float ff, double t, int endyleng) {
		double sinn = (float) Math.sin(((90 - ff) / 180) * PI);  
		double coss = (float) Math.cos(((90 - ff) / 180) * PI);
		MPoint control1 = new MPoint();
		control1.x = (float)(start.x + l * sinn);
		control1.y = (float)(start.y - l * coss);
		MPoint control2 = new MPoint();
		if(ff<=45){
			control2.x = (float)(start.x + l * sinn + l * coss);
		}else{
			control2.x = (float)(start.x + l * sinn * 2);
		}
		control2.y = start.y + endyleng;
		float getx = (float) (start.x * (1 - t) * (1 - t) + control1.x * 2 * t
				* (1 - t) + control2.x * t * t);
		float gety = (float) (start.y * (1 - t) * (1 - t) + control1.y * 2 * t
				* (1 - t) + control2.y * t * t);
		return new MPoint(getx, gety);
	}
}
