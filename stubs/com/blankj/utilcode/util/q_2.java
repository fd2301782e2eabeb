// Stand-in for utilcode's obfuscated NetworkUtils state read before each ping; nothing sets it.
package com.blankj.utilcode.util;

public final class q_2 {
    public static int a;
}
