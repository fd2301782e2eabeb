// Stand-in for the KS ad SDK's interstitial ad (no ad service in this build): only its listener setter.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
