// Stand-in for the stark app-config manager: this build has no ad service, so ads are off.
package stark.common.core.appconfig;

import android.app.Activity;

public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    /** No ad service is configured in this build. */
    private final boolean adEnabled = false;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** Ads are skipped on every screen while they are off. */
    public boolean isAdSkipped(Activity activity) {
        return !adEnabled;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }
}
