// Stand-in for the vivo id SDK's provider helper: the context whose resolver writes the statistics.
package provider;

import android.content.Context;

public class VmsHelper {
    public final Context context;

    public VmsHelper(Context context) {
        this.context = context;
    }
}
