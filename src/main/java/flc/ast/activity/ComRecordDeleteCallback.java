/*
 * Deletes every path in the activity's list of chosen files in the background, then hides the
 * progress dialog, leaves edit mode and reloads the record list so the removed files drop out of
 * it.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ComRecordDeleteCallback implements RxUtil.Callback {
    public final ComRecordActivity activity;

    public ComRecordDeleteCallback(ComRecordActivity comRecordActivity) {
        this.activity = comRecordActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        for (int i = 0; i < ComRecordActivity.getListPath(this.activity).size(); i++) {
            // FileUtils.delete removes a plain file, or a directory together with its contents.
            FileUtils.delete(ComRecordActivity.getListPath(this.activity).get(i));
        }
        observableEmitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        this.activity.dismissDialog();
        ComRecordActivity.cancelEditFor(this.activity);
        ComRecordActivity.getRecordFor(this.activity);
    }
}
