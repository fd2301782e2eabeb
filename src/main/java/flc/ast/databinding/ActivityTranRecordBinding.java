package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the views of the transfer record screen: the bottom bar, the list and seven text
 * views, given by the subclass in ascending id order. They are final and assigned once.
 */
public abstract class ActivityTranRecordBinding extends ViewDataBinding {
    public final StkLinearLayout llBottom;
    public final StkRecycleView rvList;
    public final TextView tvBack;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvGet;
    public final TextView tvSelectAll;
    public final TextView noDataView;
    public final TextView tvSend;
    public ActivityTranRecordBinding(DataBindingComponent _bindingComponent, View _root
        , StkLinearLayout llBottom
        , StkRecycleView rvList
        , TextView tvBack
        , TextView tvCancel
        , TextView tvDelete
        , TextView tvGet
        , TextView tvSelectAll
        , TextView noDataView
        , TextView tvSend
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.llBottom = llBottom;
        this.rvList = rvList;
        this.tvBack = tvBack;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvGet = tvGet;
        this.tvSelectAll = tvSelectAll;
        this.noDataView = noDataView;
        this.tvSend = tvSend;
    }
}
