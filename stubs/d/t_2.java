// Stand-in for the GroMore GDT adapter's obfuscated express ad: the listener its video events go to.
package d;

import android.util.SparseArray;

import java.util.function.Function;

public class t_2 {
    public Function<SparseArray<Object>, Object> b_3;
}
