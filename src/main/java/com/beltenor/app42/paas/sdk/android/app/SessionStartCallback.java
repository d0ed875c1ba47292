package com.beltenor.app42.paas.sdk.android.app;

import com.beltenor.app42.paas.sdk.android.AsyncCallback;

class SessionStartCallback implements AsyncCallback {

    final SessionTracker tracker;

    SessionStartCallback(SessionTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * The tracker marked the session as sent before the request; success keeps it so.
     */
    @Override
    public void onSuccess(Object obj) {
        tracker.app.sessionSent = true;
    }

    /**
     * A failed start clears sessionSent so the next resume tries again.
     */
    @Override
    public void onException(Exception e) {
        tracker.app.sessionSent = false;
    }

}
