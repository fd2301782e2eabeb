// Stand-in for an R8-outlined helper of the GroMore adapter (merged into recyclerview's package): fills event arrays and logs maps.
package androidx.recyclerview.widget;

import android.util.Log;
import android.util.SparseArray;

import java.util.Map;

public final class a {
    /** Puts the event code under codeKey and the result class under classKey. */
    public static void k(int code, SparseArray array, int codeKey, int classKey, Class<?> cls) {
        array.put(codeKey, code);
        array.put(classKey, cls);
    }

    public static void A(String prefix, Map map) {
        Log.i("TMe", prefix + map);
    }
}
