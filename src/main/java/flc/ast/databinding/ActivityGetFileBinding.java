package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

/**
 * This holds the views of the receiving screen: the transfer animation, the state button, the
 * progress bar and three text views, given by the subclass in ascending id order. They are final
 * and assigned once.
 */
public abstract class ActivityGetFileBinding extends ViewDataBinding {
    public final GifImageView a;
    public final ImageView b;
    public final SeekBar progressBar;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public ActivityGetFileBinding(DataBindingComponent _bindingComponent, View _root
        , GifImageView a
        , ImageView b
        , SeekBar progressBar
        , TextView d
        , TextView e
        , TextView f
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.progressBar = progressBar;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
