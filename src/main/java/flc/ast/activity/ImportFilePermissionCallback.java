package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback that calls ImportFileActivity.refreshData once access is granted.
 */
public final class ImportFilePermissionCallback extends StkPermissionHelper.ACallback {
    public final ImportFileActivity activity;

    public ImportFilePermissionCallback(ImportFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        ImportFileActivity.refreshData(activity);
    }
}
