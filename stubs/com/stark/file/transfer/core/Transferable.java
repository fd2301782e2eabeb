// Stand-in for the stark file-transfer SDK's Transferable: one thing sent to the other phone, a file or a list of contacts.
package com.stark.file.transfer.core;

public interface Transferable {

    TransferableType getTransferType();
}
