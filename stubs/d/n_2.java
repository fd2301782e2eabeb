// Stand-in for the GroMore GDT adapter's obfuscated interstitial ad wrapper: the GDT ad and the listener its events go to.
package d;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class n_2 {
    public UnifiedInterstitialAD a_5;
    public Function<SparseArray<Object>, Object> b_3;
}
