/*
 * Deletes each path in LookFileActivity's path list from disk. It then removes the matching
 * entries from the show list and pushes that list to the adapter before cancelling edit mode and
 * calling callGetData.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class LookFileDeleteCallback implements RxUtil.Callback {
    public final LookFileActivity activity;

    public LookFileDeleteCallback(LookFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        for (int i = 0; i < LookFileActivity.getListPath(activity).size(); i++) {
            // Deletion results are not checked, and true is emitted regardless.
            FileUtils.delete(LookFileActivity.getListPath(activity).get(i));
        }
        emitter.onNext(true);
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        // Each show-list entry is compared against every deleted path, and the inner loop stops at
        // the first match. Example: show [a,b,c] with path [b] → i=1 matches and b is removed; i--
        // makes i 0, the loop moves it to 1, and c is then checked.
        for (int i = 0; i < LookFileActivity.getListShow(activity).size(); i++) {
            for (int j = 0; j < LookFileActivity.getListPath(activity).size(); j++) {
                if (LookFileActivity.getListShow(activity).get(i).path.equals(LookFileActivity.getListPath(activity).get(j))) {
                    LookFileActivity.getListShow(activity).remove(i);
                    // the next item has moved to index i
                    i--;
                    break;
                }
            }
        }
        // The trimmed list is shown at once, before callGetData runs its own reload.
        LookFileActivity.getDocumentAdapter(activity).setList(LookFileActivity.getListShow(activity));
        ToastUtils.showShort(R.string.delete_suc);
        LookFileActivity.callCancelEdit(activity);
        LookFileActivity.callGetData(activity);
    }
}
