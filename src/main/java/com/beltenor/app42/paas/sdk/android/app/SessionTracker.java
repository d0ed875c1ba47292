package com.beltenor.app42.paas.sdk.android.app;

import android.app.Activity;
import android.os.Bundle;

import com.beltenor.app42.paas.sdk.android.App42;
import com.beltenor.app42.paas.sdk.android.Log2;

import org.json.JSONObject;

class SessionTracker implements ActivityLifecycleListener {

	final App42Application app;

	SessionTracker(App42Application app) {
		this.app = app;
	}

	@Override
	public void activityCreated(Activity activity, Bundle savedInstanceState) {
		Log2.debug("onActivityCreated activity=" + activity);
	}
	
	@Override
	public void activityStarted(Activity activity) {
		// Starts are counted, not resumes, as each start is matched by one stop; a pause and
		// resume behind a dialog-style screen changes neither count.
		++app.startedCount;
		Log2.debug("onActivityStarted activity=" + activity);
	}

	@Override
	public void activityResumed(Activity activity) {
		Log2.debug("onActivityResumed activity=" + activity);
		if (!app.sessionSent) {
			this.startSession();
		}
	}

	@Override
	public void activitySaveInstanceState(Activity activity, Bundle outState) {
		Log2.debug("onActivitySaveInstanceState activity=" + activity);
	}

	@Override
	public void activityStopped(Activity activity) {
		++app.stoppedCount;
		Log2.debug("onActivityStopped activity=" + activity);
		// An equal number of starts and stops means no activity is visible, so the app has gone
		// to the background.
		if (app.sessionSent && app.startedCount == app.stoppedCount) {
			this.endSession();
			// Both counters reset together so the next foreground period starts its own count from
			// zero.
			app.startedCount = app.stoppedCount = 0;
			app.sessionSent = false;
		}
	}

	@Override
	public void activityDestroyed(Activity activity) {
		Log2.debug("onActivityDestroyed activity=" + activity);
	}

	@Override
	public void activityPaused(Activity activity) {
		Log2.debug("onActivityPaused activity=" + activity);
	}
	


	// End Activity life cycle callbacks

	private void startSession() {
		// Session start is skipped entirely when tracking is disabled, which leaves sessionSent
		// false.
		if (App42.sessionTrackingEnabled) {
			// Marked before the request, so a resume while it is pending sends no second start.
			app.sessionSent = true;
			App42.getEventTracker().startEventAsync("APPSESSION",
					buildSessionPayload(), new SessionStartCallback(this));
		}
	}

	private void endSession() {
		if (App42.sessionTrackingEnabled) {
			App42.getEventTracker().endEventAsync(
					"APPSESSION", buildSessionPayload(),
					new SessionEndCallback(this));
		}
	}

	/**
	 * The session event carries an empty JSON object as its properties; device data is added by
	 * the tracker.
	 */
	private JSONObject buildSessionPayload() {
		JSONObject payload = new JSONObject();
		return payload;
	}

}
