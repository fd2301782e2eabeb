// Stand-in for the KS ad SDK's reward video ad (no ad service in this build): only its listener setter.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
    }
}
