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
    public final CircularProgressView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public FragmentTranBinding(DataBindingComponent _bindingComponent, View _root
        , CircularProgressView a
        , ImageView b
        , ImageView c
        , ImageView d
        , ImageView e
        , ImageView f
        , ImageView g
        , ImageView h
        , ImageView i
        , TextView j
        , TextView k
        , TextView l
        , TextView m
        , TextView n
        , TextView o
        , TextView p
    ) {
        // The Object cast selects the ViewDataBinding constructor overload. A count of 0 means no
        // field observers are created.
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
