/*
 * Tracks send progress for SendFileActivity and updates its percentage text and bar. On the last
 * file it marks the transfer complete, saves the record and opens TranRecordActivity with isSend
 * set.
 */
package flc.ast.activity;

import com.stark.file.transfer.core.TransferableSendManager;

//定义 发送文件进度监听
public final class SendFileProgressListener implements TransferableSendManager.ISendListener {
    public final SendFileActivity activity;

    public SendFileProgressListener(SendFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleteCount(int allFileCount, int curCount) {
        // Float math avoids integer division, e.g. 3 of 4 files gives 75, where 3 / 4 in ints
        // would give 0.
        int per = (int) (1.0f * curCount / allFileCount * 100);
        activity.mDataBinding.textViewProgress.setText(per + "%");
        activity.mDataBinding.progressBar.setProgress(per);

        if (curCount == allFileCount) {
            SendFileActivity.markComplete(activity);
            activity.mDataBinding.textViewTitle.setText(2131820724);
            activity.mDataBinding.imageViewBack.setImageResource(2131230969);
            SendFileActivity.doSaveRecord(activity);
            TranRecordActivity.isSend = true;
            activity.startActivity(TranRecordActivity.class);
        }
    }

}
