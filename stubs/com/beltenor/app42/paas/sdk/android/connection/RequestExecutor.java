package com.beltenor.app42.paas.sdk.android.connection;

import java.time.Instant;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the App42 server: answers each analytics path in place, without network, from the
 * posted body {"app42":{"event":{...}}}.
 */
public class RequestExecutor {

	private static final RequestExecutor instance = new RequestExecutor();

	public static RequestExecutor getInstance() {
		return instance;
	}

	/**
	 * The user-properties paths echo the posted properties as the user's; the event paths echo
	 * the event name. Both are stamped with the current time.
	 */
	public String executePost(String url, Hashtable<String, String> headerParams, String body,
			Hashtable<String, String> signatureParams, Hashtable<String, String> queryParams)
			throws JSONException {
		JSONObject request = new JSONObject(body).getJSONObject("app42").getJSONObject("event");
		String now = Instant.now().toString();
		JSONObject response = new JSONObject();
		response.put("success", true);
		if (url.endsWith("userproperties")) {
			JSONObject user = new JSONObject();
			user.put("hasProperties", true);
			user.put("installProperties", request.getJSONObject("installProperties"));
			user.put("app42_userUpdatedOn", now);
			response.put("user", user);
		} else {
			JSONObject event = new JSONObject();
			event.put("name", request.getString("eventName"));
			event.put("lastCommunicatedAt", now);
			response.put("event", event);
		}
		return new JSONObject().put("app42", new JSONObject().put("response", response))
				.toString();
	}
}
