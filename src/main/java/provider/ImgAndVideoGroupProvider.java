/*
 * Binds one folder row in a two-level media list. It shows the folder name with its entry count,
 * fills a three-column nested grid with the folder's media entries, and shows a selection mark
 * when the outer adapter is in edit mode. Edit state is read from the outer adapter on each bind
 * and copied into the inner adapter, so both levels show marks in the same mode.
 */
package provider;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.file.transfer.base.NestedItemClickListener;

import document.FolderEntry;
import document.MediaEntry;

import flc.ast.R;
import flc.ast.adapter.ImgAndVideoAdapter;
import flc.ast.adapter.ImgAndVideoItemAdapter;

import java.util.List;

import stark.common.basic.view.container.StkRecycleView;

public final class ImgAndVideoGroupProvider extends BaseItemProvider {

    public final ImgAndVideoAdapter adapter;

    public ImgAndVideoGroupProvider(final ImgAndVideoAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void convert(final BaseViewHolder holder, final Object item) {

        final FolderEntry data = (FolderEntry) item;
        final List<MediaEntry> mediaEntries = data.subFiles;

        // Title example: a folder named Camera with 12 entries shows "Camera  (12)", with two
        // spaces before the bracket.
        holder.setText(R.id.tvTitle, data.folderName + "  (" + mediaEntries.size() + ")");

        final StkRecycleView rvList = (StkRecycleView) holder.getView(R.id.rvList);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // A new inner adapter and layout manager are made on each bind, so the grid never keeps
        // rows from an item previously bound to this holder.
        final ImgAndVideoItemAdapter itemAdapter = new ImgAndVideoItemAdapter();
        rvList.setAdapter(itemAdapter);
        // The inner adapter holds its own copy of the flag, so a later toggle on the outer adapter
        // reaches this grid only when the row is bound again.
        itemAdapter.isEdit = adapter.isEdit;
        itemAdapter.setList(mediaEntries);
        // The trailing 1 tells this nested grid apart from the other NestedItemClickListener uses
        // here, which pass 2 for record files and 3 for record contacts.
        itemAdapter.setOnItemClickListener(new NestedItemClickListener(this, itemAdapter, data, holder, 1));

        if (adapter.isEdit) {

            holder.getView(R.id.ivImgCtrl).setVisibility(View.VISIBLE);
            // As in the other providers, ztxg is shown for a selected item and tub otherwise.
            if (data.selected) {
                holder.setImageResource(R.id.ivImgCtrl, R.drawable.ztxg);
            } else {
                holder.setImageResource(R.id.ivImgCtrl, R.drawable.tub);
            }
        } else {

            holder.getView(R.id.ivImgCtrl).setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_recent_img_group;
    }
}
