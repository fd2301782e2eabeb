/*
 * Binds a layout whose views are not kept as fields, with no variables. Unlike the bindings that
 * fix the local field count at 0, this constructor forwards whatever count the caller supplies.
 * dirtyFlags, guarded by synchronized(this), is the only shared state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ActivityScanQrBindingImpl extends ActivityScanQrBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids are mapped to indices 1 to 5.
        sViewsWithIds.put(2131363338, 1);
        sViewsWithIds.put(2131363888, 2);
        sViewsWithIds.put(2131362297, 3);
        sViewsWithIds.put(2131362304, 4);
        sViewsWithIds.put(2131363563, 5);
    }

    public ActivityScanQrBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, so the pass it schedules sees pending
                // work.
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
            // Clears the flag and binds nothing.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
