/*
 * Launch activity that stores the screen size in Cont, loads the saved name, email and top scores,
 * and shows a loading screen. Later screen changes are posted as MData codes to handler on the
 * main thread, so click listeners only queue the next step: sound choice, then intro, then the
 * menu activity. Unt and Cont hold static state for later activities to read.
 */
package com.bradatia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bradatia.unt.Cont;
import com.bradatia.unt.Unt;

public class Main extends Activity implements MData{
	
	Intent toIntent;	//new Intent from the current class to the destination class
	RelativeLayout intro;
	Context context;
	Button btn1;
	Button btn2;
	
	/**
	 * Created along with the activity, so it is bound to the main thread's looper; codes other
	 * than SOUND, INTRER and MENU are ignored.
	 */
	public android.os.Handler handler = new android.os.Handler()
    {
        public void handleMessage(Message msg)
        {			
        switch(msg.what){
        
        case SOUND: 
        	toSoundView();
        	break;
        	
        case INTRER:
    		toIntroView();
    		// The sound buttons belong to the layout just replaced, so their references are
    		// dropped before the collection request.
    		btn1=null;
    		btn2=null;
        	System.gc();
        	break;
        	
        case MENU:
        	toMenuMain();
        	break;
        	}
        }
    };
		 
		/**
		 * The action string is resolved through the declared intent filters; finishing here keeps
		 * Back in the menu from returning to this launch flow.
		 */
		private void toMenuMain() {
		toIntent = new Intent();
		toIntent.setAction("com.bradatia.MenuMain");
		startActivity(toIntent);
		// This activity closes once the menu activity is started.
		finish();
	}

		/**
		 * Reads from the preferences file named by Unt.Gamename, so it must run after onCreate
		 * sets that name; missing entries fall back to empty strings and zero scores, and
		 * Cont.Topscore needs at least six slots.
		 */
		void getUserInfo(){
			SharedPreferences sharedata = getSharedPreferences(Unt.Gamename, Context.MODE_PRIVATE);
			Unt.strname = sharedata.getString("strname", "");
			Unt.stremail = sharedata.getString("stremail", "");
			 for(int i=0;i<Topscorename.length;i++){//Topscore        
				 Cont.Topscore[i] = sharedata.getInt(Topscorename[i], 0);				
			 }
		}
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Unt.Gamename="BradaTia";
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Cont.w = dm.widthPixels;
		Cont.h = dm.heightPixels;
		System.out.println("Cont.w=" + Cont.w
				+ "||Cont.h=" + Cont.h);
		getUserInfo();
		setContentView(R.layout.drawloading);
		context = this;	
	}
	
	/**
	 * Both buttons post INTRER instead of switching layouts themselves; only Yes sets isSound to 1
	 * and starts MyService.
	 */
	public void toSoundView(){ //Ask whether to play sound
		setContentView(R.layout.drawsound);
		btn1=(Button)findViewById(R.id.sound_yes);
		btn1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
			Cont.isSound=1;
			Message message=new Message();
			message.what=INTRER;
			handler.sendMessage(message);
			startService(new Intent(context,MyService.class));
			}
			});
		
		btn2=(Button)findViewById(R.id.sound_no);
		btn2.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v){
			Cont.isSound=0;
			Message message=new Message();
			message.what=INTRER;
			handler.sendMessage(message);
			 }
			});
		
	}
	public void toIntroView(){
		setContentView(R.layout.drawintro);
		intro=(RelativeLayout)findViewById(R.id.introview);
		intro.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		Message message=new Message();
    			message.what=MENU;
    			handler.sendMessage(message);
        	}
		});
	}
	
	/**
	 * Only a Back press with ACTION_DOWN is consumed, returning true and opening the exit dialog;
	 * every other key or action goes to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean flag = true;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				exitdialog();
				break;
			default:
				flag = super.onKeyDown(keyCode, event);
				break;
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	} 
	protected void exitdialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Do you want to exit?");
		builder.setTitle("Warning");

		builder.setPositiveButton("Yes",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		builder.setNegativeButton("No",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		builder.create().show();
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		System.gc();
		this.finish();
	}
	
}
