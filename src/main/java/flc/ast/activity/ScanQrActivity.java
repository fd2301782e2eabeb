/*
 * Scans a QR code to find a sender and then opens the receiving screen. The scanned IP is passed
 * through GetFileActivity's static serverIp, which is set before that activity starts.
 */
package flc.ast.activity;

import android.content.Intent;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.R;

public class ScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public void initUI() {
        super.initUI();
        findViewById(R.id.ivBack).setOnClickListener(new FinishClickListener(ScanQrActivity.this, 13));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr;
    }

    @Override
    public void goFileReceiveActivity(String ip) {
        GetFileActivity.serverIp = ip;
        startActivity(new Intent(this, GetFileActivity.class));
    }
}
