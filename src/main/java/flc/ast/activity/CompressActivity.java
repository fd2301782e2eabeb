/*
 * Runs a queue of compress or extract jobs, one per row, and shows their progress. Before starting
 * it, callers set the static zipPath (first file) and isCom (compress or extract); initData adds
 * that file as row 0 and starts its job at once. position marks the row whose job is running, and
 * isCompCom is raised from outside through the static setter. While it is true, the record button
 * opens ComRecordActivity, and a file picked in SelFileActivity starts at once; while false, the
 * new file is only appended. The static accessors let the RxUtil job callbacks read and advance
 * position, update the adapter and start the next file.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import document.CompressItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CompressAdapter;
import flc.ast.databinding.ActivityCompressBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.RxUtil;

public class CompressActivity extends BaseAc<ActivityCompressBinding> {

    private List<CompressItem> listShow = new ArrayList<>();
    /**
     * Set by the launcher before start; when empty, initData leaves the screen with no rows and no
     * job.
     */
    public static String zipPath = "";
    private CompressAdapter compressAdapter;
    /**
     * Index in listShow of the row whose job is running; row removals and new picks keep it in
     * step.
     */
    private int position = 0;
    /**
     * Static, so the launcher chooses the mode and SelFileActivity and ComRecordActivity receive
     * the same choice.
     */
    public static boolean isCom;
    /**
     * Never set to true inside this class; only setCompCom changes it from outside. It gates both
     * the record button and the immediate start of newly picked files.
     */
    private boolean isCompCom = false;

    @Override
    public int onCreate() {
        return R.layout.activity_compress;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(zipPath)) return;
        position = 0;
        String name = FileUtils.getFileName(zipPath);
        String size = FileUtils.getSize(zipPath);
        // Each row starts at a random progress value between 20 and 50.
        listShow.add(new CompressItem(name, size, zipPath, getRandom(50, 20)));
        compressAdapter.setNewInstance(listShow);

        // The action label and the add icon follow the mode before the first job starts on row 0.
        if (isCom) {
            mDataBinding.tvAction.setText(R.string.string_compressing);
            mDataBinding.ivAdd.setImageResource(R.drawable.z_subtract);
            compress(zipPath);
        } else {
            mDataBinding.tvAction.setText(R.string.string_disCompressing);
            mDataBinding.ivAdd.setImageResource(R.drawable.z_plus);
            disCompress(zipPath);
        }
    }

    @Override
    public void initView() {
        mDataBinding.tvAction.setOnClickListener(new FinishClickListener(this, 3));
        mDataBinding.llRecord.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        compressAdapter = new CompressAdapter();
        mDataBinding.rvList.setAdapter(compressAdapter);
        compressAdapter.addChildClickViewIds(R.id.iv_sub);
        compressAdapter.setOnItemClickListener(this);
        compressAdapter.setOnItemChildClickListener(this);
    }

    private void compress(String path) {
        RxUtil.create(new CompressCallback(CompressActivity.this, path));
    }

    private void disCompress(String zipPath) {
        // Target folder is named after the archive's file name without extension
        String fileName;
        if (StringUtils.isSpace(zipPath)) {
            fileName = "";
        } else {
            // For "/sdcard/a/b.zip" the last dot comes after the last separator, so the name is
            // "b". "b.zip" with no separator also gives "b". "/x.y/file" has its dot before the
            // separator and gives "file".
            int lastPoi = zipPath.lastIndexOf('.');
            int lastSep = zipPath.lastIndexOf(File.separator);
            if (lastSep == -1) {
                fileName = lastPoi == -1 ? zipPath : zipPath.substring(0, lastPoi);
            } else if (lastPoi != -1 && lastSep <= lastPoi) {
                fileName = zipPath.substring(lastSep + 1, lastPoi);
            } else {
                fileName = zipPath.substring(lastSep + 1);
            }
        }
        // Each archive extracts into its own folder under MyDisCompress, which is the folder
        // ComRecordActivity lists in its extraction tab.
        String destPath = PathUtils.getFilesPathExternalFirst() + "/MyDisCompress" + "/" + fileName;
        File srcFile = FileUtils.getFileByPath(zipPath);
        RxUtil.create(new CompressFileCallback(CompressActivity.this, srcFile, destPath));
    }

    /**
     * nextInt(maxValue) gives 0 to 49, modulo 31 maps that to 0 to 30, and adding 20 gives 20 to
     * 50. For example, 37 becomes 6 and then 26. Values 20 to 38 come up about twice as often as
     * 39 to 50.
     */
    private int getRandom(int maxValue, int minValue) {
        Random rand = new Random();
        return rand.nextInt(maxValue) % (maxValue - minValue + 1) + minValue;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_record:
                // Until a job has flagged isCompCom, the record button does nothing. When it is
                // set, it opens the history in the same mode and closes this screen.
                if (isCompCom) {
                    ComRecordActivity.isCompress = isCom;
                    startActivity(ComRecordActivity.class);
                    finish();
                }
                break;
            case R.id.iv_compress_add:
                SelFileActivity.isAgain = true;
                SelFileActivity.isCompress = isCom;
                startActivityForResult(new Intent(this, SelFileActivity.class), 1003);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for every result, including a cancelled pick, so the next normal launch of
        // SelFileActivity is not treated as a repeat pick.
        SelFileActivity.isAgain = false;
        if (resultCode == RESULT_OK && requestCode == 1003) {
            String path = data.getStringExtra("FilePath");
            if (path == null || TextUtils.isEmpty(path)) {
                return;
            }
            listShow.add(new CompressItem(FileUtils.getFileName(path), FileUtils.getSize(path), path, getRandom(50, 20)));
            compressAdapter.setList(listShow);

            // The flag is cleared before the job starts, so a second pick made during this job is
            // only queued.
            if (isCompCom) {
                isCompCom = false;
                // The new row is last, so the running index moves to it.
                position = listShow.size() - 1;
                if (isCom) {
                    compress(path);
                } else {
                    disCompress(path);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_sub:
                // The running row stays: its job goes on and its next steps read it at this.position.
                if (position == this.position && !isCompCom) return;
                listShow.remove(position);
                // A finished row above the running one shifts it up by one.
                if (position < this.position) this.position--;
                // Re-setting the list and notifying redraws every row, so indexes shown after the
                // removal match listShow.
                compressAdapter.setList(listShow);
                compressAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Static accessors let the job callbacks reach this screen's queue state.
     */
    public static CompressAdapter getCompressAdapter(CompressActivity activity) {
        return activity.compressAdapter;
    }

    public static int getCompPosition(CompressActivity activity) {
        return activity.position;
    }

    public static void setCompPosition(CompressActivity activity, int position) {
        activity.position = position;
    }

    public static int randomProgress(CompressActivity activity) {
        return activity.getRandom(50, 20);
    }

    public static void setCompCom(CompressActivity activity, boolean isCompCom) {
        activity.isCompCom = isCompCom;
    }

    /**
     * Lets a callback start the compress job for the next queued path.
     */
    public static void compressData(CompressActivity activity, String path) {
        activity.compress(path);
    }

    public static void disCompressData(CompressActivity activity, String path) {
        activity.disCompress(path);
    }
}
