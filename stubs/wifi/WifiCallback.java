// Stand-in for the Wi-Fi helper's connect callback.
package wifi;

public interface WifiCallback {
    void onSuccess();

    void onFailure(int reason);
}
