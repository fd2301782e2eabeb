// Stand-in for the GDT ad SDK's express ad view (type only; no ad service in this build).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
