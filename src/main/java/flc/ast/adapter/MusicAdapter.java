/*
 * Sets up an AudioBean adapter that registers a StkSingleSpanProvider built with 60, then an
 * ItemConverter that receives this adapter and 5. It also exposes a public isEdit flag that starts
 * false.
 */
package flc.ast.adapter;

import app.ui.binding.ItemConverter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class MusicAdapter extends StkProviderMultiAdapter<AudioBean> {
    public MusicAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<AudioBean>(60));
        addItemProvider(new ItemConverter(this, 5));
    }

    public boolean isEdit = false;
}
