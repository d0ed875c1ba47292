/*
 * Builds the screen shown after a spin. The reel values are joined into one string and compared
 * with GameState.lastBet, and an exact match adds GameState.jackpot to the stored "coins". An
 * alert shows the outcome, and its listeners pass the message on; handleMessage then shows it in a
 * custom dialog whose buttons, like the screen's own, lead to play again, machine choice or saving
 * the score. A result code of 1 is passed up and closes this screen.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Ends each spin: compares the player's number with the three wheel digits, pays the level's
 * jackpot on an exact match and offers the next step.
 */
public class Result extends Activity {

	TextView levelView, numberView, drawnView, coinsView;
	Button playAgainButton, machinesButton, saveButton;
	// SharedPreference
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	int coins;
	// shown by handleMessage, also handed to the screen buttons
	Dialog dialog;
	public final int resultOk = 1;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// for full screen

		setContentView(R.layout.result);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = prefs.edit();
		// Read once at creation; both the jackpot addition and the displayed total start from this
		// value.
		coins = prefs.getInt("coins", 0);

		// Joined in reel order, so the same values in another order form a different string and do
		// not match lastBet.
		String drawn = GameState.reelOne + GameState.reelTwo + GameState.reelThree;
		levelView = (TextView) findViewById(R.id.result_level);
		levelView.setText(GameState.levelName);
		numberView = (TextView) findViewById(R.id.result_number);
		numberView.setText(GameState.lastBet);
		drawnView = (TextView) findViewById(R.id.result_drawn);
		drawnView.setText(drawn);
		coinsView = (TextView) findViewById(R.id.result_coins);

		// Built before the buttons below so that every listener receives the same dialog instance.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.result_dialog);
		((Button) dialog.findViewById(R.id.btn_dialog_play_again)).setOnClickListener(new ResultUserNumberDialogListener(this, dialog));
		((Button) dialog.findViewById(R.id.btn_dialog_machines)).setOnClickListener(new ResultMachineSelectionDialogListener(this, dialog));
		((Button) dialog.findViewById(R.id.btn_dialog_save)).setOnClickListener(new ResultUserClickListener(this));

		playAgainButton = (Button) findViewById(R.id.btn_result_play_again);
		playAgainButton.setOnClickListener(new ResultUserNumberButtonListener(this, dialog));
		machinesButton = (Button) findViewById(R.id.btn_result_machines);
		machinesButton.setOnClickListener(new ResultMachineSelectionButtonListener(this, dialog));
		saveButton = (Button) findViewById(R.id.btn_result_save);
		saveButton.setOnClickListener(new ResultUserButtonListener(this));

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Message");
		builder.setCancelable(false);
		String message;
		// Exact match of all three digits is the jackpot: the level's value set on unlock.
		if (drawn.equals(GameState.lastBet)) {
			int reward = GameState.jackpot;
			// Committed at once: with 300 stored and a jackpot of 1000, the preference becomes
			// 1300.
			coins = coins + reward;
			editor.putInt("coins", coins);
			editor.commit();
			message = "Congratulations!!! You have won the jackpot of " + reward + " coins.";
			builder.setMessage(message);
			// Share is offered once per level and machine.
			if (prefs.getBoolean("fbshare_lvl" + LevelSelection.selectedLevel + "_" + LevelSelection.selectedMachine, false) == false) {
				builder.setPositiveButton("Share", new FacebookShareDialogListener(this, LevelSelection.selectedLevel, LevelSelection.selectedMachine, reward, message));
				builder.setNegativeButton("No", new ResultMessageDialogListener(this, message));
			} else {
				builder.setPositiveButton("OK", new ResultMessageDialogListener(this, message));
			}
		} else {
			message = "Sorry!!! Your number did not match. You won 0 coins.";
			builder.setMessage(message);
			builder.setPositiveButton("OK", new ResultMessageDialogListener(this, message));
		}
		coinsView.setText("" + coins);
		builder.create().show();
	}

	/**
	 * Shows the message in the dialog with play again, machines and save score.
	 */
	void handleMessage(String message) {
		((TextView) dialog.findViewById(R.id.result_dialog_msg)).setText(message);
		dialog.show();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (resultCode) {
		// resultOk is a final field with a constant initializer, so it is allowed as a case label.
		case resultOk:
			setResult(1);
			finish();
			break;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	public void onResume() {
		super.onResume();
		// music back on after the spin paused it
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().resumeMusic();
			// "app_close" moves from 1 to 2 here and from 2 back to 1 in onPause; any other value,
			// including the default 0, stays unchanged, and nothing changes while the music is
			// off.
			if (prefs.getInt("app_close", 0) == 1) {
				editor.putInt("app_close", 2);
				editor.commit();
			}
		}
	}

	public void onPause() {
		super.onPause();
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().pauseMusic();
			if (prefs.getInt("app_close", 0) == 2) {
				editor.putInt("app_close", 1);
				editor.commit();
			}
		}
	}
}
