/*
 * Deletes every path in DocumentActivity's path list in doBackground. On completion it dismisses
 * the dialog, shows a success toast, then calls callCancelEdit followed by callGetData.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DocumentDeleteCallback implements RxUtil.Callback {
    public final DocumentActivity activity;

    public DocumentDeleteCallback(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The list size is re-read on every pass, and deletion results are never checked.
        for (int i = 0; i < DocumentActivity.getListPath(activity).size(); i++) {
            com.blankj.utilcode.util.FileUtils.delete(DocumentActivity.getListPath(activity).get(i));
        }
        // Emits true whatever happened, so the success toast appears even if some deletes failed.
        emitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.delete_suc);
        DocumentActivity.callCancelEdit(activity);
        DocumentActivity.callGetData(activity);
    }
}
