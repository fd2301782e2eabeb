/*
 * Transfer tab that shows the chosen avatar, display name and internal storage use, and starts the
 * send, receive, record, storage and settings screens. Everything shown is recomputed in onResume
 * from SPUtil values and StatFs, so edits made in SettingsActivity appear on return. Some clicks
 * first set a static flag on the target activity so that it knows which mode to open in.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.R;
import flc.ast.activity.ScanQrActivity;
import flc.ast.activity.SendContactsActivity;
import flc.ast.activity.SendPicVideoActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.StorageActivity;
import flc.ast.activity.TranRecordActivity;
import flc.ast.databinding.FragmentTranBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.utils.SPUtil;

/**
 * The transfer tab: avatar, name and storage ring as FileFragment shows them, and the ways into
 * sending, receiving, the transfer records, storage and settings.
 */
public class TranFragment extends BaseNoModelFragment<FragmentTranBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tran;
    }

    @Override
    public void initView() {
        mDataBinding.storageProgress.setOnClickListener(this);
        mDataBinding.headImage.setOnClickListener(this);
        mDataBinding.ivContacts.setOnClickListener(this);
        mDataBinding.ivPictures.setOnClickListener(this);
        mDataBinding.ivReceive.setOnClickListener(this);
        mDataBinding.ivRecords.setOnClickListener(this);
        mDataBinding.ivVideos.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Refreshing here rather than in initData picks up an avatar or name changed on the settings
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // "MyHead" 0-5 are the six avatars 2131230810-2131230815, as in FileFragment.
        mDataBinding.headImage.setImageResource(2131230810 + SPUtil.getInt(mContext, "MyHead", 0));
        String myName = SPUtil.getString(mContext, "MyName", "");
        // An empty stored name falls back to the device name.
        mDataBinding.nameText.setText(TextUtils.isEmpty(myName) ? DeviceInfoUtil.getDeviceDevice() : myName);
        StatFs internalMemory = StorageUtil.getInternalMemory();
        // Used space is total minus available. For example, 64 GB total with 16 GB free gives 48
        // GB used.
        long used = internalMemory.getTotalBytes() - internalMemory.getAvailableBytes();
        // Float math keeps the fraction before the int cast drops it: 48 × 100 / 64 gives 75, and
        // 75.9 would also show as 75.
        int progress = (int) (used * 100.0f / internalMemory.getTotalBytes());
        mDataBinding.percentText.setText(progress + "%");
        mDataBinding.storageProgress.setProgress(progress, 1000);
        mDataBinding.storageText.setText(ConvertUtils.byte2FitMemorySize(used, 0) + "/"
                + ConvertUtils.byte2FitMemorySize(internalMemory.getTotalBytes(), 0));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.headImage:
                startActivity(SettingsActivity.class);
                break;
            case R.id.ivTranPictures:
            case R.id.ivTranVideos:
                // Static flag set before the start, so the picker opens in video mode only for the
                // video tile.
                SendPicVideoActivity.isVideo = view.getId() == R.id.ivTranVideos;
                startActivity(SendPicVideoActivity.class);
                break;
            case R.id.ivTranContacts:
                startActivity(SendContactsActivity.class);
                break;
            case R.id.ivTranReceive:
                startActivity(ScanQrActivity.class);
                break;
            case R.id.ivTranRecords:
                // Static flag read by the record screen; this path always opens it with the flag
                // true.
                TranRecordActivity.isSend = true;
                startActivity(TranRecordActivity.class);
                break;
            case R.id.storageProgress:
                startActivity(StorageActivity.class);
                break;
        }
    }
}
