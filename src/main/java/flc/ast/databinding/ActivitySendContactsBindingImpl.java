/*
 * Binds two lists and four text views with no variables, passing them to the parent in the order
 * received. The three overrides share one long, dirtyFlags, which this class touches only inside
 * synchronized(this). invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings is true only while it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySendContactsBindingImpl extends ActivitySendContactsBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven view ids are mapped to indices 1 to 7, built once in the static initializer.
        sViewsWithIds.put(2131363542, 1);
        sViewsWithIds.put(2131363543, 2);
        sViewsWithIds.put(2131363230, 3);
        sViewsWithIds.put(2131363226, 4);
        sViewsWithIds.put(2131363544, 5);
        sViewsWithIds.put(2131363040, 6);
        sViewsWithIds.put(2131363545, 7);
    }

    public ActivitySendContactsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRecycleView recycleViewFirst, StkRecycleView recycleViewSecond, TextView textViewFirst,
            TextView textViewSecond, TextView textViewThird, TextView textViewFourth) {
        super(bindingComponent, root, recycleViewFirst, recycleViewSecond, textViewFirst, textViewSecond,
                textViewThird, textViewFourth);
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
        // Every variable id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
