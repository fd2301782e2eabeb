/*
 * Binds a dated transfer-record group and builds two nested lists under it, each with its own
 * adapter made on each bind and given a NestedItemClickListener tagged 2 for files and 3 for
 * contacts. The outer adapter's isEdit flag is read at bind time and copied into both inner
 * adapters, and in edit mode a group selection mark replaces the count label. Both sections write
 * the same count label and divider, so their order decides what is left on screen.
 */
package provider;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.file.transfer.base.NestedItemClickListener;

import document.FileItem;
import document.TranRecordItem;

import flc.ast.R;
import flc.ast.adapter.TranRecordAdapter;
import flc.ast.adapter.TranRecordItem1Adapter;
import flc.ast.adapter.TranRecordItem2Adapter;

import java.util.List;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds one transfer-record group: a date, a four-column grid for files and a vertical list
 * for contacts.
 */
public final class TranRecordGroupProvider extends BaseItemProvider {

    public final TranRecordAdapter adapter;

    public TranRecordGroupProvider(final TranRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void convert(final BaseViewHolder holder, final Object item) {

        final TranRecordItem tranRecordItem = (TranRecordItem) item;
        holder.setText(R.id.tvDate, tranRecordItem.date);

        // In edit mode the count is hidden and the group mark shown, so the two never appear
        // together.
        if (adapter.isEdit) {

            holder.getView(R.id.ivRecordGroupCtrl).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvFileCount).setVisibility(View.GONE);

            if (tranRecordItem.selected) {
                holder.setImageResource(R.id.ivRecordGroupCtrl, R.drawable.ztxg);
            } else {
                holder.setImageResource(R.id.ivRecordGroupCtrl, R.drawable.tub);
            }
        } else {
            holder.getView(R.id.ivRecordGroupCtrl).setVisibility(View.GONE);
            holder.getView(R.id.tvFileCount).setVisibility(View.VISIBLE);
        }

        final StkRecycleView rvList1 = (StkRecycleView) holder.getView(R.id.rvList1);
        final List<FileItem> files = tranRecordItem.files;
        // A null or empty files list hides the grid.
        if (files != null && files.size() > 0) {

            // The count is the size followed by the file_tr_util string; five files give "5" with
            // that string appended.
            holder.setText(R.id.tvFileCount, files.size() + getContext().getString(R.string.file_tr_util));
            rvList1.setVisibility(View.VISIBLE);
            holder.getView(R.id.lineSplit).setVisibility(View.VISIBLE);

            // Four columns here, against three in the folder grid of ImgAndVideoGroupProvider.
            final GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
            rvList1.setLayoutManager(manager);

            final TranRecordItem1Adapter filesAdapter = new TranRecordItem1Adapter();
            rvList1.setAdapter(filesAdapter);
            // The grid keeps its own copy of the edit state, so later toggles reach it only on the
            // next bind.
            filesAdapter.isEdit = adapter.isEdit;
            filesAdapter.setList(files);

            // Tag 2 marks the files grid; the contacts list below passes 3.
            filesAdapter.setOnItemClickListener(new NestedItemClickListener(this, filesAdapter, tranRecordItem, holder, 2));
        } else {
            // Only the grid's visibility changes here; tvFileCount and lineSplit are written only
            // by a section that has entries.
            rvList1.setVisibility(View.GONE);
        }

        // This runs after the media section, so when both lists have entries the count shows the
        // contacts size and lineSplit ends hidden.
        final StkRecycleView rvList2 = (StkRecycleView) holder.getView(R.id.rvList2);
        final List contacts = tranRecordItem.contacts;
        // A null or empty contacts list hides the list.
        if (contacts != null && contacts.size() > 0) {

            holder.setText(R.id.tvFileCount, contacts.size() + getContext().getString(R.string.file_tr_util));
            rvList2.setVisibility(View.VISIBLE);
            holder.getView(R.id.lineSplit).setVisibility(View.GONE);

            // Contacts use a vertical, non-reversed linear list rather than a grid.
            rvList2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            final TranRecordItem2Adapter contactsAdapter = new TranRecordItem2Adapter();
            rvList2.setAdapter(contactsAdapter);
            contactsAdapter.isEdit = adapter.isEdit;
            contactsAdapter.setList(contacts);

            contactsAdapter.setOnItemClickListener(new NestedItemClickListener(this, contactsAdapter, tranRecordItem, holder, 3));
        } else {
            rvList2.setVisibility(View.GONE);
        }

    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_transmission_records_group;
    }
}
