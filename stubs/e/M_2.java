// Stand-in for the GroMore GDT adapter's obfuscated banner loader: the mediation side that takes the load result.
package e;

import android.util.SparseArray;

import java.util.function.Function;

public class M_2 {
    public Loader d;

    /** The mediation layer's banner load callbacks and bidding mode. */
    public interface Loader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(D_2 ad, Function<SparseArray<Object>, Object> listener);

        void notifyAdFailed(int code, String msg);
    }
}
