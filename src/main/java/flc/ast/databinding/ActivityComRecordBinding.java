package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the views of the compress record screen: the bottom edit bar, the list and seven text
 * views, given by the subclass in ascending id order. They are final and assigned once.
 */
public abstract class ActivityComRecordBinding extends ViewDataBinding {
    public final StkLinearLayout llBottomEdit;
    public final StkRecycleView rvList;
    public final TextView llTopNormal;
    public final TextView llTopEdit;
    public final TextView tvCompress;
    public final TextView tvDelete;
    public final TextView tvDisCompress;
    public final TextView tvSelectAll;
    public final TextView llEmpty;
    public ActivityComRecordBinding(DataBindingComponent _bindingComponent, View _root
        , StkLinearLayout llBottomEdit
        , StkRecycleView rvList
        , TextView llTopNormal
        , TextView llTopEdit
        , TextView tvCompress
        , TextView tvDelete
        , TextView tvDisCompress
        , TextView tvSelectAll
        , TextView llEmpty
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.llBottomEdit = llBottomEdit;
        this.rvList = rvList;
        this.llTopNormal = llTopNormal;
        this.llTopEdit = llTopEdit;
        this.tvCompress = tvCompress;
        this.tvDelete = tvDelete;
        this.tvDisCompress = tvDisCompress;
        this.tvSelectAll = tvSelectAll;
        this.llEmpty = llEmpty;
    }
}
