/*
 * Deletes every path in MusicActivity's path list from disk. It then dismisses the dialog, shows a
 * success toast, cancels edit mode and reloads with callGetData.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MusicDeleteCallback implements RxUtil.Callback {
    public final MusicActivity activity;

    public MusicDeleteCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        for (int i = 0; i < MusicActivity.getListPath(activity).size(); i++) {
            // The list size is re-read on each pass and delete results are ignored, so the success
            // toast always follows.
            com.blankj.utilcode.util.FileUtils.delete(MusicActivity.getListPath(activity).get(i));
        }
        emitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.delete_suc);
        MusicActivity.callCancelEdit(activity);
        MusicActivity.callGetData(activity);
    }
}
