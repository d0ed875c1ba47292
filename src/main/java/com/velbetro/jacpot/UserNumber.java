/*
 * Reads a three-digit number from the player and hands it to the Lottery screen, and on each
 * resume works out which level of the current machine can next be unlocked with the coins held.
 * The machine comes from LevelSelection.machineType, and every level's unlocked state is a boolean
 * preference. When a level qualifies, showUnlockMessage fills a blinking hint that opens
 * MachineLevel when tapped; otherwise the hint is hidden. Result code 1 from a launched screen
 * closes this one and passes 1 back. The "app_close" preference moves from 1 to 2 on resume and
 * back to 1 on a pause not caused by the home button, in both cases only while music is on.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

public class UserNumber extends Activity implements OnClickListener {

	/**
	 * Holds the number typed by the player and is cleared after every submit, whether the number
	 * is accepted or not.
	 */
	EditText numberInput;
	TextView levelTitle, hintView;
	Button submitButton, coinsButton;
	ImageButton homeButton;
	Intent musicIntent;
	public final int resultOk = 1;
	/**
	 * unlockMessage, levelName and machineName hold the last values given to showUnlockMessage;
	 * number holds the last submitted input.
	 */
	String number, unlockMessage, levelName, machineName;
	// Variable
	int coins, unlockCost;
	/**
	 * Set only by the home button, so onPause skips the app_close change when home was chosen.
	 */
	boolean homeClicked;
	// SharedPreference
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	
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

		setContentView(R.layout.user_number);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();
		// The coins button shows the total read here; onResume reloads coins for the unlock check
		// but leaves the button text as it is.
		coins = prefs.getInt("coins", 0);
		numberInput = (EditText) findViewById(R.id.editText1);
		coinsButton = (Button) findViewById(R.id.user_coins);
		coinsButton.setText("" + coins);
		coinsButton.setOnClickListener(this);
		levelTitle = (TextView) findViewById(R.id.nlevel);
		levelTitle.setText(GameState.levelName);
		hintView = (TextView) findViewById(R.id.hint_msg);
		hintView.setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		homeButton = (ImageButton) findViewById(R.id.user_home);
		homeButton.setOnClickListener(this);		
		musicIntent = new Intent(this, PlayMusicBackground.class);

		// Alpha goes from 0 to 1 in 150 ms, then plays backwards, again and again, so the hint
		// blinks for as long as the screen is shown.
		Animation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(150); // manage the time of the blink with this
								// parameter

		anim.setStartOffset(20);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setRepeatCount(Animation.INFINITE);
		hintView.startAnimation(anim);
	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.user_coins:
			startActivityForResult(new Intent(this, Buy_coin.class), 0);
			break;
		// Tapping the hint opens MachineLevel with startActivity, so no result from that screen
		// comes back to onActivityResult.
		case R.id.hint_msg:
			startActivity(new Intent(this,MachineLevel.class));		
			break;
			
		case R.id.user_home:
			homeClicked=true;
			Intent intentMainPage = new Intent(this, HomePage.class);
			// CLEAR_TOP removes the screens stacked above an existing HomePage, and finish() then
			// removes this one too.
			intentMainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intentMainPage, 0);
			finish();			
			break;

		case R.id.btn_submit:

			number = numberInput.getText().toString();
			// Only the length is checked, so any three characters the field accepts pass; the
			// empty-string test can never fail once the length is 3.
			if (number.length() == 3 && !number.equals("")) {
				System.out.println("number "+number);
				// "000" has three characters but is refused with a toast, so an accepted entry
				// runs from "001" to "999" when the field holds digits.
				if(number.equals("000")){
					Toast.makeText(this, "Enter a valid number", Toast.LENGTH_LONG).show();
				}else{
					//number correctly entered
					Intent intent = new Intent(this, Lottery.class);
					// Lottery receives the number under the "message" extra and is started for a
					// result, so a result of 1 from it closes this screen too.
					intent.putExtra("message", number);
					startActivityForResult(intent, 0);
				}
				
			} else {

				// Any length other than 3 opens a modal dialog that cannot be dismissed with back,
				// only through its OK button.
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
				alertBuilder.setTitle("Message");
				alertBuilder.setMessage("Number must be 3 digit");
				alertBuilder.setCancelable(false);
				alertBuilder.setPositiveButton("OK",
						new UserNumberDialogListener(this));
				AlertDialog alertDialog = alertBuilder.create();
				alertDialog.show();
			}
			// Runs on both paths, so the field is always empty after a submit.
			numberInput.setText("");

			break;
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

	@Override
	public void onResume() {
		super.onResume();
		// The default preferences are fetched again so the coin count and unlock flags reflect
		// changes made while this screen was hidden.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		coins = prefs.getInt("coins", 0);

		// Each machine's branch follows the same pattern: no hint below the first price, then the
		// first level from 2 upward whose tests pass in order sets the cost and message; "free
		// machine" levels cost 1000 plus 500 per level beyond 2.
		if (LevelSelection.machineType == "free machine") {
			System.out.println("free machines");
			machineName = "free machines";
			// With fewer than 1000 coins no free-machine level can be unlocked, so the hint is
			// hidden.
			if (coins < 1000) {

				hintView.setVisibility(View.INVISIBLE);
			} else if (coins >= 1000
					&& prefs.getBoolean("unlock_level2", false) == false) {
				// Level 2 is offered whenever coins reach 1000 and it is still locked, even if the
				// player could also afford a higher level.
				unlockCost = 1000;
				levelName = "Level 2";

				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 1500
					&& prefs.getBoolean("unlock_level3", false) == false) {
				// Example: 1600 coins with level 2 unlocked and level 3 locked gives the message
				// for Level 3 at 1500 coins.
				unlockCost = 1500;
				levelName = "Level 3";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 2000
					&& prefs.getBoolean("unlock_level4", false) == false) {

				unlockCost = 2000;
				levelName = "Level 4";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 2500
					&& prefs.getBoolean("unlock_level5", false) == false) {

				unlockCost = 2500;
				levelName = "Level 5";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 3000
					&& prefs.getBoolean("unlock_level6", false) == false) {
				unlockCost = 3000;
				levelName = "Level 6";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 3500
					&& prefs.getBoolean("unlock_level7", false) == false) {
				unlockCost = 3500;
				levelName = "Level 7";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 4000
					&& prefs.getBoolean("unlock_level8", false) == false) {
				unlockCost = 4000;
				levelName = "Level 8";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 4500
					&& prefs.getBoolean("unlock_level9", false) == false) {
				unlockCost = 4500;
				levelName = "Level 9";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 5000
					&& prefs.getBoolean("unlock_level10", false) == false) {

				// Reached only with 5000 or more coins and levels 2 to 9 unlocked.
				unlockCost = 5000;
				levelName = "Level 10";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 5000) {
				// no level to unlock now availabel
				hintView.setVisibility(View.INVISIBLE);
			} else {
				// Reached when coins are at least 1000 but a higher level is unaffordable, such as
				// 1200 coins with level 2 already unlocked; the hint is hidden.
				System.out.println("in else");
				hintView.setVisibility(View.INVISIBLE);
			}

		} else if (LevelSelection.machineType == "paid machine1") {

			// Paid machine 1 starts at 5000 coins for level 2 and each later level costs 2500
			// more, up to 25000 for level 10.
			machineName = "paid machine1";

			if (coins < 5000) {

				hintView.setVisibility(View.INVISIBLE);
			} else if (coins >= 5000
					&& prefs.getBoolean("paid_machine1_unlock_level2", false) == false) {
				// The "paid_machine1_" prefix keeps these flags apart from the free machine's
				// "unlock_levelN" keys.
				unlockCost = 5000;
				levelName = "Level 2";

				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 7500
					&& prefs.getBoolean("paid_machine1_unlock_level3", false) == false) {
				unlockCost = 7500;
				levelName = "Level 3";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 10000
					&& prefs.getBoolean("paid_machine1_unlock_level4", false) == false) {

				unlockCost = 10000;
				levelName = "Level 4";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 12500
					&& prefs.getBoolean("paid_machine1_unlock_level5", false) == false) {

				unlockCost = 12500;
				levelName = "Level 5";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 15000
					&& prefs.getBoolean("paid_machine1_unlock_level6", false) == false) {

				unlockCost = 15000;
				levelName = "Level 6";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 17500
					&& prefs.getBoolean("paid_machine1_unlock_level7", false) == false) {
				unlockCost = 17500;
				levelName = "Level 7";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 20000
					&& prefs.getBoolean("paid_machine1_unlock_level8", false) == false) {

				unlockCost = 20000;
				levelName = "Level 8";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 22500
					&& prefs.getBoolean("paid_machine1_unlock_level9", false) == false) {
				unlockCost = 22500;
				levelName = "Level 9";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 25000
					&& prefs.getBoolean("paid_machine1_unlock_level10", false) == false) {
				unlockCost = 25000;
				levelName = "Level 10";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 25000) {

				// no level to unlock now availabel
				hintView.setVisibility(View.INVISIBLE);
			} else {
				// Coins between two prices with every cheaper level unlocked, for example 6000
				// coins with level 2 unlocked, end here and hide the hint.
				hintView.setVisibility(View.INVISIBLE);
			}

		} else if (LevelSelection.machineType == "paid machine2") {

			// Paid machine 2 starts at 10000 coins for level 2 and rises by 5000 per level, up to
			// 50000 for level 10.
			machineName = "paid machine2";

			if (coins < 10000) {

				hintView.setVisibility(View.INVISIBLE);
			} else if (coins >= 10000
					&& prefs.getBoolean("paid_machine2_unlock_level2", false) == false) {
				unlockCost = 10000;
				levelName = "Level 2";

				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 15000
					&& prefs.getBoolean("paid_machine2_unlock_level3", false) == false) {
				unlockCost = 15000;
				levelName = "Level 3";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 20000
					&& prefs.getBoolean("paid_machine2_unlock_level4", false) == false) {

				unlockCost = 20000;
				levelName = "Level 4";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 25000
					&& prefs.getBoolean("paid_machine2_unlock_level5", false) == false) {

				unlockCost = 25000;
				levelName = "Level 5";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 30000
					&& prefs.getBoolean("paid_machine2_unlock_level6", false) == false) {

				unlockCost = 30000;
				levelName = "Level 6";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 35000
					&& prefs.getBoolean("paid_machine2_unlock_level7", false) == false) {
				unlockCost = 35000;
				levelName = "Level 7";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 40000
					&& prefs.getBoolean("paid_machine2_unlock_level8", false) == false) {

				unlockCost = 40000;
				levelName = "Level 8";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 45000
					&& prefs.getBoolean("paid_machine2_unlock_level9", false) == false) {
				unlockCost = 45000;
				levelName = "Level 9";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 50000
					&& prefs.getBoolean("paid_machine2_unlock_level10", false) == false) {
				unlockCost = 50000;
				levelName = "Level 10";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 50000) {

				// no level to unlock now availabel
				hintView.setVisibility(View.INVISIBLE);
			} else {
				hintView.setVisibility(View.INVISIBLE);
			}

		} else if (LevelSelection.machineType == "paid machine3") {

			// Paid machine 3 starts at 20000 coins for level 2 and rises by 10000 per level, up to
			// 100000 for level 10.
			machineName = "paid machine3";

			if (coins < 20000) {

				hintView.setVisibility(View.INVISIBLE);
			} else if (coins >= 20000
					&& prefs.getBoolean("paid_machine3_unlock_level2", false) == false) {
				unlockCost = 20000;
				levelName = "Level 2";

				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 30000
					&& prefs.getBoolean("paid_machine3_unlock_level3", false) == false) {
				unlockCost = 30000;
				levelName = "Level 3";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 40000
					&& prefs.getBoolean("paid_machine3_unlock_level4", false) == false) {

				unlockCost = 40000;
				levelName = "Level 4";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 50000
					&& prefs.getBoolean("paid_machine3_unlock_level5", false) == false) {

				unlockCost = 50000;
				levelName = "Level 5";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 60000
					&& prefs.getBoolean("paid_machine3_unlock_level6", false) == false) {

				unlockCost = 60000;
				levelName = "Level 6";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 70000
					&& prefs.getBoolean("paid_machine3_unlock_level7", false) == false) {
				unlockCost = 70000;
				levelName = "Level 7";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 80000
					&& prefs.getBoolean("paid_machine3_unlock_level8", false) == false) {

				unlockCost = 80000;
				levelName = "Level 8";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 90000
					&& prefs.getBoolean("paid_machine3_unlock_level9", false) == false) {
				unlockCost = 90000;
				levelName = "Level 9";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 100000
					&& prefs.getBoolean("paid_machine3_unlock_level10", false) == false) {
				unlockCost = 100000;
				levelName = "Level 10";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 100000) {

				// no level to unlock now availabel
				hintView.setVisibility(View.INVISIBLE);
			} else {
				hintView.setVisibility(View.INVISIBLE);
			}

		} else if (LevelSelection.machineType == "paid machine4") {
			// Paid machine 4 starts at 100000 coins for level 2 and rises by 50000 per level, up
			// to 500000 for level 10.
			machineName = "paid machine4";

			if (coins < 100000) {
				hintView.setVisibility(View.INVISIBLE);
			} else if (coins >= 100000
					&& prefs.getBoolean("paid_machine4_unlock_level2", false) == false) {
				unlockCost = 100000;
				levelName = "Level 2";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 150000
					&& prefs.getBoolean("paid_machine4_unlock_level3", false) == false) {
				unlockCost = 150000;
				levelName = "Level 3";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 200000
					&& prefs.getBoolean("paid_machine4_unlock_level4", false) == false) {
				unlockCost = 200000;
				levelName = "Level 4";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 250000
					&& prefs.getBoolean("paid_machine4_unlock_level5", false) == false) {
				unlockCost = 250000;
				levelName = "Level 5";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 300000
					&& prefs.getBoolean("paid_machine4_unlock_level6", false) == false) {
				unlockCost = 300000;
				levelName = "Level 6";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 350000
					&& prefs.getBoolean("paid_machine4_unlock_level7", false) == false) {
				unlockCost = 350000;
				levelName = "Level 7";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 400000
					&& prefs.getBoolean("paid_machine4_unlock_level8", false) == false) {
				unlockCost = 400000;
				levelName = "Level 8";
				showUnlockMessage(levelName, machineName, unlockCost);

			} else if (coins >= 450000
					&& prefs.getBoolean("paid_machine4_unlock_level9", false) == false) {
				unlockCost = 450000;
				levelName = "Level 9";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 500000
					&& prefs.getBoolean("paid_machine4_unlock_level10", false) == false) {
				unlockCost = 500000;
				levelName = "Level 10";
				showUnlockMessage(levelName, machineName, unlockCost);
			} else if (coins >= 500000) {

				// no level to unlock now available
				hintView.setVisibility(View.INVISIBLE);
			} else {
				// When machineType matches none of the five values, no branch runs and the hint
				// keeps whatever text and visibility it already had.
				hintView.setVisibility(View.INVISIBLE);
			}

		}
		// As on the other screens, resume moves app_close from 1 to 2 while the music is on.
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().resumeMusic();
			if (prefs.getInt("app_close", 0) == 1) {
				prefsEditor.putInt("app_close", 2);
				prefsEditor.commit();

			}
		}

	}

	/**
	 * Music is paused on every pause while it is on; the app_close step back from 2 to 1 is
	 * skipped when the pause comes from the home button.
	 */
	public void onPause() {
		super.onPause();
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().pauseMusic();
		}
		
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

	protected void onDestroy() {
		super.onDestroy();

	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Builds text such as "Level 2 of paid machine1 can be unlocked with 5000 coins". The message
	 * is also kept in unlockMessage, and the hint is shown again after a resume that hid it.
	 */
	private void showUnlockMessage(String levelName, String machineName,
			int unlockCost) {
		// Only text and visibility change here; the unlock flags in preferences are not written.
		unlockMessage = levelName + " of " + machineName
				+ " can be unlocked with " + unlockCost + " coins";
		hintView.setText(unlockMessage);
		hintView.setVisibility(View.VISIBLE);
	}
}
