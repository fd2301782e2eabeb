// Stand-in for utilcode's obfuscated PermissionUtils "should request" callback (OnExplainListener.ShouldRequest).
package com.blankj.utilcode.util;

public interface t_2 {
    /** true requests the pending permissions; false gives up. */
    void B(boolean shouldRequest);
}
