package com.velbetro.jacpot;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/* This Activity is used to select a level of the chosen machine.*/

public class PlayingMachine extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Ten fixed entries; the grid position clicked (0 to 9) indexes this array, so each position
	 * maps to the level of the same number plus one.
	 */
	static final String[] levelNames = new String[] { "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6",
			"Level 7", "Level 8", "Level 9", "Level 10" };
	Button getCoinsButton;                        // used to open the free coins screen
	Button homeButton;                            // used to navigate to game home page
	Button buyCoinsButton;	                      // used to perform operations for buying coins
	TextView coinsText;	                          // this text box used to display the coins that the user got 
	GridView levelGrid;
	/**
	 * Read from preferences in onResume and lowered in memory when a level is bought, so it holds
	 * the balance last loaded or spent on this screen.
	 */
	int coins;                                    // the number of coins that the user currently has 
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	boolean playingMusic;
	Intent musicIntent;
	/**
	 * Result code passed back up the activity chain in onActivityResult; a child finishing with 1
	 * makes this screen report 1 to its own caller too.
	 */
	public final int resultOk = 1;
	ArrayList<ClipData.Item> items = new ArrayList<ClipData.Item>();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before setContentView; requesting a window feature after content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.grid);

		// The default shared preferences file holds the coin balance and every per-machine unlock
		// flag used below.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();
		// One-time seeding: "intial_coins" reads 0 only on the first launch, so the 1000-coin
		// grant happens once and is never repeated after it is set to 1.
		if (prefs.getInt("intial_coins", 0) == 0) {
			prefsEditor.putInt("coins", 1000);
			prefsEditor.putInt("intial_coins", 1);
			// commit writes synchronously, so the seeded balance is on disk before onResume reads
			// "coins".
			prefsEditor.commit();
		}

		coinsText = (TextView) findViewById(R.id.grid_coins_no);
		levelGrid = (GridView) findViewById(R.id.gridView1);
		getCoinsButton = (Button) findViewById(R.id.get_coins);
		getCoinsButton.setOnClickListener(this);
		
		homeButton = (Button) findViewById(R.id.btn_grid_home);
		homeButton.setOnClickListener(this);
		
		buyCoinsButton = (Button) findViewById(R.id.buy_coins);
		buyCoinsButton.setOnClickListener(this);
		
		// Built once here and reused in onPause to stop the music service.
		musicIntent = new Intent(this, PlayMusicBackground.class);
		
	}

	/**
	 * actions performed on click events performed within the menu activity.
	 * */
	@Override
	public void onClick(View v) {
		// Every button routes here; ids not matched by a case are ignored.
		switch (v.getId()) {

		case R.id.btn_grid_home:
			Intent intent = new Intent(this, HomePage.class);
			// The home screen is started and this one finished straight after, so back from home
			// does not return here.
			startActivityForResult(intent, 0);
			finish();
			break;

		case R.id.get_coins:
			System.out.println("coin " + coins);
			Intent coinIntent = new Intent(this, GetCoinAnimation.class);
			// Only the message text and the current balance are handed over; any coin change is
			// expected to come back through preferences, which onResume rereads.
			coinIntent.putExtra("msg", "Your Treasure is filled with 200 coins.");
			coinIntent.putExtra("coin", coins);
			startActivityForResult(coinIntent, 0);
			break;

		case R.id.buy_coins:
			System.out.println("coin " + coins);
			Intent buyIntent = new Intent(this, Buy_coin.class);
			// The purchase screen is started for a result; when it returns, onResume reloads
			// "coins", so the new balance shows without extra handling here.
			startActivityForResult(buyIntent, 0);
			break;
		}
	}

	/**
	 * actions performed on click events performed within the level list grid
	 * view.
	 * */
	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// Reloaded on each click so unlock flags reflect any change made by other screens since
		// onResume.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		// check the selected level and then perform the operation related to that level.

		if (position == 0) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.
			if (LevelSelection.machineType == "free machine") {
				// Level 1 costs 200 coins on every machine but, unlike other levels, the balance
				// is only checked, not reduced, before the flag is set.
				if (prefs.getBoolean("unlock_level1", false) == false && coins >= 200) {
					
					editor.putBoolean("unlock_level1", true);
					editor.commit();
					// selectedLevel and jackpot are set on first purchase and again in the
					// already-unlocked branch below.
					LevelSelection.selectedLevel = 0;
					// jackpot always equals the unlock price of the level, here 200.
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level1", false) == true) {
					System.out.println("in else if");
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					// The extra text points to Get Coins only for level 1; higher levels pass an
					// empty suffix.
					showNeedCoinsDialog(200, " Please click on 'Get Coins' button to get more coins.");
				}
			}// end  of free machine checking level 1

			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that paid machine 1 is  Selected or not  then perform the operation related to that level.
				if (prefs.getBoolean("paid_machine1_unlock_level1", false) == false && coins >= 200) {
					
					editor.putBoolean("paid_machine1_unlock_level1", true);
					editor.commit();
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level1", false) == true) {
					System.out.println("in else if");
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(200, " Please click on 'Get Coins' button to get more coins.");
				}
			}// end  of  paid machine 1 checking level 1

			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level1", false) == false && coins >= 200) {
					editor.putBoolean("paid_machine2_unlock_level1", true);
					editor.commit();
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level1", false) == true) {
					System.out.println("in else if");
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(200, " Please click on 'Get Coins' button to get more coins.");
				}
			}// end  of  paid machine 2 checking level 1

			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level1", false) == false && coins >= 200) {
					editor.putBoolean("paid_machine3_unlock_level1", true);
					editor.commit();
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level1", false) == true) {
					System.out.println("in else if");
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(200, " Please click on 'Get Coins' button to get more coins.");
				}
			}// end  of  paid machine 3 checking level 1

			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level1", false) == false && coins >= 200) {
					editor.putBoolean("paid_machine4_unlock_level1", true);
					editor.commit();
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level1", false) == true) {
					System.out.println("in else if");
					LevelSelection.selectedLevel = 0;
					GameState.jackpot = 200;
					GameState.levelName = "Level 1";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(200, " Please click on 'Get Coins' button to get more coins.");
				}
			}// end  of  paid machine 4 checking level 1

		}

		else if (position == 1) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Prices for the free machine from level 2 on rise by 500 per level: level 2 is
				// 1000, level 3 is 1500, up to level 10 at 5000.
				if (prefs.getBoolean("unlock_level2", false) == false && coins >= 1000) {
					
					// The balance is reduced in memory first, then written with the flag in one
					// commit, so the stored balance and unlock state change together.
					coins = coins - 1000;
					// The decremented field is what gets stored; the value in preferences is not
					// reread before subtracting.
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level2", true);
					// After this commit the level stays unlocked for good; later clicks go to the
					// else-if branch and cost nothing.
					editor.commit();
					LevelSelection.selectedLevel = 1;
					// Spins granted match the price paid; here 1000.
					GameState.jackpot = 1000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 1000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(1000, "");
				}
			}// end  of free machine checking level 2
			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that  paid machine 1 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine1_unlock_level2", false) == false && coins >= 5000) {
					
					coins = coins - 5000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level2", true);
					editor.commit();
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 5000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 5000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(5000, "");
				}
			}// end of  paid machine checking level 2   
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that  paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level2", false) == false && coins >= 10000) {
					
					coins = coins - 10000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level2", true);
					editor.commit();
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 10000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 10000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(10000, "");
				}
			}// end of  paid machine checking level 2   
			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level2", false) == false && coins >= 20000) {
					
					coins = coins - 20000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level2", true);
					editor.commit();
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(20000, "");
				}
			}// end of  paid machine checking level 2   
			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level2", false) == false && coins >= 100000) {
					
					coins = coins - 100000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level2", true);
					editor.commit();
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 100000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level2", false) == true) {
					LevelSelection.selectedLevel = 1;
					GameState.jackpot = 100000;
					GameState.levelName = "Level 2";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(100000, "");
				}
			}// end of  paid machine checking level 2   
		}

		else if (position == 2) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Level 3 on the free machine: 1500, so paid machines cost 7500, 15000, 30000 and
				// 150000.
				if (prefs.getBoolean("unlock_level3", false) == false && coins >= 1500) {
					
					coins = coins - 1500;
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level3", true);
					editor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 1500;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 1500;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(1500, "");
				}
			}// end  of free machine checking level 3
			else if (LevelSelection.machineType == "paid machine1") {
				// 5 x 1500 = 7500 for paid machine 1.
				if (prefs.getBoolean("paid_machine1_unlock_level3", false) == false && coins >= 7500) {
					
					coins = coins - 7500;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level3", true);
					editor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 7500;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 7500;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(7500, "");
				}
			}// end of 1 paid  machine  checking level 3
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that  paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level3", false) == false && coins >= 15000) {
					
					coins = coins - 15000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level3", true);
					editor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 15000;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 15000;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(15000, "");
				}
			}// end of 2  paid  machine  checking level 3
			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level3", false) == false && coins >= 30000) {
					
					coins = coins - 30000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level3", true);
					editor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 30000;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 30000;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(30000, "");
				}
			}// end of 3  paid  machine  checking level 3
			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level3", false) == false && coins >= 150000) {
					
					coins = coins - 150000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level3", true);
					editor.commit();
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 150000;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level3", false) == true) {
					LevelSelection.selectedLevel = 2;
					GameState.jackpot = 150000;
					GameState.levelName = "Level 3";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(150000, "");
				}
			}// end of 4  paid  machine  checking level 3

		}

		else if (position == 3) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Level 4 on the free machine: 2000; paid machines 10000, 20000, 40000, 200000.
				if (prefs.getBoolean("unlock_level4", false) == false && coins >= 2000) {
					
					coins = coins - 2000;
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level4", true);
					editor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 2000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 2000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(2000, "");
				}
			}// end of  free machine checking level 4
			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that paid machine 1 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine1_unlock_level4", false) == false && coins >= 10000) {
					
					coins = coins - 10000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level4", true);
					editor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 10000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 10000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(10000, "");
				}
			}// end of 1 paid machine checking level 4
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level4", false) == false && coins >= 20000) {
					
					coins = coins - 20000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level4", true);
					editor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(20000, "");
				}
			}// end of 2 paid machine checking level 4
			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level4", false) == false && coins >= 40000) {
					
					coins = coins - 40000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level4", true);
					editor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 40000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 40000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(40000, "");
				}
			}// end of 3 paid machine checking level 4
			else if (LevelSelection.machineType == "paid machine4") {
				if (prefs.getBoolean("paid_machine4_unlock_level4", false) == false && coins >= 200000) {
					
					coins = coins - 200000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level4", true);
					editor.commit();
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 200000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level4", false) == true) {
					LevelSelection.selectedLevel = 3;
					GameState.jackpot = 200000;
					GameState.levelName = "Level 4";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(200000, "");
				}
			}// end of 4 paid machine checking level 4

		}

		else if (position == 4) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Level 5 on the free machine: 2500; paid machines 12500, 25000, 50000, 250000.
				if (prefs.getBoolean("unlock_level5", false) == false && (coins >= 2500)) {
					
					coins = coins - 2500;
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level5", true);
					editor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 2500;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 2500;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(2500, "");
				}
			}// end of free  machine checking level 5
			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that paid machine 1 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine1_unlock_level5", false) == false && (coins >= 12500)) {
					
					coins = coins - 12500;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level5", true);
					editor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 12500;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 12500;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(12500, "");
				}
			}// end of 1 paid machine checking level 5
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level5", false) == false && (coins >= 25000)) {
					
					coins = coins - 25000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level5", true);
					editor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 25000;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 25000;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(25000, "");
				}
			}// end of 2 paid machine checking level 5
			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level5", false) == false && (coins >= 50000)) {
					
					coins = coins - 50000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level5", true);
					editor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 50000;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 50000;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(50000, "");
				}
			}// end of 3 paid machine checking level 5
			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level5", false) == false && (coins >= 250000)) {
					
					coins = coins - 250000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level5", true);
					editor.commit();
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 250000;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level5", false) == true) {
					LevelSelection.selectedLevel = 4;
					GameState.jackpot = 250000;
					GameState.levelName = "Level 5";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(250000, "");
				}
			}// end of 4 paid machine checking level 5

		}

		else if (position == 5) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Level 6 on the free machine: 3000; paid machines 15000, 30000, 60000, 300000.
				if (prefs.getBoolean("unlock_level6", false) == false && coins >= 3000) {
					
					coins = coins - 3000;
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level6", true);
					editor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 3000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 3000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(3000, "");
				}
			}// end of  free machine checking level 6
			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that paid machine 1 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine1_unlock_level6", false) == false && coins >= 15000) {
					
					coins = coins - 15000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level6", true);
					editor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 15000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 15000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(15000, "");
				}
			}// end of 1 paid machine checking level 6
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level6", false) == false && coins >= 30000) {
					
					coins = coins - 30000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level6", true);
					editor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 30000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 30000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(30000, "");
				}
			}// end of 2 paid machine checking level 6
			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level6", false) == false && coins >= 60000) {
					
					coins = coins - 60000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level6", true);
					editor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 60000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 60000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(60000, "");
				}
			}// end of 3 paid machine checking level 6
			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level6", false) == false && coins >= 300000) {
					
					coins = coins - 300000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level6", true);
					editor.commit();
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 300000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level6", false) == true) {
					LevelSelection.selectedLevel = 5;
					GameState.jackpot = 300000;
					GameState.levelName = "Level 6";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(300000, "");
				}
			}// end of 4 paid machine checking level 6

		}

		else if (position == 6) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Level 7 on the free machine: 3500; paid machines 17500, 35000, 70000, 350000.
				if (prefs.getBoolean("unlock_level7", false) == false && coins >= 3500) {
					
					coins = coins - 3500;
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level7", true);
					editor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 3500;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 3500;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(3500, "");
				}
			}// end of  free machine checking level 7
			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that paid machine 1 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine1_unlock_level7", false) == false && coins >= 17500) {
					
					coins = coins - 17500;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level7", true);
					editor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 17500;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 17500;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(17500, "");
				}
			}// end of 1 paid machine checking level 7
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level7", false) == false && coins >= 35000) {
					
					coins = coins - 35000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level7", true);
					editor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 35000;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 35000;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(35000, "");
				}
			}// end of 2 paid machine checking level 7
			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level7", false) == false && coins >= 70000) {
					
					coins = coins - 70000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level7", true);
					editor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 70000;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 70000;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(70000, "");
				}
			}// end of 3 paid machine checking level 7
			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level7", false) == false && coins >= 350000) {
					
					coins = coins - 350000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level7", true);
					editor.commit();
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 350000;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level7", false) == true) {
					LevelSelection.selectedLevel = 6;
					GameState.jackpot = 350000;
					GameState.levelName = "Level 7";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(350000, "");
				}
			}// end of 4 paid machine checking level 7

		}

		else if (position == 7) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Level 8 on the free machine: 4000; paid machines 20000, 40000, 80000, 400000.
				if (prefs.getBoolean("unlock_level8", false) == false && coins >= 4000) {
					
					coins = coins - 4000;
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level8", true);
					editor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 4000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 4000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(4000, "");
				}
			}// end of  free machine checking level 8
			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that paid machine 1 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine1_unlock_level8", false) == false && coins >= 20000) {
					
					coins = coins - 20000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level8", true);
					editor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 20000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(20000, "");
				}
			}// end of 1 paid machine checking level 8
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level8", false) == false && coins >= 40000) {
					
					coins = coins - 40000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level8", true);
					editor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 40000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 40000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(40000, "");
				}
			}// end of 2 paid machine checking level 8
			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level8", false) == false && coins >= 80000) {
					
					coins = coins - 80000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level8", true);
					editor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 80000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 80000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(80000, "");
				}
			}// end of 3 paid machine checking level 8
			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level8", false) == false && coins >= 400000) {
					
					coins = coins - 400000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level8", true);
					editor.commit();
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 400000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level8", false) == true) {
					LevelSelection.selectedLevel = 7;
					GameState.jackpot = 400000;
					GameState.levelName = "Level 8";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(400000, "");
				}
			}// end of 4 paid machine checking level 8

		}

		else if (position == 8) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Level 9 on the free machine: 4500; paid machines 22500, 45000, 90000, 450000.
				if (prefs.getBoolean("unlock_level9", false) == false && coins >= 4500) {
					
					coins = coins - 4500;
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level9", true);
					editor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 4500;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);

				} else if (prefs.getBoolean("unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 4500;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(4500, "");
				}
			}// end of  free machine checking level 9
			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that paid machine 1 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine1_unlock_level9", false) == false && coins >= 22500) {
					
					coins = coins - 22500;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level9", true);
					editor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 22500;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);

				} else if (prefs.getBoolean("paid_machine1_unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 22500;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(22500, "");
				}
			}// end of 1 paid machine checking level 9
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level9", false) == false && coins >= 45000) {
					
					coins = coins - 45000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level9", true);
					editor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 45000;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);

				} else if (prefs.getBoolean("paid_machine2_unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 45000;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(45000, "");
				}
			}// end of 2 paid machine checking level 9
			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level9", false) == false && coins >= 90000) {
					
					coins = coins - 90000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level9", true);
					editor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 90000;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);

				} else if (prefs.getBoolean("paid_machine3_unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 90000;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(90000, "");
				}
			}// end of 3 paid machine checking level 9
			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level9", false) == false && coins >= 450000) {
					
					coins = coins - 450000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level9", true);
					editor.commit();
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 450000;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);

				} else if (prefs.getBoolean("paid_machine4_unlock_level9", false) == true) {
					LevelSelection.selectedLevel = 8;
					GameState.jackpot = 450000;
					GameState.levelName = "Level 9";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(450000, "");
				}
			}// end of 4 paid machine checking level 9
		}

		else if (position == 9) {
			// Checks that is free machine Selected or not  then perform the operation related to that level.

			if (LevelSelection.machineType == "free machine") {
				// Level 10 on the free machine: 5000; paid machines 25000, 50000, 100000, 500000.
				if (prefs.getBoolean("unlock_level10", false) == false && coins >= 5000) {
					
					coins = coins - 5000;
					editor.putInt("coins", coins);
					editor.putBoolean("unlock_level10", true);
					editor.commit();
					// selectedLevel is zero-based, one less than the number in the level name.
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 5000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 5000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(5000, "");
				}
			}// end of  free machine checking level 10
			else if (LevelSelection.machineType == "paid machine1") {
				// Checks that paid machine 1 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine1_unlock_level10", false) == false && coins >= 25000) {
					
					coins = coins - 25000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine1_unlock_level10", true);
					editor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 25000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine1_unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 25000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(25000, "");
				}
			}// end of 1 paid machine checking level 10
			else if (LevelSelection.machineType == "paid machine2") {
				// Checks that paid machine 2 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine2_unlock_level10", false) == false && coins >= 50000) {
					
					coins = coins - 50000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine2_unlock_level10", true);
					editor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 50000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine2_unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 50000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(50000, "");
				}
			}// end of 2 paid machine checking level 10

			else if (LevelSelection.machineType == "paid machine3") {
				// Checks that paid machine 3 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine3_unlock_level10", false) == false && coins >= 100000) {
					
					coins = coins - 100000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine3_unlock_level10", true);
					editor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 100000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine3_unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 100000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(100000, "");
				}
			}// end of 3 paid machine checking level 10
			else if (LevelSelection.machineType == "paid machine4") {
				// Checks that paid machine 4 is  Selected or not  then perform the operation related to that level.

				if (prefs.getBoolean("paid_machine4_unlock_level10", false) == false && coins >= 500000) {
					
					coins = coins - 500000;
					editor.putInt("coins", coins);
					editor.putBoolean("paid_machine4_unlock_level10", true);
					editor.commit();
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 500000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else if (prefs.getBoolean("paid_machine4_unlock_level10", false) == true) {
					LevelSelection.selectedLevel = 9;
					GameState.jackpot = 500000;
					GameState.levelName = "Level 10";
					Intent intent = new Intent(this, UserNumber.class);
					startActivityForResult(intent, 0);
				} else {
					showNeedCoinsDialog(500000, "");
				}
			}// end of 4 paid machine checking level 10

		}

		else {
			// Reached only for a position outside 0 to 9, which the ten-entry grid does not
			// produce.
			Toast.makeText(this, "Coins are less ", Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// The adapter and click listener are set on every resume rather than once in onCreate, so
		// the grid is rebuilt each time the screen returns.
		levelGrid.setAdapter(new LevelGridAdapter(this, levelNames));
		levelGrid.setOnItemClickListener(this);
		// A new PlayMusicBackground object is created for each call; resumeMusic is used through
		// this fresh instance, not one kept by the activity.
		new PlayMusicBackground().resumeMusic();
			
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Balance is reloaded here so coins earned or bought on child screens appear on return;
		// with no stored value it reads 0.
		coins = prefs.getInt("coins", 0);
		System.out.println("level1 unlock" + (prefs.getBoolean("unlock_level1", false)) + "coin  " + coins);

		System.out.println("coin " + coins);

		// This check uses the button visibility left from the previous resume or the layout,
		// before it is updated below, so the prompt depends on the prior state.
		if (coins == 0 && getCoinsButton.getVisibility() == View.VISIBLE) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Need coins!!!!");
			builder.setMessage("If you want to play game. You need coins, Please click on 'Get Coins' button to get coins. ");
			// Not cancelable: the user must press OK, which hands control to
			// PlayingMachineConfirmListener.
			builder.setCancelable(false);
			builder.setPositiveButton("OK", new PlayingMachineConfirmListener(this));
			AlertDialog alert = builder.create();
			alert.show();
		}

		// Get Coins is offered only while the balance is 0 and free level 1 is still locked; in
		// every other case it is hidden and Buy Coins is shown.
		if (coins == 0 && prefs.getBoolean("unlock_level1", false) == false) {
			System.out.println("hiiiiiii");
			getCoinsButton.setVisibility(View.VISIBLE);
			System.out.println("visibility " + getCoinsButton.getVisibility());
			// Both branches show the same balance text; only button visibility differs.
			coinsText.setText(String.valueOf(coins));
		} else {
			getCoinsButton.setVisibility(View.INVISIBLE);
			buyCoinsButton.setVisibility(View.VISIBLE);
			coinsText.setText(String.valueOf(coins));
		}

	}

	/**
	 * shows an alert dialog in case the user is not able to unlock a particular
	 * level.
	 * 
	 * @param coins number of coins needed to unlock the level
	 * @param msg extra text appended to the dialog message
	 */
	public void showNeedCoinsDialog(int coins, String msg) {

		// The coins parameter shadows the field, so the message shows the required price, not the
		// balance.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Need coins!!!!");
		// msg is appended directly, so callers include any leading space themselves.
		builder.setMessage("You need " + coins + " coins to unlock this level." + msg);
		builder.setCancelable(false);
		// Not cancelable; dismissing happens only through PlayingMachineDialogListener on OK.
		builder.setPositiveButton("OK", new PlayingMachineDialogListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		// Only resultOk is acted on; any other result code from a child leaves this activity's own
		// result unchanged.
		switch (resultCode) {
		case resultOk:
			// Passing resultOk up lets screens above this one see the same code when it finishes.
			setResult(resultOk);
			break;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		
		// Music is paused on every pause through a new PlayMusicBackground instance.
		new PlayMusicBackground().pauseMusic();
		// The service is stopped only when playingMusic is true; otherwise it keeps running and is
		// only paused.
		if(playingMusic){
		stopService(musicIntent);
		}
	}
}
