/*
 * Deletes the activity's listed image paths through the content resolver in the background. When
 * the result arrives it moves the album, hides the progress dialog, shows the deletion toast and
 * reloads the album's images. The path list is read from the activity on every pass, so it must
 * not change while the loop runs.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public final class AlbumDeleteCallback implements RxUtil.Callback {
    public final AlbumDetailsActivity activity;

    public AlbumDeleteCallback(AlbumDetailsActivity albumDetailsActivity) {
        this.activity = albumDetailsActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        for (int i = 0; i < AlbumDetailsActivity.getListPath(this.activity).size(); i++) {
            // Each file path is turned into a content Uri first, because the resolver deletes by
            // Uri, not by file path.
            this.activity.mContext.getContentResolver().delete(UriUtil.path2Uri(this.activity.mContext, (String) AlbumDetailsActivity.getListPath(this.activity).get(i)), null, null);
        }
        observableEmitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        // Runs before callGetData, and the success message is shown whether or not the deletes took
        // effect.
        AlbumDetailsActivity.callMoveAlbum(this.activity);
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.del_succ);
        AlbumDetailsActivity.callGetData(this.activity);
    }
}
