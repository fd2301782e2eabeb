package flc.ast.adapter;

import app.adcallback.AdEventRouter;

import provider.ImgAndVideoGroupProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import document.FolderEntry;

/**
 * FolderEntry rows are shown through a group provider that receives this adapter, rather than
 * through an index-based converter.
 */
public class ImgAndVideoAdapter extends StkProviderMultiAdapter<FolderEntry> {
    public ImgAndVideoAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<FolderEntry>(125));
        // The provider gets this adapter while listener is still null; the screens assign it
        // after construction.
        addItemProvider(new ImgAndVideoGroupProvider(this));
    }

    /**
     * Set by the screens that enter edit mode; they refresh the rows themselves.
     */
    public boolean isEdit = false;

    public AdEventRouter listener;
}
