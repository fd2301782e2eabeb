/*
 * Base binding that holds a zoomable image view, a plain image view and a text view as final
 * fields. The constructor assigns each one once and passes 0 observed local fields to the base
 * class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
  // views
  public final ImageView imageView;
  public final TextView textView;
  public final ImageViewTouch zoomImage;

  /**
   * Takes zoomImage first, although that field is declared last, so subclasses must pass the views
   * in this parameter order.
   */
  public ActivityPreviewImgBinding(DataBindingComponent _bindingComponent, View _root
      , ImageViewTouch zoomImage
      , ImageView imageView
      , TextView textView
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.zoomImage = zoomImage;
  }
}
