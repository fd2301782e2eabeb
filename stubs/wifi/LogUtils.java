// Stand-in for the Wi-Fi helper's logger: writes to the Android log.
package wifi;

import android.util.Log;

public final class LogUtils {
    public static void warn(String msg) {
        Log.w("WifiUtils", msg);
    }
}
