package com.beltenor.app42.paas.sdk.android;

/**
 * Stand-in for the App42 cloud SDK core's callback of asynchronous calls.
 */
public interface AsyncCallback {

	public void onSuccess(Object response);

	public void onException(Exception ex);
}
