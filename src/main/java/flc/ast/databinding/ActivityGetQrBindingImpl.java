/*
 * Implements ActivityGetQrBinding with a single dirty flag and no static table. invalidateAll sets
 * the flag to 1 and requests a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings only clears it. Each access holds the instance lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityGetQrBindingImpl extends ActivityGetQrBinding {

        /**
         * Passes the root and the one FrameLayout to the base, which stores it in flContainer.
         */
        public ActivityGetQrBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flContainer) {
            super(bindingComponent, root, flContainer);
        }

        /**
         * Sets the flag to 1 under the lock, then calls requestRebind.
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
         * Returns true for any variable and keeps nothing.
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
         * Resets the flag to 0 under the lock and touches no view.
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
