// Stand-in for the GroMore KS adapter's interstitial loader: holds the KS ad and releases it on destroy (TaskRunnable kind 5).
package adapter;

import com.kwad.sdk.api.KsInterstitialAd;

import app.background.TaskRunnable;

public class InterstitialAdLoader {
    public KsInterstitialAd ksInterstitialAd;

    public void onDestroy() {
        new TaskRunnable(this, 5).run();
    }
}
