package com.astep.pay.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the billing SDK's AppTacheImpl: the billing service can't be had here. A payment
 * request opens the stand-in's pay screen, PayActivity, which answers unpaid.
 */
public class AppTacheImpl {

	static final String TAG = "AppTacheImpl";

	public AppTacheImpl(Context context) {
	}

	public void initTest(Context context, String apPayId, String ycPayId) {
		Log.i(TAG, "initTest " + apPayId + " " + ycPayId);
	}

	/**
	 * Opens the pay screen, whose result comes back to activity's onActivityResult under
	 * requestCode.
	 */
	public void requestPay(Activity activity, int price, int count, String code, String name, String orderId,
			int requestCode) {
		Log.i(TAG, "requestPay " + code + " " + name);
		Intent intent = new Intent(activity, PayActivity.class);
		intent.putExtra(PayActivity.ORDER_PRICE, price);
		intent.putExtra(PayActivity.ORDER_ID, orderId);
		activity.startActivityForResult(intent, requestCode);
	}
}
