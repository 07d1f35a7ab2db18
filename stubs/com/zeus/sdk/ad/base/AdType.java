// Stand-in for the Zeus ad SDK type.
package com.zeus.sdk.ad.base;

public enum AdType { BANNER, INTERSTITIAL, VIDEO }
