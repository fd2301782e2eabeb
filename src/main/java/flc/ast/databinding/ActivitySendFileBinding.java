package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

/**
 * This holds the views of the sending screen: the transfer animation, the back button, the progress
 * bar and three text views, given by the subclass in ascending id order. They are final and
 * assigned once.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {
    public final GifImageView imageViewStatus;
    public final ImageView imageViewBack;
    public final SeekBar progressBar;
    public final TextView textViewProgress;
    public final TextView viewFinish;
    public final TextView textViewTitle;
    public ActivitySendFileBinding(DataBindingComponent _bindingComponent, View _root
        , GifImageView imageViewStatus
        , ImageView imageViewBack
        , SeekBar progressBar
        , TextView textViewProgress
        , TextView viewFinish
        , TextView textViewTitle
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.imageViewStatus = imageViewStatus;
        this.imageViewBack = imageViewBack;
        this.progressBar = progressBar;
        this.textViewProgress = textViewProgress;
        this.viewFinish = viewFinish;
        this.textViewTitle = textViewTitle;
    }
}
