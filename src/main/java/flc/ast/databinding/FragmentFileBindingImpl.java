/*
 * Binds a circular progress view, three image views and nine text views while holding no
 * variables, and the constructor hands all thirteen views to the parent in the order received. The
 * only state is dirtyFlags, accessed here only inside synchronized(this). invalidateAll sets it to
 * 1 and asks for a rebind, executeBindings drops it to 0 without writing any view, and
 * hasPendingBindings is true only while it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen view ids are mapped to indices 1 to 18 in the order they are inserted. The ids
        // are not sorted, so an id's index cannot be read from its size, and an unlisted id looks
        // up as 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362283, 1);
        sViewsWithIds.put(2131363481, 2);
        sViewsWithIds.put(2131362270, 3);
        sViewsWithIds.put(2131363489, 4);
        sViewsWithIds.put(2131363486, 5);
        sViewsWithIds.put(2131361977, 6);
        sViewsWithIds.put(2131363484, 7);
        sViewsWithIds.put(2131363485, 8);
        sViewsWithIds.put(2131363490, 9);
        sViewsWithIds.put(2131363491, 10);
        sViewsWithIds.put(2131363492, 11);
        sViewsWithIds.put(2131363493, 12);
        sViewsWithIds.put(2131363487, 13);
        sViewsWithIds.put(2131363488, 14);
        sViewsWithIds.put(2131363482, 15);
        sViewsWithIds.put(2131363483, 16);
        sViewsWithIds.put(2131362271, 17);
        sViewsWithIds.put(2131362272, 18);
    }

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, CircularProgressView progressView,
            ImageView imageViewFirst, ImageView imageViewSecond, ImageView imageViewThird, TextView textViewFirst,
            TextView textViewSecond, TextView textViewThird, TextView textViewFourth, TextView textViewFifth,
            TextView textViewSixth, TextView textViewSeventh, TextView textViewEighth, TextView textViewNinth) {
        super(bindingComponent, root, progressView, imageViewFirst, imageViewSecond, imageViewThird, textViewFirst,
                textViewSecond, textViewThird, textViewFourth, textViewFifth, textViewSixth, textViewSeventh,
                textViewEighth, textViewNinth);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock and before requestRebind, so the rebind that
                // call schedules sees work pending.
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
            // Returns true for every variable id and value, keeping neither.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Example: after invalidateAll the flag is 1 and hasPendingBindings returns true; this
            // resets it to 0, so it then returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
