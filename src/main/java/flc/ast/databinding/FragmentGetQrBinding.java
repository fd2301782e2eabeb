/*
 * Abstract binding for a layout with a clickable text button, a QR image and a name text. It holds
 * each view in a final public field, filled once by the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGetQrBinding extends ViewDataBinding
{
    @NonNull
    
    public final TextView button;
    
    public final ImageView qrImage;
    
    public final TextView nameText;
    
    /**
     * The parameter order (image, button, name) differs from the field order, so subclasses must
     * pass views positionally in this order or the fields get the wrong views.
     */
    public FragmentGetQrBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView qrImage
        , TextView button
        , TextView nameText
        ) {
        // The third argument is the count of observable local fields; zero means this binding
        // watches no observable data.
        super(_bindingComponent, _root, 0);
        this.qrImage = qrImage;
        this.button = button;
        this.nameText = nameText;
    }

}
