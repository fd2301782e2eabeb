// Stand-in for the stark SDK's event statistics proxy: counts nothing (no statistics service) and confirms at once.
package stark.common.basic.event;

import android.view.View;

public class EventStatProxy {
    public static void statEvent(Object page, View view, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }
}
