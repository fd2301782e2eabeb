package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the four child views passed in by the subclass. Each field is final and set once in
 * the constructor.
 */
public abstract class ActivityAlbumLibBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRecycleView rvAlbum;
    public final TextView tvCount;
    public final TextView tvTitle;
    public ActivityAlbumLibBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , StkRecycleView rvAlbum
        , TextView tvCount
        , TextView tvTitle
    ) {
        // The cast to Object selects the ViewDataBinding constructor overload. The 0 means no
        // observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvAlbum = rvAlbum;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
