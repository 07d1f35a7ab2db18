/*
 * Wraps the AresAdSdk and ZeusPlatform singletons in static calls the game uses to show and hide
 * banner, reward, interstitial and native ads. initMeta initializes the platform and registers the
 * one listener through which SDK ad events reach the game. That listener sends matching rewards to
 * AppActivity.finishedWatchInspirationAd and every close event to AppActivity.closeAd. The other
 * methods pass their arguments straight to the SDK, so they add no state of their own.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.zeus.core.api.ZeusPlatform;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;

public class AdPlatform {
    /**
     * Initializes the platform core with the activity, then registers a single listener shared by
     * all ad types; callbacks reach AppActivity only after this has run.
     */
    public static void initMeta(final Activity activity) {
        ZeusPlatform.getInstance().init(activity);
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String adId) {
                if (adCallbackType == AdCallbackType.ON_REWARD) {
                    // A reward is forwarded only when the callback's ad id equals
                    // AppActivity.incentive_eventType, so null or any other string is dropped.
                    // Video and interstitial rewards go to the same handler, and other ad types
                    // get none.
                    if (adId != null && adId.equals(AppActivity.incentive_eventType)) {
                        if (adType == AdType.VIDEO) {
                            AppActivity.finishedWatchInspirationAd(adId);
                        } else if (adType == AdType.INTERSTITIAL) {
                            AppActivity.finishedWatchInspirationAd(adId);
                        }
                    }
                }
                //广告关闭也走这个回调
                if (adCallbackType == AdCallbackType.CLOSE_AD) {
                    AppActivity.closeAd();
                }
            }
        });
    }

    /**
     * The position value is handed to the SDK unchanged, with no range check here.
     */
    public static void showBanner(Activity activity, int position, String adId) {
        AresAdSdk.getInstance().showBannerAd(activity, position, adId);
    }

    /**
     * Hiding a banner is the same as closeAd(AdType.BANNER).
     */
    public static void hideBanner() {
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }

    /**
     * Nothing is shown when AppActivity.isHaveInspiration rejects the id. Otherwise hasRewardAd is
     * asked once or twice, and a VIDEO or INTERSTITIAL answer shows the reward ad. Any other
     * answer shows nothing, so no reward or close callback follows.
     */
    public static void showInspiration(Activity activity, String adId, boolean canSkip) {
        if (!AppActivity.isHaveInspiration(adId)) {
            return;
        }
        if (AresAdSdk.getInstance().hasRewardAd(activity, adId) == AdType.VIDEO) {
            AresAdSdk.getInstance().showRewardAd(activity, adId);
        } else if (AresAdSdk.getInstance().hasRewardAd(activity, adId) == AdType.INTERSTITIAL) {
            AresAdSdk.getInstance().showRewardAd(activity, adId);
        }
    }

    public static void showInterstitial(Activity activity, String adId) {
        AresAdSdk.getInstance().showInterstitialAd(activity, adId);
    }

    public static void showInterstitialVideo(Activity activity, String adId) {
        AresAdSdk.getInstance().showInterstitialVideoAd(activity, adId);
    }

    /**
     * Closes whichever ad type the caller names.
     */
    public static void closeAd(AdType type) {
        AresAdSdk.getInstance().closeAd(type);
    }

    /**
     * Destroys only the ad SDK; MetaPlatform.onDestroy forwards the platform lifecycle event
     * separately.
     */
    public static void onDestroy() {
        AresAdSdk.getInstance().destroy();
    }

    /**
     * Returns the SDK's answer directly, with no caching.
     */
    public static boolean hasNativeAd(final Activity activity, final String adId) {
        return AresAdSdk.getInstance().hasNativeAd(activity, adId);
    }

    public static void showNativeAd(final Activity activity, final String adId) {
        final int width = -1;
        final float scaleRatio = 0.5f;
        // The height is read from AppActivity._activity's display metrics, not from the activity
        // argument.
        final int screenHeight = AppActivity._activity.getResources().getDisplayMetrics().heightPixels;
        // The height is half the screen height in pixels, so 1920 gives 960. x and width are
        // passed as -1, and y as 0.
        AresAdSdk.getInstance().showNativeAd(activity, adId, width, 0, width, (int) (screenHeight * scaleRatio));
    }

    /**
     * The caller's rectangle goes to the SDK unchanged, unlike showNativeAd's fixed layout.
     */
    public static void showNativeAdWithRect(final Activity activity, final String adId, final int x, final int y, final int width, final int height) {
        Log.d(AppActivity.TAG, "showNativeAdWithRect()");
        AresAdSdk.getInstance().showNativeAd(activity, adId, x, y, width, height);
    }

    public static void hideNativeAd() {
        AresAdSdk.getInstance().hideNativeAd();
    }
}
