/*
 * Concrete binding for the QR layout, holding no variables. Its only state is a dirty-flag word
 * guarded by the instance monitor. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentGetQrBindingImpl extends FragmentGetQrBinding { 

    /**
     * Static table filled once at class load; each of its three resource-id keys maps to a small
     * index from 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363536, 1);
        sViewsWithIds.put(2131363537, 2);
        sViewsWithIds.put(2131362296, 3);
    }

    public FragmentGetQrBindingImpl(DataBindingComponent bindingComponent, View root, ImageView qrImage,
            TextView button, TextView nameText) {
        super(bindingComponent, root, qrImage, button, nameText);
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, but requestRebind is called after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is checked and the value is dropped, yet every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the layout binds no observable fields, so every change
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset; with no variables there are no view updates to
            // make.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
