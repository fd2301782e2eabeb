// Stand-in for the vivo id SDK's config: the id-query counters and their statistics write (TaskRunnable's default kind).
package identifier;

import android.content.Context;

import app.background.TaskRunnable;
import provider.VmsHelper;

public final class VivoIdConfig {
    public static int oaidCountA, oaidCountB, oaidCountC, oaidCountD;
    public static int vaidCountA, vaidCountB, vaidCountC, vaidCountD;
    public static int aaidCountA, aaidCountB, aaidCountC, aaidCountD;
    public static VmsHelper vmsHelper;

    public VivoIdConfig(Context context) {
        vmsHelper = new VmsHelper(context);
    }

    /** The four counters of one id as the value stored in the statistics row. */
    public static String buildIdValue(VivoIdConfig config, int a, int b, int c, int d) {
        return a + "," + b + "," + c + "," + d;
    }

    /** Writes the pending counters and zeroes them. */
    public void flush() {
        new TaskRunnable(this, -1).run();
    }
}
