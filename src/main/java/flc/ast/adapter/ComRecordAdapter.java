/*
 * Sets up a RecordItem adapter that registers a StkSingleSpanProvider built with 60, then an
 * ItemConverter that receives this adapter and 2. It also exposes a public isEdit flag that starts
 * false.
 */
package flc.ast.adapter;

import app.ui.binding.ItemConverter;

import document.RecordItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ComRecordAdapter extends StkProviderMultiAdapter<RecordItem> {
    public static final int DEFAULT_TYPE = 0;

    public ComRecordAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<RecordItem>(60));
        // The isEdit initializer has already run when this executes, so the converter receives an
        // adapter whose flag is false.
        addItemProvider(new ItemConverter(this, 2));
    }

    public boolean isEdit = false;
}
