package com.beltenor.app42.paas.sdk.android;

import java.time.Instant;
import java.util.Hashtable;

/**
 * Stand-in for the App42 cloud SDK core's base of every service: keys and the parameters each
 * request carries.
 */
public class AbstractService {

	protected String appKey;
	protected String secretKey;
	protected String version;

	protected Hashtable<String, String> getQueryParams() {
		Hashtable<String, String> params = new Hashtable<String, String>();
		params.put("apiKey", appKey);
		params.put("version", version);
		return params;
	}

	protected Hashtable<String, String> getSignatureParams() {
		Hashtable<String, String> params = new Hashtable<String, String>();
		params.put("timeStamp", Instant.now().toString());
		return params;
	}
}
