package com.velbetro.jacpot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes itself through ReduceCoinFinishTask after a short delay.
 */
public class ReduceCoinAnimation extends Activity {

	/* how long the screen stays, in milliseconds */
	public final long showTime = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No content view is set; the screen only waits 2000 ms (2 s) before the task runs.
		new Handler(Looper.getMainLooper()).postDelayed(new ReduceCoinFinishTask(this), showTime);
	}
}
