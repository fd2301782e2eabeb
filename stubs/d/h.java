// Stand-in for the GroMore GDT adapter's obfuscated native ad loader: the mediation listener.
package d;

import android.util.SparseArray;

import java.util.function.Function;

public class h {
    public Function<SparseArray<Object>, Object> b;
}
