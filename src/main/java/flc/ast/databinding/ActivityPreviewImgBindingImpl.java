/*
 * Binds a zoomable image, an image view and a text view with no variables, and the constructor
 * forwards the views in its own parameter order. dirtyFlags, guarded by synchronized(this), is the
 * only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three view ids are mapped to 1, 2 and 3 in the order they are inserted, which is not the
        // numeric order of the ids.
        sViewsWithIds.put(2131362293, 1);
        sViewsWithIds.put(2131363533, 2);
        sViewsWithIds.put(2131362214, 3);
    }

    public ActivityPreviewImgBindingImpl(DataBindingComponent bindingComponent, View root, ImageViewTouch zoomImage,
            ImageView imageView, TextView textView) {
        super(bindingComponent, root, zoomImage, imageView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag must be set before requestRebind, so the scheduled pass sees the
                // binding as dirty.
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
        // Only resets the flag; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
