/*
 * Static fields shared across the app; GlobalView reads h to pick its text size. Topscore has six
 * slots, all zero until set.
 */
package com.bradatia.unt;

public class Cont {
	public static int w;
	public static int h;
	public static int secs;
	public static int mins;
	public static int hour;
	public static int gametime;
	public static int avgScore;
	public static boolean isMain =false;
	public static int maxScore=0;
	public static int lowScore=0;
	public static int score = 0 ;
	public static int[] Topscore = new int[6];
	public static int isSound = 0;
}
