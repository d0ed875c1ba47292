/*
 * Declares the activity lifecycle events the SDK reacts to, in one form that both the platform
 * callback adapter and the legacy dispatcher deliver to listeners such as SessionTracker.
 */
package com.beltenor.app42.paas.sdk.android.app;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityLifecycleListener {

	public void activityCreated(Activity activity, Bundle bundle);
	
	public void activityStarted(Activity activity);
	
	public void activitySaveInstanceState(Activity activity, Bundle bundle);

	public void activityResumed(Activity activity);

	public void activityPaused(Activity activity);

	public void activityStopped(Activity activity);

	public void activityDestroyed(Activity activity);
	
}
