/*
 * Loads audio entries with MediaLoader.loadAudio and, in accept, gives the list to MusicActivity's
 * adapter or shows the empty view.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class MusicLoadCallback implements RxUtil.Callback {
    public final MusicActivity activity;

    public MusicLoadCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadAudio());
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        // On a null or empty result, the adapter is not updated and keeps whatever list it had.
        if (list != null && list.size() > 0) {
            MusicActivity.getMusicAdapter(activity).setList(list);
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvList.setVisibility(View.GONE);
        activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
    }
}
