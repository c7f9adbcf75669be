/*
 * Checks that UmengImpl forwards to the analytics agents, whose calls show up as log lines that
 * Robolectric's ShadowLog collects by tag. Init goes through only while
 * ActivityUtils.ANALYTICS_ENABLED is true. Online parameters are read from the SharedPreferences
 * file that MobclickAgent.getConfigParams uses.
 */
package com.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.content.Context;

import com.android.lib.util.ActivityUtils;

@RunWith(RobolectricTestRunner.class)
public class UmengImplTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@After
	public void switchAnalyticsBackOn() {
		// The switch is static and shared by all tests, so it is turned back on after each one.
		ActivityUtils.ANALYTICS_ENABLED = true;
	}

	private static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void initReachesTheAgentOnlyWhileAnalyticsIsEnabled() {
		ActivityUtils.ANALYTICS_ENABLED = false;
		UmengImpl.init(context);
		// With analytics off, init writes nothing under the UMGameAgent tag; once it is on,
		// exactly one line follows.
		assertTrue(logged("UMGameAgent").isEmpty());

		ActivityUtils.ANALYTICS_ENABLED = true;
		UmengImpl.init(context);
		assertEquals(1, logged("UMGameAgent").size());
	}

	@Test
	public void eventsAndSessionsReachTheAgent() {
		UmengImpl.onEvent(context, "level_up");
		UmengImpl.Analytics.onResume(context);
		UmengImpl.Analytics.onPause(context);

		List<String> messages = logged("MobclickAgent");
		// The agent gets the three calls in the order they were made: the event, then resume, then
		// pause.
		assertEquals(3, messages.size());
		assertTrue(messages.get(0).contains("level_up"));
		assertTrue(messages.get(1).startsWith("onResume"));
		assertTrue(messages.get(2).startsWith("onPause"));
	}

	@Test
	public void onlineConfigFallsBackToTheDefaultForMissingOrEmptyValues() {
		// commit writes synchronously, so the values are in place before OnlineConfig.init and
		// getConfig read them.
		context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
				.putString("gift", "on").putString("empty", "").commit();
		UmengImpl.OnlineConfig.init(context);

		assertEquals("on", UmengImpl.OnlineConfig.getConfig(context, "gift", "off"));
		// A stored empty string counts as missing and falls back to the default, and a missing key
		// with no default gives null.
		assertEquals("off", UmengImpl.OnlineConfig.getConfig(context, "empty", "off"));
		assertEquals("off", UmengImpl.OnlineConfig.getConfig(context, "missing", "off"));
		assertNull(UmengImpl.OnlineConfig.getConfig(context, "missing"));
	}
}
