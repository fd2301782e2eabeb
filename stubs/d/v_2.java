// Stand-in for the GroMore GDT adapter's obfuscated native ad loader (second form): the mediation listener and its failure report.
package d;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class v_2 {
    public Function<SparseArray<Object>, Object> d;

    /** Reports a failed load to the listener d, with the error under key 50006. */
    public static void a(v_2 loader, AdError adError) {
        if (loader.d != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new l_2(adError));
            loader.d.apply(array);
        }
    }
}
