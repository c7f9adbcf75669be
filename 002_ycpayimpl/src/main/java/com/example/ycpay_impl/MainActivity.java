/*
 * Shows a scrolling column of twelve buttons, each labelled with a price, and starts a charge
 * through the payment service when one is tapped. onCreate builds the layout first, then creates
 * payService and initializes it with the two app ids. onClick reads payService without a null
 * check, so that setup must finish before any tap is handled. Each charge is sent with the shared
 * requestCode, and onActivityResult uses the same value to pick out its own results and show the
 * outcome as a toast.
 */
package com.example.ycpay_impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.Toast;

import com.astep.pay.impl.AppTacheImpl;

/**
 * The activity itself listens for clicks on every button, so one onClick handles all twelve
 * prices.
 */
public class MainActivity extends Activity implements OnClickListener {

	/**
	 * onClick matches the tapped view by reference against these fields. They must therefore hold
	 * the same Button instances that were added to the layout.
	 */
	Button zeroPointOneButton;
	Button oneYuanButton;
	Button twoYuanButton;
	Button threeYuanButton;
	Button fourYuanButton;
	Button fiveYuanButton;
	Button sixYuanButton;
	Button sevenYuanButton;
	Button eightYuanButton;
	Button tenYuanButton;
	Button fifteenYuanButton;
	Button thirtyYuanButton;

	
	/**
	 * Stays null until onCreate assigns it near its end.
	 */
	AppTacheImpl payService;
	/**
	 * The two ids go to initTest with apPayId first and ycPayId second.
	 */
	public static final String ycPayId = "YOUR_YC_APP_ID";
	public static final String apPayId = "YOUR_AP_APP_ID";
	/**
	 * Converts dp to pixels by adding 0.5 before the int cast, which rounds to the nearest pixel
	 * instead of truncating. For example, 51 dp at density 1.5 gives 76.5 + 0.5 = 77.0, which
	 * casts to 77. Likewise, 300 dp at density 2.0 gives 600.5, which casts to 600.
	 */
	private static int dpToPx(Context ct, float dp) {
		float density = ct.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}


