// Stand-in for the Zeus platform SDK (payment, channel, exit, lifecycle): it logs each call and answers unpaid.
package com.zeus.core.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;

import java.util.ArrayList;

public class ZeusPlatform {
	private static final String TAG = "ZeusPlatform";
	public static ZeusPlatform instance = new ZeusPlatform();
	private Activity activity;

	public static ZeusPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
		Log.d(TAG, "init");
	}

	public void pay(Activity activity, PayParams params, OnPayListener listener) {
		Log.d(TAG, "pay");
		listener.onPayFailed(-1, "unpaid");
	}

	public void queryPayOrderInfo(OnQueryPayOrderListener listener) {
		Log.d(TAG, "queryPayOrderInfo");
		listener.onQuerySuccess(new ArrayList<PayOrderInfo>());
	}

	public void gameReceivePaySuccess(PayOrderInfo payOrderInfo) {
		Log.d(TAG, "gameReceivePaySuccess " + payOrderInfo.getProductId());
	}

	public void exitGame() {
		Log.d(TAG, "exitGame");
		activity.finish();
	}

	public String getChannelName() {
		return "standin";
	}

	public static class Lifecycle {
		public static void onStart() { Log.d(TAG, "onStart"); }
		public static void onResume() { Log.d(TAG, "onResume"); }
		public static void onPause() { Log.d(TAG, "onPause"); }
		public static void onStop() { Log.d(TAG, "onStop"); }
		public static void onDestroy() { Log.d(TAG, "onDestroy"); }
		public static void onRestart() { Log.d(TAG, "onRestart"); }
		public static void onActivityResult(int requestCode, int resultCode, Intent data) { Log.d(TAG, "onActivityResult"); }
		public static void onNewIntent(Intent intent) { Log.d(TAG, "onNewIntent"); }
		public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { Log.d(TAG, "onRequestPermissionsResult"); }
		public static void onConfigurationChanged(Configuration newConfig) { Log.d(TAG, "onConfigurationChanged"); }
	}
}
