/*
 * Binds four text views and declares no variables, and passes the views to the parent unchanged.
 * dirtyFlags, guarded by synchronized(this), is shared by invalidateAll, which sets it and asks
 * for a rebind, executeBindings, which clears it, and hasPendingBindings, which tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityStorageBindingImpl extends ActivityStorageBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices follow insertion, not id order: get(2131363556) returns 4, although that id
        // sorts between the ids mapped to 1 and 2.
        sViewsWithIds.put(2131363555, 1);
        sViewsWithIds.put(2131363557, 2);
        sViewsWithIds.put(2131363558, 3);
        sViewsWithIds.put(2131363556, 4);
    }

    public ActivityStorageBindingImpl(DataBindingComponent bindingComponent, View root, TextView textViewA,
            TextView textViewB, TextView textViewC, TextView textViewD) {
        super(bindingComponent, root, textViewA, textViewB, textViewC, textViewD);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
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
