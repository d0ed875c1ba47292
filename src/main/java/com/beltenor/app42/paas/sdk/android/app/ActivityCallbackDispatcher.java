/*
 * Fans activity lifecycle events out to every registered listener; LifecycleRegistrar uses this
 * path on API levels below 14, where the platform lifecycle callbacks are absent. Listeners are
 * added under a lock on the list. Each event first copies the list under that lock and then calls
 * the listeners outside it. A listener added during a dispatch therefore neither breaks the loop
 * nor receives the event in progress. It forwards only what its own methods are called with.
 */
package com.beltenor.app42.paas.sdk.android.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

class ActivityCallbackDispatcher implements ActivityLifecycleListener {

    private static final ActivityCallbackDispatcher INSTANCE = new ActivityCallbackDispatcher();
    /**
     * Guarded by its own monitor and read only through snapshotListeners.
     */
    private ArrayList<ActivityLifecycleListener> listeners = new ArrayList<ActivityLifecycleListener>();

    public static ActivityCallbackDispatcher getInstance() {
        return INSTANCE;
    }

    private ActivityCallbackDispatcher() {}

    void addListener(ActivityLifecycleListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * Returns null rather than an empty array when no listener is registered, so each caller
     * checks for null and skips its loop.
     */
    private Object[] snapshotListeners() {
        Object[] snapshot = null;

        synchronized (listeners) {
            if (listeners.size() > 0) {
                snapshot = listeners.toArray();
            }
        }

        return snapshot;
    }

    @Override
    public void activityCreated(Activity activity, Bundle savedInstanceState) {
        // Listeners run in the order they were added, since the copy keeps list order.
        Object[] snapshot = snapshotListeners();
        
        if(snapshot != null) {
            for (Object listener: snapshot) {
                ((ActivityLifecycleListener)listener).activityCreated(activity, savedInstanceState);
            }

        }
    }

    @Override
        public void activityStarted(Activity activity)
    {
        Object[] snapshot = snapshotListeners();
        
        if(snapshot != null) {
            for (Object listener: snapshot) {
                ((ActivityLifecycleListener)listener).activityStarted(activity);
            }

        }
    }

    @Override
        public void activityResumed(Activity activity)
    {
        Object[] snapshot = snapshotListeners();
        
        if(snapshot != null) {
            for (Object listener: snapshot) {
                ((ActivityLifecycleListener)listener).activityResumed(activity);
            }

        }

    }

    @Override
        public void activityPaused(Activity activity)
    {
        Object[] snapshot = snapshotListeners();
        
        if(snapshot != null) {
            for (Object listener: snapshot) {
                ((ActivityLifecycleListener)listener).activityPaused(activity);
            }

        }
    }

    @Override
        public void activityStopped(Activity activity)
    {
        Object[] snapshot = snapshotListeners();
        
        if(snapshot != null) {
            for (Object listener: snapshot) {
                ((ActivityLifecycleListener)listener).activityStopped(activity);
            }

        }
    }

    @Override
        public void activitySaveInstanceState(Activity activity, Bundle outState)
    {
        Object[] snapshot = snapshotListeners();
        
        if(snapshot != null) {
            for (Object listener: snapshot) {
                ((ActivityLifecycleListener)listener).activitySaveInstanceState(activity, outState);
            }

        }
    }

    @Override
        public void activityDestroyed(Activity activity)
    {
        Object[] snapshot = snapshotListeners();
        
        if(snapshot != null) {
            for (Object listener: snapshot) {
                ((ActivityLifecycleListener)listener).activityDestroyed(activity);
            }

        }
    } 

}
