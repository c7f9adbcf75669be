package com.astep.pay.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the billing SDK's pay screen: no payment can be made here, so it answers unpaid
 * and finishes. Only a test's own call to answerPaid makes it answer paid.
 */
public class PayActivity extends Activity {

	static final String ORDER_PRICE = "order_price";
	static final String ORDER_ID = "order_id";
	/**
	 * The result code of a paid order.
	 */
	static final int PAID = 100;

	private static boolean answerPaid = false;

	public static void answerPaid(boolean paid) {
		answerPaid = paid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int resultCode = answerPaid ? PAID : RESULT_CANCELED;
		Intent result = new Intent();
		result.putExtra(ORDER_PRICE, getIntent().getIntExtra(ORDER_PRICE, 0));
		result.putExtra(ORDER_ID, getIntent().getStringExtra(ORDER_ID));
		result.putExtra("pay_result_id", String.valueOf(resultCode));
		result.putExtra("pay_result_msg", answerPaid ? "支付成功" : "未支付");
		setResult(resultCode, result);
		finish();
	}
}
