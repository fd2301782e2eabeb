package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the views of the picture and video picking screen: the bottom bar, two lists and four
 * text views, given by the subclass in ascending id order. They are final and assigned once.
 */
public abstract class ActivitySendPicVideoBinding extends ViewDataBinding {
    public final StkLinearLayout llBottom;
    public final StkRecycleView recyclerViewAll;
    public final StkRecycleView recyclerViewData;
    public final TextView textViewAdd;
    public final TextView noDataView;
    public final TextView textViewSelectAll;
    public final TextView textViewSend;
    public ActivitySendPicVideoBinding(DataBindingComponent _bindingComponent, View _root
        , StkLinearLayout llBottom
        , StkRecycleView recyclerViewAll
        , StkRecycleView recyclerViewData
        , TextView textViewAdd
        , TextView noDataView
        , TextView textViewSelectAll
        , TextView textViewSend
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.llBottom = llBottom;
        this.recyclerViewAll = recyclerViewAll;
        this.recyclerViewData = recyclerViewData;
        this.textViewAdd = textViewAdd;
        this.noDataView = noDataView;
        this.textViewSelectAll = textViewSelectAll;
        this.textViewSend = textViewSend;
    }
}
