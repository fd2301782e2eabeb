/*
 * Concrete binding for the settings layout, with no variables or observed fields. invalidateAll
 * raises a dirty flag and requests a rebind. executeBindings lowers it without touching any view,
 * and hasPendingBindings reads it. All three go through the object's own lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding without variables. The dirty flag is its only state.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * The views are passed straight to the parent in field order: name field, avatar list, then
     * the back, password and save texts.
     */
    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, EditText etName,
            StkRecycleView rvHead, TextView tvBack, TextView tvPass, TextView tvSave) {
        super(bindingComponent, root, etName, rvHead, tvBack, tvPass, tvSave);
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
        // Returns true for any id and stores nothing, since no variables exist.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever needs a rebind.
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
