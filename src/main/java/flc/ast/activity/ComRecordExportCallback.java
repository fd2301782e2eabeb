/*
 * Renames the selected file in the background to the name given at construction, then hides the
 * dialog, leaves edit mode and reloads the records.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ComRecordExportCallback implements RxUtil.Callback {
    public final ComRecordActivity activity;
    public final String name;

    public ComRecordExportCallback(ComRecordActivity comRecordActivity, String name) {
        this.activity = comRecordActivity;
        this.name = name;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The static isCompress flag decides the suffix: with name "report", a compressed entry
        // becomes "report.zip", and in every other case the file is renamed to "report".
        if (ComRecordActivity.isCompress) {
            FileUtils.rename(ComRecordActivity.getSelPath(this.activity), this.name + ".zip");
        } else {
            FileUtils.rename(ComRecordActivity.getSelPath(this.activity), this.name);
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
