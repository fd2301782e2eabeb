/*
 * Lists documents found on storage in a RecyclerView and lets the user preview, inspect or delete
 * them. After the storage permission request, loading and deleting run through RxUtil callbacks,
 * and the public static accessors at the end expose this activity's private adapter, lists and
 * helper methods to other classes. Multi-select state lives in isEdit, isAll and listPath, where
 * listPath holds the paths of the items whose selected flag is set; the click handlers keep the
 * two in step. Two bottom dialogs, one to confirm deletion and one to show file details, are built
 * once in initView and reused.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import document.DocumentBean;

import flc.ast.BaseAc;
import flc.ast.adapter.DocumentAdapter;
import flc.ast.databinding.ActivityDocumentBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DocumentActivity extends BaseAc<ActivityDocumentBinding> {

    private Dialog myDeleteDialog;
    private Dialog myInfoDialog;
    private DocumentAdapter documentAdapter;
    /**
     * listShow is cleared by getData before each load and exposed through getListShow.
     */
    private List<DocumentBean> listShow = new ArrayList<>();
    private boolean isEdit = false;//是否编辑
    private boolean isAll = false;//是否全选
    /**
     * Holds the paths of selected items. Its size compared with the adapter's valid data decides
     * whether everything is selected, and an empty list keeps the delete dialog from opening.
     */
    private List<String> listPath = new ArrayList<>();
    private TextView infoName, infoPosition, infoSize, infoDate;

    @Override
    public int onCreate() {
        return 2131558451;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(new FinishClickListener(this, 4));
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        documentAdapter = new DocumentAdapter();
        mDataBinding.rvList.setAdapter(documentAdapter);
        // Registers two child view ids for clicks; they are the same ids the switch in
        // onItemClickCallback matches to show details or open the document.
        documentAdapter.addChildClickViewIds(2131363031, 2131362268);
        documentAdapter.setOnItemClickListener(this);
        documentAdapter.setOnItemChildClickListener(this);

        // Both dialogs are built here, before any click can call show on them; otherwise their
        // fields would still be null.
        deleteDialog();
        infoDialog();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // This id and the next are the cancel and confirm images found in deleteDialog, whose
            // click listener is this activity.
            case 2131362249://取消删除
                myDeleteDialog.dismiss();
                break;
            case 2131362250://确认删除
                myDeleteDialog.dismiss();
                // The confirm dialog is dismissed before deleteFile shows its own progress dialog
                // and starts the background delete.
                deleteFile();
                break;
            case 2131363473:
                cancelEdit();
                break;
            case 2131363474://删除
                // With nothing selected a toast is shown and the confirm dialog never opens.
                if (listPath.size() == 0) {
                    ToastUtils.showShort(2131821116);
                    break;
                }
                myDeleteDialog.show();
                break;
            case 2131363475://全选
                // Clearing first means the loop below rebuilds listPath from scratch, so repeated
                // presses never add a path twice; when isAll turns false the list is simply left
                // empty.
                listPath.clear();
                if (isEdit) {//仅判断是否多选状态。如果是多选状态，则多选出所有文件
                    isAll = !isAll;//点击一次后全选转变成与当前状态相反
                    for (DocumentBean item : documentAdapter.getValidData()) {
                        item.selected = isAll;
                        if (isAll) listPath.add(item.path);//全选结果为真的时候，绑定所有数据，便于后面操作所有数据页面只需notifyDataSetChanged刷新即可
                    }
                    documentAdapter.notifyDataSetChanged();
                    mDataBinding.tvSelectAll.setText(isAll ? 2131820581 : 2131820582);
                } else {//如果不是多选状态，点击后就是将它变为多选
                    isEdit = true;
                    documentAdapter.isEdit = isEdit;
                    documentAdapter.notifyDataSetChanged();
                    mDataBinding.tvSelectAll.setText(2131820582);
                    mDataBinding.tvBack.setVisibility(View.GONE);
                    mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode an item click only toggles selection. For example, with three valid items
        // and two selected, selecting the third makes listPath size 3, so isAllSel sets isAll and
        // the select-all label.
        if (isEdit) {//多选状态下切换选中
            if (documentAdapter.getItem(position).selected) {
                documentAdapter.getItem(position).selected = false;
                listPath.remove(documentAdapter.getItem(position).path);
            } else {
                documentAdapter.getItem(position).selected = true;
                listPath.add(documentAdapter.getItem(position).path);
            }
            documentAdapter.notifyItemChanged(position);
            isAllSel();
            return;
        }
        // Outside edit mode the id of the clicked view picks the action; a click whose view has
        // neither id does nothing.
        switch (view.getId()) {
            case 2131362268://详细信息
                setInfo(documentAdapter.getItem(position));
                break;
            case 2131363031://打开文档
                gotoPreviewDoc(documentAdapter.getItem(position).uri, documentAdapter.getItem(position).type);
                break;
        }
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, 2131886332);
        View inflate = LayoutInflater.from(mContext).inflate(2131558511, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is 90% of the screen width, e.g. 1080 px gives 972 px; with bottom gravity,
        // y lifts the dialog 50 px above the bottom edge.
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        ImageView ivTitle = inflate.findViewById(2131362248);
        ImageView ivCancel = inflate.findViewById(2131362249);
        ImageView ivConfirm = inflate.findViewById(2131362250);

        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    private void infoDialog() {
        myInfoDialog = new Dialog(mContext, 2131886332);
        View inflate = LayoutInflater.from(mContext).inflate(2131558516, null);
        myInfoDialog.setContentView(inflate);
        Window window = myInfoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Same size and placement as the delete dialog.
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        // The four text views are kept in fields so setInfo can fill them each time before showing
        // the dialog.
        infoName = inflate.findViewById(2131363461);
        infoPosition = inflate.findViewById(2131363462);
        infoSize = inflate.findViewById(2131363463);
        infoDate = inflate.findViewById(2131363460);
    }

    //取消编辑
    private void cancelEdit() {
        // Resets the selection flags, listPath and isAll together, then restores the normal
        // toolbar and hides the bottom bar, so the next select-all press enters edit mode again.
        listPath.clear();
        isAll = false;
        for (DocumentBean item : documentAdapter.getValidData()) item.selected = false;
        isEdit = false;
        documentAdapter.isEdit = isEdit;
        documentAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(2131820998);
        mDataBinding.tvBack.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mDataBinding.llBottom.setVisibility(View.GONE);
    }

    //全选判断
    private void isAllSel() {
        // Compares counts only: full selection is assumed when the number of selected paths equals
        // the number of valid items.
        if (listPath.size() == documentAdapter.getValidData().size()) {
            isAll = true;
            mDataBinding.tvSelectAll.setText(2131820581);
        } else {
            isAll = false;
            mDataBinding.tvSelectAll.setText(2131820582);
        }
    }

    //权限处理
    private void getPermission() {
        StkPermissionHelper
            .reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(2131820721))
            .callback(new DocumentPermissionCallback(this))
            .request();
    }

    //预览文档
    private void gotoPreviewDoc(String uri, String type) {
        // An empty type ends the preview silently, without a toast.
        if (TextUtils.isEmpty(type)) return;
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setType(type);
        PackageManager packageManager = getPackageManager();
        // The lookup uses an intent with only the MIME type set, while the intent actually started
        // carries only the parsed uri. If no activity matches the type, a toast is shown instead.
        List<ResolveInfo> resInfos = packageManager.queryIntentActivities(it, 0);
        if (resInfos != null && !resInfos.isEmpty()) {
            Uri parsedUri = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(parsedUri);
            startActivity(intent);
        } else {
            ToastUtils.showShort(2131821085);
        }
    }

    //文档分类
    private String getType(String path) {
        // Matches the extension case-insensitively, e.g. "Report.DOCX" gives "application/msword";
        // any extension not listed gives an empty string.
        String extension = FileUtils.getFileExtension(path);
        if (extension.equalsIgnoreCase("pdf")) return "application/pdf";
        if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) return "application/vnd.ms-powerpoint";
        if (extension.equalsIgnoreCase("txt")) return "text/plain";
        if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) return "application/msword";
        if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) return "application/vnd.ms-excel";
        if (extension.equalsIgnoreCase("rar")) return "application/rar";
        if (extension.equalsIgnoreCase("zip")) return "application/zip";
        return "";
    }

    //获取文档
    private void getData() {
        // These type strings are passed to DocumentLoadCallback, which runs the load through
        // RxUtil.
        ArrayList<String> listType = new ArrayList<>();
        listType.add("application/doc");
        listType.add("application/docx");
        listType.add("application/xls");
        listType.add("application/xlsx");
        listType.add("application/ppt");
        listType.add("application/pptx");
        listType.add("application/pdf");
        listType.add("application/txt");
        listType.add("application/rar");
        listType.add("application/zip");
        listShow.clear();
        RxUtil.create(new DocumentLoadCallback(this, listType));
    }

    //删除文件
    private void deleteFile() {
        // Shows a progress dialog, then runs the delete in DocumentDeleteCallback through RxUtil.
        showDialog(getString(2131820672));
        RxUtil.create(new DocumentDeleteCallback(this));
    }

    //详细信息
    private void setInfo(DocumentBean documentBean) {
        infoName.setText(documentBean.name);
        infoPosition.setText(documentBean.path);
        long size = documentBean.size;
        // The size is shown with one decimal, e.g. 1536 bytes gives about 1.5KB. It is followed by
        // an opening parenthesis, the raw byte count and a resource string.
        String formatSize = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(size, 1);
        String mSize = "(" + size + getString(2131820598);
        infoSize.setText(formatSize + " " + mSize);
        // The date comes from the file's last-modified time on disk, not from the bean.
        long time = FileUtils.getFileLastModified(documentBean.path);
        String date = TimeUtils.millis2String(time, "yyyy年MM月dd日");
        String amPm = TimeUtils.isAm(time) ? getString(2131820576) : getString(2131821036);
        // HH gives a 24-hour hour, placed after the AM/PM prefix of the file's time.
        String hour = TimeUtils.millis2String(time, "HH:mm");
        infoDate.setText(date + " " + amPm + hour);
        myInfoDialog.show();
    }

    /**
     * The static accessors below let other classes in the package reach the private adapter, lists
     * and helper methods.
     */
    public static DocumentAdapter getDocumentAdapter(DocumentActivity activity) {
        return activity.documentAdapter;
    }

    public static List<String> getListPath(DocumentActivity activity) {
        return activity.listPath;
    }

    public static List getListShow(DocumentActivity activity) {
        return activity.listShow;
    }

    public static void callCancelEdit(DocumentActivity activity) {
        activity.cancelEdit();
    }

    public static void callGetData(DocumentActivity activity) {
        activity.getData();
    }

    public static String callGetType(DocumentActivity activity, String path) {
        return activity.getType(path);
    }

}
