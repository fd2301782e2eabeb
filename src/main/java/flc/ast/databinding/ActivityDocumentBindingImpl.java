/*
 * Implements ActivityDocumentBinding with a single dirty flag. invalidateAll sets it to 1 and
 * calls requestRebind, hasPendingBindings reports true while it is nonzero, and executeBindings
 * only resets it to 0. Each access holds the instance lock. A static table pairs seven fixed keys
 * with indexes, and the constructor passes seven views to the base.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDocumentBindingImpl extends ActivityDocumentBinding {

        /**
         * Filled once by the static block when the class loads. Its seven fixed integer keys map
         * to values 1 through 7 in insertion order.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(2131363472, 1);
            sViewsWithIds.put(2131363473, 2);
            sViewsWithIds.put(2131363475, 3);
            sViewsWithIds.put(2131363222, 4);
            sViewsWithIds.put(2131363476, 5);
            sViewsWithIds.put(2131363030, 6);
            sViewsWithIds.put(2131363474, 7);
        }

        /**
         * Passes the layout, the recycler view and the five text views to the base constructor in
         * this order. The base assigns them by position.
         */
        public ActivityDocumentBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout,
                StkRecycleView recyclerView, TextView textView1, TextView textView2, TextView textView3,
                TextView textView4, TextView textView5) {
            super(bindingComponent, root, layout, recyclerView, textView1, textView2, textView3, textView4, textView5);
        }

        /**
         * Sets the flag to 1 under the lock, then requests a rebind. Calling it again before the
         * rebind leaves the flag at 1.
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
         * Returns true for any id and object, and stores nothing.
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
         * Resets the flag to 0 under the lock and changes no view.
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
