/*
 * Sets up a CompressItem adapter that registers a StkSingleSpanProvider built with 65, then an
 * ItemConverter that receives this adapter and 3. DEFAULT_TYPE is a public constant fixed at 0.
 */
package flc.ast.adapter;

import app.ui.binding.ItemConverter;

import document.CompressItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CompressAdapter extends StkProviderMultiAdapter<CompressItem> {
    public static final int DEFAULT_TYPE = 0;

    public CompressAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<CompressItem>(65));
        addItemProvider(new ItemConverter(this, 3));
    }
}
