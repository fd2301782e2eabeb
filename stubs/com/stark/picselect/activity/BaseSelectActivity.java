// Stand-in for the picture-select SDK's base screen: a loading dialog that TaskRunnable kind 18 dismisses when loading ends.
package com.stark.picselect.activity;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import app.background.TaskRunnable;

public class BaseSelectActivity extends FragmentActivity {
    private Dialog loadingDialog;

    public void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, null, null);
    }

    /** Called from the loading thread when the media list is read. */
    public void onLoadEnd() {
        runOnUiThread(new TaskRunnable(this, 18));
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
