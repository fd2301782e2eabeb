/*
 * Permission callback for SendPicVideoActivity that, once the request is granted, calls the
 * activity's static fetchData helper to get its data.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

//发送图片视频权限回调
public final class SendPicVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SendPicVideoActivity activity;

    public SendPicVideoPermissionCallback(SendPicVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SendPicVideoActivity.fetchData(activity);
    }
}
