package com.beltenor.app42.paas.sdk.android.analytics;

import com.beltenor.app42.paas.sdk.android.App42Exception;
import com.beltenor.app42.paas.sdk.android.App42Response;
import com.beltenor.app42.paas.sdk.android.AsyncCallback;
import com.beltenor.app42.paas.sdk.android.Log2;

import org.json.JSONObject;

/**
 * Runs one END event off the calling thread; the callback is invoked on this worker thread.
 */
class EndEventThread extends Thread {

	/**
	 * Nothing is sent until start(); the worker makes the request and calls the callback itself.
	 */
	private final String eventName;
	private final JSONObject properties;
	private final AsyncCallback callback;

	final EventTracker service;

	EndEventThread(EventTracker service, String eventName,
			JSONObject properties, AsyncCallback callback) {
		this.service = service;
		this.eventName = eventName;
		this.properties = properties;
		this.callback = callback;
	}

	@Override
	public void run() {

		App42Response response = null;
		try {
			// The literal "END" is the same interned string as the tracker's endAction.
			response = service
					.trackEvent(eventName, "END", properties);
			// Sets the end flag only after the end request succeeds.
			service.preferences.saveEventFlag(eventName, true);
			callback.onSuccess(response);
		} catch (App42Exception ex) {
			// A failed end request leaves the event's end flag unchanged and reaches the callback
			// only through onException, never onSuccess.
			Log2.error(" Exception :" + ex);
			callback.onException(ex);
		}
	}
}
