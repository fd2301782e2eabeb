// Stand-in for the GroMore GDT adapter's obfuscated interstitial loader: the GDT ad, the mediation listener and the ad wrapper handed to it.
package d;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class o_2 {
    public UnifiedInterstitialAD a_5;
    public Function<SparseArray<Object>, Object> b;
    public n_2 c;
}
