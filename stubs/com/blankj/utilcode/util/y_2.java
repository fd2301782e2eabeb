// Stand-in for utilcode's obfuscated PermissionUtils instance: the request in progress and its pending permissions.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    /** The permission request in progress. */
    public static y_2 j;
    /** Permissions still to request. */
    public List<String> f_3 = new ArrayList<>();
}
