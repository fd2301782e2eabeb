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
    public final StkLinearLayout a;
    public final StkRecycleView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public ActivityTranRecordBinding(DataBindingComponent _bindingComponent, View _root
        , StkLinearLayout a
        , StkRecycleView b
        , TextView c
        , TextView d
        , TextView e
        , TextView f
        , TextView g
        , TextView h
        , TextView i
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
