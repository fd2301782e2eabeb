// Stand-in for utilcode's obfuscated ShellUtils: the line separator written after each command.
package com.blankj.utilcode.util;

public final class B_2 {
    public static final String a = System.getProperty("line.separator");
}
