package document;

/**
 * One picture of an album, by path.
 */
public class AlbumImageItem {
    public String path;

    public AlbumImageItem(String path) {
        this.path = path;
    }
}
