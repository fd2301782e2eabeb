/*
 * Binds a container, a list and five text views without any variables, and hands the views to the
 * parent class unchanged. One long, dirtyFlags, is the shared state: invalidateAll sets it to 1,
 * executeBindings clears it to 0 and hasPendingBindings reads it, each inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMusicBindingImpl extends ActivityMusicBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363516, 1);
        sViewsWithIds.put(2131363517, 2);
        sViewsWithIds.put(2131363521, 3);
        sViewsWithIds.put(2131363228, 4);
        sViewsWithIds.put(2131363522, 5);
        sViewsWithIds.put(2131363035, 6);
        sViewsWithIds.put(2131363518, 7);
    }

    public ActivityMusicBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout,
            StkRecycleView recycleView, TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
            TextView textViewFourth, TextView textViewFifth) {
        super(bindingComponent, root, layout, recycleView, textViewFirst, textViewSecond, textViewThird,
                textViewFourth, textViewFifth);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is raised before requestRebind is called, so the rebind pass that call
                // schedules finds work pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and stores nothing, so any variable id, known or not, is reported
        // as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. Example: invalidateAll leaves 1, so
            // hasPendingBindings returns true; after this runs, it returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
