// Stand-in for the transfer SDK's default scan screen (the app scans in ScanQrActivity): a title bar whose back part (AdEventRouter type 5) closes it.
package com.stark.file.transfer;

import android.app.Activity;
import android.os.Bundle;

import com.hjq.bar.TitleBar;

import app.adcallback.AdEventRouter;

public class FileReceiveScanQrActivity1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setOnTitleBarListener(new AdEventRouter(this, 5));
        setContentView(titleBar);
    }
}
