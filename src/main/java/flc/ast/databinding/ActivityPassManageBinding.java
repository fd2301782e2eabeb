/*
 * Base binding that keeps a container and one text view as final fields, set once in the
 * constructor. It passes a local field count of 0, so the base class observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityPassManageBinding extends ViewDataBinding {
  // views
  public final StkLinearLayout layout;
  public final TextView textView;

  public ActivityPassManageBinding(DataBindingComponent _bindingComponent, View _root
      , StkLinearLayout layout
      , TextView textView
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.layout = layout;
    this.textView = textView;
  }
}
