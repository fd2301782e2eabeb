/*
 * Receives files from a sender through the transfer library's receive manager and records the
 * session. initData connects to serverIp and installs GetFileReceiveListener. The static helpers
 * expose fileList, contactList, the completion flag and saveRecord to other classes. saveRecord
 * appends a record to the history kept through SPUtil. The back button aborts the transfer, or
 * goes home once it is complete.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.TransferableReceiveManager;

import document.FileItem;
import document.TranRecordItem;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityGetFileBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.WiFiUtil;

public class GetFileActivity extends BaseAc<ActivityGetFileBinding> {

    /**
     * Static so it can be set before this activity starts; initData connects to whatever value it
     * holds at that moment.
     */
    public static String serverIp = "";//发送端的服务器IP地址
    private boolean isComp = false;
    /**
     * Holds this session's records only; initData clears it, so each saveRecord call after a start
     * adds to a fresh list.
     */
    private List<TranRecordItem> listSave = new ArrayList<>();
    private List<FileItem> fileList = new ArrayList<>();
    private List<ContactInfo> contactList = new ArrayList<>();

    @Override
    public int onCreate() {
        return 2131558453;
    }

    @Override
    public void initView() {
        mDataBinding.viewFinish.setOnClickListener(new FinishClickListener(this, 5));
        mDataBinding.imageViewBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.imageViewStatus.setImageResource(2131231162);
        // Resets the screen and save state on each start. fileList and contactList are not cleared
        // here.
        listSave.clear();
        isComp = false;
        mDataBinding.textViewProgress.setText("0%");
        mDataBinding.textViewTitle.setText(2131820723);
        mDataBinding.imageViewBack.setImageResource(2131230943);

        // This same singleton manager is cleared when the user aborts in onClickCallback.
        TransferableReceiveManager receiveManager = TransferableReceiveManager.getInstance();
        //连接发送端
        receiveManager.connectSender(serverIp);
        //设置接收监听
        receiveManager.setListener(new GetFileReceiveListener(this));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362273:
                // After completion the button goes home. Before that it aborts: closes the
                // hotspot, stops the receive manager and finishes.
                if (isComp) {
                    startActivity(HomeActivity.class);
                } else {
                    WiFiUtil.closeHotSpot();
                    TransferableReceiveManager.getInstance().clear();
                    finish();
                }
                break;
        }
    }

    public static List getFileList(GetFileActivity activity){
        return activity.fileList;
    }

    public static List getContactList(GetFileActivity activity){
        return activity.contactList;
    }

    public static void markComplete(GetFileActivity activity){
        activity.isComp = true;
    }

    public static void callSaveRecord(GetFileActivity activity){
        activity.saveRecord();
    }

    //保存记录
    private void saveRecord() {
        // The timestamp uses the current time in year/month/day hour:minute form.
        String fillDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd HH:mm"));
        // The record takes fileList and contactList as they are at this point.
        listSave.add(new TranRecordItem(fillDate, 1, fileList, contactList));
        // Reads the stored history. If it exists and is non-empty, this session's records are
        // appended and the whole list is written back; otherwise only listSave is written.
        List<TranRecordItem> listRecord = (List<TranRecordItem>) SPUtil.getObject(mContext, new TypeToken<List<TranRecordItem>>() {}.getType());
        if (listRecord != null && listRecord.size() > 0) {
            listRecord.addAll(listSave);
            SPUtil.putObject(mContext, listRecord, new TypeToken<List<TranRecordItem>>() {}.getType());
        } else {
            SPUtil.putObject(mContext, listSave, new TypeToken<List<TranRecordItem>>() {}.getType());
        }
    }


}
