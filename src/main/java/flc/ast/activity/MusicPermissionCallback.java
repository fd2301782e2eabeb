package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback that calls MusicActivity.callGetData once access is granted.
 */
public final class MusicPermissionCallback extends StkPermissionHelper.ACallback {
    public final MusicActivity activity;

    public MusicPermissionCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        MusicActivity.callGetData(activity);
    }
}
