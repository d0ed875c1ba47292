/*
 * Gathers device, screen, carrier and app-version details and turns them into the superProperties
 * object sent with each event. It adds the install time, last-communicated time and a counter from
 * AnalyticsPreferences. The static cache is filled by the first instance that builds it and is
 * then reused by all later instances. Screen metrics and the other values therefore reflect that
 * first build for the rest of the process.
 */
package com.beltenor.app42.paas.sdk.android.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.beltenor.app42.paas.sdk.android.Log2;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceInfo {

	private final Context context;
	private String appVersion;
	private DisplayMetrics displayMetrics;

	private static JSONObject cachedInfo;

	public DeviceInfo(Context context) {
		this.context = context;
		PackageManager manager = this.context.getPackageManager();
		try {
			PackageInfo packageInfo = manager.getPackageInfo(
					this.context.getPackageName(), 0);
			// If the package lookup fails, appVersion stays null and the app-version key is left
			// out of the device object, since JSONObject removes a key put with a null value.
			this.appVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log2.error("System information constructed with a context that apparently doesn't exist.");
		}

		this.displayMetrics = new DisplayMetrics();
		((WindowManager) (this.context.getSystemService(Context.WINDOW_SERVICE)))
				.getDefaultDisplay().getMetrics(this.displayMetrics);

	}

	private String getCarrierName() {
		TelephonyManager manager = (TelephonyManager) this.context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Null when there is no telephony service, in which case no carrier key is written.
		return (manager == null) ? null : manager.getNetworkOperatorName();
	}

	/**
	 * These three fields go into a copy of the cached device object, so each call, on any thread,
	 * sends its own values and the cache stays unchanged.
	 */
	JSONObject buildEventPayload(int count) throws JSONException {
		JSONObject data = new JSONObject(buildDeviceInfo().toString());
		data.put("app42_installAt", AnalyticsPreferences.getInstance()
				.getInstallAt());
		data.put("app42_lastCommunicatedAt", AnalyticsPreferences.getInstance()
				.getLastCommunicatedAt());
		data.put("app42_counter", count);
		return data;
	}

	private JSONObject buildDeviceInfo() throws JSONException {
		if (cachedInfo != null) {
			return cachedInfo;
		}
		JSONObject ret = new JSONObject();

		ret.put("app42_lib_version", "1.0");
		ret.put("app42_os", "Android");
		// Build fields that are null are sent as "UNKNOWN" rather than being dropped.
		ret.put("app42_os_version", Build.VERSION.RELEASE == null ? "UNKNOWN"
				: Build.VERSION.RELEASE);
		ret.put("app42_brand", Build.BRAND == null ? "UNKNOWN" : Build.BRAND);
		ret.put("app42_model", Build.MODEL == null ? "UNKNOWN" : Build.MODEL);
		ret.put("app42_screen_dpi", this.displayMetrics.densityDpi);
		ret.put("app42_screen_height", this.displayMetrics.heightPixels);
		ret.put("app42_screen_width", this.displayMetrics.widthPixels);
		ret.put("app42_app_version", this.appVersion);
		String carrier = this.getCarrierName();
		if (null != carrier) {
			ret.put("app42_carrier", carrier);
		}

		DeviceInfo.cachedInfo = ret;

		return DeviceInfo.cachedInfo;
	}

}
