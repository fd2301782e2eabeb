// Stand-in for utilcode's obfuscated UtilsBridge thread helper: runs a task on the main thread.
package com.blankj.utilcode.util;

public final class Q {
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
