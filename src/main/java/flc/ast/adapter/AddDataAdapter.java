/*
 * Sets up a String adapter that registers two item providers in this order: a
 * StkSingleSpanProvider built with 100 and a MultiTypeItemProvider built with 1.
 */
package flc.ast.adapter;

import provider.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AddDataAdapter extends StkProviderMultiAdapter<String> {

    public AddDataAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<String>(100));
        addItemProvider(new MultiTypeItemProvider(1));
    }
}
