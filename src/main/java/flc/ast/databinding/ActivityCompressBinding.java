package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * This stores four child views given by the subclass. They are final and assigned once.
 */
public abstract class ActivityCompressBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivIcon;
    public final StkRecycleView rvFile;
    public final TextView tvTitle;
    public ActivityCompressBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , ImageView ivIcon
        , StkRecycleView rvFile
        , TextView tvTitle
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.rvFile = rvFile;
        this.tvTitle = tvTitle;
    }
}
