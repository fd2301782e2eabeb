// Stand-in for the stark file-transfer SDK's scan state: the scan screen and the sender's host it scanned, carried to the ping task.
package com.stark.file.transfer.base;

public class TransferState {
    public final BaseReceiveScanQrActivity activity;
    public final String host;

    public TransferState(BaseReceiveScanQrActivity activity, String host) {
        this.activity = activity;
        this.host = host;
    }
}
