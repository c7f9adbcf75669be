/*
 * Checks the catalogue that ShopItem builds from BuildSwitches when its class loads. The first
 * test reads the catalogue as loaded with the default switches. The second loads fresh copies of
 * the classes in a new class loader, sets the switches there before ShopItem loads, and reads the
 * rebuilt items by reflection.
 */
package com.raldato.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class ShopItemTest {

	@Test
	public void defaultSwitchesBuildTheMmCatalogue() {
		ShopItem[] items = ShopItem.items;
		// Under the default switches all 17 items are available and each index equals its array
		// position.
		assertEquals(17, items.length);
		for (int i = 0; i < items.length; i++) {
			assertEquals(i, items[i].index);
			assertTrue(items[i].available);
		}
		assertEquals("YOUR_MM_PAYCODE_0", items[0].payCode);
		assertEquals("60钻石", items[1].title);
		assertEquals(2000, items[4].price);
		assertEquals("YOUR_MM_PAYCODE_5", items[5].payCode);
		assertEquals("解锁夏天", items[6].title);
		assertEquals("YOUR_MM_PAYCODE_16", items[16].payCode);
	}

	@Test
	public void otherChannelInShanghaiUsesNumericCodesAndDropsItemsFourAndFive() throws Exception {
		URL classes = ShopItem.class.getProtectionDomain().getCodeSource().getLocation();
		// The platform loader as parent makes this loader define its own BuildSwitches and
		// ShopItem, so ShopItem's static catalogue is built again from the switches set below.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, ClassLoader.getPlatformClassLoader())) {
			Class<?> switches = loader.loadClass("com.android.lib.BuildSwitches");
			Class<?> channel = loader.loadClass("com.payment.PaymentSdk$PaymentChannel");
			switches.getField("DEFAULT_SMS_PAYMENT_SDK").set(null, channel.getField("UPAY").get(null));
			switches.getField("SHANGHAI").setBoolean(null, true);
			// ShopItem is loaded only after both switches are set, since it reads them while
			// loading.
			Object[] items = (Object[]) loader.loadClass(ShopItem.class.getName()).getField("items").get(null);

			assertEquals("26", field(items[0], "payCode"));
			assertEquals("70钻石", field(items[1], "title"));
			assertEquals(5000, field(items[4], "price"));
			assertEquals("1000钻石", field(items[4], "title"));
			for (int i = 4; i <= 5; i++) {
				assertEquals(i, field(items[i], "index"));
				assertFalse((Boolean) field(items[i], "available"));
				assertNull(field(items[i], "payCode"));
			}
			assertEquals(10000, field(items[5], "price"));
			assertEquals("立即解锁关卡", field(items[6], "title"));
			assertEquals("24", field(items[16], "payCode"));
		}
	}

	/**
	 * Reflection is needed because the new loader's ShopItem is a different class from the test's
	 * own, so a cast would fail.
	 */
	private static Object field(Object item, String name) throws Exception {
		return item.getClass().getField(name).get(item);
	}
}
