/*
 * Runs the app's main screen under Robolectric and walks its pay flow. Tapping an amount button
 * starts PayActivity for a result with the price in fen. pay runs that screen and hands its result
 * back to MainActivity. PayActivity answers unpaid unless answerPaid(true) is called, and the
 * toast shows the outcome. Requests that are backed out of or use another code show no toast.
 */
package com.example.ycpay_impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.astep.pay.impl.PayActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The twelve amounts in yuan, in the order the buttons must appear.
	 */
	private static final String[] LABELS = { "0.1元计费", "1元计费", "2元计费", "3元计费", "4元计费", "5元计费",
			"6元计费", "7元计费", "8元计费", "10元计费", "15元计费", "30元计费" };

	@After
	public void answerUnpaidAgain() {
		// answerPaid is static, so it is reset to unpaid after each test to keep one test's choice
		// from leaking into the next.
		PayActivity.answerPaid(false);
	}

	/** Opens the app the way its launcher does. */
	private static MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Checks that the launcher intent opens MainActivity, so the tests start the app the way a
		// user does.
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	private static ViewGroup buttons(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The buttons sit in the layout inside the ScrollView that is the content view's first
		// child.
		return (ViewGroup) ((ScrollView) content.getChildAt(0)).getChildAt(0);
	}

	/** Taps the button and returns the pay screen request it starts. */
	private static IntentForResult tap(MainActivity activity, String label) {
		ViewGroup buttons = buttons(activity);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			Button button = (Button) buttons.getChildAt(i);
			if (button.getText().toString().equals(label)) {
				button.performClick();
			}
		}
		// If no button matches the label, nothing is clicked and this returns null.
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	/** Runs the pay screen and carries its result back, as the host does. */
	private static void pay(MainActivity activity, IntentForResult request) {
		// PayActivity sets its result and finishes inside onCreate, so setup alone produces the
		// result code and intent to pass back.
		ShadowActivity payScreen = shadowOf(Robolectric.buildActivity(PayActivity.class, request.intent).setup().get());
		shadowOf(activity).receiveResult(request.intent, payScreen.getResultCode(), payScreen.getResultIntent());
	}

	@Test
	public void launcherOpensTheTwelveButtonsInLabelOrder() {
		ViewGroup buttons = buttons(launch());
		assertEquals(LABELS.length, buttons.getChildCount());
		for (int i = 0; i < LABELS.length; i++) {
			assertEquals(LABELS[i], ((Button) buttons.getChildAt(i)).getText().toString());
		}
	}

	@Test
	public void tapOpensThePayScreenForTheAmountInFen() {
		MainActivity activity = launch();
		IntentForResult five = tap(activity, "5元计费");
		assertEquals(PayActivity.class.getName(), five.intent.getComponent().getClassName());
		assertEquals(1, five.requestCode);
		// The price goes out in fen: 5 yuan becomes 500, and 0.1 yuan below becomes 10.
		assertEquals(500, five.intent.getIntExtra("order_price", 0));

		assertEquals(10, tap(activity, "0.1元计费").intent.getIntExtra("order_price", 0));
	}

	@Test
	public void unpaidResultShowsTheFailure() {
		MainActivity activity = launch();
		pay(activity, tap(activity, "30元计费"));
		// An unpaid answer comes back as RESULT_CANCELED with a message of "未支付", which the toast
		// shows after "支付失败:".
		assertEquals("支付失败:未支付", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidResultShowsTheMessage() {
		PayActivity.answerPaid(true);
		MainActivity activity = launch();
		pay(activity, tap(activity, "3元计费"));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backingOutOfThePayScreenShowsNoToast() {
		MainActivity activity = launch();
		IntentForResult request = tap(activity, "1元计费");
		// This is the same RESULT_CANCELED code but with no result intent, and no toast follows,
		// so the toast depends on the returned intent.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resultOfAnotherRequestShowsNoToast() {
		MainActivity activity = launch();
		Intent result = new Intent().putExtra("pay_result_msg", "支付成功");
		// Data that reads as paid still shows no toast under request code 2, since only request
		// code 1 is treated as a payment.
		activity.onActivityResult(2, 100, result);
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
