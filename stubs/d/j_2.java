// Stand-in for the GroMore GDT adapter's obfuscated native ad wrapper: the GDT ad data, its event object and whether it was shown.
package d;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class j_2 {
    public boolean c;
    public i d;
    public NativeUnifiedADData a_5;
}
