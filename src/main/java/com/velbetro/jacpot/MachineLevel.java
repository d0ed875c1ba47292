/*
 * Lets the user unlock and start one of ten levels on the slot machine named by
 * LevelSelection.machineType, paying with a coin balance kept in shared preferences. onResume
 * loads the balance into a field and repaints every level button from the current machine's unlock
 * flags. onClick reads that cached balance, so it depends on onResume having run first. A click on
 * a locked level either charges the price and stores the unlock, or shows showCoinsDialog when the
 * balance is too low; an unlocked level is never charged again. Each start leaves the level's data
 * in static fields and opens UserNumber, and a child result of 1 makes this screen finish with 1
 * as well.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;

import com.flurry.android.FlurryAgent;

/**
 * Every button found in onCreate registers this activity as its OnClickListener, so one onClick
 * method serves all twelve buttons and tells them apart by view id through a single switch.
 */
public class MachineLevel extends Activity implements OnClickListener,
		OnItemClickListener {

	// All the Buttons are declared Here.
	Button homeButton, coinsButton, level1Button, level2Button, level3Button,
			level4Button, level5Button, level6Button, level7Button,
			level8Button, level9Button, level10Button;
	/**
	 * Set to true only by the home button, just before finish(). onPause reads it to leave the
	 * app_close preference alone when the screen closes for the home screen. Nothing in this class
	 * sets it back to false.
	 */
	boolean goingHome;
	/**
	 * Cached coin balance. onResume loads it from the "coins" preference, with 0 when the key is
	 * absent. Each paid unlock in onClick subtracts the price from it and writes the result back,
	 * so the field and the stored value stay equal while this screen is in front.
	 */
	int coins;

	/**
	 * Default shared preferences of the application. They hold the "coins" balance, the app_close
	 * flag and one boolean per machine and level, such as "unlock_level3" for the free machine or
	 * "paid_machine2_unlock_level3" for the second paid machine.
	 */
	SharedPreferences prefs;
	/**
	 * One editor, created in onCreate and reused for every write in this class. Each write path
	 * ends in commit(), which applies the change in memory before it returns, so the next
	 * getBoolean on the same preferences already sees a new unlock flag.
	 */
	Editor prefsEditor;
	public final int defaultValue = 1;
	Intent musicIntent;

	/**
	 * Opens a Flurry analytics session for the time this screen is visible. onStop closes it, so
	 * each start is matched by exactly one end.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		// Flurry
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	/**
	 * Closes the Flurry session opened in onStart, keeping the two calls paired across every start
	 * and stop of the activity.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		// Flurry
		FlurryAgent.onEndSession(this);
	}

	/**
	 * Builds the full-screen layout, finds the coin, home and ten level buttons and wires them all
	 * to onClick. It does not set the coins field; onResume does that, and Android always runs
	 * onResume after onCreate and before any click can arrive.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView. Android rejects window features
		// requested once content has been added, so these two steps have to stay ahead of the
		// layout inflation below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// From here on the ids passed to findViewById resolve against the machine_levels layout.
		// Looking them up before this call would return null and the setOnClickListener calls
		// would throw.
		setContentView(R.layout.machine_levels);

		// getting the shared preferences and the editor for editing
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Keeping the editor in a field means every branch of onClick and both lifecycle methods
		// queue their puts on the same object and then commit them.
		prefsEditor = prefs.edit();

		// finding all the buttons in the view
		coinsButton = (Button) findViewById(R.id.machine_levels_coins);
		// The label starts from the stored count, and 0 when none is stored. onResume refreshes it.
		coinsButton.setText(Integer.toString(prefs.getInt("coins", 0)));
		// adding listeners to the buttons.
		coinsButton.setOnClickListener(this);

		// This button leads to the home branch of onClick, which also sets goingHome so that
		// onPause treats the exit differently.
		homeButton = (Button) findViewById(R.id.machine_levels_home);
		homeButton.setOnClickListener(this);

		// Each level button's id selects one case of the switch in onClick, and onResume later
		// swaps its background between a locked and an unlocked image depending on the stored flag
		// for the current machine.
		level1Button = (Button) findViewById(R.id.btn_level_1);
		level1Button.setOnClickListener(this);

		level2Button = (Button) findViewById(R.id.btn_level_2);
		level2Button.setOnClickListener(this);

		level3Button = (Button) findViewById(R.id.btn_level_3);
		level3Button.setOnClickListener(this);

		level4Button = (Button) findViewById(R.id.btn_level_4);
		level4Button.setOnClickListener(this);

		level5Button = (Button) findViewById(R.id.btn_level_5);
		level5Button.setOnClickListener(this);

		level6Button = (Button) findViewById(R.id.btn_level_6);
		level6Button.setOnClickListener(this);

		level7Button = (Button) findViewById(R.id.btn_level_7);
		level7Button.setOnClickListener(this);

		level8Button = (Button) findViewById(R.id.btn_level_8);
		level8Button.setOnClickListener(this);

		level9Button = (Button) findViewById(R.id.btn_level_9);
		level9Button.setOnClickListener(this);

		level10Button = (Button) findViewById(R.id.btn_level_10);
		level10Button.setOnClickListener(this);

		musicIntent = new Intent(this, PlayMusicBackground.class);
		
		}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	// function called when a click event occurs
	@Override
	public void onClick(View v) {
		// here all the views of all the buttons are checked and calls are made
		// to the respective activities
		// based on the clicks.
		switch (v.getId()) {

		// Opens the coin purchase screen with request code 0. Whatever it stores under "coins"
		// shows up once this screen returns to the front, because onResume reads the preference
		// again. If that screen ends with result code 1, onActivityResult closes this screen as
		// well.
		case R.id.machine_levels_coins:
			Intent purchaseCoinsIntent = new Intent(this, Buy_coin.class);
			startActivityForResult(purchaseCoinsIntent, 0);
			break;

		// goingHome is set before finish() below, because finish() triggers onPause, and onPause
		// must see the flag to skip the app_close update.
		case R.id.machine_levels_home:
			goingHome = true;
			Intent startMainMenuAgain = new Intent(this, HomePage.class);
			// FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing HomePage instance lower in
			// the task and close the activities stacked above it, instead of adding a second home
			// screen on top.
			startMainMenuAgain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(startMainMenuAgain, 0);
			// finish() runs right after the launch, so this screen leaves the back stack and the
			// user cannot return to it with Back from HomePage.
			finish();
			break;
		// Every level case repeats one three-way test per machine type. First: the flag is false
		// and coins covers the price, so the flag is stored and the level starts. Second: the flag
		// is already true, so the level starts with no coin check. Otherwise the price dialog
		// shows. That dialog therefore only appears for a locked level the user cannot afford.
		// Level 1 asks for 200 on all five machine types.
		case R.id.btn_level_1:
			// Machine types are matched with ==, which in Java compares references. A branch runs
			// only when machineType holds the same string object as the literal here. When it
			// matches none of the five literals, control reaches break and the click changes
			// nothing.
			if (LevelSelection.machineType == "free machine") {
				// Level 1 of the free machine asks that coins be at least 200 and takes nothing
				// from the balance. The first click just records the unlock and sets 200 spins.
				if (prefs.getBoolean("unlock_level1", false) == false
						&& coins >= 200) {
					// Example: with coins at 350 the guard passes, the flag is stored and 350
					// stays in the balance. This branch puts no "coins" value, so nothing is
					// deducted.
					prefsEditor.putBoolean("unlock_level1", true);
					prefsEditor.commit();
					// On the first unlock and on every later click, jackpot is set to the
					// unlock price and selectedLevel to the level.
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					// jackpot, levelName and selectedLevel are static, so the values set here
					// outlive this screen and stay until the next level click overwrites them.
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					// Request code 0 is used for every launch here. If UserNumber ends with result
					// code 1, onActivityResult finishes this screen too.
					startActivityForResult(startLevel1, 0);
				} else if (prefs.getBoolean("unlock_level1", false) == true) {
					// Already unlocked: the same three values are set and UserNumber starts no
					// matter what the balance is, even 0.
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else {
					// Reached only when the flag is false and coins is below 200, for example 150.
					// The extra text begins with a space so that it reads as a separate sentence
					// after the one showCoinsDialog builds.
					showCoinsDialog(
							200,
							" Please click on 'Get Coins' button to get more coins.");
				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// Each paid machine keeps its own flags with a paid_machineN_ prefix. Unlocking
				// level 1 here leaves it locked on the free machine and on the other paid
				// machines. The 200 threshold and the free unlock match the free machine.
				if (prefs.getBoolean("paid_machine1_unlock_level1", false) == false
						&& coins >= 200) {
					prefsEditor.putBoolean("paid_machine1_unlock_level1", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level1", false) == true) {
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else {
					showCoinsDialog(
							200,
							" Please click on 'Get Coins' button to get more coins.");
				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 1: the same 200 check with no deduction, recorded
				// under paid_machine2_unlock_level1.
				if (prefs.getBoolean("paid_machine2_unlock_level1", false) == false
						&& coins >= 200) {
					prefsEditor.putBoolean("paid_machine2_unlock_level1", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level1", false) == true) {
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else {
					showCoinsDialog(
							200,
							" Please click on 'Get Coins' button to get more coins.");
				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 1: with 199 coins and no flag yet, control goes to the
				// final else and the 200-coin dialog shows.
				if (prefs.getBoolean("paid_machine3_unlock_level1", false) == false
						&& coins >= 200) {
					prefsEditor.putBoolean("paid_machine3_unlock_level1", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level1", false) == true) {
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else {
					showCoinsDialog(
							200,
							" Please click on 'Get Coins' button to get more coins.");
				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 1: once paid_machine4_unlock_level1 is true, later
				// clicks take the second branch even at a zero balance.
				if (prefs.getBoolean("paid_machine4_unlock_level1", false) == false
						&& coins >= 200) {
					prefsEditor.putBoolean("paid_machine4_unlock_level1", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level1", false) == true) {
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent startLevel1 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel1, 0);
				} else {
					showCoinsDialog(
							200,
							" Please click on 'Get Coins' button to get more coins.");
				}
			}

			// Ends the level 1 case. If machineType matched no branch above, no flag, static field
			// or activity was touched.
			break;

		// From level 2 on, an unlock charges its price. Free-machine prices climb by 500 per
		// level, from 1000 at level 2 to 5000 at level 10. The first, second, third and fourth
		// paid machines charge 5, 10, 20 and 100 times the free price of the same level, so level
		// 2 costs 1000, 5000, 10000, 20000 and 100000.
		case R.id.btn_level_2:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level2", false) == false
						&& coins >= 1000) {
					// The guard above ensures coins >= 1000, so the result is never negative.
					// Example: a balance of 1200 becomes 200.
					coins = coins - 1000;
					// The new balance and the unlock flag are queued on the editor together so the
					// one commit below stores both. onResume reloads coins from the preferences,
					// so a balance that was not stored would come back at its old value on the
					// next resume.
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level2", true);
					// commit() writes at once, so when this screen resumes after UserNumber it
					// reads the reduced balance.
					prefsEditor.commit();
					// selectedLevel is one below the level shown: level 2 gives 1, level 10 gives
					// 9. It is set on the first unlock and on every later click.
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 1000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					// The coins label is not changed here. It shows the new balance when onResume
					// runs on the return from UserNumber.
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 1000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					// Reached with the flag false and fewer than 1000 coins. With 800 coins the
					// dialog reads "You need 1000 coins to unlock this level." and nothing is
					// charged or stored.
					showCoinsDialog(1000, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 2 costs 5000. With 6000 coins the branch leaves 1000
				// and sets paid_machine1_unlock_level2.
				if (prefs.getBoolean("paid_machine1_unlock_level2", false) == false
						&& coins >= 5000) {
					coins = coins - 5000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level2", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 5000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 5000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(5000, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 2 costs 10000. Unlocking it leaves the free machine's
				// unlock_level2 flag as it was, so each machine's levels are bought separately.
				if (prefs.getBoolean("paid_machine2_unlock_level2", false) == false
						&& coins >= 10000) {
					coins = coins - 10000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level2", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 10000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 10000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(10000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 2 costs 20000, and jackpot takes the same 20000; in
				// each branch of this switch, jackpot equals that level's unlock price.
				if (prefs.getBoolean("paid_machine3_unlock_level2", false) == false
						&& coins >= 20000) {
					coins = coins - 20000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level2", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(20000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 2 costs 100000. With 99999 coins the guard fails, the
				// flag is still false, and the 100000-coin dialog shows.
				if (prefs.getBoolean("paid_machine4_unlock_level2", false) == false
						&& coins >= 100000) {
					coins = coins - 100000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level2", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 100000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 100000;
					GameState.levelName = "Level 2";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(100000, "");

				}
			}
			break;

		// Level 3 stores selectedLevel 2 and costs 1500 on the free machine. Example: 2000 coins
		// leave 500 after the unlock, and a second click goes through the already-unlocked branch
		// with no charge.
		case R.id.btn_level_3:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level3", false) == false
						&& coins >= 1500) {
					coins = coins - 1500;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level3", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 1500;
					GameState.levelName = "Level 3";
					Intent startLevel3 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel3, 0);
				} else if (prefs.getBoolean("unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 1500;
					GameState.levelName = "Level 3";
					Intent startLevel3 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel3, 0);
				} else {
					// With the flag false and coins under 1500, for instance 1499, only the dialog
					// appears.
					showCoinsDialog(1500, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 3 costs 7500, five times the free price of 1500.
				if (prefs.getBoolean("paid_machine1_unlock_level3", false) == false
						&& coins >= 7500) {
					coins = coins - 7500;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level3", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 7500;
					GameState.levelName = "Level 3";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 7500;
					GameState.levelName = "Level 3";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(7500, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 3 costs 15000. A balance of exactly 15000 passes the
				// >= guard and leaves 0.
				if (prefs.getBoolean("paid_machine2_unlock_level3", false) == false
						&& coins >= 15000) {
					coins = coins - 15000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level3", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 15000;
					GameState.levelName = "Level 3";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 15000;
					GameState.levelName = "Level 3";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(15000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 3 costs 30000, twenty times the free price.
				if (prefs.getBoolean("paid_machine3_unlock_level3", false) == false
						&& coins >= 30000) {
					coins = coins - 30000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level3", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 30000;
					GameState.levelName = "Level 3";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 30000;
					GameState.levelName = "Level 3";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(30000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 3 costs 150000. coins is an int, so even the largest
				// price here, 500000, fits with room to spare, and the subtraction only runs when
				// the balance is at least the price.
				if (prefs.getBoolean("paid_machine4_unlock_level3", false) == false
						&& coins >= 150000) {
					coins = coins - 150000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level3", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 150000;
					GameState.levelName = "Level 3";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 150000;
					GameState.levelName = "Level 3";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(150000, "");

				}
			}
			break;

		// Level 4 stores selectedLevel 3 and costs 2000 on the free machine. Exactly 2000 coins
		// pass the guard and leave a balance of 0.
		case R.id.btn_level_4:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level4", false) == false
						&& coins >= 2000) {
					coins = coins - 2000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level4", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 2000;
					GameState.levelName = "Level 4";
					Intent startLevel4 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel4, 0);
				} else if (prefs.getBoolean("unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 2000;
					GameState.levelName = "Level 4";
					Intent startLevel4 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel4, 0);
				} else {
					// With the flag false and under 2000 coins, only the dialog appears and the
					// balance is left alone.
					showCoinsDialog(2000, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 4 costs 10000; the same amount becomes the jackpot.
				if (prefs.getBoolean("paid_machine1_unlock_level4", false) == false
						&& coins >= 10000) {
					coins = coins - 10000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level4", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 10000;
					GameState.levelName = "Level 4";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 10000;
					GameState.levelName = "Level 4";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(10000, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 4 costs 20000. Example: 25000 coins leave 5000 and
				// set paid_machine2_unlock_level4.
				if (prefs.getBoolean("paid_machine2_unlock_level4", false) == false
						&& coins >= 20000) {
					coins = coins - 20000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level4", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 4";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 4";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(20000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 4 costs 40000, twenty times the free price of 2000.
				if (prefs.getBoolean("paid_machine3_unlock_level4", false) == false
						&& coins >= 40000) {
					coins = coins - 40000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level4", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 40000;
					GameState.levelName = "Level 4";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 40000;
					GameState.levelName = "Level 4";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(40000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 4 costs 200000, one hundred times the free price.
				if (prefs.getBoolean("paid_machine4_unlock_level4", false) == false
						&& coins >= 200000) {
					coins = coins - 200000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level4", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 200000;
					GameState.levelName = "Level 4";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 200000;
					GameState.levelName = "Level 4";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(200000, "");

				}
			}
			break;

		// Level 5 stores selectedLevel 4 and costs 2500 on the free machine. Levels need not be
		// unlocked in order: with enough coins, level 5 can be bought while levels 2 to 4 stay
		// locked.
		case R.id.btn_level_5:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level5", false) == false
						&& coins >= 2500) {
					coins = coins - 2500;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level5", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 2500;
					GameState.levelName = "Level 5";
					Intent startLevel5 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel5, 0);
				} else if (prefs.getBoolean("unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 2500;
					GameState.levelName = "Level 5";
					Intent startLevel5 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel5, 0);
				} else {
					showCoinsDialog(2500, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 5 costs 12500. Example: 20000 coins leave 7500.
				if (prefs.getBoolean("paid_machine1_unlock_level5", false) == false
						&& coins >= 12500) {
					coins = coins - 12500;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level5", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 12500;
					GameState.levelName = "Level 5";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 12500;
					GameState.levelName = "Level 5";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(12500, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 5 costs 25000.
				if (prefs.getBoolean("paid_machine2_unlock_level5", false) == false
						&& coins >= 25000) {
					coins = coins - 25000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level5", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 25000;
					GameState.levelName = "Level 5";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 25000;
					GameState.levelName = "Level 5";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(25000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 5 costs 50000; the dialog shows 50000 whenever the
				// flag is false and the balance is lower.
				if (prefs.getBoolean("paid_machine3_unlock_level5", false) == false
						&& coins >= 50000) {
					coins = coins - 50000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level5", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 50000;
					GameState.levelName = "Level 5";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 50000;
					GameState.levelName = "Level 5";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(50000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 5 costs 250000, one hundred times the free 2500.
				if (prefs.getBoolean("paid_machine4_unlock_level5", false) == false
						&& coins >= 250000) {
					coins = coins - 250000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level5", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 250000;
					GameState.levelName = "Level 5";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 250000;
					GameState.levelName = "Level 5";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(250000, "");

				}
			}
			break;

		// Level 6 stores selectedLevel 5 and costs 3000 on the free machine. Example: 3200 coins
		// leave 200.
		case R.id.btn_level_6:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level6", false) == false
						&& coins >= 3000) {
					coins = coins - 3000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level6", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 3000;
					GameState.levelName = "Level 6";
					Intent startLevel6 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel6, 0);
				} else if (prefs.getBoolean("unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 3000;
					GameState.levelName = "Level 6";
					Intent startLevel6 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel6, 0);
				} else {
					showCoinsDialog(3000, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 6 costs 15000.
				if (prefs.getBoolean("paid_machine1_unlock_level6", false) == false
						&& coins >= 15000) {
					coins = coins - 15000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level6", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 15000;
					GameState.levelName = "Level 6";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 15000;
					GameState.levelName = "Level 6";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(15000, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 6 costs 30000, ten times the free price.
				if (prefs.getBoolean("paid_machine2_unlock_level6", false) == false
						&& coins >= 30000) {
					coins = coins - 30000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level6", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 30000;
					GameState.levelName = "Level 6";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 30000;
					GameState.levelName = "Level 6";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(30000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 6 costs 60000.
				if (prefs.getBoolean("paid_machine3_unlock_level6", false) == false
						&& coins >= 60000) {
					coins = coins - 60000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level6", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 60000;
					GameState.levelName = "Level 6";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 60000;
					GameState.levelName = "Level 6";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(60000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 6 costs 300000.
				if (prefs.getBoolean("paid_machine4_unlock_level6", false) == false
						&& coins >= 300000) {
					coins = coins - 300000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level6", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 300000;
					GameState.levelName = "Level 6";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 300000;
					GameState.levelName = "Level 6";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(300000, "");

				}
			}
			break;

		// Level 7 stores selectedLevel 6 and costs 3500 on the free machine. A second click after
		// the unlock takes the flag-true branch and charges nothing, even with the balance at 0.
		case R.id.btn_level_7:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level7", false) == false
						&& coins >= 3500) {
					coins = coins - 3500;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level7", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 3500;
					GameState.levelName = "Level 7";
					Intent startLevel7 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel7, 0);
				} else if (prefs.getBoolean("unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 3500;
					GameState.levelName = "Level 7";
					Intent startLevel7 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel7, 0);
				} else {
					showCoinsDialog(3500, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 7 costs 17500, five times 3500.
				if (prefs.getBoolean("paid_machine1_unlock_level7", false) == false
						&& coins >= 17500) {
					coins = coins - 17500;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level7", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 17500;
					GameState.levelName = "Level 7";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 17500;
					GameState.levelName = "Level 7";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(17500, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 7 costs 35000.
				if (prefs.getBoolean("paid_machine2_unlock_level7", false) == false
						&& coins >= 35000) {
					coins = coins - 35000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level7", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 35000;
					GameState.levelName = "Level 7";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 35000;
					GameState.levelName = "Level 7";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(35000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 7 costs 70000.
				if (prefs.getBoolean("paid_machine3_unlock_level7", false) == false
						&& coins >= 70000) {
					coins = coins - 70000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level7", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 70000;
					GameState.levelName = "Level 7";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 70000;
					GameState.levelName = "Level 7";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(70000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 7 costs 350000.
				if (prefs.getBoolean("paid_machine4_unlock_level7", false) == false
						&& coins >= 350000) {
					coins = coins - 350000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level7", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 350000;
					GameState.levelName = "Level 7";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 350000;
					GameState.levelName = "Level 7";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(350000, "");

				}
			}
			break;

		// Level 8 stores selectedLevel 7 and costs 4000 on the free machine. Example: 4000 coins
		// pass the guard and leave 0, so any later locked level shows the dialog until coins are
		// added.
		case R.id.btn_level_8:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level8", false) == false
						&& coins >= 4000) {
					coins = coins - 4000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level8", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 4000;
					GameState.levelName = "Level 8";
					Intent startLevel8 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel8, 0);
				} else if (prefs.getBoolean("unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 4000;
					GameState.levelName = "Level 8";
					Intent startLevel8 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel8, 0);
				} else {
					showCoinsDialog(4000, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 8 costs 20000.
				if (prefs.getBoolean("paid_machine1_unlock_level8", false) == false
						&& coins >= 20000) {
					coins = coins - 20000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level8", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 8";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 8";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(20000, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 8 costs 40000.
				if (prefs.getBoolean("paid_machine2_unlock_level8", false) == false
						&& coins >= 40000) {
					coins = coins - 40000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level8", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 40000;
					GameState.levelName = "Level 8";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 40000;
					GameState.levelName = "Level 8";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(40000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 8 costs 80000.
				if (prefs.getBoolean("paid_machine3_unlock_level8", false) == false
						&& coins >= 80000) {
					coins = coins - 80000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level8", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 80000;
					GameState.levelName = "Level 8";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 80000;
					GameState.levelName = "Level 8";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(80000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 8 costs 400000.
				if (prefs.getBoolean("paid_machine4_unlock_level8", false) == false
						&& coins >= 400000) {
					coins = coins - 400000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level8", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 400000;
					GameState.levelName = "Level 8";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 400000;
					GameState.levelName = "Level 8";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(400000, "");

				}
			}
			break;

		// Level 9 stores selectedLevel 8 and costs 4500 on the free machine.
		case R.id.btn_level_9:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level9", false) == false
						&& coins >= 4500) {
					coins = coins - 4500;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level9", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 4500;
					GameState.levelName = "Level 9";
					Intent startLevel9 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel9, 0);
				} else if (prefs.getBoolean("unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 4500;
					GameState.levelName = "Level 9";
					Intent startLevel9 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel9, 0);
				} else {
					showCoinsDialog(4500, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 9 costs 22500.
				if (prefs.getBoolean("paid_machine1_unlock_level9", false) == false
						&& coins >= 22500) {
					coins = coins - 22500;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level9", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 22500;
					GameState.levelName = "Level 9";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 22500;
					GameState.levelName = "Level 9";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(22500, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 9 costs 45000.
				if (prefs.getBoolean("paid_machine2_unlock_level9", false) == false
						&& coins >= 45000) {
					coins = coins - 45000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level9", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 45000;
					GameState.levelName = "Level 9";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 45000;
					GameState.levelName = "Level 9";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(45000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 9 costs 90000.
				if (prefs.getBoolean("paid_machine3_unlock_level9", false) == false
						&& coins >= 90000) {
					coins = coins - 90000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level9", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 90000;
					GameState.levelName = "Level 9";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 90000;
					GameState.levelName = "Level 9";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(90000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 9 costs 450000.
				if (prefs.getBoolean("paid_machine4_unlock_level9", false) == false
						&& coins >= 450000) {
					coins = coins - 450000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level9", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 450000;
					GameState.levelName = "Level 9";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 450000;
					GameState.levelName = "Level 9";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(450000, "");

				}
			}
			break;

		// Level 10 is the last case and stores the highest selectedLevel, 9. It costs 5000 on the
		// free machine, the top of the 500-per-level steps.
		case R.id.btn_level_10:
			if (LevelSelection.machineType == "free machine") {
				if (prefs.getBoolean("unlock_level10", false) == false
						&& coins >= 5000) {
					coins = coins - 5000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("unlock_level10", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 5000;
					GameState.levelName = "Level 10";
					Intent startLevel10 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel10, 0);
				} else if (prefs.getBoolean("unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 5000;
					GameState.levelName = "Level 10";
					Intent startLevel10 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel10, 0);
				} else {
					showCoinsDialog(5000, "");

				}
			} else if (LevelSelection.machineType == "paid machine1") {
				// First paid machine, level 10 costs 25000.
				if (prefs.getBoolean("paid_machine1_unlock_level10", false) == false
						&& coins >= 25000) {
					coins = coins - 25000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine1_unlock_level10", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 25000;
					GameState.levelName = "Level 10";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 25000;
					GameState.levelName = "Level 10";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(25000, "");

				}
			} else if (LevelSelection.machineType == "paid machine2") {
				// Second paid machine, level 10 costs 50000.
				if (prefs.getBoolean("paid_machine2_unlock_level10", false) == false
						&& coins >= 50000) {
					coins = coins - 50000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine2_unlock_level10", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 50000;
					GameState.levelName = "Level 10";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 50000;
					GameState.levelName = "Level 10";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(50000, "");

				}
			} else if (LevelSelection.machineType == "paid machine3") {
				// Third paid machine, level 10 costs 100000, the same price as level 2 on the
				// fourth paid machine.
				if (prefs.getBoolean("paid_machine3_unlock_level10", false) == false
						&& coins >= 100000) {
					coins = coins - 100000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine3_unlock_level10", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 100000;
					GameState.levelName = "Level 10";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 100000;
					GameState.levelName = "Level 10";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(100000, "");

				}
			} else if (LevelSelection.machineType == "paid machine4") {
				// Fourth paid machine, level 10 costs 500000, the largest price in this switch;
				// with 499999 coins the dialog shows for 500000.
				if (prefs.getBoolean("paid_machine4_unlock_level10", false) == false
						&& coins >= 500000) {
					coins = coins - 500000;
					prefsEditor.putInt("coins", coins);
					prefsEditor.putBoolean("paid_machine4_unlock_level10", true);
					prefsEditor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 500000;
					GameState.levelName = "Level 10";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 500000;
					GameState.levelName = "Level 10";
					Intent startLevel2 = new Intent(MachineLevel.this,
							UserNumber.class);
					startActivityForResult(startLevel2, 0);
				} else {
					showCoinsDialog(500000, "");

				}
			}
			break;
		}
	}

	/**
	 * Runs whenever the screen comes back to the front, including after UserNumber or the coin
	 * screen closes. It refreshes the cached balance and label, resumes the music, then repaints
	 * the ten buttons from the current machine's flags, so an unlock stored in onClick becomes
	 * visible on return.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Reading here on every resume means onClick compares prices with the value stored now
		// rather than the one seen in onCreate. A missing key gives 0.
		coins = prefs.getInt("coins", 0);

		coinsButton.setText(Integer.toString(coins));
		// For starting the music again
		if (GameState.musicSetting != 1) {

			// Skipped when GameState.musicSetting is 1; any other value resumes the music through
			// a new PlayMusicBackground object.
			new PlayMusicBackground().resumeMusic();

			// Modify the flag for music
			if (prefs.getInt("app_close", 0) == 1) {

				// app_close changes from 1 to 2 here and from 2 back to 1 in onPause when the home
				// button is not involved. A value of 0, which is also the default for a missing
				// key, is left unchanged by both methods.
				prefsEditor.putInt("app_close", 2);
				prefsEditor.commit();
			}
		}

		// Only the block for the current machine type runs. Each level with a stored flag gets its
		// level_N image and each locked level gets its unlock_level_N image.
		if (LevelSelection.machineType == "free machine") {

			if (prefs.getBoolean("unlock_level1", false) == true) {
				// Level 1 gets level_1 on both branches, so it always shows the same image, before
				// and after its flag is set.
				level1Button.setBackgroundResource(R.drawable.level_1);
			} else {
				level1Button.setBackgroundResource(R.drawable.level_1);
			}
			// A true flag shows level_2 and a false or missing one shows unlock_level_2, matching
			// whether onClick would charge for this level.
			if (prefs.getBoolean("unlock_level2", false) == true) {
				level2Button.setBackgroundResource(R.drawable.level_2);
			} else {
				level2Button.setBackgroundResource(R.drawable.unlock_level_2);
			}
			if (prefs.getBoolean("unlock_level3", false) == true) {
				level3Button.setBackgroundResource(R.drawable.level_3);
			} else {
				level3Button.setBackgroundResource(R.drawable.unlock_level_3);
			}
			if (prefs.getBoolean("unlock_level4", false) == true) {
				level4Button.setBackgroundResource(R.drawable.level_4);
			} else {
				level4Button.setBackgroundResource(R.drawable.unlock_level_4);
			}
			if (prefs.getBoolean("unlock_level5", false) == true) {
				level5Button.setBackgroundResource(R.drawable.level_5);
			} else {
				level5Button.setBackgroundResource(R.drawable.unlock_level_5);
			}
			if (prefs.getBoolean("unlock_level6", false) == true) {
				level6Button.setBackgroundResource(R.drawable.level_6);
			} else {
				level6Button.setBackgroundResource(R.drawable.unlock_level_6);
			}
			if (prefs.getBoolean("unlock_level7", false) == true) {
				level7Button.setBackgroundResource(R.drawable.level_7);
			} else {
				level7Button.setBackgroundResource(R.drawable.unlock_level_7);
			}
			if (prefs.getBoolean("unlock_level8", false) == true) {
				level8Button.setBackgroundResource(R.drawable.level_8);
			} else {
				level8Button.setBackgroundResource(R.drawable.unlock_level_8);
			}
			if (prefs.getBoolean("unlock_level9", false) == true) {
				level9Button.setBackgroundResource(R.drawable.level_9);
			} else {
				level9Button.setBackgroundResource(R.drawable.unlock_level_9);
			}
			if (prefs.getBoolean("unlock_level10", false) == true) {
				level10Button.setBackgroundResource(R.drawable.level_10);
			} else {
				level10Button.setBackgroundResource(R.drawable.unlock_level_10);
			}

		}
		// First paid machine, reading the paid_machine1_ flags. If machineType matches none of the
		// five literals, no block runs and the buttons keep the backgrounds they already had.
		if (LevelSelection.machineType == "paid machine1") {
			if (prefs.getBoolean("paid_machine1_unlock_level1", false) == true) {
				level1Button.setBackgroundResource(R.drawable.level_1);
			} else {
				level1Button.setBackgroundResource(R.drawable.level_1);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level2", false) == true) {
				level2Button.setBackgroundResource(R.drawable.level_2);
			} else {
				level2Button.setBackgroundResource(R.drawable.unlock_level_2);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level3", false) == true) {
				level3Button.setBackgroundResource(R.drawable.level_3);
			} else {
				level3Button.setBackgroundResource(R.drawable.unlock_level_3);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level4", false) == true) {
				level4Button.setBackgroundResource(R.drawable.level_4);
			} else {
				level4Button.setBackgroundResource(R.drawable.unlock_level_4);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level5", false) == true) {
				level5Button.setBackgroundResource(R.drawable.level_5);
			} else {
				level5Button.setBackgroundResource(R.drawable.unlock_level_5);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level6", false) == true) {
				level6Button.setBackgroundResource(R.drawable.level_6);
			} else {
				level6Button.setBackgroundResource(R.drawable.unlock_level_6);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level7", false) == true) {
				level7Button.setBackgroundResource(R.drawable.level_7);
			} else {
				level7Button.setBackgroundResource(R.drawable.unlock_level_7);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level8", false) == true) {
				level8Button.setBackgroundResource(R.drawable.level_8);
			} else {
				level8Button.setBackgroundResource(R.drawable.unlock_level_8);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level9", false) == true) {
				level9Button.setBackgroundResource(R.drawable.level_9);
			} else {
				level9Button.setBackgroundResource(R.drawable.unlock_level_9);
			}
			if (prefs.getBoolean("paid_machine1_unlock_level10", false) == true) {
				level10Button.setBackgroundResource(R.drawable.level_10);
			} else {
				level10Button.setBackgroundResource(R.drawable.unlock_level_10);
			}

		}
		// Second paid machine, reading the paid_machine2_ flags the same way.
		if (LevelSelection.machineType == "paid machine2") {
			if (prefs.getBoolean("paid_machine2_unlock_level1", false) == true) {
				level1Button.setBackgroundResource(R.drawable.level_1);
			} else {
				level1Button.setBackgroundResource(R.drawable.level_1);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level2", false) == true) {
				level2Button.setBackgroundResource(R.drawable.level_2);
			} else {
				level2Button.setBackgroundResource(R.drawable.unlock_level_2);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level3", false) == true) {
				level3Button.setBackgroundResource(R.drawable.level_3);
			} else {
				level3Button.setBackgroundResource(R.drawable.unlock_level_3);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level4", false) == true) {
				level4Button.setBackgroundResource(R.drawable.level_4);
			} else {
				level4Button.setBackgroundResource(R.drawable.unlock_level_4);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level5", false) == true) {
				level5Button.setBackgroundResource(R.drawable.level_5);
			} else {
				level5Button.setBackgroundResource(R.drawable.unlock_level_5);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level6", false) == true) {
				level6Button.setBackgroundResource(R.drawable.level_6);
			} else {
				level6Button.setBackgroundResource(R.drawable.unlock_level_6);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level7", false) == true) {
				level7Button.setBackgroundResource(R.drawable.level_7);
			} else {
				level7Button.setBackgroundResource(R.drawable.unlock_level_7);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level8", false) == true) {
				level8Button.setBackgroundResource(R.drawable.level_8);
			} else {
				level8Button.setBackgroundResource(R.drawable.unlock_level_8);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level9", false) == true) {
				level9Button.setBackgroundResource(R.drawable.level_9);
			} else {
				level9Button.setBackgroundResource(R.drawable.unlock_level_9);
			}
			if (prefs.getBoolean("paid_machine2_unlock_level10", false) == true) {
				level10Button.setBackgroundResource(R.drawable.level_10);
			} else {
				level10Button.setBackgroundResource(R.drawable.unlock_level_10);
			}

		}
		// Third paid machine, reading the paid_machine3_ flags.
		if (LevelSelection.machineType == "paid machine3") {
			if (prefs.getBoolean("paid_machine3_unlock_level1", false) == true) {
				level1Button.setBackgroundResource(R.drawable.level_1);
			} else {
				level1Button.setBackgroundResource(R.drawable.level_1);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level2", false) == true) {
				level2Button.setBackgroundResource(R.drawable.level_2);
			} else {
				level2Button.setBackgroundResource(R.drawable.unlock_level_2);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level3", false) == true) {
				level3Button.setBackgroundResource(R.drawable.level_3);
			} else {
				level3Button.setBackgroundResource(R.drawable.unlock_level_3);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level4", false) == true) {
				level4Button.setBackgroundResource(R.drawable.level_4);
			} else {
				level4Button.setBackgroundResource(R.drawable.unlock_level_4);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level5", false) == true) {
				level5Button.setBackgroundResource(R.drawable.level_5);
			} else {
				level5Button.setBackgroundResource(R.drawable.unlock_level_5);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level6", false) == true) {
				level6Button.setBackgroundResource(R.drawable.level_6);
			} else {
				level6Button.setBackgroundResource(R.drawable.unlock_level_6);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level7", false) == true) {
				level7Button.setBackgroundResource(R.drawable.level_7);
			} else {
				level7Button.setBackgroundResource(R.drawable.unlock_level_7);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level8", false) == true) {
				level8Button.setBackgroundResource(R.drawable.level_8);
			} else {
				level8Button.setBackgroundResource(R.drawable.unlock_level_8);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level9", false) == true) {
				level9Button.setBackgroundResource(R.drawable.level_9);
			} else {
				level9Button.setBackgroundResource(R.drawable.unlock_level_9);
			}
			if (prefs.getBoolean("paid_machine3_unlock_level10", false) == true) {
				level10Button.setBackgroundResource(R.drawable.level_10);
			} else {
				level10Button.setBackgroundResource(R.drawable.unlock_level_10);
			}

		}
		// Fourth paid machine, reading the paid_machine4_ flags.
		if (LevelSelection.machineType == "paid machine4") {
			if (prefs.getBoolean("paid_machine4_unlock_level1", false) == true) {
				level1Button.setBackgroundResource(R.drawable.level_1);
			} else {
				level1Button.setBackgroundResource(R.drawable.level_1);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level2", false) == true) {
				level2Button.setBackgroundResource(R.drawable.level_2);
			} else {
				level2Button.setBackgroundResource(R.drawable.unlock_level_2);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level3", false) == true) {
				level3Button.setBackgroundResource(R.drawable.level_3);
			} else {
				level3Button.setBackgroundResource(R.drawable.unlock_level_3);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level4", false) == true) {
				level4Button.setBackgroundResource(R.drawable.level_4);
			} else {
				level4Button.setBackgroundResource(R.drawable.unlock_level_4);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level5", false) == true) {
				level5Button.setBackgroundResource(R.drawable.level_5);
			} else {
				level5Button.setBackgroundResource(R.drawable.unlock_level_5);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level6", false) == true) {
				level6Button.setBackgroundResource(R.drawable.level_6);
			} else {
				level6Button.setBackgroundResource(R.drawable.unlock_level_6);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level7", false) == true) {
				level7Button.setBackgroundResource(R.drawable.level_7);
			} else {
				level7Button.setBackgroundResource(R.drawable.unlock_level_7);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level8", false) == true) {
				level8Button.setBackgroundResource(R.drawable.level_8);
			} else {
				level8Button.setBackgroundResource(R.drawable.unlock_level_8);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level9", false) == true) {
				level9Button.setBackgroundResource(R.drawable.level_9);
			} else {
				level9Button.setBackgroundResource(R.drawable.unlock_level_9);
			}
			if (prefs.getBoolean("paid_machine4_unlock_level10", false) == true) {
				level10Button.setBackgroundResource(R.drawable.level_10);
			} else {
				level10Button.setBackgroundResource(R.drawable.unlock_level_10);
			}

		}

	}

	/**
	 * Shows a modal alert with the price. The parameter coins hides the field of the same name, so
	 * inside this method it is the required price, not the balance. message is appended directly
	 * after the built sentence, so callers pass "" for no extra text, or text that begins with a
	 * space.
	 */
	public void showCoinsDialog(int coins, String message) {
		// Dialog telling the user how many coins are needed to unlock a level
		AlertDialog.Builder coinsAlert = new AlertDialog.Builder(this);
		coinsAlert.setTitle("Need coins!!!!");
		coinsAlert
				.setMessage("You need " + coins + " coins to unlock this level."
						+ message);
		// Not cancelable: Back and taps outside do not dismiss it, so the OK button is the only
		// way to close it.
		coinsAlert.setCancelable(false);
		// The OK click is handed to a MachineLevelDialogListener built with this activity.
		coinsAlert.setPositiveButton("OK", new MachineLevelDialogListener(this));

		// Showing Alert Message
		coinsAlert.create().show();
	}

	/**
	 * Only resultCode is read; every launch from this screen uses request code 0. A result of 1 is
	 * passed on with setResult(1) and this screen finishes, so one result can close a chain of
	 * screens in turn. Any other code leaves the screen open, and onResume runs as usual.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
			break;
		}
		// The superclass call runs after the switch for every result code, including 1.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Pauses the music under the same musicSetting rule that onResume uses for resuming it, then
	 * changes app_close from 2 to 1 unless the home button caused this pause.
	 */
	@Override
	public void onPause() {

		super.onPause();

		// Music is paused only when GameState.musicSetting is not 1, which matches the check in
		// onResume that resumes it.
		if (GameState.musicSetting != 1) {

			new PlayMusicBackground().pauseMusic();
		}

		// goingHome is true only after the home button; in that case only a line goes to standard
		// output and app_close stays as it is.
		if (goingHome) {
			System.out.println("click on home button");
		} else {
			System.out.println("click on else home button");

			if (GameState.musicSetting != 1) {
				// Only a stored 2 is changed, back to 1; a 0 or 1 stays as it is. The whole step
				// is skipped when musicSetting is 1, just as onResume skips its half of the toggle
				// in that case.
				if (prefs.getInt("app_close", 0) == 2) {
					prefsEditor.putInt("app_close", 1);
					prefsEditor.commit();
				}
			}
		}

	}
}
