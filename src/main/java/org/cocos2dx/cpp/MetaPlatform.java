/*
 * Bridges in-app payment, ad-policy queries and activity lifecycle events to the ZeusPlatform SDK.
 * buyPurchaseItem sends a PayParams order, and the SDK listener reports the outcome to
 * AppActivity._buyPurchaseItemComplete. The report carries one of the three result codes and the
 * product id held in the shared static m_ProductId. checkPay replays orders returned by the SDK as
 * successes. Every success path notifies the game first and then calls gameReceivePaySuccess. The
 * lifecycle methods forward each event unchanged to ZeusPlatform.Lifecycle.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.zeus.core.api.ZeusPlatform;
import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.sdk.ad.AresAdSdk;

import java.util.List;

public class MetaPlatform {
    /**
     * Codes passed as the first argument of _buyPurchaseItemComplete: 0 success, 1 failure, 2
     * cancel.
     */
    public static final int Result_Success = 0;
    public static final int Result_Failure = 1;
    public static final int Result_Cancel = 2;

    /**
     * Overwritten by each purchase request and each success. The failure and cancel callbacks
     * report whatever it holds when they fire, which can be an id set by a later buyPurchaseItem
     * or checkPay.
     */
    private static String m_ProductId = "";
	public static void initMeta(Activity activity) {
		ZeusPlatform.getInstance().init(activity);
	}

	public static void buyPurchaseItem(Activity activity, String strProductId, String strProductName, String strProductDesc, int intProductPrice) {
        Log.i("buyPurchaseItem___","productId:"+strProductId+", productName:"+strProductName);
		// Stored before pay so that the failure and cancel callbacks have an id to report.
		m_ProductId = strProductId;
		PayParams params = new PayParams();
		params.setProductId(strProductId);
		params.setProductName(strProductName);
		params.setProductDesc(strProductDesc);
		params.setPrice(intProductPrice);
		ZeusPlatform.getInstance().pay(activity, params, new OnPayListener() {
			@Override
			public void onPaySuccess(PayOrderInfo payOrderInfo) {
				// On success the order's own product id replaces the stored one.
				m_ProductId = payOrderInfo.getProductId();
                AppActivity._buyPurchaseItemComplete(Result_Success, m_ProductId);
				Log.d("PayResult", "支付成功");
				ZeusPlatform.getInstance().gameReceivePaySuccess(payOrderInfo);
			}

			@Override
			public void onPayFailed(int errorCode, String errorMessage) {
                // errorCode and errorMessage are only logged as a fixed message; the game receives
                // Result_Failure alone.
                AppActivity._buyPurchaseItemComplete(Result_Failure, m_ProductId);
				Log.d("PayResult", "未知错误");
			}

			@Override
			public void onPayCancel() {
                AppActivity._buyPurchaseItemComplete(Result_Cancel, m_ProductId);
				Log.d("PayResult", "支付取消");
			}
		});
	}

	public static void checkPay(Activity activity) {
		ZeusPlatform.getInstance().queryPayOrderInfo(new OnQueryPayOrderListener() {
			/**
			 * 查询成功
			 *
			 * @param payOrderInfos 返回订单信息集合
			 */
			@Override
			public void onQuerySuccess(List<PayOrderInfo> payOrderInfos) {
				// Each returned order is reported as Result_Success and then acknowledged. With
				// two orders, the game gets two calls and m_ProductId ends as the second order's
				// id. An empty list reports nothing, and onQueryFailed does nothing.
				for (int i = 0; i < payOrderInfos.size(); i++) {
					PayOrderInfo payOrderInfo = payOrderInfos.get(i);
					m_ProductId = payOrderInfo.getProductId();
					AppActivity._buyPurchaseItemComplete(Result_Success, m_ProductId);
					ZeusPlatform.getInstance().gameReceivePaySuccess(payOrderInfo);
				}
			}
			/**
			 * 查询失败
			 */
			@Override
			public void onQueryFailed(int code, String message) {}
		});
	}

	public static boolean canShowAdTip(Activity activity) {
	    return AresAdSdk.getInstance().showAdTip();
    }

    /**
     * The result comes from isIncludeAd, so every adId gets the same answer.
     */
    public static boolean canShowAd(Activity activity, String adId) {
        return AresAdSdk.getInstance().isIncludeAd();
    }


    public static void exitSDK(){
        ZeusPlatform.getInstance().exitGame();
    }

    /**
     * Returns the channel name the platform reports.
     */
    protected static String getChangleName(){
        return ZeusPlatform.getInstance().getChannelName();
    }

	//生命周期回调
		public static void onStart() {
			// Each lifecycle method forwards its arguments unchanged to the ZeusPlatform.Lifecycle
			// method of the same name.
			ZeusPlatform.Lifecycle.onStart();
		}

		public static void onResume() {
			ZeusPlatform.Lifecycle.onResume();
		}

		public static void onPause() {
			ZeusPlatform.Lifecycle.onPause();
		}

		public static void onStop() {
			ZeusPlatform.Lifecycle.onStop();
		}

		public static void onDestroy() {
			// Only the platform is told here; the ad SDK is destroyed through
			// AdPlatform.onDestroy.
			ZeusPlatform.Lifecycle.onDestroy();
		}

		public static void onActivityResult(int requestCode, int resultCode, Intent data) {
			ZeusPlatform.Lifecycle.onActivityResult(requestCode, resultCode, data);
		}

		public static void onNewIntent(Intent intent) {
			ZeusPlatform.Lifecycle.onNewIntent(intent);
		}

		public static void onRestart() {
			ZeusPlatform.Lifecycle.onRestart();
		}

		public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
			ZeusPlatform.Lifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}

		public static void onConfigurationChanged(Configuration newConfig) {
			ZeusPlatform.Lifecycle.onConfigurationChanged(newConfig);
		}
}
