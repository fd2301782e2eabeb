/*
 * Abstract binding base that holds four view references in public final fields: two ImageViews, a
 * StkRecycleView and a TextView. The constructor assigns each field once, and subclasses add the
 * binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCompressBinding extends ViewDataBinding {
    public final ImageView ivAdd;
    public final ImageView llRecord;
    public final StkRecycleView rvList;
    public final TextView tvAction;
    public ActivityCompressBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivAdd
        , ImageView llRecord
        , StkRecycleView rvList
        , TextView tvAction
    ) {
        // The cast picks the Object overload of the ViewDataBinding constructor. The 0 means this
        // binding observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivAdd = ivAdd;
        this.llRecord = llRecord;
        this.rvList = rvList;
        this.tvAction = tvAction;
    }
}
