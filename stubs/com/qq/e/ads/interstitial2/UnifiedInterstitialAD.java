// Stand-in for the GDT ad SDK's interstitial ad (type only; no ad service in this build).
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
