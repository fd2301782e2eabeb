package flc.ast.activity;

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
    public final void accept(Object object) {
        List list = (List) object;
        if (list.size() > 0) {
            // Entries are appended and the show list is never cleared here, so earlier entries
            // stay.
            for (MediaInfo mediaInfo : (List<MediaInfo>) list) {
                DocumentActivity activity = this.activity;
                DocumentActivity.getListShow(activity).add(new DocumentBean(mediaInfo.getName(), mediaInfo.getPath(), mediaInfo.getUri(), DocumentActivity.callGetType(activity, mediaInfo.getPath()), mediaInfo.getSize()));
            }
        }
        // Visibility follows the whole show list, not just this load. 0 is View.VISIBLE and 8 is
        // View.GONE.
        if (DocumentActivity.getListShow(activity).size() > 0) {
            DocumentActivity.getDocumentAdapter(activity).setList(DocumentActivity.getListShow(activity));
            activity.mDataBinding.rvList.setVisibility(0);
            activity.mDataBinding.noDataView.setVisibility(8);
            return;
        }
        activity.mDataBinding.rvList.setVisibility(8);
        activity.mDataBinding.noDataView.setVisibility(0);
    }
}
