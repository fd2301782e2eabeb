/*
 * Implements ActivityAlbumLibBinding with one dirty flag. invalidateAll sets it to 1 and requests
 * a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings only clears it.
 * Each access holds the instance lock. A static table maps four fixed keys to indexes 1 through 4.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityAlbumLibBindingImpl extends ActivityAlbumLibBinding {

        /**
         * Filled once by the static block when the class loads, with four fixed keys mapped to 1,
         * 2, 3 and 4.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(2131363432, 1);
            sViewsWithIds.put(2131362231, 2);
            sViewsWithIds.put(2131363216, 3);
            sViewsWithIds.put(2131363433, 4);
        }

        /**
         * Passes its four views to the base class in order. The base assigns them by position to
         * ivAdd, rvAlbum, llEmpty and tvTitle, whatever the parameter names here.
         */
        public ActivityAlbumLibBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
                StkRecycleView rvAlbum, TextView tvCount, TextView tvTitle) {
            super(bindingComponent, root, ivBack, rvAlbum, tvCount, tvTitle);
        }

        /**
         * Sets the flag to 1 while holding the lock, then schedules executeBindings through
         * requestRebind.
         */
        @Override
        public final void invalidateAll() {
            synchronized (this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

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
         * Reports every variable as set and keeps none of them.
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
         * Clears the flag under the lock and updates no view, which ends any pending rebind.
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
