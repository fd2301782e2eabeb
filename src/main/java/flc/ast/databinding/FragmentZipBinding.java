/*
 * Abstract binding for a layout with two images, two relative-layout containers and a label. The
 * constructor stores each view once in a final public field. It registers no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentZipBinding extends ViewDataBinding
{
    @NonNull
    
    public final ImageView head;
    
    public final ImageView icon;
    
    public final StkRelativeLayout firstLayout;
    
    public final StkRelativeLayout secondLayout;
    
    public final TextView label;
    
    /**
     * Arguments map one-to-one and in order onto the fields, with head first and label last.
     */
    public FragmentZipBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView head
        , ImageView icon
        , StkRelativeLayout firstLayout
        , StkRelativeLayout secondLayout
        , TextView label
        ) {
        // Zero observable local fields: nothing in this binding triggers rebinding through field
        // changes.
        super(_bindingComponent, _root, 0);
        this.head = head;
        this.icon = icon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.label = label;
    }

}
