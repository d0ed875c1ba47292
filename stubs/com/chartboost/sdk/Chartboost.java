// Stand-in for the Chartboost ad SDK (com.chartboost.sdk), which no registry serves: follows the
// screen's lifecycle and shows nothing; it only counts the interstitials asked to be cached and
// shown.
package com.chartboost.sdk;

import android.app.Activity;

public final class Chartboost {

	/* how many interstitials were asked to be cached and shown */
	public static int cacheCount;
	public static int showCount;

	private Chartboost() {}

	public static void startWithAppId(Activity activity, String appId, String appSignature) {}

	public static void onCreate(Activity activity) {}

	public static void onStart(Activity activity) {}

	public static void onResume(Activity activity) {}

	public static void onPause(Activity activity) {}

	public static void onStop(Activity activity) {}

	public static void onDestroy(Activity activity) {}

	public static void cacheInterstitial(String location) {
		cacheCount++;
	}

	public static void showInterstitial(String location) {
		showCount++;
	}

	/** No ad is ever on screen, so the back press is never handled here. */
	public static boolean onBackPressed() {
		return false;
	}
}
