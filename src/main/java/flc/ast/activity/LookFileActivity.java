/*
 * Lists the files directly inside the directory held in the static lookPath, and lets the user
 * open one in another app, view its properties, or select several and delete them. initData sets
 * the title and requests storage permission, initView wires the list and builds both dialogs, and
 * getData fills the adapter. Edit mode is held in isEdit, isAll and listPath, which are kept in
 * step with each DocumentBean's selected flag. The static helpers at the end give the permission
 * and delete callbacks, which receive this activity, access to its private adapter, lists,
 * cancelEdit and getData.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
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

import document.DocumentBean;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DocumentAdapter;
import flc.ast.databinding.ActivityLookFileBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class LookFileActivity extends BaseAc<ActivityLookFileBinding> {

    /**
     * Directory whose top-level entries are shown. It is read in initData and getData, so it must
     * be set before this activity is created. Being static, it is shared by every instance.
     */
    public static String lookPath = "";

    /**
     * getData clears and refills this list from lookPath.
     */
    private List<DocumentBean> listShow = new ArrayList<>();
    /**
     * Built once in initView and reused on every show, so both dialogs must exist before any click
     * reaches onClickCallback or setInfo.
     */
    private Dialog myDeleteDialog;
    private Dialog myInfoDialog;
    /**
     * True while multi-select is on; it switches item taps from open or info to toggling
     * selection.
     */
    private boolean isEdit = false;
    /**
     * True when every listed item is selected; it decides the select-all label and what the next
     * select-all press does.
     */
    private boolean isAll = false;

    private TextView infoName;
    private TextView infoPosition;
    private TextView infoSize;
    private TextView infoDate;

    /**
     * Paths of the selected items, in the order they were picked; it must hold no duplicates
     * because isAllSel compares its size to the item count.
     */
    private List<String> listPath = new ArrayList<>();

    private DocumentAdapter documentAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_look_file;
    }

    @Override
    public void initData() {
        // FileUtils.getFileName keeps only the last path segment, so "/storage/emulated/0/Docs"
        // shows as "Docs".
        mDataBinding.tvTitle.setText(FileUtils.getFileName(lookPath));
        // Only the permission request starts here; the list stays empty until getData runs.
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setOnClickListener(new FinishClickListener(this, 8));
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        documentAdapter = new DocumentAdapter();
        mDataBinding.rvList.setAdapter(documentAdapter);
        // Taps on the name and the more icon are reported with those view ids, which
        // onItemClickCallback switches on when not editing.
        documentAdapter.addChildClickViewIds(R.id.tvDocName, R.id.ivMore);
        documentAdapter.setOnItemClickListener(this);
        documentAdapter.setOnItemChildClickListener(this);
        // The dialogs are created up front so later show() calls find them ready.
        deleteDialog();
        infoDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvLookFileCancel:
                cancelEdit();
                break;
            case R.id.tvDelete:
                // Stops an empty delete; the confirm dialog only opens when at least one path is
                // selected.
                if (listPath.size() == 0) {
                    ToastUtils.showShort(R.string.please_select);
                    return;
                }
                myDeleteDialog.show();
                break;
            // The first press enters edit mode with nothing selected; each later press flips
            // between all and none.
            case R.id.tvAllSelect:
                // Cleared on every press so the loop below rebuilds the list without duplicates.
                // For example, with 3 items and 1 picked, a press sets isAll true and listPath
                // gets all 3 paths; the next press leaves it empty.
                listPath.clear();
                if (!isEdit) {
                    isEdit = true;
                    documentAdapter.isEdit = true;
                    documentAdapter.notifyDataSetChanged();
                    mDataBinding.tvSelectAll.setText(R.string.all_select);
                    mDataBinding.tvTitle.setVisibility(View.GONE);
                    mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.VISIBLE);
                } else {
                    isAll = !isAll;
                    for (DocumentBean documentBean : documentAdapter.getValidData()) {
                        documentBean.selected = isAll;
                        if (isAll) listPath.add(documentBean.path);
                    }
                    documentAdapter.notifyDataSetChanged();
                    mDataBinding.tvSelectAll.setText(isAll ? R.string.all_select_not : R.string.all_select);
                }
                break;
            // The dialog is dismissed before deleteFile shows its own progress dialog.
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
     * Leaves edit mode: it clears every selection flag and listPath, resets isAll, restores the
     * title and hides the cancel button and bottom bar.
     */
    private void cancelEdit() {
        //取消编辑状态
        listPath.clear();
        isAll = false;
        for (DocumentBean documentBean : documentAdapter.getValidData()) {
            documentBean.selected = false;
        }
        isEdit = false;
        documentAdapter.isEdit = false;
        documentAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(R.string.delete);
        mDataBinding.tvTitle.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mDataBinding.llBottom.setVisibility(View.GONE);
    }

    /**
     * Builds a bottom-anchored dialog 90% of the screen width, lifted 50 px from the bottom; on a
     * 1080 px wide screen it is 972 px. Its two buttons route back to onClickCallback.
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
     * Uses the same window geometry as the delete dialog and keeps its four text views so setInfo
     * can fill them later.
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
     * Size appears as a readable figure plus the raw byte count; 2048 bytes gives "2.0KB (2048"
     * followed by the byte_size string. The date comes from the file's current modification time,
     * not from the bean.
     */
    private void setInfo(DocumentBean documentBean) {
        infoName.setText(documentBean.name);
        infoPosition.setText(documentBean.path);
        String size = ConvertUtils.byte2FitMemorySize(documentBean.size, 1);//大小
        String sizeInBytes = "(" + documentBean.size + getString(R.string.byte_size);
        infoSize.setText(size + ' ' + sizeInBytes);
        long lastModified = FileUtils.getFileLastModified(documentBean.path);
        String date = TimeUtils.millis2String(lastModified, "yyyy年MM月dd日");//年月日
        // Chooses a morning or afternoon label, then prints the time in 24-hour "HH:mm" form after
        // it.
        String amPm = getString(TimeUtils.isAm(lastModified) ? R.string.time1 : R.string.time2);//时间
        String time = TimeUtils.millis2String(lastModified, "HH:mm");
        infoDate.setText(date + ' ' + amPm + time);//日期
        myInfoDialog.show();
    }


    /**
     * In edit mode any tap on a row toggles that item, adding or removing its path, and then
     * refreshes the select-all label. Otherwise the tapped view id picks between the info dialog
     * and opening the file.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            if (documentAdapter.getItem(position).selected) {
                documentAdapter.getItem(position).selected = false;
                listPath.remove(documentAdapter.getItem(position).path);
            } else {
                documentAdapter.getItem(position).selected = true;
                listPath.add(documentAdapter.getItem(position).path);
            }
            documentAdapter.notifyItemChanged(position);
            isAllSel();
        } else {
            switch (view.getId()) {
                case R.id.ivMore:
                    setInfo(documentAdapter.getItem(position));
                    break;
                case R.id.tvDocName:
                    gotoPreviewDoc(documentAdapter.getItem(position).uri, documentAdapter.getItem(position).type);
            }
        }
    }

    /**
     * Sets isAll and the button label by comparing counts, which is correct only while listPath
     * holds no duplicate paths.
     */
    private void isAllSel() {
        //是否全选
        if (listPath.size() == documentAdapter.getValidData().size()) {
            isAll = true;
            mDataBinding.tvSelectAll.setText(R.string.all_select_not);
        } else {
            isAll = false;
            mDataBinding.tvSelectAll.setText(R.string.all_select);
        }
    }

    /**
     * Rebuilds listShow from the directory, giving each entry its name, path, a URI string from
     * UriUtil, a MIME type from getType and a size from getFileSize.
     */
    private void getData() {
        listShow.clear();
        // The false argument lists only the top level, without descending into subdirectories.
        List<File> sortFiles = FileUtils.listFilesInDir(FileUtils.getFileByPath(lookPath), false);
        if (!sortFiles.isEmpty()) {
            for (File file : sortFiles) {
                listShow.add(new DocumentBean(file.getName(), file.getPath(), UriUtil.path2Uri(mContext, file.getPath()).toString(), getType(file.getPath()), getFileSize(file)));
            }
        }
        // When nothing was found, the RecyclerView is hidden and noDataView is shown instead.
        if (listShow.size() > 0) {
            // The adapter is handed listShow itself, so a later clear of listShow also affects
            // what the adapter holds.
            documentAdapter.setList(listShow);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    //删除文件
    private void deleteFile() {
        // A progress dialog is shown first; the delete work then runs through RxUtil in
        // LookFileDeleteCallback.
        showDialog(getString(R.string.deleting));
        RxUtil.create(new LookFileDeleteCallback(this));
    }

    /**
     * Asks for manage-external-storage access with an explanation text; the result goes to
     * LookFilePermissionCallback.
     */
    private void getPermission() {
        //文件权限
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.per_external_storage_tip))
            .callback(new LookFilePermissionCallback(this)).request();
    }

    /**
     * Returns file.length() only if the file exists and can be opened for reading. A missing file,
     * or one that fails to open, such as a directory, gives 0.
     */
    private long getFileSize(File file) {
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = file.length();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    /**
     * Maps the extension, ignoring case, to a MIME type, so "Report.DOCX" gives
     * "application/msword". Any other extension gives "", which makes gotoPreviewDoc do nothing.
     */
    private String getType(String path) {
        //文件类型
        String type = "";
        String extension = FileUtils.getFileExtension(path);
        if (extension.equalsIgnoreCase("pdf")) {
            type = "application/pdf";
        } else if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) {
            type = "application/vnd.ms-powerpoint";
        } else if (extension.equalsIgnoreCase("txt")) {
            type = "text/plain";
        } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) {
            type = "application/msword";
        } else if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (extension.equalsIgnoreCase("rar")) {
            type = "application/rar";
        } else if (extension.equalsIgnoreCase("zip")) {
            type = "application/zip";
        }
        return type;
    }

    /**
     * First checks that some activity handles ACTION_VIEW for this MIME type and shows a toast if
     * none does; the intent then started carries only the URI, without the type.
     */
    private void gotoPreviewDoc(String uri, String type) {
        if (TextUtils.isEmpty(type)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(type);
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            ToastUtils.showShort(R.string.no_match);
            return;
        }
        Uri intentUri = Uri.parse(uri);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setData(intentUri);
        startActivity(viewIntent);
    }

    /**
     * These static helpers reach private members of a given instance, so callers must pass an
     * activity whose initView has already run, or the adapter is null.
     */
    public static DocumentAdapter getDocumentAdapter(LookFileActivity activity) {
        return activity.documentAdapter;
    }

    public static List<String> getListPath(LookFileActivity activity) {
        return activity.listPath;
    }

    public static List<DocumentBean> getListShow(LookFileActivity activity) {
        return activity.listShow;
    }

    public static void callCancelEdit(LookFileActivity activity) {
        activity.cancelEdit();
    }

    public static void callGetData(LookFileActivity activity) {
        activity.getData();
    }


}
