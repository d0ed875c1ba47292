/*
 * Lets the player pick one of three free machines. Each button stores its machine name in
 * LevelSelection.selectedMachine and then opens PlayingMachine for a result. A result code of 1
 * coming back is passed up with setResult(1) and this screen closes, so the chain of screens
 * unwinds together. The music follows the screen's pause and resume unless musicSetting is 1.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Choice of the free machines; Machine_Selection has already set machineType to "free machine".
 */
public class FreeSlotMachine extends Activity implements View.OnClickListener {

	Button machineOneButton;
	Button machineTwoButton;
	Button machineThreeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.free_slot_machine);

		machineOneButton = (Button) findViewById(R.id.free_slot_machine1);
		machineOneButton.setOnClickListener(this);

		machineTwoButton = (Button) findViewById(R.id.free_slot_machine2);
		machineTwoButton.setOnClickListener(this);

		machineThreeButton = (Button) findViewById(R.id.free_slot_machine3);
		machineThreeButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Literals on purpose: Lottery compares selectedMachine with ==.
		switch (v.getId()) {
		case R.id.free_slot_machine1:
			LevelSelection.selectedMachine = "free machine1";
			break;

		case R.id.free_slot_machine2:
			LevelSelection.selectedMachine = "free machine2";
			break;

		case R.id.free_slot_machine3:
			LevelSelection.selectedMachine = "free machine3";
			break;
		}
		// Runs after the switch for any clicked view; only the three buttons have this listener,
		// so selectedMachine has always been set first.
		startActivityForResult(new Intent(this, PlayingMachine.class), 0);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (resultCode) {
		// Code 1 is reported to this screen's own caller before it finishes; any other code leaves
		// the screen open.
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
