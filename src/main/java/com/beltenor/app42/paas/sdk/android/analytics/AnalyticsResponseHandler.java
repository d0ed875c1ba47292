/*
 * Parses the server's replies to analytics requests into App42Response objects and copies the
 * values they return into AnalyticsPreferences, so later requests can send them back. Both parsers
 * mark offline replies without reading them. Otherwise they descend to the app42.response object
 * and throw JSONException when a required key is missing.
 */
package com.beltenor.app42.paas.sdk.android.analytics;

import com.beltenor.app42.paas.sdk.android.App42Response;
import com.beltenor.app42.paas.sdk.android.Log2;
import com.beltenor.app42.paas.sdk.android.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles in coming responses of Analytics APIs .
 */
public class AnalyticsResponseHandler extends ResponseParser{

	
	
	private final String appKey="app42";
	private final String userKey="user";
	private final String responseKey="response";
	private final String eventKey="event";
	private final String successKey="success";
	
	private final String nameKey="name";
	private final String lastCommunicatedKey="lastCommunicatedAt";
	private final String hasPropertiesKey="hasProperties";
	private final String installPropertiesKey="installProperties";
	private final String installEventName="Install";
	
	
	
	
	public AnalyticsResponseHandler(){
		
	}
			
	

	 /**
	  * When the reply succeeds, a false hasProperties stores the properties that were sent as they
	  * are. A true or absent hasProperties merges the server's installProperties into the stored
	  * set, and that object must then be present. The update time is saved whenever the reply
	  * carries it, even when success is false.
	  */
	 App42Response parseUserResponse(String str,JSONObject userProperties) throws JSONException{
		Log2.debug("Response : "+str);
		App42Response res=new App42Response();
		if( isOfflineResponse(str))
		{
			res.setOfflineResponse(true);
		}
		else
		{
		  
		
		  res.setResponseString(getResponseString(str));
		  res.setResponseDetails(getResponseDetails(str));
		  JSONObject rootJSon=parseResponseBody(str);
		  res.setSuccess(rootJSon.getBoolean(successKey));
		  JSONObject userJson=rootJSon.getJSONObject(userKey);
		  String updatedAt=userJson.optString("app42_userUpdatedOn", null);
		  if(updatedAt!=null){
			  AnalyticsPreferences.getInstance().saveUserUpdatedOn(updatedAt);
		  }
		  if(res.isSuccess()){
			  boolean hasProperties =userJson.optBoolean(hasPropertiesKey,true);
		 	if(!hasProperties){
		 		AnalyticsPreferences.getInstance().saveUserProperties(userProperties);
		 	}else{
		 		
		 		JSONObject iProperties=userJson.getJSONObject(installPropertiesKey);
		 		AnalyticsPreferences.getInstance().mergeUserProperties(iProperties);
		 	}
		  }
		}
		
		
		return res;
	}
	 
	 App42Response parseEventResponse(String str) throws JSONException {
			
			Log2.debug("Response : "+str);
			App42Response res=new App42Response();
			if( isOfflineResponse(str))
			{
				res.setOfflineResponse(true);
			}
			else
			{
			  
			  res.setResponseString(getResponseString(str));
			  res.setResponseDetails(getResponseDetails(str));
			  
			  JSONObject rootJSon=parseResponseBody(str);
			  res.setSuccess(rootJSon.getBoolean(successKey));
			  JSONObject eventJson=rootJSon.getJSONObject(eventKey);
			  String name=eventJson.getString(nameKey);
			  String lastCommunicatiedAt=eventJson.getString(lastCommunicatedKey);
			  // Saves the reply's lastCommunicatedAt under the event name returned by the server,
			  // which also updates the shared last-communicated time.
			  AnalyticsPreferences.getInstance().saveEventValue(name, lastCommunicatiedAt);
			}
			
			return res;
	 }

	 
	 /**
	  * Expects a body shaped as {"app42":{"response":{...}}} and returns the inner object.
	  */
	 private JSONObject parseResponseBody(String response)throws JSONException{
		 JSONObject json = new JSONObject(response);
		 JSONObject app42Json=json.getJSONObject(appKey);
		 JSONObject rootJSon=app42Json.getJSONObject(responseKey);
		 return rootJSon;
	 }
	 
}
