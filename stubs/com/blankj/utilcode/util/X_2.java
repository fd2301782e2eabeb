// Stand-in for utilcode's obfuscated system toast.
package com.blankj.utilcode.util;

public final class X_2 extends U_2 {

    public X_2(Y_2 maker) {
        super(maker);
    }
}
