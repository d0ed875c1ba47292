package com.velbetro.jacpot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Choice of the paid machines. Level 1 of every paid machine costs 200 coins, so with fewer coins
 * a dialog says so and the level grid is not opened.
 */
public class PaidSlotMachine extends Activity implements View.OnClickListener {

	/* price of level 1 on every paid machine */
	public final int levelOnePrice = 200;
	Button machineOneButton;
	Button machineTwoButton;
	Button machineThreeButton;
	Button machineFourButton;
	/* shared preferences holding the coins */
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.paid_slot_machine);

		// The coins are read from here on each click, never cached in a field.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		machineOneButton = (Button) findViewById(R.id.paid_slot_machine1);
		machineOneButton.setOnClickListener(this);

		machineTwoButton = (Button) findViewById(R.id.paid_slot_machine2);
		machineTwoButton.setOnClickListener(this);

		machineThreeButton = (Button) findViewById(R.id.paid_slot_machine3);
		machineThreeButton.setOnClickListener(this);

		machineFourButton = (Button) findViewById(R.id.paid_slot_machine4);
		machineFourButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Coins are read on each click, as Buy_coin may have changed them.
		if (prefs.getInt("coins", 0) < levelOnePrice) {
			// The check runs before the switch, so machineType and selectedMachine keep their old
			// values. 199 coins shows the dialog; 200 plays.
			showNeedCoinsDialog();
			return;
		}
		// Literals on purpose: PlayingMachine and Lottery compare them with ==.
		switch (v.getId()) {
		case R.id.paid_slot_machine1:
			// machineType and selectedMachine get the same literal for every paid machine.
			LevelSelection.machineType = "paid machine1";
			LevelSelection.selectedMachine = "paid machine1";
			break;

		case R.id.paid_slot_machine2:
			LevelSelection.machineType = "paid machine2";
			LevelSelection.selectedMachine = "paid machine2";
			break;

		case R.id.paid_slot_machine3:
			LevelSelection.machineType = "paid machine3";
			LevelSelection.selectedMachine = "paid machine3";
			break;

		case R.id.paid_slot_machine4:
			LevelSelection.machineType = "paid machine4";
			LevelSelection.selectedMachine = "paid machine4";
			break;
		}
		// Coins are only checked here and never taken; this screen does not deduct the 200.
		startActivityForResult(new Intent(this, PlayingMachine.class), 0);
	}

	/* tells the player that a paid machine needs 200 coins */
	public void showNeedCoinsDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Need coins!!!!");
		// Built from levelOnePrice, so the message follows a price change.
		builder.setMessage("You need " + levelOnePrice + " coins to play on a paid machine.");
		// The back key cannot dismiss it; only the OK button closes it.
		builder.setCancelable(false);
		builder.setPositiveButton("OK", new PaidSlotMachineDialogListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Result 1 closes this screen and passes 1 to its caller; other codes keep it open.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
			break;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	public void onResume() {
		super.onResume();
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().resumeMusic();
		}
	}

	public void onPause() {
		super.onPause();
		if (GameState.musicSetting != 1) {
			new PlayMusicBackground().pauseMusic();
		}
	}
}
