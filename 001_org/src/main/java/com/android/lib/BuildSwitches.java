package com.android.lib;

import com.payment.PaymentSdk.PaymentChannel;

/**
 * Build switches read by the shop catalogue when it loads.
 */
public class BuildSwitches {
	/**
	 * The SMS payment channel that the catalogue's pay codes and prices are set for.
	 */
	public static PaymentChannel DEFAULT_SMS_PAYMENT_SDK = PaymentChannel.MM;
	/**
	 * The Shanghai build, whose catalogue titles give more diamonds.
	 */
	public static boolean SHANGHAI = false;
}
