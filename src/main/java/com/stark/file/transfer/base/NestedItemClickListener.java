package com.stark.file.transfer.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adcallback.AdEventRouter;

import document.FileItem;
import document.FolderEntry;
import document.MediaEntry;
import document.TranRecordItem;

import flc.ast.adapter.ImgAndVideoAdapter;
import flc.ast.adapter.TranRecordAdapter;

import provider.ImgAndVideoGroupProvider;
import provider.TranRecordGroupProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;

/**
 * Item click in a grid or list nested in a group row. In edit mode the tapped item is toggled and
 * the group is marked selected when all of its items are; then the item's path goes to the outer
 * adapter's listener. Kind 1: a picture or video of a FolderEntry; kind 2: a file of a
 * TranRecordItem; kind 3: a contact of a TranRecordItem, which has no path ("").
 */
public final class NestedItemClickListener implements OnItemClickListener {
    public final BaseItemProvider provider;
    public final StkProviderMultiAdapter inner;
    public final Object group;
    public final BaseViewHolder holder;
    public final int kind;

    public NestedItemClickListener(BaseItemProvider provider, StkProviderMultiAdapter inner, Object group, BaseViewHolder holder, int kind) {
        this.provider = provider;
        this.inner = inner;
        this.group = group;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseQuickAdapter<?, ?> outer;
        boolean isEdit;
        AdEventRouter listener;
        String path;
        if (this.kind == 1) {
            ImgAndVideoAdapter imgAndVideoAdapter = ((ImgAndVideoGroupProvider) this.provider).adapter;
            outer = imgAndVideoAdapter;
            isEdit = imgAndVideoAdapter.isEdit;
            listener = imgAndVideoAdapter.listener;
            FolderEntry folderEntry = (FolderEntry) this.group;
            MediaEntry mediaEntry = (MediaEntry) this.inner.getItem(position);
            path = mediaEntry.path;
            if (isEdit) {
                mediaEntry.selected = !mediaEntry.selected;
                folderEntry.selected = true;
                for (MediaEntry entry : folderEntry.subFiles) {
                    if (!entry.selected) folderEntry.selected = false;
                }
            }
        } else {
            TranRecordAdapter tranRecordAdapter = ((TranRecordGroupProvider) this.provider).adapter;
            outer = tranRecordAdapter;
            isEdit = tranRecordAdapter.isEdit;
            listener = tranRecordAdapter.listener;
            TranRecordItem recordItem = (TranRecordItem) this.group;
            if (this.kind == 2) {
                FileItem fileItem = (FileItem) this.inner.getItem(position);
                path = fileItem.path;
                if (isEdit) fileItem.selected = !fileItem.selected;
            } else {
                ContactInfo contactInfo = (ContactInfo) this.inner.getItem(position);
                path = "";
                if (isEdit) contactInfo.setSelected(!contactInfo.isSelected());
            }
            if (isEdit) {
                recordItem.selected = true;
                for (FileItem fileItem : recordItem.files) {
                    if (!fileItem.selected) recordItem.selected = false;
                }
                for (ContactInfo contactInfo : recordItem.contacts) {
                    if (!contactInfo.isSelected()) recordItem.selected = false;
                }
            }
        }
        if (isEdit) {
            // The item's mark and the group's mark are redrawn.
            this.inner.notifyItemChanged(position);
            outer.notifyItemChanged(this.holder.getAdapterPosition());
        }
        // The router reads the flags set above: in edit mode it recounts the selection, otherwise
        // it opens the preview.
        if (listener != null) {
            listener.openPreview(path);
        }
    }
}
