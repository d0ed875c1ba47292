package com.beltenor.app42.paas.sdk.android.analytics;

import com.beltenor.app42.paas.sdk.android.App42Exception;
import com.beltenor.app42.paas.sdk.android.App42Response;
import com.beltenor.app42.paas.sdk.android.AsyncCallback;
import com.beltenor.app42.paas.sdk.android.Log2;

import org.json.JSONObject;

/**
 * Tracks the install once, off the calling thread; the callback is invoked on this worker thread.
 */
class TrackInstallThread extends Thread {

	private final AsyncCallback callback;

	final EventTracker service;

	TrackInstallThread(EventTracker service, AsyncCallback callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void run() {

		App42Response response = null;
		try {
			// A second install call is reported as an App42Exception with alreadyInstalledMessage,
			// the same way a failed request is, so the callback sees it in onException.
			if (service.preferences.isInstalled()) {
				throw new App42Exception(service.alreadyInstalledMessage);
			}
			// The response handler records the "Install" event as the install time.
			response = service.trackEvent("Install", service.noAction,
					new JSONObject());
			callback.onSuccess(response);
		} catch (App42Exception ex) {
			// Both a failed request and an already recorded install end here.
			Log2.error(" Exception :" + ex);
			callback.onException(ex);
		}
	}
}
