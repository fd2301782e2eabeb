// Stand-in for the stark file-transfer SDK's TransferableType: what a Transferable carries.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
