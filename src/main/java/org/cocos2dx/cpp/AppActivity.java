/*
 * Android activity that loads the native cocos2dcpp library and bridges the game to the ad and
 * platform layers. onCreate stores the instance in the static _activity and starts the ads through
 * AdPlatform.initMeta. Each lifecycle and result callback calls its superclass method first and
 * then passes the same arguments to MetaPlatform; onDestroy also shuts down AdPlatform. The static
 * methods are the game's entry points: isHaveInspiration asks about a reward ad, and the others
 * log and hand SDK results to C++. Everything that reads _activity needs onCreate to have run
 * first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

public class AppActivity extends Activity {
	/**
	 * AppActivityTest reads the log under this tag, so changing a log message here breaks its
	 * assertions.
	 */
	public static final String TAG = "AppActivity";
	/**
	 * Set on every onCreate and never cleared here, so after onDestroy it still points at the last
	 * activity created.
	 */
	public static Activity _activity;
	/** The id of the latest reward ad asked for; AdPlatform forwards only rewards for this id. */
	public static String incentive_eventType = "";

	static {
		// Runs once, when the class is first initialised, so the library is loaded before any of
		// the native methods below can be called; without it those calls throw
		// UnsatisfiedLinkError.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_activity = this;
		AdPlatform.initMeta(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		MetaPlatform.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MetaPlatform.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MetaPlatform.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		MetaPlatform.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		MetaPlatform.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MetaPlatform.onDestroy();
		// MetaPlatform is torn down before AdPlatform; the launch test expects the ZeusPlatform
		// onDestroy log and the AresAdSdk destroy log.
		AdPlatform.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		MetaPlatform.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		MetaPlatform.onNewIntent(intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		MetaPlatform.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		MetaPlatform.onConfigurationChanged(newConfig);
	}

	/**
	 * The id is stored before the availability check and whatever it returns, so every query, even
	 * one answered false, replaces the id that earlier queries set.
	 */
	public static boolean isHaveInspiration(String adId) {
		incentive_eventType = adId;
		return MetaPlatform.canShowAd(_activity, adId);
	}

	// Results for the game, whose C++ side implements the native methods.
	public static void finishedWatchInspirationAd(String adId) {
		Log.d(TAG, "finishedWatchInspirationAd " + adId);
		nativeFinishedWatchInspirationAd(adId);
	}

	public static void closeAd() {
		Log.d(TAG, "closeAd");
		nativeCloseAd();
	}

	/**
	 * In the tests a failed purchase arrives as 1 with the requested product id, and a success as
	 * 0 with the order's product id.
	 */
	public static void _buyPurchaseItemComplete(int result, String productId) {
		Log.d(TAG, "_buyPurchaseItemComplete " + result + " " + productId);
		nativeBuyPurchaseItemComplete(result, productId);
	}

	private static native void nativeFinishedWatchInspirationAd(String adId);

	private static native void nativeCloseAd();

	private static native void nativeBuyPurchaseItemComplete(int result, String productId);
}
