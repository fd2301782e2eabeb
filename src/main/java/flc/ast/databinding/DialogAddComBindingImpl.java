/*
 * Binds a layout with one indexed view, keeps no view fields and no variables, and forwards the
 * caller's local field count unchanged. dirtyFlags, under synchronized(this), is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogAddComBindingImpl extends DialogAddComBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // A single view id is mapped to index 1.
        sViewsWithIds.put(2131362245, 1);
    }

    public DialogAddComBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is raised before requestRebind, so the scheduled pass finds the binding
                // dirty.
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
        // No fields are observed, so no change triggers a rebind.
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
