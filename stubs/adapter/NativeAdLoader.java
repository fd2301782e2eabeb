// Stand-in for the GroMore KS adapter's native loader: holds the KS ad and releases it on destroy (TaskRunnable kind 3).
package adapter;

import com.kwad.sdk.api.KsNativeAd;

import app.background.TaskRunnable;

public class NativeAdLoader {
    public KsNativeAd ksNativeAd;

    public void onDestroy() {
        new TaskRunnable(this, 3).run();
    }
}
