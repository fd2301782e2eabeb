/*
 * Deletes each path in ImgAndVideoActivity's path list through the content resolver. It then
 * dismisses the dialog, shows a success toast, cancels edit mode and refreshes the data.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public final class ImgAndVideoDeleteCallback implements RxUtil.Callback {
    public final ImgAndVideoActivity activity;

    public ImgAndVideoDeleteCallback(ImgAndVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        for (int i = 0; i < ImgAndVideoActivity.getListPath(activity).size(); i++) {
            // Each path is turned into a content URI with UriUtil.path2Uri, so the deletion goes
            // through the ContentResolver rather than the file system; the returned row count is
            // ignored.
            activity.mContext.getContentResolver().delete(UriUtil.path2Uri(activity.mContext, ImgAndVideoActivity.getListPath(activity).get(i)), null, null);
        }
        // Emits true unconditionally, so the toast shows even if no rows were deleted.
        emitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.delete_suc);
        ImgAndVideoActivity.callCancelEdit(activity);
        ImgAndVideoActivity.refreshData(activity);
    }
}
