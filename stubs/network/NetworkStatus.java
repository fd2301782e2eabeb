// Stand-in for the Wi-Fi helper's network check: hands on to utilcode's NetworkUtils.
package network;

import com.blankj.utilcode.util.NetworkUtils;

public final class NetworkStatus {
    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }
}
