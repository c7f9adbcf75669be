/*
 * Builds a fixed catalog of seventeen purchasable shop items once, when the class is loaded, and
 * exposes it through the static array. The static block first fills every slot with an empty
 * object and then writes each item's fields by hand. Pay codes depend on
 * BuildSwitches.DEFAULT_SMS_PAYMENT_SDK: MM and MMSMS get one set of codes and every other channel
 * gets numeric codes. BuildSwitches.SHANGHAI changes only the diamond count shown in some titles
 * and descriptions, never the price. Items 4 and 5 differ entirely between the two channel groups.
 */
package com.raldato.store;

import com.android.lib.BuildSwitches;
import com.payment.PaymentSdk.PaymentChannel;

/**
 * Plain data holder with public mutable fields and no behaviour; callers read the entries straight
 * from items.
 */
public class ShopItem
{
	/**
	 * Set equal to the entry's array position for every slot, so items[i].index == i holds after
	 * class loading.
	 */
	public int index;
	/**
	 * Whole-number amount, for example 400 for item 0 and 600 for items 13 to 15.
	 */
	public int price;
	/**
	 * Chosen per payment channel; stays null for items 4 and 5 when the channel is neither MM nor
	 * MMSMS, because those branches never assign it.
	 */
	public String payCode;
	public String title;
	public String description;
	/**
	 * Boxed Boolean, but every slot gets an explicit true or false below, so none is left null.
	 */
	public Boolean available;
	
