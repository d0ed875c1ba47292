/*
 * Credits the treasure as soon as the screen is created: the "coin" extra plus 200 is written to
 * the "coins" preference and committed, then the "msg" extra and the new balance are shown. The OK
 * button only closes the screen, since the coins are already stored by then. The music follows the
 * screen's pause and resume unless musicSetting is 1.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Fills the treasure: stores the balance handed over in "coin" plus 200 as the new "coins".
 * PlayingMachine rereads the coins when this screen closes.
 */
public class GetCoinAnimation extends Activity implements View.OnClickListener {

	/* the treasure the message promises */
	public final int treasureCoins = 200;
	TextView messageText;
	TextView balanceText;
	Button okButton;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.get_coin_animation);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();

		// A missing "coin" extra counts as 0, so the stored balance becomes 200; with coin 750 it
		// becomes 950. The sum replaces "coins" rather than being added to what is already stored.
		int coins = getIntent().getIntExtra("coin", 0) + treasureCoins;
		prefsEditor.putInt("coins", coins);
		prefsEditor.commit();

		messageText = (TextView) findViewById(R.id.get_coin_msg);
		messageText.setText(getIntent().getStringExtra("msg"));

		balanceText = (TextView) findViewById(R.id.get_coin_balance);
		balanceText.setText("Coins: " + coins);

		okButton = (Button) findViewById(R.id.get_coin_ok);
		okButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_coin_ok:
			finish();
			break;
		}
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
