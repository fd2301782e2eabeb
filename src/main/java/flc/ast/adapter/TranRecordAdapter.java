package flc.ast.adapter;

import app.adcallback.AdEventRouter;

import provider.TranRecordGroupProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import document.TranRecordItem;

/**
 * TranRecordItem rows use a group provider. Span value 100 is also used by AddDataAdapter.
 */
public class TranRecordAdapter extends StkProviderMultiAdapter<TranRecordItem> {
    public TranRecordAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<TranRecordItem>(100));
        // The provider receives this adapter before listener is assigned, so at this point
        // the field is null.
        addItemProvider(new TranRecordGroupProvider(this));
    }

    public boolean isEdit = false;

    /**
     * Set by TranRecordActivity; NestedItemClickListener hands the tapped item's path to it.
     */
    public AdEventRouter listener;
}
