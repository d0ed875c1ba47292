/*
 * Shows the stored coin balance and sells one coin pack through StoreBilling.purchase. When
 * purchase returns true, the pack's coins are added to the "coins" preference, committed and shown
 * again; otherwise only a toast appears. The music follows the screen's pause and resume unless
 * GameState.musicSetting is 1.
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
import android.widget.Toast;

import billing.StoreBilling;

/**
 * Shows the coin balance and sells a coin pack through the store's billing. Only a paid answer
 * adds the pack to "coins".
 */
public class Buy_coin extends Activity implements View.OnClickListener {

	/* the one coin pack on sale */
	public static final String packProductId = "coins_5000";
	/**
	 * Added to the stored balance on each paid purchase, so a balance of 300 becomes 5300.
	 */
	public static final int packCoins = 5000;
	TextView balanceText;
	Button packButton;
	/* shared preferences holding the coins */
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.buy_coin);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// One editor is kept for the screen's life, and each purchase puts and commits through it.
		prefsEditor = prefs.edit();

		balanceText = (TextView) findViewById(R.id.buy_coin_balance);
		showBalance(prefs.getInt("coins", 0));

		packButton = (Button) findViewById(R.id.buy_coin_pack);
		packButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buy_coin_pack:
			if (StoreBilling.purchase(this, packProductId)) {
				// The balance is reread from preferences on every click rather than kept in a
				// field, so coins changed by other screens are counted; 120 stored gives 5120.
				int coins = prefs.getInt("coins", 0) + packCoins;
				prefsEditor.putInt("coins", coins);
				prefsEditor.commit();
				showBalance(coins);
				Toast.makeText(this, packCoins + " coins added.", Toast.LENGTH_SHORT).show();
			} else {
				// Unpaid: the coins stay as they are.
				Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	void showBalance(int coins) {
		balanceText.setText("Coins: " + coins);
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
