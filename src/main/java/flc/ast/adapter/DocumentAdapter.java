/*
 * Sets up a DocumentBean adapter that registers a StkSingleSpanProvider built with 60, then an
 * ItemConverter that receives this adapter and 4. It also exposes a public isEdit flag that starts
 * false.
 */
package flc.ast.adapter;

import app.ui.binding.ItemConverter;

import document.DocumentBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DocumentAdapter extends StkProviderMultiAdapter<DocumentBean> {
    public static final int DEFAULT_TYPE = 0;

    public DocumentAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<DocumentBean>(60));
        addItemProvider(new ItemConverter(this, 4));
    }

    public boolean isEdit = false;
}
