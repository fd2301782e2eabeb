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
 * Loads the documents of the given types off the UI thread and shows them in the picker's list.
 */
public final class LoadFilesTask implements RxUtil.Callback {
    public final SelFileActivity activity;
    public final ArrayList<String> types;

    public LoadFilesTask(SelFileActivity activity, ArrayList<String> types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadDoc(types));
    }

    @Override
    public final void accept(Object result) {
        for (MediaInfo mediaInfo : (List<MediaInfo>) result) {
            SelFileActivity.getListShow(activity).add(new DocumentBean(mediaInfo.getName(), mediaInfo.getPath(), mediaInfo.getUri(), SelFileActivity.callGetType(activity, mediaInfo.getPath()), mediaInfo.getSize()));
        }
        SelFileActivity.getDocumentAdapter(activity).setList(SelFileActivity.getListShow(activity));
        // The empty tip shows in place of the list when nothing was found.
        boolean empty = SelFileActivity.getListShow(activity).isEmpty();
        activity.mDataBinding.recycleView.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.mDataBinding.textViewSecond.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
