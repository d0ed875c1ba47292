// Stand-in for the Chartboost ad SDK's interstitial calls (com.chartboost.sdk), which no registry
// serves: shows nothing, only counts the caches and shows it was asked for.
package com.chartboost.sdk;

public final class a_2 {

	/* how many interstitials were asked to be cached and shown */
	public static int cacheCount;
	public static int showCount;

	private a_2() {}

	/** Caches an interstitial for location. */
	public static void a(String location) {
		cacheCount++;
	}

	/** Shows an interstitial for location. */
	public static void b(String location) {
		showCount++;
	}
}
