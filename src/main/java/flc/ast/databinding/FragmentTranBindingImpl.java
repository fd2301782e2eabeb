/*
 * Concrete binding for a layout built from a circular progress view, eight images and seven texts,
 * holding no variables. A single dirty-flag word, guarded by the instance monitor, is the only
 * state. invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;

public class FragmentTranBindingImpl extends FragmentTranBinding { 

    /**
     * Static lookup built once at class load: sixteen resource-id keys, each mapped to an index
     * from 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363565, 1);
        sViewsWithIds.put(2131363566, 2);
        sViewsWithIds.put(2131362283, 3);
        sViewsWithIds.put(2131363567, 4);
        sViewsWithIds.put(2131362310, 5);
        sViewsWithIds.put(2131362308, 6);
        sViewsWithIds.put(2131363571, 7);
        sViewsWithIds.put(2131363570, 8);
        sViewsWithIds.put(2131362306, 9);
        sViewsWithIds.put(2131362313, 10);
        sViewsWithIds.put(2131362307, 11);
        sViewsWithIds.put(2131361977, 12);
        sViewsWithIds.put(2131363568, 13);
        sViewsWithIds.put(2131363569, 14);
        sViewsWithIds.put(2131362312, 15);
        sViewsWithIds.put(2131362309, 16);
    }

    /**
     * All eighteen views are passed straight to the parent in the same order, so callers must keep
     * the progress view first, then images 1 to 8, then texts 1 to 7.
     */
    public FragmentTranBindingImpl(DataBindingComponent bindingComponent, View root, CircularProgressView progressView,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7) {
        super(bindingComponent, root, progressView, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, textView1, textView2, textView3, textView4, textView5, textView6,
                textView7);
    }

    @Override
    public void invalidateAll() {
        // The bit is set while holding this object's monitor, the same lock hasPendingBindings and
        // executeBindings take, so a concurrent clear cannot be half-seen.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag word, not only bit 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and its value is discarded, so callers always see true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
