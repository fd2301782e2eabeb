/*
 * Receives a file transfer for GetFileActivity and reacts to two events. Each received FILE or
 * CONTACT item is added to the activity's file or contact list. Each completion count updates the
 * progress bar and percent label. Once every item has succeeded, it marks completion, updates
 * title and icon, saves a record and opens TranRecordActivity.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import document.FileItem;

import flc.ast.R;

import java.io.File;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public final class GetFileReceiveListener implements TransferableReceiveManager.IReceiveListener {

    public final GetFileActivity activity;

    public GetFileReceiveListener(GetFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleteCount(int totalCount, int sucCount) {
        // Float division avoids integer truncation to 0: 3 of 4 gives 0.75 × 100 = 75. With
        // totalCount 0 the float result is NaN, which casts to 0.
        int percent = (int) (sucCount * 1.0f / totalCount * 100);
        activity.mDataBinding.progressBar.setProgress(percent);
        activity.mDataBinding.textViewProgress.setText(percent + "%");
        // With totalCount 0 and sucCount 0 this is also true, so the completion path runs.
        if (sucCount == totalCount) {
            GetFileActivity.markComplete(activity);
            activity.mDataBinding.textViewTitle.setText(R.string.receive_suc);
            activity.mDataBinding.imageViewBack.setImageResource(R.drawable.ic_file_suc);
            // The record is saved here, after markComplete and the UI change and before the record
            // screen is launched.
            GetFileActivity.callSaveRecord(activity);
            // Static flag set before startActivity, so it already holds false when
            // TranRecordActivity starts.
            TranRecordActivity.isSend = false;
            activity.startActivity(TranRecordActivity.class);
        }
    }

    /**
     * The total count is not used; progress relies only on onCompleteCount.
     */
    @Override
    public final void onGetTotalReceiveCount(int totalCount) {
    }

    @Override
    public final void onReceivedTransferable(Transferable transferable) {
        TransferableType type = transferable.getTransferType();
        // Other transferable types fall through both branches and are ignored.
        if (type == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            // A FILE item with an empty or null URI string is skipped and never added to the file
            // list.
            if (!TextUtils.isEmpty(fileInfo.getUriStr())) {
                // The URI is converted to a File so that FileItem can be built from a plain path.
                File file = UriUtils.uri2File(Uri.parse(fileInfo.getUriStr()));
                FileItem fileItem = new FileItem(file.getPath());
                GetFileActivity.getFileList(activity).add(fileItem);
            }
        } else if (type == TransferableType.CONTACT) {
            TfContactInfo contactInfo = (TfContactInfo) transferable;
            List<ContactInfo> list = contactInfo.getContactInfoList();
            // Every received contact starts unselected before it is added to the activity's
            // contact list.
            for (ContactInfo info : list) {
                info.setSelected(false);
            }
            GetFileActivity.getContactList(activity).addAll(list);
        }
    }
}
