/*
 * Binds one file cell in a transfer-record group's grid. Glide loads a preview from the file path,
 * files whose extension is not png, jpg or jpeg get a duration label filled by an
 * AudioDurationLoader, and in edit mode a mark reflects the item's selected flag. The edit flag is
 * read from the cell adapter, which TranRecordGroupProvider sets on each bind.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import document.FileItem;

import flc.ast.R;
import flc.ast.adapter.TranRecordItem1Adapter;

import stark.common.basic.utils.RxUtil;

public final class TranRecordItem1Provider extends BaseItemProvider {

    public final TranRecordItem1Adapter adapter;

    public TranRecordItem1Provider(final TranRecordItem1Adapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void convert(final BaseViewHolder holder, final Object item) {

        final FileItem data = (FileItem) item;

        Glide.with(getContext()).load(data.path).into((ImageView) holder.getView(R.id.ivRecordShow));

        // duration only for non-image files
        final String suffix = FileUtils.getFileExtension(data.path);
        // The test ignores case, so photo.JPG counts as an image, while any other extension such
        // as gif or webp gets a duration lookup.
        if (suffix.equalsIgnoreCase("png") || suffix.equalsIgnoreCase("jpg") || suffix.equalsIgnoreCase("jpeg")) {
            holder.getView(R.id.tvRecordDuration).setVisibility(View.GONE);
        } else {

            holder.getView(R.id.tvRecordDuration).setVisibility(View.VISIBLE);
            // Writes tvRecordDuration through AudioDurationLoader, where the media grid writes
            // tvDuration through VideoDurationLoader; both format with TimeUtil.getMmss.
            RxUtil.create(new AudioDurationLoader(data, holder));
        }

        // edit mode selection mark
        if (adapter.isEdit) {

            holder.getView(R.id.ivRecordCtrl).setVisibility(View.VISIBLE);
            if (data.selected) {
                holder.setImageResource(R.id.ivRecordCtrl, R.drawable.ztxg);
            } else {
                holder.setImageResource(R.id.ivRecordCtrl, R.drawable.tub);
            }
        } else {
            // INVISIBLE keeps the mark's space, so the cell layout is the same in and out of edit
            // mode.
            holder.getView(R.id.ivRecordCtrl).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_transmission_records_small_img;
    }
}
