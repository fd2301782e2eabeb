// Stand-in for the GroMore GDT adapter's obfuscated reward video ad wrapper: the GDT ad and the listener its events go to.
package d;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class w_2 {
    public RewardVideoAD a_5;
    public Function<SparseArray<Object>, Object> b_3;
}
