/*
 * Registers a lifecycle listener through the platform on API level 14 and above, or with the
 * shared legacy dispatcher below it.
 */
package com.beltenor.app42.paas.sdk.android.app;

import android.annotation.TargetApi;
import android.app.Application;

public class LifecycleRegistrar {

    /**
     * Build.VERSION.SDK holds the API level as a string, so it is parsed once at class load; for
     * example, "10" gives true and "14" gives false.
     */
    public static final boolean useLegacyCallbacks = (Integer.parseInt(android.os.Build.VERSION.SDK) < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH);

    public static void register(Application application, ActivityLifecycleListener listener) {

        if (useLegacyCallbacks) {
            registerLegacy(listener);
        } else {
            registerModern(application, listener);
        }

    }

    private static void registerLegacy(ActivityLifecycleListener listener) {
        ActivityCallbackDispatcher.getInstance().addListener(listener);
    }

    @TargetApi(14)
    private static void registerModern(Application application, ActivityLifecycleListener listener) {
        application.registerActivityLifecycleCallbacks(new LifecycleCallbackAdapter(listener));
    }
    
}
