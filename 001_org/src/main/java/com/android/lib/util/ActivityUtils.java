package com.android.lib.util;

public class ActivityUtils {
	/**
	 * The analytics switch, on by default.
	 */
	public static boolean ANALYTICS_ENABLED = true;

	public static boolean isAnalyticsEnabled() {
		return ANALYTICS_ENABLED;
	}
}
