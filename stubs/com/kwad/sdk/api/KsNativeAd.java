// Stand-in for the KS ad SDK's native ad (no ad service in this build): only its listener setter.
package com.kwad.sdk.api;

public interface KsNativeAd {
    void setVideoPlayListener(VideoPlayListener listener);

    interface VideoPlayListener {
    }
}
