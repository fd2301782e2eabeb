// Stand-in for the GDT ad SDK's banner view: only its bid price and price level.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    private final int ecpm;
    private final String ecpmLevel;

    public UnifiedBannerView(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
