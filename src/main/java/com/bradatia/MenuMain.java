/*
 * Runs every non-game screen of the app inside one activity, swapping whole layouts with
 * setContentView and rebinding each screen's buttons after every swap. Buttons do not switch
 * screens themselves; they post a Message whose what code names the target screen, and the handler
 * calls the matching to... method once the click has returned. onCreate reads Cont.h once to fix
 * drawable_id and to build the one game view for that height, and every later game action switches
 * on drawable_id to reach that view. The level field carries a choice from the instruction list to
 * the instruction text. scoreSaved guards the scorecard so that a finished game enters the
 * top-score table once before the table is written to SharedPreferences.
 */
package com.bradatia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradatia.game1280_720.GameView1280_720;
import com.bradatia.game320_240.GameView320_240;
import com.bradatia.game480_320.GameView480_320;
import com.bradatia.game800_480.GameView800_480;
import com.bradatia.unt.Cont;
import com.bradatia.unt.Unt;

/**
 * Implements MData so that its screen codes (MENU, GAME and the rest), the drawable_* size codes
 * and Topscorename can be used as bare names, including as switch case labels.
 */
public class MenuMain extends Activity implements MData

{
	
	/**
	 * Set to this activity in onCreate before any screen is built; the game views, service intents
	 * and dialog builders all use it as their Context.
	 */
	Context context;
	/**
	 * Size code taken from Cont.h in onCreate; 0 means the height matched no case, and every
	 * switch on it then falls through to default and does nothing.
	 */
	byte drawable_id =0;
	/**
	 * Instruction page chosen on the instruction list, 1 to 5; toInstructions reads it, and 0
	 * leaves the text view as the layout defines it.
	 */
	byte level =0;
	/**
	 * Reallocated by each menu screen: six slots for the main menu, four for the in-game menu.
	 */
	Button[] btn_menu;
	LinearLayout layout;
	/**
	 * Five level buttons, refilled each time the level-select layout is shown, whether for
	 * instructions or for play.
	 */
	Button[] btn_gameselect;
	Button btn_sumbit;
	Button btn_sumbitback;
	Button btn_next;
	Button btn_next1;
	Button btn_back;
	/**
	 * Sound toggle of the current screen; every screen looks it up again after setContentView,
	 * because the previous button belongs to the view tree that was replaced.
	 */
	Button soundStart;
	TextView textInstructions;
	TextView topview1,topview2,topview3,topview4,topview5;
	public int screenh;
	public int screenw;
	/**
	 * At most one of these four views is ever created, the one matching drawable_id; it is kept
	 * across screen changes so the in-game menu can resume the same game.
	 */
	GameView320_240 gmview320_240;
	GameView480_320 gmview480_320;
	GameView800_480 gmview800_480;
	GameView1280_720 gmview1280_720;
	
	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog.
	 */
	final int DIALOG3 = 3;
	boolean scoreSaved;//the game on the scorecard is in the top-score table
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	
		
		// Must be set first: the game view built below and every listener's service call use it.
		context = this;
	
		 // The main menu is on screen before the game view exists; that view is only built here
		 // and is shown later through GAME.
		 toMenu();
		 
