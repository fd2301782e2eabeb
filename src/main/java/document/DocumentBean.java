package document;

/**
 * One document row: name, path, content uri, the type used to open it, size in bytes and whether
 * it is selected in edit mode.
 */
public class DocumentBean {
    public String name;
    public String path;
    public String uri;
    public String type;
    public long size;
    public boolean selected;

    public DocumentBean(String name, String path, String uri, String type, long size) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.type = type;
        this.size = size;
    }
}
