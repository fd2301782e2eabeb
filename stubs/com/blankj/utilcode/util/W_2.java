// Stand-in for utilcode's obfuscated window toast (meant for a window type, or the top activity with type 0); shown as an Android Toast here.
package com.blankj.utilcode.util;

public final class W_2 extends U_2 {

    public W_2(int type) {
        this(Y_2.b, type);
    }

    public W_2(Y_2 maker, int type) {
        super(maker);
    }
}
