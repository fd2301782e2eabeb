// Stand-in for the stark splash-ad loader interface.
package splash;

import android.widget.FrameLayout;

import app.adcallback.AdEventRouter;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdEventRouter callback);

    boolean isLoading();
}
