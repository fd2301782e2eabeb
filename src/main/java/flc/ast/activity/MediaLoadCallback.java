/*
 * Loads pictures or videos for SendPicVideoActivity off the main thread and groups their paths
 * with LetterUtil into folder entries. On the result it dismisses the activity's dialog and fills
 * its adapter. SendPicVideoActivity.isVideo chooses which media kind is requested.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import app.adcallback.MediaSelector;

import document.FolderEntry;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import util.LetterUtil;

public final class MediaLoadCallback implements RxUtil.Callback<List<FolderEntry>> {
    public final SendPicVideoActivity activity;

    public MediaLoadCallback(SendPicVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<FolderEntry>> emitter) {
        List<String> listAll = new ArrayList<>();
        // Requests media type 2 when isVideo is set and 1 otherwise; isVideo is static, so it must
        // be set before the load starts.
        List<SelectMediaEntity> list = MediaSelector.loadMedia(activity.mContext, SendPicVideoActivity.isVideo ? 2 : 1);
        for (SelectMediaEntity item : list) listAll.add(item.getPath());
        // Paths are grouped into folder entries by LetterUtil before being emitted.
        emitter.onNext(LetterUtil.buildList(listAll));
    }

    @Override
    public final void accept(List<FolderEntry> folders) {
        // Dismissed before the branch, so the dialog closes whether or not anything was found.
        activity.dismissDialog();
        // A null or empty list hides llBottom and shows noDataView. A non-empty list does the
        // reverse.
        if (folders != null && folders.size() > 0) {
            SendPicVideoActivity.getAllAdapter(activity).setList(folders);
            activity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.llBottom.setVisibility(View.GONE);
            activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

}
