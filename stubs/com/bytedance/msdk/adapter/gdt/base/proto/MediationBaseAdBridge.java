// Stand-in for the GroMore mediation ad bridge: the mediation listener and the bid set on the ad.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    /** The mediation layer's event sink. */
    public Function<SparseArray<Object>, Object> mGMAd;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
