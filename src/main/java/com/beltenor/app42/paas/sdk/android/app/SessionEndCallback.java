/*
 * Receives the outcome of a session end request and ignores both success and failure, so ending
 * never changes session state.
 */
package com.beltenor.app42.paas.sdk.android.app;

import com.beltenor.app42.paas.sdk.android.AsyncCallback;

class SessionEndCallback implements AsyncCallback {

    final SessionTracker tracker;

    SessionEndCallback(SessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onException(Exception e) {
    }

}
