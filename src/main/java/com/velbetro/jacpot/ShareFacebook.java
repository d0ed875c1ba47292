/*
 * Builds a plain-text ACTION_SEND intent carrying GameState.shareMessage, opens the chooser titled
 * "Share" and finishes at once, so the screen below shows again once the chooser closes.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands GameState.shareMessage to the platform share sheet and closes.
 */
public class ShareFacebook extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, GameState.shareMessage);
		startActivity(Intent.createChooser(shareIntent, "Share"));
		finish();
	}
}
