/*
 * Lets the user pick contacts and send them. After the contacts permission request, loading goes
 * through loadContacts, which runs ContactListCallback, and getContactAdapter exposes the list's
 * adapter. Row taps and the select-all toggle keep listInfo, the selected contacts, in step. A
 * letter column, with its first letter highlighted at start, scrolls the list to the first
 * matching name. Sending wraps listInfo in one TfContactInfo for TransferableSendManager, saves it
 * and an empty file list through SPUtil, then opens GetQrActivity.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import document.ColorTextItem;
import document.FileItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ContactAdapter;
import flc.ast.adapter.LetterAdapter;
import flc.ast.databinding.ActivitySendContactsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import util.LetterUtil;

public class SendContactsActivity extends BaseAc<ActivitySendContactsBinding> {

    private LetterAdapter letterAdapter;
    private ContactAdapter contactAdapter;
    /**
     * Selected contacts in the order chosen; this same list is handed to the transfer.
     */
    private List<ContactInfo> listInfo = new ArrayList<>();
    /**
     * Select-all state, flipped by tvSelAll and recomputed by isAllSel after each row tap.
     */
    private boolean isAll = false;
    /**
     * Index of the highlighted letter, kept so the old highlight can be cleared on the next tap.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_send_contacts;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(SendContactsActivity.this, 15));
        mDataBinding.tvSelAll.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.rvContact.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        contactAdapter = new ContactAdapter();
        mDataBinding.rvContact.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(this);
        mDataBinding.rvLetter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        letterAdapter = new LetterAdapter();
        mDataBinding.rvLetter.setAdapter(letterAdapter);
        letterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<ColorTextItem> dataListItems = new ArrayList<>();
        String[] letters = LetterUtil.letters;
        // Reads the first 26 entries of LetterUtil.letters, which must hold at least that many.
        for (int i = 0; i < 26; i++) {
            String letter = letters[i];
            ColorTextItem colorTextItem = new ColorTextItem();
            colorTextItem.text = letter;
            colorTextItem.selected = false;
            dataListItems.add(colorTextItem);
        }
        // The first letter starts highlighted, matching the initial oldPosition of 0.
        dataListItems.get(0).selected = true;
        letterAdapter.setList(dataListItems);
        getPermission();
    }

    public static void loadContacts(SendContactsActivity activity) {
        activity.getData();
    }

    public static ContactAdapter getContactAdapter(SendContactsActivity activity) {
        return activity.contactAdapter;
    }

    private void getData() {
        RxUtil.create(new ContactListCallback(SendContactsActivity.this));
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .reqPermissionDesc(getString(R.string.permission_desc_contact))
                .callback(new PermissionGrantedCallback(SendContactsActivity.this)).request();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSelAll:
                // listInfo is rebuilt from scratch. It is emptied, then refilled with every valid
                // contact only when the toggle turns on; turning it off leaves the list empty and
                // clears every checkmark.
                listInfo.clear();
                isAll = !isAll;
                for (ContactInfo contactInfo : contactAdapter.getValidData()) {
                    contactInfo.setSelected(isAll);
                    if (isAll) listInfo.add(contactInfo);
                }
                contactAdapter.notifyDataSetChanged();
                mDataBinding.tvSelAll.setText(isAll ? R.string.sel_all : R.string.no_sel);
                // The label is the send string, the count and a closing parenthesis; with 3
                // selected it ends in "3)".
                mDataBinding.tvSend.setText(getString(R.string.send) + listInfo.size() + ")");
                break;
            case R.id.tvSend:
                // With no selection a toast appears and nothing is sent.
                if (listInfo.size() == 0) {
                    ToastUtils.showShort(R.string.send_contacts_toast1);
                    return;
                }
                sendFile();
                break;
        }
    }

    private void isAllSel() {
        // Compares counts only: selecting 5 of 5 valid contacts sets isAll to true.
        if (listInfo.size() == contactAdapter.getValidData().size()) {
            isAll = true;
            mDataBinding.tvSelAll.setText(R.string.sel_all);
        } else {
            isAll = false;
            mDataBinding.tvSelAll.setText(R.string.no_sel);
        }
        mDataBinding.tvSend.setText(getString(R.string.send) + listInfo.size() + ")");
    }

    private void sendFile() {
        List<Transferable> transferables = new ArrayList<>();
        // All selected contacts travel together as one Transferable.
        transferables.add(new TfContactInfo(listInfo));
        TransferableSendManager.getInstance().setTransferables(transferables);
        // Saves the chosen contacts and an empty FileItem list through SPUtil before the QR screen
        // opens.
        SPUtil.putObject(mContext, listInfo, new TypeToken<List<ContactInfo>>() {
        }.getType());
        SPUtil.putObject(mContext, new ArrayList<FileItem>(), new TypeToken<List<FileItem>>() {
        }.getType());
        startActivity(new Intent(mContext, GetQrActivity.class));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // One callback serves both adapters, and an identity comparison decides which list was
        // tapped.
        if (adapter == contactAdapter) {
            if (contactAdapter.getItem(position).isSelected()) {
                contactAdapter.getItem(position).setSelected(false);
                // Toggling a row keeps listInfo in step: unselecting removes that contact and
                // selecting appends it.
                listInfo.remove(contactAdapter.getItem(position));
            } else {
                contactAdapter.getItem(position).setSelected(true);
                listInfo.add(contactAdapter.getItem(position));
            }
            contactAdapter.notifyItemChanged(position);
            isAllSel();
        } else if (adapter == letterAdapter) {
            // Clears the previous highlight before moving it to the tapped letter.
            letterAdapter.getItem(oldPosition).selected = false;
            letterAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            letterAdapter.getItem(position).selected = true;
            letterAdapter.notifyItemChanged(position);
            // scroll to the first contact whose name starts with the chosen letter
            for (int i = 0; i < contactAdapter.getValidData().size(); i++) {
                // Compares each name's letter with the tapped one, ignoring case, and stops at the
                // first match. With no match the list does not scroll.
                String name = contactAdapter.getItem(i).getName();
                if (LetterUtil.getLetter(name).equalsIgnoreCase(letterAdapter.getItem(position).text)) {
                    mDataBinding.rvContact.smoothScrollToPosition(i);
                    break;
                }
            }
        }
    }
}
