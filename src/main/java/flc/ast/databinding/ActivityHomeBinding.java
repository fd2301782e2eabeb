package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three tab views. The constructor takes them in the same order as the fields.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  // views
  public final TextView tvFile;
  public final TextView tvTran;
  public final TextView tvZip;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root
      , TextView tvFile
      , TextView tvTran
      , TextView tvZip
  ) {
    // A field count of 0, so there are no observable fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.tvFile = tvFile;
    this.tvTran = tvTran;
    this.tvZip = tvZip;
  }
}
