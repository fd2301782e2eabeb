package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * This holds the views of the contact picking screen: the letter and contact lists and four text
 * views, given by the subclass in ascending id order. They are final and assigned once.
 */
public abstract class ActivitySendContactsBinding extends ViewDataBinding {
    public final StkRecycleView rvLetter;
    public final StkRecycleView rvContact;
    public final TextView ivBack;
    public final TextView noDataView;
    public final TextView tvSelAll;
    public final TextView tvSend;
    public ActivitySendContactsBinding(DataBindingComponent _bindingComponent, View _root
        , StkRecycleView rvLetter
        , StkRecycleView rvContact
        , TextView ivBack
        , TextView noDataView
        , TextView tvSelAll
        , TextView tvSend
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.rvLetter = rvLetter;
        this.rvContact = rvContact;
        this.ivBack = ivBack;
        this.noDataView = noDataView;
        this.tvSelAll = tvSelAll;
        this.tvSend = tvSend;
    }
}
