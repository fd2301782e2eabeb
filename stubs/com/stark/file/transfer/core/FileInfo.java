// Stand-in for the stark file-transfer SDK's FileInfo: a file to send (by its content or file Uri) or a received one (by the file Uri of the saved copy).
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    final String name;
    final String uriStr;
    final FileType type;

    public FileInfo(String name, String uriStr, FileType type, long size) {
        this.name = name;
        this.uriStr = uriStr;
        this.type = type;
    }

    public String getUriStr() {
        return uriStr;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
