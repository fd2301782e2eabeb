/*
 * Loads device media paths with MediaSelector.loadMedia, choosing the kind from the static
 * ImgAndVideoActivity.isVideo flag. It passes the paths through LetterUtil.buildList, then hands
 * the resulting list to the activity's adapter or shows the empty view.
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

public final class ImgAndVideoLoadCallback implements RxUtil.Callback {
    public final ImgAndVideoActivity activity;

    public ImgAndVideoLoadCallback(ImgAndVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // media type: 2 for video, 1 for image
        int type = ImgAndVideoActivity.isVideo ? 2 : 1;
        ArrayList<String> list = new ArrayList<>();
        List<SelectMediaEntity> mediaEntities = MediaSelector.loadMedia(activity.mContext, type);
        for (SelectMediaEntity entity : mediaEntities) {
            list.add(entity.getPath());
        }

        // The emitted value is whatever LetterUtil.buildList returns; accept casts it to a List.
        emitter.onNext(LetterUtil.buildList(list));
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        // A null or empty result shows the no-data view, and the adapter keeps its previous
        // contents.
        if (list != null && list.size() > 0) {
            ImgAndVideoActivity.getAllAdapter(activity).setList(list);
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvList.setVisibility(View.GONE);
        activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
    }
}
