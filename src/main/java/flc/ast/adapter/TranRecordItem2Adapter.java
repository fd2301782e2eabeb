/*
 * Sets up a ContactInfo adapter that registers a StkSingleSpanProvider built with 93, then an
 * ItemConverter that receives this adapter and 6. It also exposes a public isEdit flag that starts
 * false.
 */
package flc.ast.adapter;

import app.ui.binding.ItemConverter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.bean.ContactInfo;

public class TranRecordItem2Adapter extends StkProviderMultiAdapter<ContactInfo> {
    public TranRecordItem2Adapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<ContactInfo>(93));
        addItemProvider(new ItemConverter(this, 6));
    }

    public boolean isEdit = false;
}
