package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's game agent: the analytics service can't be reached from here,
 * so it logs the call.
 */
public class UMGameAgent {

	static final String TAG = "UMGameAgent";

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}
}
