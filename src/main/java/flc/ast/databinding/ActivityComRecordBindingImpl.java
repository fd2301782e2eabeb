/*
 * Implements ActivityComRecordBinding with a single dirty flag. invalidateAll sets it to 1 and
 * calls requestRebind, hasPendingBindings reports true while it is nonzero, and executeBindings
 * only resets it to 0. Each access holds the instance lock. A static table pairs nine fixed keys
 * with indexes, and the constructor passes nine views to the base.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityComRecordBindingImpl extends ActivityComRecordBinding {

        /**
         * Filled once by the static block when the class loads. Its nine fixed integer keys map to
         * values 1 through 9 in insertion order.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(2131363436, 1);
            sViewsWithIds.put(2131363437, 2);
            sViewsWithIds.put(2131363443, 3);
            sViewsWithIds.put(2131363438, 4);
            sViewsWithIds.put(2131363440, 5);
            sViewsWithIds.put(2131363217, 6);
            sViewsWithIds.put(2131363444, 7);
            sViewsWithIds.put(2131363028, 8);
            sViewsWithIds.put(2131363439, 9);
        }

        /**
         * Passes the layout, the recycler view and the seven text views to the base constructor in
         * this order. The base assigns them by position.
         */
        public ActivityComRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout,
                StkRecycleView recyclerView, TextView textView1, TextView textView2, TextView textView3,
                TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
            super(bindingComponent, root, layout, recyclerView, textView1, textView2, textView3, textView4, textView5,
                    textView6, textView7);
        }

        /**
         * Sets the flag to 1 under the lock, then requests a rebind. Repeated calls leave the flag
         * at 1.
         */
        @Override
        public final void invalidateAll() {
            synchronized (this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        /**
         * Returns true only while the flag is nonzero, that is, from invalidateAll until the next
         * executeBindings.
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
