// Stand-in for the GroMore GDT adapter's obfuscated logger: writes to the Android log.
package A0;

import android.util.Log;

public final class g_2 {
    public static void i(String msg) {
        Log.i("TMe", msg);
    }
}
