/*
 * Walks the player through seven instruction pages by swapping the background drawable of one
 * layout, with currentPage (1 to 7) recording which image is shown. The next and previous handlers
 * move one page at a time. They hide the next button on page 7 and the previous button when going
 * back to page 1. The home button starts HomePage and finishes, setting returnedHome so that
 * onPause leaves the "app_close" preference alone. While the music setting is not 1, onResume
 * moves "app_close" from 1 to 2 and onPause moves it back from 2 to 1.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class Instructions extends Activity implements View.OnClickListener{
    
	public final int initialPage = 1;
	int currentPage = 1;
	RelativeLayout pageLayout;
	Button homeButton;
	Button nextButton;
	Button previousButton;
	/**
	 * Set only by the home button just before finish, so onPause can tell a trip to HomePage from
	 * any other pause and skip the 2-to-1 change of "app_close".
	 */
	boolean returnedHome;
	/* shared preferences holding the "app_close" state */
	SharedPreferences prefs;
	/* editor for the shared preferences */
	SharedPreferences.Editor prefsEditor;
	/* intent for the background music activity */
    Intent playMusicIntent; 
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
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.instructions);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();
		playMusicIntent = new Intent(this, PlayMusicBackground.class);
		
		pageLayout = (RelativeLayout) this.findViewById(R.id.instruction_layout);

		/** Home button **/
		homeButton = (Button) findViewById(R.id.instruction_home);
		homeButton.setOnClickListener(this);

        /** Next button **/
		nextButton = (Button) findViewById(R.id.instruction_next);
		nextButton.setOnClickListener(this);

		previousButton = (Button) findViewById(R.id.instruction_previous);
		previousButton.setOnClickListener(this);
	}
	
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.instruction_home:  
			returnedHome=true;
			Intent intent =new Intent(this, HomePage.class);
			// CLEAR_TOP brings an existing HomePage to the front and removes the screens above it,
			// instead of stacking a new copy on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 0);
			finish();
			break;
			
		case R.id.instruction_next:
			showNextPage();
			break;
			
		case R.id.instruction_previous:
			showPreviousPage();
			break;
		}
	}

	/**
	 * A result code of 1 from any started screen is passed on: this screen sets the same result
	 * and finishes, so each screen in the chain that does the same closes in turn. Other codes are
	 * ignored.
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
	
	/**
	 * Resumes the background music unless the music is off
	 * and moves the "app_close" state from 1 to 2.
	 */
	public void onResume(){
		super.onResume();
		// With the music off, neither the music nor the "app_close" state is touched.
		if(GameState.musicSetting!=1){
			new PlayMusicBackground().resumeMusic();
			if (prefs.getInt("app_close",0) == 1) {
				prefsEditor.putInt("app_close", 2);
				prefsEditor.commit();
			}
		}
	}
	
	@Override
	public void onPause(){
		super.onPause();
		if(GameState.musicSetting!=1){
			new PlayMusicBackground().pauseMusic();
		}
		// Leaving through the home button skips the reset; any other pause with the music on puts
		// a stored 2 back to 1.
		if (returnedHome) {
			System.out.println("click on home button");
		} else {
			System.out.println("click on else home button");
			if (GameState.musicSetting != 1) {
				if (prefs.getInt("app_close", 0) == 2) {
					prefsEditor.putInt("app_close", 1);
					prefsEditor.commit();
				}
			}
		}
	}
	
	/**
	 * Each call advances exactly one page, e.g. currentPage 3 shows instruction4 and becomes 4. On
	 * page 7 no branch matches, so the call changes nothing. Moving to page 2 makes the previous
	 * button visible again.
	 */
	public void showNextPage(){
       if(currentPage==1){
    	   pageLayout.setBackgroundResource(R.drawable.instruction2);
    	   previousButton.setVisibility(View.VISIBLE);
    	   currentPage=2;
       }  else if(currentPage==2){
    	   pageLayout.setBackgroundResource(R.drawable.instruction3);
    	   currentPage=3;
       }
       else if(currentPage==3){
    	   pageLayout.setBackgroundResource(R.drawable.instruction4);
    	   currentPage=4;
       }else if(currentPage==4){
    	   pageLayout.setBackgroundResource(R.drawable.instruction5);
    	   currentPage=5;
       }
	   else if(currentPage==5){
    	   pageLayout.setBackgroundResource(R.drawable.instruction6);
    	   currentPage=6;
       }
	   else if(currentPage==6){
    	   pageLayout.setBackgroundResource(R.drawable.instruction7);
    	   currentPage=7;
    	   nextButton.setVisibility(View.INVISIBLE);
       }
		
	}
	
	/**
	 * Mirror of showNextPage: page 5 shows instruction4 and becomes 4. On page 1 no branch matches
	 * and nothing changes. Leaving page 7 makes the next button visible again.
	 */
	public void showPreviousPage(){
		if(currentPage==2){
	    	   pageLayout.setBackgroundResource(R.drawable.instruction1);
	    	   previousButton.setVisibility(View.INVISIBLE);
	    	   currentPage=1;
	       }  else if(currentPage==3){
	    	   pageLayout.setBackgroundResource(R.drawable.instruction2);
	    	   currentPage=2;
	       }
	       else if(currentPage==4){
	    	   pageLayout.setBackgroundResource(R.drawable.instruction3);
	    	   currentPage=3;
	       }else if(currentPage==5){
	    	   pageLayout.setBackgroundResource(R.drawable.instruction4);
	    	   currentPage=4;
	       }
		   else if(currentPage==6){
	    	   pageLayout.setBackgroundResource(R.drawable.instruction5);
	    	   currentPage=5;
	       }
		   else if(currentPage==7){
	    	   pageLayout.setBackgroundResource(R.drawable.instruction6);
	    	   currentPage=6;
	    	   nextButton.setVisibility(View.VISIBLE);
	       }
	}
}
