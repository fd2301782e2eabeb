/*
 * Implements ActivityGetFileBinding with a single dirty flag. invalidateAll sets it to 1 and calls
 * requestRebind, hasPendingBindings reports true while it is nonzero, and executeBindings only
 * resets it. Each access holds the instance lock. A static table pairs six fixed keys with
 * indexes, and the constructor passes a GifImageView, an ImageView, a SeekBar and three TextViews
 * to the base.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import pl.droidsonroids.gif.GifImageView;

public class ActivityGetFileBindingImpl extends ActivityGetFileBinding {

        /**
         * Filled once by the static block when the class loads. Its six fixed integer keys map to
         * values 1 through 6 in insertion order.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(2131363494, 1);
            sViewsWithIds.put(2131362092, 2);
            sViewsWithIds.put(2131363495, 3);
            sViewsWithIds.put(2131363248, 4);
            sViewsWithIds.put(2131363548, 5);
            sViewsWithIds.put(2131362273, 6);
        }

        /**
         * Passes all six views to the base constructor in the same order. The base assigns them by
         * position, so reordering the arguments changes which field holds which view.
         */
        public ActivityGetFileBindingImpl(DataBindingComponent bindingComponent, View root, GifImageView gifView,
                ImageView imageView, SeekBar seekBar, TextView textView1, TextView textView2, TextView textView3) {
            super(bindingComponent, root, gifView, imageView, seekBar, textView1, textView2, textView3);
        }

        /**
         * Sets the flag to 1 under the lock, then schedules executeBindings through requestRebind.
         */
        @Override
        public final void invalidateAll() {
            synchronized (this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        /**
         * Returns true only while the flag is nonzero.
         */
        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Reports any variable as set and stores none of them.
         */
        @Override
        public final boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        /**
         * Clears the flag under the lock and updates no view.
         */
        @Override
        public final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags;
    }
