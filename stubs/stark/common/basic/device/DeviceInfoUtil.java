// Stand-in for the stark SDK's DeviceInfoUtil: the phone's device and model names from android.os.Build.
package stark.common.basic.device;

import android.os.Build;

public class DeviceInfoUtil {

    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
