/*
 * Sets up a FileItem adapter that registers a StkSingleSpanProvider built with 93, then a
 * TranRecordItem1Provider that receives this adapter. It has a DEFAULT_TYPE constant of 0 and a
 * mutable isEdit flag that starts false.
 */
package flc.ast.adapter;

import provider.TranRecordItem1Provider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import document.FileItem;

public class TranRecordItem1Adapter extends StkProviderMultiAdapter<FileItem> {
    public static final int DEFAULT_TYPE = 0;

    public TranRecordItem1Adapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<FileItem>(93));
        // The provider gets this adapter after the isEdit initializer has run, so at this point
        // the flag reads false.
        addItemProvider(new TranRecordItem1Provider(this));
    }

    public boolean isEdit = false;
}
