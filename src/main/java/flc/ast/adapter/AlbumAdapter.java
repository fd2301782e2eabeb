package flc.ast.adapter;

import app.ui.binding.ItemConverter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import document.AlbumBean;

/**
 * AlbumBean rows use converter index 1, with span value 60.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<AlbumBean> {
    public AlbumAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<AlbumBean>(60));
        addItemProvider(new ItemConverter(this, 1));
    }

    /**
     * Set for the privacy albums, whose rows show a fixed cover instead of their first picture.
     */
    public boolean showDefaultCover = false;
}
