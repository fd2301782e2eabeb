/*
 * Loads documents for a set of paths with MediaLoader.loadDoc and, in accept, turns each MediaInfo
 * into a DocumentBean. The activity's type lookup fills in each bean's type before it joins the
 * show list, and the list or the empty view is then shown.
 */
package flc.ast.activity;

import android.view.View;

import document.DocumentBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the documents of the given types off the UI thread and appends them to the activity's
 * show list.
 */
public final class DocumentLoadCallback implements RxUtil.Callback {
    public final DocumentActivity activity;
    /**
     * Raw list passed unchanged to MediaLoader.loadDoc; its element type is not checked here.
     */
    public final ArrayList paths;

    public DocumentLoadCallback(DocumentActivity activity, ArrayList paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadDoc(paths));
    }

    @Override
    public final void accept(Object result) {
        // The cast assumes the emitted value is the List returned by loadDoc.
        List list = (List) result;
        // Entries are appended, so anything already in the show list stays; an empty result adds
        // nothing but still runs the visibility check.
        if (list.size() > 0) {
            for (MediaInfo mediaInfo : (List<MediaInfo>) list) {
                // The bean's type comes from DocumentActivity.callGetType applied to the item's
                // path, not from MediaInfo.
                DocumentActivity.getListShow(activity).add(new DocumentBean(mediaInfo.getName(), mediaInfo.getPath(), mediaInfo.getUri(), DocumentActivity.callGetType(activity, mediaInfo.getPath()), mediaInfo.getSize()));
            }
        }
        // Visibility follows the whole show list, not just this load.
        if (DocumentActivity.getListShow(activity).size() > 0) {
            // The adapter gets the whole accumulated show list, not just the items from this load.
            DocumentActivity.getDocumentAdapter(activity).setList(DocumentActivity.getListShow(activity));
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvList.setVisibility(View.GONE);
        activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
    }
}
