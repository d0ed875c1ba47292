// Stand-in for the Flurry analytics SDK's FlurryAgent (com.flurry.android), which no registry
// serves: sessions are started and ended, and nothing is sent.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

	private FlurryAgent() {}

	public static void onStartSession(Context context, String apiKey) {}

	public static void onEndSession(Context context) {}
}
