// Stand-in for the GroMore GDT adapter's obfuscated init adapter: its init config.
package e;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class a0_2 {
    public MediationInitConfig b_3;
}
