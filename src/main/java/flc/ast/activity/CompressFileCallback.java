/*
 * Extracts a zip archive into a destination folder in doBackground, then in accept gives the
 * adapter item at the activity's current position a new progress value from
 * CompressActivity.randomProgress and redraws that row. One second later it posts a TaskRunnable
 * built from this callback.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ZipUtils;

import app.background.TaskRunnable;

import document.CompressItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import stark.common.basic.utils.RxUtil;

public final class CompressFileCallback implements RxUtil.Callback {
    public final CompressActivity activity;
    public final File sourceFile;
    public final String destPath;

    public CompressFileCallback(CompressActivity activity, File sourceFile, String destPath) {
        this.activity = activity;
        this.sourceFile = sourceFile;
        this.destPath = destPath;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        try {
            // An IOException is only printed, so a failed extraction still reaches the emit below
            // and accept runs anyway.
            ZipUtils.unzipFile(sourceFile.getPath(), destPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The empty string only signals completion; accept ignores its argument.
        emitter.onNext("");
    }

    @Override
    public final void accept(Object result) {
        int position = CompressActivity.getCompPosition(activity);
        final CompressItem compressItem = CompressActivity.getCompressAdapter(activity).getItem(position);
        compressItem.progress = CompressActivity.randomProgress(activity);
        // The position is read again rather than reused, so the row redrawn is whatever position
        // the activity holds at this moment.
        final int refreshPosition = CompressActivity.getCompPosition(activity);
        CompressActivity.getCompressAdapter(activity).notifyItemChanged(refreshPosition);
        // Handler() with no looper argument binds to the calling thread's looper, so accept must
        // run on a looper thread such as the main thread.
        new Handler().postDelayed(new TaskRunnable(this, 16), 1000);
    }
}
