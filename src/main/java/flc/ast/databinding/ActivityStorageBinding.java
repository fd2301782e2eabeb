/*
 * Base binding that holds four text views as final fields, assigned by name in the constructor. It
 * passes a local field count of 0, so the base class observes nothing.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStorageBinding extends ViewDataBinding {
  // views
  public final TextView textViewA;
  public final TextView textViewB;
  public final TextView textViewC;
  public final TextView textViewD;

  /**
   * The parameters run A to D, matching the field order.
   */
  public ActivityStorageBinding(DataBindingComponent _bindingComponent, View _root
      , TextView textViewA
      , TextView textViewB
      , TextView textViewC
      , TextView textViewD
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
  }
}
