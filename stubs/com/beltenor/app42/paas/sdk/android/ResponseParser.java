package com.beltenor.app42.paas.sdk.android;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the App42 cloud SDK core's reader of the server envelope
 * {"app42":{"response":{...}}}.
 */
public class ResponseParser {

	private JSONObject response(String str) throws JSONException {
		return new JSONObject(str).getJSONObject("app42").getJSONObject("response");
	}

	/** True when the server marked its answer as offline. */
	protected boolean isOfflineResponse(String str) throws JSONException {
		return response(str).optBoolean("offline");
	}

	/** The whole answer text. */
	protected String getResponseString(String str) {
		return str;
	}

	/** The text of the envelope's response object. */
	protected String getResponseDetails(String str) throws JSONException {
		return response(str).toString();
	}
}
