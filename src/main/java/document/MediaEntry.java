package document;

/**
 * One picture or video of a FolderEntry: its path and whether it is selected in edit mode.
 */
public class MediaEntry {
    public String path;
    public boolean selected;

    public MediaEntry(String path) {
        this.path = path;
    }
}
