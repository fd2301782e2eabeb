/*
 * Lets the user pick images or videos, grouped by folder, and hands them to the file-transfer
 * sender. The static isVideo flag picks the add label and the FileType of every item. initData
 * asks for media permission through SendPicVideoPermissionCallback, and getData loads media
 * through MediaLoadCallback behind a loading dialog. Selection lives in the selected flags of
 * FolderEntry and MediaEntry; getSelNum rebuilds listPath from those flags and mirrors it in
 * dataAdapter and the send label. sendFile turns listPath into transferables, stores the FileItem
 * list and an empty ContactInfo list that SendFileActivity later records, then opens
 * GetQrActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import app.adcallback.AdEventRouter;
import document.FileItem;
import document.FolderEntry;
import document.MediaEntry;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AddData2Adapter;
import flc.ast.adapter.ImgAndVideoAdapter;
import flc.ast.databinding.ActivitySendPicVideoBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class SendPicVideoActivity extends BaseAc<ActivitySendPicVideoBinding> {
    /**
     * Static, so it is shared by every instance; it decides both the add label and each sent
     * file's FileType.
     */
    public static boolean isVideo;
    private ImgAndVideoAdapter allAdapter;
    private AddData2Adapter dataAdapter;
    /**
     * Paths of the selected media, rebuilt by getSelNum; the order follows the folder order, then
     * the file order within each folder.
     */
    private List<String> listPath = new ArrayList();
    /**
     * True when every folder is selected; switches the select-all label between cancel and select
     * all.
     */
    private boolean isAll = false;

    /**
     * Static accessors here and below let outside classes reach the private adapter, the media
     * load and the selection recount.
     */
    public static ImgAndVideoAdapter getAllAdapter(SendPicVideoActivity sendPicVideoActivity) {
        return sendPicVideoActivity.allAdapter;
    }

    public static void fetchData(SendPicVideoActivity sendPicVideoActivity) {
        sendPicVideoActivity.getData();
    }

    private void getData() {
        showDialog(getString(R.string.load_ing));
        RxUtil.create(new MediaLoadCallback(this));
    }

    /**
     * A missing file or a read failure gives 0. The size is the file's length, read once the file
     * has opened.
     */
    private long getFileSize(File file) {
        if (file.exists()) {
            // A file that exists but cannot be opened, such as a directory, throws
            // FileNotFoundException and is reported as 0.
            try (FileInputStream inputStream = new FileInputStream(file)) {
                return file.length();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return 0L;
            } catch (IOException e2) {
                e2.printStackTrace();
                return 0L;
            }
        }
        return 0L;
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_img_vdo_desc_send)).callback(new SendPicVideoPermissionCallback(this)).request();
    }

    /**
     * Only the folder flags set isAll: it starts true, and any unselected folder turns it false,
     * so with no folders loaded the label shows cancel. listPath then collects the path of every
     * selected MediaEntry. Example: two selected files in one folder and one in another give a
     * send label of the sending text followed by 3).
     */
    private void getSelNum() {
        this.isAll = true;
        this.mDataBinding.textViewSelectAll.setText(R.string.app_cancel);
        for (FolderEntry folderEntry : this.allAdapter.getValidData()) {
            if (!folderEntry.selected) {
                this.isAll = false;
                this.mDataBinding.textViewSelectAll.setText(R.string.app_select_all);
            }
        }
        this.listPath.clear();
        for (FolderEntry folderEntry : this.allAdapter.getValidData()) {
            for (MediaEntry mediaEntry : folderEntry.subFiles) {
                if (mediaEntry.selected) {
                    this.listPath.add(mediaEntry.path);
                }
            }
        }
        this.dataAdapter.setList(this.listPath);
        this.mDataBinding.textViewSend.setText(getString(R.string.sending) + this.listPath.size() + ")");
    }

    public static void refreshSelectionCount(SendPicVideoActivity sendPicVideoActivity) {
        sendPicVideoActivity.getSelNum();
    }

    /**
     * Each path becomes a FileInfo that carries its file name, a URI string, the type taken from
     * isVideo and its byte size. The shared TransferableSendManager receives the whole list.
     */
    private void sendFile() {
        ArrayList<Transferable> transferables = new ArrayList<>();
        for (String path : this.listPath) {
            transferables.add(new FileInfo(FileUtils.getFileName(path), UriUtil.path2Uri(this.mContext, path).toString(), isVideo ? FileType.VIDEO : FileType.IMAGE, getFileSize(FileUtils.getFileByPath(path))));
        }
        TransferableSendManager.getInstance().setTransferables(transferables);
        ArrayList fileItems = new ArrayList();
        for (String path : this.listPath) {
            fileItems.add(new FileItem(path));
        }
        // SendFileActivity.saveRecord reads these stored lists back into a transfer record;
        // writing an empty contact list keeps contacts from an earlier selection out of that
        // record.
        SPUtil.putObject(this.mContext, fileItems, new TypeToken<List<FileItem>>() {
        }.getType());
        SPUtil.putObject(this.mContext, new ArrayList<ContactInfo>(), new TypeToken<List<ContactInfo>>() {
        }.getType());
        startActivity(new Intent(this.mContext, GetQrActivity.class));
    }

    @Override
    public void initData() {
        this.mDataBinding.textViewAdd.setText(isVideo ? R.string.add_vdo : R.string.add_pic_send);
        getPermission();
    }

    @Override
    public void initView() {
        this.mDataBinding.textViewAdd.setOnClickListener(new FinishClickListener(this, 17));
        this.mDataBinding.textViewSelectAll.setOnClickListener(this);
        this.mDataBinding.textViewSend.setOnClickListener(this);
        // The vertical list shows folders and the horizontal one shows the chosen paths; both
        // route item taps to onItemClickCallback.
        this.mDataBinding.recyclerViewAll.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false));
        this.allAdapter = new ImgAndVideoAdapter();
        this.mDataBinding.recyclerViewAll.setAdapter(this.allAdapter);
        this.allAdapter.setOnItemClickListener(this);
        this.allAdapter.isEdit = true;
        this.allAdapter.listener = new AdEventRouter(this, 25);
        this.mDataBinding.recyclerViewData.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.dataAdapter = new AddData2Adapter();
        this.mDataBinding.recyclerViewData.setAdapter(this.dataAdapter);
        this.dataAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.textViewSelectAll) {
            // Flips isAll and pushes it to every folder flag and file flag; getSelNum then
            // re-derives isAll and listPath from those flags, so they stay consistent.
            this.isAll = !this.isAll;
            for (FolderEntry folderEntry : this.allAdapter.getValidData()) {
                folderEntry.selected = this.isAll;
                for (MediaEntry mediaEntry : folderEntry.subFiles) {
                    mediaEntry.selected = this.isAll;
                }
            }
            this.allAdapter.notifyDataSetChanged();
            this.mDataBinding.textViewSelectAll.setText(this.isAll ? R.string.app_cancel : R.string.app_select_all);
            getSelNum();
        } else if (id == R.id.textViewSend) {
            // Sending with nothing selected is refused with a toast.
            if (this.listPath.size() == 0) {
                ToastUtils.showShort(R.string.index_tip_next);
                return;
            }
            sendFile();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // A folder tap selects or deselects the folder and all of its files together.
        if (baseQuickAdapter == this.allAdapter) {
            if (this.allAdapter.getItem(position).selected) {
                this.allAdapter.getItem(position).selected = false;
                for (MediaEntry mediaEntry : this.allAdapter.getItem(position).subFiles) {
                    mediaEntry.selected = false;
                }
            } else {
                this.allAdapter.getItem(position).selected = true;
                for (MediaEntry mediaEntry : this.allAdapter.getItem(position).subFiles) {
                    mediaEntry.selected = true;
                }
            }
            this.allAdapter.notifyItemChanged(position);
        } else if (baseQuickAdapter == this.dataAdapter) {
            // A tap in the chosen-paths list deselects every file with that path and also its
            // folder, so the folder no longer counts as fully selected.
            for (FolderEntry folderEntry : this.allAdapter.getValidData()) {
                for (MediaEntry mediaEntry : folderEntry.subFiles) {
                    if (mediaEntry.path.equals(this.dataAdapter.getItem(position))) {
                        mediaEntry.selected = false;
                        folderEntry.selected = false;
                    }
                }
            }
            this.allAdapter.notifyDataSetChanged();
            // Removes the first matching entry at once; the getSelNum call below rebuilds listPath
            // from the flags in any case.
            this.listPath.remove(this.dataAdapter.getItem(position));
            this.dataAdapter.setList(this.listPath);
        }
        // Runs for both adapters so that the select-all label, listPath and the send count match
        // the new flags.
        getSelNum();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_send_pic_video;
    }
}
