package document;

/**
 * One queued file on the compress screen: its name, its size as text, its path and the progress
 * shown for it, in percent.
 */
public class CompressItem {
    public String name;
    public String size;
    public String path;
    public int progress;

    public CompressItem(String name, String size, String path, int progress) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.progress = progress;
    }
}
