package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the views of the album detail screen: rename and import buttons, the back and edit
 * bars, the list and five text views, given by the subclass in ascending id order. They are final
 * and assigned once.
 */
public abstract class ActivityAlbumDetailsBinding extends ViewDataBinding {
    public final ImageView ivRename;
    public final ImageView ivImport;
    public final StkLinearLayout ivBack;
    public final StkLinearLayout llEditBar;
    public final StkRecycleView rvAlbum;
    public final TextView tvAlbumName;
    public final TextView tvDelete;
    public final TextView tvSelect;
    public final TextView tvMove;
    public final TextView tvCancel;
    public ActivityAlbumDetailsBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivRename
        , ImageView ivImport
        , StkLinearLayout ivBack
        , StkLinearLayout llEditBar
        , StkRecycleView rvAlbum
        , TextView tvAlbumName
        , TextView tvDelete
        , TextView tvSelect
        , TextView tvMove
        , TextView tvCancel
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.ivRename = ivRename;
        this.ivImport = ivImport;
        this.ivBack = ivBack;
        this.llEditBar = llEditBar;
        this.rvAlbum = rvAlbum;
        this.tvAlbumName = tvAlbumName;
        this.tvDelete = tvDelete;
        this.tvSelect = tvSelect;
        this.tvMove = tvMove;
        this.tvCancel = tvCancel;
    }
}
