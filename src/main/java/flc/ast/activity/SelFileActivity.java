/*
 * Lists documents of chosen MIME types from storage and lets the user pick one or view its
 * details. initData requests storage permission; the permission callback and LoadFilesTask reach
 * back through the static accessors to load data and fill listShow and the adapter. Two static
 * flags set by the caller steer behavior. isCompress picks which types are listed and is passed on
 * to CompressActivity. isAgain makes a pick return the path as a result instead of opening
 * CompressActivity. A details dialog built once shows a file's name, path, size and modification
 * time.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import document.DocumentBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DocumentAdapter;
import flc.ast.databinding.ActivitySelFileBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelFileActivity extends BaseAc<ActivitySelFileBinding> {

    private DocumentAdapter documentAdapter;
    /**
     * Static flags persist across launches, so callers set them before starting this screen.
     */
    public static boolean isCompress;
    public static boolean isAgain = false;
    /**
     * Emptied at the start of each getData call so a reload does not keep earlier entries.
     */
    private List<DocumentBean> listShow = new ArrayList<>();

    private Dialog myInfoDialog;
    private TextView infoName, infoPosition, infoSize, infoDate;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initView() {
        mDataBinding.textViewFirst.setOnClickListener(new FinishClickListener(SelFileActivity.this, 14));
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        documentAdapter = new DocumentAdapter();
        mDataBinding.recycleView.setAdapter(documentAdapter);
        // Taps on these two child views reach onItemClickCallback, which dispatches on the tapped
        // view's id.
        documentAdapter.addChildClickViewIds(R.id.tvDocName, R.id.ivMore);
        documentAdapter.setOnItemClickListener(this);
        documentAdapter.setOnItemChildClickListener(this);
        infoDialog();
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void infoDialog() {
        myInfoDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_info, null);
        myInfoDialog.setContentView(dialogView);
        Window window = myInfoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 90% of the screen width and the dialog sits 50 pixels up from the bottom
        // edge.
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        window.setAttributes(p);
        infoDate = dialogView.findViewById(R.id.infoDate);
        infoName = dialogView.findViewById(R.id.infoName);
        infoPosition = dialogView.findViewById(R.id.infoPosition);
        infoSize = dialogView.findViewById(R.id.infoSize);
    }

    private void setInfo(DocumentBean documentBean) {
        infoName.setText(documentBean.name);
        infoPosition.setText(documentBean.path);
        // Shows a fitted unit with one decimal, then the exact byte count in parentheses followed
        // by size_tip. For example, 1536 bytes gives "1.5KB (1536" plus that string.
        String fileLength = ConvertUtils.byte2FitMemorySize(documentBean.size, 1) + " (" + documentBean.size + getString(R.string.size_tip);
        infoSize.setText(fileLength);
        String date, amPm, time;
        // The time comes from the file on disk at documentBean.path, not from the bean.
        long fileLastModified = FileUtils.getFileLastModified(documentBean.path);
        date = TimeUtils.millis2String(fileLastModified, "yyyy年MM月dd日");
        // Builds the date, then an AM or PM label from resources, then 24-hour HH:mm. For example,
        // a 15:30 modification gives the pm label followed by "15:30".
        amPm = getString(TimeUtils.isAm(fileLastModified) ? R.string.am_tip : R.string.pm_tip);
        time = TimeUtils.millis2String(fileLastModified, "HH:mm");
        infoDate.setText(date + " " + amPm + time);
        myInfoDialog.show();
    }

    /**
     * Maps the extension to a MIME-like string, ignoring case, so "Report.PDF" gives
     * "application/pdf". pptx, docx and xlsx share the strings of ppt, doc and xls, and any
     * unlisted extension or none gives an empty string.
     */
    private String getType(String filePath) {
        String mime = "";
        String end = FileUtils.getFileExtension(filePath);
        if (end.equalsIgnoreCase("pdf")) {
            mime = "application/pdf";
        } else if (end.equalsIgnoreCase("ppt") || end.equalsIgnoreCase("pptx")) {
            mime = "application/ppt";
        } else if (end.equalsIgnoreCase("txt")) {
            mime = "application/txt";
        } else if (end.equalsIgnoreCase("doc") || end.equalsIgnoreCase("docx")) {
            mime = "application/doc";
        } else if (end.equalsIgnoreCase("xls") || end.equalsIgnoreCase("xlsx")) {
            mime = "application/xls";
        } else if (end.equalsIgnoreCase("rar")) {
            mime = "application/rar";
        } else if (end.equalsIgnoreCase("zip")) {
            mime = "application/zip";
        }
        return mime;
    }

    private void getData() {
        ArrayList<String> types = new ArrayList<>();
        // When isCompress is true, office and pdf types are requested; otherwise only rar and zip.
        if (isCompress) {
            types.add("application/doc");
            types.add("application/docx");
            types.add("application/xls");
            types.add("application/xlsx");
            types.add("application/ppt");
            types.add("application/pptx");
            types.add("application/pdf");
        } else {
            types.add("application/rar");
            types.add("application/zip");
        }
        listShow.clear();
        // Loading runs in LoadFilesTask through RxUtil, which receives the type list built above.
        RxUtil.create(new LoadFilesTask(SelFileActivity.this, types));
    }

    private void getPermission() {
        // Requests broad storage access. Loading is left to SelFilePermissionCallback, so nothing
        // is listed before this request answers.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.permission_desc_file))
                .callback(new SelFilePermissionCallback(SelFileActivity.this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.tvDocName:
                // With isAgain set, the path goes back under "FilePath" with RESULT_OK. Otherwise
                // CompressActivity's statics are set before startActivity. Both branches then
                // finish this screen.
                if (isAgain) {
                    Intent intent = new Intent();
                    intent.putExtra("FilePath", documentAdapter.getItem(position).path);
                    setResult(Activity.RESULT_OK, intent);
                } else {
                    CompressActivity.isCom = isCompress;
                    CompressActivity.zipPath = documentAdapter.getItem(position).path;
                    startActivity(CompressActivity.class);
                }
                finish();
                break;
            case R.id.ivMore:
                // Does not finish; it fills and shows the details dialog for that row.
                setInfo(documentAdapter.getItem(position));
                break;
        }
    }

    /**
     * Static accessors let the permission callback and LoadFilesTask reach this screen's state.
     */
    public static void loadData(SelFileActivity activity) {
        activity.getData();
    }

    public static List<DocumentBean> getListShow(SelFileActivity activity) {
        return activity.listShow;
    }

    public static DocumentAdapter getDocumentAdapter(SelFileActivity activity) {
        return activity.documentAdapter;
    }

    /**
     * Lets code outside this class map a path to the same MIME strings that getData filters by.
     */
    public static String callGetType(SelFileActivity activity, String filePath) {
        return activity.getType(filePath);
    }
}
