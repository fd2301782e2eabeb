// Stand-in for the stark "more" SDK's about-list adapter: rows drawn by ItemConverter view type 0.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import app.ui.binding.ItemConverter;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new ItemConverter(this, 0));
    }

    /** The number of about rows. */
    public int getRealDataCount() {
        return getData().size();
    }
}
