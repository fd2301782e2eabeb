/*
 * Deletes the single image at the static PreviewImgActivity.imgPath through the content resolver.
 * It then dismisses the dialog, shows a success toast and finishes the activity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public final class PreviewImgDeleteCallback implements RxUtil.Callback {
    public final PreviewImgActivity activity;

    public PreviewImgDeleteCallback(PreviewImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The path is converted to a content URI before deletion, and the returned row count is
        // not checked.
        activity.mContext.getContentResolver().delete(UriUtil.path2Uri(activity.mContext, PreviewImgActivity.imgPath), null, null);
        emitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.delete_suc);
        // The activity closes even if nothing was deleted, because the emit above is
        // unconditional.
        activity.finish();
    }
}
