// Stand-in for the stark device check: false on an emulator build, true otherwise.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        return !(Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu"));
    }
}
