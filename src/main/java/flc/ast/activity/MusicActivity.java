/*
 * Lists audio items and lets the user play one in an external app, view its properties, or select
 * several for deletion. It uses the same edit-mode scheme as the document list, with isEdit, isAll
 * and listPath kept in step with each AudioBean's selected flag. Loading and deleting run through
 * RxUtil in MusicLoadCallback and MusicDeleteCallback, after a permission request handled by
 * MusicPermissionCallback. These callbacks receive the activity and reach its adapter, selected
 * paths, cancelEdit and getData through the static helpers at the end.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicAdapter;
import flc.ast.databinding.ActivityMusicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MusicActivity extends BaseAc<ActivityMusicBinding> {

    /**
     * Created in initView; the click handlers, dialogs and static getMusicAdapter all read it
     * afterwards.
     */
    private MusicAdapter musicAdapter;
    private Dialog myDeleteDialog;
    private Dialog myInfoDialog;
    /**
     * True while multi-select is on; it changes item taps from playing or showing info to toggling
     * selection.
     */
    private boolean isEdit = false;
    private boolean isAll = false;

    private TextView infoName;
    private TextView infoPosition;
    private TextView infoSize;
    private TextView infoDate;

    /**
     * Paths of the selected items without duplicates, so isAllSel can compare its size with the
     * item count.
     */
    private List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_music;
    }

    @Override
    public void initData() {
        // Only the permission request starts here; getData runs later through callGetData.
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(new FinishClickListener(this, 9));
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvList.setAdapter(musicAdapter);
        // The name and the more icon report their own view ids, which onItemClickCallback uses
        // outside edit mode.
        musicAdapter.addChildClickViewIds(R.id.tvMusicName, R.id.ivMusicMore);
        musicAdapter.setOnItemClickListener(this);
        musicAdapter.setOnItemChildClickListener(this);
        deleteDialog();
        infoDialog();
    }

    @Override
    public void onClickCallback(View view) {
        // Routes toolbar presses and the delete dialog's buttons, all of which use this activity
        // as their listener.
        switch (view.getId()) {
            case R.id.tvMusicCancel:
                cancelEdit();
                break;
            case R.id.tvMusicDelete:
                if (listPath.size() == 0) {
                    ToastUtils.showShort(R.string.please_select);
                    return;
                }
                myDeleteDialog.show();
                break;
            // The first press enters edit mode with nothing selected; later presses toggle between
            // all and none. The list is cleared each time so it is rebuilt without duplicates;
            // with 4 items, a press selects all 4 and the next press empties it.
            case R.id.tvMusicSelect:
                listPath.clear();
                if (!isEdit) {
                    isEdit = true;
                    musicAdapter.isEdit = true;
                    musicAdapter.notifyDataSetChanged();
                    mDataBinding.tvSelectAll.setText(R.string.all_select);
                    mDataBinding.tvBack.setVisibility(View.GONE);
                    mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.VISIBLE);
                } else {
                    isAll = !isAll;
                    for (AudioBean audioBean : musicAdapter.getValidData()) {
                        audioBean.setSelected(isAll);
                        if (isAll) listPath.add(audioBean.getPath());
                    }
                    musicAdapter.notifyDataSetChanged();
                    mDataBinding.tvSelectAll.setText(isAll ? R.string.all_select_not : R.string.all_select);
                }
                break;
            // The dialog is dismissed before deleteFile opens its progress dialog.
            case R.id.iv_delete_confirm:
                myDeleteDialog.dismiss();
                deleteFile();
                break;
            case R.id.iv_delete_cancel:
                myDeleteDialog.dismiss();
                break;
        }
    }

    /**
     * Clears every selection flag and listPath, resets isAll and edit mode, and restores the back
     * button while hiding cancel and the bottom bar.
     */
    private void cancelEdit() {
        //取消编辑状态
        listPath.clear();
        isAll = false;
        for (AudioBean audioBean : musicAdapter.getValidData()) {
            audioBean.setSelected(false);
        }
        isEdit = false;
        musicAdapter.isEdit = false;
        musicAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(R.string.delete);
        mDataBinding.tvBack.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mDataBinding.llBottom.setVisibility(View.GONE);
    }

    /**
     * Builds a bottom dialog at 90% of the screen width, 50 px above the bottom edge; its buttons
     * feed onClickCallback.
     */
    private void deleteDialog() {
        //删除dialog
        myDeleteDialog = new Dialog(mContext, R.style.DialogWindowStyle);
        View deleteView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(deleteView);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);
        ImageView ivCancel = deleteView.findViewById(R.id.iv_delete_cancel);
        ImageView tvSure = deleteView.findViewById(R.id.iv_delete_confirm);
        ivCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    /**
     * Uses the same layout as the document info dialog and keeps its text views for setInfo.
     */
    private void infoDialog() {
        //属性dialog
        myInfoDialog = new Dialog(mContext, R.style.DialogWindowStyle);
        View infoView = LayoutInflater.from(mContext).inflate(R.layout.dialog_document_info, null);
        myInfoDialog.setContentView(infoView);
        Window window = myInfoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);
        infoName = infoView.findViewById(R.id.tvName);
        infoPosition = infoView.findViewById(R.id.tvPosition);
        infoSize = infoView.findViewById(R.id.tvSize);
        infoDate = infoView.findViewById(R.id.tvDate);
    }


    /**
     * Shows name, path, size as a readable value plus raw bytes, and the file's modification date
     * with a morning or afternoon label before a 24-hour time.
     */
    private void setInfo(AudioBean audioBean) {
        infoName.setText(audioBean.getName());
        infoPosition.setText(audioBean.getPath());
        String size = ConvertUtils.byte2FitMemorySize(audioBean.getSize(), 1);//大小
        String sizeInBytes = "(" + audioBean.getSize() + getString(R.string.byte_size);
        infoSize.setText(size + ' ' + sizeInBytes);
        long lastModified = FileUtils.getFileLastModified(audioBean.getPath());
        String date = TimeUtils.millis2String(lastModified, "yyyy年MM月dd日");//年月日
        String amPm = getString(TimeUtils.isAm(lastModified) ? R.string.time1 : R.string.time2);//时间
        String time = TimeUtils.millis2String(lastModified, "HH:mm");
        infoDate.setText(date + ' ' + amPm + time);//日期
        myInfoDialog.show();
    }


    /**
     * In edit mode a tap flips the item's selection, updates listPath and the select-all label.
     * Otherwise the view id picks between the info dialog and playback.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            if (musicAdapter.getItem(position).isSelected()) {
                musicAdapter.getItem(position).setSelected(false);
                listPath.remove(musicAdapter.getItem(position).getPath());
            } else {
                musicAdapter.getItem(position).setSelected(true);
                listPath.add(musicAdapter.getItem(position).getPath());
            }
            musicAdapter.notifyItemChanged(position);
            isAllSel();
        } else {
            switch (view.getId()) {
                case R.id.ivMusicMore:
                    setInfo(musicAdapter.getItem(position));
                    break;
                case R.id.tvMusicName:
                    Uri uri = Uri.parse(musicAdapter.getItem(position).getUri());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setDataAndType(uri, "audio/*");
                    startActivity(intent);
            }
        }
    }

    /**
     * Sets isAll and the label by comparing the selected count with the adapter's item count.
     */
    private void isAllSel() {
        //是否全选
        if (listPath.size() == musicAdapter.getValidData().size()) {
            isAll = true;
            mDataBinding.tvSelectAll.setText(R.string.all_select_not);
        } else {
            isAll = false;
            mDataBinding.tvSelectAll.setText(R.string.all_select);
        }
    }

    /**
     * Loading runs through RxUtil in MusicLoadCallback, which gets this activity to fill the list.
     */
    private void getData() {
        RxUtil.create(new MusicLoadCallback(this));
    }

    //删除文件
    private void deleteFile() {
        // Shows a progress dialog, then hands deletion of the selected paths to
        // MusicDeleteCallback.
        showDialog(getString(R.string.deleting));
        RxUtil.create(new MusicDeleteCallback(this));
    }


    /**
     * Requests the custom permission named by this string, with the storage explanation text, and
     * passes the result to MusicPermissionCallback.
     */
    private void getPermission() {
        //获取权限
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
            .reqPermissionDesc(getString(R.string.per_external_storage_tip))
            .callback(new MusicPermissionCallback(this)).request();
    }

    /**
     * Static helpers that let the callbacks reach this instance's private state. They need
     * initView to have run, or the adapter is still null.
     */
    public static List<String> getListPath(MusicActivity activity) {
        return activity.listPath;
    }

    public static MusicAdapter getMusicAdapter(MusicActivity activity) {
        return activity.musicAdapter;
    }

    public static void callCancelEdit(MusicActivity activity) {
        activity.cancelEdit();
    }

    public static void callGetData(MusicActivity activity) {
        activity.getData();
    }


}
