// Stand-in for the GDT ad SDK's native ad data (type only; no ad service in this build).
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
}
