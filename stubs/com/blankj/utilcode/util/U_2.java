// Stand-in for utilcode's obfuscated ToastUtils toast base: one Android Toast, its maker and its view.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class U_2 {
    public Toast a;
    public Y_2 b;
    public View c;

    U_2(Y_2 maker) {
        b = maker;
        a = new Toast(Utils.getApp());
    }

    /** The view in c is set; the toast gets the short duration. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows the toast. */
    public void d() {
        a.show();
    }

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}
