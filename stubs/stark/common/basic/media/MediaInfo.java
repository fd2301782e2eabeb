// Stand-in for the stark SDK's MediaInfo: one file found in the media store (name, path, content Uri, size).
package stark.common.basic.media;

public class MediaInfo {

    private final String name;
    private final String path;
    private final String uri;
    private final long size;

    public MediaInfo(String name, String path, String uri, long size) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }
}
