/*
 * Base binding that holds a list and two text views as final fields. The constructor casts the
 * component to Object to reach the base constructor with 0 local fields, so no field is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelFileBinding extends ViewDataBinding {
  // views
  public final StkRecycleView recycleView;
  public final TextView textViewFirst;
  public final TextView textViewSecond;

  public ActivitySelFileBinding(DataBindingComponent _bindingComponent, View _root
      , StkRecycleView recycleView
      , TextView textViewFirst
      , TextView textViewSecond
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.recycleView = recycleView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }
}
