/*
 * Shows media folders with selection always on and returns the chosen file paths to the calling
 * activity. initData requests a media permission with a callback object, and getData shows a
 * loading dialog and hands this activity to a load callback run through RxUtil. Each item tap
 * toggles a folder together with its files, then rebuilds listPath from every file flag and shows
 * the count on tvAction. The result is sent as RESULT_OK with listPath under the "ListPath" extra.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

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
import flc.ast.databinding.ActivityImportFileBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ImportFileActivity extends BaseAc<ActivityImportFileBinding> {
    private ImgAndVideoAdapter allAdapter;
    /**
     * Rebuilt after every item tap, so it always matches the file-level selection flags.
     */
    private List<String> listPath = new ArrayList<>();

    // Static accessors for private state
    public static ImgAndVideoAdapter getAllAdapter(ImportFileActivity activity) {
        return activity.allAdapter;
    }

    /**
     * Returns the live list, as a raw List.
     */
    public static List getListPath(ImportFileActivity activity) {
        return activity.listPath;
    }

    public static void refreshData(ImportFileActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return 2131558458;
    }

    private void getData() {
        showDialog(getString(2131820720));
        RxUtil.create(new ImportFileLoadCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA")
                .reqPermissionDesc(getString(2131820721))
                .callback(new ImportFilePermissionCallback(this))
                .request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setOnClickListener(new FinishClickListener(this, 7));
        mDataBinding.tvAction.setOnClickListener(this);
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        allAdapter = new ImgAndVideoAdapter();
        mDataBinding.rvFile.setAdapter(allAdapter);
        allAdapter.setOnItemClickListener(this);
        // Selection mode is on from the start, with no toggle, so every tap selects or deselects.
        allAdapter.isEdit = true;
        allAdapter.listener = new AdEventRouter(this, 24);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvImport:
                // An empty list keeps the screen open with a toast. Otherwise the list itself goes
                // into the Intent as a Serializable, which works because it is an ArrayList.
                if (listPath.size() == 0) {
                    ToastUtils.showShort(2131821107);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("ListPath", (Serializable) listPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap flips the folder and all of its files to the same state.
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
        // Rebuilt from scratch over all folders instead of adjusted. For example, selecting a
        // 4-file folder while a 2-file folder is already selected gives 6.
        listPath.clear();
        for (FolderEntry imgAndVideoAllEntry : allAdapter.getValidData()) {
            for (MediaEntry subFile : imgAndVideoAllEntry.subFiles) {
                if (subFile.selected) {
                    listPath.add(subFile.path);
                }
            }
        }
        // The label is a prefix string, then the count, then a closing parenthesis.
        mDataBinding.tvAction.setText(getString(2131820941) + listPath.size() + ")");
    }
}
