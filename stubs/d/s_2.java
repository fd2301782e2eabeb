// Stand-in for the GroMore GDT adapter's obfuscated native ad wrapper: the GDT ad data, its event object and whether it was shown.
package d;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class s_2 {
    public boolean c;
    public r d;
    public NativeUnifiedADData a_5;
}
