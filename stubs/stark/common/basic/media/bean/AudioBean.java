// Stand-in for the stark SDK's AudioBean: one audio file from the media store, with a selection mark.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {

    private boolean selected;

    public AudioBean(String name, String path, String uri, long size) {
        super(name, path, uri, size);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
