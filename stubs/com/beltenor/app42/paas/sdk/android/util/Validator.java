package com.beltenor.app42.paas.sdk.android.util;

import com.beltenor.app42.paas.sdk.android.App42Exception;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the App42 cloud SDK core's argument checks and request signing.
 */
public class Validator {

	public static void checkNotNull(Object value, String name) {
		if (value == null) {
			throw new App42Exception(name + " parameter can not be null");
		}
	}

	public static void validateName(String name) {
		if (name.trim().length() == 0) {
			throw new App42Exception("Name can not be empty");
		}
	}

	/**
	 * HMAC-SHA256 with the secret key over every parameter's key and value in key order, in
	 * Base64.
	 */
	public static String sign(String secretKey, Hashtable<String, String> params)
			throws GeneralSecurityException {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			text.append(entry.getKey()).append(entry.getValue());
		}
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		return Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
	}
}