	/**
	 * Seventeen slots, indexes 0 to 16, all written by the static block; code that adds an item
	 * must also grow this length.
	 */
	public static ShopItem[] 	items 			= new ShopItem[17];
	static
	{
		//初始化
		for(int i = 0; i<items.length; i++)
		{
			// Fills every slot before any field is written; otherwise items[i].index would throw
			// NullPointerException on the first assignment.
			items[i] = new ShopItem();
		}
		//钻石
		items[0].index = 0;
		items[0].price = 400;
		// The same two-value channel test recurs for every item: MM or MMSMS selects the MM code,
		// and any other channel falls through to the numeric code.
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[0].payCode = "YOUR_MM_PAYCODE_0";//移动（MM）
		else
			items[0].payCode = "26";
		items[0].title = "40钻石";
		items[0].description = "限时促销期间，您仅需支付N.NN元便可立刻获得40颗钻石！";
		items[0].available = true;
		
		items[1].index = 1;
		items[1].price = 600;
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[1].payCode = "YOUR_MM_PAYCODE_1";//移动（MM）
		else
			items[1].payCode = "27";
		// The SHANGHAI switch changes only the text. For example, item 1 keeps price 600 and shows
		// 70 diamonds instead of 60.
		if(BuildSwitches.SHANGHAI)
		{
			items[1].title = "70钻石";
			items[1].description = "限时促销期间，您仅需支付N.NN元便可立刻获得70颗钻石！";
		}
		else
		{
			items[1].title = "60钻石";
			items[1].description = "限时促销期间，您仅需支付N.NN元便可立刻获得60颗钻石！";
		}
		items[1].available = true;
		
		items[2].index = 2;
		items[2].price = 800;
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[2].payCode = "YOUR_MM_PAYCODE_2";//移动（MM）
		else
			items[2].payCode = "28";
		if(BuildSwitches.SHANGHAI)
		{
			items[2].title = "110钻石";
			items[2].description = "限时促销期间，您仅需支付N.NN元便可立刻获得110颗钻石！";
		}
		else
		{
			items[2].title = "80钻石";
			items[2].description = "限时促销期间，您仅需支付N.NN元便可立刻获得80颗钻石！";
		}
		items[2].available = true;
		
		items[3].index = 3;
		items[3].price = 1000;
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[3].payCode = "YOUR_MM_PAYCODE_3";//移动（MM）
		else
			items[3].payCode = "29";
		if(BuildSwitches.SHANGHAI)
		{
			items[3].title = "160钻石";
			items[3].description = "限时促销期间，您仅需支付N.NN元便可立刻获得160颗钻石！";
		}
		else
		{
			items[3].title = "100钻石";
			items[3].description = "限时促销期间，您仅需支付N.NN元便可立刻获得100颗钻石！";
		}
		items[3].available = true;
		// Under MM or MMSMS, item 4 costs 2000 for 200 diamonds and is available. Under any other
		// channel it costs 5000, its diamond count depends on SHANGHAI, and it is marked
		// unavailable with no pay code.
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
		{
			items[4].index = 4;
			items[4].price = 2000;
			items[4].payCode = "YOUR_MM_PAYCODE_4";//移动（MM）
			items[4].title = "200钻石";
			items[4].description = "限时促销期间，您仅需支付N.NN元便可立刻获得200颗钻石！";
			items[4].available = true;
		}
		else
		{
			items[4].index = 4;
			items[4].price = 5000;
			if(BuildSwitches.SHANGHAI)
			{
				items[4].title = "1000钻石";
				items[4].description = "限时促销期间，您仅需支付N.NN元便可立刻获得1000颗钻石！";
			}
			else
			{
				items[4].title = "500钻石";
				items[4].description = "限时促销期间，您仅需支付N.NN元便可立刻获得500颗钻石！";
			}
			items[4].available = false;
		}
		// Same split as item 4. MM gives price 3000 and available true, while other channels give
		// price 10000, 1000 or 3000 diamonds, and available false.
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
		{
			items[5].index = 5;
			items[5].price = 3000;
			items[5].payCode = "YOUR_MM_PAYCODE_5";//移动（MM）
			items[5].title = "300钻石";
			items[5].description = "限时促销期间，您仅需支付N.NN元便可立刻获得300颗钻石！";
			items[5].available = true;
		}
		else
		{
			items[5].index = 5;
			items[5].price = 10000;
			if(BuildSwitches.SHANGHAI)
			{
				items[5].title = "3000钻石";
				items[5].description = "限时促销期间，您仅需支付N.NN元便可立刻获得3000颗钻石！";
			}
			else
			{
				items[5].title = "1000钻石";
				items[5].description = "限时促销期间，您仅需支付N.NN元便可立刻获得1000颗钻石！";
			}
			items[5].available = false;
		}


		//关卡
		items[6].index = 6;
		// Items 6 to 8 unlock levels at prices 600, 800 and 1000. Under MM the title names the
		// season, while other channels use one generic unlock title. The description is shared by
		// both channel groups.
		items[6].price = 600;
		//移动
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
		{
			items[6].payCode = "YOUR_MM_PAYCODE_6";
			items[6].title = "解锁夏天";

		}
		else 
		{
			items[6].payCode = "21";
			items[6].title = "立即解锁关卡";
		}
		
		items[6].description = "在春季您所获得的星星数量不足以解锁本关卡解锁需要消耗一颗钻石，本次将获得60颗钻石60颗心心60000金币，钻石可以升级技能，心心可以增加体力，金币可以升级装备一次性收取N.NN元信息费支付完成后可能会收到运营商短信提示。";
		
		items[6].available = true;
		
		items[7].index = 7;
		items[7].price = 800;
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
		{
			items[7].payCode = "YOUR_MM_PAYCODE_7";
			items[7].title = "解锁秋天";

		}
		else
		{
			items[7].payCode = "22";
			items[7].title = "立即解锁关卡";
		}
		
		items[7].description = "在夏季您所获得的星星数量不足以解锁本关卡解锁需要消耗一颗钻石，本次将获得80颗钻石80颗心心80000金币，钻石可以升级技能，心心可以增加体力，金币可以升级装备一次性收取N.NN元信息费支付完成后可能会收到运营商短信提示。";
		
		items[7].available = true;
		
		items[8].index = 8;
		items[8].price = 1000;
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
		{
			items[8].payCode = "YOUR_MM_PAYCODE_8";
			items[8].title = "解锁冬天";

		}
		else
		{
			items[8].payCode = "23";
			items[8].title = "立即解锁关卡";
		}
		
		items[8].description = "在秋季您所获得的星星数量不足以解锁本关卡解锁需要消耗一颗钻石，本次将获得100颗钻石100颗心心100000金币，钻石可以升级技能，心心可以增加体力，金币可以升级装备一次性收取N.NN元信息费支付完成后可能会收到运营商短信提示。";
		
		items[8].available = true;

		
		//重生药水
		items[9].index = 9;
		// The potion item keeps the same title and description on every channel; only the pay code
		// changes.
		items[9].price = 400;
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[9].payCode = "YOUR_MM_PAYCODE_9";
		else
			items[9].payCode = "25";	
		items[9].title = "重生药水(附赠40钻石)";
		items[9].description = "您已消耗完重生药水，本次将获得8瓶重生药水附赠40颗钻石，钻石可以升级技能，一次性收取N.NN元信息费支付完成后可能会收到运营商短信提示。";
		
		items[9].available = true;



		//新手大礼包
		items[10].index = 10;
		// Gift packs 10 to 12 follow the same pattern: a channel-chosen pay code with fixed text.
		// Item 12's description is worded as a review reward rather than as a purchase.
		items[10].price = 600;
		
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[10].payCode = "YOUR_MM_PAYCODE_10";
		else
			items[10].payCode = "15";	

		items[10].title = "新手大礼包";
		items[10].description = "领取新手大礼包，马上有钻！本次将获得60颗钻石60颗心心60000金币，钻石可以升级技能心心可以增加体力金币可以升级装备一次性收取N.NN元信息费支付完成后可能会收到运营商短信提示。";


		items[10].available = true;
		//炫彩大礼包
		items[11].index = 11;
		items[11].price = 800;
		
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[11].payCode = "YOUR_MM_PAYCODE_11";
		else
			items[11].payCode = "19";	

		items[11].title = "炫彩大礼包";
		items[11].description = "炫彩大礼包，马上有钻！本次将获得80颗钻石80颗心心80000金币钻石可以升级技能心心可以增加体力金币可以升级装备一次性收取N.NN元信息费支付完成后可能会收到运营商短信提示此信息不影响游戏正常使用。";

		items[11].available = true;

		//好评大礼包
		items[12].index = 12;
		items[12].price = 800;
		
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[12].payCode = "YOUR_MM_PAYCODE_12";
		else
			items[12].payCode = "20";	

		items[12].title = "评价礼包";
		items[12].description = "您是否愿意评价该游戏，想玩什么你做主，评价获得礼包含80颗钻石80颗心心80000金币钻石可以升级技能心心可以增加体力金币可以升级装备收取N.NN元信息费评价觉得很赞请点击评价按钮。";

		items[12].available = true;
		//分享达人
		items[16].index = 16;
		items[16].price = 600;
		
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[16].payCode = "YOUR_MM_PAYCODE_16";
		else
			items[16].payCode = "24";	

		items[16].title = "分享达人奖";
		items[16].description = "恭喜你升级为分享达人，本次将获得100颗钻石，钻石可以升级技能一次性收取N.NN元信息费支付完成后可能会收到运营商短信提示。";

		items[16].available = true;
		//金币
		items[13].index = 13;
		// Items 13 to 15 each sell a single currency at price 600: coins, diamonds, and hearts
		// respectively.
		items[13].price = 600;
		
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[13].payCode = "YOUR_MM_PAYCODE_13";
		else
			items[13].payCode = "18";	
		items[13].title = "购买60000金币";
		items[13].description = "升级装备需要消耗金币本次将获得60000金币一次收取N.NN元信息费（不含通信费）。";
		items[13].available = true;
		
		//购买钻石
		items[14].index = 14;
		items[14].price = 600;
		
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[14].payCode = "YOUR_MM_PAYCODE_14";
		else
			items[14].payCode = "17";	
		items[14].title = "购买60钻石";
		items[14].description = "升级技能需要消耗钻石本次将获得60颗钻石一次收取N.NN元信息费（不含通信费）。";
		items[14].available = true;
		
		//购买心心
		items[15].index = 15;
		items[15].price = 600;
		
		if(BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MM||BuildSwitches.DEFAULT_SMS_PAYMENT_SDK == PaymentChannel.MMSMS)
			items[15].payCode = "YOUR_MM_PAYCODE_15";
		else
			items[15].payCode = "16";	
		items[15].title = "购买60颗心心";
		items[15].description = "体力不够需要消耗1颗心心本次将获得60颗心心一次收取N.NN元信息费（不含通信费）。";
		items[15].available = true;
	}
}
