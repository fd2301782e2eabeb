/*
 * Abstract binding base that stores four view references in public final fields: an ImageView, a
 * StkRecycleView and two TextViews. The constructor assigns each field once, and subclasses add
 * the binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAlbumLibBinding extends ViewDataBinding {
    public final ImageView ivAdd;
    public final StkRecycleView rvAlbum;
    public final TextView llEmpty;
    public final TextView tvTitle;
    public ActivityAlbumLibBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivAdd
        , StkRecycleView rvAlbum
        , TextView llEmpty
        , TextView tvTitle
    ) {
        // The cast selects the Object overload of the ViewDataBinding constructor. The 0 tells the
        // base class that this binding observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivAdd = ivAdd;
        this.rvAlbum = rvAlbum;
        this.llEmpty = llEmpty;
        this.tvTitle = tvTitle;
    }
}
