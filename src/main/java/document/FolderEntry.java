package document;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of pictures or videos built by LetterUtil.buildList: its name (the day the files were
 * last changed), its files and whether the whole group is selected in edit mode.
 */
public class FolderEntry {
    public String folderName;
    public List<MediaEntry> subFiles = new ArrayList<>();
    public boolean selected;

    public FolderEntry(String folderName) {
        this.folderName = folderName;
    }
}
