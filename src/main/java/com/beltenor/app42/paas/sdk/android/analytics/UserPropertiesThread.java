package com.beltenor.app42.paas.sdk.android.analytics;

import com.beltenor.app42.paas.sdk.android.App42;
import com.beltenor.app42.paas.sdk.android.App42Exception;
import com.beltenor.app42.paas.sdk.android.App42Response;
import com.beltenor.app42.paas.sdk.android.AsyncCallback;
import com.beltenor.app42.paas.sdk.android.Log2;

import org.json.JSONObject;

/**
 * Sends the logged-in user's properties off the calling thread; the callback is invoked on this
 * worker thread.
 */
class UserPropertiesThread extends Thread {

	private final JSONObject properties;
	private final AsyncCallback callback;

	final EventTracker service;

	/**
	 * Only stores the arguments; the request runs on the worker after start().
	 */
	UserPropertiesThread(EventTracker service, JSONObject properties,
			AsyncCallback callback) {
		this.service = service;
		this.properties = properties;
		this.callback = callback;
	}

	@Override
	public void run() {

		App42Response response = null;
		try {
			// Read once, so the same user is used for the check, the request and saveUser.
			String user = App42.getLoggedInUser();
			// A new or changed user has its properties set, a known one updated. The literals are
			// the same interned strings as the tracker's setAction and updateAction.
			if (service.preferences.isUserChanged(user)) {
				response = service.sendUserProperties("set", properties);
				// The user is remembered only after the server took its properties.
				service.preferences.saveUser(user);
			} else {
				// The update path never calls saveUser, so the stored user stays as it was.
				response = service.sendUserProperties("update", properties);
			}
			callback.onSuccess(response);
		} catch (App42Exception ex) {
			// A failed set request never reaches saveUser, so the stored user stays unchanged.
			Log2.error(" Exception :" + ex);
			callback.onException(ex);
		}
	}
}
