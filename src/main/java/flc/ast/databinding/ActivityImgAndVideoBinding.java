package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the views of the picture and video screen: the bottom bar, the list and six text
 * views, given by the subclass in ascending id order. They are final and assigned once.
 */
public abstract class ActivityImgAndVideoBinding extends ViewDataBinding {
    public final StkLinearLayout llBottom;
    public final StkRecycleView rvList;
    public final TextView llMove;
    public final TextView tvTitle;
    public final TextView tvCancel;
    public final TextView llDelete;
    public final TextView tvEdit;
    public final TextView noDataView;
    public ActivityImgAndVideoBinding(DataBindingComponent _bindingComponent, View _root
        , StkLinearLayout llBottom
        , StkRecycleView rvList
        , TextView llMove
        , TextView tvTitle
        , TextView tvCancel
        , TextView llDelete
        , TextView tvEdit
        , TextView noDataView
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.llBottom = llBottom;
        this.rvList = rvList;
        this.llMove = llMove;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.llDelete = llDelete;
        this.tvEdit = tvEdit;
        this.noDataView = noDataView;
    }
}
