/*
 * Runs one slot machine screen. onCreate picks the layout from LevelSelection.selectedMachine,
 * shows the "message" extra and the level name, and may show a Chartboost interstitial depending
 * on GameState.playCount. onResume rebuilds the three cyclic ten-digit wheels at random positions,
 * attaches the shared scroll and change listeners built from this activity, and starts the shake
 * detector when the device supports it. A spin button press or a shake scrolls all three wheels
 * for a time taken from LevelSelection.selectedLevel. Chartboost, Flurry and the shake detector
 * follow the activity lifecycle, and the "app_close" preference is toggled as on the other
 * screens.
 */
package com.velbetro.jacpot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;

import java.util.Random;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class Lottery extends Activity implements View.OnClickListener,ShakeListener {

	private TextView messageView, levelView;
	WheelView firstWheel;
	WheelView secondWheel;
	WheelView thirdWheel;
	Random random;
	MediaPlayer rotationSound;
	/* shared preferences holding the coins and the "app_close" state */
	SharedPreferences prefs;
	/* editor for the shared preferences */
	SharedPreferences.Editor prefsEditor;
	/* intent for the background music activity */
	Intent playMusicIntent;
	/* Message passed in the intent extras */
	String message;
	int coins;
	public final int musicOff = 1;

	int spinStep = 0;
	int spinAmount;
	int stopCount = 0;
	boolean wheelScrolled = false;

	/** spinning button **/
	Button spinButton;

	Bundle extras;

	/**
	 * Each array holds the digits 0 to 9 exactly once, in its own order, so the same index shows a
	 * different digit on each wheel. random.nextInt(10) in the init methods relies on each array
	 * having exactly ten entries.
	 */
	String numbersOne[] = new String[] { "0", "4", "1", "6", "9", "2", "5", "3", "8", "7" };
	String numbersTwo[] = new String[] { "3", "7", "2", "8", "0", "4", "1", "6", "9", "5" };
	String numbersThree[] = new String[] { "7", "3", "4", "0", "5", "2", "9",
			"1", "6", "8" };

	@Override
	protected void onStart() {
		super.onStart();
		Chartboost.onStart(this);
		com.flurry.android.FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String usedMachine = LevelSelection.selectedMachine;
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if(usedMachine=="free machine1")
			setContentView(R.layout.activity_lottery_free1);
		else if(usedMachine=="free machine2")
			setContentView(R.layout.activity_lottery_free2);
		else if(usedMachine=="free machine3")
			setContentView(R.layout.activity_lottery);
		else if(usedMachine=="paid machine1")
			setContentView(R.layout.activity_lottery_paid1);
		else if(usedMachine=="paid machine2")
			setContentView(R.layout.activity_lottery_paid2);
		else if(usedMachine=="paid machine3")
			setContentView(R.layout.activity_lottery_paid3);
		else if(usedMachine=="paid machine4")
			setContentView(R.layout.activity_lottery_paid4);
		
		Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		Chartboost.onCreate(this);
		random = new Random();
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();
		coins = prefs.getInt("coins", 0);
		// The starting intent must carry extras, because getExtras returns null otherwise and the
		// next line would throw. The "message" string is shown now and again on every resume.
		extras = getIntent().getExtras();
		message = extras.getString("message");
	
		System.out.println("message" + message);
		// message display place
		messageView = (TextView) findViewById(R.id.textView3);
		levelView = (TextView) findViewById(R.id.llevel);
		levelView.setText(GameState.levelName);

		/** spinning button **/
		spinButton = (Button) findViewById(R.id.btn_spin_scroll);
		spinButton.setOnClickListener(this);

		playMusicIntent = new Intent(this, PlayMusicBackground.class);
		// display message
		messageView.setText(message);
		rotationSound = MediaPlayer.create(this, R.raw.rotation);
		System.out.println("count "+GameState.playCount);
		// Runs showInterstitial on every third play, including a count of 0.
		if(GameState.playCount%3 == 0){
			System.out.println("count "+GameState.playCount);
			showInterstitial();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_spin_scroll:
			// The level index 0 to 9 sets the spin time as 2000 + 1000 × level, e.g. level 3 gives
			// 5000. Any other index leaves spinAmount at its previous value, which is 0 before the
			// first spin.
			switch (LevelSelection.selectedLevel) {
			case 0:
				spinAmount = 2000;
				break;

			case 1:
				spinAmount = 3000;
				break;

			case 2:
				spinAmount = 4000;
				break;

			case 3:
				spinAmount = 5000;
				break;

			case 4:
				spinAmount = 6000;
				break;

			case 5:
				spinAmount = 7000;
				break;

			case 6:
				spinAmount = 8000;
				break;

			case 7:
				spinAmount = 9000;
				break;

			case 8:
				spinAmount = 10000;
				break;

			case 9:
				spinAmount = 11000;
				break;

			}
			/* playing wheel rotation sound */
			rotationSound.start();
			// In the kankan wheel API the first argument is the number of items to scroll and the
			// second the time in milliseconds. The three wheels move by different item counts,
			// e.g. 102 items on a ten-item cyclic wheel is a net shift of 2 positions. The second
			// round repeats the same counts with twice the time, e.g. 5000 then 10000.
			firstWheel.scroll(102,
					spinAmount);
			secondWheel.scroll(155,
					spinAmount);
			thirdWheel.scroll(203,
					spinAmount);

			firstWheel.scroll(102,
					(spinAmount * 2));
			secondWheel.scroll(155,
					(spinAmount * 2));
			thirdWheel.scroll(203,
					(spinAmount * 2));
			break;

		}
	}

	/**
	 * Raw accelerometer values are ignored; only onShake starts a spin.
	 */
	@Override
	public void onMotion(float x, float y, float z) {

	}

	@SuppressLint("NewApi")
	@Override
	public void onShake(float force) {

		// Same level-to-time mapping as the spin button, but a shake issues a single round of
		// scrolls with no doubled-time pass.
		switch (LevelSelection.selectedLevel) {
		case 0:
			spinAmount = 2000;
			break;

		case 1:
			spinAmount = 3000;
			break;

		case 2:
			spinAmount = 4000;
			break;

		case 3:
			spinAmount = 5000;
			break;

		case 4:
			spinAmount = 6000;
			break;

		case 5:
			spinAmount = 7000;
			break;

		case 6:
			spinAmount = 8000;
			break;

		case 7:
			spinAmount = 9000;
			break;

		case 8:
			spinAmount = 10000;
			break;

		case 9:
			spinAmount = 11000;
			break;

		}
		/* playing wheel rotation sound */
		rotationSound.start();
		firstWheel
				.scroll(101, spinAmount);
		secondWheel.scroll(155,
				spinAmount);
		thirdWheel
				.scroll(203, spinAmount);
	}

	@Override
	public void onResume() {
		super.onResume();
		messageView.setText(message);
		spinStep = 0;
		System.out.println(" AccelerometerManager "+ ShakeDetector.isSupported(this));

		// Wheels are set up again on every resume, each at a new random position; the shake
		// detector starts only if a shake sensor exists.
		initFirstWheel(R.id.p1, numbersOne);
		initSecondWheel(R.id.p2, numbersTwo);
		initThirdWheel(R.id.p3, numbersThree);
		if (ShakeDetector.isSupported(this)) {
			System.out.println();
			ShakeDetector.start(this);
		}

		// Same "app_close" change from 1 to 2 as the other screens, skipped while the music is off.
		if (GameState.musicSetting != musicOff) {
			new PlayMusicBackground().resumeMusic();
			if (prefs.getInt("app_close", 0) == 1) {
				prefsEditor.putInt("app_close", 2);
				prefsEditor.commit();
			}
		}
		Chartboost.onResume(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Chartboost.onStop(this);
		com.flurry.android.FlurryAgent.onEndSession(this);
		// The detector is started on each resume when supported and stopped here, so it listens
		// only while the screen is visible; onDestroy repeats the check.
		if (ShakeDetector.isActive()) {
			ShakeDetector.stop();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("Sensor", "Service  distroy");
		if (ShakeDetector.isActive()) {
			ShakeDetector.stop();
		}
		Chartboost.onDestroy(this);
	}

	/**
	 * Initializes wheel
	 * 
	 * @param id
	 *            the wheel widget Id
	 */
	private void initFirstWheel(int id, String inputNumbers[]) {
		firstWheel = (WheelView) this.findViewById(id);

		ArrayWheelAdapter<String> adapterOne = new ArrayWheelAdapter<String>(this, inputNumbers);
		firstWheel.setViewAdapter(adapterOne);
		firstWheel.setVisibleItems(2);
		// The start index is drawn from 0 to 9 on each resume. Cyclic mode lets the wheel wrap
		// from the last digit back to the first during a scroll.
		firstWheel.setCurrentItem(random.nextInt(10));
		firstWheel.setCyclic(true);
		firstWheel.setOnTouchListener(new LotteryTouchBlockerOne(this));

		// All three wheels share these same two listener instances, so the listeners receive
		// events from every wheel.
		firstWheel.addChangingListener(changeListener);
		firstWheel.addScrollingListener(scrollListener);
	}

	/**
	 * Initializes wheel
	 * 
	 * @param id
	 *            the wheel widget Id
	 */
	private void initSecondWheel(int id, String inputNumbers[]) {
		// Same setup as initFirstWheel, with its own touch listener class.
		secondWheel = (WheelView) this.findViewById(id);

		ArrayWheelAdapter<String> adapterTwo = new ArrayWheelAdapter<String>(this, inputNumbers);
		secondWheel.setViewAdapter(adapterTwo);
		secondWheel.setVisibleItems(2);
		secondWheel.setCurrentItem(random.nextInt(10));
		secondWheel.setCyclic(true);
		secondWheel.setOnTouchListener(new LotteryTouchBlockerTwo(this));

		secondWheel.addChangingListener(changeListener);
		secondWheel.addScrollingListener(scrollListener);
	}

	/**
	 * Initializes wheel
	 * 
	 * @param id
	 *            the wheel widget Id
	 */
	private void initThirdWheel(int id, String inputNumbers[]) {
		thirdWheel = (WheelView) this.findViewById(id);

		ArrayWheelAdapter<String> adapterThree = new ArrayWheelAdapter<String>(this, inputNumbers);
		thirdWheel.setViewAdapter(adapterThree);
		thirdWheel.setVisibleItems(2);
		thirdWheel.setCurrentItem(random.nextInt(10));
		thirdWheel.setCyclic(true);
		thirdWheel.setOnTouchListener(new LotteryTouchBlockerThree(this));

		thirdWheel.addChangingListener(changeListener);
		thirdWheel.addScrollingListener(scrollListener);
	}

	/**
	 * Returns wheel by Id
	 * 
	 * @param id
	 *            the wheel Id
	 * @return the wheel with passed Id
	 */
	WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}

	/**
	 * Wheel scrolled listener
	 */
	private final kankan.wheel.widget.OnWheelScrollListener scrollListener = new LotteryWheelListener(this);

	/**
	 * Field initializers run before onCreate, so both listeners receive this activity before its
	 * views exist. They are attached to the wheels only in the init methods.
	 */
	private final kankan.wheel.widget.OnWheelChangedListener changeListener = new LotteryWheelChangeLogger(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// Same result-code-1 chain as the other screens: this screen passes the code up and
		// finishes.
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	public void onPause() {
		super.onPause();
		// This screen keeps no home flag, so any pause with the music on resets "app_close" from 2
		// to 1.
		if (GameState.musicSetting != musicOff) {
			new PlayMusicBackground().pauseMusic();

			if (prefs.getInt("app_close", 0) == 2) {
				prefsEditor.putInt("app_close", 1);
				prefsEditor.commit();
			}
		}
		Chartboost.onPause(this);
	}

	@Override
	public void onBackPressed() {
		// Chartboost gets the back press first, e.g. to close a shown ad. Only when it does not
		// consume the press does the activity handle back as usual.
		if(!Chartboost.onBackPressed()){
			super.onBackPressed();
		}
	}

	public void showInterstitial(){
		// The task is posted to the UI thread, so showInterstitial can be called from any thread.
		runOnUiThread(new LotteryInterstitialTask(this));
	}

}
