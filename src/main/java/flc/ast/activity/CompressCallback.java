package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.k_2;

import app.background.TaskRunnable;
import document.CompressItem;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Zips the file at path into a new file under /MyCompress and then advances the progress of the
 * current row.
 */
public final class CompressCallback implements RxUtil.Callback {
    public final CompressActivity activity;
    public final String path;

    public CompressCallback(CompressActivity compressActivity, String str) {
        this.activity = compressActivity;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String zipPath;
        boolean isSuccess;
        zipPath = FileUtil.generateFilePath("/MyCompress", ".zip");
        isSuccess = false;
        try {
            File srcFile = k_2.h(this.path);
            File zipFile = k_2.h(zipPath);
            // Nothing is attempted and false is emitted if either file can't be resolved.
            if (!(srcFile == null || zipFile == null)) {
                ZipOutputStream zipOutputStream = null;
                boolean zipped;
                try {
                    zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
                    zipped = com.blankj.utilcode.util.i.K(srcFile, "", zipOutputStream);
                } catch (Throwable th) {
                    if (zipOutputStream != null) {
                        zipOutputStream.close();
                    }
                    throw th;
                }
                zipOutputStream.close();
                isSuccess = zipped;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Emits false whenever the zip step failed or threw IOException.
        observableEmitter.onNext(Boolean.valueOf(isSuccess));
    }

    @Override
    public final void accept(Object obj) {
        // The result is not read; the row's progress is updated either way.
        Boolean result = (Boolean) obj;
        CompressItem compressItem = (CompressItem) CompressActivity.getCompressAdapter(this.activity).getItem(CompressActivity.getPosition(this.activity));
        compressItem.progress = CompressActivity.randomProgress(this.activity);
        CompressActivity.getCompressAdapter(this.activity).notifyItemChanged(CompressActivity.getPosition(this.activity));
        // The follow-up task runs one second later (1000 ms) through a Handler on the calling
        // thread's looper.
        new Handler().postDelayed(new TaskRunnable(this, 15), 1000L);
    }
}
