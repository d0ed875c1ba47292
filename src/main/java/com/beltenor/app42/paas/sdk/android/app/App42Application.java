package com.beltenor.app42.paas.sdk.android.app;

import android.app.Application;

import com.beltenor.app42.paas.sdk.android.Log2;

/**
 * App42Application tracks the session when the user is in foreground or bg.
 *
 * To use it, add android:name="com.beltenor.app42.paas.sdk.android.app.App42Application" 
 * to the application element in your android manifest file.
 * 
 */
public class App42Application extends Application {
	/**
	 * Counters are shared with SessionTracker; a session ends only when the number of starts
	 * equals the number of stops.
	 */
	int stoppedCount;
	int startedCount;
	/**
	 * Set when the session start is sent and cleared if it fails, so resumes retry the start until
	 * one succeeds.
	 */
	boolean sessionSent = false;

	private final String sessionKey = "APPSESSION";
	
    private ActivityLifecycleListener lifecycleListener;

    public App42Application() {
        super();
        lifecycleListener = new SessionTracker(this);
    }

     
	@Override
    public void onCreate()
    {
        super.onCreate();  
        Log2.debug("onCreate");
        // Registration picks the platform callbacks or the legacy dispatcher, depending on the API
        // level.
        LifecycleRegistrar.register(this, lifecycleListener); 
    }
}
