/*
 * Lets the player save the current coin count under a typed name as a score record, and links to
 * the coin shop, the records list and the home screen. submitScore reads every stored record
 * through RecordDatabase, then adds, updates or rejects the entry before opening UserRecord. A
 * result code of 1 from any screen started here closes this one and passes the same code back.
 * onResume and onPause share the "app_close" preference with the other screens and switch it
 * between 1 and 2 while music is on.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.beltenor.app42.paas.sdk.android.App42API;

import java.util.ArrayList;

public class User extends Activity implements OnClickListener {
	// TextView
	TextView levelView, coinsView;
	// Intent
	Intent musicIntent;
	// EditText
	EditText nameInput;
	// Button
	Button submitButton, recordsButton, coinsButton;
	// ImageButton
	ImageButton homeButton;
	// Variables
	int coins;
	/**
	 * Set only by the home button, so that onPause can tell leaving via home apart from any other
	 * pause and skip the app_close change.
	 */
	boolean homeClicked;
	ScoreEntry currentRecord;
	// ArrayList
	ArrayList<ScoreEntry> records;
	public static ArrayList<ScoreEntry> highScores = new ArrayList<ScoreEntry>();
	// SharedPreference
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	// Database
	RecordDatabase dbHelper;
	// Constants
	private final int scoreLimit = 17000;
	public final int resultOk = 1;
	// App 42 Object
	com.beltenor.app42.paas.sdk.android.c.a app42Service;
	com.beltenor.app42.paas.sdk.android.c.b app42Account;
	// Progress Dialog
	ProgressDialog progressDialog;

	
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
		
		setContentView(R.layout.user);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();
		// The stored coin total, 0 when none is saved yet, is shown both on the coins button and
		// in coinsView.
		coins = prefs.getInt("coins", 0);
		nameInput = (EditText) findViewById(R.id.editText1);
		coinsView = (TextView) findViewById(R.id.textView3);		
		coinsButton=(Button)findViewById(R.id.user_coins_no);		
		coinsButton.setText(""+coins);
		coinsButton.setOnClickListener(this);
		
		levelView=(TextView)findViewById(R.id.ulevel);		
		levelView.setText(GameState.levelName);
		submitButton = (Button) findViewById(R.id.btn_user_submit);
		submitButton.setOnClickListener(this);
		recordsButton = (Button) findViewById(R.id.btn_user_records);
		recordsButton.setOnClickListener(this);
		homeButton=(ImageButton)findViewById(R.id.btn_user_home);
		homeButton.setOnClickListener(this);
		musicIntent = new Intent(this, PlayMusicBackground.class);		
		coinsView.setText(coins+"");
		
		// For App 42
		App42API.initialize(getApplicationContext(), "YOUR_APP42_API_KEY",
				"YOUR_APP42_SECRET_KEY");
		app42Service = App42API.e();
		app42Account = App42API.f();
		progressDialog = new ProgressDialog(this);		
	}



	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.user_coins_no:
			// Request code 0 is the same for every launch here; only the result code is checked in
			// onActivityResult.
			startActivityForResult(new Intent(this, Buy_coin.class), 0);
			break;

		case R.id.btn_user_home:
			homeClicked=true;
			Intent intentMainPage = new Intent(this, HomePage.class);
			// CLEAR_TOP removes the screens stacked above an existing HomePage, and the finish()
			// below removes this one as well.
			intentMainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intentMainPage, 0);
			finish();
			break;

		case R.id.btn_user_submit:
			submitScore();
			break;

		case R.id.btn_user_records:
			startActivityForResult(new Intent(this, UserRecord.class), 0);
			break;

		}
	}

	public void submitScore() {
		currentRecord=new ScoreEntry();
		// The score saved is the coin count as displayed, so it is a numeric string that
		// Integer.parseInt reads back in the loop below.
		currentRecord.score=coinsView.getText().toString();
		currentRecord.name=nameInput.getText().toString();
		dbHelper=new RecordDatabase(this.getApplicationContext());
		dbHelper.getWritableDatabase();
		records=dbHelper.getAllRecords();	
		// With no stored records the entry is added at once; the code treats an id of -1 from
		// addRecord as a failed insert and then stays on this screen.
		if(records.isEmpty()){
			long id=dbHelper.addRecord(currentRecord);	
			if(id!=-1){
				System.out.println("in if product add ");
				Toast.makeText(this, "Score Added successfully.", Toast.LENGTH_SHORT).show();
				startActivityForResult(new Intent(this, UserRecord.class), 0);
				finish();
			}
		}else{
			System.out.println("size  "+records.size());
			for(int i=0;i<records.size();i++){
				String initalName=records.get(i).getName();
				String intialScore=records.get(i).getScore();
				System.out.println("name "+initalName+" score "+intialScore);
				System.out.println();
				// Names match ignoring case, so stored "Bob" with 500 and entered "bob" with 800
				// coins gives 500 <= 800, and the stored entry is updated.
				if(initalName.equalsIgnoreCase(currentRecord.name)){
					// A stored or current score that is not a plain integer makes parseInt throw
					// NumberFormatException.
					if(Integer.parseInt(intialScore)<=Integer.parseInt(currentRecord.score)){						
						boolean value=dbHelper.updateRecord(currentRecord);
						if(value){
							System.out.println("in if ");
							startActivityForResult(new Intent(this, UserRecord.class), 0);
							finish();
						}							
					}else{
						Toast.makeText(this, "Your Current score is low", Toast.LENGTH_SHORT).show();
					}
				}else if(!records.get(i).getName().contains(currentRecord.name)){
					long id=dbHelper.addRecord(currentRecord);	
					if(id!=-1){										
						startActivityForResult(new Intent(this, UserRecord.class), 0);
						finish();
					}
				}
			}
		}		
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (resultCode) {
		// A result of 1 from a child screen closes this screen and reports 1 to its own caller, so
		// the whole chain unwinds back.
		case resultOk:
			setResult(1);
			finish();
			break;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	public void onResume() {
		super.onResume();
		// Music and the app_close flag are only touched while the music is on.
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().resumeMusic();
			if (prefs.getInt("app_close", 0) == 1) {
				prefsEditor.putInt("app_close", 2);
				prefsEditor.commit();
			}
		}
	}

	public void onPause() {
		super.onPause();
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().pauseMusic();
		}
		// Leaving through home keeps app_close as it is; any other pause moves it from 2 back to 1
		// while music is on, the reverse of onResume.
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
