package com.velbetro.jacpot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

/**
 * Launcher: shows the splash, then ProgressHomeTask opens the home page and finishes this screen.
 */
public class Progress extends Activity {

	/* how long the splash stays, in milliseconds */
	public final long splashTime = 2500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.progress);

		// The task runs on the UI thread after 2500 ms (2.5 s), then opens the home page and
		// closes this screen.
		new Handler(Looper.getMainLooper()).postDelayed(new ProgressHomeTask(this), splashTime);
	}
}
