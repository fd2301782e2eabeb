package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Only onGranted is overridden, so refreshing starts only once permission is granted.
 */
public final class ImgAndVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final ImgAndVideoActivity activity;

    public ImgAndVideoPermissionCallback(ImgAndVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        ImgAndVideoActivity.refreshData(activity);
    }
}
