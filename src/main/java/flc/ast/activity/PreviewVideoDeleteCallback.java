package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

/**
 * Deletes the single video at the static PreviewVideoActivity.videoPath through the content
 * resolver. It then dismisses the dialog, shows a success toast and finishes the activity.
 */
public final class PreviewVideoDeleteCallback implements RxUtil.Callback {
    public final PreviewVideoActivity activity;

    public PreviewVideoDeleteCallback(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The row count returned by delete is ignored and true is always emitted, so finish runs
        // either way.
        activity.mContext.getContentResolver().delete(UriUtil.path2Uri(activity.mContext, PreviewVideoActivity.videoPath), null, null);
        emitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.delete_suc);
        activity.finish();
    }
}
