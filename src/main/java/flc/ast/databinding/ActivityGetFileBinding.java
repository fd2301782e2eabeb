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
    public final GifImageView imageViewStatus;
    public final ImageView imageViewBack;
    public final SeekBar progressBar;
    public final TextView viewFinish;
    public final TextView textViewProgress;
    public final TextView textViewTitle;
    public ActivityGetFileBinding(DataBindingComponent _bindingComponent, View _root
        , GifImageView imageViewStatus
        , ImageView imageViewBack
        , SeekBar progressBar
        , TextView viewFinish
        , TextView textViewProgress
        , TextView textViewTitle
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.imageViewStatus = imageViewStatus;
        this.imageViewBack = imageViewBack;
        this.progressBar = progressBar;
        this.viewFinish = viewFinish;
        this.textViewProgress = textViewProgress;
        this.textViewTitle = textViewTitle;
    }
}
