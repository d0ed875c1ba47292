/*
 * Forwards each platform activity lifecycle callback to the matching method of one
 * ActivityLifecycleListener, so the same listener serves on API level 14 and above.
 */
package com.beltenor.app42.paas.sdk.android.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class LifecycleCallbackAdapter implements Application.ActivityLifecycleCallbacks {

    private ActivityLifecycleListener listener;
	
    public LifecycleCallbackAdapter(ActivityLifecycleListener listener) {
        this.listener = listener;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        listener.activityCreated(activity, savedInstanceState);
    }

    public void onActivityStarted(Activity activity) {
		listener.activityStarted(activity);
    }

	public void onActivityResumed(Activity activity) {
		listener.activityResumed(activity);
	}

	public void onActivityPaused(Activity activity) {
		listener.activityPaused(activity);
	}

	public void onActivityStopped(Activity activity) {
		listener.activityStopped(activity);
	}

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		listener.activitySaveInstanceState(activity, outState);
	}

	public void onActivityDestroyed(Activity activity) {
		listener.activityDestroyed(activity);
	}

	@Override
	public boolean equals(Object o) {
        
        // Two adapters count as equal when they wrap the very same listener instance. A second
        // wrapper for that listener therefore matches the first in hashed collections or in a
        // platform unregister call. hashCode follows the listener to stay consistent with this.
        return this == o || (o instanceof LifecycleCallbackAdapter && ((LifecycleCallbackAdapter)o).listener == this.listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
