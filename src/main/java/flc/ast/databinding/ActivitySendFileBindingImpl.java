/*
 * Binds an animated GIF view, an image view, a seek bar and three text views, and holds no
 * variables. The views are forwarded to the parent as received. dirtyFlags, guarded by
 * synchronized(this), links the overrides: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it and writes no view, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import pl.droidsonroids.gif.GifImageView;

public class ActivitySendFileBindingImpl extends ActivitySendFileBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six view ids are mapped to indices 1 to 6 in the order they are inserted, not in order
        // of id.
        sViewsWithIds.put(2131363547, 1);
        sViewsWithIds.put(2131362092, 2);
        sViewsWithIds.put(2131363546, 3);
        sViewsWithIds.put(2131363249, 4);
        sViewsWithIds.put(2131363548, 5);
        sViewsWithIds.put(2131362298, 6);
    }

    public ActivitySendFileBindingImpl(DataBindingComponent bindingComponent, View root, GifImageView gifImageView,
            ImageView imageView, SeekBar seekBar, TextView textViewFirst, TextView textViewSecond,
            TextView textViewThird) {
        super(bindingComponent, root, gifImageView, imageView, seekBar, textViewFirst, textViewSecond,
                textViewThird);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock, and requestRebind is called after the lock is
                // released, so the scheduled pass already sees work pending.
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
        // Always false, because there are no observed fields whose change would need a rebind.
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
