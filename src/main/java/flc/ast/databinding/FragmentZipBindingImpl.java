/*
 * Concrete binding for the two-container layout, carrying no variables. Its state is one
 * dirty-flag word, read and written only under the instance monitor. invalidateAll marks it,
 * hasPendingBindings tests it, and executeBindings resets it without touching the five views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentZipBindingImpl extends FragmentZipBinding { 

    /**
     * Filled once when the class loads; five resource-id keys map to indices 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362283, 1);
        sViewsWithIds.put(2131363584, 2);
        sViewsWithIds.put(2131362315, 3);
        sViewsWithIds.put(2131363202, 4);
        sViewsWithIds.put(2131363203, 5);
    }

    public FragmentZipBindingImpl(DataBindingComponent bindingComponent, View root, ImageView head, ImageView icon,
            StkRelativeLayout firstLayout, StkRelativeLayout secondLayout, TextView label) {
        // Views go to the parent in the same positional order, which decides which field each view
        // lands in.
        super(bindingComponent, root, head, icon, firstLayout, secondLayout, label);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty; requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and ignores the value, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so the answer is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the pending state only; no view properties are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
