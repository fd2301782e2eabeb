/*
 * Sets up a ContactInfo adapter that registers two item providers in order: a
 * StkSingleSpanProvider built with 105 and a MultiTypeItemProvider built with 2.
 */
package flc.ast.adapter;

import provider.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.bean.ContactInfo;

public class ContactAdapter extends StkProviderMultiAdapter<ContactInfo> {

    public ContactAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<ContactInfo>(105));
        addItemProvider(new MultiTypeItemProvider(2));
    }
}
