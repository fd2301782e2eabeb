// Stand-in for the GroMore KS adapter's full-screen video loader: holds the KS ad and releases it on destroy (TaskRunnable kind 4).
package adapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import app.background.TaskRunnable;

public class FullVideoAdLoader {
    public KsFullScreenVideoAd ksFullScreenVideoAd;

    public void onDestroy() {
        new TaskRunnable(this, 4).run();
    }
}
