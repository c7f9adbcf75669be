package com.payment;

/**
 * The SMS payment SDKs a build can be made for.
 */
public class PaymentSdk {

	public static enum PaymentChannel {
		/**
		 * 移动（MM）
		 */
		MM,
		/**
		 * 移动（MM）短信
		 */
		MMSMS,
		UPAY
	}
}
