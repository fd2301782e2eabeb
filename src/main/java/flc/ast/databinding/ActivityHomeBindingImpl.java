/*
 * Concrete binding for the home layout, which has no variables and no observed fields, so its
 * binding work only sets and clears a dirty flag. invalidateAll raises the flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, each under the object's
 * own lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding without variables. The dirty flag is its only state.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvFile, TextView tvTran,
            TextView tvZip) {
        super(bindingComponent, root, tvFile, tvTran, tvZip);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores its value, because this layout binds
        // none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags;
}
