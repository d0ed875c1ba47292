/*
 * Persists analytics state in a private SharedPreferences file: per-event timestamps keyed by
 * upper-cased event name, per-event end flags, the install time and installed flag, the last
 * communication time, the current user and that user's properties as a JSON string. The single
 * instance opens the file from App42.context when it is first requested. If the context is still
 * null at that moment, every read returns its default and every write is dropped for the life of
 * the instance. The response handler writes server results here, and event requests read them back
 * to fill their bodies.
 */
package com.beltenor.app42.paas.sdk.android.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.beltenor.app42.paas.sdk.android.App42;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsPreferences {

	private SharedPreferences prefs;

	private final String prefsName = "app42Analytics";
	private final String lastCommunicatedKey = "app42LastCommunicatiOn";
	private final String installOnKey = "app42AppInstallOn";
	private final String installedKey = "app42IsInsalled";
	private final String userPropertiesKey = "app42UserProperties";
	private final String endSuffix = "End";
	private final String userKey = "app42User";

	private static AnalyticsPreferences instance = null;

	private AnalyticsPreferences() {
		if (App42.context != null)
			prefs = App42.context.getSharedPreferences(prefsName,
					Context.MODE_PRIVATE);
	}

	public static AnalyticsPreferences getInstance() {
		if (instance == null) {
			instance = new AnalyticsPreferences();
		}
		return instance;
	}

	String getEventValue(String eventName) {
		String val = "";
		if (prefs != null) {
			// Keys are upper-cased on both read and write, so "Install" and "INSTALL" share one
			// entry.
			val = prefs.getString(eventName.toUpperCase(), "");
		}
		return val;
	}

	String getLastCommunicatedAt() {
		String val = "";
		if (prefs != null) {
			val = prefs.getString(lastCommunicatedKey, "");
		}
		return val;
	}

	String getInstallAt() {
		String val = "";
		if (prefs != null) {
			val = prefs.getString(installOnKey, "");
		}
		return val;
	}

	void saveEventValue(String eventName, String value) {
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putString(eventName.toUpperCase(), value);
			// Each event value also becomes the shared last-communicated time. For "install" in
			// any case, saveInstallAt also records the install time and sets the installed flag.
			// For example, ("Install", "t1") writes INSTALL, the last-communicated key and the
			// install key, all as "t1".
			editor.putString(lastCommunicatedKey, value);
			editor.commit();

			if (eventName.equalsIgnoreCase("INSTALL")) {
				saveInstallAt(value);
			}
		}
	}

	void saveEventFlag(String eventName, boolean value) {
		if (prefs != null) {
			Editor editor = prefs.edit();
			// The flag key is the upper-cased name plus "End", so "appSession" uses
			// "APPSESSIONEnd". This keeps it apart from the value key of the same event.
			editor.putBoolean(eventName.toUpperCase() + endSuffix, value);
			editor.commit();
		}
	}

	boolean getEventFlag(String eventName) {
		boolean val = false;
		if (prefs != null) {
			val = prefs.getBoolean(eventName.toUpperCase() + endSuffix, false);
		}
		return val;
	}

	void saveInstallAt(String instalAt) {
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putString(installOnKey, instalAt);
			editor.putString(lastCommunicatedKey, instalAt);
			editor.putBoolean(installedKey, true);
			editor.commit();
		}
	}

	boolean isInstalled() {
		boolean val = false;
		if (prefs != null) {
			val = prefs.getBoolean(installedKey, false);
		}
		return val;
	}

	/**
	 * e.g {"Name":"XYZ",Age:20,"Email":"user@example.com","SomeMapData":{"key1"
	 * :"Value1","key2":""}}
	 * 
	 * @param userProperties
	 */
	void saveUserProperties(JSONObject userProperties) {
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putString(userPropertiesKey, userProperties.toString());
			editor.commit();
		}
	}

	void saveUserUpdatedOn(String userName) {
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putString("app42_userUpdatedOn", userName);
			editor.commit();
		}
	}

	String getUserUpdatedOn() {
		String val = "";
		if (prefs != null) {
			val = prefs.getString("app42_userUpdatedOn", "");
		}
		return val;
	}

	JSONObject getUserProperties() {
		JSONObject prop = new JSONObject();
		if (prefs != null) {

			String val = prefs.getString(userPropertiesKey, null);
			if (val == null) {
				return prop;
			}
			try {
				// An empty string, as left by clearUserData, fails to parse and yields an empty
				// object, the same as a missing entry.
				prop = new JSONObject(val);
			} catch (JSONException e) {
				return prop;
			}
		}
		return prop;
	}

	/**
	 * Returns false only when the stored user matches the given one, ignoring case. Any mismatch
	 * or absent user wipes the stored properties and update time and returns true. The new user is
	 * not stored here; saveUser does that. Without preferences it returns true and clears nothing.
	 */
	public boolean isUserChanged(String loggedInuser) {
		if (prefs != null) {
			String val = prefs.getString(userKey, null);

			if (val != null && val.equalsIgnoreCase(loggedInuser)) {
				return false;
			} else {
				clearUserData();
			}

		}
		return true;
	}

	public void saveUser(String loggedInuser) {
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putString(userKey, loggedInuser);
			editor.commit();
		}
	}

	private void clearUserData() {
		if (prefs != null) {
			Editor editor = prefs.edit();
			editor.putString("app42_userUpdatedOn", "");
			editor.putString(userPropertiesKey, "");
			editor.commit();
		}
	}

	/**
	 * Stores the merge of the given properties over the stored ones. If merging fails, the stored
	 * value is left as it is.
	 */
	void mergeUserProperties(JSONObject userProperties) {
		if (prefs != null) {
			String ex = prefs.getString(userPropertiesKey, null);
			String merged = mergeJson(userProperties, ex);
			if (merged != null) {
				Editor editor = prefs.edit();
				editor.putString(userPropertiesKey, merged);
				editor.commit();
			}
		}
	}

	/**
	 * Keys from ntires overwrite same-named keys of exis, and other keys are kept: {"a":1,"b":2}
	 * merged with {"b":3} gives {"a":1,"b":3}. A null or empty exis starts from an empty object.
	 * An unparsable exis returns null.
	 */
	private String mergeJson(JSONObject ntires, String exis) {
		String mergeMap;
		try {
			JSONObject jsonMap = null;
			if (exis != null && !exis.equalsIgnoreCase("")) {
				jsonMap = new JSONObject(exis);
			} else {
				jsonMap = new JSONObject();
			}
			@SuppressWarnings("rawtypes")
			Iterator it = ntires.keys();
			while (it.hasNext()) {
				Object key = it.next();
				Object value = ntires.get(key.toString());
				jsonMap.put(key.toString(), value);
			}
			mergeMap = jsonMap.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			mergeMap = null;
		}
		return mergeMap;
	}
}
