/*
 * Base binding with no view fields that passes the component, root and local field count to the
 * base class unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanQrBinding extends ViewDataBinding {

  public ActivityScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
