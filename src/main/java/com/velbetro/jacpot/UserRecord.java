/*
 * Lists the saved score records and offers a button back to the home screen. Every onResume reads
 * all records through RecordDatabase again, copies them into the public records list and gives the
 * ListView a fresh UserRecordAdapter, or shows a "Records not found" message when the store is
 * empty. Result code 1 from a launched screen closes this one and passes 1 back. As on the other
 * screens, the "app_close" preference moves from 1 to 2 on resume and back to 1 on a pause not
 * caused by the home button, only while music is on.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.beltenor.app42.paas.sdk.android.App42API;

import java.util.ArrayList;

public class UserRecord extends Activity implements OnClickListener {
	// Button
	Button homeButton;
	// TextView
	TextView emptyMessage;
	// ArrayList 
	public ArrayList<ScoreEntry> records=new ArrayList<ScoreEntry>();
	// SharedPreference
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	// Database
	RecordDatabase dbHelper;
	// Intent 
	Intent musicIntent;
	// ListView
	private ListView recordList;
	// boolean 
	boolean homeClicked;
	// Constants
	public final int resultOk = 1;
	
	// App 42 Obejct
	com.beltenor.app42.paas.sdk.android.c.a app42Service;
	com.beltenor.app42.paas.sdk.android.c.b app42Account;
	
	/**
	 * Each onStart opens a FlurryAgent session that the matching onStop closes.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// flurry java object

		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// for full screen
		
		setContentView(R.layout.record);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();
		recordList=(ListView)findViewById(R.id.listview);
		recordList.setTextFilterEnabled(true);
		
		homeButton=(Button)findViewById(R.id.btn_record_home);
		homeButton.setOnClickListener(this);
		emptyMessage=(TextView)findViewById(R.id.record_msg);
		musicIntent = new Intent(this,PlayMusicBackground.class);	
				
		//for App 42		
		App42API.initialize(getApplicationContext(),"YOUR_APP42_API_KEY","YOUR_APP42_SECRET_KEY");
		app42Service = App42API.e();
		app42Account = App42API.f();
		
	}


	
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.btn_record_home:
			homeClicked=true;
			Intent intentMainPage = new Intent(this, HomePage.class);
			// CLEAR_TOP removes the screens stacked above an existing HomePage, and finish() then
			// removes this one too.
			intentMainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intentMainPage, 0);
			finish();		
			
		break;
			
		}
		
	}
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    WindowManager windowManager =  (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	    // getOrientation returns the display rotation as 0 to 3 quarter turns, the same values as
	    // Surface.ROTATION_0 to ROTATION_270.
	    int rotation = windowManager.getDefaultDisplay().getOrientation();
	    
	    // lock the requested orientation to the current display rotation
	    switch(rotation){
	    
	    // Rotation 1 (90 degrees) requests landscape and rotation 2 (180 degrees) requests
	    // portrait; rotations 0 and 3 leave the requested orientation unchanged.
	    case 1: 
	    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    break;
	    
	    case 2: 
	    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    break;
	    }	    
	}
	
	protected void onResume() {
		super.onResume();
		// Clearing first keeps entries from an earlier resume from being listed twice.
		records.clear();
		dbHelper=new RecordDatabase(this.getApplicationContext());
		dbHelper.getWritableDatabase();
		ArrayList<ScoreEntry> store=dbHelper.getAllRecords();
		System.out.println(store.size());
		// With no stored rows the list is hidden and the message shown in its place.
		if(store.size()==0){
			recordList.setVisibility(View.INVISIBLE);
			emptyMessage.setVisibility(View.VISIBLE);
			emptyMessage.setText("Records not found");
		}
		// Each stored entry is copied into a new ScoreEntry holding only its name and score before
		// being added to records.
		for(int i=0;i<store.size();i++){
			String name = store.get(i).getName();
			String score = store.get(i).getScore();
			ScoreEntry user=new ScoreEntry();
			user.setName(name);
			user.setScore(score);
			records.add(user);
		}
		// A new adapter is set on every resume, after records has been refilled, so the list shows
		// the database as it is now.
		recordList.setAdapter(new UserRecordAdapter(this,this));
		// The helper is closed once the rows have been copied, since the adapter is built from the
		// records list.
		dbHelper.close();
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().resumeMusic();
			if (prefs.getInt("app_close", 0) == 1) {
				prefsEditor.putInt("app_close", 2);
				prefsEditor.commit();

			}
		}	

	}
	/**
	 * A result of 1 from a child screen closes this screen and reports 1 to its caller, unwinding
	 * the chain of screens.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (resultCode) {
		case resultOk:
			setResult(1);
			finish();
			break;
		}
		super.onActivityResult(requestCode, resultCode, intent);

	}

	public void onPause() {
		super.onPause();
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().pauseMusic();
		}
		// Leaving through home keeps app_close as it is; any other pause moves it from 2 back to 1
		// while music is on.
		if(homeClicked){
			System.out.println("click on home button");
			
		}else{
			System.out.println("click on else home button");
			if (GameState.musicSetting != 1) {
				if (prefs.getInt("app_close", 0) == 2) {
					prefsEditor.putInt("app_close", 1);
					prefsEditor.commit();

				}
			}	
		}
		
	}
}
