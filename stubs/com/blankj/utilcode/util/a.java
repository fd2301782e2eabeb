// Stand-in for utilcode's obfuscated ToastUtils runnable: cancels the toast on screen (kind 1, the only kind used).
package com.blankj.utilcode.util;

public final class a implements Runnable {

    public a(int kind) {
    }

    @Override
    public void run() {
        U_2 toast = Y_2.c == null ? null : Y_2.c.get();
        if (toast != null) {
            toast.a();
        }
        Y_2.c = null;
    }
}
