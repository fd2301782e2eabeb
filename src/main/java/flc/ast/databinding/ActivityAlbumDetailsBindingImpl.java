/*
 * Keeps a single dirty flag for ActivityAlbumDetailsBinding. invalidateAll sets the flag to 1 and
 * calls requestRebind, which schedules executeBindings. hasPendingBindings reports true while the
 * flag is nonzero, and executeBindings resets it to 0 without touching any view. Each access to
 * the flag holds the instance lock. A static table pairs ten fixed keys with indexes, and the
 * constructor passes its ten views on to the base class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAlbumDetailsBindingImpl extends ActivityAlbumDetailsBinding {

        /**
         * Filled once by the static block when the class loads. Its ten fixed integer keys map to
         * values 1 through 10 in insertion order.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(2131363026, 1);
            sViewsWithIds.put(2131363429, 2);
            sViewsWithIds.put(2131362229, 3);
            sViewsWithIds.put(2131363425, 4);
            sViewsWithIds.put(2131363427, 5);
            sViewsWithIds.put(2131363215, 6);
            sViewsWithIds.put(2131362228, 7);
            sViewsWithIds.put(2131363027, 8);
            sViewsWithIds.put(2131363428, 9);
            sViewsWithIds.put(2131363426, 10);
        }

        /**
         * Passes the root and all ten views to the base constructor in the same order. The base
         * constructor stores them by position, so changing the argument order changes which field
         * holds which view.
         */
        public ActivityAlbumDetailsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
                ImageView imageView2, StkLinearLayout layout1, StkLinearLayout layout2, StkRecycleView recyclerView,
                TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
            super(bindingComponent, root, imageView1, imageView2, layout1, layout2, recyclerView, textView1, textView2,
                    textView3, textView4, textView5);
        }

        /**
         * Sets the flag to 1 while holding the lock, then requests a rebind outside the lock. A
         * concurrent hasPendingBindings therefore sees either the old value or 1, never a partial
         * write.
         */
        @Override
        public final void invalidateAll() {
            synchronized (this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        /**
         * Returns true only when the flag is nonzero. For example, it is true right after
         * invalidateAll and becomes false once executeBindings has cleared the flag.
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
         * Returns true for any variable id and any object, and stores nothing.
         */
        @Override
        public final boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            return variableSet;
        }

        /**
         * Returns false for every field change, so a change reported here never causes a rebind.
         */
        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        /**
         * Resets the flag to 0 while holding the lock and updates no view. A pending invalidateAll
         * therefore ends here.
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
