package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback that calls LookFileActivity.callGetData once access is granted.
 */
public final class LookFilePermissionCallback extends StkPermissionHelper.ACallback {
    public final LookFileActivity activity;

    public LookFilePermissionCallback(LookFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        LookFileActivity.callGetData(activity);
    }
}
