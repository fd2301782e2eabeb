/*
 * Abstract binding base that keeps one FrameLayout reference in a public final field, assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGetQrBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public ActivityGetQrBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout flContainer
    ) {
        // The cast selects the Object overload of the base constructor. The 0 means this binding
        // observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.flContainer = flContainer;
    }
}
