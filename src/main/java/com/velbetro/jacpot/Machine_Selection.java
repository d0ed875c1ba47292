/*
 * Hub where the player picks between the free and paid slot machines, sees the coin balance, and
 * can buy coins or go home. On creation it grants 1000 starting coins once, guarded by the
 * "intial_coins" flag, and puts the balance read at that moment on the coin button. Choosing the
 * free machine also sets LevelSelection.machineType before FreeSlotMachine starts. Each resume
 * asks BackupManager for a backup. The "app_close" preference is toggled between 1 and 2 in
 * onResume and onPause as on the other screens, except after the home button.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.ArrayList;

public class Machine_Selection extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	public final int musicOff=1;
	Button coinButton;
	ImageButton freeMachineButton;
	ImageButton paidMachineButton;
	ImageButton homeButton;
	boolean playMusic;
	/* shared preferences holding the coins and the "app_close" state */
	SharedPreferences prefs;
	/* editor for the shared preferences */
	SharedPreferences.Editor prefsEditor;
	/* intent for the background music activity */
    Intent playMusicIntent; 
    boolean returnedHome;
    
	@Override
	protected void onStart() {
		super.onStart();
		com.flurry.android.FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

	}

	@Override
	protected void onStop() {
		super.onStop();
		com.flurry.android.FlurryAgent.onEndSession(this);
	}

	
	@Override
	protected void  onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);   
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.slot_machine);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		System.out.println("preference "+ prefs);
		prefsEditor = prefs.edit();
		/* give the initial coins if none were given yet and there are no coins */
		if (prefs.getInt("intial_coins", 0) == 0 && prefs.getInt("coins", 0) == 0) {
			// On a first launch both keys read 0, so the balance becomes 1000 and the flag 1. If
			// the coins later fall to 0, the flag keeps this grant from repeating.
			prefsEditor.putInt("coins", 1000); 
			prefsEditor.putInt("intial_coins", 1);
			prefsEditor.commit();
		}
	
		/**Home button**/
		homeButton = (ImageButton) findViewById(R.id.slot_machine_home);
		homeButton.setOnClickListener(this);
		
		/**coins **/
		coinButton = (Button) findViewById(R.id.slot_machine_coin);
		// The label is filled only here; onResume does not read "coins" again.
		coinButton.setText(String.valueOf(prefs.getInt("coins", 0))); 
		coinButton.setOnClickListener(this);
		 
		/* display free machine  */
		freeMachineButton = (ImageButton) findViewById(R.id.free_machine);
		freeMachineButton.setOnClickListener(this);
		
		/* display paid machine  */
		paidMachineButton = (ImageButton) findViewById(R.id.paid_machine);
		paidMachineButton.setOnClickListener(this);
		
		playMusicIntent = new Intent(this, PlayMusicBackground.class);
		
	}

	@Override 
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.slot_machine_coin:
			Intent coinIntent =new Intent(this, Buy_coin.class);
			startActivityForResult(coinIntent,0); 
			break;
			
		case R.id.slot_machine_home:  
			returnedHome=true;
			Intent intent =new Intent(this, HomePage.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 0);
			finish();
			break;
			
		case R.id.free_machine:
			Intent freeMachine =new Intent(this, FreeSlotMachine.class);
			// Only the free path sets machineType; the paid path leaves whatever value it held
			// before.
			LevelSelection.machineType = "free machine";
			startActivityForResult(freeMachine, 0);
			break;
			
		case R.id.paid_machine:
			Intent paidMachine =new Intent(this, PaidSlotMachine.class);
			startActivityForResult(paidMachine, 0);
			break;
		}
	} 
	
	
	/* resumes the background music unless the music is off,
	 * then requests a backup
	 * */
	public void onResume(){
		super.onResume();
		if(GameState.musicSetting!=musicOff){
			new PlayMusicBackground().resumeMusic();
			if (prefs.getInt("app_close",0) == 1) {
				prefsEditor.putInt("app_close", 2);
				prefsEditor.commit();
			}
		}
		/* notify the BackupManager */
		requestBackup();	
	}	
	
	/**
	 * Code 1 means a screen further on asked the chain to close. This screen passes the code up
	 * and finishes; other codes are ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	    switch (resultCode) {
	    case 1:
	        setResult(1);
            finish();
	    default:
	        break;
	    }
	    super.onActivityResult(requestCode, resultCode, intent);
	}
	
	
	@Override
	public void onPause(){
		super.onPause();
		 System.out.println("onPause  play_music " + playMusic);
		if(GameState.musicSetting!=musicOff){
			new PlayMusicBackground().pauseMusic();
		}
		// returnedHome is set by the home button just before finish, so that pause keeps
		// "app_close" unchanged. Other pauses with the music on put a stored 2 back to 1.
		if(returnedHome) {
			System.out.println("click on home button");
		} else {
			System.out.println("click on else home button");
			if (GameState.musicSetting != musicOff) {
				if (prefs.getInt("app_close", 0) == 2) {
					prefsEditor.putInt("app_close", 1);
					prefsEditor.commit();
				}
			}
		}
	}

	ArrayList<ClipData.Item> clipItems = new ArrayList<ClipData.Item>();
	/*
	 * BackupManager dataChanged() to request a backup of the app's data
	 */
	public void requestBackup() {
		BackupManager bm = new BackupManager(this);
		// dataChanged only tells the system the data has changed; the backup agent runs later, at
		// a time the system chooses.
		bm.dataChanged();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}




}
