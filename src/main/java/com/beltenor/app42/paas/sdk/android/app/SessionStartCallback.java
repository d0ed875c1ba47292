package com.beltenor.app42.paas.sdk.android.app;

import com.beltenor.app42.paas.sdk.android.AsyncCallback;

class SessionStartCallback implements AsyncCallback {

    final SessionTracker tracker;

    SessionStartCallback(SessionTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Marking the session as sent here, not before the request, keeps a failed start retryable on
     * the next resume.
     */
    @Override
    public void onSuccess(Object obj) {
        tracker.app.sessionSent = true;
    }

    /**
     * Failures are ignored; sessionSent stays false so the next resume tries again.
     */
    @Override
    public void onException(Exception e) {
    }

}
