// Stand-in for the Zeus ad SDK: it logs each call, shows no real ad and has none for an empty id.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;

public class AresAdSdk {
	private static final String TAG = "AresAdSdk";
	private static final AresAdSdk instance = new AresAdSdk();
	private IAdCallbackListener listener;

	public static AresAdSdk getInstance() {
		return instance;
	}

	public void setAdCallbackListener(IAdCallbackListener listener) {
		this.listener = listener;
	}

	private void report(AdType type, AdCallbackType callbackType, String adId) {
		if (listener != null) listener.onAdCallback(type, callbackType, adId);
	}

	public void showBannerAd(Activity activity, int position, String adId) {
		Log.d(TAG, "showBannerAd " + position + " " + adId);
	}

	public void closeAd(AdType type) {
		Log.d(TAG, "closeAd " + type);
		report(type, AdCallbackType.CLOSE_AD, null);
	}

	public AdType hasRewardAd(Activity activity, String adId) {
		return adId.isEmpty() ? null : AdType.VIDEO;
	}

	public void showRewardAd(Activity activity, String adId) {
		Log.d(TAG, "showRewardAd " + adId);
		report(AdType.VIDEO, AdCallbackType.ON_REWARD, adId);
		report(AdType.VIDEO, AdCallbackType.CLOSE_AD, adId);
	}

	public void showInterstitialAd(Activity activity, String adId) {
		Log.d(TAG, "showInterstitialAd " + adId);
	}

	public void showInterstitialVideoAd(Activity activity, String adId) {
		Log.d(TAG, "showInterstitialVideoAd " + adId);
	}

	public void destroy() {
		Log.d(TAG, "destroy");
	}

	public boolean hasNativeAd(Activity activity, String adId) {
		return !adId.isEmpty();
	}

	public void showNativeAd(Activity activity, String adId, int x, int y, int width, int height) {
		Log.d(TAG, "showNativeAd " + adId + " " + x + " " + y + " " + width + " " + height);
	}

	public void hideNativeAd() {
		Log.d(TAG, "hideNativeAd");
	}

	public boolean showAdTip() {
		return true;
	}

	public boolean isIncludeAd() {
		return true;
	}
}
