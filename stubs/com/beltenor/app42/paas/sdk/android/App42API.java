package com.beltenor.app42.paas.sdk.android;

import android.content.Context;

import com.beltenor.app42.paas.sdk.android.analytics.EventTracker;

/**
 * Stand-in for the App42 cloud SDK core's entry point: records the context and makes the
 * EventTracker that App42.getEventTracker() returns.
 */
public class App42API {

	public static void initialize(Context context, String apiKey, String secretKey) {
		// The context comes first: the tracker's preferences read it when they are first made.
		App42.context = context;
		// The server stand-in needs no address.
		App42.eventTracker = new EventTracker(apiKey, secretKey, null);
	}

	public static com.beltenor.app42.paas.sdk.android.c.a e() {
		return new com.beltenor.app42.paas.sdk.android.c.a();
	}

	public static com.beltenor.app42.paas.sdk.android.c.b f() {
		return new com.beltenor.app42.paas.sdk.android.c.b();
	}
}