		 // Cont.h picks both the drawable_id code (drawable_ldpi to drawable_xhdpi) and which
		 // single game view is built. Any other height leaves drawable_id at 0, and every switch
		 // on drawable_id then does nothing, so the game view is never shown.
		 switch(Cont.h) {
			    case 240:
			    	drawable_id = drawable_ldpi;
			    	if (gmview320_240 == null)gmview320_240 = new GameView320_240(context);
			        break;         
			    
			    case 320:
			    	drawable_id = drawable_mdpi;
			    	if (gmview480_320 == null)gmview480_320 = new GameView480_320(context);
			    	break;          
			     
			    case 480:
			    	drawable_id = drawable_hdpi;
			    	if (gmview800_480 == null)gmview800_480 = new GameView800_480(context);
			        break;     
			        
			    case 720:
			    	drawable_id = drawable_xhdpi;
			    	if (gmview1280_720 == null)gmview1280_720 = new GameView1280_720(context);
			        break;     
			        
			    default:
			    	break;
		 }
		 
		 
		 
	}
	
	/**
	 * The handler is the single dispatch point for screen changes. Its codes are the screens
	 * of MData; codes that are not listed are ignored.
	 */
	public Handler handler = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) {
			// The handler is created with the activity on the main thread, so it runs on that
			// thread's looper: a message sent from a click listener is handled after that listener
			// returns, not inside it.
			switch(msg.what) {
			case MENU:
				toMenu();
				break;
			case GAMESTART:
				toGamestart();
				break;
			case INSTRUCTIONS:
				toInstructionsSelect();
				break;
			case TOPSCORECARD:
				toTop();
				break;
			case GLOBALSCORECARD:
				toGlobalscorecard();
				break;
			case ABOUT:
				toAbout();
				break;
			case GAMESELECT:
				toGameSelect();
				break;
			case GAME:
				System.out.println("toGame()");
				toGame();
				break;
			case GAMEMENU:
				toGameMenu();
				break;
			case SCORECARD:
				toScoreCard();
				break;
			case INSTRUCTIONS_To:
				toInstructions();
				break;
			// EXIT has the same effect as calling toexitdialog directly, which the main menu and
			// in-game menu buttons do instead.
			case EXIT:
				toexitdialog();
				break;
			case SUMBIT:
				showDialog(DIALOG3);
				break;
			
			
			}
		}
	};
	
	
    /**
     * Shows the level-select layout in instruction mode: the same five buttons as toGameSelect,
     * but each one only records its number in level and posts INSTRUCTIONS_To instead of starting
     * a game. Its back button returns to MENU.
     */
    protected void toInstructionsSelect() {
		
		
		
		setContentView(R.layout.drawgameselect);
		
		
		soundStart = (Button)findViewById(R.id.sound_btn_gameselect);
		btn_back = (Button)findViewById(R.id.btn_gameselect_menu);
		
		btn_back.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});
		
		// Only the on state sets a drawable; when sound is off the button keeps the background its
		// layout gives it.
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				// Flips Cont.isSound between 1 and 0, stops or starts MyService to match, and
				// swaps the icon. Cont.isSound is shared, so the next screen's toggle shows the
				// new state.
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});
		btn_gameselect = new Button[5];
		
		btn_gameselect[0] = (Button)findViewById(R.id.gameselect1);
		btn_gameselect[1] = (Button)findViewById(R.id.gameselect2);
		btn_gameselect[2] = (Button)findViewById(R.id.gameselect3);
		btn_gameselect[3] = (Button)findViewById(R.id.gameselect4);
		btn_gameselect[4] = (Button)findViewById(R.id.gameselect5);
		
		btn_gameselect[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// level must be set before the message is sent, because toInstructions reads it
				// when the handler runs. Buttons two to five set 2 to 5 the same way.
				level = 1;
				Message message = new Message();
				message.what = INSTRUCTIONS_To;
				handler.sendMessage(message);
			}
		});
		
		btn_gameselect[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				level = 2;
				Message message = new Message();
				message.what = INSTRUCTIONS_To;
				handler.sendMessage(message);
			}
		});
		
		btn_gameselect[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				level = 3;
				Message message = new Message();
				message.what = INSTRUCTIONS_To;
				handler.sendMessage(message);
			}
		});
		
		btn_gameselect[3].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				level = 4;
				Message message = new Message();
				message.what = INSTRUCTIONS_To;
				handler.sendMessage(message);
			}
		});
		
		btn_gameselect[4].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				level = 5;
				Message message = new Message();
				message.what = INSTRUCTIONS_To;
				handler.sendMessage(message);
			}
		});
		

	}
    
    /**
     * Only swaps the content to the game view for this screen size. The level and start calls are
     * made before GAME is posted, by the level buttons, the new-game button or the resume button.
     */
    public void toGame(){
    	
     System.out.println("drawable_id="+drawable_id);
  	 
      // With drawable_id 0 no case matches and the current screen stays on display.
      switch(drawable_id) {
	    case drawable_ldpi:
	    	
	    	setContentView(gmview320_240);

	        break;         
	    
	    case drawable_mdpi:
	    	
	    	
	    	setContentView(gmview480_320);

	    	break;          
	     
	    case drawable_hdpi:
	    	
  
	    	setContentView(gmview800_480);

	        break;     
	       
	    case drawable_xhdpi:  
	    	
	    	setContentView(gmview1280_720);

	        break;         
	    
	   default:
	    	break;
	 }

     
     
     
    }
    
	/**
	 * Main menu: six buttons leading to game start, instructions, top scores, global scores, about
	 * and exit. The exit button opens the confirmation dialog directly rather than through the
	 * handler.
	 */
	public void toMenu() 
	{
		
		setContentView(R.layout.drawmenu);
		
		btn_menu = new Button[6];

		soundStart = (Button)findViewById(R.id.sound_btn);
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});
		
		
		btn_menu[0] = (Button)findViewById(R.id.menu1);
		btn_menu[0].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				
				Message message = new Message();
				message.what = GAMESTART;
				handler.sendMessage(message);
			}
		});

		btn_menu[1]= (Button)findViewById(R.id.menu2);
		btn_menu[1].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {	
				
				Message message = new Message();
				message.what = INSTRUCTIONS;
				handler.sendMessage(message);	
			}
		});

		btn_menu[2] = (Button)findViewById(R.id.menu3);
		btn_menu[2].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Message message = new Message();
				message.what = TOPSCORECARD;
				handler.sendMessage(message);
				
			}
		});

		btn_menu[3] = (Button)findViewById(R.id.menu4);
		btn_menu[3].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				
				Message message = new Message();
				message.what = GLOBALSCORECARD;
				handler.sendMessage(message);
				
			}
		});

		btn_menu[4] = (Button)findViewById(R.id.menu5);
		btn_menu[4].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {	
										
				Message message = new Message();
				message.what = ABOUT;
				handler.sendMessage(message);
			}
		});
		
		btn_menu[5] = (Button)findViewById(R.id.menu6);
		btn_menu[5].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {		
						
				toexitdialog();
				
			}
		});
		
		
		
	}
	
	/**
	 * Game start screen: one button goes to level select, the other starts level 1 at once and
	 * shows the game view.
	 */
	public void toGamestart() 
	{
		
		
		setContentView(R.layout.drawgamestart);
		
		
		soundStart = (Button)findViewById(R.id.sound_btn_gamestart);
		btn_back = (Button)findViewById(R.id.btn_gamestart_menu);
		
		btn_next = (Button)findViewById(R.id.gamestarttext1);
		btn_next1= (Button)findViewById(R.id.gamestarttext2);
		
		
		btn_next.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view)
			{	
				Message message = new Message();
				message.what = GAMESELECT;
				handler.sendMessage(message);
			}
		});
		
		// Starts a fresh level-1 game on the view for this size: create if needed, setLevel,
		// setagain, index, then setStarte, in that order. This path sets index to 1, whereas the
		// level buttons in toGameSelect set it to 0; otherwise the sequence is the same.
		btn_next1.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view)
			{	
							
				switch(drawable_id) {
			    case drawable_ldpi:
			    	if (gmview320_240 == null)gmview320_240 = new GameView320_240(context);
			    	gmview320_240.setLevel(1);
			    	gmview320_240.setagain();
			    	gmview320_240.index = 1;
			    	gmview320_240.setStarte();
			    	
			        break;         
			    
			    case drawable_mdpi:
			    	if (gmview480_320 == null)gmview480_320 = new GameView480_320(context);
			    	gmview480_320.setLevel(1);
			    	gmview480_320.setagain();
			    	gmview480_320.index = 1;
			    	gmview480_320.setStarte();
			    	
			    	break;          
			     
			    case drawable_hdpi:
			    	if (gmview800_480 == null)gmview800_480 = new GameView800_480(context);
			    	gmview800_480.setLevel(1);
			    	gmview800_480.setagain();
			    	gmview800_480.index = 1;
			    	gmview800_480.setStarte();
			        break;     
			       
			    case drawable_xhdpi:  
			    	if (gmview1280_720 == null)gmview1280_720 = new GameView1280_720(context);
			    	gmview1280_720.setLevel(1);
			    	gmview1280_720.setagain();
			    	gmview1280_720.index = 1;
			    	gmview1280_720.setStarte();
			        break;         
			    
			   default:
			    	break;
				}
				
				// Blocks the main thread for 20 ms after the view is prepared and before GAME is
				// queued; an interrupt only prints the stack trace and the message is still sent.
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				Message message = new Message();
				message.what = GAME;
				handler.sendMessage(message);
				
			}
		});
		
		btn_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
			
		});
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});

	}
	
	/**
	 * Shows the instruction text for the page stored in level; its first button returns to the
	 * instruction list rather than to the main menu.
	 */
	public void toInstructions() 
	{
		
		
		setContentView(R.layout.drawinstruction);
		
		textInstructions = (TextView)findViewById(R.id.instructionText);
		
		// level 1 shows InstructionsInfo1 and so on up to 5; any other value leaves the text view
		// unchanged.
		switch (level) {
		case 1:
			textInstructions.setText(R.string.InstructionsInfo1);
			break;
			
		case 2:
			textInstructions.setText(R.string.InstructionsInfo2);
			break;
		case 3:
			textInstructions.setText(R.string.InstructionsInfo3);
			break;
			
		case 4:
			textInstructions.setText(R.string.InstructionsInfo4);
			break;
			
		case 5:
			textInstructions.setText(R.string.InstructionsInfo5);
			break;
			
		default: break;
		}
		
		btn_next = (Button)findViewById(R.id.instructionback1);
		btn_next.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view)
			{	
				Message message = new Message();
				message.what = INSTRUCTIONS;
				handler.sendMessage(message);
			}
		});
		
		soundStart = (Button)findViewById(R.id.sound_btn_instr);
		btn_back = (Button)findViewById(R.id.btn_instr_menu);
		
		btn_back.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});

	}
	
	/**
	 * Top-score screen: shows the first five entries of Cont.Topscore, which saveTopScore keeps
	 * sorted highest first.
	 */
	public void toTop() 
	{
		
		
		setContentView(R.layout.drawtop);
		

		soundStart = (Button)findViewById(R.id.sound_btn_top);
		
		btn_back = (Button)findViewById(R.id.btn_top_menu);
		
		btn_back.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});
		
		
		// Only indices 0 to 4 are shown; index 5 is the slot saveTopScore overwrites with the
		// newest score before sorting.
		topview1 = (TextView)findViewById(R.id.toptext1);
		topview1.setText(""+Cont.Topscore[0]);
		
		topview2 = (TextView)findViewById(R.id.toptext2);
		topview2.setText(""+Cont.Topscore[1]);
		
		topview3 = (TextView)findViewById(R.id.toptext3);
		topview3.setText(""+Cont.Topscore[2]);
		
		topview4 = (TextView)findViewById(R.id.toptext4);
		topview4.setText(""+Cont.Topscore[3]);
		
		topview5 = (TextView)findViewById(R.id.toptext5);
		topview5.setText(""+Cont.Topscore[4]);
		
	}
	
	/**
	 * Global scorecard screen; it binds only the back and sound buttons, so whatever it shows
	 * comes from its layout.
	 */
	public void toGlobalscorecard() 
	{
		
		
		setContentView(R.layout.drawglobalscorecard);
		

		soundStart = (Button)findViewById(R.id.sound_btn_global);
		
		btn_back = (Button)findViewById(R.id.btn_global_menu);
		
		btn_back.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) {
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});

	
	}
	
	/**
	 * About screen; like the global scorecard it binds only the back and sound buttons.
	 */
	public void toAbout() 
	{
		setContentView(R.layout.drawabout);
		
		soundStart = (Button)findViewById(R.id.sound_btn_about);
		
		btn_back = (Button)findViewById(R.id.btn_about_menu);
		
		btn_back.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) {
				
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});
		
		
	}
	
    /**
     * Level-select screen for play: each of the five buttons prepares the game view for its level
     * and then posts GAME. toInstructionsSelect uses the same layout, so the method that showed it
     * decides what the buttons do.
     */
    public void toGameSelect() {
		
		
		
		setContentView(R.layout.drawgameselect);
		
		
		soundStart = (Button)findViewById(R.id.sound_btn_gameselect);
		btn_back = (Button)findViewById(R.id.btn_gameselect_menu);
		
		btn_back.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});
		btn_gameselect = new Button[5];
		
		btn_gameselect[0] = (Button)findViewById(R.id.gameselect1);
		btn_gameselect[1] = (Button)findViewById(R.id.gameselect2);
		btn_gameselect[2] = (Button)findViewById(R.id.gameselect3);
		btn_gameselect[3] = (Button)findViewById(R.id.gameselect4);
		btn_gameselect[4] = (Button)findViewById(R.id.gameselect5);
		
		// Level 1: creates the view if it is not there yet, then calls setLevel, setagain, sets
		// index to 0 and calls setStarte. Buttons two to five repeat this with levels 2 to 5.
		btn_gameselect[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				switch(drawable_id) {
			    case drawable_ldpi:
			    	if (gmview320_240 == null)gmview320_240 = new GameView320_240(context);
			    	gmview320_240.setLevel(1);
			    	gmview320_240.setagain();
			    	gmview320_240.index = 0;
			    	gmview320_240.setStarte();
			    	
			        break;         
			    
			    case drawable_mdpi:
			    	if (gmview480_320 == null)gmview480_320 = new GameView480_320(context);
			    	gmview480_320.setLevel(1);
			    	gmview480_320.setagain();
			    	gmview480_320.index = 0;
			    	gmview480_320.setStarte();
			    	
			    	break;          
			     
			    case drawable_hdpi:
			    	if (gmview800_480 == null)gmview800_480 = new GameView800_480(context);
			    	gmview800_480.setLevel(1);
			    	gmview800_480.setagain();
			    	gmview800_480.index = 0;
			    	gmview800_480.setStarte();
			        break;     
			       
			    case drawable_xhdpi:  
			    	if (gmview1280_720 == null)gmview1280_720 = new GameView1280_720(context);
			    	gmview1280_720.setLevel(1);
			    	gmview1280_720.setagain();
			    	gmview1280_720.index = 0;
			    	gmview1280_720.setStarte();
			        break;         
			    
			   default:
			    	break;
			}
				// Same 20 ms block as on the game start screen, before GAME is queued.
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				Message message = new Message();
				message.what = GAME;
				handler.sendMessage(message);
			}
		});
		
		btn_gameselect[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switch(drawable_id) {
			    case drawable_ldpi:
			    	if (gmview320_240 == null)gmview320_240 = new GameView320_240(context);
			    	gmview320_240.setLevel(2);
			    	gmview320_240.setagain();
			    	gmview320_240.index = 0;
			    	gmview320_240.setStarte();
			        break;         
			    
			    case drawable_mdpi:
			    	if (gmview480_320 == null)gmview480_320 = new GameView480_320(context);
			    	gmview480_320.setLevel(2);
			    	gmview480_320.setagain();
			    	gmview480_320.index = 0;
			    	gmview480_320.setStarte();
			    	break;          
			     
			    case drawable_hdpi:
			    	if (gmview800_480 == null)gmview800_480 = new GameView800_480(context);
			    	gmview800_480.setLevel(2);
			    	gmview800_480.setagain();
			    	gmview800_480.index = 0;
			    	gmview800_480.setStarte();
			        break;     
			       
			    case drawable_xhdpi:  
			    	if (gmview1280_720 == null)gmview1280_720 = new GameView1280_720(context);
			    	gmview1280_720.setLevel(2);
			    	gmview1280_720.setagain();
			    	gmview1280_720.index = 0;
			    	gmview1280_720.setStarte();
			        break;         
			    
			   default:
			    	break;
				}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				Message message = new Message();
				message.what = GAME;
				handler.sendMessage(message);
				
			}
		});
		
		btn_gameselect[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				switch(drawable_id) {
			    case drawable_ldpi:
			    	if (gmview320_240 == null)gmview320_240 = new GameView320_240(context);
			    	gmview320_240.setLevel(3);
			    	gmview320_240.setagain();
			    	gmview320_240.index = 0;
			    	gmview320_240.setStarte();
			        break;         
			    
			    case drawable_mdpi:
			    	if (gmview480_320 == null)gmview480_320 = new GameView480_320(context);
			    	gmview480_320.setLevel(3);
			    	gmview480_320.setagain();
			    	gmview480_320.index = 0;
			    	gmview480_320.setStarte();
			    	break;          
			     
			    case drawable_hdpi:
			    	if (gmview800_480 == null)gmview800_480 = new GameView800_480(context);
			    	gmview800_480.setLevel(3);
			    	gmview800_480.setagain();
			    	gmview800_480.index = 0;
			    	gmview800_480.setStarte();
			        break;     
			       
			    case drawable_xhdpi:  
			    	if (gmview1280_720 == null)gmview1280_720 = new GameView1280_720(context);
			    	gmview1280_720.setLevel(3);
			    	gmview1280_720.setagain();
			    	gmview1280_720.index = 0;
			    	gmview1280_720.setStarte();
			        break;         
			    
			   default:
			    	break;
				}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				Message message = new Message();
				message.what = GAME;
				handler.sendMessage(message);
			}
		});
		
		btn_gameselect[3].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				switch(drawable_id) {
			    case drawable_ldpi:
			    	if (gmview320_240 == null)gmview320_240 = new GameView320_240(context);
			    	gmview320_240.setLevel(4);
			    	gmview320_240.setagain();
			    	gmview320_240.index = 0;
			    	gmview320_240.setStarte();
			        break;         
			    
			    case drawable_mdpi:
			    	if (gmview480_320 == null)gmview480_320 = new GameView480_320(context);
			    	gmview480_320.setLevel(4);
			    	gmview480_320.setagain();
			    	gmview480_320.index = 0;
			    	gmview480_320.setStarte();
			    	break;          
			     
			    case drawable_hdpi:
			    	if (gmview800_480 == null)gmview800_480 = new GameView800_480(context);
			    	gmview800_480.setLevel(4);
			    	gmview800_480.setagain();
			    	gmview800_480.index = 0;
			    	gmview800_480.setStarte();
			        break;     
			       
			    case drawable_xhdpi:  
			    	if (gmview1280_720 == null)gmview1280_720 = new GameView1280_720(context);
			    	gmview1280_720.setLevel(4);
			    	gmview1280_720.setagain();
			    	gmview1280_720.index = 0;
			    	gmview1280_720.setStarte();
			        break;         
			    
			   default:
			    	break;
				}	
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				Message message = new Message();
				message.what = GAME;
				handler.sendMessage(message);
			}
		});
		
		btn_gameselect[4].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				switch(drawable_id) {
			    case drawable_ldpi:
			    	if (gmview320_240 == null)gmview320_240 = new GameView320_240(context);
			    	gmview320_240.setLevel(5);
			    	gmview320_240.setagain();
			    	gmview320_240.index = 0;
			    	gmview320_240.setStarte();
			        break;         
			    
			    case drawable_mdpi:
			    	if (gmview480_320 == null)gmview480_320 = new GameView480_320(context);
			    	gmview480_320.setLevel(5);
			    	gmview480_320.setagain();
			    	gmview480_320.index = 0;
			    	gmview480_320.setStarte();
			    	break;          
			     
			    case drawable_hdpi:
			    	if (gmview800_480 == null)gmview800_480 = new GameView800_480(context);
			    	gmview800_480.setLevel(5);
			    	gmview800_480.setagain();
			    	gmview800_480.index = 0;
			    	gmview800_480.setStarte();
			        break;     
			       
			    case drawable_xhdpi:  
			    	if (gmview1280_720 == null)gmview1280_720 = new GameView1280_720(context);
			    	gmview1280_720.setLevel(5);
			    	gmview1280_720.setagain();
			    	gmview1280_720.index = 0;
			    	gmview1280_720.setStarte();
			        break;         
			    
			   default:
			    	break;
				}	
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				Message message = new Message();
				message.what = GAME;
				handler.sendMessage(message);
			}
		});

	}
	
	/**
	 * In-game menu: resume, new game (back to the game start screen), main menu and exit.
	 */
	public void toGameMenu() 
	{
		
		
		setContentView(R.layout.drawgamemenu);
		context = this;
		
		btn_menu = new Button[4];

		soundStart = (Button)findViewById(R.id.sound_btn_gamemenu);
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});
		
		
		// Resume calls only setStarte, without setLevel or setagain, so play continues from the
		// view's current state.
		btn_menu[0] = (Button)findViewById(R.id.gamemenu1);						
		btn_menu[0].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
										
				// No null check here: this relies on onCreate having built the view whenever
				// drawable_id is non-zero, which holds because onCreate sets both in the same
				// case.
				switch(drawable_id) {
			    case drawable_ldpi:
			    	
			    	gmview320_240.setStarte();

			        break;         
			    
			    case drawable_mdpi:
			    	
			    	gmview480_320.setStarte();
			    	break;          
			     
			    case drawable_hdpi:
			    	
			    	gmview800_480.setStarte();
			        break;     
			       
			    case drawable_xhdpi:  
			    	
			    	gmview1280_720.setStarte();
			        break;         
			    
			   default:
			    	break;
				}
				
				Message message = new Message();
				message.what = GAME;
				// GAME swaps in the view that drawable_id selects. It does nothing if
				// drawable_id is 0.
				handler.sendMessage(message);
			}
		});

		// New game goes back to the game start screen; the existing view is reset there by
		// setLevel and setagain rather than rebuilt.
		btn_menu[1]= (Button)findViewById(R.id.gamemenu2);
		btn_menu[1].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {	
				
				Message message = new Message();
				message.what = GAMESTART;
				handler.sendMessage(message);
				
			}
		});

		btn_menu[2] = (Button)findViewById(R.id.gamemenu3);
		btn_menu[2].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});

		btn_menu[3] = (Button)findViewById(R.id.gamemenu4);
		btn_menu[3].setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				
				toexitdialog();
				
			}
		});

		

	}
	
	/**
	 * Scorecard shown after a game, with two exits: back to the menu and submit. Both store
	 * Cont.score in the top table before leaving.
	 */
	public void toScoreCard() 
	{
	
		
		// Reset before the buttons exist, so this game's score can be recorded; after the first
		// save the flag stays true until the scorecard is shown again.
		scoreSaved = false;
		setContentView(R.layout.drawscorecard);

		
		btn_sumbitback = (Button)findViewById(R.id.scardmenu);
		btn_sumbitback.setOnClickListener(new OnClickListener() {
			public void onClick(View view) 
			{
				// The score is saved on both exits from the scorecard, once for one game.
				saveTopScore();
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});
		
		// Submit stores the score first, so it is in the top table whether or not the dialog that
		// follows is completed.
		btn_sumbit = (Button)findViewById(R.id.scardsumbit);
		btn_sumbit.setOnClickListener(new OnClickListener() {
			public void onClick(View view) 
			{
				saveTopScore();
				
				Message message = new Message();
				// SUMBIT opens the dialog through showDialog, which goes through onCreateDialog.
				message.what = SUMBIT;
				handler.sendMessage(message);
				
			}
		});
		
		soundStart = (Button)findViewById(R.id.sound_btn_scard);
		
		if(Cont.isSound == 1){
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}
		
		soundStart.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);
				}
				else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
				}
			}
				
		});

	}
	
	/**
	 * Inserts Cont.score into the top-score table and writes the table to SharedPreferences. The
	 * new score overwrites index 5, the array is sorted highest first, and then each name in
	 * Topscorename is stored with the score at the same index. Returns at once if this scorecard
	 * has already saved.
	 */
	void saveTopScore()
	{
		if(scoreSaved) return;
		scoreSaved = true;
		// Index 5 is the working slot, and whatever it held is replaced. Example with six slots
		// {50,40,30,20,10,5} and a score of 35: the array becomes {50,40,30,20,10,35}, and the
		// sort below turns it into {50,40,35,30,20,10}.
		Cont.Topscore[5] = Cont.score;
		int swaps;
		
		// bubble sort, descending; stops early once a pass makes no swap
		for(int i=0;i<Cont.Topscore.length;i++){
			 swaps=0;
			for(int j=0;j<Cont.Topscore.length-i-1;j++){
				// Strict less-than leaves equal scores in their current order.
				if(Cont.Topscore[j]<Cont.Topscore[j+1]){
					int tmp=Cont.Topscore[j];
					Cont.Topscore[j]=Cont.Topscore[j+1];
					Cont.Topscore[j+1]=tmp;
					swaps++;
					
				}
			}
			 if(swaps==0){
				 break;		 
			 }
		}
		
		// Mode 0 is Context.MODE_PRIVATE. One int is written per name in Topscorename, taken from
		// the same index, so a slot without a name is not stored.
		SharedPreferences.Editor sharedatab = this.getSharedPreferences(Unt.Gamename, 0).edit();
	    for (int i=0; i < Topscorename.length; i++) {
	      sharedatab.putInt(Topscorename[i], Cont.Topscore[i]);
	    }
	    // commit writes to storage synchronously on this thread before it returns.
	    sharedatab.commit();
		
	}
	
	/**
	 * Stores the name and email from the submit dialog in the same preferences file as the scores,
	 * under the keys strname and stremail.
	 */
	void saveUserInfo(){
		SharedPreferences.Editor sharedatab = this.getSharedPreferences(Unt.Gamename, 0).edit();
	    sharedatab.putString("strname", Unt.strname);
	    sharedatab.putString("stremail", Unt.stremail);
	    sharedatab.commit();
	}
	
	/**
	 * Called by the framework the first time showDialog(DIALOG3) runs; the activity keeps the
	 * returned dialog and reuses it on later showDialog calls, so buildDialog3 runs at most once
	 * per activity instance. Any other id yields null.
	 */
	protected Dialog onCreateDialog(int id) 
	{
		Dialog dialog;
		
		switch(id) {
			case DIALOG3:
				dialog = buildDialog3(context);
				break;
				default:
					dialog = null;
					break;
		}
		
		return dialog;
	}
	
	/**
	 * Builds the name-and-email dialog. The fields are prefilled from Unt.strname and Unt.stremail
	 * only when those are non-empty. Because the dialog is built once, this prefill happens only
	 * on first display; afterwards the fields keep what was last typed.
	 */
	private Dialog buildDialog3(Context midlet) 
	{
		
		
		
		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory.inflate(R.layout.alert_dialog_text_entry, null);
		
		final EditText ename = (EditText)textEntryView.findViewById(R.id.username_edit);
		// The field with id password_edit is read as the email.
		final EditText eemail= (EditText)textEntryView.findViewById(R.id.password_edit);

		if(!Unt.strname.equals("")){
			ename.setText(Unt.strname);
		}
		if(!Unt.stremail.equals("")){
			eemail.setText(Unt.stremail);
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	
		builder.setTitle("Please Enter");
		builder.setView(textEntryView);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

		  
				// The typed values are copied into Unt before validation, so they replace the name
				// and email in memory even when one of them is empty.
				Unt.strname = ename.getText().toString();
				Unt.stremail= eemail.getText().toString();
				
				// Both fields must be non-empty, and a value of a single space passes. On success
				// the pair is saved, Unt.dosubscore is called and the main menu is shown.
				if(Unt.strname.length() > 0 && Unt.stremail.length() > 0){
					
					saveUserInfo();
					
					Unt.dosubscore();
					
					Message message = new Message();
					message.what = MENU;
					handler.sendMessage(message);
				}
				
				else
				{
					// On empty input a second alert is shown; its Ok reopens DIALOG3, the same
					// cached dialog with the typed text still in it.
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
						
					alertDialog.setTitle("Please fill the fields");
					
					alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() 
					{
				        public void onClick(DialogInterface dialog, int which) 
				        {
				        	
				        	showDialog(DIALOG3);
				        }
					});
					alertDialog.show();
				}
				
				
				
				
				
		  }
		});
		
		
		// Cancel goes to the main menu without submitting; saveTopScore has already put the score
		// in the top table before the dialog opened.
		builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int whichButton) 
			{
				
				Message message = new Message();
				message.what = MENU;
				handler.sendMessage(message);
			}
		});

		return builder.create();
		
	    
	}
	
	/**
	 * On its down event, back opens the exit dialog and returns true, so the system does not also
	 * finish the activity. Every other key, and every other event action, goes to the default
	 * handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = true;
        
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            switch(keyCode)
            {
            case KeyEvent.KEYCODE_BACK:

                toexitdialog();
                
                break;
                default:
                    result = super.onKeyDown(keyCode, event);
                    break;
            }
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }
	
	/**
	 * Asks for confirmation before closing. Yes calls onDestroy directly, which ends the process;
	 * No only closes the dialog.
	 */
	protected void toexitdialog() 
	{
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setMessage("Do you want to exit?");
		
		builder.setTitle("Warning");
		/* ask yes */
		builder.setPositiveButton("Yes",
		new android.content.DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
				
			onDestroy();	
			}
		});

		/* ask no */
		builder.setNegativeButton("No",
		new android.content.DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		return;
			}
		});
		builder.create().show();
		
	}
	
	/**
	 * Shuts the app down: after the framework's own teardown it stops MyService, the service the
	 * sound toggles start, requests a garbage collection, and System.exit(0) ends the process.
	 * This runs both when the framework destroys the activity and when the exit dialog calls it.
	 */
	protected void onDestroy() 
	{
		
		super.onDestroy();
		 stopService(new Intent(context, MyService.class));		 			 
		 System.gc();
		 System.exit(0);
		 
	
		
		finish();
		
	}


}
