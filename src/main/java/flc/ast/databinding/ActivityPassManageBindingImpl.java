/*
 * Binds a container and one text view and declares no variables. invalidateAll, hasPendingBindings
 * and executeBindings share one long, dirtyFlags, which this class reads and writes only inside
 * synchronized(this). It starts at 0, so nothing is pending until invalidateAll runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPassManageBindingImpl extends ActivityPassManageBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two view ids are mapped to indices 1 and 2, filled once when the class loads.
        sViewsWithIds.put(2131363531, 1);
        sViewsWithIds.put(2131363039, 2);
    }

    public ActivityPassManageBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout,
            TextView textView) {
        super(bindingComponent, root, layout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for every call and keeps neither argument.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never makes this binding ask for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
