package com.beltenor.app42.paas.sdk.android.analytics;

import com.beltenor.app42.paas.sdk.android.App42;
import com.beltenor.app42.paas.sdk.android.App42Exception;
import com.beltenor.app42.paas.sdk.android.App42Response;
import com.beltenor.app42.paas.sdk.android.AbstractService;
import com.beltenor.app42.paas.sdk.android.AsyncCallback;
import com.beltenor.app42.paas.sdk.android.Log2;
import com.beltenor.app42.paas.sdk.android.connection.RequestExecutor;
import com.beltenor.app42.paas.sdk.android.util.Validator;

import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * This class is used to call the Analytics APIs . It enables you to track user
 * activities in your game. You can track custom events based on your
 * requirement.
 * 
 * EventTracker provides the following :
 * 
 * 1) Methods to start and end session events.
 * 
 * 2) Methods to set and update additional information of the logged in user.
 * 
 * 3) Method to track the install of the application.
 * 
 */
public class EventTracker extends AbstractService {

	/**
	 * Counts in-flight trackEvent calls across all threads; the current value is sent as
	 * app42_counter.
	 */
	static AtomicInteger activeRequests = new AtomicInteger(0);
	private final String eventPath = "event";
	private final String eventNameKey = "eventName";
	private final String superPropertiesKey = "superProperties";
	private final String userPropertiesKey = "userProperties";
	private final String bodyKey = "body";
	private final String signatureKey = "signature";
	private final String callBackKey = "callBack";
	private final String sessionKey = "session";
	private final String actionKey = "action";
	private final String propertiesKey = "Properties";
	private final String loggedInUserKey = "loggedInUser";
	private final String startAction = "START";
	private final String endAction = "END";
	/**
	 * Compared by reference; only a null action omits the action key from the body.
	 */
	final String noAction = null;
	private final String lastCommunicatedKey = "app42_lastCommunicatedAt";
	private final String updateAction = "update";
	private final String setAction = "set";
	private final String oldPropertiesKey = "oldProperties";
	private final String installPropertiesKey = "installProperties";
	final String alreadyInstalledMessage = "Application install event is already tracked";
	private final String trackingDisabledMessage = "Please enable Analytics tracking.";

	AnalyticsPreferences preferences;

	/**
	 * Constructor.
	 * 
	 * @param apiKey
	 *            The API key to use
	 */
	public EventTracker(String apiKey, String secretKey,
			String baseURL) {
		super();
		super.appKey = apiKey;
		super.secretKey = secretKey;
		super.version = "1.0";
		preferences = AnalyticsPreferences.getInstance();
	}

	/**
	 * Sets the properties of the logged in user.
	 * 
	 * @param properties
	 *            comma separated user defined key,value pairs in form of JSON
	 * @param callBack
	 *            AsyncCallback for response.
	 * 
	 */
	public void setUserPropertiesAsync(JSONObject properties,
			AsyncCallback callBack) {
		Validator.checkNotNull(callBack, callBackKey);
		UserPropertiesThread t = new UserPropertiesThread(this, properties, callBack);
		t.start();
	}

	/**
	 * This method is used to track a custom event that is of particular
	 * interest to you. You can give your custom associated event name and
	 * properties to measure the facts and figures of your business
	 * 
	 * @param eventName
	 *            Mandatory event name which cannot be null or empty.
	 * 
	 * @param properties
	 *            comma separated user defined key,value pairs in form of JSON
	 *            which are to associate with Event.
	 * 
	 * @return object of type App42Response
	 */
	App42Response trackEvent(String eventName, String action,
			JSONObject properties) {
		// The tracking check runs before the null check, so a null name on INSTALL passes through
		// to checkNotNull.
		validateTracking(eventName);
		Validator.checkNotNull(eventName, eventNameKey);
		Validator.checkNotNull(properties, propertiesKey);
		Validator.validateName(eventName);
		try {
			// Every exit path below decrements once, keeping the counter balanced even on failure.
			activeRequests.incrementAndGet();
			Hashtable<String, String> headerParams = new Hashtable<String, String>();
			Hashtable<String, String> signatureParams = new Hashtable<String, String>();
			Hashtable<String, String> queryParams = getQueryParams();
			signatureParams.putAll(queryParams);// query params must be in
												// signature
			signatureParams.putAll(getSignatureParams());

			JSONObject bodyJson = new JSONObject();
			bodyJson.put(eventNameKey, eventName);
			bodyJson.put("app42_userUpdatedOn",
					preferences.getUserUpdatedOn());
			DeviceInfo deviceInfo = new DeviceInfo(App42.context);
			bodyJson.put(superPropertiesKey,
					deviceInfo.buildEventPayload(activeRequests.get()));
			bodyJson.put(userPropertiesKey, properties);
			bodyJson.put(lastCommunicatedKey,
					preferences.getEventValue(eventName));
			bodyJson.put(installPropertiesKey, preferences.getUserProperties());
			if (action != noAction) {
				bodyJson.put(actionKey, action);
			}
			StringBuffer body = new StringBuffer();
			// The body is wrapped as {"app42":{"event":{...}}} and signed in that exact form, so
			// any change also changes the signature.
			body.append("{\"app42\":{\"event\":").append(bodyJson.toString())
					.append("}}");

			Log2.debug(" Json String : " + body.toString());
			// The body goes into the query params before signing so that it is covered by the
			// signature.
			queryParams.put(bodyKey, body.toString());
			String signature = Validator.sign(secretKey,
					queryParams);
			signatureParams.put(signatureKey, signature);

			String url = buildEventPath(action);
			String response = RequestExecutor.getInstance().executePost(
					url, headerParams, body.toString(),
					signatureParams, queryParams);
			AnalyticsResponseHandler handler = new AnalyticsResponseHandler();
			App42Response serverResponse = handler.parseEventResponse(response);
			activeRequests.decrementAndGet();
			return serverResponse;

		} catch (App42Exception ex) {
			activeRequests.decrementAndGet();

			throw ex;

		} catch (Exception ex) {
			activeRequests.decrementAndGet();

			throw new App42Exception(ex);
		}
	}

