/*
 * Sets up an IconItem adapter that registers two item providers in order: a StkSingleSpanProvider
 * built with 78 and a MultiTypeItemProvider built with 3.
 */
package flc.ast.adapter;

import provider.MultiTypeItemProvider;

import document.IconItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HeadAdapter extends StkProviderMultiAdapter<IconItem> {

    public HeadAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<IconItem>(78));
        addItemProvider(new MultiTypeItemProvider(3));
    }
}
