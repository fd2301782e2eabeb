package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the views of the folder screen: the bottom bar, the list and five text views, given by
 * the subclass in ascending id order. They are final and assigned once.
 */
public abstract class ActivityLookFileBinding extends ViewDataBinding {
    public final StkLinearLayout llBottom;
    public final StkRecycleView rvList;
    public final TextView tvTitle;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvSelectAll;
    public final TextView noDataView;
    public ActivityLookFileBinding(DataBindingComponent _bindingComponent, View _root
        , StkLinearLayout llBottom
        , StkRecycleView rvList
        , TextView tvTitle
        , TextView tvCancel
        , TextView tvDelete
        , TextView tvSelectAll
        , TextView noDataView
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.llBottom = llBottom;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvSelectAll = tvSelectAll;
        this.noDataView = noDataView;
    }
}
