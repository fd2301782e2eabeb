/*
 * Abstract binding base that stores a StkRecycleView and three TextViews in public final fields.
 * The constructor assigns each field once, and subclasses add the binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityImportFileBinding extends ViewDataBinding {
    public final StkRecycleView rvFile;
    public final TextView tvAction;
    public final TextView tvCount;
    public final TextView tvTitle;
    public ActivityImportFileBinding(DataBindingComponent _bindingComponent, View _root
        , StkRecycleView rvFile
        , TextView tvAction
        , TextView tvCount
        , TextView tvTitle
    ) {
        // The cast selects the Object overload of the ViewDataBinding constructor. The 0 means
        // this binding observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.rvFile = rvFile;
        this.tvAction = tvAction;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
