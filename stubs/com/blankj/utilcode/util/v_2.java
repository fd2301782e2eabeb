// Stand-in for utilcode's obfuscated PermissionUtils activity delegate that runs a permission request in UtilsTransActivity.
package com.blankj.utilcode.util;

public class v_2 {
}
