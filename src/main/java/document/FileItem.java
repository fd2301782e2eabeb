package document;

/**
 * One sent or received file of a transfer record, by path, and whether it is selected in edit
 * mode.
 */
public class FileItem {
    public String path;
    public boolean selected;

    public FileItem(String path) {
        this.path = path;
    }
}
