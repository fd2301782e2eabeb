// Stand-in for utilcode's obfuscated UtilsBridge: the application context.
package com.blankj.utilcode.util;

import android.content.Context;

public final class i {
    public static Context i() {
        return Utils.getApp();
    }
}
