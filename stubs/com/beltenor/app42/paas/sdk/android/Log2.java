package com.beltenor.app42.paas.sdk.android;

import android.util.Log;

/**
 * Stand-in for the App42 cloud SDK core's logger.
 */
public class Log2 {

	private static final String tag = "App42";

	public static void debug(String msg) {
		Log.d(tag, msg);
	}

	public static void error(String msg) {
		Log.e(tag, msg);
	}
}
