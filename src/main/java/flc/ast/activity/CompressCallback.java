/*
 * Zips the file at the given path in the background into a newly generated path under /MyCompress
 * with a .zip extension, and emits whether that worked. On the result it sets the progress of the
 * list item at the activity's current compress position from CompressActivity.randomProgress,
 * redraws that row and schedules a TaskRunnable one second later.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import app.background.TaskRunnable;
import document.CompressItem;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CompressCallback implements RxUtil.Callback {
    public final CompressActivity activity;
    public final String path;

    public CompressCallback(CompressActivity compressActivity, String path) {
        this.activity = compressActivity;
        this.path = path;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String zipPath;
        boolean isSuccess;
        zipPath = FileUtil.generateFilePath("/MyCompress", ".zip");
        // The flag stays false when either File can't be built or zipping throws, so those cases
        // are emitted as a failure rather than as an error.
        isSuccess = false;
        try {
            File srcFile = FileUtils.getFileByPath(this.path);
            File zipFile = FileUtils.getFileByPath(zipPath);
            if (!(srcFile == null || zipFile == null)) {
                isSuccess = ZipUtils.zipFile(srcFile, zipFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        observableEmitter.onNext(isSuccess);
    }

    @Override
    public final void accept(Object result) {
        CompressItem compressItem = CompressActivity.getCompressAdapter(this.activity).getItem(CompressActivity.getCompPosition(this.activity));
        compressItem.progress = CompressActivity.randomProgress(this.activity);
        CompressActivity.getCompressAdapter(this.activity).notifyItemChanged(CompressActivity.getCompPosition(this.activity));
        // new Handler() binds to the calling thread's Looper, so accept must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new TaskRunnable(this, 15), 1000L);
    }
}
