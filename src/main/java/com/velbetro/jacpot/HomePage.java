package com.velbetro.jacpot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Home page: play, instructions, sound on/off and the more-games pages. Every home button comes
 * back here with CLEAR_TOP.
 */
public class HomePage extends Activity implements View.OnClickListener {

	/* GameState.musicSetting value meaning the music is off */
	public final int musicOff = 1;
	Button playButton;
	Button instructionsButton;
	Button soundButton;
	ViewPager moreGamesPager;
	/* intent for the background music service */
	Intent playMusicIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.home_page);

		// The same intent starts and stops the service, so both calls reach the one service.
		playMusicIntent = new Intent(this, PlayMusicBackground.class);

		playButton = (Button) findViewById(R.id.home_play);
		playButton.setOnClickListener(this);

		instructionsButton = (Button) findViewById(R.id.home_instructions);
		instructionsButton.setOnClickListener(this);

		soundButton = (Button) findViewById(R.id.home_sound);
		soundButton.setOnClickListener(this);

		/* more games: each page opens its store link */
		moreGamesPager = (ViewPager) findViewById(R.id.home_more_games);
		moreGamesPager.setAdapter(new ImagePagerAdapter(this));

		// The music plays unless the player turned it off.
		if (GameState.musicSetting != musicOff) {
			// Starting a service that is already running calls onStartCommand again, which
			// restarts the looping player.
			startService(playMusicIntent);
		}
		showSoundState();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_play:
			// Both children are started for a result so that a 1 can come back here.
			startActivityForResult(new Intent(this, Machine_Selection.class), 0);
			break;

		case R.id.home_instructions:
			startActivityForResult(new Intent(this, Instructions.class), 0);
			break;

		case R.id.home_sound:
			// musicSetting is what every screen reads before touching the music.
			if (GameState.musicSetting == musicOff) {
				// Any value other than 1 counts as on; 0 is the one this screen writes.
				GameState.musicSetting = 0;
				startService(playMusicIntent);
			} else {
				GameState.musicSetting = musicOff;
				// Stopping the service releases the player and sets it to null, so the other
				// screens' resume and pause calls do nothing until the music is turned on again.
				stopService(playMusicIntent);
			}
			showSoundState();
			break;
		}
	}

	/* the sound button names the current state */
	void showSoundState() {
		soundButton.setText(GameState.musicSetting == musicOff ? "Sound Off" : "Sound On");
	}

	/**
	 * A 1 coming back from the play or instructions chain closes the home page as well and passes
	 * 1 on.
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
		if (GameState.musicSetting != musicOff) {
			// On the first resume the service may not have created the player yet; resumeMusic
			// then does nothing.
			new PlayMusicBackground().resumeMusic();
		}
	}

	public void onPause() {
		super.onPause();
		if (GameState.musicSetting != musicOff) {
			new PlayMusicBackground().pauseMusic();
		}
	}
}
