// Stand-in for the stark SDK's multi-provider adapter over BRVAH: every data row is item type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
        super(null);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    public List<T> getValidData() {
        return getData();
    }
}
