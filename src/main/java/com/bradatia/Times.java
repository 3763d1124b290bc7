/*
 * Elapsed-second timer: getStart sets the origin, getPausetime saves the seconds run so far so
 * that a later getStart resumes from them, and getEnd splits the total, e.g. 125 s into 0 h 2 m 5
 * s.
 */
package com.bradatia;

public class Times {
	public int hour;
	public int mins;
	public int secs;
	
	long endtime;
	long pausetime;
	long starttime;
	
	
	public void reset(){//reset counter
		this.hour=0;
		this.mins=0;
		this.secs=0;
		pausetime=0;
		starttime=0;
		endtime=0;
	}
	public void getStart(){
		starttime = System.currentTimeMillis()/1000 - pausetime;
	}	
	public void getEnd(){
		endtime = System.currentTimeMillis()/1000 - starttime;
		this.secs = (int)(endtime%60);
		this.mins = (int)(endtime/60%60);
		this.hour = (int)((endtime)/3600%60);
	}
	public void getPausetime(){
		pausetime = System.currentTimeMillis()/1000 - starttime;
	}

}
