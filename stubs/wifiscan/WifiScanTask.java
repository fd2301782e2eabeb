// Stand-in for the Wi-Fi helper's connect task: connects to a scanned network and checks the result after a time-out (TaskRunnable kind 20).
package wifiscan;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import app.background.TaskRunnable;
import listener.WifiListener;
import wifi.WifiCallback;
import wifi.WifiUtils;

public final class WifiScanTask {
    public final WifiManager wifiManager;
    public final ScanResult scanResult;
    public final WifiCallback callback;
    public final WifiListener listener;

    public WifiScanTask(WifiManager wifiManager, ScanResult scanResult, WifiCallback callback, WifiListener listener) {
        this.wifiManager = wifiManager;
        this.scanResult = scanResult;
        this.callback = callback;
        this.listener = listener;
    }

    public void start(long timeoutMillis) {
        WifiUtils.connect(wifiManager, scanResult);
        listener.postDelayed(new TaskRunnable(this, 20), timeoutMillis);
    }
}
