package document;

import java.util.List;
import java.util.UUID;

import stark.common.basic.bean.ContactInfo;

/**
 * One transfer record: when it happened, its type (1 received, 2 sent), its files and contacts,
 * whether it is selected in edit mode, and a key that tells it apart from every other record.
 */
public class TranRecordItem {
    public String key;
    public String date;
    public int type;
    public List<FileItem> files;
    public List<ContactInfo> contacts;
    public boolean selected;

    public TranRecordItem(String date, int type, List<FileItem> files, List<ContactInfo> contacts) {
        this.key = UUID.randomUUID().toString();
        this.date = date;
        this.type = type;
        this.files = files;
        this.contacts = contacts;
    }
}