	/**
	 * Builds the same ScrollView and button column as onCreate. Calling it reassigns every button
	 * field and replaces the content view, so onClick then matches against the new buttons.
	 */
	private void buildButtons() {
		ScrollView scrollView = new ScrollView(this);

		// The buttons sit in this vertical LinearLayout because a ScrollView holds a single direct
		// child.
		LinearLayout mainLayout = new LinearLayout(this);
		mainLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		
		// Each button fills the width, wraps its height and reports clicks to this activity. The
		// order of the addView calls sets the order on screen from top to bottom: 0.1, then 1 to
		// 8, then 10, 15 and 30.
		zeroPointOneButton = new Button(this);
		zeroPointOneButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		zeroPointOneButton.setText("0.1元计费");
		zeroPointOneButton.setOnClickListener(this);
		mainLayout.addView(zeroPointOneButton);		
		
	    oneYuanButton = new Button(this);
		oneYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		oneYuanButton.setText("1元计费");
		oneYuanButton.setOnClickListener(this);
		mainLayout.addView(oneYuanButton);

		twoYuanButton = new Button(this);
		twoYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		twoYuanButton.setText("2元计费");
		twoYuanButton.setOnClickListener(this);
		mainLayout.addView(twoYuanButton);

		threeYuanButton = new Button(this);
		threeYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		threeYuanButton.setText("3元计费");
		threeYuanButton.setOnClickListener(this);
		mainLayout.addView(threeYuanButton);

		fourYuanButton = new Button(this);
		fourYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		fourYuanButton.setText("4元计费");
		fourYuanButton.setOnClickListener(this);
		mainLayout.addView(fourYuanButton);

		fiveYuanButton = new Button(this);
		fiveYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		fiveYuanButton.setText("5元计费");
		fiveYuanButton.setOnClickListener(this);
		mainLayout.addView(fiveYuanButton);

		sixYuanButton = new Button(this);
		sixYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sixYuanButton.setText("6元计费");
		sixYuanButton.setOnClickListener(this);
		mainLayout.addView(sixYuanButton);
		
		sevenYuanButton = new Button(this);
		sevenYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sevenYuanButton.setText("7元计费");
		sevenYuanButton.setOnClickListener(this);
		mainLayout.addView(sevenYuanButton);

		eightYuanButton = new Button(this);
		eightYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		eightYuanButton.setText("8元计费");
		eightYuanButton.setOnClickListener(this);
		mainLayout.addView(eightYuanButton);

		tenYuanButton = new Button(this);
		tenYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		tenYuanButton.setText("10元计费");
		tenYuanButton.setOnClickListener(this);
		mainLayout.addView(tenYuanButton);

		fifteenYuanButton = new Button(this);
		fifteenYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		fifteenYuanButton.setText("15元计费");
		fifteenYuanButton.setOnClickListener(this);
		mainLayout.addView(fifteenYuanButton);
		
		thirtyYuanButton = new Button(this);
		thirtyYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		thirtyYuanButton.setText("30元计费");
		thirtyYuanButton.setOnClickListener(this);
		mainLayout.addView(thirtyYuanButton);

		// The ScrollView lets all twelve buttons stay reachable on a screen too short to show them
		// at once.
		scrollView.addView(mainLayout);
		setContentView(scrollView);
	}
	/**
	 * Every requestPay call sends this value, so any result arriving with a different request code
	 * is ignored.
	 */
	int requestCode = 1;
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		if(requestCode == this.requestCode ){		
			// A pay screen that the user backs out of sends no intent, so there is nothing to show.
			Bundle bundle =  data == null ? null : data.getExtras();
			if(bundle!=null){				
				// Concatenating with "" turns a missing string extra into the text "null", and
				// getInt returns 0 when order_price is absent. So a result without pay_result_msg
				// shows "null" in the toast.
				String price = ""+bundle.getInt("order_price");
				String orderid = ""+bundle.getString("order_id");
				String msgId = ""+bundle.getString("pay_result_id");
				String msg = ""+bundle.getString("pay_result_msg");
				
				// Only resultCode 100 counts as success.
				if(resultCode==100){
					//购买成功之后的处理
					Toast.makeText(this, msg,Toast.LENGTH_LONG).show();
				}else{
					// Any resultCode other than 100 reaches this branch, and the message is shown
					// behind a fixed failure label.
					Toast.makeText(this, "支付失败:"+msg,Toast.LENGTH_LONG).show();
				}
				
			}
		}
	}
	
	
	/**
	 * Each branch passes the same set of arguments, in this order: the activity, the price times
	 * 100, the constant 1, the price as text, the button label, the current time in milliseconds
	 * as a string, and requestCode. For example, the 30 button passes 3000 and "30".
	 */
	@Override
	public void onClick(View v) {
		if(v==oneYuanButton){
			payService.requestPay(this,1*100,1,"1","1元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		}else if(v==twoYuanButton){
			payService.requestPay(this,2*100,1,"2","2元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==threeYuanButton){
			payService.requestPay(this,3*100,1,"3","3元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==fourYuanButton){
			payService.requestPay(this,4*100,1,"4","4元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==fiveYuanButton){
			payService.requestPay(this,5*100,1,"5","5元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==sixYuanButton){
			payService.requestPay(this,6*100,1,"6","6元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==sevenYuanButton){
			payService.requestPay(this,7*100,1,"7","7元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==eightYuanButton){
			payService.requestPay(this,8*100,1,"8","8元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==zeroPointOneButton){
			// The 0.1 button passes the literal 10 because 0.1 * 100 would be a double, while the
			// other branches multiply whole ints.
			payService.requestPay(this,10,1,"0.1","0.1元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==tenYuanButton){
			payService.requestPay(this,10*100,1,"10","10元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==fifteenYuanButton){
			payService.requestPay(this,15*100,1,"15","15元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} else if(v==thirtyYuanButton){
			payService.requestPay(this,30*100,1,"30","30元计费",String.valueOf(System.currentTimeMillis()),requestCode);
		} 
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before the activity builds views or sets its content.
		super.onCreate(savedInstanceState);

		// The layout built here matches the one in buildButtons, and these assignments are what
		// fill the button fields that onClick compares against.
		ScrollView scrollView = new ScrollView(this);

		LinearLayout mainLayout = new LinearLayout(this);
		mainLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		
		zeroPointOneButton = new Button(this);
		zeroPointOneButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		zeroPointOneButton.setText("0.1元计费");
		zeroPointOneButton.setOnClickListener(this);
		mainLayout.addView(zeroPointOneButton);		
		
	    oneYuanButton = new Button(this);
		oneYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		oneYuanButton.setText("1元计费");
		oneYuanButton.setOnClickListener(this);
		mainLayout.addView(oneYuanButton);

		twoYuanButton = new Button(this);
		twoYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		twoYuanButton.setText("2元计费");
		twoYuanButton.setOnClickListener(this);
		mainLayout.addView(twoYuanButton);

		threeYuanButton = new Button(this);
		threeYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		threeYuanButton.setText("3元计费");
		threeYuanButton.setOnClickListener(this);
		mainLayout.addView(threeYuanButton);

		fourYuanButton = new Button(this);
		fourYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		fourYuanButton.setText("4元计费");
		fourYuanButton.setOnClickListener(this);
		mainLayout.addView(fourYuanButton);

		fiveYuanButton = new Button(this);
		fiveYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		fiveYuanButton.setText("5元计费");
		fiveYuanButton.setOnClickListener(this);
		mainLayout.addView(fiveYuanButton);

		sixYuanButton = new Button(this);
		sixYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sixYuanButton.setText("6元计费");
		sixYuanButton.setOnClickListener(this);
		mainLayout.addView(sixYuanButton);
		
		sevenYuanButton = new Button(this);
		sevenYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sevenYuanButton.setText("7元计费");
		sevenYuanButton.setOnClickListener(this);
		mainLayout.addView(sevenYuanButton);

		eightYuanButton = new Button(this);
		eightYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		eightYuanButton.setText("8元计费");
		eightYuanButton.setOnClickListener(this);
		mainLayout.addView(eightYuanButton);

		tenYuanButton = new Button(this);
		tenYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		tenYuanButton.setText("10元计费");
		tenYuanButton.setOnClickListener(this);
		mainLayout.addView(tenYuanButton);

		fifteenYuanButton = new Button(this);
		fifteenYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		fifteenYuanButton.setText("15元计费");
		fifteenYuanButton.setOnClickListener(this);
		mainLayout.addView(fifteenYuanButton);
		
		thirtyYuanButton = new Button(this);
		thirtyYuanButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		thirtyYuanButton.setText("30元计费");
		thirtyYuanButton.setOnClickListener(this);
		mainLayout.addView(thirtyYuanButton);

		// setContentView installs the scrolling column before the payment service is created.
		scrollView.addView(mainLayout);
		setContentView(scrollView);
		
		// payService is created only after the layout is set. A tap can only arrive once onCreate
		// has returned, so by then initTest has already run with the activity and both ids.
		payService = new AppTacheImpl(this);
		payService.initTest(this,apPayId, ycPayId);
		
		dpToPx(this, 300);
		dpToPx(this, 51);
		System.out.print("111");
	}
}
