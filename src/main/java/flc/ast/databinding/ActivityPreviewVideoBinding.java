/*
 * Base binding that keeps two image views, a text view and a video view as final fields. The
 * constructor assigns each parameter to the field of the same name and passes 0 local fields to
 * the base class, so nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  // views
  public final ImageView leftImage;
  public final ImageView rightImage;
  public final TextView textView;
  public final VideoView videoView;

  public ActivityPreviewVideoBinding(DataBindingComponent _bindingComponent, View _root
      , ImageView leftImage
      , ImageView rightImage
      , TextView textView
      , VideoView videoView
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.textView = textView;
    this.videoView = videoView;
  }
}
