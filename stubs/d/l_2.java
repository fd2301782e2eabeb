// Stand-in for the GroMore GDT adapter's obfuscated error value handed to the mediation layer: the GDT error.
package d;

import com.qq.e.comm.util.AdError;

public class l_2 {
    public final AdError a;

    public l_2(AdError adError) {
        a = adError;
    }
}
