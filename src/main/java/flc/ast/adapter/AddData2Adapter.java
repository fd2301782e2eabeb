/*
 * Sets up a String adapter that registers two item providers in this order: a
 * StkSingleSpanProvider built with 75 and a MultiTypeItemProvider built with 0.
 */
package flc.ast.adapter;

import provider.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AddData2Adapter extends StkProviderMultiAdapter<String> {
    public AddData2Adapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<String>(75));
        addItemProvider(new MultiTypeItemProvider(0));
    }
}
