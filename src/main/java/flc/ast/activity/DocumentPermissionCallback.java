/*
 * Permission callback that reloads document data through DocumentActivity.callGetData once access
 * is granted; only onGranted is overridden.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DocumentPermissionCallback extends StkPermissionHelper.ACallback {
    public final DocumentActivity activity;

    public DocumentPermissionCallback(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        DocumentActivity.callGetData(activity);
    }
}
