package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback that calls SelFileActivity.loadData once access is granted.
 */
public final class SelFilePermissionCallback extends StkPermissionHelper.ACallback {
    public final SelFileActivity activity;

    public SelFilePermissionCallback(SelFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelFileActivity.loadData(activity);
    }
}
