package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding without variables. The dirty flag is its only state.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Binding indexes 1 to 4, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.tvTran, 2);
        sViewsWithIds.put(R.id.tvFile, 3);
        sViewsWithIds.put(R.id.tvZip, 4);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flContainer,
            TextView tvFile, TextView tvTran, TextView tvZip) {
        super(bindingComponent, root, flContainer, tvFile, tvTran, tvZip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings also takes.
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released so the monitor is not held while scheduling.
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
        // No observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
