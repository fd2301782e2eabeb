/*
 * Binds a container, a list and seven text views without variables, forwarding all nine views to
 * the parent in the order received. The single dirtyFlags long, read and written here under
 * synchronized(this), ties the overrides together. invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it without writing to any view, and hasPendingBindings reports
 * whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityTranRecordBindingImpl extends ActivityTranRecordBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Nine view ids are mapped to indices 1 to 9, and a lookup of any other id returns 0,
        // which no entry uses.
        sViewsWithIds.put(2131363572, 1);
        sViewsWithIds.put(2131363573, 2);
        sViewsWithIds.put(2131363579, 3);
        sViewsWithIds.put(2131363575, 4);
        sViewsWithIds.put(2131363581, 5);
        sViewsWithIds.put(2131363235, 6);
        sViewsWithIds.put(2131363580, 7);
        sViewsWithIds.put(2131363043, 8);
        sViewsWithIds.put(2131363574, 9);
    }

    public ActivityTranRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout,
            StkRecycleView recycleView, TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
            TextView textViewFourth, TextView textViewFifth, TextView textViewSixth, TextView textViewSeventh) {
        super(bindingComponent, root, layout, recycleView, textViewFirst, textViewSecond, textViewThird,
                textViewFourth, textViewFifth, textViewSixth, textViewSeventh);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is written before requestRebind, so the pass that call schedules sees
                // pending work.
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
        // Every variable id and value is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no field is observed.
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
