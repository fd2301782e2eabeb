// Stand-in for the stark SDK's event statistics interface: the callback run once a click is counted.
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
