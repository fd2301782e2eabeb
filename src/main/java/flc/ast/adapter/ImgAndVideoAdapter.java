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
        // The provider gets this adapter while adEventRouter is still null. It stays null until a
        // caller assigns it, because nothing here sets it.
        addItemProvider(new ImgAndVideoGroupProvider(this));
    }

    /**
     * This starts false. The shown code never changes it or refreshes rows when it changes.
     */
    public boolean isEdit = false;

    public AdEventRouter adEventRouter;
}
