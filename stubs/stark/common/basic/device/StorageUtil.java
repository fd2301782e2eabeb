// Stand-in for the stark SDK's StorageUtil: the size and free space of the phone's internal data partition.
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {

    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
