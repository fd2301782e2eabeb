/*
 * A generated subclass passes the transfer tab's views to this constructor in field order and
 * implements the binding methods that ViewDataBinding leaves abstract; callers read the public
 * fields and get the root from getRoot. The fields storageProgress, headImage, nameText,
 * percentText and storageText have the same names as in FragmentFileBinding. Yet the two classes
 * share no type below ViewDataBinding, so code reaching them must name the concrete binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;

/**
 * This holds the views of the transfer tab: the storage ring, eight images and seven text views,
 * given by the subclass in ascending id order. They are final and assigned once.
 */
public abstract class FragmentTranBinding extends ViewDataBinding {
    public final CircularProgressView storageProgress;
    /**
     * The eight ImageViews run from headImage to ivVideos. Their constructor parameters are
     * matched by position only, so swapping two still compiles but binds the wrong view.
     */
    public final ImageView headImage;
    public final ImageView ivContacts;
    public final ImageView ivPictures;
    public final ImageView ivReceive;
    public final ImageView ivRecords;
    public final ImageView ivSendCard;
    public final ImageView ivDecor;
    public final ImageView ivVideos;
    public final TextView tvTitle;
    public final TextView tvHello;
    public final TextView nameText;
    public final TextView percentText;
    public final TextView storageText;
    public final TextView tvSendTip;
    public final TextView tvSendLabel;
    public FragmentTranBinding(DataBindingComponent _bindingComponent, View _root
        , CircularProgressView storageProgress
        , ImageView headImage
        , ImageView ivContacts
        , ImageView ivPictures
        , ImageView ivReceive
        , ImageView ivRecords
        , ImageView ivSendCard
        , ImageView ivDecor
        , ImageView ivVideos
        , TextView tvTitle
        , TextView tvHello
        , TextView nameText
        , TextView percentText
        , TextView storageText
        , TextView tvSendTip
        , TextView tvSendLabel
    ) {
        // The root and a local field count of 0 go to the superclass before any field is set, as
        // Java requires.
        super((Object) _bindingComponent, _root, 0);
        this.storageProgress = storageProgress;
        this.headImage = headImage;
        this.ivContacts = ivContacts;
        this.ivPictures = ivPictures;
        this.ivReceive = ivReceive;
        this.ivRecords = ivRecords;
        this.ivSendCard = ivSendCard;
        this.ivDecor = ivDecor;
        this.ivVideos = ivVideos;
        this.tvTitle = tvTitle;
        this.tvHello = tvHello;
        this.nameText = nameText;
        this.percentText = percentText;
        this.storageText = storageText;
        this.tvSendTip = tvSendTip;
        this.tvSendLabel = tvSendLabel;
    }
}
