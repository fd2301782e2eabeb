// Stand-in for the stark splash screen: asks the splash-ad gate (AdEventRouter) and, with ads off, opens the launcher screen.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.adcallback.AdEventRouter;

public class ADBaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // no splash-ad loader exists here; the gate falls through to goToMainActivity
        new AdEventRouter(null, 0).showSplashAd(this, container, "", new AdEventRouter(this, 0));
    }

    public void goToMainActivity() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
