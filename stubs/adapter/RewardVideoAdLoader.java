// Stand-in for the GroMore KS adapter's reward video loader: holds the KS ad and releases it on destroy (TaskRunnable kind 6).
package adapter;

import com.kwad.sdk.api.KsRewardVideoAd;

import app.background.TaskRunnable;

public class RewardVideoAdLoader {
    public KsRewardVideoAd ksRewardVideoAd;

    public void onDestroy() {
        new TaskRunnable(this, 6).run();
    }
}
