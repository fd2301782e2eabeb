/*
 * Loads media paths with MediaSelector.loadMedia and passes them through LetterUtil.buildList.
 * ImportFileActivity's adapter then gets the list, or tvCount is shown when nothing comes back.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.adcallback.MediaSelector;

import stark.common.basic.utils.RxUtil;

import util.LetterUtil;

public final class ImportFileLoadCallback implements RxUtil.Callback {
    public final ImportFileActivity activity;

    public ImportFileLoadCallback(ImportFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Passes type 3, a different value from the 1 or 2 chosen in ImgAndVideoLoadCallback.
        int type = 3;
        ArrayList<String> list = new ArrayList<>();
        List<SelectMediaEntity> mediaEntities = MediaSelector.loadMedia(activity.mContext, type);
        for (SelectMediaEntity entity : mediaEntities) {
            list.add(entity.getPath());
        }

        emitter.onNext(LetterUtil.buildList(list));
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        // The dialog is dismissed before the result is checked, so it also closes on an empty or
        // null result.
        activity.dismissDialog();
        if (list != null && list.size() > 0) {
            ImportFileActivity.getAllAdapter(activity).setList(list);
            activity.mDataBinding.rvFile.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvCount.setVisibility(View.GONE);
            return;
        }
        // On a null or empty result, tvCount takes the list's place and the adapter is left
        // unchanged.
        activity.mDataBinding.rvFile.setVisibility(View.GONE);
        activity.mDataBinding.tvCount.setVisibility(View.VISIBLE);
    }
}
