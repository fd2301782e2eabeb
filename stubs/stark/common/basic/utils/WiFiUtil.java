// Stand-in for the stark SDK's WiFiUtil: the transfer runs over the existing network and opens no hotspot, so there is none to close.
package stark.common.basic.utils;

public class WiFiUtil {

    public static void closeHotSpot() {
    }
}
