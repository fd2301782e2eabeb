package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the name field, the avatar list and three text views. The constructor takes them in the
 * same order as the fields.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  // views
  public final EditText etName;
  public final StkRecycleView rvHead;
  public final TextView tvBack;
  public final TextView tvPass;
  public final TextView tvSave;

  public ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root
      , EditText etName
      , StkRecycleView rvHead
      , TextView tvBack
      , TextView tvPass
      , TextView tvSave
  ) {
    // A field count of 0, so there are no observable fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.etName = etName;
    this.rvHead = rvHead;
    this.tvBack = tvBack;
    this.tvPass = tvPass;
    this.tvSave = tvSave;
  }
}
