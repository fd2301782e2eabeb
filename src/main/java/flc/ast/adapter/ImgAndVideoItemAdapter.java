package flc.ast.adapter;

import provider.ImgAndVideoItemProvider;

import document.MediaEntry;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * MediaEntry rows. It shares span value 125 with ImgAndVideoAdapter, but it has no listener.
 */
public class ImgAndVideoItemAdapter extends StkProviderMultiAdapter<MediaEntry> {
    public ImgAndVideoItemAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<MediaEntry>(125));
        // This passes `this` before the constructor returns. isEdit is already false at this
        // point.
        addItemProvider(new ImgAndVideoItemProvider(this));
    }

    public boolean isEdit = false;
}
