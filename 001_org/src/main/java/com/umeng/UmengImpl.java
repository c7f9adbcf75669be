/*
 * Static wrappers around the Umeng analytics SDK. init starts UMGameAgent only when analytics are
 * enabled, and the event and lifecycle calls forward straight to MobclickAgent. Online config
 * lookups fall back to a default when the fetched value is empty. PaySource holds integer
 * payment-channel codes.
 */
package com.umeng;

import android.content.Context;

import com.android.lib.util.ActivityUtils;
import com.android.lib.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

/**
 * 
 * <dt>类说明</dt> <dd>友盟的接口实现类</dd>
 */
public class UmengImpl {

	public static void init(Context context) {
		if(ActivityUtils.isAnalyticsEnabled()){
			UMGameAgent.init(context);
		}
	}

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public static void update(Context context) {
	}
	
	public static void onEvent(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}
	
	public static class Analytics{
		
		public static void onResume(Context context) {
			MobclickAgent.onResume(context);
		}

		public static void onPause(Context context) {
			MobclickAgent.onPause(context);
		}

	}

	public static class OnlineConfig {

		public static void init(Context context) {
			MobclickAgent.updateOnlineConfig(context);
		}

		public static String getConfig(Context context, String key) {
			// Passes null as the default, so an empty config value makes this return null.
			return getConfig(context, key, null);
		}

		public static String getConfig(Context context, String key, String defaultValue) {
			String value = MobclickAgent.getConfigParams(context, key);
			// An empty value is replaced by the default; for example, getConfig(c, "k", "x")
			// returns "x" when getConfigParams gives an empty value for "k".
			if(StringUtils.isEmpty(value)){
				value = defaultValue;
			}
			return value;
		}
		
	}
	
	public static interface PaySource{
		/**
		 * 苹果APPSTORE
		 */
		public final static int APPSTORE = 1;
		/**
		 * 支付宝
		 */
		public final static int ZHI_FU_BAO = 2;
		/**
		 * 网上银行
		 */
		public final static int WANG_YIN = 3;
		/**
		 * 财付通
		 */
		public final static int CAI_FU_TONG = 4;
		/**
		 * 移动话费充值
		 */
		public final static int YI_DONG = 5;
		/**
		 * 联通话费充值
		 */
		public final static int LIAN_TONG = 6;
		/**
		 * 电信话费充值
		 */
		public final static int DIAN_XIN = 7;
		/**
		 * PAYPAL
		 */
		public final static int PAYPAL = 8;
		
		/**
		 * Codes 21 and 22 stand apart from the 1–8 sequence above.
		 */
		public final static int SKYMOBI = 21;
		
		public final static int UPAY = 22;
		
	}

}
