package com.beltenor.app42.paas.sdk.android;

/**
 * Stand-in for the App42 cloud SDK core's parsed server answer.
 */
public class App42Response {

	private boolean success;
	private boolean offlineResponse;
	private String responseString;
	private String responseDetails;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setOfflineResponse(boolean offlineResponse) {
		this.offlineResponse = offlineResponse;
	}

	public void setResponseString(String responseString) {
		this.responseString = responseString;
	}

	public void setResponseDetails(String responseDetails) {
		this.responseDetails = responseDetails;
	}
}
