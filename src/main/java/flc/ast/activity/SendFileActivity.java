/*
 * Shows the sender's progress screen and saves a transfer record when told to. initData resets the
 * screen to the in-progress state and registers a SendFileProgressListener with the shared
 * TransferableSendManager. The static markComplete and doSaveRecord let code outside the class set
 * the private completion flag and run the private save. saveRecord reads the file and contact
 * lists that the selection screen stored, then empties them.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.TransferableSendManager;

import document.FileItem;
import document.TranRecordItem;
import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivitySendFileBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.WiFiUtil;

public class SendFileActivity extends BaseAc<ActivitySendFileBinding> {

    /**
     * Read by the back-icon handler: false until markComplete sets it, and reset by initData.
     */
    private boolean isComp = false;

    public static void markComplete(SendFileActivity sendFileActivity) {
        sendFileActivity.isComp = true;
    }

    public static void doSaveRecord(SendFileActivity sendFileActivity) {
        sendFileActivity.saveRecord();
    }

    /**
     * Builds one history entry from the stored files and contacts, appends it to the stored
     * TranRecordItem list, then empties both source lists. Example: with three saved records, the
     * stored history becomes four, with the newest last.
     */
    private void saveRecord() {
        ArrayList fileItems = new ArrayList();
        List<FileItem> storedFiles = SPUtil.getObject(this.mContext, new TypeToken<List<FileItem>>() {
        }.getType());
        if (storedFiles != null && storedFiles.size() > 0) {
            fileItems.addAll(storedFiles);
        }
        ArrayList contacts = new ArrayList();
        List<ContactInfo> storedContacts = SPUtil.getObject(this.mContext, new TypeToken<List<ContactInfo>>() {
        }.getType());
        if (storedContacts != null && storedContacts.size() > 0) {
            for (ContactInfo contactInfo : storedContacts) {
                // Selection flags are cleared so that contacts saved in the record carry no
                // selected state.
                contactInfo.setSelected(false);
            }
            contacts.addAll(storedContacts);
        }
        ArrayList newRecords = new ArrayList();
        newRecords.add(new TranRecordItem(TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd HH:mm")), 2, fileItems, contacts));
        List<TranRecordItem> history = SPUtil.getObject(this.mContext, new TypeToken<List<TranRecordItem>>() {
        }.getType());
        // A missing or empty history is replaced by a list that holds only the new record.
        if (history != null && history.size() > 0) {
            history.addAll(newRecords);
            SPUtil.putObject(this.mContext, history, new TypeToken<List<TranRecordItem>>() {
            }.getType());
        } else {
            SPUtil.putObject(this.mContext, newRecords, new TypeToken<List<TranRecordItem>>() {
            }.getType());
        }
        // Writing empty lists back means a later send starts with no stored files or contacts
        // under these types.
        fileItems.clear();
        SPUtil.putObject(this.mContext, fileItems, new TypeToken<List<FileItem>>() {
        }.getType());
        contacts.clear();
        SPUtil.putObject(this.mContext, contacts, new TypeToken<List<ContactInfo>>() {
        }.getType());
    }

    @Override
    public void initData() {
        this.mDataBinding.imageViewStatus.setImageResource(R.drawable.ic_status_tran_ing);
        this.isComp = false;
        this.mDataBinding.textViewProgress.setText("0%");
        this.mDataBinding.textViewTitle.setText(R.string.tran_sending);
        this.mDataBinding.imageViewBack.setImageResource(R.drawable.ic_back);
        TransferableSendManager.getInstance().setSendListener(new SendFileProgressListener(this));
    }

    @Override
    public void initView() {
        this.mDataBinding.viewFinish.setOnClickListener(new FinishClickListener(this, 16));
        this.mDataBinding.imageViewBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.imageViewBack) {
            return;
        }
        // After completion the back icon opens HomeActivity. Before completion it closes the
        // hotspot and clears the pending transferables, so an unfinished send is dropped before
        // this screen finishes.
        if (this.isComp) {
            startActivity(HomeActivity.class);
            return;
        }
        WiFiUtil.closeHotSpot();
        TransferableSendManager.getInstance().clear();
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_send_file;
    }
}
