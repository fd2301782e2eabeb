/*
 * Binds two image views, a text view and a video view, holding no variables, and passes the views
 * to the parent unchanged. The three overrides share dirtyFlags under synchronized(this):
 * invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to 0, and
 * hasPendingBindings is true only while it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four view ids are mapped to indices 1 to 4, and get on any other id returns
        // SparseIntArray's default of 0.
        sViewsWithIds.put(2131362294, 1);
        sViewsWithIds.put(2131363534, 2);
        sViewsWithIds.put(2131363875, 3);
        sViewsWithIds.put(2131362295, 4);
    }

    public ActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView leftImage,
            ImageView rightImage, TextView textView, VideoView videoView) {
        super(bindingComponent, root, leftImage, rightImage, textView, videoView);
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
        // With no observed fields, nothing here can trigger a rebind.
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
