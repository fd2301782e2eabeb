/*
 * Collects, in the background, the image paths of every saved album whose createTime matches the
 * album open in the detail screen, passes them through LetterUtil.buildList and hands the list to
 * the activity. A non-empty list fills the album grid and shows the rename button. An empty or
 * null list means the album has nothing left, so every matching album is removed from the saved
 * list and the screen closes.
 */
package flc.ast.activity;

import android.view.View;

import com.google.gson.reflect.TypeToken;

import document.AlbumBean;
import document.AlbumImageItem;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import util.LetterUtil;

public final class AlbumLoadCallback implements RxUtil.Callback {
    public final AlbumDetailsActivity activity;

    public AlbumLoadCallback(AlbumDetailsActivity albumDetailsActivity) {
        this.activity = albumDetailsActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList<String> paths = new ArrayList<>();
        List<AlbumBean> albumList = SPUtil.getObject(this.activity.mContext, new TypeToken<List<AlbumBean>>() {
        }.getType());
        // A missing or empty saved list gives an empty path list, not an error.
        if (albumList != null && albumList.size() > 0) {
            for (AlbumBean albumBean : albumList) {
                // Albums are matched by createTime; every stored album with the same createTime
                // adds its images.
                if (albumBean.createTime.equals(AlbumDetailsActivity.myBean.createTime)) {
                    for (AlbumImageItem albumImageItem : albumBean.items) {
                        paths.add(albumImageItem.path);
                    }
                }
            }
        }
        observableEmitter.onNext(LetterUtil.buildList(paths));
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        this.activity.dismissDialog();
        if (list != null && list.size() > 0) {
            AlbumDetailsActivity.getAlbumAdapter(this.activity).setList(list);
            this.activity.mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.ivRename.setVisibility(View.VISIBLE);
            return;
        }
        // The album has no images left: drop it from the saved albums and close
        List<AlbumBean> albumList = SPUtil.getObject(this.activity.mContext, new TypeToken<List<AlbumBean>>() {
        }.getType());
        if (albumList != null && albumList.size() > 0) {
            for (int i = 0; i < albumList.size(); i++) {
                if (albumList.get(i).createTime.equals(AlbumDetailsActivity.myBean.createTime)) {
                    // Stepping i back after a removal keeps the next entry from being skipped:
                    // with [A(t1), B(t1), C(t2)] and t1 open, A is removed at i=0, i returns to 0,
                    // and B is checked and removed too.
                    albumList.remove(i--);
                }
            }
            SPUtil.putObject(this.activity.mContext, albumList, new TypeToken<List<AlbumBean>>() {
            }.getType());
            // The screen only closes when saved albums were found; with none stored it stays open
            // after the dialog is dismissed.
            this.activity.finish();
        }
    }
}
