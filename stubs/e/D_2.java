// Stand-in for the GroMore GDT adapter's obfuscated banner bridge: the GDT banner, its loader and a one-shot result flag.
package e;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class D_2 extends MediationBaseAdBridge {
    /** Set once the load result has been reported. */
    public boolean c;
    public UnifiedBannerView b_3;
    public M_2 e_4;
}
