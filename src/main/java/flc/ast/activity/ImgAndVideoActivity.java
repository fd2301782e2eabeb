/*
 * Lists media folders in a vertical RecyclerView, with an edit mode where the user selects whole
 * folders and then either hands the chosen file paths to AlbumLibActivity or deletes them.
 * initData requests an access permission with a callback object, and getData hands this activity
 * to a separate callback run through RxUtil. The public static accessors let other classes read or
 * reset private state and trigger reloads. Selection lives on the FolderEntry and MediaEntry
 * objects themselves, and listPath is rebuilt from their flags each time move or delete is
 * pressed, before the matching dialog opens.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adcallback.AdEventRouter;
import document.FolderEntry;
import document.MediaEntry;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ImgAndVideoAdapter;
import flc.ast.databinding.ActivityImgAndVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ImgAndVideoActivity extends BaseAc<ActivityImgAndVideoBinding> {
    /**
     * Static, so every instance shares it and it must be set before launch; in this class it only
     * chooses the title text.
     */
    public static boolean isVideo;
    private Dialog myAddDialog, myDeleteDialog;
    private ImgAndVideoAdapter allAdapter;
    /**
     * Mirrored into allAdapter.isEdit whenever it changes, so the adapter and activity agree on
     * selection mode.
     */
    private boolean isEdit = false;
    /**
     * True only when every folder is selected; it decides which of the two select-all labels
     * tvEdit shows.
     */
    private boolean isAll = false;
    /**
     * The same list object is handed to AlbumLibActivity.listPath, so a later clear() here also
     * empties what that activity holds.
     */
    private List<String> listPath = new ArrayList<>();

    // Static accessors for private state
    public static ImgAndVideoAdapter getAllAdapter(ImgAndVideoActivity activity) {
        return activity.allAdapter;
    }

    public static boolean getIsEdit(ImgAndVideoActivity activity) {
        return activity.isEdit;
    }

    public static List<String> getListPath(ImgAndVideoActivity activity) {
        return activity.listPath;
    }

    public static void setIsAll(ImgAndVideoActivity activity, boolean isAll) {
        activity.isAll = isAll;
    }

    public static void refreshData(ImgAndVideoActivity activity) {
        // Lets outside code rerun the private getData.
        activity.getData();
    }

    public static void callCancelEdit(ImgAndVideoActivity activity) {
        activity.cancelEdit();
    }

    @Override
    public int onCreate() {
        return 2131558457;
    }


    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(isVideo ? 2131821241 : 2131821104);
        getPermission();
    }

    private void getData() {
        RxUtil.create(new ImgAndVideoLoadCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(2131820721))
                .callback(new ImgAndVideoPermissionCallback(this))
                .request();
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setOnClickListener(new FinishClickListener(this, 6));
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llMove.setOnClickListener(this);
        mDataBinding.llDelete.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        allAdapter = new ImgAndVideoAdapter();
        mDataBinding.rvList.setAdapter(allAdapter);
        // Item taps are routed back to onItemClickCallback below.
        allAdapter.setOnItemClickListener(this);
        allAdapter.listener = new AdEventRouter(this, 23);
        // Both dialogs are built once here; onClickCallback later only shows or dismisses them and
        // assumes they are non-null.
        addDialog();
        deleteDialog();

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                cancelEdit();
                break;
            case R.id.tvEdit:
                // In edit mode tvEdit toggles select-all: it flips isAll and writes it to every
                // folder and each of its files. For example, with isAll false a tap selects
                // everything and switches the label.
                if (isEdit) {
                    isAll = !isAll;
                    for (FolderEntry imgAndVideoAllEntry : allAdapter.getValidData()) {
                        imgAndVideoAllEntry.selected = isAll;
                        for (MediaEntry subFile : imgAndVideoAllEntry.subFiles) {
                            subFile.selected = isAll;
                        }
                    }
                    allAdapter.notifyDataSetChanged();
                    mDataBinding.tvEdit.setText(isAll ? 2131820581 : 2131820582);
                } else {
                    // The first tap enters edit mode: the adapter redraws with selection, the
                    // title is hidden, and the cancel button and bottom bar appear.
                    isEdit = true;
                    allAdapter.isEdit = true;
                    allAdapter.notifyDataSetChanged();
                    mDataBinding.tvEdit.setText(2131820582);
                    mDataBinding.tvTitle.setVisibility(View.GONE);
                    mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llMove:
                // Cleared first so paths from an earlier move or delete don't carry over. Only
                // file-level flags are collected; for example, selected folders with 3 and 2 files
                // give 5 paths.
                listPath.clear();
                for (FolderEntry imgAndVideoAllEntry : allAdapter.getValidData()) {
                    for (MediaEntry subFile : imgAndVideoAllEntry.subFiles) {
                        if (subFile.selected) {
                            listPath.add(subFile.path);
                        }
                    }
                }
                // An empty selection shows a toast instead of the dialog.
                if (listPath.size() == 0) {
                    ToastUtils.showShort(2131821115);
                } else {
                    myAddDialog.show();
                }
                break;
            case R.id.llDelete:
                listPath.clear();
                for (FolderEntry imgAndVideoAllEntry : allAdapter.getValidData()) {
                    for (MediaEntry subFile : imgAndVideoAllEntry.subFiles) {
                        if (subFile.selected) {
                            listPath.add(subFile.path);
                        }
                    }
                }
                if (listPath.size() == 0) {
                    ToastUtils.showShort(2131821116);
                } else {
                    myDeleteDialog.show();
                }
                break;
            // Reached from the add dialog's images. Both branches pass listPath by reference and
            // differ only in isPrivacy. cancelEdit afterwards clears the selection flags but not
            // listPath.
            case R.id.ivAlbum:
                myAddDialog.dismiss();
                AlbumLibActivity.isAdd = true;
                AlbumLibActivity.isPrivacy = false;
                AlbumLibActivity.listPath = listPath;
                startActivity(AlbumLibActivity.class);
                cancelEdit();
                break;
            case R.id.ivPrivacy:
                myAddDialog.dismiss();
                AlbumLibActivity.isAdd = true;
                AlbumLibActivity.isPrivacy = true;
                AlbumLibActivity.listPath = listPath;
                startActivity(AlbumLibActivity.class);
                cancelEdit();
                break;
            // The dialog is dismissed before deleteFile shows its progress dialog.
            case R.id.iv_delete_confirm:
                myDeleteDialog.dismiss();
                deleteFile();
                break;
            case R.id.iv_delete_cancel:
                myDeleteDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps are ignored outside edit mode; a tap flips the folder and all of its files to the
        // same state.
        if (isEdit) {
            if (allAdapter.getItem(position).selected) {
                allAdapter.getItem(position).selected = false;
                for (MediaEntry subFile : allAdapter.getItem(position).subFiles) {
                    subFile.selected = false;
                }
            } else {
                allAdapter.getItem(position).selected = true;
                for (MediaEntry subFile : allAdapter.getItem(position).subFiles) {
                    subFile.selected = true;
                }
            }
            allAdapter.notifyItemChanged(position);
            // isAll is recomputed by assuming true and clearing it at any unselected folder. The
            // label may be set several times in the loop, ending on the not-all text if any folder
            // is unselected.
            isAll = true;
            mDataBinding.tvEdit.setText(2131820581);
            for (FolderEntry imgAndVideoAllEntry : allAdapter.getValidData()) {
                if (!imgAndVideoAllEntry.selected) {
                    isAll = false;
                    mDataBinding.tvEdit.setText(2131820582);
                }
            }
        }
    }

    private void cancelEdit() {
        // Resets every selection flag and returns the screen to browse mode; tvEdit gets a third
        // label, distinct from the two select-all texts.
        isAll = false;
        for (FolderEntry imgAndVideoAllEntry : allAdapter.getValidData()) {
            imgAndVideoAllEntry.selected = false;
            for (MediaEntry subFile : imgAndVideoAllEntry.subFiles) {
                subFile.selected = false;
            }
        }
        isEdit = false;
        allAdapter.isEdit = false;
        allAdapter.notifyDataSetChanged();
        mDataBinding.tvEdit.setText(2131820998);
        mDataBinding.tvTitle.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mDataBinding.llBottom.setVisibility(View.GONE);
    }

    private void addDialog() {
        myAddDialog = new Dialog(mContext, 2131886332);
        View contentView = LayoutInflater.from(mContext).inflate(2131558497, null);

        myAddDialog.setContentView(contentView);
        Window dialogWindow = myAddDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Width is 90% of the screen, e.g. 1080 px wide gives 972 px. With BOTTOM gravity, y lifts
        // the dialog 50 px above the bottom edge.
        params.width = (int) (displayMetrics.widthPixels * 0.9);

        params.y = 50; //设置Dialog距离底部的距离
        dialogWindow.setAttributes(params); //将属性设置给窗体
        ImageView ivAlbum = contentView.findViewById(R.id.ivAlbum);
        ImageView ivPrivacy = contentView.findViewById(R.id.ivPrivacy);
        ivAlbum.setOnClickListener(this);
        ivPrivacy.setOnClickListener(this);
    }

    private void deleteDialog() {
        // Same window setup as addDialog; only the cancel and confirm images get click listeners.
        myDeleteDialog = new Dialog(mContext, 2131886332);
        View contentView = LayoutInflater.from(mContext).inflate(2131558511, null);

        myDeleteDialog.setContentView(contentView);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        params.width = (int) (displayMetrics.widthPixels * 0.9);

        params.y = 50; //设置Dialog距离底部的距离
        dialogWindow.setAttributes(params); //将属性设置给窗体
        ImageView tvDeleteTipMsg = contentView.findViewById(R.id.iv_delete_top);
        ImageView tvNo = contentView.findViewById(R.id.iv_delete_cancel);
        ImageView tvOk = contentView.findViewById(R.id.iv_delete_confirm);
        tvNo.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    private void deleteFile() {
        // The progress dialog is shown before the deletion callback is started through RxUtil.
        showDialog(getString(2131820672));
        RxUtil.create(new ImgAndVideoDeleteCallback(this));
    }

}
