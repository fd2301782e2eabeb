/*
 * Binds one media cell in the nested folder grid. Glide loads a thumbnail from the entry's path,
 * any path not classed as an image gets a duration label filled by a VideoDurationLoader, and edit
 * mode shows a selection mark. The edit flag comes from the owning grid adapter, which
 * ImgAndVideoGroupProvider sets on each bind.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import document.MediaEntry;

import flc.ast.R;
import flc.ast.adapter.ImgAndVideoItemAdapter;

import stark.common.basic.utils.RxUtil;

public final class ImgAndVideoItemProvider extends BaseItemProvider {

    public final ImgAndVideoItemAdapter adapter;

    public ImgAndVideoItemProvider(final ImgAndVideoItemAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void convert(final BaseViewHolder holder, final Object item) {

        final MediaEntry data = (MediaEntry) item;

        Glide.with(getContext()).load(data.path).into((ImageView) holder.getView(R.id.ivItemShow));

        // show media duration
        if (ImageUtils.isImage(data.path)) {
            holder.getView(R.id.tvDuration).setVisibility(View.GONE);
        } else {

            holder.getView(R.id.tvDuration).setVisibility(View.VISIBLE);
            // The label is made visible before the loader reports, so until the formatted duration
            // arrives it shows whatever text the view already held.
            RxUtil.create(new VideoDurationLoader(data, holder));
        }

        // edit mode selection mark
        if (adapter.isEdit) {

            holder.getView(R.id.ivCtrl).setVisibility(View.VISIBLE);
            if (data.selected) {
                holder.setImageResource(R.id.ivCtrl, R.drawable.ztxg);
            } else {
                holder.setImageResource(R.id.ivCtrl, R.drawable.tub);
            }
        } else {
            // GONE here removes the mark's space, whereas the transfer-record cell uses INVISIBLE
            // and keeps it.
            holder.getView(R.id.ivCtrl).setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_recent_img;
    }
}
