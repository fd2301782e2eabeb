// Stand-in for the stark file-transfer SDK's receiver scan screen: with a scanned host it shows a loading dialog and runs the ping task, which opens the receive screen.
package com.stark.file.transfer.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.adcallback.AdEventRouter;
import app.background.TaskRunnable;

public abstract class BaseReceiveScanQrActivity extends AppCompatActivity {
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
    }

    public abstract void goFileReceiveActivity(String ip);

    /** The ping is tried this many times more after the first failure. */
    public int getMaxTryCount() {
        return 3;
    }

    /** Called with the text of a scanned QR code: the sender's host. */
    public void onScanResult(String host) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
        // The router only carries the state to the task (kind 10), which ends with hideLoading,
        // goFileReceiveActivity(host) and finish.
        new Thread(new TaskRunnable(new AdEventRouter(new TransferState(this, host), 0), 10)).start();
    }

    public void hideLoading() {
        runOnUiThread(new TaskRunnable(this, 11));
    }

    public static Dialog getLoadingDialog(BaseReceiveScanQrActivity activity) {
        return activity.loadingDialog;
    }

    public static void setLoadingDialog(BaseReceiveScanQrActivity activity, Dialog dialog) {
        activity.loadingDialog = dialog;
    }
}
