/*
 * Robolectric tests run AppActivity through a real lifecycle and call AdPlatform and MetaPlatform,
 * checking only the messages that ShadowLog captures under the AppActivity, ZeusPlatform and
 * AresAdSdk tags. The SDK stubs log their calls and by default answer as an unpaid platform.
 * paid() swaps in PaidPlatform for a single job so that a purchase can be seen both failing and
 * succeeding. Each test starts with the activity already created, started and resumed by start().
 * Expected lists therefore begin with those lifecycle logs, and indexes into the ZeusPlatform log
 * count them.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;

import com.zeus.core.api.ZeusPlatform;
import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.sdk.ad.base.AdType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	/** A paid platform, for tests only: every purchase succeeds and the query finds two orders. */
	static class PaidPlatform extends ZeusPlatform {
		@Override
		public void pay(Activity activity, PayParams params, OnPayListener listener) {
			// The order's id differs from the requested "gem", which lets purchase() tell which id
			// reaches the game.
			listener.onPaySuccess(new PayOrderInfo("gem.order"));
		}

		@Override
		public void queryPayOrderInfo(OnQueryPayOrderListener listener) {
			listener.onQuerySuccess(asList(new PayOrderInfo("a"), new PayOrderInfo("b")));
		}
	}

	@Before
	public void start() {
		// setup() drives create, start and resume, so the ZeusPlatform log already holds init,
		// onStart and onResume.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Returns only the message texts for one tag, in logging order.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	private void paid(Runnable job) {
		// The previous instance is restored in finally so that the rest of the test sees the
		// unpaid platform again even if the job throws.
		ZeusPlatform unpaid = ZeusPlatform.instance;
		ZeusPlatform.instance = new PaidPlatform();
		try {
			job.run();
		} finally {
			ZeusPlatform.instance = unpaid;
		}
	}

	@Test
	public void launch() {
		// The expected lists hold no onRestart, because the controller never restarts the
		// activity.
		controller.pause().stop().destroy();
		assertSame(activity, AppActivity._activity);
		assertEquals(asList("init", "onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("ZeusPlatform"));
		assertEquals(asList("destroy"), logs("AresAdSdk"));
	}

	@Test
	public void banner() {
		AdPlatform.showBanner(activity, 1, "b1");
		AdPlatform.hideBanner();
		// The test expects closing the banner to pass through the stub's CLOSE_AD report and end
		// in AppActivity.closeAd.
		assertEquals(asList("showBannerAd 1 b1", "closeAd BANNER"), logs("AresAdSdk"));
		assertEquals(asList("closeAd"), logs(AppActivity.TAG));
	}

	@Test
	public void rewardAd() {
		AdPlatform.showInspiration(activity, "r1", false);
		// The stub's showRewardAd reports ON_REWARD and then CLOSE_AD, which gives these two
		// messages in this order.
		assertEquals(asList("finishedWatchInspirationAd r1", "closeAd"), logs(AppActivity.TAG));
		// Clearing the log lets the empty-id call be checked on its own.
		ShadowLog.clear();
		// The stub's hasRewardAd gives null for an empty id, and the test expects no ad to be
		// shown and no result to reach the game.
		AdPlatform.showInspiration(activity, "", false);
		assertEquals(asList(), logs("AresAdSdk"));
		assertEquals(asList(), logs(AppActivity.TAG));
	}

	@Test
	public void interstitials() {
		AdPlatform.showInterstitial(activity, "i1");
		AdPlatform.showInterstitialVideo(activity, "v1");
		AdPlatform.closeAd(AdType.INTERSTITIAL);
		assertEquals(asList("showInterstitialAd i1", "showInterstitialVideoAd v1", "closeAd INTERSTITIAL"), logs("AresAdSdk"));
	}

	@Test
	public void nativeAds() {
		assertTrue(AdPlatform.hasNativeAd(activity, "n1"));
		AdPlatform.showNativeAd(activity, "n1");
		AdPlatform.showNativeAdWithRect(activity, "n2", 1, 2, 3, 4);
		AdPlatform.hideNativeAd();
		// A native ad shown without a rectangle is expected at x -1, y 0, width -1, with half the
		// screen height; a display 800 pixels high gives 400.
		int half = activity.getResources().getDisplayMetrics().heightPixels / 2;
		assertEquals(asList("showNativeAd n1 -1 0 -1 " + half, "showNativeAd n2 1 2 3 4", "hideNativeAd"), logs("AresAdSdk"));
	}

	@Test
	public void purchase() {
		MetaPlatform.buyPurchaseItem(activity, "gem", "Gem", "A gem", 6);
		paid(() -> MetaPlatform.buyPurchaseItem(activity, "gem", "Gem", "A gem", 6));
		assertEquals(asList("_buyPurchaseItemComplete 1 gem", "_buyPurchaseItemComplete 0 gem.order"), logs(AppActivity.TAG));
		// Index 4 follows init, onStart, onResume and the unpaid "pay" log; the paid call's pay
		// logs nothing.
		assertEquals("gameReceivePaySuccess gem.order", logs("ZeusPlatform").get(4));
	}

	@Test
	public void restore() {
		MetaPlatform.checkPay(activity);
		assertEquals(asList(), logs(AppActivity.TAG));
		paid(() -> MetaPlatform.checkPay(activity));
		assertEquals(asList("_buyPurchaseItemComplete 0 a", "_buyPurchaseItemComplete 0 b"), logs(AppActivity.TAG));
		// Indexes 4 and 5 follow the three lifecycle logs and the unpaid queryPayOrderInfo log;
		// the paid query logs nothing.
		assertEquals(asList("gameReceivePaySuccess a", "gameReceivePaySuccess b"), logs("ZeusPlatform").subList(4, 6));
	}

	@Test
	public void platformAnswers() {
		assertTrue(MetaPlatform.canShowAdTip(activity));
		assertTrue(MetaPlatform.canShowAd(activity, "r1"));
		// This is the stub's fixed channel name.
		assertEquals("standin", MetaPlatform.getChangleName());
		MetaPlatform.exitSDK();
		// The stub's exitGame finishes the activity that init stored.
		assertTrue(activity.isFinishing());
	}
}
