// Stand-in for utilcode's obfuscated ToastUtils instance (the toast maker): its icon slots and the toast on screen.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class Y_2 {
    /** The default maker. */
    public static Y_2 b = new Y_2();
    /** The toast on screen. */
    public static WeakReference<U_2> c;
    /** Left, top, right and bottom icons of the custom toast view. */
    public final Drawable[] a = new Drawable[4];
}
