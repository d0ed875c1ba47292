package com.beltenor.app42.paas.sdk.android;

import android.content.Context;

import com.beltenor.app42.paas.sdk.android.analytics.EventTracker;

/**
 * Stand-in for the App42 cloud SDK core: the shared state the analytics code reads. Tracking
 * stays off and no user is logged in unless a caller sets them.
 */
public class App42 {

	public static Context context;
	public static boolean sessionTrackingEnabled;
	public static boolean analyticsTrackingEnabled;
	public static String loggedInUser;

	static EventTracker eventTracker;

	public static EventTracker getEventTracker() {
		return eventTracker;
	}

	public static String getLoggedInUser() {
		return loggedInUser;
	}
}
