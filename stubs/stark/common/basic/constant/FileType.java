// Stand-in for the stark SDK's FileType: the kind of a file handed to the transfer.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO
}
