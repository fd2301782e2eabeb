/*
 * Base binding with no view fields that hands the component, root and local field count to the
 * base class as given.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAddComBinding extends ViewDataBinding {

  public DialogAddComBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
