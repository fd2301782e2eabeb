/*
 * Deletes the single selected file in the background, then hides the progress dialog, leaves edit
 * mode and reloads the record list, the same follow-up the other record callbacks use.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ComRecordRemoveCallback implements RxUtil.Callback {
    public final ComRecordActivity activity;

    public ComRecordRemoveCallback(ComRecordActivity comRecordActivity) {
        this.activity = comRecordActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileUtils.delete(ComRecordActivity.getSelPath(this.activity));
        observableEmitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        this.activity.dismissDialog();
        ComRecordActivity.cancelEditFor(this.activity);
        ComRecordActivity.getRecordFor(this.activity);
    }
}
