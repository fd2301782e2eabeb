/*
 * A generated subclass finds the tab's views, passes them to this constructor in field order and
 * implements the binding methods that ViewDataBinding leaves abstract. Callers then read the
 * public fields and get the root view from getRoot. Nothing here changes after construction, so
 * there is no state to keep in step.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;

/**
 * This holds the views of the file tab: the storage ring, three images and nine text views, given
 * by the subclass in ascending id order. They are final and assigned once.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
    public final CircularProgressView storageProgress;
    public final ImageView albumView;
    public final ImageView privacyView;
    public final ImageView headImage;
    /**
     * Constructor parameters of the same type are matched by position only, so swapping two
     * TextView arguments still compiles but binds each field to the other view.
     */
    public final TextView dateText;
    public final TextView documentView;
    public final TextView percentText;
    public final TextView storageText;
    public final TextView modelText;
    public final TextView musicView;
    public final TextView nameText;
    public final TextView pictureView;
    public final TextView videoView;
    public FragmentFileBinding(DataBindingComponent _bindingComponent, View _root
        , CircularProgressView storageProgress
        , ImageView albumView
        , ImageView privacyView
        , ImageView headImage
        , TextView dateText
        , TextView documentView
        , TextView percentText
        , TextView storageText
        , TextView modelText
        , TextView musicView
        , TextView nameText
        , TextView pictureView
        , TextView videoView
    ) {
        // The binding component goes up as a plain Object to fit the superclass constructor,
        // together with the root and a local field count of 0. Java requires this call before any
        // field is set.
        super((Object) _bindingComponent, _root, 0);
        this.storageProgress = storageProgress;
        this.albumView = albumView;
        this.privacyView = privacyView;
        this.headImage = headImage;
        this.dateText = dateText;
        this.documentView = documentView;
        this.percentText = percentText;
        this.storageText = storageText;
        this.modelText = modelText;
        this.musicView = musicView;
        this.nameText = nameText;
        this.pictureView = pictureView;
        this.videoView = videoView;
    }
}