	private String buildEventPath(String eventIndicator) {
		// Reference comparison: only the constant strings "START" and "END" (the same interned
		// literals) select the session path, e.g. "1.0/event/session".
		if (eventIndicator == startAction || eventIndicator == endAction) {
			StringBuilder sb = new StringBuilder();
			sb.append(version).append("/").append(eventPath).append("/")
					.append(sessionKey);
			return sb.toString();
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append(version).append("/").append(eventPath);
			return sb.toString();
		}
	}

	/**
	 * This method is used to Start a new event, it also starts session
	 * internally.
	 * 
	 * @param eventName
	 *            Mandatory event name which cannot be null or empty.
	 * 
	 * @param properties
	 *            comma separated user defined key,value pairs in form of JSON
	 *            which are to associate with Event.
	 * 
	 * @param callback
	 *            Contains response if the request was completed successfully.
	 * 
	 */
	public void startEventAsync(final String eventName, JSONObject properties,
			AsyncCallback callback) {

		Validator.checkNotNull(callback, callBackKey);
		StartEventThread t = new StartEventThread(this, eventName, properties,
				callback);
		t.start();

	}

	/**
	 * This method is used to End an exiting event and session for it is also
	 * ended internally.
	 * 
	 * @param eventName
	 *            Mandatory event name which cannot be null or empty. The event
	 *            name must be same as associated for its started event.
	 * 
	 * @param properties
	 *            comma separated user defined key,value pairs in form of JSON
	 *            which are to associate with Event.
	 * 
	 * @param callback
	 *            Contains response if the request was completed successfully.
	 * 
	 */
	public void endEventAsync(final String eventName, JSONObject properties,
			AsyncCallback callback) {

		Validator.checkNotNull(callback, callBackKey);
		EndEventThread t = new EndEventThread(this, eventName, properties, callback);
		t.start();
	}

	/**
	 * Tracks the install of your application.
	 * 
	 * @param callback
	 *            Contains response if the request was completed successfully.
	 */
	public void trackInstallAsync(final AsyncCallback callback) {

		Validator.checkNotNull(callback, callBackKey);
		TrackInstallThread t = new TrackInstallThread(this, callback);
		t.start();
	}

	/**
	 * Sends the properties of the logged in user.
	 * 
	 * @param actionType
	 *            Value to tell server what to do with new properties.
	 * @param properties
	 *            comma separated user defined key,value pairs in form of JSON.
	 * 
	 */
	App42Response sendUserProperties(String actionType, JSONObject properties) {
		// The action type doubles as the event name, so only "INSTALL" would bypass the tracking
		// switch.
		validateTracking(actionType);// Here action type is name of event
		Validator.checkNotNull(properties, propertiesKey);
		Validator.checkNotNull(App42.getLoggedInUser(), loggedInUserKey);

		try {

			StringBuffer body;
			Hashtable<String, String> headerParams = new Hashtable<String, String>();
			Hashtable<String, String> signatureParams = new Hashtable<String, String>();
			Hashtable<String, String> queryParams = getQueryParams();
			signatureParams.putAll(queryParams);// query params must be in
												// signature
			signatureParams.putAll(getSignatureParams());

			JSONObject bodyJson = new JSONObject();
			bodyJson.put(installPropertiesKey, properties);
			bodyJson.put("app42_installAt", AnalyticsPreferences.getInstance()
					.getInstallAt());
			// Reference comparison with the "update" literal; only then is the previous cached
			// state sent.
			if (actionType == updateAction) {
				bodyJson.put("app42_userUpdatedOn",
						preferences.getUserUpdatedOn());
				bodyJson.put(oldPropertiesKey, preferences.getUserProperties());
			}
			body = new StringBuffer();
			body.append("{\"app42\":{\"event\":").append(bodyJson.toString())
					.append("}}");

			Log2.debug(" Json String : " + body.toString());
			queryParams.put(bodyKey, body.toString());
			String signature = Validator.sign(secretKey,
					queryParams);
			signatureParams.put(signatureKey, signature);

			String url = buildUserPath(actionType);
			String response = RequestExecutor.getInstance().executePost(
					url, headerParams, body.toString(),
					signatureParams, queryParams);

			AnalyticsResponseHandler handler = new AnalyticsResponseHandler();
			App42Response serverResponse = handler.parseUserResponse(response, properties);
			return serverResponse;

		} catch (App42Exception ex) {

			throw ex;

		} catch (Exception ex) {
			throw new App42Exception(ex);
		}
	}

	private String buildUserPath(String action) {
		// Any action other than the "set" literal goes to the update path.
		if (action == setAction) {
			StringBuilder sb = new StringBuilder();
			sb.append(version).append("/").append(eventPath).append("/userproperties");
			return sb.toString();
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append(version).append("/").append(eventPath)
					.append("/updateuserproperties");
			return sb.toString();
		}
	}

	private void validateTracking(String eventName) {
		// Install tracking is allowed even when analytics tracking is off.
		if (!"INSTALL".equalsIgnoreCase(eventName)) {
			if (!App42.analyticsTrackingEnabled) {
				throw new App42Exception(trackingDisabledMessage);
			}
		}
	}

}
