/*
 * Posts a tick task to the main looper when created, and each tick lowers remainingTime by one
 * from its start of 30.
 */
package com.velbetro.jacpot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Counts remainingTime down once a second through ActivityTickTask.
 */
public class MyGameActivity extends Activity {

	/* seconds left */
	int remainingTime = 30;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Bound to the main looper, so the posted tasks run on the UI thread.
		handler = new Handler(Looper.getMainLooper());
		handler.post(new ActivityTickTask(this, handler));
	}

	void tick() {
		remainingTime--;
	}
}
