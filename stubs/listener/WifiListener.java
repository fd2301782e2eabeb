// Stand-in for the Wi-Fi helper's handler wrapper: posts and removes the connect time-out.
package listener;

import android.os.Handler;
import android.os.Looper;

public class WifiListener {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void remove(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
