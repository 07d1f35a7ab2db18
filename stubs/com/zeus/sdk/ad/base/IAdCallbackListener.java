// Stand-in for the Zeus ad SDK type.
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
	void onAdCallback(AdType adType, AdCallbackType adCallbackType, String adId);
}
