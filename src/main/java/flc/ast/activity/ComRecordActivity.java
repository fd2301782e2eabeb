/*
 * Lists the files in one of two app folders, MyCompress (compressed results) or MyDisCompress
 * (extracted results), and lets the user open, inspect, share, rename or delete them. The static
 * isCompress flag picks the folder. initData loads it through clickComBtn or clickDisComBtn, and
 * both end in getRecord, which fills the adapter. Tapping a row's more icon stores its path in
 * selPath and opens a bottom action dialog, whose buttons lead to the info, rename and delete
 * dialogs built once in initView. Edit mode collects checked paths in listPath for a batch delete.
 * Rename and delete run as RxUtil jobs that reach back through the static accessors at the end.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import document.RecordItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ComRecordAdapter;
import flc.ast.databinding.ActivityComRecordBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ComRecordActivity extends BaseAc<ActivityComRecordBinding> {

    /**
     * Static so CompressActivity can pick the tab before it starts this screen; it also keeps the
     * last chosen tab for later instances, because clickComBtn and clickDisComBtn overwrite it.
     */
    public static boolean isCompress;
    private Dialog myFileEditDialog, myInfoDialog, myRenameDialog, myDeleteDialog;
    /**
     * Rebuilt by getRecord on every load; each item starts unselected.
     */
    private List<RecordItem> listShow = new ArrayList<>();
    /**
     * True only when the current folder had at least one entry; select-all does nothing while it
     * is false.
     */
    private boolean isHaveData = false;
    private boolean isEdit = false;
    private boolean isAll = false;
    /**
     * Paths checked in edit mode. Select-all clears it and refills it, so it holds no duplicates;
     * the batch delete needs it to be non-empty.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Path of the row whose more icon was tapped last; info, share, rename and single delete all
     * act on it.
     */
    private String selPath = "";
    private ComRecordAdapter recordAdapter;

    private TextView infoName, infoPosition, infoDate, infoSize;
    private EditText renameAlbum;
    /**
     * Set when a delete dialog opens: true for the bottom-bar batch delete over listPath, false
     * for the single delete of selPath. Read again at confirm.
     */
    private boolean isMore = false;

    @Override
    public int onCreate() {
        return R.layout.activity_com_record;
    }

    @Override
    public void initData() {
        // getRecord uses recordAdapter, so initView must already have built it before this runs.
        if (isCompress) {
            clickComBtn();
        } else {
            clickDisComBtn();
        }
    }

    @Override
    public void initView() {
        mDataBinding.llTopNormal.setOnClickListener(new FinishClickListener(this, 2));
        mDataBinding.llTopEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvCompress.setOnClickListener(this);
        mDataBinding.tvDisCompress.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new ComRecordAdapter();
        mDataBinding.rvList.setAdapter(recordAdapter);
        // Both the whole row and its more icon report child clicks, and onItemClickCallback tells
        // them apart by view id.
        recordAdapter.addChildClickViewIds(R.id.ll_root, R.id.iv_more);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        // All four dialogs are built once here and reused; later clicks only show or dismiss them.
        fileEditDialog();
        infoDialog();
        renameDialog();
        deleteDialog();
    }

    /**
     * Bottom sheet for the selected row. Its four icons all route to onClickCallback, each
     * dismissing this sheet before opening its own action.
     */
    private void fileEditDialog() {
        myFileEditDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_edit, null);
        myFileEditDialog.setContentView(inflate);
        Window window = myFileEditDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 90% of the screen, so 972 px on a 1080 px wide display.
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        // With bottom gravity this y offset lifts the window 50 px above the bottom edge.
        layoutParams.y = 50;
        window.setAttributes(layoutParams);
        ImageView tvInfo = inflate.findViewById(R.id.iv_info);
        ImageView tvShare = inflate.findViewById(R.id.iv_share);
        ImageView tvRename = inflate.findViewById(R.id.iv_rename);
        ImageView tvDelete = inflate.findViewById(R.id.iv_delete);
        tvInfo.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvRename.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    private void infoDialog() {
        myInfoDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_info, null);
        myInfoDialog.setContentView(inflate);
        Window window = myInfoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        layoutParams.y = 50;
        window.setAttributes(layoutParams);
        infoName = inflate.findViewById(R.id.tv_file_name);
        infoPosition = inflate.findViewById(R.id.tv_file_position);
        infoSize = inflate.findViewById(R.id.tv_file_size);
        infoDate = inflate.findViewById(R.id.tv_file_date);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        // Unlike the other dialogs, this one is centred and has no y offset, so the keyboard has
        // room below the text field.
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(layoutParams);
        renameAlbum = inflate.findViewById(R.id.et_rename);
        renameAlbum.setHint(getString(R.string.pls_input_name));
        ImageView tvCancel = inflate.findViewById(R.id.iv_cancel);
        ImageView tvConfirm = inflate.findViewById(R.id.iv_confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        layoutParams.y = 50;
        window.setAttributes(layoutParams);
        ImageView tvContent = inflate.findViewById(R.id.iv_delete_top);
        ImageView tvCancel = inflate.findViewById(R.id.iv_delete_cancel);
        ImageView tvConfirm = inflate.findViewById(R.id.iv_delete_confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * The new name is handed to the export job as it is; the empty case is already rejected at the
     * confirm button.
     */
    private void renameFile(String rename) {
        showDialog(getString(R.string.string_record_export));
        RxUtil.create(new ComRecordExportCallback(ComRecordActivity.this, rename));
    }

    /**
     * Single delete: the job gets this activity and works on selPath, not listPath.
     */
    private void deleteOneFile() {
        showDialog(getString(R.string.deleting));
        RxUtil.create(new ComRecordRemoveCallback(ComRecordActivity.this));
    }

    /**
     * Batch delete over listPath, which the delete button has already checked is non-empty.
     */
    private void deleteMoreFile() {
        showDialog(getString(R.string.deleting));
        RxUtil.create(new ComRecordDeleteCallback(this));
    }

    /**
     * Returns the length in bytes, or 0 when the file does not exist or opening it fails.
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
     * Fills the info dialog from selPath before showing it.
     */
    private void setInfo() {
        infoName.setText(FileUtils.getFileName(selPath));
        infoPosition.setText(selPath);
        // Compressed results are single files, so the exact byte count is shown next to the
        // rounded size: a 1536-byte file shows about 1.5 KB followed by "(1536" and the bytes
        // label. The extraction tab holds folders, so FileUtils.getSize is used there.
        if (isCompress) {
            long size = getFileSize(FileUtils.getFileByPath(selPath));
            String formattedSize = ConvertUtils.byte2FitMemorySize(size, 1);
            String byteCount = "(" + size + getString(R.string.string_bytes);
            infoSize.setText(formattedSize + " " + byteCount);
        } else {
            infoSize.setText(FileUtils.getSize(selPath));
        }
        long selDate = FileUtils.getFileLastModified(selPath);
        // An AM or PM label from resources goes before a 24-hour HH:mm time, after a
        // year-month-day date.
        String amPm = getString(TimeUtils.isAm(selDate) ? R.string.record_time_1 : R.string.record_time_2);
        String date = TimeUtils.millis2String(selDate, "yyyy年MM月dd日");
        String time = TimeUtils.millis2String(selDate, "HH:mm");
        infoDate.setText(date + " " + amPm + time);
        myInfoDialog.show();
    }

    /**
     * Shares selPath alone, wrapped in a one-element list for ACTION_SEND_MULTIPLE, with a
     * wildcard type so any receiving app is offered.
     */
    private void shareFile() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        File imageFileToShare = new File(selPath);
        // The authority is the package name plus ".provider". FileProvider throws
        // IllegalArgumentException if the file lies outside the paths that provider declares.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", imageFileToShare);
        imageUris.add(uri);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        startActivity(Intent.createChooser(shareIntent, "Share files"));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_top_edit:
                cancelEdit();
                break;
            case R.id.tv_select_all:
                // Without data there is nothing to select, so the first press does not even enter
                // edit mode.
                if (isHaveData) {
                    listPath.clear();
                    if (isEdit) {
                        // Each press in edit mode flips between all checked and none checked. With
                        // 3 rows, the first press leaves listPath at size 3 and the next one at 0.
                        isAll = !isAll;
                        for (RecordItem item : recordAdapter.getValidData()) {
                            item.selected = isAll;
                            if (isAll) {
                                listPath.add(item.path);
                            }
                        }
                        recordAdapter.notifyDataSetChanged();
                        String all = isAll ? getString(R.string.string_choose_all) : getString(R.string.string_cancel_all);
                        mDataBinding.tvSelectAll.setText(all);
                    } else {
                        // The first press only enters edit mode and shows the edit bars; nothing
                        // is checked yet.
                        isEdit = true;
                        mDataBinding.tvSelectAll.setText(R.string.string_cancel_all);
                        recordAdapter.isEdit = true;
                        mDataBinding.llTopNormal.setVisibility(View.GONE);
                        mDataBinding.llTopEdit.setVisibility(View.VISIBLE);
                        mDataBinding.llBottomEdit.setVisibility(View.VISIBLE);
                        recordAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_compress:
                // Tab switches are ignored in edit mode: getRecord would replace the rows while
                // listPath still held paths from the old folder.
                if (isEdit) return;
                clickComBtn();
                break;
            case R.id.tv_disCompress:
                if (isEdit) return;
                clickDisComBtn();
                break;
            case R.id.tv_delete:
                // The batch delete needs at least one checked path; otherwise only a toast is
                // shown.
                if (listPath.size() == 0) {
                    ToastUtils.showShort(R.string.string_no_file);
                } else {
                    isMore = true;
                    myDeleteDialog.show();
                }
                break;
            case R.id.iv_info:
                myFileEditDialog.dismiss();
                setInfo();
                break;
            case R.id.iv_share:
                myFileEditDialog.dismiss();
                shareFile();
                break;
            case R.id.iv_rename:
                myFileEditDialog.dismiss();
                renameAlbum.setText("");
                myRenameDialog.show();
                break;
            case R.id.iv_delete:
                myFileEditDialog.dismiss();
                // isMore is reset here so the shared delete dialog confirms a single delete, even
                // after an earlier batch delete.
                isMore = false;
                myDeleteDialog.show();
                break;
            case R.id.iv_cancel:
                myRenameDialog.dismiss();
                break;
            case R.id.iv_confirm:
                String rename = renameAlbum.getText().toString();
                // An empty name is refused and the dialog stays open for another try.
                if (TextUtils.isEmpty(rename)) {
                    ToastUtils.showShort(R.string.string_rename_input);
                } else {
                    myRenameDialog.dismiss();
                    renameFile(rename);
                }
                break;
            case R.id.iv_delete_cancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.iv_delete_confirm:
                myDeleteDialog.dismiss();
                // The isMore set when the dialog opened decides which delete job runs.
                if (isMore) {
                    deleteMoreFile();
                } else {
                    deleteOneFile();
                }
                break;
        }
    }

    /**
     * Maps the extension, ignoring case, to a MIME type, so "Report.PDF" gives application/pdf.
     * Any other extension gives an empty string, which gotoPreviewDoc treats as "do nothing".
     */
    private String getType(String path) {
        String suffix = FileUtils.getFileExtension(path);
        String type;
        if (suffix.equalsIgnoreCase("pdf")) {
            type = "application/pdf";
        } else if (suffix.equalsIgnoreCase("ppt") || suffix.equalsIgnoreCase("pptx")) {
            type = "application/vnd.ms-powerpoint";
        } else if (suffix.equalsIgnoreCase("txt")) {
            type = "text/plain";
        } else if (suffix.equalsIgnoreCase("doc") || suffix.equalsIgnoreCase("docx")) {
            type = "application/msword";
        } else if (suffix.equalsIgnoreCase("xls") || suffix.equalsIgnoreCase("xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (suffix.equalsIgnoreCase("rar")) {
            type = "application/rar";
        } else if (suffix.equalsIgnoreCase("zip")) {
            type = "application/zip";
        } else {
            type = "";
        }
        return type;
    }

    /**
     * Opens a viewer only when some installed app handles the type. Otherwise it shows a toast,
     * and for an unknown type it returns silently.
     */
    private void gotoPreviewDoc(String uri, String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(type);
        PackageManager packageManager = getPackageManager();
        // The query only checks that the MIME type has a handler; the intent actually launched
        // carries just the parsed URI.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort(R.string.tip_unresolved);
            return;
        }
        Uri parsedUri = Uri.parse(uri);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setData(parsedUri);
        startActivity(viewIntent);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode any row tap toggles its check mark and keeps listPath in step, whichever
        // view was tapped.
        if (isEdit) {
            if (recordAdapter.getItem(position).selected) {
                recordAdapter.getItem(position).selected = false;
                // remove(Object) drops the first equal path; paths are unique per folder listing,
                // so this removes exactly this row.
                listPath.remove(recordAdapter.getItem(position).path);
            } else {
                recordAdapter.getItem(position).selected = true;
                listPath.add(recordAdapter.getItem(position).path);
            }
            recordAdapter.notifyItemChanged(position);
            isAllSel();
        } else {
            switch (view.getId()) {
                case R.id.iv_more:
                    selPath = recordAdapter.getItem(position).path;
                    myFileEditDialog.show();
                    break;
                case R.id.ll_root:
                    // Compressed archives open in an outside viewer chosen by file type, while
                    // extracted folders open in LookFileActivity through its static lookPath.
                    if (isCompress) {
                        String filePath = recordAdapter.getItem(position).path;
                        Uri uri = UriUtil.path2Uri(mContext, filePath);
                        gotoPreviewDoc(uri.toString(), getType(filePath));
                    } else {
                        LookFileActivity.lookPath = recordAdapter.getItem(position).path;
                        startActivity(LookFileActivity.class);
                    }
                    break;
            }
        }
    }

    /**
     * Marks the state as all-selected when the count of checked paths equals the row count, so
     * checking the last of 4 rows flips the label; unchecking any row flips it back.
     */
    private void isAllSel() {
        if (listPath.size() == recordAdapter.getValidData().size()) {
            isAll = true;
            mDataBinding.tvSelectAll.setText(R.string.string_choose_all);
        } else {
            isAll = false;
            mDataBinding.tvSelectAll.setText(R.string.string_cancel_all);
        }
    }

    /**
     * Styles the compress tab as active and the other as inactive, then reloads from MyCompress;
     * clickDisComBtn mirrors this for MyDisCompress.
     */
    private void clickComBtn() {
        isCompress = true;
        mDataBinding.tvCompress.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvDisCompress.setTextColor(Color.parseColor("#818181"));
        mDataBinding.tvCompress.setBackgroundResource(R.drawable.shape_com_bg);
        mDataBinding.tvDisCompress.setBackground(null);
        getRecord();
    }

    private void clickDisComBtn() {
        isCompress = false;
        mDataBinding.tvCompress.setTextColor(Color.parseColor("#818181"));
        mDataBinding.tvDisCompress.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvCompress.setBackground(null);
        mDataBinding.tvDisCompress.setBackgroundResource(R.drawable.shape_com_bg);
        getRecord();
    }

    /**
     * Lists the top level of the current tab's folder, one row per entry, under the external-first
     * files directory.
     */
    private void getRecord() {
        listShow.clear();
        String path;
        if (isCompress) {
            path = PathUtils.getFilesPathExternalFirst() + "/MyCompress";
        } else {
            path = PathUtils.getFilesPathExternalFirst() + "/MyDisCompress";
        }
        File dir = FileUtils.getFileByPath(path);
        // Not recursive: an extracted archive shows up as one folder row, not as its contents.
        List<File> files = FileUtils.listFilesInDir(dir, false);
        if (files.size() > 0) {
            for (File file : files) {
                RecordItem item = new RecordItem();
                item.name = file.getName();
                item.path = file.getPath();
                item.size = FileUtils.getSize(file.getPath());
                item.selected = false;
                listShow.add(item);
            }
        }
        // The adapter is given a list only when there are entries; an empty folder just swaps the
        // list for the empty view.
        if (listShow.size() > 0) {
            isHaveData = true;
            recordAdapter.setList(listShow);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            isHaveData = false;
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves edit mode: clears every check mark and listPath, restores the normal top bar and
     * resets the label to the edit text.
     */
    private void cancelEdit() {
        listPath.clear();
        isAll = false;
        for (RecordItem item : recordAdapter.getValidData()) {
            item.selected = false;
        }
        isEdit = false;
        mDataBinding.tvSelectAll.setText(R.string.string_edit);
        recordAdapter.isEdit = false;
        mDataBinding.llTopNormal.setVisibility(View.VISIBLE);
        mDataBinding.llTopEdit.setVisibility(View.GONE);
        mDataBinding.llBottomEdit.setVisibility(View.GONE);
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Static accessors let the delete, rename and remove callbacks reach this screen's state.
     */
    public static List<String> getListPath(ComRecordActivity activity) {
        return activity.listPath;
    }

    public static String getSelPath(ComRecordActivity activity) {
        return activity.selPath;
    }

    /**
     * Lets a job callback leave edit mode after it has run.
     */
    public static void cancelEditFor(ComRecordActivity activity) {
        activity.cancelEdit();
    }

    /**
     * Lets a job callback reload the current tab's folder so the list shows the change on disk.
     */
    public static void getRecordFor(ComRecordActivity activity) {
        activity.getRecord();
    }
}
