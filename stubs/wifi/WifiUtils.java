// Stand-in for the Wi-Fi helper's connect utilities over Android's WifiManager.
package wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class WifiUtils {

    /** Joins the scanned open network; false if it could not be added or enabled. */
    public static boolean connect(WifiManager wifiManager, ScanResult scanResult) {
        if (scanResult == null) {
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + scanResult.SSID + "\"";
        config.BSSID = scanResult.BSSID;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        int networkId = wifiManager.addNetwork(config);
        return networkId != -1 && wifiManager.enableNetwork(networkId, true);
    }

    /** Whether the current Wi-Fi connection is to the access point bssid. */
    public static boolean isConnectedTo(WifiManager wifiManager, String bssid) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return bssid != null && info != null && bssid.equals(info.getBSSID());
    }
}
