// Stand-in for the GroMore GDT adapter's obfuscated reward video loader: the GDT ad, the mediation listener and the ad wrapper handed to it.
package d;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class x_2 {
    public RewardVideoAD a_5;
    public Function<SparseArray<Object>, Object> b;
    public w_2 c;
}
