package document;

import java.util.List;

/**
 * One stored album: createTime is its key, name its title, isPrivacy puts it in the privacy album
 * and items holds its pictures.
 */
public class AlbumBean {
    public String createTime;
    public String name;
    public boolean isPrivacy;
    public List<AlbumImageItem> items;
}
