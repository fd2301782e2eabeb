/*
 * Binds a layout holding a container, a list and five text views, and keeps no variables. The
 * views go straight to the parent constructor, and the only state here is dirtyFlags, shared by
 * three methods. invalidateAll sets it and asks for a rebind, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports whether it is still set, each under the
 * instance's own lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityLookFileBindingImpl extends ActivityLookFileBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are the indices 1 to 7. SparseIntArray.get returns 0 for a
        // missing key, and no entry here uses 0, so a result of 0 means the id is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363511, 1);
        sViewsWithIds.put(2131363512, 2);
        sViewsWithIds.put(2131363514, 3);
        sViewsWithIds.put(2131363227, 4);
        sViewsWithIds.put(2131363515, 5);
        sViewsWithIds.put(2131363034, 6);
        sViewsWithIds.put(2131363513, 7);
    }

    public ActivityLookFileBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout,
            StkRecycleView recycleView, TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
            TextView textViewFourth, TextView textViewFifth) {
        super(bindingComponent, root, layout, recycleView, textViewFirst, textViewSecond, textViewThird,
                textViewFourth, textViewFifth);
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
