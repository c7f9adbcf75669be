package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's MobclickAgent: the analytics service can't be reached from
 * here. It logs each call, and reads online parameters from the copy that the app caches in its
 * SharedPreferences.
 */
public class MobclickAgent {

	static final String TAG = "MobclickAgent";
	/**
	 * The SharedPreferences file that holds the cached online parameters.
	 */
	static final String ONLINE_CONFIG = "umeng_online_config";

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "onEvent " + eventId);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "updateOnlineConfig: the analytics service is not here, the cached parameters stay");
	}

	/**
	 * @return the cached online parameter, or null when there is none
	 */
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(ONLINE_CONFIG, Context.MODE_PRIVATE).getString(key, null);
	}
}
